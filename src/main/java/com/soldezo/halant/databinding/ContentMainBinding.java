/*
 * Wraps an inflated content_main layout whose only required child is the included banner layout.
 * bind() finds the include by id and passes it to IncludeBannerBinding.bind(), so this binding
 * exists only once the banner's own views have been checked. AppBarMainBinding builds one of these
 * for its content_main include, and this class can also inflate the layout alone.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;

/**
 * A view binding for content_main.xml layout
 */
public final class ContentMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the view under include_banner; never null once the constructor
     * runs.
     */
    @NonNull
    public final IncludeBannerBinding includeBanner;

    /**
     * Private; bind() calls it only after the nested banner binding has been built.
     */
    private ContentMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeBannerBinding includeBanner) {
        this.rootView = rootView;
        this.includeBanner = includeBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a standalone inflate with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            // Attachment precedes the checks in bind(), so a throw there leaves the view added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            id = R.id.include_banner;
            // Kept as a View; IncludeBannerBinding.bind() takes it and applies any type it needs.
            View includeBanner = ViewBindings.findChildViewById(rootView, id);
            if (includeBanner == null) {
                break missingId;
            }
            // The views inside the included layout are checked by IncludeBannerBinding.bind().
            IncludeBannerBinding binding_includeBanner = IncludeBannerBinding.bind(includeBanner);

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ContentMainBinding((ConstraintLayout) rootView, binding_includeBanner);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // id is set only to include_banner, so this message can only name include_banner; a fault
        // inside the banner throws from IncludeBannerBinding.bind() instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
