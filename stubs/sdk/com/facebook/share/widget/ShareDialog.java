// Stand-in for the Facebook SDK (a sign-in and sharing service): hands the photos to the Facebook app as an
// ACTION_SEND, their bitmaps in EXTRA_PHOTOS.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;

public class ShareDialog {

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String EXTRA_PHOTOS = "com.facebook.stub.PHOTOS";

    private final Activity mActivity;

    public ShareDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * The SDK picks the Facebook app or a web dialog; this stub only starts an intent.
     */
    public void show(SharePhotoContent content) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        for (SharePhoto photo : content.getPhotos()) {
            bitmaps.add(photo.getBitmap());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, bitmaps);
        mActivity.startActivity(intent);
    }
}
