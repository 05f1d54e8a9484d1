/*
 * Static helpers that start or finish an activity and then apply the fade_in/fade_out transition.
 * The start methods do nothing for a null intent, and the result variant always uses request code
 * 1, so onActivityResult receives 1.
 */
package com.soldezo.halant.utils;

import android.app.Activity;
import android.content.Intent;

import com.soldezo.halant.R;

public class ActivityNavigator {

    public static void startActivity(Activity activity, Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    public static void startForResultActivity(Activity activity, Intent intent) {
        if (intent != null) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    public static void finishActivity(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
