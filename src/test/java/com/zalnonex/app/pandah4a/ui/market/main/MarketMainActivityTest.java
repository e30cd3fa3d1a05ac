package com.zalnonex.app.pandah4a.ui.market.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.testing.RoutedApp;
import app.resources3.ViewIds;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.main.entity.MarketMainViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job: the market channel (the supermarket tab's page) lists the grocery stores near the user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class MarketMainActivityTest {

    @Test
    public void anOpenStoreShowsNoRestingTip() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/supermarket/index/productOfShopList",
                    "{\"shopList\":[{\"shopId\":5,\"shopName\":\"Corner Grocer\",\"shopStatus\":0,\"productList\":[]}]}");
            Activity page = Routes.open(MarketMainActivity.PATH, new MarketMainViewParams());
            StandInServer.idleUntil(() -> texts(page).contains("Corner Grocer"));

            List<String> shown = texts(page);
            assertTrue(shown.toString(), shown.contains("Corner Grocer"));
            assertFalse(shown.toString(), shown.contains("Closed today"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.rl_search));
            assertEquals("com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity",
                    Routes.nextStarted().getComponent().getClassName());
            Screen.tap(page.findViewById(ViewIds.iv_title_back));
            assertTrue(page.isFinishing());
        }
    }

    private static List<String> texts(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
