/*
 * Wraps the popup_ad layout in an object whose final fields point at its buttons, three frame
 * containers, progress bar and message text. inflate builds the view tree and hands its root to
 * bind. bind looks up each child by id within that root, then either builds the binding or throws,
 * naming the first id it could not find.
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

public final class PopupAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnWatchAd;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frAd1;

  @NonNull
  public final FrameLayout frAd2;

  @NonNull
  public final FrameLayout frAd3;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final TextView tvMsg;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private PopupAdBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnWatchAd, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout frAd1, @NonNull FrameLayout frAd2, @NonNull FrameLayout frAd3,
      @NonNull LinearLayout llWatchAd, @NonNull ProgressBar prLoading, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnWatchAd = btnWatchAd;
    this.clMain = clMain;
    this.frAd1 = frAd1;
    this.frAd2 = frAd2;
    this.frAd3 = frAd3;
    this.llWatchAd = llWatchAd;
    this.prLoading = prLoading;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the popup's own root, which bind needs. Attaching, when
    // requested, follows as a separate addView, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Ids such as btn_close and pr_loading also appear in other layouts. Each lookup is confined
    // to this rootView's subtree, so those shared names do not clash.
    missingId: {
      // If rootView is not a ViewGroup, ViewBindings.findChildViewById returns null, so this first
      // lookup fails and the error names btn_close.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fr_ad1;
      FrameLayout frAd1 = ViewBindings.findChildViewById(rootView, id);
      if (frAd1 == null) {
        break missingId;
      }

      id = R.id.fr_ad2;
      FrameLayout frAd2 = ViewBindings.findChildViewById(rootView, id);
      if (frAd2 == null) {
        break missingId;
      }

      id = R.id.fr_ad3;
      FrameLayout frAd3 = ViewBindings.findChildViewById(rootView, id);
      if (frAd3 == null) {
        break missingId;
      }

      id = R.id.ll_watch_ad;
      LinearLayout llWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAd == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast fails after all nine lookups have
      // succeeded.
      return new PopupAdBinding((ConstraintLayout) rootView, btnClose, btnWatchAd, clMain, frAd1,
          frAd2, frAd3, llWatchAd, prLoading, tvMsg);
    }
    // The id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
