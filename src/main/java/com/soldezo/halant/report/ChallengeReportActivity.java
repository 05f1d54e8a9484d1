/*
 * Shows the result of one challenge between the signed-in player and an opponent. The player can
 * put a frame on their profile picture and a background color on the card, then share the card as
 * an image. getExtras reads the challenge id, onViewReady fetches the result and builds the frame
 * and color sheets, and showResult fills the card and wires its buttons once the result arrives.
 * Picking a frame starts three bitmap loads, and setImage combines them once all three have
 * arrived.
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
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.soldezo.halant.R;
import com.soldezo.halant.api.APIClient;
import com.soldezo.halant.api.BaseCallback;
import com.soldezo.halant.api.models.Challenge;
import com.soldezo.halant.api.models.Frame;
import com.soldezo.halant.api.models.HttpError;
import com.soldezo.halant.api.models.Player;
import com.soldezo.halant.api.models.ReportColor;
import com.soldezo.halant.api.services.ChallengeService;
import com.soldezo.halant.api.services.FrameService;
import com.soldezo.halant.base.BaseActivity;
import com.soldezo.halant.databinding.ActivityChallengeReportBinding;
import com.soldezo.halant.report.adapter.ColorAdapter;
import com.soldezo.halant.report.adapter.FrameAdapter;
import com.soldezo.halant.report.bottomsheets.ColorChangeSheet;
import com.soldezo.halant.report.bottomsheets.FrameChangeSheet;
import com.soldezo.halant.report.bottomsheets.PopUpPreviewDialog;
import com.soldezo.halant.report.popup.PopUpChallenge;
import com.soldezo.halant.utils.BusHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ChallengeReportActivity extends BaseActivity {
    private int mId;
    private Challenge mChallenge;
    ActivityChallengeReportBinding binding;
    private ArrayList<Frame> mFrames;
    private FrameChangeSheet frameChangeSheet;
    private ColorChangeSheet colorChangeSheet;
    Bitmap mProfile, mFrame100, mFrame;
    private int imgLoaded = 0;
    private int imgRequest = 0;

    @Override
    public void getExtras() {
        // Requires an extras Bundle. A missing "challenge" key reads as 0, which is then requested
        // as the id.
        mId = getIntent().getExtras().getInt("challenge");
    }

    @Override
    public void setUpBinding() {
        binding = ActivityChallengeReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onViewReady() {
        // Paired with the unregister in onDestroy; while registered, onPlayerDataChanged receives
        // player changes.
        BusHelper.provideBus().register(this);
        setBackButton(binding.include2.btnBack);
        // This fetch and the frames fetch started in setUpDialogs run at the same time, so their
        // callbacks may arrive in either order.
        getResult();
        setUpDialogs();
        binding.includeErrMsg.errBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getResult();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusHelper.provideBus().unregister(this);
    }

    /**
     * Content stays hidden until a result arrives. A server error or a lost connection shows the
     * retry panel.
     */
    private void getResult() {
        binding.clContent.setVisibility(View.GONE);
        binding.flLoading.setVisibility(View.VISIBLE);
        binding.includeErrMsg.getRoot().setVisibility(View.GONE);
        APIClient.getInstance(this).create(ChallengeService.class)
                .getResult(mId).enqueue(new BaseCallback<Challenge>() {
            @Override
            public void onError(HttpError httpError) {
                binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Challenge object) {
                binding.clContent.setVisibility(View.VISIBLE);

                // Stored before showResult, which reads it. A refetch replaces it and rebinds
                // every view and listener.
                mChallenge = object;
                showResult();
            }

            @Override
            public void onFinish() {
                binding.flLoading.setVisibility(View.GONE);

            }

            @Override
            public void onNoInternetConnection() {
                binding.includeErrMsg.getRoot().setVisibility(View.VISIBLE);

            }
        });
    }

    private void showResult() {


        // player1 is the side whose id matches mPlayer, or else the challenge's second player.
        // E.g. with ids 7 and 9 and mPlayer 9: player1 becomes the second player (9) and player2
        // the first (7).
        Player player1 = mChallenge.getPlayer1().getId() == mPlayer.getId() ? mChallenge.getPlayer1() : mChallenge.getPlayer2();
        Player player2 = mChallenge.getPlayer1().getId() != mPlayer.getId() ? mChallenge.getPlayer1() : mChallenge.getPlayer2();


        Glide.with(this).load(player1.getImage()).into(binding.imgProfile1);
        Glide.with(this).load(player2.getImage()).into(binding.imgProfile2);

        binding.tvName1.setText(player1.getName());
        binding.tvName2.setText(player2.getName());

        // Titles use the same test, so each title stays beside its own player's name and picture.
        binding.tvTitle1.setText(mChallenge.getPlayer1().getId() == mPlayer.getId() ? mChallenge.getTitle1() : mChallenge.getTitle2());
        binding.tvTitle2.setText(mChallenge.getPlayer1().getId() != mPlayer.getId() ? mChallenge.getTitle1() : mChallenge.getTitle2());

        binding.tvChallengeNote.setText(mChallenge.getDescription());

        Glide.with(this).load(mChallenge.getChallenegeRequest().getQuizz().getImage()).into(binding.imgImage);
        // Starts at color1 until the color sheet replaces it with the picked color.
        binding.imgColor.setBackgroundColor(getResources().getColor(R.color.color1));

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watermark is shown, the capture runs in a later main-thread message, and the
                // watermark is hidden right after, so it appears in the shared image.
                binding.imgWatermark.setVisibility(View.VISIBLE);

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        share(PopUpChallenge.OTHER, saveImage(getBitmapFromView(binding.clMain)));

                        binding.imgWatermark.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
        binding.btnFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imgWatermark.setVisibility(View.VISIBLE);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        share(PopUpChallenge.FACEBOOK, saveImage(getBitmapFromView(binding.clMain)));
                        binding.imgWatermark.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
        binding.btnChangeFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolling to the top first makes getPeakHeight measure the profile picture at
                // its resting position.
                binding.scMain.setScrollY(0);
                frameChangeSheet.show(getPeakHeight());
            }
        });
        binding.btnChangeColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scMain.setScrollY(0);
                colorChangeSheet.show(getPeakHeight());
            }
        });
    }

    /**
     * Renders the view into a new bitmap of its current size. A white fill goes underneath when
     * the view has no background, so transparent areas aren't saved as black in the JPEG.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable drawable = view.getBackground();
        if (drawable != null)
            drawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a quality-90 JPEG to one fixed file in the cache, so each share
     * overwrites the last. Returns a FileProvider content URI for it, or null on an IOException,
     * in which case share sends text only.
     */
    private Uri saveImage(Bitmap image) {
        File imagesFolder = new File(getCacheDir(), "images");
        Uri uri = null;
        try {
            imagesFolder.mkdirs();
            File file = new File(imagesFolder, "shared_image.jpg");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.flush();
            }
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
        }

        return uri;
    }

    private void share(int shareMethod, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The body is a fixed line of text, then the store page of this app's package, then a
        // newline.
        String shareBody = "رابط تحميل التطبيق\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        shareBody += "\n";
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // Without a saved image (writing it failed), only the text is shared.
        intent.setType(uri == null ? "text/plain" : "image/jpeg");

        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the cached file through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FACEBOOK restricts the share to the Facebook app
        if (shareMethod == PopUpChallenge.FACEBOOK) {
            intent.setPackage("com.facebook.katana");
        }
        startActivity(Intent.createChooser(intent, " Shared via " + getResources().getString(R.string.app_name)));
    }

    /**
     * Runs once, from setUpDialogs. A failure only shows the server's message in a toast, and the
     * frame list is then never filled.
     */
    private void getFrames() {
        APIClient.getInstance(this).create(FrameService.class)
                .getFrames().enqueue(new BaseCallback<ArrayList<Frame>>() {
            @Override
            public void onError(HttpError httpError) {
                Toast.makeText(ChallengeReportActivity.this, httpError.getmMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ArrayList<Frame> object) {
                mFrames = object;
                sortFrame();
                setUpFrameRecyclerView();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Returns the screen height left below the bottom edge of the profile picture, which is passed
     * to each sheet's show. E.g. a 2000 px screen, with the picture's top at 400 px and a height
     * of 300 px, gives 2000 - 400 - 300 = 1300.
     */
    private int getPeakHeight() {
        int[] location = new int[2];

        binding.imgProfile1.getLocationOnScreen(location);

        int profileTop = location[1];

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height - profileTop - binding.imgProfile1.getHeight();
    }

    /**
     * Both sheets are built and initialised before their lists are filled. The color list is set
     * at once, while the frame list waits for getFrames to succeed.
     */
    private void setUpDialogs() {
        frameChangeSheet = new FrameChangeSheet(this);
        colorChangeSheet = new ColorChangeSheet(this);
        frameChangeSheet.init();
        colorChangeSheet.init();
        colorChangeSheet.setUpRecyclerView(new ColorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReportColor item) {
                binding.imgColor.setBackgroundColor(item.getColor());
            }
        });
        getFrames();
    }

    private void setUpFrameRecyclerView() {
        frameChangeSheet.setUpRecyclerView(mFrames, new FrameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Frame item) {
                // There are three cases. The no-frame entry restores the plain profile picture,
                // and an owned or free frame is applied at once. Any other frame opens a preview
                // dialog, and buying there marks it owned, re-sorts the list and applies it.
                if (item.isNoFrame()) {

                    Glide.with(ChallengeReportActivity.this).load(mPlayer.getImage())
                            .into(binding.imgProfile1);
                    frameChangeSheet.selectFrame(item);
                } else {
                    if (item.getOwned() == 1 || item.getPrice() == 0) {
                        loadImages(item);
                        frameChangeSheet.selectFrame(item);
                    } else {
                        PopUpPreviewDialog popUpPreviewDialog = new PopUpPreviewDialog(ChallengeReportActivity.this, item);
                        popUpPreviewDialog.show(new PopUpPreviewDialog.BuyFrameListener() {
                            @Override
                            public void onFrameBought(Frame frame) {
                                frame.setOwned(1);
                                sortFrame();
                                loadImages(frame);
                                frameChangeSheet.selectFrame(frame);
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Puts the no-frame entry first, then owned (1) before not owned (0). Collections.sort is
     * stable, so frames with equal ownership keep their current order. E.g. [A owned 0, B owned 1,
     * none] becomes [none, B, A].
     */
    private void sortFrame() {
        Collections.sort(mFrames, new Comparator<Frame>() {

            @Override
            public int compare(final Frame object1, final Frame object2) {
                if (object1.isNoFrame()) {
                    return -1;
                }
                if (object2.isNoFrame()) {
                    return 1;
                }
                return (object1.getOwned() == object2.getOwned() ? 0 : object1.getOwned() < object2.getOwned() ? 1 : -1);
            }
        });
    }

    /**
     * Swaps the profile picture for a spinner and starts three independent loads: the player's
     * image, the frame's getFrame100 mask and the frame image. Each success stores its bitmap and
     * adds one to the count, and the third success of the current pick calls setImage.
     */
    private void loadImages(Frame frame) {
        // Each call starts a new count, and the loads of an earlier call are ignored.
        final int request = ++imgRequest;
        // E.g. two loads of pick 1 have arrived (count 2) when pick 2 starts; the reset means pick
        // 2 needs all three of its own.
        imgLoaded = 0;
        binding.imgProfile1.setVisibility(View.GONE);
        binding.prLoadingImage.setVisibility(View.VISIBLE);
        // setImage runs once all three bitmaps have arrived
        Glide.with(this).asBitmap().load(mPlayer.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A result from an earlier pick is dropped without counting, so it can neither
                // complete the current pick nor overwrite its bitmaps.
                if (request != imgRequest) {
                    return;
                }
                mProfile = resource;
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
                // A failure leaves the count short of three, so setImage never runs for this pick.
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
        // Only the current pick restores the view, so a failure from an earlier pick can't hide
        // the spinner of a pick still loading.
        if (request == imgRequest) {
            binding.imgProfile1.setVisibility(View.VISIBLE);
            binding.prLoadingImage.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the profile at its own size, then draws the mask with DST_OUT. DST_OUT erases the
     * profile where the mask is opaque and keeps it where the mask is transparent. Both bitmaps
     * start at the top-left corner, so the mask lines up only as far as its size matches the
     * profile. The result becomes the view's image, and the frame bitmap becomes its background,
     * showing through the erased areas.
     */
    private void setImage() {
        Bitmap workingBitmap = Bitmap.createBitmap(mProfile.getWidth(), mProfile.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(workingBitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // cut the frame mask out of the profile picture
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        canvas.drawBitmap(mProfile, 0, 0, null);

        canvas.drawBitmap(mFrame100, 0, 0, paint);

        paint.setXfermode(null);

        binding.imgProfile1.setImageBitmap(workingBitmap);
        binding.imgProfile1.setBackground(new BitmapDrawable(getResources(), mFrame));
        binding.imgProfile1.setVisibility(View.VISIBLE);

        binding.prLoadingImage.setVisibility(View.GONE);
    }

    @Subscribe
    public void onPlayerDataChanged(BusHelper.PlayerDataChanged playerDataChanged) {
        // Keeps the local player current so later frame picks load the new image. It also
        // refreshes the sheet's coin count and refetches the result only when the event asks for a
        // reload.
        mPlayer = playerDataChanged.getPlayer();
        frameChangeSheet.setCoins();
        if (playerDataChanged.isReload()) {
            getResult();
        }
    }
}
