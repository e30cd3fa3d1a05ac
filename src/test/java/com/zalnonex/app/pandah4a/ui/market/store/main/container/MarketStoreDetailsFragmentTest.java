package com.zalnonex.app.pandah4a.ui.market.store.main.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: open a grocery store. The store page is opened by its path (the store container, as a store card opens it); the
 * server says the store is a grocery with its own front page, so the container shows the grocery store page (its
 * fragment from the route table), which asks the server for the store's details and front-page goods and shows the
 * store's name and its goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketStoreDetailsFragmentTest {

    @Test
    public void theGroceryStoresNameAndGoodsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/enableIndex", "{\"shopType\":1,\"enableIndex\":1}");
            server.answer("/api/user/supermarket/getHpfConfig", "{\"hpfLogic\":false}");
            server.answer("/api/app/user/shop/base/info", "{\"shopId\":12,\"shopName\":\"Green Grocer\","
                    + "\"deliveryInfoList\":[{\"deliveryType\":1,\"tabStatus\":0,\"deliveryTime\":\"30\"}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            server.answer("/api/app/user/shop/dada/indexActivity", "{\"shopIndexProductGroup\":[{\"groupTitle\":\"Fresh fruit\","
                    + "\"menuId\":3,\"menuType\":1,\"productList\":[{\"productId\":301,\"shopId\":12,\"productName\":\"Apples\",\"productImg\":\"https://img.test/apples.png\","
                    + "\"productPrice\":120,\"skuList\":[]},{\"productId\":302,\"shopId\":12,\"productName\":\"Pears\",\"productImg\":\"https://img.test/pears.png\","
                    + "\"productPrice\":150,\"skuList\":[]}]}]}");
            StoreDetailViewParams params = new StoreDetailViewParams();
            params.setStoreId(12);
            params.setIsSupermarket(1);
            Activity page = Routes.open("/app/ui/sale/store/detail/StoreDetailContainerActivity", params);

            StandInServer.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("Green Grocer")
                    && texts(page.getWindow().getDecorView()).contains("Pears"));
            assertTrue(server.received.get("/api/app/user/shop/base/info").contains("\"shopId\":12"));
            assertTrue(server.received.get("/api/app/user/shop/dada/indexActivity").contains("12"));
            List<String> shown = texts(page.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Green Grocer"));
            assertTrue(shown.toString(), shown.contains("Fresh fruit"));
            assertEquals(shown.toString(), List.of("Apples", "Pears"),
                    shown.stream().filter(t -> t.equals("Apples") || t.equals("Pears")).toList());
            // the store's header (name, delivery, notice, tabs) and the goods read apart
            Screen.assertTextsApart(page.getWindow().getDecorView());
            assertFalse(page.isFinishing());
        }
    }

    /**
     * A store taken off the app: the server's details of the store carry no store (shop id 0), so the grocery page
     * leaves instead of showing an empty store.
     */
    @Test
    public void aStoreTakenDownClosesThePage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/enableIndex", "{\"shopType\":1,\"enableIndex\":1}");
            server.answer("/api/user/supermarket/getHpfConfig", "{\"hpfLogic\":false}");
            server.answer("/api/app/user/shop/base/info", "{\"shopId\":0}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            StoreDetailViewParams params = new StoreDetailViewParams();
            params.setStoreId(12);
            params.setIsSupermarket(1);
            Activity page = Routes.open("/app/ui/sale/store/detail/StoreDetailContainerActivity", params);

            StandInServer.idleUntil(page::isFinishing);
            assertTrue(server.requested.contains("/api/app/user/shop/base/info"));
            assertTrue(page.isFinishing());
        }
    }

    /**
     * A shopper who is not logged in taps "Get it now" on the store's new-customer coupon: the login page opens, and no
     * coupon is claimed for them.
     */
    @Test
    public void aLoggedOutShopperGoesToLoginInsteadOfClaimingTheCoupon() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/enableIndex", "{\"shopType\":1,\"enableIndex\":1}");
            server.answer("/api/user/supermarket/getHpfConfig", "{\"hpfLogic\":false}");
            server.answer("/api/app/user/shop/base/info", "{\"shopId\":12,\"shopName\":\"Green Grocer\","
                    + "\"deliveryInfoList\":[{\"deliveryType\":1,\"tabStatus\":0,\"deliveryTime\":\"30\"}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            server.answer("/api/app/user/shop/dada/indexActivity", "{\"shopIndexProductGroup\":[{\"groupTitle\":\"New here\","
                    + "\"menuId\":3,\"menuType\":10,\"productList\":[{\"productId\":301,\"shopId\":12,\"productName\":\"Apples\","
                    + "\"productPrice\":120,\"skuList\":[]}]}]}");
            server.answer("/api/user/shop/redPacket", "{\"currency\":\"£\",\"redPacketList\":[{\"redPacketId\":55,"
                    + "\"crowd\":3,\"redPacketTypeId\":4,\"isCollected\":0,\"redPacketPrice\":100}]}");
            StoreDetailViewParams params = new StoreDetailViewParams();
            params.setStoreId(12);
            params.setIsSupermarket(1);
            Activity page = Routes.open("/app/ui/sale/store/detail/StoreDetailContainerActivity", params);

            StandInServer.idleUntil(() -> shown(page.getWindow().getDecorView(), "Get it now") != null);
            Screen.tap(shown(page.getWindow().getDecorView(), "Get it now"));

            assertEquals(LoginActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
            for (int i = 0; i < 50 && !server.requested.contains("/api/user/redPacket/fetchShopNewRedPacket"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            assertFalse(server.requested.contains("/api/user/redPacket/fetchShopNewRedPacket"));
        }
    }

    /**
     * The store's offers hold a new-products offer that lists no discount yet: tapping the offers opens the store's
     * offers list with its other offers instead of crashing.
     */
    @Test
    public void theOffersListOpensWhenTheNewProductsOfferListsNoDiscount() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/enableIndex", "{\"shopType\":1,\"enableIndex\":1}");
            server.answer("/api/user/supermarket/getHpfConfig", "{\"hpfLogic\":false}");
            server.answer("/api/app/user/shop/base/info", "{\"shopId\":12,\"shopName\":\"Green Grocer\",\"metricUnit\":\"mile\","
                    + "\"deliveryInfoList\":[{\"deliveryType\":1,\"tabStatus\":0,\"deliveryTime\":\"30\"}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            server.answer("/api/app/user/shop/promotion", "{\"shopPromotionList\":[{\"promoteType\":601,\"currency\":\"£\","
                    + "\"discountInfoList\":[]},{\"promoteType\":6,\"name\":\"Weekend deal\",\"desc\":\"Two for one\","
                    + "\"label\":\"Weekend deal\"}]}");
            StoreDetailViewParams params = new StoreDetailViewParams();
            params.setStoreId(12);
            params.setIsSupermarket(1);
            Activity page = Routes.open("/app/ui/sale/store/detail/StoreDetailContainerActivity", params);

            StandInServer.idleUntil(() -> shown(page.getWindow().getDecorView(), "Weekend deal") != null);
            Screen.tap(page.findViewById(ViewIds.fl_discount_item_container));
            StandInServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Two for one") != null);
            assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Two for one") != null);
        }
    }

    /** The shown text view under view that reads text, or null. */
    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under view. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
