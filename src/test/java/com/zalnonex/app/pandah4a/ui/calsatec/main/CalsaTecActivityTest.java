package com.zalnonex.app.pandah4a.ui.calsatec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;


import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: find pick-up stores. Opened by its path (as the "pickupchannel" link does), the page asks whether pick-up is
 * open here and for the stores near the user, and lists them. (The map is a stand-in.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class CalsaTecActivityTest {

    @Test
    public void theNearbyPickUpStoresAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/index/config", "{\"userPackConfig\":true}");
            server.answer("/api/app/user/userPack/list", "{\"totalShopNum\":2,\"showShopNum\":2,\"shopList\":["
                    + "{\"shopId\":21,\"shopName\":\"Dumpling Den\",\"distance\":\"0.5km\",\"evaluation\":\"4.8\"},"
                    + "{\"shopId\":22,\"shopName\":\"Bao Bar\",\"distance\":\"0.9km\",\"evaluation\":\"4.5\"}]}");
            Activity page = Routes.open(CalsaTecActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Bao Bar"));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Dumpling Den") && shown.contains("Bao Bar"));
            // the reply sends no first-delivery offer, rank or pause: the cards show none
            assertFalse(shown.toString(), shown.contains("First order free delivery") || shown.contains("Top")
                    || shown.contains("Closed"));
        }
    }

    /** Tapping the search bar opens the pick-up search with its hot words, asked of the server by GET. */
    @Test
    public void theSearchBarOpensThePickUpSearch() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/index/config", "{\"userPackConfig\":true}");
            Activity page = Routes.open(CalsaTecActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            page.findViewById(ViewIds.cl_search_input).performClick();
            StandInServer.idleUntil(() -> server.requested.contains("/api/user/search/history/hot"));
            assertTrue(page.findViewById(ViewIds.fl_hot_word_container).isShown());
            assertEquals("null\n", server.received.get("/api/user/search/history/hot"));
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
