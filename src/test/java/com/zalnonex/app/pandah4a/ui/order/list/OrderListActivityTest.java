package com.zalnonex.app.pandah4a.ui.order.list;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the user views their orders. The order list (opened from Mine by its path) asks the server for the first page
 * of the chosen tab and shows each order's store, status and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class OrderListActivityTest {

    @Test
    public void theOrdersOfTheTabShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":["
                    + "{\"indexType\":1,\"orderSn\":\"O1\",\"orderVO\":{\"orderSn\":\"O1\",\"orderStatus\":10,"
                    + "\"orderViewStatusStr\":\"Delivered\",\"shopId\":7,\"shopName\":\"Panda Noodles\","
                    + "\"totalBuyCount\":2,\"fixedPrice\":1250,\"isHistoryOrder\":1,\"createTimeStr\":\"12-01 12:00\"}},"
                    + "{\"indexType\":1,\"orderSn\":\"O2\",\"orderVO\":{\"orderSn\":\"O2\",\"orderStatus\":8,"
                    + "\"orderViewStatusStr\":\"Cancelled\",\"shopId\":8,\"shopName\":\"Curry House\","
                    + "\"totalBuyCount\":1,\"fixedPrice\":800,\"isHistoryOrder\":1}}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(OrderListActivity.PATH, new OrderListViewParams(0));

            StandInServer.idleUntil(() -> shown(page).contains("Curry House"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.containsAll(List.of("Panda Noodles", "Delivered", "Cancelled")));
            String asked = server.received.get("/api/app/user/trade/order/index/list");
            assertTrue(asked, asked.contains("\"pageNo\":1") && asked.contains("\"queryType\":0"));
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
