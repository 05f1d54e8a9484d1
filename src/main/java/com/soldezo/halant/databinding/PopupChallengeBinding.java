/*
 * Exposes the views of the popup_challenge layout through final fields: its buttons, two
 * LinearLayouts, a progress bar, and a RadioGroup with two RadioButtons. inflate creates the tree
 * and calls bind on its root. bind resolves each view by id in a fixed order and throws
 * NullPointerException with the resource name of the first id not found. Otherwise it returns one
 * binding that holds the root and every child.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

public final class PopupChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final ProgressBar prLoading;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioGroup rgChallenge;

  /**
   * Private constructor. The only caller is bind, and it passes a non-null view for each
   * parameter.
   */
  private PopupChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnShare,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
      @NonNull ProgressBar prLoading, @NonNull RadioButton rbPrivate,
      @NonNull RadioButton rbPublic, @NonNull RadioGroup rgChallenge) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFacebook = btnFacebook;
    this.btnNext = btnNext;
    this.btnShare = btnShare;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.prLoading = prLoading;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rgChallenge = rgChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and attachToParent false, so the
    // returned root belongs to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so that the returned view is the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.popup_challenge, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true would fail here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChallengeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Each failed lookup breaks out of this block and leaves the id of that lookup in id. Only a
    // full run of ten successes reaches the return.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.pr_loading;
      ProgressBar prLoading = ViewBindings.findChildViewById(rootView, id);
      if (prLoading == null) {
        break missingId;
      }

      // The RadioButtons are looked up by id like any other view, wherever they sit in the
      // hierarchy. Their inclusion in rgChallenge is not checked here.
      id = R.id.rb_private;
      RadioButton rbPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rb_public;
      RadioButton rbPublic = ViewBindings.findChildViewById(rootView, id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rg_challenge;
      RadioGroup rgChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rgChallenge == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new PopupChallengeBinding((ConstraintLayout) rootView, btnClose, btnFacebook, btnNext,
          btnShare, llFirst, llSecond, prLoading, rbPrivate, rbPublic, rgChallenge);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
