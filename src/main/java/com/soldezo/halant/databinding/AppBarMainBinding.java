/*
 * Wraps an inflated app_bar_main layout: two buttons plus the included content_main layout, which
 * gets its own binding. bind() finds btn_ad and btn_menu, then hands the content_main view to
 * ContentMainBinding.bind(), which in turn binds its banner. The chain therefore validates the
 * whole nested tree before this constructor runs. A failure at any depth throws out of the
 * innermost bind() that found it.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for app_bar_main.xml layout
 */
public final class AppBarMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAd;

    @NonNull
    public final MaterialButton btnMenu;

    /**
     * A nested binding rather than a view; its getRoot() is the view found under content_main.
     */
    @NonNull
    public final ContentMainBinding contentMain;

    /**
     * Private, so the only path in is bind(), after all three lookups and the nested bind have
     * passed.
     */
    private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAd,
            @NonNull MaterialButton btnMenu, @NonNull ContentMainBinding contentMain) {
        this.rootView = rootView;
        this.btnAd = btnAd;
        this.btnMenu = btnMenu;
        this.contentMain = contentMain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.app_bar_main, parent, false);
        if (attachToParent) {
            // Runs before bind(), so a failed bind leaves the view already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.btn_ad;
            MaterialButton btnAd = ViewBindings.findChildViewById(rootView, id);
            if (btnAd == null) {
                break missingId;
            }

            id = R.id.btn_menu;
            MaterialButton btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.content_main;
            // Looked up as a plain View because ContentMainBinding.bind() does its own
            // ConstraintLayout cast on it.
            View contentMain = ViewBindings.findChildViewById(rootView, id);
            if (contentMain == null) {
                break missingId;
            }
            // The views inside the included layout are checked by ContentMainBinding.bind().
            ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new AppBarMainBinding((ConstraintLayout) rootView, btnAd, btnMenu,
                    binding_contentMain);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Covers only btn_ad, btn_menu and content_main; a view missing inside content_main throws
        // from ContentMainBinding.bind() and never reaches here. If btn_menu is absent and the
        // banner too, the message names btn_menu, since lookups run in this order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
