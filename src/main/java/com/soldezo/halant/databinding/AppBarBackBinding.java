/*
 * Binds the back button and info text of app_bar_back to typed fields. It is either inflated on
 * its own through inflate, or built from an already inflated include by the bind calls of the
 * screen bindings. Either way, bind checks btn_back and then tv_info, and throws naming the first
 * one that is absent.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for app_bar_back.xml layout
 */
public final class AppBarBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final TextView tvInfo;

    /**
     * Private. btnBack and tvInfo have different types, so the compiler catches a swapped pair.
     */
    private AppBarBackBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBack,
            @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is detached, and its XML layout_ attributes have no parent
        // to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.app_bar_back, parent, false);
        if (attachToParent) {
            // Attached before bind checks the children, so a bind failure still leaves the root in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.btn_back;
            // Searches below the root; a view with this id that is not a MaterialButton throws
            // ClassCastException here.
            MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new AppBarBackBinding((ConstraintLayout) rootView, btnBack, tvInfo);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // When a screen binding calls bind on an include, this exception goes straight up to that
        // binding's callers, naming for example id/tv_info.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
