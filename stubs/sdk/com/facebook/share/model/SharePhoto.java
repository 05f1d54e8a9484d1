// Stand-in for the Facebook SDK (a sign-in and sharing service): a photo to share.
package com.facebook.share.model;

import android.graphics.Bitmap;

/**
 * Only a bitmap; the SDK's SharePhoto can also carry an image URL and caption.
 */
public class SharePhoto {

    private final Bitmap mBitmap;

    private SharePhoto(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public static class Builder {

        private Bitmap mBitmap;

        public Builder setBitmap(Bitmap bitmap) {
            mBitmap = bitmap;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(mBitmap);
        }
    }
}
