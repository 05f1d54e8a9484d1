/*
 * Binds nav_header_main: a LinearLayout root with a profile image, a coin counter and a name
 * label. bind checks the image, the coin text and the name text in that order. It stops at the
 * first one not found and throws a NullPointerException with its resource name. Both inflate
 * overloads end in bind, so a returned binding has all three references set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;

/**
 * A view binding for nav_header_main.xml layout
 */
public final class NavHeaderMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final AppCompatTextView tvCoins;

    @NonNull
    public final TextView tvName;

    private NavHeaderMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgProfile,
            @NonNull AppCompatTextView tvCoins,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgProfile = imgProfile;
        this.tvCoins = tvCoins;
        this.tvName = tvName;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view to place in a hierarchy
     * when inflate was called without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the LinearLayout root is returned and handed to bind; attaching
        // to the parent happens only in the next step.
        View root = inflater.inflate(R.layout.nav_header_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_profile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            AppCompatTextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new NavHeaderMainBinding((LinearLayout) rootView, imgProfile, tvCoins, tvName);
        }
        // Turns the id left by the failed lookup into its package:type/name form for the exception
        // message.
        String missingID = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingID);
    }
}
