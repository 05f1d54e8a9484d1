/*
 * Holds the views of the popup_gender layout: two buttons, a guideline and a message TextView,
 * under a root ConstraintLayout. inflate creates the layout and passes its root to bind. bind
 * finds the four children by id and either builds the binding or throws, naming the first missing
 * id.
 */
package com.soldezo.halant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldezo.halant.R;
import com.google.android.material.button.MaterialButton;

public final class PopupGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFemale;

  @NonNull
  public final MaterialButton btnMale;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final TextView tvMsg;

  /**
   * Called only by bind once all four views are known to be present.
   */
  private PopupGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFemale, @NonNull MaterialButton btnMale,
      @NonNull Guideline guideline6, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.guideline6 = guideline6;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller is responsible for placing getRoot into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the popup's own root because attachToRoot is false, and a given parent only supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.popup_gender, parent, false);
    // When attaching is requested, addView runs on parent, so parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGenderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // The checks run in a fixed order. If both btn_male and tv_msg are absent, the exception
    // reports btn_male.
    missingId: {
      id = R.id.btn_female;
      MaterialButton btnFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btn_male;
      MaterialButton btnMale = ViewBindings.findChildViewById(rootView, id);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.guideline6;
      // A Guideline is a view too, so it must be present in the layout, or bind throws like for
      // any other child.
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a ConstraintLayout.
      return new PopupGenderBinding((ConstraintLayout) rootView, btnFemale, btnMale, guideline6,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
