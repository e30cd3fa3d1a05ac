package com.zalnonex.app.pandah4a.ui.sale.store.search.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.shortcut.CylaRaCache;
import app.shortcut.StoreCartManager;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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

    /** Job: take a found dish out of the bag. The minus on a dish the bag holds 2 of leaves 1 in the bag sent. */
    @Test
    public void theMinusOnAFoundDishTakesOneOutOfTheBag() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            View row = unfoldedRow(server, 0, 2);
            long asked = server.requested.stream().filter(CART::equals).count();
            Screen.tap(row.findViewById(ViewIds.cl_left));
            StandInServer.idleUntil(() -> server.requested.stream().filter(CART::equals).count() > asked);

            String sent = server.received.get(CART);
            assertEquals(sent, 1, sent.split("\"productId\":100").length - 1);
        }
    }

    /** Job: a found dish's limit. The plus on a dish limited to 3 an order, 3 in the bag, tells the limit of 3. */
    @Test
    public void thePlusOnAFoundDishAtItsLimitTellsTheLimit() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            View row = unfoldedRow(server, 3, 3);
            Screen.tap(row.findViewById(ViewIds.cl_right));
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null;
            });

            assertEquals(List.of("Limit 3 per order"), MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
        }
    }

    private static final String CART = "/api/app/user/order/v3/shoppingCart";

    /** The found row of a dish (limit an order, inBag of it in the bag), its count control unfolded. */
    private static View unfoldedRow(StandInServer server, int limit, int inBag) throws Exception {
        server.answer("/api/user/search/shop", "[{\"productId\":100,\"shopId\":9,\"limitNum\":" + limit + ","
                + "\"productName\":\"Beef noodles\",\"productPrice\":850,\"productImg\":\"\",\"skuList\":[]}]");
        String times = String.join(",", Collections.nCopies(inBag, "1"));
        server.answer(CART, "{\"cart\":{\"items\":[{\"productId\":100,\"itemCount\":" + inBag + ",\"purchaseTimeList\":[" + times + "]}]}}");
        StoreCartManager.Companion.getInstance().refreshCart(9);
        StandInServer.idleUntil(() -> CylaRaCache.getInstance().getItemsByShop(9).size() == inBag);
        SearchGoodsResultViewParams params = new SearchGoodsResultViewParams(9, "GBP", 1000, new ArrayList<>());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnSearchGoodsResultActivity.class)
                .putExtra("key_view_params", params);
        EnSearchGoodsResultActivity activity = Robolectric.buildActivity(EnSearchGoodsResultActivity.class, intent).setup().get();
        EditText input = activity.findViewById(ViewIds.et_en_goods_search);
        input.setText("noodles");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(ViewIds.rv_en_search_goods);
        StandInServer.idleUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        Screen.tap(row.findViewById(ViewIds.cl_right));
        // The control unfolds in a MotionLayout transition (300 ms), which moves as the window is drawn. The app drops
        // a second tap on a view with the same id within 350 ms.
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        window.draw(canvas);
        Thread.sleep(400);
        window.draw(canvas);
        ShadowLooper.idleMainLooper();
        return row;
    }
}
