package com.zalnonex.app.pandah4a.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from its manifest: Robolectric creates the manifest's Application, whose onCreate sets the net
 * config from assets/country_config.json, which points at this machine, and starts the router.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestApplicationStartsWithTheServerOfItsCountryConfig() {
        Application application = ApplicationProvider.getApplicationContext();
        assertTrue(application instanceof App);
        assertSame(application, BaseApplication.getInstance());
        String serverUrl = BaseApplication.getInstance().getAppNetConfig().getServerUrl();
        assertTrue(serverUrl, serverUrl.startsWith("http://127.0.0.1:"));
        // The screens open each other through the router, which throws until the app has started it.
        assertNotNull(ARouter.getInstance());
    }
}
