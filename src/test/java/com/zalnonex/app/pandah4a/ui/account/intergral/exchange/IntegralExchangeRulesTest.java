package com.zalnonex.app.pandah4a.ui.account.intergral.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;


import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.IntegralDetailActivity;
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams;
import com.zalnonex.app.pandah4a.widget.NormalNumView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Points-mall exchange eligibility: a sold-out product does not open the exchange page; on that page the count stops
 * at the stock, the points due are the product's points times the count, and nothing is exchanged until an address
 * is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntegralExchangeRulesTest {

    private static final String DETAIL = "/api/user/integral/product/detail";
    private static final String EXCHANGE = "/api/user/integral/exchange";

    private static String product(int stock) {
        return "{\"productId\":11,\"productName\":\"Tea\",\"integral\":50,\"canSellStore\":" + stock + "}";
    }

    private static void tapExchangeOnDetail(StandInServer server, int stock) throws Exception {
        server.answer(DETAIL, product(stock));
        IntegralDetailActivity page = Routes.open(IntegralDetailActivity.PATH, new IntegralDetailViewParams(11));
        StandInServer.idleUntil(() -> "Tea".contentEquals(((TextView) page.findViewById(ViewIds.tv_integral_name)).getText()));
        Thread.sleep(400);
        Screen.assertTextsApart(page.findViewById(ViewIds.btn_commit));
        Screen.tap(page.findViewById(ViewIds.btn_commit));
    }

    @Test
    public void aSoldOutProductDoesNotOpenTheExchange() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            tapExchangeOnDetail(server, 0);
            assertNull(Routes.nextStarted());
            tapExchangeOnDetail(server, 2);
            Intent exchange = Routes.nextStarted();
            assertEquals(IntegralExchangeActivity.class.getName(), exchange.getComponent().getClassName());
        }
    }

    @Test
    public void theCountStopsAtTheStockAndNothingIsExchangedWithoutAnAddress() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer(DETAIL, product(2)).answer(EXCHANGE, "{}");
            IntegralExchangeActivity page = Routes.open(IntegralExchangeActivity.PATH, new IntegralDetailViewParams(11));
            TextView due = page.findViewById(ViewIds.tv_need_integral_amount);
            StandInServer.idleUntil(() -> "50".contentEquals(due.getText()));
            NormalNumView count = page.findViewById(ViewIds.nnv_buy_amount);
            for (int tap = 0; tap < 3; tap++) {
                Screen.tap(count.findViewById(ViewIds.number_add));
            }
            assertEquals(2, count.getCurNumber());
            assertEquals("100", due.getText().toString());
            Screen.assertTextsApart(due);

            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.btn_commit));
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            assertFalse(server.requested.contains(EXCHANGE));

            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.rl_address));
            Intent pick = Routes.nextStarted();
            DeliveryAddress address = new DeliveryAddress();
            address.setAddressId(31);
            Bundle picked = new Bundle();
            picked.putParcelable("object", address);
            shadowOf(page).receiveResult(pick, 2038, new Intent().putExtras(picked));
            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.btn_commit));
            StandInServer.idleUntil(() -> server.received.containsKey(EXCHANGE));
            String sent = server.received.get(EXCHANGE);
            assertTrue(sent, sent.contains("productId=11") && sent.contains("amount=2") && sent.contains("addressId=31"));
        }
    }
}
