package launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * What an activity reads from its launch: whether this is its first creation, the bundle it was
 * started with, the view params the navigator put in it under "key_view_params", and whether the
 * page has lost its params (started by the system rather than the app) so that the app restarts.
 */
public final class BundleUtils {

    private static final String KEY_VIEW_PARAMS = "key_view_params";

    private BundleUtils() {
    }

    /**
     * True unless the activity is being re-created from saved state.
     */
    public static boolean isFirstCreate(@Nullable Bundle savedInstanceState) {
        return savedInstanceState == null;
    }

    /**
     * The intent's extras; an empty bundle when there are none (as when the launcher activity is
     * started from the home screen), so callers always get one.
     */
    @NonNull
    public static Bundle getLaunchBundle(@NonNull Activity activity, boolean isLauncherActivity) {
        Intent intent = activity.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return new Bundle();
        }
        return extras;
    }

    @Nullable
    public static BaseViewParams getViewParams(@NonNull Bundle launchBundle) {
        return launchBundle.getParcelable(KEY_VIEW_PARAMS);
    }

    /**
     * A page other than the launcher always gets view params from the navigator. When neither the
     * launch bundle nor the ViewModel (kept across re-creation) holds any, the page was brought back
     * without the app's state, and the app is restarted instead.
     */
    public static boolean shouldRestartApp(boolean isLauncherActivity, @Nullable BaseViewParams launchParams,
                                           @Nullable BaseViewParams viewModelParams) {
        return !isLauncherActivity && launchParams == null && viewModelParams == null;
    }
}
