package com.zalnonex.app.pandah4a.ui.sale.store.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: search inside one store. The store's search page (opened by its path from the store's search box) sends the
 * typed word with the store to the server and shows the goods it finds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class StoreSearchContainerActivityTest {

    @Test
    public void theStoresGoodsForTheWordShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/shop", "[{\"productId\":51,\"shopId\":7,\"productName\":\"Beef noodles\","
                    + "\"productPrice\":900,\"productOriginalPrice\":900},{\"productId\":52,\"shopId\":7,"
                    + "\"productName\":\"Chicken noodles\",\"productPrice\":850,\"productOriginalPrice\":850}]");
            Activity page = Routes.open(StoreSearchContainerActivity.PATH,
                    new SearchGoodsResultViewParams(7, "GBP", 0, new ArrayList<>()));

            ((EditText) page.findViewById(ViewIds.et_store_goods_search)).setText("noodles");
            page.findViewById(ViewIds.tv_action_search).performClick();
            // The result page starts its search a moment after it is shown.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            StandInServer.idleUntil(() -> shown(page).contains("Chicken noodles"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.containsAll(List.of("Beef noodles", "Chicken noodles")));
            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("\"shopId\":7") && sent.contains("\"keywords\":\"noodles\""));
        }
    }

    /** With nothing typed, the store's suggested word (the box's hint) is what is searched. */
    @Test
    public void withNothingTypedTheSuggestedWordIsSearched() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/shop", "[{\"productId\":53,\"shopId\":7,\"productName\":\"Pork dumplings\","
                    + "\"productPrice\":700,\"productOriginalPrice\":700}]");
            SearchGoodsResultViewParams params = new SearchGoodsResultViewParams(7, "GBP", 0, new ArrayList<>());
            params.setDefaultHintWord("dumplings");
            Activity page = Routes.open(StoreSearchContainerActivity.PATH, params);
            assertEquals("dumplings", ((EditText) page.findViewById(ViewIds.et_store_goods_search)).getHint().toString());

            page.findViewById(ViewIds.tv_action_search).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            StandInServer.idleUntil(() -> shown(page).contains("Pork dumplings"));
            assertTrue(shown(page).toString(), shown(page).contains("Pork dumplings"));
            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("\"keywords\":\"dumplings\""));
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
