package bundle;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

/**
 * Reads an intent's extras for the launch handlers: a missing intent or extras gives null, and
 * extras that fail to unparcel (a bad parcelable from another app) are treated as none.
 */
public final class IntentBundleUtils {

    private IntentBundleUtils() {
    }

    @Nullable
    public static BaseBundle getExtras(@Nullable Intent intent) {
        if (intent == null) {
            return null;
        }
        try {
            return intent.getExtras();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
