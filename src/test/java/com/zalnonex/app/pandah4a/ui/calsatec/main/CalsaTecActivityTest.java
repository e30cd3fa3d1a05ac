package com.zalnonex.app.pandah4a.ui.calsatec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: find pick-up stores. Opened by its path (as the "pickupchannel" link does), the page asks whether pick-up is
 * open here and for the stores near the user, and lists them. (The map is a stand-in.) The switch turns the list into
 * cards, whose map button opens the route to the store; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CalsaTecActivityTest {

    @Test
    public void theNearbyPickUpStoresAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/index/config", "{\"userPackConfig\":true}");
            server.answer("/api/app/user/userPack/list", "{\"totalShopNum\":2,\"showShopNum\":2,\"shopList\":["
                    + "{\"shopId\":21,\"shopName\":\"Dumpling Den\",\"distance\":\"0.5km\",\"evaluation\":\"4.8\","
                    + "\"latitude\":\"51.51\",\"longitude\":\"-0.13\",\"address\":\"1 High St\"},"
                    + "{\"shopId\":22,\"shopName\":\"Bao Bar\",\"distance\":\"0.9km\",\"evaluation\":\"4.5\"}]}");
            Activity page = Routes.open(CalsaTecActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Bao Bar"));
            // Once the stores are in, the page sets their panel at its middle as a list (100 ms later); the switch is
            // tapped after that, as by a user who sees the page settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Dumpling Den") && shown.contains("Bao Bar"));
            // the reply sends no first-delivery offer, rank or pause: the cards show none
            assertFalse(shown.toString(), shown.contains("First order free delivery") || shown.contains("Top")
                    || shown.contains("Closed"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            // The switch turns the list into cards side by side, each with its map button.
            RecyclerView stores = page.findViewById(ViewIds.rv_store);
            Screen.tap(page.findViewById(ViewIds.iv_ui_switch_ori));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) stores.getLayoutManager()).getOrientation());
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(stores.getChildAt(0).findViewById(ViewIds.iv_go_map));
            Intent route = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.other.route.TakeMealRouteMapActivity", route.getComponent().getClassName());

            // The route page names the store; its navigation button asks for a navigation app (none here).
            Activity map = Routes.start(route);
            StandInServer.idleUntil(() -> shown(map).contains("Dumpling Den"));
            Screen.assertTextsApart(map.getWindow().getDecorView());
            Screen.tap(map.findViewById(ViewIds.iv_navigation));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(List.of("No map app installed"), MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));

            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    /** Tapping the search bar opens the pick-up search with its hot words, asked of the server by GET; back closes it. */
    @Test
    public void theSearchBarOpensThePickUpSearch() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/index/config", "{\"userPackConfig\":true}");
            Activity page = Routes.open(CalsaTecActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TextView box = page.findViewById(ViewIds.tv_search_code);
            assertEquals("Search pickup stores", box.getHint().toString());

            Screen.tap(page.findViewById(ViewIds.cl_search_input));
            StandInServer.idleUntil(() -> server.requested.contains("/api/user/search/history/hot"));
            assertTrue(page.findViewById(ViewIds.fl_hot_word_container).isShown());
            assertEquals("null\n", server.received.get("/api/user/search/history/hot"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            View searchBack = page.findViewById(ViewIds.fl_search_container).findViewById(ViewIds.iv_back);
            Screen.tap(searchBack);
            assertFalse(page.findViewById(ViewIds.fl_hot_word_container).isShown());
            assertFalse(page.isFinishing());
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
