// Stand-in for the Facebook SDK (a sign-in and sharing service): hands the game request to the Facebook app as an
// ACTION_SEND, its message in EXTRA_TEXT and its object id in EXTRA_OBJECT_ID.
package com.facebook.gamingservices;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.ShareDialog;

public class GameRequestDialog {

    public static final String EXTRA_OBJECT_ID = "com.facebook.stub.OBJECT_ID";

    private final Activity mActivity;

    public GameRequestDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * The SDK shows its own request dialog; this stub only starts a send intent.
     */
    public void show(GameRequestContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(ShareDialog.FACEBOOK_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.getMessage());
        intent.putExtra(EXTRA_OBJECT_ID, content.getObjectId());
        mActivity.startActivity(intent);
    }
}
