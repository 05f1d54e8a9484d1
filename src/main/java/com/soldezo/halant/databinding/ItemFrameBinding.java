/*
 * Binds item_frame, whose MaterialCardView root carries a selection overlay, an image and a price
 * label. bind resolves the overlay, the image and the price by id in that order. mvMain is simply
 * the root, so it is never looked up and cannot be reported missing. The inflate overloads build
 * the tree and pass its root to bind, and any absent child ends in a NullPointerException naming
 * it.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for item_frame.xml layout
 */
public final class ItemFrameBinding implements ViewBinding {
    /**
     * The same object as mvMain.
     */
    private final MaterialCardView rootView;

    @NonNull
    public final FrameLayout flSelected;

    @NonNull
    public final ImageView imgMain;

    /**
     * Points at the root card, not a child, because bind casts the root into this field.
     */
    @NonNull
    public final MaterialCardView mvMain;

    @NonNull
    public final AppCompatTextView tvPrice;

    private ItemFrameBinding(
            @NonNull MaterialCardView rootView,
            @NonNull FrameLayout flSelected,
            @NonNull ImageView imgMain,
            @NonNull MaterialCardView mvMain,
            @NonNull AppCompatTextView tvPrice) {
        this.rootView = rootView;
        this.flSelected = flSelected;
        this.imgMain = imgMain;
        this.mvMain = mvMain;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_selected;
            FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
            if (flSelected == null) {
                break missingId;
            }

            id = R.id.img_main;
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            // findChildViewById only searches the root's children and their descendants, so the
            // root's own view has to be taken directly.
            MaterialCardView mvMain = (MaterialCardView) rootView;

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemFrameBinding((MaterialCardView) rootView, flSelected, imgMain, mvMain, tvPrice);
        }
        // Example: with fl_selected and img_main present but tv_price absent, id is R.id.tv_price
        // when control reaches here, and that name goes into the message.
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
