/*
 * Binds item_store, a MaterialCardView root with an image and two text views for coins and price.
 * bind looks up the image, then the coin text, then the price text, and exposes the root a second
 * time as mvMain without a lookup. If one of the three children is missing, the first absent one
 * is named in a NullPointerException. inflate only builds the tree and delegates to bind.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for item_store.xml layout
 */
public final class ItemStoreBinding implements ViewBinding {
    /**
     * Same object as mvMain.
     */
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final MaterialCardView mvMain;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvPrice;

    private ItemStoreBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ImageView imgImage,
            @NonNull MaterialCardView mvMain,
            @NonNull TextView tvCoins,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.imgImage = imgImage;
        this.mvMain = mvMain;
        this.tvCoins = tvCoins;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the card, not the parent, comes back and reaches bind; when
        // attachToParent is true it is added to the parent afterwards.
        View root = inflater.inflate(R.layout.item_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_image;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            // findChildViewById walks only the root's children, so the root card is cast directly
            // and rootView and mvMain end up sharing it.
            MaterialCardView mvMain = (MaterialCardView) rootView;

            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemStoreBinding((MaterialCardView) rootView, imgImage, mvMain, tvCoins, tvPrice);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
