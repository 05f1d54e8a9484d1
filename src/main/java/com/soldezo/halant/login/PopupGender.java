/*
 * Shows a dialog with a male and a female button and reports the chosen Constants value to a
 * GenderListener. Each show call builds a new dialog, so callers re-open the choice by calling
 * show again.
 */
package com.soldezo.halant.login;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.soldezo.halant.R;
import com.soldezo.halant.databinding.PopupGenderBinding;
import com.soldezo.halant.utils.Constants;

public class PopupGender {

    Activity activity;

    public PopupGender(Activity activity) {
        this.activity = activity;
    }

    public void show(GenderListener listener) {
        Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        PopupGenderBinding binding = PopupGenderBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps cannot close it, so one of the two buttons is the only way
        // out.
        dialog.setCancelable(false);
        dialog.show();
        binding.btnMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the listener runs, so the dialog is gone whatever the listener
                // then does, including opening a new popup.
                dialog.dismiss();
                listener.onGenderSelected(Constants.MALE);
            }
        });
        binding.btnFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onGenderSelected(Constants.FEMALE);
            }
        });

    }

    public interface GenderListener {
        void onGenderSelected(int gender);
    }
}
