package com.zalnonex.app.pandah4a.ui.sale.search.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: search stores (the home's search bar opens the search page by its path). The typed word goes to the server;
 * the stores it finds show as cards, a resting and an out-of-range store with their status tips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class MainSearchActivityTest {

    @Test
    public void theFoundStoresShowRestingAndOutOfRangeOnesToo() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v2/search", "{\"currency\":\"GBP\",\"totalShopNum\":2,\"shopList\":["
                    + "{\"shopId\":9,\"shopName\":\"Noodle Bar\",\"shopStatus\":1},"
                    + "{\"shopId\":10,\"shopName\":\"Rice House\",\"deliveryStatus\":3}]}");
            Activity page = Routes.open(MainSearchActivity.PATH, new MainSearchViewParams());

            EditText input = page.findViewById(ViewIds.et_search);
            input.setText("noodles");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandInServer.idleUntil(() -> shown(page).contains("Rice House"));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Closed", "Rice House",
                    "Out of delivery range")));
            String sent = server.received.get("/api/user/v2/search");
            assertTrue(sent, sent.contains("noodles"));
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
