package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest.assertTextsApart;
import static com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest.tap;
import static com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest.texts;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.advert.PriceFormatter;
import app.resources3.StringIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: pay a bill at a local store, the order afterwards. The order page asks for its order and shows the store, the
 * status and the amount paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupCheckoutOrderDetailActivityTest {

    @Test
    public void thePaidBillIsShown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/receipt/details", "{\"orderSn\":\"G1\",\"orderStatus\":2,"
                    + "\"orderStatusStr\":\"Paid\",\"createTimeStr\":\"2026-12-17 12:30\",\"shopId\":11,\"shopName\":\"Noodle Bar\","
                    + "\"shopImg\":\"\",\"shopAddress\":\"1 High St\",\"currency\":\"£\",\"fixedPrice\":2500,\"finalPrice\":2250,"
                    + "\"cashbackAmount\":100,\"payWayName\":\"Card\",\"isPopup\":0,\"payCountDown\":0,\"useBalanceTotalAmount\":0,"
                    + "\"useCashbackBalanceAmount\":0,\"useGeneralBalanceAmount\":0}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupCheckoutOrderDetailActivity.class)
                    .putExtra("key_view_params", new GroupCheckoutOrderDetailViewParams("G1"));
            GroupCheckoutOrderDetailActivity activity =
                    Robolectric.buildActivity(GroupCheckoutOrderDetailActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Noodle Bar"));

            List<String> shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Noodle Bar") && shown.contains("Paid"));
            assertTextsApart(activity.getWindow().getDecorView());
            assertTrue(server.received.get("/api/app/user/trade/order/receipt/details").contains("\"orderSn\":\"G1\""));
        }
    }

    /** Pay on an unpaid bill whose amount check answers with a notice: no cashier opens. */
    @Test
    @Config(application = RoutedApp.class)
    public void aPayTheAmountCheckQueriesOpensNoCashier() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/receipt/details", "{\"orderSn\":\"G1\",\"orderStatus\":0,"
                    + "\"orderStatusStr\":\"To pay\",\"createTimeStr\":\"2026-12-17 12:30\",\"shopId\":11,\"shopName\":\"Noodle Bar\","
                    + "\"shopImg\":\"\",\"shopAddress\":\"1 High St\",\"currency\":\"£\",\"fixedPrice\":2500,\"finalPrice\":2250,"
                    + "\"cashbackAmount\":0,\"payWayName\":\"\",\"isPopup\":0,\"payCountDown\":0,\"useBalanceTotalAmount\":0,"
                    + "\"useCashbackBalanceAmount\":0,\"useGeneralBalanceAmount\":0}");
            server.answer("/api/app/user/trade/order/receipt/check", "{\"isPopup\":1,\"popupTitle\":\"The amount has changed\"}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupCheckoutOrderDetailActivity.class)
                    .putExtra("key_view_params", new GroupCheckoutOrderDetailViewParams("G1"));
            GroupCheckoutOrderDetailActivity activity =
                    Robolectric.buildActivity(GroupCheckoutOrderDetailActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Noodle Bar"));

            tap(activity.getWindow().getDecorView(),
                    activity.getString(StringIds.recharge_pay) + " " + PriceFormatter.concatPriceTextInt(
                            activity.getViewModel().getOrderDetailLiveData().getValue().getCurrency(), 2250));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/trade/order/receipt/check"));
            assertNull(Routes.nextStarted());
        }
    }
}
