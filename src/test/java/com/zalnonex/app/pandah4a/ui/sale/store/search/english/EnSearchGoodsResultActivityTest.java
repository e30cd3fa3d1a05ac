package com.zalnonex.app.pandah4a.ui.sale.store.search.english;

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
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: search inside one store (English layout). The typed words go to the server with the store; the dishes found show.
 */
@RunWith(RobolectricTestRunner.class)
public class EnSearchGoodsResultActivityTest {

    @Test
    public void theTypedWordsAreSearchedInTheStoreAndTheDishesShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/search/shop", "[{\"productId\":100,\"shopId\":9,"
                    + "\"productName\":\"Beef noodles\",\"productPrice\":850,\"productImg\":\"\",\"skuList\":[]}]");
            SearchGoodsResultViewParams params = new SearchGoodsResultViewParams(9, "GBP", 1000, new ArrayList<>());
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnSearchGoodsResultActivity.class)
                    .putExtra("key_view_params", params);
            EnSearchGoodsResultActivity activity = Robolectric.buildActivity(EnSearchGoodsResultActivity.class, intent).setup().get();
            EditText input = activity.findViewById(ViewIds.et_en_goods_search);
            input.setText("noodles");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(ViewIds.rv_en_search_goods)).getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("shopId=9") && sent.contains("keywords=noodles"));
            assertEquals(1, adapter.getData().size());
            assertEquals("Beef noodles", ((EnStoreHomeProductModel) adapter.getData().get(0)).getProduct().getProductName());
        }
    }
}
