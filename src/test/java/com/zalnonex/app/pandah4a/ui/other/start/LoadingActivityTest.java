package com.zalnonex.app.pandah4a.ui.other.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.ui.account.main.AccountFragment;
import com.zalnonex.app.pandah4a.ui.market.main.MarketMainActivity;
import com.zalnonex.app.pandah4a.ui.order.list.OrderListContainerNewFragment;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.tool.ToolSdCardFile;
import com.zalnonex.app.pandah4a.base.local.db.CacheDaoManager;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessAdvert;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.app.lifecycle.observer.AppOnBackground;
import com.zalnonex.app.pandah4a.ui.other.start.address.AddressAuthorizationActivity;
import com.zalnonex.app.pandah4a.ui.other.start.advert.GuideAdActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.privacy.PrivacyStatementDialogFragment;
import com.zalnonex.app.pandah4a.ui.calsatec.main.HomeCalsaTecFragment;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: the manifest's launcher is the loading screen, which goes on to ask a new user for an address
 * and takes a returning user home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingActivityTest {

    @Test
    public void manifestLauncherIsTheLoadingScreenAndAFirstLaunchAsksForTheAddress() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(LoadingActivity.class.getName(), found.get(0).activityInfo.name);

        try (StandInServer server = StandInServer.start()) {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
            assertTrue(loading.isLauncherActivity());

            // Location is allowed but finds no fix here, and no address is kept: once its 4.5 s wait is up the
            // loading screen asks for the user's address.
            ShadowApplication app = shadowOf(ApplicationProvider.<Application>getApplicationContext());
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                return app.peekNextStartedActivity() != null;
            });
            Intent next = Routes.nextStarted();
            assertEquals(AddressAuthorizationActivity.class.getName(), next.getComponent().getClassName());
            // That page reads its title and subtitle first, then the cities, its words apart and whole.
            AddressAuthorizationActivity address = Routes.start(next);
            View subtitle = address.findViewById(ViewIds.tv_sub_title);
            assertTrue(rectOf(address.findViewById(ViewIds.tv_title)).bottom <= rectOf(subtitle).top
                    && rectOf(subtitle).bottom <= rectOf(address.findViewById(ViewIds.rv_city)).top);
            Screen.assertTextsApart(subtitle);
            Screen.assertTextsInside(subtitle);
        }
    }

    @Test
    public void aLaunchAdPulledInTheBackgroundShowsOnTheNextStart() throws Exception {
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        UserConfig.getInstance().setCityLocation(new LocationModel("-0.12", "51.5"));
        UserConfig.getInstance().setCurrentCity("London").apply();
        AppState.INSTANCE.setLastUrl("push-token");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v1/launchAd/pull", "{\"launchAdList\":[{\"laId\":1,\"enable\":1,\"updateTime\":1,"
                    + "\"imgUrl\":\"http://127.0.0.1:18080/ad/launch.png\",\"jumpUrl\":\"http://127.0.0.1:18080/ad/page\","
                    + "\"startDate\":\"2000-01-01 00:00\","
                    + "\"endDate\":\"2999-12-31 11:59\",\"languageCode\":\""
                    + LanguageManager.getInstance().getAppLanguage4Server() + "\"}]}");
            // Going to the back (App's lifecycle step) pulls the ad for the user's city and keeps its image,
            new AppOnBackground().run();
            File image = new File(ToolSdCardFile.createRootFile("image"), "launch.png");
            StandInServer.idleUntil(image::exists);
            assertTrue(server.received.get("/api/user/v1/launchAd/pull").contains("London"));

            // and the next start (location on) shows it,
            LocationManager locations = ApplicationProvider.getApplicationContext().getSystemService(LocationManager.class);
            shadowOf(locations).setProviderEnabled(LocationManager.FUSED_PROVIDER, true);
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
            Intent next = Routes.nextStarted();
            assertEquals(GuideAdActivity.class.getName(), next.getComponent().getClassName());
            // (the start screen under it shows its bottom picture, not an older version's ad picture and count-down)
            Screen.assertOnScreen(loading.findViewById(ViewIds.iv_bottom));
            assertFalse(loading.findViewById(R.id.img_gif).isShown());
            assertFalse(loading.findViewById(R.id.start_tv_time).isShown());
            // the picture filling the screen, its count-down on Skip, "View details" and the "Ad" tip over it, on the
            // screen: a finger on Skip closes the ad before its count-down ends,
            GuideAdActivity ad = Routes.start(next);
            long shown = SystemClock.uptimeMillis();
            TextView skip = ad.findViewById(ViewIds.tv_skip);
            View content = ad.findViewById(android.R.id.content);
            View picture = ad.findViewById(ViewIds.iv_image);
            assertTrue(picture.getWidth() == content.getWidth() && picture.getHeight() == content.getHeight());
            assertEquals(ad.getString(StringIds.guide_time_tip, 3), skip.getText().toString());
            TextView details = ad.findViewById(ViewIds.tv_jump);
            Screen.assertOnScreen(skip, details, ad.findViewById(ViewIds.tv_tip));
            Screen.assertReadable(skip, 4.5);
            Screen.assertReadable(details, 4.5);
            Screen.assertTextsApart(skip);
            // while the device finds its place (the loading screen keeps it as the home location; the server puts
            // it in London, in the user's country),
            server.answer("/api/user/location", "{\"country\":\"" + AppPreferences.getInstance().getSelectedCountry()
                    + "\",\"currentPositionCity\":\"London\",\"longitude\":\"-0.12\",\"latitude\":\"51.5\"}");
            StandInServer.idleUntil(() -> !shadowOf(locations).getLocationRequests(LocationManager.FUSED_PROVIDER).isEmpty());
            Location fix = new Location(LocationManager.FUSED_PROVIDER);
            fix.setLatitude(51.5);
            fix.setLongitude(-0.12);
            shadowOf(locations).simulateLocation(fix);
            StandInServer.idleUntil(() -> AppPreferences.getInstance().getHomeLocation() != null);
            assertEquals("51.5", AppPreferences.getInstance().getHomeLocation().getLatitude());
            Screen.tap(skip);
            assertTrue(ad.isFinishing());
            // and the loading screen goes on home before the ad's count-down would have ended.
            shadowOf(loading).receiveResult(next, shadowOf(ad).getResultCode(), shadowOf(ad).getResultIntent());
            ShadowApplication app = shadowOf(ApplicationProvider.<Application>getApplicationContext());
            // (the clock moves 20 ms a turn, about as fast as the wall clock, while the app asks the server on its way)
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                return app.peekNextStartedActivity() != null;
            });
            next = Routes.nextStarted();
            assertEquals(HomeContainerActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
            assertTrue(SystemClock.uptimeMillis() - shown < 3000);
        } finally {
            AppPreferences.getInstance().setHomeLocation(null);
            UserConfig.getInstance().setCityLocation(null);
            UserConfig.getInstance().setCurrentCity("").apply();
        }
    }

    /** A kept launch ad that has no start date is passed over: the start goes on home. */
    @Test
    public void aKeptLaunchAdWithoutAStartDateIsPassedOver() throws Exception {
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        UserConfig.getInstance().setCityLocation(new LocationModel("-0.12", "51.5"));
        AppState.INSTANCE.setLastUrl("push-token");
        CacheDaoManager.getInstance().saveValue("key_guide_advertise_config", "{\"launchAdList\":[{\"laId\":1,"
                + "\"enable\":1,\"imgUrl\":\"http://127.0.0.1:18080/ad/launch.png\",\"endDate\":\"2999-12-31 11:59\"}]}");
        try (StandInServer server = StandInServer.start()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            Robolectric.buildActivity(LoadingActivity.class, launcher).setup();

            ShadowApplication app = shadowOf(ApplicationProvider.<Application>getApplicationContext());
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                return app.peekNextStartedActivity() != null;
            });
            Intent next = Routes.nextStarted();
            assertEquals(HomeContainerActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            BusinessAdvert.clearLocalAdData();
            UserConfig.getInstance().setCityLocation(null);
        }
    }

    @Test
    public void aReturningUserIsTakenHome() throws Exception {
        // A user who has accepted the privacy terms and whose city is known,
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        UserConfig.getInstance().setCityLocation(new LocationModel("-0.12", "51.5"));
        // on a device that already holds its push token (no Firebase project is configured here).
        AppState.INSTANCE.setLastUrl("push-token");
        Robolectric.setupContentProvider(InitializationProvider.class);
        try (StandInServer server = StandInServer.start()) {
            // The server has the supermarket channel open, its tab opening the market's home by a signed link.
            server.answer("/api/user/supermarket", "{\"isOpen\":1,\"type\":1,\"supermarketUrl\":\""
                    + WebProtocolUtils.buildDeeplink("market/home", null) + "\"}");
            // and self pick-up on, its tab beside it.
            server.answer("/api/app/user/index/config", "{\"userPackConfig\":true}");
            server.answer("/api/app/user/userPack/list", "{\"shopList\":[]}");
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();

            // The loading screen opens the home with its HomeViewParams under the navigator's key, closes, and the
            // home comes up.
            ShadowApplication app = shadowOf(ApplicationProvider.<Application>getApplicationContext());
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                return app.peekNextStartedActivity() != null;
            });
            Intent next = Routes.nextStarted();
            assertEquals(HomeContainerActivity.class.getName(), String.valueOf(next == null ? null
                    : next.getComponent().getClassName()));
            assertTrue(next.getParcelableExtra("key_view_params") instanceof HomeViewParams);
            assertTrue(loading.isFinishing());
            HomeContainerActivity home = Routes.start(next);
            assertFalse(home.isFinishing());
            // The home asks the server whether the supermarket and pick-up are on; once both replies are in, their
            // tabs grow into the bar (in half a second), and the bar is read after that, as by a user who sees it settle.
            StandInServer.idleUntil(() -> home.findViewById(ViewIds.v_home_container_nav_tab_super_market).isShown()
                    && home.findViewById(ViewIds.v_home_container_nav_tab_take_self).isShown());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            // The tab bar stands at the bottom of the screen, the page above it.
            View bar = home.findViewById(ViewIds.cl_home_nav_tab_container);
            assertTrue(bar.isShown());
            assertEquals(bar.getRootView().getHeight(), bar.getBottom());
            assertEquals(bar.getTop(), home.findViewById(ViewIds.fl_home_container_content).getBottom());
            Screen.assertTextsApart(bar);
            // A tap on Me opens the account page; the bar then shows its five tabs side by side, each tap zone over
            // its own icon and label.
            Screen.tap(home.findViewById(ViewIds.v_home_container_nav_tab_account));
            assertTrue(home.getCurrentContentFragment() instanceof AccountFragment);
            int[][] tabs = {
                {ViewIds.v_home_container_nav_tab_home, ViewIds.iv_home_container_nav_tab_home_icon, ViewIds.tv_home_container_nav_tab_home},
                {ViewIds.v_home_container_nav_tab_super_market, ViewIds.iv_home_container_nav_tab_super_market, ViewIds.tv_home_container_nav_tab_super_market},
                {ViewIds.v_home_container_nav_tab_take_self, ViewIds.iv_home_container_nav_tab_take_self, ViewIds.tv_home_container_nav_tab_take_self},
                {ViewIds.v_home_container_nav_tab_order, ViewIds.iv_home_container_nav_tab_order, ViewIds.tv_home_container_nav_tab_order},
                {ViewIds.v_home_container_nav_tab_account, ViewIds.iv_home_container_nav_tab_account, ViewIds.tv_home_container_nav_tab_account}};
            int right = 0;
            for (int[] tab : tabs) {
                Rect zone = rectOf(home.findViewById(tab[0]));
                assertTrue(zone.left >= right && zone.top >= bar.getTop());
                right = zone.right;
                assertTrue(zone.contains(rectOf(home.findViewById(tab[1]))));
                TextView label = home.findViewById(tab[2]);
                assertTrue(label.isShown() && label.length() > 0 && zone.contains(rectOf(label)));
            }
            // Away from Home, its tab is its small icon and label again (the large icon is Home's own look), and the
            // pickup tab draws its icon.
            assertFalse(home.findViewById(ViewIds.iv_home_container_nav_tab_home).isShown());
            LottieAnimationView pickup = home.findViewById(ViewIds.iv_home_container_nav_tab_take_self);
            StandInServer.idleUntil(() -> pickup.getComposition() != null);
            assertTrue(pickup.getComposition() != null);
            Screen.tap(home.findViewById(ViewIds.v_home_container_nav_tab_order));
            assertTrue(home.getCurrentContentFragment() instanceof OrderListContainerNewFragment);
            Screen.tap(home.findViewById(ViewIds.v_home_container_nav_tab_take_self));
            assertTrue(home.getCurrentContentFragment() instanceof HomeCalsaTecFragment);
            Screen.tap(home.findViewById(ViewIds.v_home_container_nav_tab_home));
            assertTrue(home.isHomeTab());
            // A tap on the supermarket tab opens the market's home.
            Screen.tap(home.findViewById(ViewIds.v_home_container_nav_tab_super_market));
            next = Routes.nextStarted();
            assertEquals(MarketMainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            // (the app's user config outlives the test: later tests start with no city)
            UserConfig.getInstance().setCityLocation(null);
        }
    }

    @Test
    public void aNewUserReadsThePrivacyStatementAndAgrees() throws Exception {
        // A user whose city is known but who has not yet accepted the privacy terms (the app's preferences outlive
        // a test) is taken home,
        AppPreferences.getInstance().remove("privacy");
        UserConfig.getInstance().setCityLocation(new LocationModel("-0.12", "51.5"));
        AppState.INSTANCE.setLastUrl("push-token");
        try (StandInServer server = StandInServer.start()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            Robolectric.buildActivity(LoadingActivity.class, launcher).setup();
            ShadowApplication app = shadowOf(ApplicationProvider.<Application>getApplicationContext());
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                return app.peekNextStartedActivity() != null;
            });
            HomeContainerActivity home = Routes.start(Routes.nextStarted());
            // where the privacy statement asks first: a panel over the dimmed home, "Welcome" above the statement,
            // Agree and Not agree at its bottom.
            StandInServer.idleUntil(() -> privacyOf(home) != null);
            PrivacyStatementDialogFragment privacy = privacyOf(home);
            View panel = privacy.requireView();
            View title = panel.findViewById(ViewIds.tv_title);
            View content = panel.findViewById(ViewIds.tv_content);
            View agree = panel.findViewById(ViewIds.tv_agree);
            Screen.assertDialog(privacy.getDialog(), panel, title, agree, panel.findViewById(ViewIds.tv_not_agree));
            assertTrue(rectOf(title).bottom <= rectOf(content).top && rectOf(content).bottom <= rectOf(agree).top);
            // Behind it no tab is chosen yet: the Home tab is its small icon and label, not Home's large icon over them.
            assertFalse(home.findViewById(ViewIds.iv_home_container_nav_tab_home).isShown());
            // A tap on Agree keeps the consent and opens the home tab.
            Screen.tap(agree);
            assertTrue(AppPreferences.getInstance().isPrivacyAccepted());
            assertTrue(home.isHomeTab());
        } finally {
            UserConfig.getInstance().setCityLocation(null);
        }
    }

    private static PrivacyStatementDialogFragment privacyOf(HomeContainerActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrivacyStatementDialogFragment) {
                return (PrivacyStatementDialogFragment) fragment;
            }
        }
        return null;
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }
}
