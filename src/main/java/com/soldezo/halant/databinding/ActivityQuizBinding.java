/*
 * Binds the views of activity_quiz to typed final fields in one pass. inflate creates the layout
 * and passes its root to bind. bind looks up every required id, builds nested bindings for the two
 * included layouts, and fails on the first missing view. Once the object is built, every field is
 * non-null and never changes, so callers read views directly without findViewById.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for activity_quiz.xml layout
 */
public final class ActivityQuizBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the inflated root to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final FrameLayout frPercent1;

    @NonNull
    public final FrameLayout frPercent2;

    /**
     * Holds a nested binding, not the included view; the root of that binding is the view found
     * under R.id.include.
     */
    @NonNull
    public final AppBarBackBinding include;

    /**
     * Nested binding for the error-message include; the view itself is includeErrMsg.getRoot().
     */
    @NonNull
    public final IncludeErrMsgBigBinding includeErrMsg;

    @NonNull
    public final LinearLayout llPercent;

    @NonNull
    public final MaterialCardView mvAnswer1;

    @NonNull
    public final MaterialCardView mvAnswer2;

    @NonNull
    public final MaterialCardView mvOr;

    @NonNull
    public final ProgressBar prLoading;

    /**
     * A separate view from prLoading: the two bars come from pr_loading and pr_loading_answer.
     */
    @NonNull
    public final ProgressBar prLoadingAnswer;

    @NonNull
    public final TextView tvAnswer1;

    @NonNull
    public final TextView tvAnswer2;

    @NonNull
    public final TextView tvOr;

    @NonNull
    public final TextView tvPercent1;

    @NonNull
    public final TextView tvPercent2;

    /**
     * Private, so bind is the only way to get an instance. The arguments go by position and
     * several share a type (two percent FrameLayouts, two answer cards), so a swapped pair would
     * still compile.
     */
    private ActivityQuizBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
            @NonNull ConstraintLayout clContent, @NonNull FrameLayout flLoading,
            @NonNull FrameLayout frPercent1, @NonNull FrameLayout frPercent2,
            @NonNull AppBarBackBinding include, @NonNull IncludeErrMsgBigBinding includeErrMsg,
            @NonNull LinearLayout llPercent, @NonNull MaterialCardView mvAnswer1,
            @NonNull MaterialCardView mvAnswer2, @NonNull MaterialCardView mvOr,
            @NonNull ProgressBar prLoading, @NonNull ProgressBar prLoadingAnswer,
            @NonNull TextView tvAnswer1, @NonNull TextView tvAnswer2, @NonNull TextView tvOr,
            @NonNull TextView tvPercent1, @NonNull TextView tvPercent2) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clContent = clContent;
        this.flLoading = flLoading;
        this.frPercent1 = frPercent1;
        this.frPercent2 = frPercent2;
        this.include = include;
        this.includeErrMsg = includeErrMsg;
        this.llPercent = llPercent;
        this.mvAnswer1 = mvAnswer1;
        this.mvAnswer2 = mvAnswer2;
        this.mvOr = mvOr;
        this.prLoading = prLoading;
        this.prLoadingAnswer = prLoadingAnswer;
        this.tvAnswer1 = tvAnswer1;
        this.tvAnswer2 = tvAnswer2;
        this.tvOr = tvOr;
        this.tvPercent1 = tvPercent1;
        this.tvPercent2 = tvPercent2;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout, the type that bind's cast already checked.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML have no parent to apply to,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_quiz, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind throws for a missing view, the root has already
            // been added to parent.
            parent.addView(root);
        }
        // This is the same bind used for views inflated elsewhere, so both paths share one set of
        // checks.
        return bind(root);
    }

    @NonNull
    public static ActivityQuizBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so the code after the block can still read the
        // failing id.
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first missing view.
        missingId: {
            // When several views are missing, the one reported is the first in this order; with
            // btn_next and tv_or both absent, the message names btn_next.
            id = R.id.btn_next;
            // findChildViewById searches below rootView, never rootView itself. The result's type
            // comes from the variable, so a view of another class under this id throws
            // ClassCastException here.
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                // Leaves the labelled block without building anything, and the remaining lookups
                // are skipped.
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.fr_percent1;
            FrameLayout frPercent1 = ViewBindings.findChildViewById(rootView, id);
            if (frPercent1 == null) {
                break missingId;
            }

            id = R.id.fr_percent2;
            FrameLayout frPercent2 = ViewBindings.findChildViewById(rootView, id);
            if (frPercent2 == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            // If the included layout lacks btn_back or tv_info, the nested bind below throws with
            // that inner id, so the message can name a view outside this layout's own list.
            if (include == null) {
                break missingId;
            }
            // The views inside the included layout are checked by AppBarBackBinding.bind().
            AppBarBackBinding binding_include = AppBarBackBinding.bind(include);

            id = R.id.include_err_msg;
            View includeErrMsg = ViewBindings.findChildViewById(rootView, id);
            // A failure inside the error-message layout is reported by that nested binding, not by
            // the break path below.
            if (includeErrMsg == null) {
                break missingId;
            }
            // The views inside the included layout are checked by IncludeErrMsgBigBinding.bind().
            IncludeErrMsgBigBinding binding_includeErrMsg = IncludeErrMsgBigBinding.bind(includeErrMsg);

            id = R.id.ll_percent;
            LinearLayout llPercent = ViewBindings.findChildViewById(rootView, id);
            if (llPercent == null) {
                break missingId;
            }

            id = R.id.mv_answer1;
            MaterialCardView mvAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (mvAnswer1 == null) {
                break missingId;
            }

            id = R.id.mv_answer2;
            MaterialCardView mvAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (mvAnswer2 == null) {
                break missingId;
            }

            id = R.id.mv_or;
            MaterialCardView mvOr = ViewBindings.findChildViewById(rootView, id);
            if (mvOr == null) {
                break missingId;
            }

            id = R.id.pr_loading;
            ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
            if (prLoading == null) {
                break missingId;
            }

            id = R.id.pr_loading_answer;
            ProgressBar prLoadingAnswer = ViewBindings.findChildViewById(rootView, id);
            if (prLoadingAnswer == null) {
                break missingId;
            }

            id = R.id.tv_answer1;
            TextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer1 == null) {
                break missingId;
            }

            id = R.id.tv_answer2;
            TextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer2 == null) {
                break missingId;
            }

            id = R.id.tv_or;
            TextView tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            id = R.id.tv_percent1;
            TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent1 == null) {
                break missingId;
            }

            id = R.id.tv_percent2;
            TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityQuizBinding((ConstraintLayout) rootView, btnNext, clContent,
                    flLoading, frPercent1, frPercent2, binding_include, binding_includeErrMsg,
                    llPercent, mvAnswer1, mvAnswer2, mvOr, prLoading, prLoadingAnswer, tvAnswer1,
                    tvAnswer2, tvOr, tvPercent1, tvPercent2);
        }
        // Reached only through a break; the resource name says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the full resource name in package:type/entry form, for example one
        // ending in id/tv_or, and the exception thrown is a NullPointerException, not an inflation
        // error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
