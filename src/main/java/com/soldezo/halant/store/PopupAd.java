/*
 * Shows a dialog where the user can watch rewarded ads against a daily count kept by the server.
 * show builds the dialog and calls getRemaining, which fetches an integer count and paints three
 * slot indicators and the watch button from it. The watch button plays the app's loaded rewarded
 * ad. The isRewarded flag is set by the reward listener and read when the ad is dismissed, and it
 * decides whether postReward reports the view. A successful report refreshes the count, saves the
 * returned Player to preferences and to the activity, and posts PlayerDataChanged on the bus so
 * that StoreFragment can update its coin label.
 */
package com.soldezo.halant.store;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.services.DailyVideoService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.PopupAdBinding;
import com.soldezo.halant.report.ReportActivity;
import com.soldezo.halant.utils.BusHelper;
import com.soldezo.halant.utils.SharedPrefrenceManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class PopupAd {
    private BaseActivity activity;
    PopupAdBinding binding;
    /**
     * Shared between the reward listener and the full-screen callbacks of a single showing. It is
     * cleared when an ad shows or fails to show.
     */
    private boolean isRewarded = false;

    public PopupAd(BaseActivity activity) {
        this.activity = activity;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, R.style.Theme_Transparent_Dialog);
        // The binding must exist before getRemaining runs, because that method and every callback
        // write to these views.
        binding = PopupAdBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        dialog.show();

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.btnWatchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardedAd();
            }
        });
        // Runs after the dialog is visible, so the spinner shows while the count loads.
        getRemaining();

    }

    private void getRemaining() {
        // The content is hidden until the count arrives, so stale slots never show.
        binding.clMain.setVisibility(View.GONE);
        binding.prLoading.setVisibility(View.VISIBLE);

        APIClient
                .getInstance(activity)
                .create(DailyVideoService.class)
                .get()
                .enqueue(new BaseCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer object) {
                        binding.clMain.setVisibility(View.VISIBLE);
                        binding.prLoading.setVisibility(View.GONE);
                        // The number of filled slots is 3 minus the count. For example, a count of
                        // 2 fills only slot 1 and enables the button. Only a count of 0 disables
                        // watching. Values outside 0–3 leave the slots and the button as they
                        // were.
                        if (object == 0) {
                            binding.btnWatchAd.setEnabled(false);
                            binding.frAd1.setBackground(activity.getDrawable(R.drawable.shape_ad_1_filled));
                            binding.frAd2.setBackground(activity.getDrawable(R.drawable.shape_ad_2_filled));
                            binding.frAd3.setBackground(activity.getDrawable(R.drawable.shape_ad_3_filled));
                        }
                        if (object == 1) {
                            binding.btnWatchAd.setEnabled(true);
                            binding.frAd1.setBackground(activity.getDrawable(R.drawable.shape_ad_1_filled));
                            binding.frAd2.setBackground(activity.getDrawable(R.drawable.shape_ad_2_filled));
                            binding.frAd3.setBackground(activity.getDrawable(R.drawable.shape_ad_3_empty));
                        }
                        if (object == 2) {
                            binding.btnWatchAd.setEnabled(true);
                            binding.frAd1.setBackground(activity.getDrawable(R.drawable.shape_ad_1_filled));
                            binding.frAd2.setBackground(activity.getDrawable(R.drawable.shape_ad_2_empty));
                            binding.frAd3.setBackground(activity.getDrawable(R.drawable.shape_ad_3_empty));
                        }
                        if (object == 3) {
                            binding.btnWatchAd.setEnabled(true);
                            binding.frAd1.setBackground(activity.getDrawable(R.drawable.shape_ad_1_empty));
                            binding.frAd2.setBackground(activity.getDrawable(R.drawable.shape_ad_2_empty));
                            binding.frAd3.setBackground(activity.getDrawable(R.drawable.shape_ad_3_empty));

                        }
                    }

                    @Override
                    public void onError(HttpError httpError) {

                    }
                });
    }


    private void showRewardedAd() {
        // The app object holds the preloaded ad. It is null when none has loaded yet, which takes
        // the toast branch at 395.
        RewardedAd rewardedAd = activity.getApp().getRewarded();
        if (rewardedAd != null) {

            // The callback is attached before show, so that the dismissal for this showing is
            // delivered here.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    isRewarded = false;
                    Log.i(ReportActivity.TAG, "onAdFailedToShowFullScreenContent: ");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The flag is reset as the ad appears, so a reward from an earlier showing
                    // cannot count for this one.
                    isRewarded = false;
                    Log.i(ReportActivity.TAG, "onAdShowedFullScreenContent: ");
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // A RewardedAd can be shown only once, so the next one is requested as soon as
                    // this one closes.
                    activity.getApp().loadRewarded();
                    Log.i(ReportActivity.TAG, "onAdDismissedFullScreenContent: ");
                    super.onAdDismissedFullScreenContent();
                    // No reward before dismissal means the ad was closed early. The user is told,
                    // and nothing is sent to the server.
                    if (!isRewarded) {
                        Toast.makeText(activity, activity.getString(R.string.ad_dont_skip), Toast.LENGTH_SHORT).show();
                    } else {
                        postReward();
                    }
                }
            });
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    isRewarded = true;
                }
            });
        } else {
            Toast.makeText(activity, activity.getString(R.string.ad_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports a completed video to the server. On success it reloads the count and pushes the
     * updated Player everywhere it is held.
     */
    private void postReward() {
        binding.clMain.setVisibility(View.GONE);
        binding.prLoading.setVisibility(View.VISIBLE);
        APIClient
                .getInstance(activity)
                .create(DailyVideoService.class)
                .watch()
                .enqueue(new BaseCallback<Player>() {
                    @Override
                    public void onSuccess(Player object) {
                        // Re-fetches the count so the slots reflect the video just watched.
                        getRemaining();
                        SharedPrefrenceManager.with(activity).setPlayer(object);
                        activity.mPlayer = object;
                        // Bus subscribers such as StoreFragment.onPlayerDataChanged pick up the
                        // new coin total from this event.
                        BusHelper.provideBus().post(new BusHelper.PlayerDataChanged(object));
                    }

                    @Override
                    public void onError(HttpError httpError) {

                    }
                });
    }
}
