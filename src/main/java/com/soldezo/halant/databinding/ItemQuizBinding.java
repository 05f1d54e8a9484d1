/*
 * Binds item_quiz, a MaterialCardView root with ten required descendants: two buttons, a nested
 * ConstraintLayout, a guideline, three images, a linear layout and two text views. bind looks them
 * up one by one in alphabetical id order, keeping the current id so the first failure can be named
 * in a NullPointerException. When all ten are present it casts the root and passes everything to
 * the private constructor. The inflate overloads only inflate the layout, optionally attach it,
 * and delegate to bind, so any binding they return has every field set.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for item_quiz.xml layout
 */
public final class ItemQuizBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton btnChallenge;

    @NonNull
    public final MaterialButton btnPlay;

    @NonNull
    public final ConstraintLayout clAfterClick;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imgAd;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so the only way in is bind, which has already rejected any missing view.
     */
    private ItemQuizBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton btnChallenge,
            @NonNull MaterialButton btnPlay,
            @NonNull ConstraintLayout clAfterClick,
            @NonNull Guideline guideline2,
            @NonNull ImageView imgAd,
            @NonNull ImageView imgCheck,
            @NonNull ImageView imgMain,
            @NonNull LinearLayout llName,
            @NonNull TextView tvCount,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnChallenge = btnChallenge;
        this.btnPlay = btnPlay;
        this.clAfterClick = clAfterClick;
        this.guideline2 = guideline2;
        this.imgAd = imgAd;
        this.imgCheck = imgCheck;
        this.imgMain = imgMain;
        this.llName = llName;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the XML root have no container to be resolved
        // against, so the returned card carries no layout parameters from them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the card itself; the optional addView
        // afterwards keeps bind working on the card rather than the parent.
        View root = inflater.inflate(R.layout.item_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuizBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below sets id before searching, so a break leaves id on exactly the view
        // that was missing.
        missingId: {
            id = R.id.btn_challenge;
            MaterialButton btnChallenge = ViewBindings.findChildViewById(rootView, id);
            if (btnChallenge == null) {
                break missingId;
            }

            id = R.id.btn_play;
            MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.cl_after_click;
            ConstraintLayout clAfterClick = ViewBindings.findChildViewById(rootView, id);
            if (clAfterClick == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            // Example: if img_ad is absent, the four earlier lookups have succeeded, id is
            // R.id.img_ad, and the exception names that resource; the later views are not checked.
            id = R.id.img_ad;
            ImageView imgAd = ViewBindings.findChildViewById(rootView, id);
            if (imgAd == null) {
                break missingId;
            }

            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.img_main;
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root of any other type fails this cast with a ClassCastException even after all
            // ten lookups succeed.
            return new ItemQuizBinding((MaterialCardView) rootView, btnChallenge, btnPlay, clAfterClick, guideline2,
                    imgAd, imgCheck, imgMain, llName, tvCount, tvName);
        }
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
