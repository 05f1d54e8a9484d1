/*
 * Binds the root of activity_store and its one required child, the app-bar include, wrapped in an
 * AppBarBackBinding. inflate hands the inflated root to bind, which throws on the first missing
 * view.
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

/**
 * A view binding for activity_store.xml layout
 */
public final class ActivityStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding; its getRoot is the view found under R.id.include3.
     */
    @NonNull
    public final AppBarBackBinding include3;

    /**
     * Private; bind is the only caller, and it calls this only after both values are checked.
     */
    private ActivityStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarBackBinding include3) {
        this.rootView = rootView;
        this.include3 = include3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        if (attachToParent) {
            // Runs before bind, so a missing include3 still leaves the root attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.include3;
            // Only views below rootView are searched, so the root's own id never matches include3.
            View include3 = ViewBindings.findChildViewById(rootView, id);
            // Even when this check passes, AppBarBackBinding.bind below may still throw for a
            // missing btn_back or tv_info, naming that inner id instead.
            if (include3 == null) {
                break missingId;
            }
            // The views inside the included layout are checked by AppBarBackBinding.bind().
            AppBarBackBinding binding_include3 = AppBarBackBinding.bind(include3);

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityStoreBinding((ConstraintLayout) rootView, binding_include3);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Here id can only be include3, the only lookup in the block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
