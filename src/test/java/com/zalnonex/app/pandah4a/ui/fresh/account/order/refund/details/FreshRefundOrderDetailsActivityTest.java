package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.resources3.ViewIds;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a fresh order's refund detail. The page asks the server for the refund it was opened with and shows its
 * status, the refunded total, the refunded goods, the fees (in the reply's currency) and the order and refund
 * numbers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class FreshRefundOrderDetailsActivityTest {

    @Test
    public void aFinishedRefundShowsItsAmountGoodsAndFees() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/specialOrder/getDetail", "{\"specialOrderId\":88,\"specialOrderStatus\":3,"
                    + "\"specialOrderType\":1,\"showStatusStr\":\"Refunded to your card\",\"totalRefundAmount\":\"6.40\","
                    + "\"deliveryFee\":\"1.50\",\"tips\":\"\",\"packPrice\":\"0.20\","
                    + "\"orderSn\":\"PF20261217001\",\"specialOrderSn\":\"RF20261217009\",\"specialOrderGoodsDetails\":[{"
                    + "\"specialOrderId\":88,\"goodsId\":7,\"goodsName\":\"Whole Milk 1L\",\"goodsCount\":\"2\","
                    + "\"goodsSpe\":\"1L\",\"goodsPrice\":\"2.40\"}]}");
            Activity page = Routes.open(FreshRefundOrderDetailsActivity.PATH, new FreshRefundOrderDetailViewParams(88));

            StandInServer.idleUntil(() -> shown(page).contains("Whole Milk 1L"));
            List<String> shown = shown(page);
            assertTrue(server.received.get("/specialOrder/getDetail"),
                    server.received.get("/specialOrder/getDetail").contains("\"specialOrderId\":88"));
            assertTrue(shown.toString(), shown.contains("Refunded"));
            assertTrue(shown.toString(), shown.contains("Refunded to your card"));
            assertTrue(shown.toString(), shown.contains("GBP6.40"));
            assertTrue(shown.toString(), shown.contains("GBP1.50"));
            assertTrue(shown.toString(), shown.contains("GBP0")); // no tip
            assertTrue(shown.toString(), shown.contains("PF20261217001"));
            assertTrue(shown.toString(), shown.contains("RF20261217009"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.tv_copy_refund_sn));
            Screen.tap(((ToolbarExt) page.findViewById(ViewIds.toolbar_ext_main_view)).getLeftView());
            assertTrue(page.isFinishing());
        }
    }

    /**
     * An exchange (type 2) shows the exchange wording, the compensation paid instead of a refund total, the goods
     * exchanged and what replaced them, and no refund fees.
     */
    @Test
    public void anExchangeShowsItsCompensationAndReplacementsWithoutFees() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/specialOrder/getDetail", "{\"specialOrderId\":89,\"specialOrderStatus\":3,"
                    + "\"specialOrderType\":2,\"exchangeGoodsType\":2,\"compensationAmount\":\"0.80\","
                    + "\"totalRefundAmount\":\"6.40\",\"deliveryFee\":\"1.50\",\"orderSn\":\"PF20261217002\","
                    + "\"specialOrderSn\":\"EX20261217010\",\"exchangeGoodsInfoList\":[{\"goodsName\":\"Brown Eggs x6\","
                    + "\"goodsSpe\":\"6 pack\",\"exchangeGoodsNum\":1,\"exchangeGoodsRecordList\":[{"
                    + "\"replaceGoodsName\":\"Free Range Eggs x6\",\"goodsSpe\":\"6 pack\",\"afterExchangeGoodsNum\":\"1\"}]}]}");
            Activity page = Routes.open(FreshRefundOrderDetailsActivity.PATH, new FreshRefundOrderDetailViewParams(89));

            StandInServer.idleUntil(() -> shown(page).contains("Brown Eggs x6"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Exchange completed"));
            assertTrue(shown.toString(), shown.contains("Compensation") && shown.contains("GBP0.80"));
            assertTrue(shown.toString(), shown.contains("Free Range Eggs x6"));
            assertTrue(shown.toString(), shown.contains("Exchange number") && shown.contains("EX20261217010"));
            assertFalse(shown.toString(), shown.contains("GBP6.40") || shown.contains("GBP1.50"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
