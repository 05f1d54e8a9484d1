/*
 * Wraps the include_banner layout, whose top-level view is a FrameLayout, in an object holding
 * typed references to it. Both inflate overloads load the layout and hand the result to bind,
 * which casts the root and builds the instance; no child views are looked up.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soldezo.halant.R;

/**
 * A view binding for include_banner.xml layout
 */
public final class IncludeBannerBinding implements ViewBinding {
    /**
     * Same object as frContainer, since bind passes the root in for both.
     */
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout frContainer;

    // Constructor for FrameLayout container
    private IncludeBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frContainer) {
        this.rootView = rootView;
        this.frContainer = frContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters, but attachToRoot is false so the call
        // returns the layout's own root rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.include_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so a root that is not a FrameLayout fails here with a
        // ClassCastException.
        FrameLayout frContainer = (FrameLayout) rootView;

        return new IncludeBannerBinding((FrameLayout) rootView, frContainer);
    }
}
