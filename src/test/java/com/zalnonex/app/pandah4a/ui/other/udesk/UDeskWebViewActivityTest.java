package com.zalnonex.app.pandah4a.ui.other.udesk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.startup.InitializationProvider;

import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.other.setting.main.SettingActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a customer-service link opens the customer-service web page at the address it carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UDeskWebViewActivityTest {

    @Test
    public void aLinkOpensThePageAtItsWebAddress() throws Exception {
        // The process's start runs the manifest's androidx-startup provider (the process lifecycle: links open while
        // the app is in the foreground), which Robolectric doesn't create.
        Robolectric.setupContentProvider(InitializationProvider.class);
        try (StandInServer server = StandInServer.start()) {
            SettingActivity page = Routes.open(SettingActivity.PATH, new SettingViewParams());
            WebProtocolUtils.callPage((IBaseView<?>) page,
                    WebProtocolUtils.buildDeeplink("particularwebview?url=https://help.example.com/faq/orders", null));
            Intent next = Routes.nextStarted();
            assertEquals(UDeskWebViewActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
            assertEquals("https://help.example.com/faq/orders",
                    next.<UDeskViewParams>getParcelableExtra("key_view_params").getUrl());
        }
    }
}
