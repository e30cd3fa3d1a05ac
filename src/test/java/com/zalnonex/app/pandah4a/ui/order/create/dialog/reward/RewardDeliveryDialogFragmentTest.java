package com.zalnonex.app.pandah4a.ui.order.create.dialog.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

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
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.edit.RewardEditTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.OrderDetailActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;

import java.util.ArrayList;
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
            + "\"tip\":{\"title\":\"Tip your rider\",\"symbol\":\"£\",\"noticeInfo\":\"Any amount goes to your rider\",\"tipRates\":["
            + "{\"tipRate\":\"£1\",\"tipRatePriceStr\":\"£1\",\"tipRatePrice\":100,\"tipSelected\":1},"
            + "{\"tipRate\":\"£2\",\"tipRatePriceStr\":\"£2\",\"tipRatePrice\":200},{\"editStatus\":1}]},"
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
            assertTextsInside(sheet);
            ModifyOrderInformationActivityTest.tap(sheet, "£2");
            // "Other" opens the tip input over the sheet: its notice, then the field with the currency, then Cancel
            // and OK side by side; Cancel closes it, OK takes the amount typed.
            ModifyOrderInformationActivityTest.tap(sheet, page.getString(StringIds.address_label_other));
            StandInServer.idleUntil(() -> tipInput(page) != null);
            View input = tipInput(page).requireView();
            Screen.assertDialog(tipInput(page).getDialog(), input, input.findViewById(ViewIds.tv_tip_input_tip),
                    input.findViewById(ViewIds.btn_tip_input_cancel), input.findViewById(ViewIds.btn_tip_input_sure));
            assertEquals("£", ((TextView) input.findViewById(ViewIds.tv_tip_input_symbol)).getText().toString());
            Screen.tap(input.findViewById(ViewIds.btn_tip_input_cancel));
            StandInServer.idleUntil(() -> tipInput(page) == null);
            ModifyOrderInformationActivityTest.tap(sheet, page.getString(StringIds.address_label_other));
            StandInServer.idleUntil(() -> tipInput(page) != null);
            View typed = tipInput(page).requireView();
            ((EditText) typed.findViewById(ViewIds.et_tip_input_amount)).setText("3");
            Screen.tap(typed.findViewById(ViewIds.btn_tip_input_sure));
            StandInServer.idleUntil(() -> tipInput(page) == null);
            ModifyOrderInformationActivityTest.tap(sheet, "Friendly");
            ModifyOrderInformationActivityTest.tap(sheet, page.getString(StringIds.confirm_reward));

            Intent cashier = Routes.nextStarted();
            String sent = server.received.get("/api/app/user/trade/order/reward/create");
            assertTrue(sent, sent.contains("\"rewardOrderSn\":\"O1\"") && sent.contains("\"rewardMoney\":300")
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

    /** The tip input dialog opened from the sheet, once it shows. */
    private static DialogFragment tipInput(OrderDetailActivity page) {
        List<Fragment> all = new ArrayList<>(page.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            if (fragment instanceof RewardEditTipDialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** Fails unless each text the sheet's Compose content shows lies whole on the screen, inside its left and right sides. */
    private static void assertTextsInside(View sheet) {
        int width = sheet.getResources().getDisplayMetrics().widthPixels;
        List<SemanticsNode> nodes = new ArrayList<>();
        collectTextNodes(sheet, nodes);
        assertFalse(nodes.isEmpty());
        for (SemanticsNode node : nodes) {
            // the bounds as drawn: cut at the window's sides
            androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
            assertTrue(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()) + " at " + at
                    + " stands outside the screen's sides",
                    at.getWidth() > 0 && at.getLeft() >= 0 && at.getRight() < width);
        }
    }

    private static void collectTextNodes(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            collectTextNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTextNodes(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collectTextNodes(SemanticsNode node, List<SemanticsNode> out) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null && text.stream().anyMatch(t -> !t.getText().isEmpty())) {
            out.add(node);
        }
        node.getChildren().forEach(child -> collectTextNodes(child, out));
    }

    private static List<String> shown(OrderDetailActivity page) {
        return ModifyOrderInformationActivityTest.texts(sheet(page));
    }
}
