/*
 * Binds the popup login layout: a card holding a title, a message, a close button, a Facebook
 * button and a progress bar. The inflate overloads create the tree without attaching it,
 * optionally add it to a given parent, and pass the root to bind. bind looks up each required id
 * below the root in a fixed order. It stops at the first missing id and throws a
 * NullPointerException that names it; otherwise it returns a binding whose fields are all
 * non-null.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPopupLoginBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFb;

  @NonNull
  public final MaterialCardView mvMain;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding only comes from bind, after every view has been found.
   */
  private ActivityPopupLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnFb,
      @NonNull MaterialCardView mvMain, @NonNull ProgressBar prLoading, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFb = btnFb;
    this.mvMain = mvMain;
    this.prLoading = prLoading;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false so the inflater returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_popup_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupLoginBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, e.g.
    // R.id.mv_main if the card is absent.
    missingId: {
      id = R.id.btn_close;
      // Lookups run in this order, so only the first missing view is reported.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fb;
      MaterialButton btnFb = ViewBindings.findChildViewById(rootView, id);
      if (btnFb == null) {
        break missingId;
      }

      id = R.id.mv_main;
      MaterialCardView mvMain = ViewBindings.findChildViewById(rootView, id);
      if (mvMain == null) {
        break missingId;
      }

      id = R.id.pr_loading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups above found their views.
      return new ActivityPopupLoginBinding((ConstraintLayout) rootView, btnClose, btnFb, mvMain,
          prLoading, tvMsg, tvTitle);
    }
    // Turns the failing id into its resource name so that the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
