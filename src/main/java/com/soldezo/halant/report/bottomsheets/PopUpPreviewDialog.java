/*
 * Shows a purchase dialog for one frame, with the price, the player's coins and a preview of the
 * player's picture inside the frame. Three images load in parallel through Glide, and the shared
 * counter imgLoaded triggers displayImage when the third arrives, so the preview is built only
 * once all the bitmaps are set. A successful purchase is posted on the Otto bus as
 * PlayerDataChanged, reported to the caller's BuyFrameListener and saved to shared preferences. A
 * failed request restores the dialog so the user can try again.
 */
package com.soldezo.halant.report.bottomsheets;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.FrameService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.PopupPreviewBinding;
import com.soldezo.halant.report.popup.PopupNoCoins;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PopUpPreviewDialog {

    BaseActivity activity;

    private PopupPreviewBinding binding;

    private Frame mFrame;
    private Bitmap mFrame100;
    private Bitmap mFrameMain;
    private Bitmap mProfile;

    /**
     * Counts finished image loads. Glide delivers each callback on the main thread, so the
     * increments do not race, and whichever load finishes last sees 3.
     */
    private int imgLoaded;

    public PopUpPreviewDialog(BaseActivity activity, Frame frame) {
        this.activity = activity;
        this.mFrame = frame;
    }

    public void show(final BuyFrameListener buyFrameListener) {

        final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        binding = PopupPreviewBinding.inflate(LayoutInflater.from(activity));

        binding.tvPrice.setText("" + mFrame.getPrice());
        binding.tvCoin.setText("" + activity.mPlayer.getCoin());

        dialog.setContentView(binding.getRoot());
        // Because the dialog is not cancelable, back presses and outside taps do nothing; it
        // closes through the close button, a successful purchase or the no-coins path.
        dialog.setCancelable(false);
        dialog.show();

        Glide.with(activity).asBitmap().load(activity.mPlayer.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mProfile = resource;
                imgLoaded++;
                if (imgLoaded == 3)
                    displayImage();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        Glide.with(activity).asBitmap().load(mFrame.getFrame100()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mFrame100 = resource;
                imgLoaded++;
                if (imgLoaded == 3)
                    displayImage();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        Glide.with(activity).asBitmap().load(mFrame.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mFrameMain = resource;
                imgLoaded++;
                if (imgLoaded == 3)
                    displayImage();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.mPlayer.getCoin() > mFrame.getPrice()) {
                    // Swaps the content for the progress spinner while the purchase request is in
                    // flight.
                    binding.llMain.setVisibility(View.GONE);
                    binding.prLoading.setVisibility(View.VISIBLE);
                    APIClient.getInstance(activity).create(FrameService.class).buyFrame(mFrame.getId()).enqueue(new BaseCallback<Player>() {
                        @Override
                        public void onSuccess(Player object) {
                            // The event carries the updated player returned by the server;
                            // FrameChangeSheet listens for it and refreshes its coin label.
                            BusHelper.provideBus().post(new BusHelper.PlayerDataChanged(object, false));
                            buyFrameListener.onFrameBought(mFrame);
                            dialog.dismiss();

                            //Updating the prefs
                            SharedPrefrenceManager.with(activity).setPlayer(object);
                        }

                        @Override
                        public void onError(HttpError httpError) {
                            // Brings the content back and hides the spinner, leaving the dialog
                            // open for another attempt.
                            binding.llMain.setVisibility(View.VISIBLE);
                            binding.prLoading.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // The dialog closes first so that the no-coins popup does not open on top of
                    // it.
                    dialog.dismiss();
                    new PopupNoCoins(activity).show();
                }
            }
        });

    }

    private void displayImage() {

        // The output takes the profile picture's size, and the frame bitmap is later drawn at the
        // origin without scaling.
        Bitmap output = Bitmap.createBitmap(mProfile.getWidth(), mProfile.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // DST_OUT keeps the destination only where the source is transparent: a pixel of mFrame100
        // with alpha 255 erases the profile pixel under it, and one with alpha 128 leaves about
        // half of that pixel's alpha.
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(porterDuffXfermode);

        // The profile is drawn first with no paint, so it becomes the destination that the masked
        // draw cuts into.
        canvas.drawBitmap(mProfile, 0, 0, null);
        canvas.drawBitmap(mFrame100, 0, 0, paint);

        paint.setXfermode(null);

        binding.imgMain.setImageBitmap(output);
        // The cut-out profile sits in the foreground, while the full frame image is the view's
        // background and shows through the erased areas.
        binding.imgMain.setBackground(new BitmapDrawable(activity.getResources(), mFrameMain));
        binding.prLoading.setVisibility(View.GONE);
        binding.llMain.setVisibility(View.VISIBLE);
    }

    //Callback for when the frame was successfully bought.
    public interface BuyFrameListener {
        void onFrameBought(Frame frame);
    }
}
