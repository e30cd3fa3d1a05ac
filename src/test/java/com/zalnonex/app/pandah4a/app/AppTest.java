package com.zalnonex.app.pandah4a.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void applicationFromTheManifestStartsThroughBaseApplication() {
        Object app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof App);
        assertSame(app, BaseApplication.getInstance());
        // the net config is set in onCreate; its server URL comes from the country_config.json asset
        String serverUrl = App.getInstance().getAppNetConfig().getServerUrl();
        assertTrue(serverUrl, serverUrl.startsWith("http://127.0.0.1:"));
    }
}
