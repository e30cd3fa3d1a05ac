package com.zalnonex.app.pandah4a.ui.other.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.shortcut.AppState;

import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the manifest's launcher is the loading screen, which comes up; the home it opens comes up too.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void manifestLauncherIsTheLoadingScreenAndItStarts() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(LoadingActivity.class.getName(), found.get(0).activityInfo.name);

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        assertTrue(loading.isLauncherActivity());
        assertFalse(loading.isFinishing());
    }

    @Test
    public void homeContainerStarts() {
        // A user who has accepted the privacy terms; the loading screen opens the home with its HomeViewParams
        // under the navigator's key.
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        // and a device that already holds its push token (no Firebase project is configured here).
        AppState.INSTANCE.setLastUrl("push-token");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), HomeContainerActivity.class)
                .putExtra("key_view_params", new HomeViewParams());
        HomeContainerActivity home = Robolectric.buildActivity(HomeContainerActivity.class, intent).setup().get();
        assertFalse(home.isFinishing());
    }
}
