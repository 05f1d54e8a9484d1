/*
 * Shows a player's result for one quiz, fetched by the id passed in the intent. It lets a
 * signed-in player change the profile picture's frame and background colour through two bottom
 * sheets, challenge others, replay the quiz after a rewarded ad, and share a watermarked
 * screenshot. The result request fills playerQuiz, which sharing and the challenge popup read. The
 * frame list is fetched once, sorted, and given to the frame sheet; picking a frame loads three
 * bitmaps in parallel and composites them once all three arrive. Between onViewReady and onDestroy
 * the activity listens on the event bus for player changes, which refresh coins and may reload the
 * result.
 */
package com.soldezo.halant.report;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.PlayerQuiz;
import com.soldezo.halant.api.models.ReportColor;
import com.soldezo.halant.api.services.FrameService;
import com.soldezo.halant.api.services.QuizService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivityReportBinding;
import com.soldezo.halant.login.PopupLoginActivity;
import com.soldezo.halant.quiz.QuizActivity;
import com.soldezo.halant.report.adapter.ColorAdapter;
import com.soldezo.halant.report.adapter.FrameAdapter;
import com.soldezo.halant.report.bottomsheets.ColorChangeSheet;
import com.soldezo.halant.report.bottomsheets.FrameChangeSheet;
import com.soldezo.halant.report.bottomsheets.PopUpPreviewDialog;
import com.soldezo.halant.report.popup.PopUpChallenge;
import com.soldezo.halant.utils.ActivityNavigator;
import com.soldezo.halant.utils.BusHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ReportActivity extends BaseActivity {
    public static final String TAG = ReportActivity.class.getSimpleName();

    ActivityReportBinding binding;

    FrameChangeSheet frameChangeSheet;
    ColorChangeSheet colorChangeSheet;


    /**
     * Null until the first successful result request; set again on every later success, such as a
     * reload from the bus.
     */
    private PlayerQuiz playerQuiz;
    private int quizzId;
    /**
     * Set by the reward listener while the ad is on screen and read when the ad is dismissed, to
     * decide between a replay and a toast.
     */
    private boolean isRewarded;
    /**
     * Null until the frame request succeeds; after that it is kept sorted by sortFrame.
     */
    private ArrayList<Frame> mFrames;

    @Override
    public void getExtras() {
        // The same id is used for the result request and is passed on to QuizActivity when the
        // player replays.
        quizzId = getIntent().getExtras().getInt("quiz_id");
    }

    @Override
    public void setUpBinding() {
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.provideBus().unregister(this);
    }

    @Override
    public void onViewReady() {
        setBackButton(binding.include2.btnBack);
        BusHelper.provideBus().register(this);
        // The sheets must exist before setUpDialogs, which initialises them and attaches their
        // list listeners.
        frameChangeSheet = new FrameChangeSheet(this);
        colorChangeSheet = new ColorChangeSheet(this);
        setUpDialogs();


        getResult();


        binding.include2.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The screenshot and the share text need the result, so nothing is shared
                // before it.
                if (playerQuiz != null) {
                    shareImage("");
                }

            }
        });

        binding.btnChangeFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests get the login popup instead of the sheet.
                if (mPlayer.isGuest()) {
                    lanuchLoginPage();

                } else {

                    // Scrolling to the top first means the picture's on-screen position, and so
                    // the sheet height from getPeakHeight, is measured with the content
                    // unscrolled.
                    binding.scMain.setScrollY(0);
                    frameChangeSheet.show(getPeakHeight());

                }
                Log.i(TAG, "onClick: ");
            }
        });
        binding.btnChangeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mPlayer.isGuest()) {
                    lanuchLoginPage();

                } else {


                    binding.scMain.setScrollY(0);
                    colorChangeSheet.show(getPeakHeight());
                }
                Log.i(TAG, "onClick: ");
            }
        });

        binding.btnReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRewardedAd();
            }
        });
        binding.btnChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPlayer.isGuest()) {
                    lanuchLoginPage();

                } else {

                    new PopUpChallenge(ReportActivity.this, playerQuiz.getQuizz()).show();
                }
            }
        });

        binding.includeErrMsg.errBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResult();
            }
        });


    }


    private void showRewardedAd() {

        // A null ad means none is loaded at the moment, so the player is asked to try again.
        RewardedAd rewardedAd = getApp().getRewarded();
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // The flag is cleared when the ad shows or fails to show, so a reward earned
                    // on an earlier ad is never counted for this one.
                    isRewarded = false;
                    Log.i(TAG, "onAdFailedToShowFullScreenContent: ");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isRewarded = false;
                    Log.i(TAG, "onAdShowedFullScreenContent: ");
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // The next ad is requested as soon as this one closes, because a rewarded ad
                    // is shown only once.
                    getApp().loadRewarded();
                    Log.i(TAG, "onAdDismissedFullScreenContent: ");
                    super.onAdDismissedFullScreenContent();
                    if (!isRewarded) {

                        Toast.makeText(ReportActivity.this, getString(R.string.ad_dont_skip), Toast.LENGTH_SHORT).show();
                    } else {

                        // With the reward earned, this screen closes and the same quiz restarts.
                        finish();
                        Intent intent = new Intent(ReportActivity.this, QuizActivity.class);
                        intent.putExtra("quiz_id", quizzId);
                        ActivityNavigator.startActivity(ReportActivity.this, intent);
                    }
                }

            });
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    isRewarded = true;
                }
            });
        } else {
            Toast.makeText(ReportActivity.this, getString(R.string.ad_try_again), Toast.LENGTH_SHORT).show();
        }
    }

    private void getResult() {

        // Only the spinner is visible while the request runs; success shows the content and
        // failure shows the error panel.
        binding.flLoading.setVisibility(View.VISIBLE);
        binding.clContent.setVisibility(View.GONE);
        binding.includeErrMsg.getRoot().setVisibility(View.GONE);

        APIClient.getInstance(this).create(QuizService.class).getResult(quizzId)
                .enqueue(new BaseCallback<PlayerQuiz>() {
                    @Override
                    public void onSuccess(PlayerQuiz object) {
                        if (object == null) {
                            // An empty body closes the screen, since there is no result to show.
                            finish();
                        } else {
                            binding.clContent.setVisibility(View.VISIBLE);

                            playerQuiz = object;
                            showReport();
                        }
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNoInternetConnection() {
                        // The error panel's button calls getResult again, which hides this panel
                        // on the retry. A server error shows the same panel.
                        binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onFinish() {
                        // Runs for every outcome here, so the spinner never stays up next to the
                        // error panel.
                        binding.flLoading.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Orders frames so the no-frame entry comes first and owned frames (higher getOwned) come
     * before unowned ones. For example, with owned values 0 and 1, compare returns 1, so the 0
     * frame goes after the 1 frame. Collections.sort is stable, so frames with equal owned values
     * keep the order the server sent.
     */
    private void sortFrame() {
        Collections.sort(mFrames, new Comparator<Frame>() {
            @Override
            public int compare(Frame o1, Frame o2) {

                if (o1.isNoFrame()) {
                    return -1;

                } else if (o2.isNoFrame()) {
                    return 1;

                } else if (o1.getOwned() == o2.getOwned()) {
                    return 0;
                } else if (o1.getOwned() < o2.getOwned()) {
                    return 1;
                }
                return -1;
            }
        });

    }

    private void showReport() {
        Glide.with(this).load(mPlayer.getImage()).into(binding.imgProfile);
        binding.tvName.setText(mPlayer.getName());
        binding.tvTitle.setText(playerQuiz.getTitle());
        Glide.with(this).load(playerQuiz.getQuizz().getImage()).into(binding.imgImage);
        // Each result load starts from the first palette colour; the colour sheet's click listener
        // changes it later.
        binding.imgColor.setBackgroundColor(getResources().getColor(R.color.color1));

    }

    private void lanuchLoginPage() {
        Intent intent = new Intent(ReportActivity.this, PopupLoginActivity.class);
        intent.putExtra("message", getString(R.string.login_msg));
        ActivityNavigator.startActivity(ReportActivity.this, intent);

    }


    private void getFrames() {
        APIClient.getInstance(this).create(FrameService.class).getFrames()
                .enqueue(new BaseCallback<ArrayList<Frame>>() {
                    @Override
                    public void onSuccess(ArrayList<Frame> object) {
                        mFrames = object;
                        sortFrame();
                        setUpFrameRecyclerView();
                    }

                    @Override
                    public void onError(HttpError httpError) {
                        Toast.makeText(ReportActivity.this, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Returns the screen space below the bottom of the profile picture, used as the sheet's peek
     * height, so the open sheet leaves the picture visible. Example: a screen height of 2000 px, a
     * picture top at 300 and a height of 400 give 2000 - 300 - 400 = 1300.
     */
    private int getPeakHeight() {
        int[] location = new int[2];
        binding.imgProfile.getLocationOnScreen(location);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        Log.i(TAG, "getPeakHeight: " + screenHeight);
        Log.i(TAG, "getPeakHeight: " + location[1]);
        Log.i(TAG, "getPeakHeight: " + binding.imgProfile.getHeight());
        return screenHeight - location[1] - binding.imgProfile.getHeight();
    }


    private void setUpDialogs() {

        frameChangeSheet.init();
        colorChangeSheet.init();

        colorChangeSheet.setUpRecyclerView(new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReportColor item) {
                binding.imgColor.setBackgroundColor(item.getColor());
            }
        });

        // Frames load asynchronously, so the frame sheet gets its list only once this request
        // succeeds.
        getFrames();
    }


    private void setUpFrameRecyclerView() {
        Log.i(TAG, "setUpFrameRecyclerView: " + mPlayer.getImage());

        frameChangeSheet.setUpRecyclerView(mFrames, new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Frame item) {
                // The no-frame entry drops any composite and shows the plain profile image again.
                if (item.isNoFrame()) {
                    Glide.with(ReportActivity.this).load(mPlayer.getImage()).into(binding.imgProfile);
                    frameChangeSheet.selectFrame(item);
                } else if (item.getOwned() == 1 || item.getPrice() == 0) {
                    loadImages(item);
                    frameChangeSheet.selectFrame(item);
                } else {
                    PopUpPreviewDialog previewDialog = new PopUpPreviewDialog(ReportActivity.this, item);
                    previewDialog.show(new PopUpPreviewDialog.BuyFrameListener() {
                        @Override
                        public void onFrameBought(Frame frame) {
                            // Marking the frame owned and sorting again moves it up among the
                            // owned frames before it is applied.
                            frame.setOwned(1);
                            sortFrame();
                            loadImages(frame);
                            frameChangeSheet.selectFrame(frame);

                        }
                    });
                }
            }
        });
    }

    /**
     * The latest bitmaps from loadImages, which setImage combines once all three have arrived.
     */
    Bitmap mProfile, mFrame100, mFrame;
    /**
     * Counts the loads that arrived for the current request, from 0 to 3.
     */
    private int imgLoaded = 0;
    /**
     * Generation number of the latest loadImages call; older callbacks compare against it and drop
     * out.
     */
    private int imgRequest = 0;

    /**
     * Starts three independent bitmap loads: the plain profile, the frame's mask (getFrame100) and
     * the frame image. They can finish in any order, so each target bumps the shared imgLoaded
     * counter. Each call starts a new count, and the loads of an earlier call are ignored.
     */
    private void loadImages(Frame frame) {
        // Example: picking frame A takes request 1 and picking B right after takes 2; A's late
        // bitmaps see 1 != 2 and are ignored, so they never count towards B's three.
        final int request = ++imgRequest;
        imgLoaded = 0;
        // The picture stays hidden behind the spinner until setImage or onImageFailed shows it
        // again.
        binding.imgProfile.setVisibility(View.GONE);
        binding.prLoadingImage.setVisibility(View.VISIBLE);
        Glide.with(this).asBitmap().load(mPlayer.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (request != imgRequest) {
                    return;
                }
                mProfile = resource;
                imgLoaded++;
                // The third arrival composites the image; the counter is reset so a repeat
                // delivery does not composite twice.
                if (imgLoaded == 3) {
                    imgLoaded = 0;
                    setImage();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onImageFailed(request);
            }
        });
        Glide.with(this).asBitmap().load(frame.getFrame100()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (request != imgRequest) {
                    return;
                }
                mFrame100 = resource;
                imgLoaded++;
                if (imgLoaded == 3) {
                    imgLoaded = 0;
                    setImage();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onImageFailed(request);
            }
        });
        Glide.with(this).asBitmap().load(frame.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (request != imgRequest) {
                    return;
                }
                mFrame = resource;
                imgLoaded++;
                if (imgLoaded == 3) {
                    imgLoaded = 0;
                    setImage();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onImageFailed(request);
            }
        });

    }

    /**
     * A failed load of the current pick shows the picture as it was, without the spinner.
     */
    private void onImageFailed(int request) {
        // Failures from an earlier pick are ignored, because a newer request owns the spinner.
        if (request == imgRequest) {
            binding.imgProfile.setVisibility(View.VISIBLE);
            binding.prLoadingImage.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a copy of the profile the size of the profile bitmap and cuts the mask out of it:
     * with DST_OUT, each profile pixel keeps its alpha times (1 - mask alpha), so wherever the
     * mask is opaque the profile becomes transparent. The mask is drawn at its own pixel size from
     * the top-left corner.
     */
    private void setImage() {
        Bitmap finalImage = Bitmap.createBitmap(mProfile.getWidth(), mProfile.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(finalImage);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(mProfile, 0, 0, null);

        canvas.drawBitmap(mFrame100, 0, 0, paint);
        // The xfermode is cleared after the mask is drawn.
        paint.setXfermode(null);

        binding.imgProfile.setImageBitmap(finalImage);
        // The frame is set as the view's background, which is drawn behind the image, so it shows
        // through the holes cut in the profile.
        binding.imgProfile.setBackground(new BitmapDrawable(getResources(), mFrame));
        binding.imgProfile.setVisibility(View.VISIBLE);
        binding.prLoadingImage.setVisibility(View.GONE);


    }


    private void shareImage(String shortLink) {
        binding.imgWatermark.setVisibility(View.VISIBLE);

        // The capture runs in a later message on the main thread, not inside the click. The
        // watermark is hidden only after the bitmap is drawn, so it appears in the shared image
        // and not afterwards.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Bitmap screenShot = convertLayoutToImage();
                if (screenShot != null) {
                    // saveImage returns null on a write error, and share then sends the message as
                    // plain text without the picture.
                    Uri imgUri = saveImage(screenShot);
                    share(imgUri, null, shortLink);

                }
                binding.imgWatermark.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * The message is a fixed line, the quiz name, another fixed line and a Play Store link built
     * from this app's package name. With an image it becomes a JPEG stream share; the
     * read-permission flag lets the receiving app open the content URI.
     */
    private void share(Uri uri, String text, String shortLink) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String message = "لقد حصلت على هذه النتيجة في اختبار:\n";
        message += playerQuiz.getQuizz().getName();
        message += "\n";
        message += "حمل التطبيق واختبر نفسك";
        message += "\n";
        message += "\n";
        message += "https://play.google.com/store/apps/details?id=" + getPackageName();
        message += "\n";
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (uri == null) {
            intent.setType("text/plain");

        } else {
            intent.setType("image/jpeg");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(Intent.createChooser(intent, " Shared via " + getResources().getString(R.string.app_name)));
    }

    /**
     * Same capture flow as shareImage, but the bitmap goes straight to the Facebook share dialog
     * without being saved to a file. The watermark ends GONE here rather than INVISIBLE.
     */
    private void shareFacebook() {
        binding.imgWatermark.setVisibility(View.VISIBLE);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Bitmap screenShot = convertLayoutToImage();
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(screenShot)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                ShareDialog dialog = new ShareDialog(ReportActivity.this);
                dialog.show(content);
                binding.imgWatermark.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Each share overwrites the same file in the app's cache. The authority must match a
     * FileProvider declared for the app whose paths cover this cache folder, or getUriForFile
     * throws.
     */
    private Uri saveImage(Bitmap image) {
        Uri imgUri = null;
        File imagesFolder = new File(getCacheDir(), "images");
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.jpg");

            try (FileOutputStream stream = new FileOutputStream(file)) {
                // JPEG at quality 90; the JPEG format has no alpha channel.
                image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.flush();
            }
            imgUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);


        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write file for sharing: " + e.getMessage());
        }
        return imgUri;
    }


    /**
     * Creates a bitmap of a layout
     */

    private Bitmap convertLayoutToImage() {
        // The view must already be laid out: createBitmap throws when its width or height is zero.
        View v = binding.clMain;
        // create a bitmap object
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        // Now draw this bitmap on a canvas
        Canvas canvas = new Canvas(screenshot);

        // A background; default white
        Drawable backgroundDrawable = v.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        v.draw(canvas);
        return screenshot;
    }

    /**
     * Delivered only while the activity is registered on the bus, between onViewReady and
     * onDestroy.
     */
    @Subscribe
    public void onPlayerDataChanged(BusHelper.PlayerDataChanged event) {
        // The new player replaces the inherited field, and the frame sheet redraws its coin count
        // from it.
        mPlayer = event.getPlayer();
        frameChangeSheet.setCoins();
        // Only events marked for reload fetch the result again, through the same loading and error
        // flow as the first load.
        if (event.isReload()) {
            getResult();
        }


    }
}
