/*
 * Wraps an inflated dialog_change_frame layout and holds typed references to its list and its
 * coins text. bind() looks up rv_main and then tv_coins under the root and builds the binding only
 * when both exist. Both inflate overloads go through bind(), so every returned instance has
 * non-null views. A missing one raises a NullPointerException naming its id.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;

/**
 * A view binding for dialog_change_frame.xml layout
 */
public final class DialogChangeFrameBinding implements ViewBinding {
    /**
     * Private; handed out by getRoot() and typed as the ConstraintLayout that bind() casts to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final TextView tvCoins;

    /**
     * Private, so the two lookups in bind() always precede construction.
     */
    private DialogChangeFrameBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMain, @NonNull TextView tvCoins) {
        this.rootView = rootView;
        this.rvMain = rvMain;
        this.tvCoins = tvCoins;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_change_frame, parent, false);
        if (attachToParent) {
            // Done before bind(), so if a view is missing the root is already a child of parent
            // when the exception leaves.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeFrameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            // A view of another type under tv_coins fails the TextView cast at this assignment
            // with ClassCastException.
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogChangeFrameBinding((ConstraintLayout) rootView, rvMain, tvCoins);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The order rv_main then tv_coins decides the report: if both are absent, id is still
        // rv_main, so the message names rv_main.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
