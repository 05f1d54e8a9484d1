/*
 * Binds the item_challenge layout, a MaterialCardView root with six required descendants: a
 * guideline, two images, two text views and an inner card. bind searches for each one under the
 * root in the order the fields are declared. The first one that cannot be found stops the search
 * and is reported by resource name in a NullPointerException. The inflate overloads only create
 * the view tree and pass its root to bind, so every entry point enforces the same checks.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for item_challenge.xml layout
 */
public final class ItemChallengeBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView imgDirection;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final AppCompatTextView tvChallengeName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final MaterialCardView view2;

    /**
     * Private so instances come only from bind, which has already confirmed every argument is
     * present.
     */
    private ItemChallengeBinding(
            @NonNull MaterialCardView rootView,
            @NonNull Guideline guideline3,
            @NonNull ImageView imgDirection,
            @NonNull ImageView imgProfile,
            @NonNull AppCompatTextView tvChallengeName,
            @NonNull TextView tvName,
            @NonNull MaterialCardView view2) {
        this.rootView = rootView;
        this.guideline3 = guideline3;
        this.imgDirection = imgDirection;
        this.imgProfile = imgProfile;
        this.tvChallengeName = tvChallengeName;
        this.tvName = tvName;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself even when a parent is given;
        // the optional addView then attaches it, leaving bind to work on the card and not on the
        // parent.
        View root = inflater.inflate(R.layout.item_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChallengeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id left
        // on the missing view; on success the block returns, so the throw below is reached only
        // through a break.
        missingId: {
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.img_direction;
            ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
            if (imgDirection == null) {
                break missingId;
            }

            id = R.id.img_profile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.tv_challenge_name;
            AppCompatTextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view2;
            MaterialCardView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast expects the layout's top element to be a MaterialCardView; view2 is a
            // separate card found beneath it, not the root.
            return new ItemChallengeBinding((MaterialCardView) rootView, guideline3, imgDirection, imgProfile,
                    tvChallengeName, tvName, view2);
        }
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
