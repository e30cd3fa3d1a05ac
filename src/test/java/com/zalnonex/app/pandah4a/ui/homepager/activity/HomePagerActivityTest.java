package com.zalnonex.app.pandah4a.ui.homepager.activity;

import static com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.flags.ActivityStack;
import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs: the app's links (hptakeout://module=deeplink&action=openPage, signed), from outside (a VIEW intent or the
 * target_url extra given to the link entry, HomePagerActivity), from the app's own shortcuts, and push taps, open
 * their screens with their parameters, for a signed-in returning user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomePagerActivityTest {

    @Before
    public void returningUser() {
        // The process's start runs the manifest's androidx-startup provider (the process lifecycle), which Robolectric
        // doesn't create.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // (the app's screens of earlier tests are gone, as in a new process)
        ActivityStack.getInstance().getActivities().clear();
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        UserConfig.getInstance().setCityLocation(new LocationModel("-0.12", "51.5"));
        AppState.INSTANCE.setLastUrl("push-token");
    }

    @After
    public void forgetCity() {
        UserConfig.getInstance().setCityLocation(null);
    }

    @Test
    public void linksFromOutsideOpenTheirScreens() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // With the app not running, an order link starts it; the home, once up, opens the order.
            startHome(tap(view(link("orderdetail?orderSn=SN-1"))));
            Intent next = Routes.nextStarted();
            assertEquals("SN-1", this.<OrderDetailsViewParams>params(next, "OrderDetailActivity").getOrderSn());
            // With the home open, links open from it.
            next = tap(new Intent().putExtra("target_url", link("myredpacket?topRedPacketId=77")));
            assertEquals("77", this.<RedListViewParams>params(next, "RedListActivity").getTopRedPacketId());
            next = tap(view(link("shopDetail?shopId=12")));
            assertEquals(12, this.<StoreDetailViewParams>params(next, "StoreDetailContainerActivity").getStoreId());
            next = tap(view(link("webView?url=" + CodecUtils.urlEncode("https://example.com/a"))));
            assertEquals("https://example.com/a", this.<WebViewViewParams>params(next, "WebViewActivity").getUrl());
            next = tap(view(link("fresh/home")));
            assertTrue(this.<StoreDetailViewParams>params(next, "StoreDetailContainerActivity").getFreshDeeplink()
                    .startsWith("hptakeout://fresh/home"));
            next = tap(view(link("nowhere")));
            params(next, "DefaultDeepLinkActivity");
            // The fallback page says the app needs an update and offers it.
            Activity fallback = Routes.start(next);
            List<String> shown = texts(fallback.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of(fallback.getString(StringIds.deep_link_update_hint),
                    fallback.getString(StringIds.upgrade_immediately))));
            assertTrue(shown.toString(), shown.contains(fallback.getString(StringIds.find_new_version)));
            assertNotNull(((ImageView) fallback.findViewById(ViewIds.iv_default_deeplink)).getDrawable());
            // Its upgrade button opens the app's own market page; the app's requests name the app too.
            // "Update now" stands below the words, which stand below the picture.
            View action = fallback.findViewById(ViewIds.tv_default_deeplink_action);
            View words = fallback.findViewById(ViewIds.tv_default_deeplink_content);
            assertTrue(action.getTop() >= words.getBottom()
                    && words.getTop() >= fallback.findViewById(ViewIds.iv_default_deeplink).getBottom());
            Screen.assertTextsApart(action);
            Screen.tap(action);
            Intent market = Routes.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("market://details?id=" + fallback.getPackageName(), market.getDataString());
            assertEquals(fallback.getPackageName(), server.receivedHeaders.values().iterator().next().getFirst("pandaAppId"));
            // A link whose check code was altered is refused with its message.
            String altered = link("orderdetail?orderSn=SN-1");
            Robolectric.buildActivity(HomePagerActivity.class, view(altered.substring(0, altered.length() - 1) + "x"))
                    .setup();
            List<String> refused = List.of("H5 Protocol Error! [103]");
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null && refused.equals(texts(ShadowToast.getLatestToast().getView()));
            });
            assertEquals(refused, texts(ShadowToast.getLatestToast().getView()));
            assertNull(shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity());
        }
    }

    @Test
    public void afterAStartTheShortcutsExistAndOneOpensItsPage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            startHome(launcher);
            List<ShortcutInfo> shortcuts = ApplicationProvider.getApplicationContext()
                    .getSystemService(ShortcutManager.class).getDynamicShortcuts();
            assertEquals(2, shortcuts.size());
            // A tap on the red packets' shortcut starts the app with the link the app built; the home opens it.
            ShortcutInfo redPackets = shortcuts.get(0).getId().equals("dynamic_coupons") ? shortcuts.get(0)
                    : shortcuts.get(1);
            startHome(redPackets.getIntent());
            params(Routes.nextStarted(), "RedListActivity");
        }
    }

    @Test
    public void aPushTapOpensItsPageAndReportsTheClick() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            startHome(new Intent(Intent.ACTION_MAIN));
            // A JPush notification's tap,
            Intent next = tap(new Intent().putExtra("j_push_mark", push("orderdetail?orderSn=SN-2", "MSG-1")));
            assertEquals("SN-2", this.<OrderDetailsViewParams>params(next, "OrderDetailActivity").getOrderSn());
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/push/click"));
            assertTrue(server.received.get("/api/app/user/push/click").contains("MSG-1"));
            // and an FCM one.
            next = tap(new Intent().putExtra("fcm_push", push("myredpacket?topRedPacketId=78", "MSG-2")));
            assertEquals("78", this.<RedListViewParams>params(next, "RedListActivity").getTopRedPacketId());
            StandInServer.idleUntil(() -> server.received.get("/api/app/user/push/click").contains("MSG-2"));
            assertTrue(server.received.get("/api/app/user/push/click").contains("MSG-2"));
        }
    }

    /** A link of the app's scheme that opens url, signed as the app's handler checks it. */
    private static String link(String url) {
        String params = CodecUtils.base64Encode("{\"url\":\"hptakeout://" + url + "\"}").replaceAll("=", "*");
        String unsigned = "hptakeout://module=deeplink&action=openPage&params=" + params
                + "&callback=CALLBACK_NAME&code=";
        return unsigned + ToolH5Protocol.getMd5Code(unsigned);
    }

    private static String push(String url, String targetMsgSn) {
        PushReceiverModel model = new PushReceiverModel();
        model.setUrl(link(url));
        model.setTargetMsgSn(targetMsgSn);
        return JSON.toJSONString(model);
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    /** Hands the intent to the link entry and gives the screen that then starts. */
    private static Intent tap(Intent intent) throws Exception {
        intent.setClass(ApplicationProvider.getApplicationContext(), HomePagerActivity.class);
        Robolectric.buildActivity(HomePagerActivity.class, intent).setup();
        return Routes.nextStarted();
    }

    /** Starts the loading screen with the intent, then the home it opens. */
    private static void startHome(Intent loading) throws Exception {
        Robolectric.buildActivity(LoadingActivity.class, loading).setup();
        StandInServer.idleUntil(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return shadowOf(ApplicationProvider.<Application>getApplicationContext()).peekNextStartedActivity() != null;
        });
        Routes.start(Routes.nextStarted());
    }

    private <T extends Parcelable> T params(Intent started, String screen) {
        String name = started == null ? null : started.getComponent().getClassName();
        assertTrue(String.valueOf(name), name != null && name.endsWith("." + screen));
        return started.getParcelableExtra("key_view_params");
    }
}
