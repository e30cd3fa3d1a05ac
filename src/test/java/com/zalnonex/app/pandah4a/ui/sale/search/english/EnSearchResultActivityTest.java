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
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel;
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnSearchViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: search stores (English layout). The typed words go to the server; the stores it finds show.
 */
@RunWith(RobolectricTestRunner.class)
public class EnSearchResultActivityTest {

    @Test
    public void theTypedWordsAreSearchedAndTheFoundStoresShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/v1", "{\"currency\":\"GBP\",\"hasMemberShop\":0,\"totalShopCount\":1,"
                    + "\"shopList\":[{\"shopId\":9,\"shopName\":\"Noodle Bar\",\"shopLogo\":\"\",\"productList\":[],\"fullSubList\":[]}]}");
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
            assertEquals(1, adapter.getData().size());
            assertEquals("Noodle Bar", ((EnRecommendStoreModel) adapter.getData().get(0)).getStoreBean().getShopName());
        }
    }
}
