package com.zalnonex.app.pandah4a.ui.other.udesk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.other.setting.main.SettingActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskViewParams;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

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

    /** Job: the customer-service page asks for the camera (a video chat without sound): the camera permission is asked for. */
    @Test
    public void thePagesCameraRequestAsksForTheCamera() {
        UDeskViewParams params = new UDeskViewParams();
        params.setUrl("https://help.example.com/chat?lang=en");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), UDeskWebViewActivity.class)
                .putExtra("key_view_params", params);
        UDeskWebViewActivity page = Robolectric.buildActivity(UDeskWebViewActivity.class, intent).setup().get();

        WebChromeClient chrome = shadowOf((WebView) page.findViewById(ViewIds.webview_udesk)).getWebChromeClient();
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://help.example.com");
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
            }

            @Override
            public void deny() {
            }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Collections.singletonList(Manifest.permission.CAMERA),
                asked == null ? null : Arrays.asList(asked.requestedPermissions));
    }
}
