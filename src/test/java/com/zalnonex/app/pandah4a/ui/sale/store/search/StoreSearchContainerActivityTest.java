package com.zalnonex.app.pandah4a.ui.sale.store.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: search inside one store. The store's search page (opened by its path from the store's search box) sends the
 * typed word with the store to the server and shows the goods it finds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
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
            // (a moment after any earlier tap on a search button: the app's double-tap guard spans pages)
            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.tv_action_search));
            // The result page starts its search a moment after it is shown.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            StandInServer.idleUntil(() -> shown(page).contains("Beef noodles"));
            assertTrue(shown(page).toString(), shown(page).contains("Beef noodles"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // each row shows its price in the reply's currency (the stand-in's "GBP")
            RecyclerView list = page.findViewById(ViewIds.rv_store_search);
            TextView price = list.getChildAt(0).findViewById(ViewIds.tv_item_store_product_content_sale_price);
            assertTrue(String.valueOf(price.getText()), price.getText().toString().startsWith("GBP9"));
            Screen.assertOnScreen(price);
            Screen.assertReadable(price);
            // dishes with no count-down or ranking show neither
            assertFalse(shown(page).toString(), shown(page).contains(":") || shown(page).contains("Ranking"));
            // the second one further down the list
            ((RecyclerView) page.findViewById(ViewIds.rv_store_search)).scrollToPosition(1);
            StandInServer.idleUntil(() -> shown(page).contains("Chicken noodles"));
            assertTrue(shown(page).toString(), shown(page).contains("Chicken noodles"));
            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("shopId=7") && sent.contains("keywords=noodles"));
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

            // (a moment after any earlier tap on a search button: the app's double-tap guard spans pages)
            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.tv_action_search));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            StandInServer.idleUntil(() -> shown(page).contains("Pork dumplings"));
            assertTrue(shown(page).toString(), shown(page).contains("Pork dumplings"));
            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("keywords=dumplings"));
        }
    }

    /**
     * The store's hot words: tapping one searches it; the word then joins the store's search history, which shows
     * once the box is cleared (back on the hot words and history).
     */
    @Test
    public void aHotWordIsSearchedAndKeptInTheHistory() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/shop", "[{\"productId\":54,\"shopId\":7,\"productName\":\"Jasmine tea\","
                    + "\"productPrice\":300,\"productOriginalPrice\":300}]");
            SearchGoodsResultViewParams params = new SearchGoodsResultViewParams(7, "GBP", 0, new ArrayList<>());
            params.setHotWordList(List.of("Beef", "Tea"));
            Activity page = Routes.open(StoreSearchContainerActivity.PATH, params);
            ShadowLooper.idleMainLooper();
            assertTrue(shown(page).toString(), shown(page).containsAll(List.of("Beef", "Tea")));
            // no history yet: neither its title nor its delete
            assertFalse(shown(page).toString(), shown(page).contains("History"));
            assertFalse(page.findViewById(ViewIds.iv_clear_history).isShown());
            Screen.assertTextsApart(page.getWindow().getDecorView());

            Screen.tap(shownView(page.getWindow().getDecorView(), "Tea"));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            StandInServer.idleUntil(() -> shown(page).contains("Jasmine tea"));
            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("keywords=Tea"));

            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.iv_clear));
            StandInServer.idleUntil(() -> !shown(page).contains("Jasmine tea"));
            List<String> shown = shown(page);
            // the hot words, then the history: "Tea" twice
            assertEquals(shown.toString(), 2, shown.stream().filter("Tea"::equals).count());
            assertFalse(shown.toString(), shown.contains("Jasmine tea"));
            assertTrue(shown.toString(), shown.contains("History"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.iv_return));
            assertTrue(page.isFinishing());
        }
    }

    /** The shown view whose text is text. */
    private static View shownView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
