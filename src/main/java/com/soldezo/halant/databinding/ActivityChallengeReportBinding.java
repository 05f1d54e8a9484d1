/*
 * Gives typed, non-null references to the views of the challenge report layout. inflate builds the
 * view tree without attaching it, optionally adds it to a parent, and then calls bind. bind looks
 * up each required id below the root in a fixed order. If all are present it builds the binding;
 * otherwise it throws a NullPointerException that names the first id it could not find. The two
 * included layouts are wrapped in their own bindings, so their inner views are reached through
 * include2 and includeErrMsg.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

// ViewBinding for activity_challenge_report

public final class ActivityChallengeReportBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the given root to ConstraintLayout,
     * so the layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnChangeColor;

    @NonNull
    public final MaterialButton btnChangeFrame;

    @NonNull
    public final MaterialButton btnFacebook;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final FrameLayout flLoading;

    /**
     * A constraint guideline; it is bound like any other view, so bind fails if its id is missing.
     */
    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imgColor;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgProfile1;

    @NonNull
    public final ImageView imgProfile2;

    @NonNull
    public final ImageView imgWatermark;

    /**
     * Binding for the included app bar layout, built by AppBarBackShareBinding.bind on the view
     * found under the include's id.
     */
    @NonNull
    public final AppBarBackShareBinding include2;

    /**
     * Binding for the included error message layout, built by IncludeErrMsgBigBinding.bind on the
     * view found under the include's id.
     */
    @NonNull
    public final IncludeErrMsgBigBinding includeErrMsg;

    @NonNull
    public final LinearLayout llButtomBtns;

    @NonNull
    public final ProgressBar prLoading;

    @NonNull
    public final ProgressBar prLoadingImage;

    @NonNull
    public final ScrollView scMain;

    @NonNull
    public final TextView tvChallengeNote;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Private, so instances only come from bind, which has already checked every argument for
     * null.
     */
    private ActivityChallengeReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnChangeColor, @NonNull MaterialButton btnChangeFrame,
            @NonNull MaterialButton btnFacebook, @NonNull MaterialButton btnShare,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMain,
            @NonNull FrameLayout flLoading, @NonNull Guideline guideline4,
            @NonNull ImageView imgColor, @NonNull ImageView imgImage,
            @NonNull ImageView imgProfile1, @NonNull ImageView imgProfile2,
            @NonNull ImageView imgWatermark, @NonNull AppBarBackShareBinding include2,
            @NonNull IncludeErrMsgBigBinding includeErrMsg, @NonNull LinearLayout llButtomBtns,
            @NonNull ProgressBar prLoading, @NonNull ProgressBar prLoadingImage,
            @NonNull ScrollView scMain, @NonNull TextView tvChallengeNote,
            @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvTitle1,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.btnChangeColor = btnChangeColor;
        this.btnChangeFrame = btnChangeFrame;
        this.btnFacebook = btnFacebook;
        this.btnShare = btnShare;
        this.clContent = clContent;
        this.clMain = clMain;
        this.flLoading = flLoading;
        this.guideline4 = guideline4;
        this.imgColor = imgColor;
        this.imgImage = imgImage;
        this.imgProfile1 = imgProfile1;
        this.imgProfile2 = imgProfile2;
        this.imgWatermark = imgWatermark;
        this.include2 = include2;
        this.includeErrMsg = includeErrMsg;
        this.llButtomBtns = llButtomBtns;
        this.prLoading = prLoading;
        this.prLoadingImage = prLoadingImage;
        this.scMain = scMain;
        this.tvChallengeNote = tvChallengeNote;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view held at construction, the one passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityChallengeReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and the caller must add the root
        // (e.g. with setContentView).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChallengeReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so that the inflater returns the layout's own root
        // rather than the parent. That root is the view bind needs.
        View root = inflater.inflate(R.layout.activity_challenge_report, parent, false);
        if (attachToParent) {
            // Attaching with a null parent throws here, so attachToParent true requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChallengeReportBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. At that point
        // id still holds the id that failed.
        missingId: {
            id = R.id.btn_change_color;
            // findChildViewById searches below the given root. The first missing view ends the
            // lookup, so later views are not checked.
            MaterialButton btnChangeColor = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeColor == null) {
                break missingId;
            }

            id = R.id.btn_change_frame;
            MaterialButton btnChangeFrame = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeFrame == null) {
                break missingId;
            }

            id = R.id.btn_facebook;
            MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_share;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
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

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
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

            id = R.id.img_profile1;
            ImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile1 == null) {
                break missingId;
            }

            id = R.id.img_profile2;
            ImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile2 == null) {
                break missingId;
            }

            id = R.id.img_watermark;
            ImageView imgWatermark = ViewBindings.findChildViewById(rootView, id);
            if (imgWatermark == null) {
                break missingId;
            }

            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            // The included view is checked for null first; its own bind then does the same checks
            // for the included layout's views.
            AppBarBackShareBinding binding_include2 = AppBarBackShareBinding.bind(include2);

            id = R.id.include_err_msg;
            View includeErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (includeErrMsg == null) {
                break missingId;
            }
            IncludeErrMsgBigBinding binding_includeErrMsg = IncludeErrMsgBigBinding.bind(includeErrMsg);

            id = R.id.ll_buttom_btns;
            LinearLayout llButtomBtns = ViewBindings.findChildViewById(rootView, id);
            if (llButtomBtns == null) {
                break missingId;
            }

            id = R.id.pr_loading;
            ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
            if (prLoading == null) {
                break missingId;
            }

            id = R.id.pr_loading_image;
            ProgressBar prLoadingImage = ViewBindings.findChildViewById(rootView, id);
            if (prLoadingImage == null) {
                break missingId;
            }

            id = R.id.sc_main;
            ScrollView scMain = ViewBindings.findChildViewById(rootView, id);
            if (scMain == null) {
                break missingId;
            }

            id = R.id.tv_challenge_note;
            TextView tvChallengeNote = ViewBindings.findChildViewById(rootView, id);
            if (tvChallengeNote == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Only reached when every lookup above returned a view.
            return new ActivityChallengeReportBinding((ConstraintLayout) rootView, btnChangeColor,
                    btnChangeFrame, btnFacebook, btnShare, clContent, clMain, flLoading,
                    guideline4, imgColor, imgImage, imgProfile1, imgProfile2, imgWatermark,
                    binding_include2, binding_includeErrMsg, llButtomBtns, prLoading,
                    prLoadingImage, scMain, tvChallengeNote, tvName1, tvName2, tvTitle1,
                    tvTitle2);
        }
        // Turns the failing id into its resource name for the message. If btn_share were absent,
        // id would still equal R.id.btn_share and the message would name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
