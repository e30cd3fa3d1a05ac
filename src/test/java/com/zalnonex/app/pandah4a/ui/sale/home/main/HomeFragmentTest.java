package com.zalnonex.app.pandah4a.ui.sale.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.shortcut.AppState;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.logic.entity.HomeViewParams;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.ui.sale.channel.single.entity.ThemeActivityDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.zalnonex.app.pandah4a.ui.other.scan.ScanCodeActivity;
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.HomeNewcomerDialogFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: the home feed. With location allowed and a chosen delivery location, the home tab asks the server for its
 * modules at that place, shows the server's address in the header, its modules (here the category entries) and then
 * the stores the server recommends there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeFragmentTest {

    private static final String HOME = "/api/user/index/operateModuleList";
    private static final String STORES = "/api/user/v2/index/shopList";

    @Test
    public void homeShowsTheServersAddressAndStores() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"indexModuleVo\":{\"viewAreaListNew\":["
                    + "{\"title\":\"Bubble Tea\",\"url\":\"/tea\"},{\"title\":\"Noodles\",\"url\":\"/noodles\"}]},\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            server.answer(STORES, "{\"totalShopNum\":1,\"shopList\":[{\"shopId\":7,\"shopName\":\"Panda Noodles\"}]}");
            HomeContainerActivity home = openHome();
            RecyclerView list = home.findViewById(ViewIds.rv_home_content);
            // (The home first shows the stores it cached, which an earlier case in this process may have left with the same
            // name, so the wait is for this case's own request too.)
            StandInServer.idleUntil(() -> findText(list, "Panda Noodles") != null && findText(list, "Bubble Tea") != null
                    && server.received.containsKey(STORES));

            assertEquals("1 Test Street", ((TextView) home.findViewById(ViewIds.tv_home_location)).getText().toString());
            View name = findText(list, "Panda Noodles");
            assertNotNull(name);
            assertEquals(ViewIds.tv_store_name, name.getId());
            // the server's category entries (its king area module) show above the stores
            View category = findText(list, "Bubble Tea");
            assertNotNull(category);
            assertTrue(cellOf(list, category).getBottom() <= cellOf(list, name).getTop());
            // the store list is asked for the city the server placed the user in
            assertTrue(server.received.get(STORES).contains("\"cityName\":\"London\""));
            // The header reads apart from the feed, the not-served tip's captions are not on a served home,
            Screen.assertTextsApart(list);
            Screen.assertTextsInside(list);
            Screen.assertReadable(home.findViewById(ViewIds.tv_search));
            assertNull(findShownText(home.getWindow().getDecorView(), "Your address"));
            // no floating, invite or cart icon nor their close shows while the reply has no data for them
            for (int id : new int[] {ViewIds.iv_floating_icon, ViewIds.iv_floating_close, ViewIds.iv_invite_icon,
                    ViewIds.iv_invite_close}) {
                assertFalse(home.findViewById(id).isShown());
            }
            // and its scan and message icons each open their page.
            Screen.tap(home.findViewById(ViewIds.iv_home_scan));
            assertEquals(ScanCodeActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
            Screen.tap(home.findViewById(ViewIds.iv_home_message));
            assertEquals(LoginActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aCityTheServiceDoesNotServeShowsTheUnopenedCityInsteadOfTheList() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"cityFlag\":false,\"address\":{\"addCity\":\"Faraway\","
                    + "\"addLocation\":\"2 Far Road\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            HomeContainerActivity home = openHome();
            ViewGroup content = home.findViewById(ViewIds.cl_home_content);
            StandInServer.idleUntil(() -> findText(content, "2 Far Road") != null);

            View address = findText(content, "2 Far Road");
            assertNotNull(address);
            assertEquals(ViewIds.tv_home_city_un_open_address, address.getId());
            assertTrue(address.isShown());
            // The not-served page, with its own address bar, covers the header.
            View page = (View) home.findViewById(ViewIds.cl_home_un_open_city).getParent();
            assertNotNull(page.getBackground());
            assertTrue(page.getHeight() >= home.findViewById(ViewIds.abl_home_title_container).getBottom());
            assertEquals(View.GONE, home.findViewById(ViewIds.rv_home_content).getVisibility());
            // a finger on the page's change control reaches it (the page stands over the header) and opens the addresses
            Screen.tap(home.findViewById(ViewIds.tv_home_city_un_open_change));
            assertEquals("com.zalnonex.app.pandah4a.ui.account.address.select.SelectAddressActivity",
                    Routes.nextStarted().getComponent().getClassName());
            assertFalse(server.requested.contains(STORES));
        }
    }

    @Test
    public void theServersNewcomerPopupShowsOnTheHome() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            server.answer("/api/user/popup", "{\"type\":4,\"newUserRedPacketPopup\":{\"amount\":700,\"collectStatus\":0,"
                    + "\"redPackets\":[{\"redPacketId\":9,\"redPacketName\":\"Welcome packet\",\"redPacketPricePenny\":500},"
                    + "{\"redPacketId\":10,\"redPacketName\":\"Second packet\",\"redPacketPricePenny\":200,\"unitSendNum\":2}]}}");
            AppPreferences.getInstance().setNotificationEnabled(true).apply();
            HomeContainerActivity home = openHome();
            StandInServer.idleUntil(() -> findFragment(home.getSupportFragmentManager(), HomeNewcomerDialogFragment.class) != null);

            HomeNewcomerDialogFragment popup = findFragment(home.getSupportFragmentManager(), HomeNewcomerDialogFragment.class);
            assertNotNull(popup);
            assertTrue(popup.getDialog().isShowing());

            // the total and each packet's value carry the currency the reply gives once, at its top
            List<String> shown = MarketStoreDetailsFragmentTest.texts(popup.getDialog().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("GBP7", "GBP5", "Welcome packet", "GBP2")));
            View close = popup.getDialog().findViewById(com.hungrypanda.waimai.R.id.iv_home_newcomer_close);
            // It is a panel over the dimmed home, its total above Collect; the second packet's count (2) stands at its
            // row's end above the value, not as a line of its own under the row.
            View panel = popup.requireView();
            Screen.assertDialog(popup.getDialog(), panel, panel.findViewById(com.hungrypanda.waimai.R.id.tv_home_newcomer_top_title_red_value),
                    panel.findViewById(com.hungrypanda.waimai.R.id.tv_home_newcomer_bottom_use));
            View second = ((RecyclerView) panel.findViewById(com.hungrypanda.waimai.R.id.rv_home_newcomer_content)).getChildAt(1);
            Rect count = rectOf(second.findViewById(com.hungrypanda.waimai.R.id.tv_item_home_newcomer_num));
            Rect value = rectOf(second.findViewById(com.hungrypanda.waimai.R.id.tv_item_home_newcomer_value));
            assertTrue(count + " " + value, !count.isEmpty() && count.left >= value.right && count.bottom <= value.bottom);
            // The pop-up can be left without collecting.
            Screen.tap(close);
            assertNull(popup.getDialog());
        }
    }

    /** A sky red packet pop-up the server sends without its packets shows nothing, and the home stays up. */
    @Test
    public void aSkyPacketPopupWithoutItsPacketsLeavesTheHomeStanding() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            server.answer(STORES, "{\"totalShopNum\":1,\"shopList\":[{\"shopId\":7,\"shopName\":\"Panda Noodles\"}]}");
            server.answer("/api/user/popup", "{\"type\":5}");
            HomeContainerActivity home = openHome();
            RecyclerView list = home.findViewById(ViewIds.rv_home_content);
            // the pop-ups' turns all end
            StandInServer.idleUntil(() -> findText(list, "Panda Noodles") != null && server.requested.contains("/api/user/popup")
                    && HomePopWindowManager.getInstance().getCurStatusModel() == null);

            assertNull(HomePopWindowManager.getInstance().getCurStatusModel());
            assertNotNull(findText(list, "Panda Noodles"));
        }
    }

    /** A signed-in user's sky red packet reply with an empty packet list ends the pop-ups' turns, and the home stays up. */
    @Test
    public void aSignedInSkyPacketReplyWithNoPacketsLeavesTheHomeStanding() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            server.answer(STORES, "{\"totalShopNum\":1,\"shopList\":[{\"shopId\":7,\"shopName\":\"Panda Noodles\"}]}");
            server.answer("/api/app/user/popup/redpacket", "{\"type\":5,\"redPacketGroupPopupInfo\":{\"redPacketList\":[]}}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            HomeContainerActivity home = openHome();
            RecyclerView list = home.findViewById(ViewIds.rv_home_content);
            StandInServer.idleUntil(() -> findText(list, "Panda Noodles") != null && server.requested.contains("/api/app/user/popup/redpacket")
                    && HomePopWindowManager.getInstance().getCurStatusModel() == null);

            assertNull(HomePopWindowManager.getInstance().getCurStatusModel());
            assertNotNull(findText(list, "Panda Noodles"));
        } finally {
            // signed out again: the other cases of this class start signed out, in this same process
            AppPreferences.getInstance().setToken("").apply();
        }
    }

    /** Back from a theme page with its activity, while the store list holds no theme cell: the home stays up. */
    @Test
    public void aThemeResultWithoutItsCellLeavesTheHomeStanding() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            server.answer(STORES, "{\"totalShopNum\":1,\"shopList\":[{\"shopId\":7,\"shopName\":\"Panda Noodles\"}]}");
            HomeContainerActivity home = openHome();
            RecyclerView list = home.findViewById(ViewIds.rv_home_content);
            StandInServer.idleUntil(() -> findText(list, "Panda Noodles") != null);

            findFragment(home.getSupportFragmentManager(), HomeFragment.class)
                    .onActivityResult(0, 2087, new Intent().putExtra("key_object", new ThemeActivityDataBean()));
            ShadowLooper.idleMainLooper();
            assertNotNull(findText(list, "Panda Noodles"));
        }
    }

    /** The second floor's pull asks the home to hide its tab bar: the bar slides below the screen; its close brings it back. */
    @Test
    public void hidingTheTabBarSlidesItBelowTheScreenAndShowingBringsItBack() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(HOME, "{\"cityFlag\":true,\"address\":{\"addCity\":\"London\","
                    + "\"addLocation\":\"1 Test Street\",\"addLatitude\":\"51.5\",\"addLongitude\":\"-0.12\"}}");
            HomeContainerActivity home = openHome();
            StandInServer.idleUntil(() -> findFragment(home.getSupportFragmentManager(), HomeFragment.class) != null);
            HomeFragment fragment = findFragment(home.getSupportFragmentManager(), HomeFragment.class);
            View bar = home.findViewById(ViewIds.cl_home_nav_tab_container);
            View content = home.findViewById(ViewIds.fl_home_container_content);

            fragment.processBottomNavBar(false);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(bar.getRootView().getHeight(), bar.getTop());
            assertEquals(bar.getTop(), content.getBottom());
            fragment.processBottomNavBar(true);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(bar.getRootView().getHeight(), bar.getBottom());
            assertEquals(bar.getTop(), content.getBottom());
        }
    }

    /** A device (online while the stand-in server runs) with location allowed, a delivery location chosen and the
     * privacy terms accepted. */
    private static HomeContainerActivity openHome() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AppPreferences.getInstance().markPrivacyAccepted().apply();
        AppPreferences.getInstance().setSelectedLocation(new LocationModel("-0.12", "51.5")).apply();
        AppState.INSTANCE.setLastUrl("push-token");
        Intent intent = new Intent(context, HomeContainerActivity.class).putExtra("key_view_params", new HomeViewParams());
        return Robolectric.buildActivity(HomeContainerActivity.class, intent).setup().get();
    }

    private static Rect rectOf(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The list's own child (its cell) that holds the view. */
    private static View cellOf(RecyclerView list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : findFragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findShownText(View view, String text) {
        View found = findText(view, text);
        return found != null && found.isShown() ? found : null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
