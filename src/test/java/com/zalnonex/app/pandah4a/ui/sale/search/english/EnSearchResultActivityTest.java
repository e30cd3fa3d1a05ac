package com.zalnonex.app.pandah4a.ui.sale.search.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel;
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnSearchViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: search stores (English layout). The typed words go to the server; the stores it finds show, a resting one
 * too. The box's clear empties it; the title leads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class EnSearchResultActivityTest {

    @Test
    public void theTypedWordsAreSearchedAndTheFoundStoresShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/v1", "{\"currency\":\"GBP\",\"hasMemberShop\":0,\"totalShopCount\":2,"
                    + "\"shopList\":[{\"shopId\":9,\"shopName\":\"Noodle Bar\",\"shopLogo\":\"\",\"productList\":[],\"fullSubList\":[]},"
                    + "{\"shopId\":10,\"shopName\":\"Rice House\",\"shopStatus\":1}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnSearchResultActivity.class)
                    .putExtra("key_view_params", new EnSearchViewParams());
            EnSearchResultActivity activity = Robolectric.buildActivity(EnSearchResultActivity.class, intent).setup().get();
            View window = activity.getWindow().getDecorView();
            ShadowLooper.idleMainLooper();
            // nothing searched yet: no recent searches, no filters
            List<String> shown = MarketStoreDetailsFragmentTest.texts(window);
            assertFalse(shown.toString(), shown.contains("Recent searches") || shown.contains("Distance"));
            Screen.assertTextsApart(window);

            EditText input = activity.findViewById(ViewIds.et_en_main_search);
            input.setText("soup");
            ShadowLooper.idleMainLooper();
            Screen.tap(activity.findViewById(ViewIds.iv_en_search_clear));
            assertEquals("", input.getText().toString());
            input.setText("noodles");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(ViewIds.rv_en_search_result)).getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            String sent = server.received.get("/api/user/search/v1");
            assertTrue(sent, sent.contains("keywords=noodles"));
            assertEquals(2, adapter.getData().size());
            assertEquals("Noodle Bar", ((EnRecommendStoreModel) adapter.getData().get(0)).getStoreBean().getShopName());
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(window).contains("Rice House"));
            shown = MarketStoreDetailsFragmentTest.texts(window);
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Rice House", "Closed", "Distance")));
            Screen.assertTextsApart(window);

            Screen.tap(activity.findViewById(ViewIds.cl_en_main_search_title));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aWordTheScreenOpensWithIsSearchedAtOnce() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/v1", "{\"currency\":\"GBP\",\"totalShopCount\":1,"
                    + "\"shopList\":[{\"shopId\":9,\"shopName\":\"Noodle Bar\"}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnSearchResultActivity.class)
                    .putExtra("key_view_params", new EnSearchViewParams("noodles"));
            EnSearchResultActivity activity = Robolectric.buildActivity(EnSearchResultActivity.class, intent).setup().get();
            View window = activity.getWindow().getDecorView();
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(window).contains("Noodle Bar"));

            String sent = server.received.get("/api/user/search/v1");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("keywords=noodles"));
            assertTrue(MarketStoreDetailsFragmentTest.texts(window).contains("Noodle Bar"));
        }
    }
}
