package com.zalnonex.app.pandah4a.ui.fresh.checkout.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: check out the fresh cart. The page asks the server for the pre-order at the home address (with a coupon
 * deducted automatically) and shows the delivery address, the goods count and the order total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class FreshCheckoutActivityTest {

    @Test
    public void thePreOrderShowsAtTheHomeAddress() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            AppPreferences.getInstance().setKeyHomeSelAddressId(31).apply();
            server.answer("/order/getPreOrderInfo", "{\"totalCount\":3,"
                    + "\"settleInfo\":{\"goodsAmount\":10.5,\"orderAmount\":12.5},\"tipsList\":[],"
                    + "\"shopCartGoodsInfo\":[],\"orderBottomText\":\"Prices include VAT\","
                    + "\"hpfAddress\":{\"addressId\":31,\"addConnName\":\"Ann Lee\",\"addConnTel\":\"7700900123\","
                    + "\"countryCode\":\"44\",\"addStreet\":\"1 High St\",\"addPostCode\":\"E1 6AN\"}}");
            Activity page = Routes.open(FreshCheckoutActivity.PATH, new DefaultViewParams());

            StandInServer.idleUntil(() -> shown(page).contains("Ann Lee"));
            List<String> shown = shown(page);
            String asked = server.received.get("/order/getPreOrderInfo");
            assertTrue(asked, asked.contains("\"addressId\":31") && asked.contains("\"autoDeductRedPacket\":1"));
            assertTrue(shown.toString(), shown.contains("+44 7700900123"));
            assertTrue(shown.toString(), shown.contains("Checkout list count 3"));
            assertTrue(shown.toString(), shown.contains("GBP12.5"));
            assertTrue(shown.toString(), shown.contains("Prices include VAT"));
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
