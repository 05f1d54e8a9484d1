/*
 * Wraps an inflated popup_preview layout and holds its buy and close buttons, main image, a linear
 * container, a spinner and two texts. bind() looks up the seven views in a fixed order and calls
 * the private constructor only when all are present, so every field is non-null. The first missing
 * view ends the checks and is named in a NullPointerException. Both inflate overloads reach
 * bind(), so inflated and existing views are checked the same way.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for popup_preview.xml layout
 */
public final class PopupPreviewBinding implements ViewBinding {
    /**
     * Private; returned by getRoot() as the ConstraintLayout that bind() casts to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBuy;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final ProgressBar prLoading;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private; bind() calls it only after all seven lookups have passed.
     */
    private PopupPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy,
            @NonNull MaterialButton btnClose, @NonNull ImageView imgMain,
            @NonNull LinearLayout llMain, @NonNull ProgressBar prLoading, @NonNull TextView tvCoin,
            @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.imgMain = imgMain;
        this.llMain = llMain;
        this.prLoading = prLoading;
        this.tvCoin = tvCoin;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.popup_preview, parent, false);
        if (attachToParent) {
            // Attached before bind(), so when a view is missing the root is still left inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.btn_buy;
            // The generic lookup is cast to MaterialButton at this assignment; a plain view of
            // another type under btn_buy throws ClassCastException rather than breaking.
            MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_close;
            MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.img_main;
            // Cast to ImageView here; the same ClassCastException applies to each typed lookup
            // below.
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.ll_main;
            // The container is only looked up, not inspected; its own children are not checked
            // here.
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.pr_loading;
            ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
            if (prLoading == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            // Seventh and last lookup; passing it leads straight to construction.
            id = R.id.tv_price;
            // Note that tv_coin and tv_price are separate ids, each checked on its own.
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new PopupPreviewBinding((ConstraintLayout) rootView, btnBuy, btnClose, imgMain,
                    llMain, prLoading, tvCoin, tvPrice);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run btn_buy, btn_close, img_main, ll_main, pr_loading, tv_coin, tv_price; if
        // img_main and tv_price are both missing, id holds img_main, so the message names
        // img_main.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
