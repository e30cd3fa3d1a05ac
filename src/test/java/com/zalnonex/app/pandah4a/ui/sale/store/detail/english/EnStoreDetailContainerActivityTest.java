package com.zalnonex.app.pandah4a.ui.sale.store.detail.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.shortcut.StoreCartManager;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.model.EnStoreHomeProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: open a store (English layout) and browse its menu. The store's menu comes from the server and its dishes show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class EnStoreDetailContainerActivityTest {

    @Test
    public void theStoresMenuIsLoadedAndItsDishesShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v1/shop/info", "{\"currency\":\"GBP\",\"promoteList\":[],\"crosswiseMenuList\":[],"
                    + "\"baseInfo\":{\"shopId\":9,\"shopName\":\"Dumpling House\",\"ageLimit\":0,\"merchantCategoryId\":3,\"merchantCategoryName\":\"Chinese\"},"
                    + "\"menuList\":[{\"subMenuList\":[{\"menuInfo\":{\"menuId\":1,\"menuName\":\"Mains\",\"menuDesc\":\"\"},"
                    + "\"productList\":[{\"productId\":100,\"shopId\":9,\"productName\":\"Dumplings\",\"productPrice\":650,\"skuList\":[]},"
                    + "{\"productId\":101,\"shopId\":9,\"productName\":\"Wontons\",\"productPrice\":550,\"skuList\":[]}]}]}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            EnStoreDetailContainerActivity activity = openStore();
            BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(ViewIds.rv_en_store_home_menu)).getAdapter();
            StandInServer.idleUntil(() -> !menu.getData().isEmpty());

            assertTrue(server.received.get("/api/user/v1/shop/info"), server.received.get("/api/user/v1/shop/info").contains("shopId=9"));
            // the menu's title row, then its two dishes
            assertEquals(3, menu.getData().size());
            assertEquals("Wontons", ((EnStoreHomeProductModel) menu.getData().get(2)).getProduct().getProductName());
            Screen.assertTextsApart(activity.getWindow().getDecorView());
            Screen.assertTextsInside(activity.getWindow().getDecorView());
            Screen.tap(activity.findViewById(ViewIds.ifv_store_detail_back));
            assertTrue(activity.isFinishing());
        }
    }

    /** Job: a store's coupons. The coupons the server holds for the store show as an offer in the store's header. */
    @Test
    public void theStoresCouponsShowAsAnOffer() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v1/shop/info", "{\"currency\":\"GBP\",\"promoteList\":[],\"crosswiseMenuList\":[],\"menuList\":[],"
                    + "\"baseInfo\":{\"shopId\":9,\"shopName\":\"Dumpling House\",\"ageLimit\":0}}");
            server.answer("/api/user/shop/redPacket", "{\"currency\":\"GBP\",\"shopPriceSum\":\"5\",\"isMember\":0,"
                    + "\"redPacketList\":[{\"redPacketId\":7,\"shopId\":9,\"redPacketName\":\"GBP 5 off\",\"redPacketPrice\":\"5\",\"redPacketPricePenny\":500,\"thresholdPrice\":2000,\"isCollected\":0}],\"memberRedPacketList\":[],\"usableMaxRedPacketList\":[]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            EnStoreDetailContainerActivity activity = openStore();
            RecyclerView offers = activity.findViewById(ViewIds.rv_benefits);
            StandInServer.idleUntil(() -> !MarketStoreDetailsFragmentTest.texts(offers).isEmpty());

            assertTrue(server.received.get("/api/user/shop/redPacket"), server.received.get("/api/user/shop/redPacket").contains("\"shopId\":9"));
            // the coupon's value, in the store's currency
            assertEquals(List.of("GBP5"), MarketStoreDetailsFragmentTest.texts(offers));
            Screen.assertTextsApart(activity.getWindow().getDecorView());
        }
    }

    /** Job: empty the bag. Emptied while a dish's add is still on its way, the bag the server is sent is empty. */
    @Test
    public void emptyingTheBagWhileAnAddIsOnItsWaySendsAnEmptyBag() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v1/shop/info", "{\"currency\":\"GBP\",\"promoteList\":[],\"crosswiseMenuList\":[],\"menuList\":[],"
                    + "\"baseInfo\":{\"shopId\":9,\"shopName\":\"Dumpling House\",\"ageLimit\":0}}");
            server.answer(CART, "{\"cart\":{\"items\":[]}}");
            openStore();
            StandInServer.idleUntil(() -> server.requested.contains(CART));
            long asked = cartRequests(server);

            // The main looper does not run from here on, so the add's answer is not handled: it is still on its way.
            StoreCartManager.Companion.getInstance().addCartItems(9, new CardListItem4RequestModel(100), 1, null);
            for (int i = 0; i < 1500 && cartRequests(server) < asked + 1; i++) Thread.sleep(20);
            StoreCartManager.Companion.getInstance().clearCart(9);
            for (int i = 0; i < 1500 && cartRequests(server) < asked + 2; i++) Thread.sleep(20);

            assertFalse(server.received.get(CART), server.received.get(CART).contains("\"productId\":100"));
        }
    }

    private static final String CART = "/api/app/user/order/v3/shoppingCart";

    private static long cartRequests(StandInServer server) {
        return server.requested.stream().filter(CART::equals).count();
    }

    /** Opens the English store page for store 9. */
    private static EnStoreDetailContainerActivity openStore() {
        StoreDetailViewParams params = new StoreDetailViewParams();
        params.setStoreId(9);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnStoreDetailContainerActivity.class)
                .putExtra("key_view_params", params);
        return Robolectric.buildActivity(EnStoreDetailContainerActivity.class, intent).setup().get();
    }
}
