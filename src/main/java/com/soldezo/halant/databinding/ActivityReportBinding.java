/*
 * Maps the views of activity_report to typed final fields. inflate builds the layout and hands the
 * root to bind. bind checks seventeen required ids in a fixed order and builds nested bindings for
 * the app-bar and error-message includes. It then either returns a fully filled instance or throws
 * for the first missing view; after that, no field is reassigned or null.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding for activity_report.xml layout
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * Reached through getRoot. It is a separate view from clContent and clMain, because the
     * lookups search only below the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnChallenge;

    @NonNull
    public final MaterialButton btnChangeColor;

    @NonNull
    public final MaterialButton btnChangeFrame;

    @NonNull
    public final MaterialButton btnReplay;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final ImageView imgWatermark;

    /**
     * A nested binding, not a View; its root is the view found under R.id.include2.
     */
    @NonNull
    public final AppBarBackShareBinding include2;

    /**
     * The same binding type as on the quiz screen, but bound from this layout's own
     * include_err_msg.
     */
    @NonNull
    public final IncludeErrMsgBigBinding includeErrMsg;

    /**
     * The only ProgressBar bound here, from pr_loading_image.
     */
    @NonNull
    public final ProgressBar prLoadingImage;

    @NonNull
    public final ScrollView scMain;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this. The arguments go by position and many share a type (four buttons,
     * three ConstraintLayouts counting the root, four ImageViews), so their order must match the
     * assignments below.
     */
    private ActivityReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnChallenge, @NonNull MaterialButton btnChangeColor,
            @NonNull MaterialButton btnChangeFrame, @NonNull MaterialButton btnReplay,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMain,
            @NonNull FrameLayout flLoading, @NonNull ImageView imgColor,
            @NonNull ImageView imgImage, @NonNull ImageView imgProfile,
            @NonNull ImageView imgWatermark, @NonNull AppBarBackShareBinding include2,
            @NonNull IncludeErrMsgBigBinding includeErrMsg, @NonNull ProgressBar prLoadingImage,
            @NonNull ScrollView scMain, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnChallenge = btnChallenge;
        this.btnChangeColor = btnChangeColor;
        this.btnChangeFrame = btnChangeFrame;
        this.btnReplay = btnReplay;
        this.clContent = clContent;
        this.clMain = clMain;
        this.flLoading = flLoading;
        this.imgColor = imgColor;
        this.imgImage = imgImage;
        this.imgProfile = imgProfile;
        this.imgWatermark = imgWatermark;
        this.include2 = include2;
        this.includeErrMsg = includeErrMsg;
        this.prLoadingImage = prLoadingImage;
        this.scMain = scMain;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object on every call; the binding never replaces its root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as passing no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        // Attaching happens before bind checks anything, so a failing bind still leaves root
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The checks are shared with callers of bind that inflated the view themselves.
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, and read only after the block, once a break has left it.
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            // The first missing view in this order is the one reported; with btn_replay and
            // tv_title both absent, the message uses btn_replay's name.
            id = R.id.btn_challenge;
            // Searches only below rootView. The target type comes from the variable, so a view of
            // another class under this id fails with ClassCastException.
            MaterialButton btnChallenge = ViewBindings.findChildViewById(rootView, id);
            if (btnChallenge == null) {
                // No partial binding is returned; control jumps past the return to the throw.
                break missingId;
            }

            id = R.id.btn_change_color;
            MaterialButton btnChangeColor = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeColor == null) {
                break missingId;
            }

            id = R.id.btn_change_frame;
            MaterialButton btnChangeFrame = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeFrame == null) {
                break missingId;
            }

            id = R.id.btn_replay;
            MaterialButton btnReplay = ViewBindings.findChildViewById(rootView, id);
            if (btnReplay == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.img_color;
            ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
            if (imgColor == null) {
                break missingId;
            }

            id = R.id.img_image;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.img_profile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.img_watermark;
            ImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
            if (imgWatermark == null) {
                break missingId;
            }

            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            // After this check passes, any view missing inside the included layout throws from the
            // nested bind with that inner id, before include_err_msg is looked up.
            if (include2 == null) {
                break missingId;
            }
            // The views inside the included layout are checked by AppBarBackShareBinding.bind().
            AppBarBackShareBinding binding_include2 = AppBarBackShareBinding.bind(include2);

            id = R.id.include_err_msg;
            View includeErrMsg = ViewBindings.findChildViewById(rootView, id);
            // The nested bind below runs its own missing-view check, so a break after this point
            // never reports an id from the included layout.
            if (includeErrMsg == null) {
                break missingId;
            }
            // The views inside the included layout are checked by IncludeErrMsgBigBinding.bind().
            IncludeErrMsgBigBinding binding_includeErrMsg = IncludeErrMsgBigBinding.bind(includeErrMsg);

            id = R.id.pr_loading_image;
            ProgressBar prLoadingImage = ViewBindings.findChildViewById(rootView, id);
            if (prLoadingImage == null) {
                break missingId;
            }

            id = R.id.sc_main;
            // The ScrollView and clMain are looked up separately; nothing here checks which one
            // contains the other.
            ScrollView scMain = ViewBindings.findChildViewById(rootView, id);
            if (scMain == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityReportBinding((ConstraintLayout) rootView, btnChallenge,
                    btnChangeColor, btnChangeFrame, btnReplay, clContent, clMain, flLoading,
                    imgColor, imgImage, imgProfile, imgWatermark, binding_include2,
                    binding_includeErrMsg, prLoadingImage, scMain, tvName, tvTitle);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name, for example one ending in id/tv_title, and
        // callers see a NullPointerException rather than an inflation error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
