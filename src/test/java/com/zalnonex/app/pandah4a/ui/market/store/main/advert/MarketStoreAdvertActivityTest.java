package com.zalnonex.app.pandah4a.ui.market.store.main.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.common.consts.ViewPathConst;
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a grocery store's advert (a scene of goods on its front page) is tapped. The advert page opens by its path with
 * the store and the scene, as the store's front page opens it, asks the server for the scene's goods and lists them,
 * each with its hot/new/signature label (the top-sale ranking is off for this scene).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketStoreAdvertActivityTest {

    @Test
    public void theAdvertsGoodsAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            server.answer("/api/user/supermarket/adSceneProduct", "{\"sceneType\":2,\"productList\":["
                    + "{\"productId\":401,\"shopId\":12,\"productName\":\"Oat milk\",\"productPrice\":199,\"productLabel\":1,"
                    + "\"productImg\":\"https://img.test/oat-milk.png\",\"skuList\":[]},"
                    + "{\"productId\":402,\"shopId\":12,\"productName\":\"Rye bread\",\"productPrice\":250,\"productLabel\":2,"
                    + "\"productImg\":\"https://img.test/rye-bread.png\",\"skuList\":[]},"
                    + "{\"productId\":403,\"shopId\":12,\"productName\":\"Heather honey\",\"productPrice\":499,\"productLabel\":3,"
                    + "\"productImg\":\"https://img.test/honey.png\",\"skuList\":[]}]}");
            ShopDetailBaseInfoDataBean store = new ShopDetailBaseInfoDataBean();
            store.setShopId(12);
            store.setShopName("Green Grocer");
            MarketStoreAdvertViewParams params = new MarketStoreAdvertViewParams();
            params.setSceneId(7);
            params.setAdTitle("Weekly picks");
            params.setStoreDetailInfoBean(store);
            Activity page = Routes.open(ViewPathConst.MARKET_STORE_ADVERT_ACTIVITY, params);

            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView()).contains("Heather honey"));
            String asked = server.received.get("/api/user/supermarket/adSceneProduct");
            assertTrue(asked, asked.contains("\"sceneId\":7") && asked.contains("\"shopId\":12"));
            List<String> shown = MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
            assertEquals(shown.toString(), List.of("Oat milk", "Rye bread", "Heather honey"), shown.stream()
                    .filter(t -> t.equals("Oat milk") || t.equals("Rye bread") || t.equals("Heather honey")).toList());
            // without the ranking, the first rows show their labels too
            assertTrue(shown.toString(), shown.containsAll(List.of("Hot", "New", "Signature")));
            Screen.assertTextsApart(page.getWindow().getDecorView());
        }
    }
}
