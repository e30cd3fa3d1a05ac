package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: tip the rider after delivery. On a delivered order the "reward" button asks the server for the rider's reward
 * offer and opens the sheet: the rider's figures, the tip amounts and the rating tags. The chosen amount and tags go
 * to the server for the order, and the cashier opens for the reward order it creates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class RewardDeliveryDialogFragmentTest {

    private static final String DETAIL = "{\"orderInfo\":{\"orderSn\":\"O1\",\"orderViewStatus\":8,"
            + "\"orderViewStatusStr\":\"Delivered\",\"orderSubTitle\":\"Enjoy your meal\",\"deliveryType\":1,\"showRewardBtn\":true},"
            + "\"deliveryInfo\":{},\"priceInfo\":{\"totalAmount\":1250,\"totalDiscount\":0},"
            + "\"productInfo\":{\"shopId\":7,\"shopName\":\"Panda Noodles\",\"productDetailList\":["
            + "{\"productName\":\"Beef noodles\",\"productCount\":1,\"totalProductPrice\":1250}]}}";

    private static final String OFFER = "{\"rewardStatus\":1,\"rewardMoney\":0,"
            + "\"orderHorsemanInfoResp\":{\"satisfaction\":\"98%\",\"onTimeRate\":\"95%\",\"totalOrder\":1200,\"tipsCount\":3},"
            + "\"tip\":{\"title\":\"Tip your rider\",\"symbol\":\"£\",\"tipRates\":["
            + "{\"tipRate\":\"£1\",\"tipRatePriceStr\":\"£1\",\"tipRatePrice\":100,\"tipSelected\":1},"
            + "{\"tipRate\":\"£2\",\"tipRatePriceStr\":\"£2\",\"tipRatePrice\":200}]},"
            + "\"driverSatisfyList\":[{\"tagId\":\"t1\",\"tagName\":\"Friendly\"},{\"tagId\":\"t2\",\"tagName\":\"Fast\"}]}";

    @Test
    public void theChosenTipGoesToTheServerAndTheCashierOpens() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL);
            server.answer("/api/app/user/trade/order/reward/checkout", OFFER);
            server.answer("/api/app/user/trade/order/reward/create", "{\"orderSn\":\"R1\"}");
            OrderDetailActivity page = openSheet(server, "Friendly");
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.containsAll(List.of("98%", "95%", "1200", "Tip your rider", "£1", "£2",
                    "Friendly", "Fast")));
            assertTrue(server.received.get("/api/app/user/trade/order/reward/checkout").contains("\"rewardOrderSn\":\"O1\""));

            View sheet = sheet(page);
            ModifyOrderInformationActivityTest.assertTextsApart(sheet);
            ModifyOrderInformationActivityTest.tap(sheet, "£2");
            ModifyOrderInformationActivityTest.tap(sheet, "Friendly");
            ModifyOrderInformationActivityTest.tap(sheet, page.getString(StringIds.confirm_reward));

            Intent cashier = Routes.nextStarted();
            String sent = server.received.get("/api/app/user/trade/order/reward/create");
            assertTrue(sent, sent.contains("\"rewardOrderSn\":\"O1\"") && sent.contains("\"rewardMoney\":200")
                    && sent.contains("\"feedbackTagIds\":[\"t1\"]"));
            assertNotNull(cashier);
            assertEquals(PaymentActivity.class.getName(), cashier.getComponent().getClassName());
            assertEquals("R1", ((PaymentViewParams) cashier.getParcelableExtra("key_view_params")).getOrderSn());
        }
    }

    /** A rider already tipped: the sheet thanks the user for the amount given and only closes. */
    @Test
    public void aTippedRiderShowsTheThanksAndNoTipping() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL);
            server.answer("/api/app/user/trade/order/reward/checkout", OFFER.replace("\"rewardMoney\":0",
                    "\"rewardMoney\":200,\"currency\":\"£\",\"rewardStatusTitle\":\"Thanks for your tip\""));
            OrderDetailActivity page = openSheet(server, "Thanks for your tip");

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains(page.getString(StringIds.close)));
            assertFalse(shown.toString(), shown.contains(page.getString(StringIds.confirm_reward)));
            assertFalse(shown.toString(), shown.contains("Friendly"));
            ModifyOrderInformationActivityTest.assertTextsApart(sheet(page));
            ModifyOrderInformationActivityTest.tap(sheet(page), page.getString(StringIds.close));
            StandInServer.idleUntil(() -> sheet(page) == null);
            assertNull(sheet(page));
        }
    }

    /** Opens the delivered order by its path, taps its reward button and waits for the sheet to show text. */
    private static OrderDetailActivity openSheet(StandInServer server, String text) throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        OrderDetailActivity page = Routes.open("/app/ui/order/detail/main/normal/OrderDetailActivity",
                new OrderDetailsViewParams("O1", 1));
        StandInServer.idleUntil(() -> rewardButton(page) != null);
        Screen.tap(rewardButton(page));
        StandInServer.idleUntil(() -> sheet(page) != null && shown(page).contains(text));
        return page;
    }

    /** The order page's reward button, once the order's buttons show. */
    @SuppressWarnings("unchecked")
    private static View rewardButton(OrderDetailActivity page) {
        RecyclerView actions = page.findViewById(ViewIds.rv_order_action);
        if (actions == null || !(actions.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        List<OrderDetailButtonModel> buttons = ((BaseQuickAdapter<OrderDetailButtonModel, ?>) actions.getAdapter()).getData();
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).getBtnNameRes() == StringIds.reward_delivery) {
                RecyclerView.ViewHolder row = actions.findViewHolderForAdapterPosition(i);
                return row == null ? null : row.itemView;
            }
        }
        return null;
    }

    /** The reward sheet's content, once it shows. */
    private static View sheet(OrderDetailActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RewardDeliveryDialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    private static List<String> shown(OrderDetailActivity page) {
        return ModifyOrderInformationActivityTest.texts(sheet(page));
    }
}
