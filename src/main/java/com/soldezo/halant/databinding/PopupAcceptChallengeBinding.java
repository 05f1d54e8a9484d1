/*
 * Gives typed access to the views of the popup_accept_challenge layout, so callers can reach its
 * buttons, images, progress bar and text views without repeated lookups. Both inflate overloads
 * build the layout and pass its root to bind. bind finds each required child by id and stops at
 * the first one that is absent. It then either throws or wraps the root ConstraintLayout and all
 * found children in a new instance. The fields are final and set once in the private constructor,
 * so a binding keeps pointing at the tree it was bound to, and each inflate call yields a
 * separate, independent instance.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

public final class PopupAcceptChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChallenge;

  @NonNull
  public final MaterialButton btnChallengeNow;

  @NonNull
  public final MaterialButton btnClose;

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
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TextView tvChallngerName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopupAcceptChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChallenge, @NonNull MaterialButton btnChallengeNow,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnPlay,
      @NonNull ConstraintLayout clAfterClick, @NonNull Guideline guideline2,
      @NonNull ImageView imgAd, @NonNull ImageView imgCheck, @NonNull ImageView imgMain,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llName, @NonNull ProgressBar prLoading,
      @NonNull TextView tvChallngerName, @NonNull TextView tvCount, @NonNull TextView tvErrMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnChallenge = btnChallenge;
    this.btnChallengeNow = btnChallengeNow;
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.clAfterClick = clAfterClick;
    this.guideline2 = guideline2;
    this.imgAd = imgAd;
    this.imgCheck = imgCheck;
    this.imgMain = imgMain;
    this.llMain = llMain;
    this.llName = llName;
    this.prLoading = prLoading;
    this.tvChallngerName = tvChallngerName;
    this.tvCount = tvCount;
    this.tvErrMsg = tvErrMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAcceptChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to turn the root's layout attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAcceptChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, which is the view bind must receive. A non-null parent still supplies the
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.popup_accept_challenge, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAcceptChallengeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // The labeled block gives every failed lookup a single jump to the error path after it.
    // Success never reaches that path, because the block ends in a return.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names only
      // the first. For example, if btn_close and tv_name are both missing, the message reports
      // btn_close.
      id = R.id.btn_challenge;
      MaterialButton btnChallenge = ViewBindings.findChildViewById(rootView, id);
      if (btnChallenge == null) {
        break missingId;
      }

      id = R.id.btn_challenge_now;
      MaterialButton btnChallengeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChallengeNow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.pr_loading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }

      id = R.id.tv_challnger_name;
      TextView tvChallngerName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallngerName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new PopupAcceptChallengeBinding((ConstraintLayout) rootView, btnChallenge,
          btnChallengeNow, btnClose, btnPlay, clAfterClick, guideline2, imgAd, imgCheck, imgMain,
          llMain, llName, prLoading, tvChallngerName, tvCount, tvErrMsg, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
