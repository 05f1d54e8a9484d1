/*
 * Shows a non-cancelable dialog whose close and cancel buttons dismiss it, and whose store button
 * opens StoreActivity before dismissing it.
 */
package com.soldezo.halant.report.popup;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.soldezo.halant.R;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.PopupNoCoinsBinding;
import com.soldezo.halant.store.StoreActivity;
import com.soldezo.halant.utils.ActivityNavigator;

public class PopupNoCoins {
    private BaseActivity activity;
    PopupNoCoinsBinding binding;

    public PopupNoCoins(BaseActivity activity) {
        this.activity = activity;
    }

    public void show(){
        Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        binding = PopupNoCoinsBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();

        binding.btnClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The dialog is dismissed after the store activity is started, so returning from the store
        // does not show it again.
        binding.btnStore.setOnClickListener(v -> {
            Intent intent = new Intent(activity, StoreActivity.class);
            ActivityNavigator.startActivity(activity, intent);
            dialog.dismiss();
        });
    }
}
