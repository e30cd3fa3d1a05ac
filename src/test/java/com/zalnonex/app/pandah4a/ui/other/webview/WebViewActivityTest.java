package com.zalnonex.app.pandah4a.ui.other.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import app.config2.PropertiesConfig;
import app.flags.LoginManager;
import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.ui.other.dialog.AlertDialogWithTwoButton;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: open a web page. An outside page is loaded in the screen's web view as it was given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebViewActivityTest {

    @Test
    public void anOutsidePageLoadsAsGiven() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://example.org/terms?lang=en"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("https://example.org/terms?lang=en", shadowOf(activity.getWebView()).getLastLoadedUrl());
        // The retry ("Failed to load. Try again") stays away until a load fails.
        assertFalse(activity.findViewById(ViewIds.btn_loading_fail_again).isShown());
        Screen.assertTextsApart(activity.getWebView());
    }

    /** Job: a web page names itself (the H5 protocol webview/setTitle, posted through the page's bridge): the title bar shows it. */
    @Test
    public void aPagesSetTitleShowsItsTitle() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.grocery.example/deals"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        String call = "hptakeout://module=webview&action=setTitle&params=" + Base64.getEncoder()
                .encodeToString("{\"title\":\"Weekly deals\"}".getBytes(StandardCharsets.UTF_8)).replace('=', '*');
        call += "&code=" + ToolH5Protocol.getMd5Code(call + "&code=");
        Object bridge = shadowOf(activity.getWebView()).getJavascriptInterface("javascriptBridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, call);
        StandInServer.idleUntil(() -> "Weekly deals".contentEquals(activity.getTitleView().getText()));
        assertEquals("Weekly deals", activity.getTitleView().getText().toString());
        Screen.assertTextsApart(activity.getTitleView());
    }

    /** Job: a grocery page adds an alcohol item to the cart (shopCart/add): before any age check is confirmed, it asks first. */
    @Test
    public void aPagesFirstAlcoholItemAsksBeforeAdding() throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.grocery.example/deals"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        String call = "hptakeout://module=shopCart&action=add&params=" + Base64.getEncoder()
                .encodeToString("{\"isPF\":1,\"isAdd\":1,\"isAlcohol\":1,\"goodsSkuId\":7}".getBytes(StandardCharsets.UTF_8))
                .replace('=', '*');
        call += "&code=" + ToolH5Protocol.getMd5Code(call + "&code=");
        Object bridge = shadowOf(activity.getWebView()).getJavascriptInterface("javascriptBridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, call);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialogWithTwoButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job: a signed-in user logs out on a web page (user/logout): the app signs them out and opens the login page. */
    @Test
    @Config(application = RoutedApp.class)
    public void aPagesLogoutSignsTheUserOut() throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.grocery.example/account"));
        try (StandInServer server = StandInServer.start()) {
            WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

            String call = "hptakeout://module=user&action=logout&params=" + Base64.getEncoder()
                    .encodeToString("{}".getBytes(StandardCharsets.UTF_8)).replace('=', '*');
            call += "&code=" + ToolH5Protocol.getMd5Code(call + "&code=");
            Object bridge = shadowOf(activity.getWebView()).getJavascriptInterface("javascriptBridge");
            Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
            postMessage.setAccessible(true);
            postMessage.invoke(bridge, call);
            StandInServer.idleUntil(() -> !LoginManager.getInstance().isLoggedIn());
            assertFalse(LoginManager.getInstance().isLoggedIn());
            assertEquals(LoginActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    /** Job: an outside page that doesn't load in time is tried again ("Try again"): it loads again as it was given. */
    @Test
    public void anOutsidePageTriedAgainLoadsAsGiven() throws Exception {
        String url = "https://example.org/terms?loading=1&loadingTimeOut=1";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams(url));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        View retry = activity.findViewById(ViewIds.btn_loading_fail_again);
        StandInServer.idleUntil(retry::isShown);
        Screen.tap(retry);
        assertEquals(url, shadowOf(activity.getWebView()).getLastLoadedUrl());
    }

    /** Job: an own page with an anchor opens: the app's parameters go in its query and the anchor stays last. */
    @Test
    public void anOwnPageKeepsItsAnchorAfterTheAppsParameters() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.hungrypanda.co/help?lang=en#orders"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        Uri loaded = Uri.parse(shadowOf(activity.getWebView()).getLastLoadedUrl());
        assertEquals("orders", loaded.getFragment());
        assertEquals("en", loaded.getQueryParameter("lang"));
        assertEquals("2", loaded.getQueryParameter("device"));
    }

    /** Job: a delivery page asks for the user's token (user/getUserToken, not the grocery app's): it gets its answer. */
    @Test
    public void aPageAskingForTheTokenGetsAnAnswer() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.grocery.example/deals"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        String call = "hptakeout://module=user&action=getUserToken&params=" + Base64.getEncoder()
                .encodeToString("{\"appTypeId\":1}".getBytes(StandardCharsets.UTF_8)).replace('=', '*') + "&callback=onToken";
        call += "&code=" + ToolH5Protocol.getMd5Code(call + "&code=");
        Object bridge = shadowOf(activity.getWebView()).getJavascriptInterface("javascriptBridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, call);
        StandInServer.idleUntil(() -> shadowOf(activity.getWebView()).getLastLoadedUrl().startsWith("javascript:"));
        String answer = shadowOf(activity.getWebView()).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:javascriptBridgeHandle.onToken("));
    }

    /** Job: an outside page whose site name only ends like one of the app's own domains (configured "panda.example") loads as given. */
    @Test
    public void aSiteEndingLikeAnOwnDomainLoadsAsGiven() {
        PropertiesDataBean properties = new PropertiesDataBean();
        properties.setInternalDomainKeys("panda.example");
        PropertiesConfig.saveProperties(properties);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.redpanda.example/zoo"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("https://www.redpanda.example/zoo", shadowOf(activity.getWebView()).getLastLoadedUrl());
    }

    /** Job: a page saves a picture to the gallery (webview/download): it gets one answer, once the picture is saved. */
    @Test
    public void aPageSavingAPictureGetsOneAnswerWhenItIsSaved() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebViewActivity.class)
                .putExtra("key_view_params", new WebViewViewParams("https://www.grocery.example/deals"));
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        List<String> answers = new ArrayList<>();
        shadowOf(activity.getWebView()).performSuccessfulPageLoadClientCallbacks();
        activity.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (url.startsWith("javascript:")) {
                    answers.add(url);
                }
            }
        });

        // The picture becomes the gallery's first entry.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String params = "{\"data\":\"data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"}";
        String call = "hptakeout://module=webview&action=download&params=" + Base64.getEncoder()
                .encodeToString(params.getBytes(StandardCharsets.UTF_8)).replace('=', '*') + "&callback=onSaved";
        call += "&code=" + ToolH5Protocol.getMd5Code(call + "&code=");
        Object bridge = shadowOf(activity.getWebView()).getJavascriptInterface("javascriptBridge");
        Method postMessage = bridge.getClass().getMethod("postMessage", String.class);
        postMessage.setAccessible(true);
        postMessage.invoke(bridge, call);
        StandInServer.idleUntil(() -> answers.stream().anyMatch(answer -> answer.contains("\\\"success\\\":1")));

        assertTrue(gallery.size() > 0);
        assertEquals(answers.toString(), 1, answers.size());
        assertTrue(answers.get(0), answers.get(0).contains("\\\"success\\\":1"));
    }
}
