/*
 * Shows a confirmation popup from ViewPopupNotificationBinding. Each showDialog call builds a new
 * Dialog and binding. OK runs the callback then dismisses, Cancel only dismisses, and the dismiss
 * listener forwards every dismissal, from either button or otherwise, to onDismiss.
 */
package com.soldezo.halant.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.soldezo.halant.R;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ViewPopupNotificationBinding;

public class NotificationConfirmation {

    Dialog dialog;
    BaseActivity activity;
    ViewPopupNotificationBinding binding;

    public NotificationConfirmation(BaseActivity activity){
        this.activity = activity;
    }

    public void showDialog(View.OnClickListener callback, DialogInterface.OnDismissListener onDismiss) {
        dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        binding = ViewPopupNotificationBinding.inflate(activity.getLayoutInflater(), null, false);
        dialog.setContentView(binding.getRoot());

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, while the dialog is still showing; callback
                // and onDismiss are both invoked directly, so they must be non-null.
                callback.onClick(v);
                dialog.dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override public void onDismiss(DialogInterface dialog) {
                onDismiss.onDismiss(dialog);
            }
        });
    }
}
