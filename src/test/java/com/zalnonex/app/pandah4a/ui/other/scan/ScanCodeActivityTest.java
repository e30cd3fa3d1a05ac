package com.zalnonex.app.pandah4a.ui.other.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.other.scan.trigger.ScanCodeRedirectionDeepLinkTrigger;
import com.zalnonex.app.pandah4a.ui.other.scan.webview.ScanCodeWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.SettingActivity;
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: scan a QR code. A scanned store code goes to the server; the scan page closes and hands the link the server
 * answers to the page under it. A scanned web link opens in the scan web view without asking the server. (The
 * camera is a stand-in: the scanned text is handed to the page as the scanner would.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeActivityTest {

    @Test
    public void aScannedCodeIsParsedByTheServerAndItsLinkHandedBack() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String deepLink = WebProtocolUtils.buildDeeplink("localLifeMap", null);
            server.answer("/api/app/user/qr/scanQrCode", "{\"type\":1,\"data\":\"{\\\"deepLink\\\":\\\""
                    + deepLink + "\\\"}\"}");
            ScanCodeActivity page = scanning("QR-STORE-77").get();

            assertTrue(server.received.get("/api/app/user/qr/scanQrCode"),
                    server.received.get("/api/app/user/qr/scanQrCode").contains("\"qrCode\":\"QR-STORE-77\""));
            // The page closes and hands the server's link to the page under it, which opens it.
            Parcelable trigger = shadowOf(page).getResultIntent().getParcelableExtra("KEY_VIEW_ACTION_TRIGGER");
            assertTrue(String.valueOf(trigger), trigger instanceof ScanCodeRedirectionDeepLinkTrigger);
        }
    }

    @Test
    public void aScannedWebLinkOpensInTheScanWebView() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Intent next = scan("https://example.com/menu?table=4");
            assertEquals("com.zalnonex.app.pandah4a.ui.other.scan.webview.ScanCodeWebViewActivity",
                    next.getComponent().getClassName());
            assertEquals("https://example.com/menu?table=4",
                    next.<WebViewViewParams>getParcelableExtra("key_view_params").getUrl());
            assertTrue(server.requested.toString(), !server.requested.contains("/api/app/user/qr/scanQrCode"));
        }
    }

    /** The scanned web link's page comes with a certificate no known authority signed: "continue" on the warning doesn't load it. */
    @Test
    public void aScannedLinksPageWithAnUntrustedCertificateIsNotLoaded() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScanCodeWebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://example.com/menu?table=4"));
        WebView web = Robolectric.buildActivity(ScanCodeWebViewActivity.class, intent).setup().get().getWebView();
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };

        web.getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("example.com", "Unknown CA", "", ""), "https://example.com/menu?table=4"));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("cancel"), answers);
    }

    /** Job: scan the code in a gallery picture. A gallery that answers with no picture (no data, no extras) leaves the page open. */
    @Test
    public void aGalleryAnswerWithoutAPictureLeavesTheScanPageOpen() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            opener = Routes.open(SettingActivity.PATH, new SettingViewParams());
            ScanCodeActivity page = Robolectric.buildActivity(ScanCodeActivity.class,
                    Routes.route(opener, ScanCodeActivity.PATH, new DefaultViewParams())).setup().get();
            StandInServer.idleUntil(() -> true);
            ResolveInfo gallery = new ResolveInfo();
            gallery.activityInfo = new ActivityInfo();
            gallery.activityInfo.packageName = "com.example.gallery";
            gallery.activityInfo.name = "com.example.gallery.Pick";
            shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), gallery);

            Screen.tap(page.findViewById(ViewIds.iv_open_gallery));
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            while (!Intent.ACTION_PICK.equals(pick.intent.getAction())) {
                pick = shadowOf(page).getNextStartedActivityForResult();
            }
            shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
            StandInServer.idleUntil(() -> true);
            assertFalse(page.isFinishing());
        }
    }

    /** A gallery picture whose compression ends after the user has left the scan page is dropped, without a crash. */
    @Test
    public void aPictureCompressedAfterThePageClosedIsDropped() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            opener = Routes.open(SettingActivity.PATH, new SettingViewParams());
            ActivityController<ScanCodeActivity> scanning = Robolectric.buildActivity(ScanCodeActivity.class,
                    Routes.route(opener, ScanCodeActivity.PATH, new DefaultViewParams())).setup();
            ScanCodeActivity.Companion.CompressCallback compression =
                    new ScanCodeActivity.Companion.CompressCallback(scanning.get());
            StandInServer.idleUntil(() -> true);
            scanning.pause().stop().destroy();
            compression.onSuccess(new LubanResultData(null).setAfterFile(new File("picked.jpg")));
        }
    }

    /**
     * Opens the scan page from an app page, hands it the scanned text, returns its result to the opener and gives the
     * page that then starts.
     */
    private static Intent scan(String text) throws Exception {
        ActivityController<ScanCodeActivity> scanning = scanning(text);
        ScanCodeActivity page = scanning.get();
        scanning.pause().stop().destroy();
        shadowOf(opener).receiveResult(scanIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        return Routes.nextStarted();
    }

    private static SettingActivity opener;
    private static Intent scanIntent;

    /** Opens the scan page from an app page and hands it the scanned text; the page has closed. */
    private static ActivityController<ScanCodeActivity> scanning(String text) throws Exception {
        opener = Routes.open(SettingActivity.PATH, new SettingViewParams());
        scanIntent = Routes.route(opener, ScanCodeActivity.PATH, new DefaultViewParams());
        ActivityController<ScanCodeActivity> scanning = Robolectric.buildActivity(ScanCodeActivity.class, scanIntent)
                .setup();
        ScanCodeActivity page = scanning.get();
        StandInServer.idleUntil(() -> true);
        // The camera permission request the page makes on opening is not the scan's result.
        while (shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity() != null) {
        }

        Screen.assertTextsApart(page.getWindow().getDecorView());
        assertTrue(page.onScanResults(new Result[]{new Result(text, null, null, BarcodeFormat.QR_CODE)}));
        StandInServer.idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
        return scanning;
    }
}
