package com.zalnonex.app.pandah4a.ui.other.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.ui.account.main.AccountFragment;
import com.zalnonex.app.pandah4a.ui.market.main.MarketMainActivity;
import com.zalnonex.app.pandah4a.ui.order.list.OrderListContainerNewFragment;
import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.tool.ToolSdCardFile;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.app.lifecycle.observer.AppOnBackground;
import com.zalnonex.app.pandah4a.ui.other.start.address.AddressAuthorizationActivity;
import com.zalnonex.app.pandah4a.ui.other.start.advert.GuideAdActivity;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: the manifest's launcher is the loading screen, which goes on to ask a new user for an address
 * and takes a returning user home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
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
                    + "\"imgUrl\":\"http://127.0.0.1:18080/ad/launch.png\",\"startDate\":\"2000-01-01 00:00\","
                    + "\"endDate\":\"2999-12-31 11:59\",\"languageCode\":\""
                    + LanguageManager.getInstance().getAppLanguage4Server() + "\"}]}");
            // Going to the back (App's lifecycle step) pulls the ad for the user's city and keeps its image,
            new AppOnBackground().run();
            File image = new File(ToolSdCardFile.createRootFile("image"), "launch.png");
            StandInServer.idleUntil(image::exists);
            assertTrue(server.received.get("/api/user/v1/launchAd/pull").contains("London"));

            // and the next start shows it.
            Robolectric.buildActivity(LoadingActivity.class, launcher).setup();
            Intent next = Routes.nextStarted();
            assertEquals(GuideAdActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            UserConfig.getInstance().setCityLocation(null);
            UserConfig.getInstance().setCurrentCity("").apply();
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

            // The bottom bar stays on the home tab, and a tap on each tab opens its page.
            assertTrue(home.findViewById(ViewIds.cl_home_nav_tab_container).isShown());
            home.findViewById(ViewIds.v_home_container_nav_tab_account).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(home.getCurrentContentFragment() instanceof AccountFragment);
            home.findViewById(ViewIds.v_home_container_nav_tab_order).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(home.getCurrentContentFragment() instanceof OrderListContainerNewFragment);
            home.findViewById(ViewIds.v_home_container_nav_tab_home).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(home.isHomeTab());
            assertTrue(home.findViewById(ViewIds.cl_home_nav_tab_container).isShown());
            // A tap on the supermarket tab opens the market's home.
            assertTrue(home.findViewById(ViewIds.tv_home_container_nav_tab_super_market).isShown());
            home.findViewById(ViewIds.v_home_container_nav_tab_super_market).performClick();
            next = Routes.nextStarted();
            assertEquals(MarketMainActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        } finally {
            // (the app's user config outlives the test: later tests start with no city)
            UserConfig.getInstance().setCityLocation(null);
        }
    }
}
