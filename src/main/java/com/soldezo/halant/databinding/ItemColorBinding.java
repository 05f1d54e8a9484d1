/*
 * Binds item_color: a ConstraintLayout root holding a check image and a colour card. bind looks up
 * the image first, then the card, and creates the instance only when both exist; otherwise it
 * throws a NullPointerException with the missing view's resource name. inflate loads the layout
 * and delegates to bind.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for item_color.xml layout
 */
public final class ItemColorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final MaterialCardView mvColor;

    private ItemColorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCheck,
            @NonNull MaterialCardView mvColor) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.mvColor = mvColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root even when a parent is supplied;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent the error names img_check.
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.mv_color;
            MaterialCardView mvColor = ViewBindings.findChildViewById(rootView, id);
            if (mvColor == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException
            // after both lookups have succeeded.
            return new ItemColorBinding((ConstraintLayout) rootView, imgCheck, mvColor);
        }
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
