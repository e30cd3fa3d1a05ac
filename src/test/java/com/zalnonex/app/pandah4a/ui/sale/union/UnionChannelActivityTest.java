package com.zalnonex.app.pandah4a.ui.sale.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager2.widget.ViewPager2;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.category.CategoryLandingActivityTest;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the Panda Union channel. Opened by its path (as the "pandaUnion" link does), the page loads the league's module
 * and shows its red packets; collecting them sends them to the server. With two store types the page shows their
 * tabs, and a tap on one shows its stores; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class UnionChannelActivityTest {

    private static final String PACKETS = "\"redPacketList\":[{\"redPacketId\":501,\"redPacketTypeId\":1,"
            + "\"redPacketName\":\"Union treat\",\"redPacketPrice\":\"3.00\",\"redPacketPricePenny\":300,"
            + "\"thresholdPrice\":1500,\"thresholdPriceStr\":\"15.00\",\"redPacketDesc\":\"Any union store\","
            + "\"status\":0,\"showLabel\":0}]}";

    @Test
    public void theLeaguesRedPacketsShowAndAreCollected() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/panda/league/channel/module", "{\"isCollected\":0,\"tabTypeList\":[1],"
                    + PACKETS);
            server.answer("/api/app/user/panda/league/channel", "{\"totalShopNum\":1,\"shopList\":[{\"shopId\":9,"
                    + "\"shopName\":\"Noodle Bar\",\"distance\":\"0.9km\",\"predictDeliveryTime\":25,\"showShopEvaluation\":1,"
                    + "\"praiseAverage\":\"4.7\"}]}");
            // The channel is for signed-in users.
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(UnionChannelActivity.PATH, new UnionChannelViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Union treat") && shown(page).contains("Noodle Bar"));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Union treat"));
            // With packets there is no empty state, nor words of an order card; with one store type, no tabs
            for (String word : List.of("Store name", "Action", "Delete order", "Cancel order", "Shop name",
                    "Boost stores", "Featured stores")) {
                assertFalse(shown.toString(), shown.contains(word));
            }
            // The store card spans the screen, its words apart and whole, its time/distance line read to the end.
            CategoryLandingActivityTest.assertCardsReadable(page, "Noodle Bar", "0.9km · 25 min");
            assertTrue(server.received.get("/api/app/user/panda/league/channel/module").contains("\"pageId\":\"league\""));

            // Collecting takes every shown packet; once collected, the module is loaded again.
            server.answer("/api/app/user/panda/league/redPacket/collect", "{}");
            server.answer("/api/app/user/panda/league/channel/module", "{\"isCollected\":0,\"tabTypeList\":[1,2],"
                    + PACKETS);
            Screen.tap(page.findViewById(ViewIds.tv_receive));
            StandInServer.idleUntil(() -> shown(page).contains("Featured stores"));
            String collected = server.received.get("/api/app/user/panda/league/redPacket/collect");
            assertTrue(collected, collected.contains("\"redPacketId\":501"));
            assertTrue(server.requested.toString(), server.requested.stream()
                    .filter("/api/app/user/panda/league/channel/module"::equals).count() == 2);

            // Two store types: their tabs, the second shows its stores
            assertTrue(shown(page).toString(), shown(page).contains("Boost stores"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.tv_divinity_store));
            assertEquals(1, ((ViewPager2) page.findViewById(ViewIds.vp_store)).getCurrentItem());
            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
