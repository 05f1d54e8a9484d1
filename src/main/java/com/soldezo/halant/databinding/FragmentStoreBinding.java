/*
 * Wraps an inflated fragment_store layout with six required views: a loading frame, an included
 * error-message layout, a card, a spinner, a list and a coins text. bind() checks them in that
 * fixed order, binding the include through IncludeErrMsgBigBinding.bind() as soon as it is found.
 * Only when all six succeed does the private constructor store them with the root, so no field is
 * null. The first failed lookup stops the rest and becomes the id named in a NullPointerException.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for fragment_store.xml layout
 */
public final class FragmentStoreBinding implements ViewBinding {
    /**
     * Private; getRoot() returns it typed as ConstraintLayout after the cast in bind().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flLoading;

    /**
     * A nested binding over the view found under include_err_msg, built before the later lookups
     * run.
     */
    @NonNull
    public final IncludeErrMsgBigBinding includeErrMsg;

    @NonNull
    public final MaterialCardView mvAd;

    @NonNull
    public final ProgressBar prLoading;

    @NonNull
    public final RecyclerView rvMain;

    @NonNull
    public final TextView tvCoins;

    /**
     * Private, so all six references in any instance have passed the checks in bind().
     */
    private FragmentStoreBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLoading,
            @NonNull IncludeErrMsgBigBinding includeErrMsg, @NonNull MaterialCardView mvAd,
            @NonNull ProgressBar prLoading, @NonNull RecyclerView rvMain,
            @NonNull TextView tvCoins) {
        this.rootView = rootView;
        this.flLoading = flLoading;
        this.includeErrMsg = includeErrMsg;
        this.mvAd = mvAd;
        this.prLoading = prLoading;
        this.rvMain = rvMain;
        this.tvCoins = tvCoins;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root has no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            // Added ahead of the checks in bind(), so a missing view still leaves the root
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.fl_loading;
            // Cast to FrameLayout at this assignment; a view of another type under fl_loading
            // throws ClassCastException.
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.include_err_msg;
            View includeErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (includeErrMsg == null) {
                break missingId;
            }
            // The views inside the included layout are checked by IncludeErrMsgBigBinding.bind().
            IncludeErrMsgBigBinding binding_includeErrMsg = IncludeErrMsgBigBinding.bind(includeErrMsg);

            id = R.id.mv_ad;
            // Typed as the Material card view; any other class under mv_ad throws
            // ClassCastException.
            MaterialCardView mvAd = ViewBindings.findChildViewById(rootView, id);
            if (mvAd == null) {
                break missingId;
            }

            id = R.id.pr_loading;
            ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
            if (prLoading == null) {
                break missingId;
            }

            id = R.id.rv_main;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            // Last lookup; reaching the return below means all six views were found.
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentStoreBinding((ConstraintLayout) rootView, flLoading,
                    binding_includeErrMsg, mvAd, prLoading, rvMain, tvCoins);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // If mv_ad and tv_coins are both absent, the lookup of mv_ad breaks first, so id holds
        // mv_ad and the message names mv_ad; tv_coins is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
