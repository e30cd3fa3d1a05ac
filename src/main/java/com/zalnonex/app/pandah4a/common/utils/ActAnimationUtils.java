package com.zalnonex.app.pandah4a.common.utils;

import android.app.Activity;

import com.zalnonex.app.pandah4a.R;

/**
 * The window transitions used when one activity opens another or closes.
 */
public class ActAnimationUtils {

    /**
     * No transition: the next activity appears at once.
     */
    public static void actNone(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * The next activity fades in while the current one fades out.
     */
    public static void actAlphaIn(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
