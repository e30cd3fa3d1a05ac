package com.zalnonex.app.pandah4a.ui.sale.search.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: search stores (the home's search bar opens the search page by its path). The typed word goes to the server;
 * the stores it finds show as cards, a resting and an out-of-range store with their status tips. Clearing the box
 * brings back the search page, where the word now stands in the search history; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class MainSearchActivityTest {

    @Test
    public void theFoundStoresShowRestingAndOutOfRangeOnesToo() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/history/hot", "[{\"keywords\":\"Dumplings\"},{\"keywords\":\"Bubble tea\"}]");
            server.answer("/api/user/v2/search", "{\"currency\":\"GBP\",\"totalShopNum\":2,\"shopList\":["
                    + "{\"shopId\":9,\"shopName\":\"Noodle Bar\",\"shopStatus\":1},"
                    + "{\"shopId\":10,\"shopName\":\"Rice House\",\"deliveryStatus\":3}]}");
            Activity page = Routes.open(MainSearchActivity.PATH, new MainSearchViewParams());
            StandInServer.idleUntil(() -> shown(page).contains("Bubble tea"));
            // no search history yet: neither its title nor its delete
            assertFalse(shown(page).toString(), shown(page).contains("Search history"));
            assertFalse(page.findViewById(ViewIds.iv_delete).isShown());
            Screen.assertTextsApart(page.getWindow().getDecorView());

            EditText input = page.findViewById(ViewIds.et_search);
            input.setText("soup");
            ShadowLooper.idleMainLooper();
            Screen.tap(page.findViewById(ViewIds.iv_clear));
            assertEquals("", input.getText().toString());
            input.setText("noodles");
            ShadowLooper.idleMainLooper();
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandInServer.idleUntil(() -> shown(page).contains("Rice House"));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Closed", "Rice House",
                    "Out of delivery range")));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            String sent = server.received.get("/api/user/v2/search");
            assertTrue(sent, sent.contains("noodles"));

            Screen.tap(page.findViewById(ViewIds.iv_clear));
            StandInServer.idleUntil(() -> shown(page).contains("Search history"));
            assertTrue(shown(page).toString(), shown(page).contains("noodles"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // A hot word tapped flies into the box and is searched; once it has landed, its copy leaves the box.
            Screen.tap(GroupStoreListActivityTest.text(page.getWindow().getDecorView(), "Bubble tea"));
            StandInServer.idleUntil(() -> server.received.get("/api/user/v2/search").contains("Bubble tea"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Screen.tap(page.findViewById(ViewIds.iv_clear));
            assertFalse(page.findViewById(ViewIds.tv_search_input_anima).isShown());
            assertTrue(shown(page).toString(), shown(page).contains("Bubble tea"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void theHotWordsShownBeforeStayWhenTheServerCannotBeReached() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/history/hot", "[{\"keywords\":\"Dumplings\"}]");
            Activity first = Routes.open(MainSearchActivity.PATH, new MainSearchViewParams());
            StandInServer.idleUntil(() -> shown(first).contains("Dumplings"));
            first.finish();
        }
        // offline now: the words kept from the last visit show, and the failed request leaves them
        Activity page = Routes.open(MainSearchActivity.PATH, new MainSearchViewParams());
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(shown(page).toString(), shown(page).contains("Dumplings"));
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
