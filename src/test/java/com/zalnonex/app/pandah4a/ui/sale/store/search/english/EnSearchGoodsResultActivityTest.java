package com.zalnonex.app.pandah4a.ui.sale.store.search.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: search inside one store (English layout). The typed words go to the server with the store; the dishes found
 * show. The box's clear empties it; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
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
            input.setText("soup");
            ShadowLooper.idleMainLooper();
            Screen.assertTextsApart(input);
            Screen.tap(activity.findViewById(ViewIds.iv_en_search_clear));
            assertEquals("", input.getText().toString());
            input.setText("noodles");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(ViewIds.rv_en_search_goods)).getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            String sent = server.received.get("/api/user/search/shop");
            assertTrue(sent, sent.contains("shopId=9") && sent.contains("keywords=noodles"));
            assertEquals(1, adapter.getData().size());
            assertEquals("Beef noodles", ((EnStoreHomeProductModel) adapter.getData().get(0)).getProduct().getProductName());
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(input.getRootView()).contains("Beef noodles"));
            Screen.assertTextsApart(input);
            Screen.tap(activity.findViewById(ViewIds.iv_en_title_back));
            assertTrue(activity.isFinishing());
        }
    }
}
