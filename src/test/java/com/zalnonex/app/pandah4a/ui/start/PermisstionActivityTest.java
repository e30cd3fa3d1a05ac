package com.zalnonex.app.pandah4a.ui.start;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.testing.RoutedApp;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: the older launch screen counts down and then opens the next screen; a user who leaves it first is not sent on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class PermisstionActivityTest {

    @Test
    public void leftLaunchScreenOpensNoScreenLater() {
        ActivityController<PermisstionActivity> controller = Robolectric.buildActivity(PermisstionActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.pause().stop().destroy();
        Application app = ApplicationProvider.getApplicationContext();
        // (drops what the screen opened while it was shown)
        while (shadowOf(app).getNextStartedActivity() != null) {
        }

        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
