package com.zalnonex.app.pandah4a.ui.sale.search.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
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

/**
 * Job: search stores (English layout). The typed words go to the server; the stores it finds show, a resting one
 * too.
 */
@RunWith(RobolectricTestRunner.class)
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
            EditText input = activity.findViewById(ViewIds.et_en_main_search);
            input.setText("noodles");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(ViewIds.rv_en_search_result)).getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            String sent = server.received.get("/api/user/search/v1");
            assertTrue(sent, sent.contains("keywords=noodles"));
            assertEquals(2, adapter.getData().size());
            assertEquals("Noodle Bar", ((EnRecommendStoreModel) adapter.getData().get(0)).getStoreBean().getShopName());
            List<String> shown = MarketStoreDetailsFragmentTest.texts(activity.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("Noodle Bar", "Rice House")));
        }
    }
}
