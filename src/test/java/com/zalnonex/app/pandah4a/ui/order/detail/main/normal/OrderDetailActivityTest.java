package com.zalnonex.app.pandah4a.ui.order.detail.main.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.advert.PriceFormatter;
import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.OrderDetailRefundHelperDialogFragment;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Job: the user opens an order. Opened by its path with the order number (as the cashier and the order list open it),
 * the page asks the server for the order's detail and shows its status, the store, the goods with the total, and the
 * buttons of that status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderDetailActivityTest {

    private static final String DETAIL = "{\"orderInfo\":{\"orderSn\":\"O1\",\"orderViewStatus\":2,"
            + "\"orderViewStatusStr\":\"Preparing\",\"orderSubTitle\":\"The store is cooking\",\"deliveryType\":1,\"deliveryTypeStr\":\"Panda delivery\",\"canCancel\":true},"
            + "\"deliveryInfo\":{\"driverRealName\":\"Sam\",\"deliveryTime\":\"12:45\"},\"priceInfo\":{\"totalAmount\":1250,\"totalDiscount\":0},"
            + "\"productInfo\":{\"shopId\":7,\"shopName\":\"Panda Noodles\",\"productDetailList\":["
            + "{\"productName\":\"Beef noodles\",\"productCount\":2,\"totalProductPrice\":1000},"
            + "{\"productName\":\"Tea\",\"productCount\":1,\"totalProductPrice\":250}]}}";

    @Test
    public void theOrdersStatusStoreGoodsAndButtonsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL.replace("\"canCancel\":true", "\"canCancel\":true,\"needHelpStatus\":1"));
            server.answer("/api/app/user/order/help", "{\"refundReasonList\":[{\"refundReason\":\"Missing item\",\"refundReasonId\":\"4\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderDetailActivity page = Routes.open("/app/ui/order/detail/main/normal/OrderDetailActivity",
                    new OrderDetailsViewParams("O1", 1));

            StandInServer.idleUntil(() -> actions(page).size() > 0);
            // The detail is read by GET, the order number in the query, with no missing-method report from the request layer.
            assertEquals("orderSn=O1\n", server.received.get("/api/app/user/order/details"));
            assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("request.method")));
            assertEquals("Preparing", text(page, ViewIds.tv_state_title));
            assertEquals("Panda Noodles", text(page, ViewIds.tv_store_name));
            RecyclerView goods = page.findViewById(ViewIds.rv_goods);
            assertEquals(2, goods.getAdapter().getItemCount());
            // The server's total (in pence) as the app writes money.
            assertEquals(PriceFormatter.format("GBP", 1250), text(page, ViewIds.tv_amount_total));
            assertTrue(!page.findViewById(ViewIds.tv_go_pay).isShown() && !page.findViewById(ViewIds.tv_prioritize_calling_riders).isShown());
            // Status 2 (preparing): contact the store, chase the order, after-sales help, and cancel since the order still can be.
            assertEquals(List.of(StringIds.contact_merchant, StringIds.order_detail_go_reminder,
                    StringIds.order_detail_request_after_sales, StringIds.order_msg_cancel_order), actions(page).stream()
                    .map(OrderDetailButtonModel::getBtnNameRes).collect(Collectors.toList()));
            // Once the detail is in, the page asks for the order's chat info and redraws the buttons when it comes; a tap
            // while that redraw is on its way is lost. The buttons are tapped after it, as by a user who sees the page settle.
            StandInServer.idleUntil(() -> page.getViewModel().getImInfoLiveData().getValue() != null);
            // Once the panel has settled over the map: the words stand apart, and the safe-delivery card, which the
            // config doesn't enable, stays away.
            settle(page);
            Screen.assertTextsApart(page.findViewById(ViewIds.tv_state_title));
            assertFalse(page.findViewById(ViewIds.cv_safe_delivery).isShown());
            // Contact the store: a sheet at the bottom, its title above the call row; its close shuts it.
            tapAction(page, 0);
            DialogFragment contact = dialog(page, ContactDeliveryOrStoreDialogFragment.class);
            View sheet = contact.requireView();
            Screen.assertDialog(contact.requireDialog(), sheet, sheet.findViewById(ViewIds.tv_title), sheet.findViewById(ViewIds.tv_call_phone));
            Screen.tap(sheet.findViewById(ViewIds.iv_close));
            assertFalse(contact.isAdded());
            // After-sales help: a sheet with its title above the reasons; a reason opens the refund request with it.
            tapAction(page, 2);
            StandInServer.idleUntil(() -> dialog(page, OrderDetailRefundHelperDialogFragment.class) != null);
            DialogFragment help = dialog(page, OrderDetailRefundHelperDialogFragment.class);
            RecyclerView reasons = help.requireView().findViewById(ViewIds.rv_help);
            View reason = reasons.findViewHolderForAdapterPosition(0).itemView;
            Screen.assertDialog(help.requireDialog(), help.requireView(), help.requireView().findViewById(ViewIds.tv_title), reason,
                    reasons.findViewHolderForAdapterPosition(1).itemView);
            Screen.tap(reason);
            Intent refund = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.order.refund.create.CreateRefundOrderActivity", refund.getComponent().getClassName());
            // Back, for a page opened from outside the app (source 1), goes to the home.
            Screen.tap(page.findViewById(ViewIds.iv_title_return));
            assertEquals(HomeContainerActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    /** An unpaid order within its pay time: the pay bar shows the total, and "go pay" opens the cashier for it. */
    @Test
    public void anUnpaidOrderOpensTheCashier() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL
                    .replace("\"orderViewStatus\":2", "\"orderViewStatus\":0,\"payCountDown\":600000"));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderDetailActivity page = Routes.open("/app/ui/order/detail/main/normal/OrderDetailActivity",
                    new OrderDetailsViewParams("O1", 1));

            StandInServer.idleUntil(() -> !text(page, ViewIds.tv_total_pay).isEmpty());
            assertEquals(View.VISIBLE, page.findViewById(ViewIds.cl_pay_bottom).getVisibility());
            assertEquals(PriceFormatter.format("GBP", 1250), text(page, ViewIds.tv_total_pay));

            settle(page);
            // The unpaid order's panel fills the page above the pay bar: the floating cards stay away.
            assertFalse(page.findViewById(ViewIds.cv_refresh).isShown());
            Screen.assertTextsApart(page.findViewById(ViewIds.tv_go_pay));
            Screen.tap(page.findViewById(ViewIds.tv_go_pay));
            Intent cashier = Routes.nextStarted();
            assertNotNull(cashier);
            assertEquals(PaymentActivity.class.getName(), cashier.getComponent().getClassName());
            assertEquals("O1", ((PaymentViewParams) cashier.getParcelableExtra("key_view_params")).getOrderSn());
        }
    }

    /** An unpaid order the server sends without a subtitle still shows, with its pay bar. */
    @Test
    public void anOrderWithoutASubtitleStillOffersPay() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL.replace("\"orderSubTitle\":\"The store is cooking\",", "")
                    .replace("\"orderViewStatus\":2", "\"orderViewStatus\":0,\"payCountDown\":600000"));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderDetailActivity page = Routes.open("/app/ui/order/detail/main/normal/OrderDetailActivity",
                    new OrderDetailsViewParams("O1", 1));

            StandInServer.idleUntil(() -> !text(page, ViewIds.tv_total_pay).isEmpty());
            assertEquals(PriceFormatter.format("GBP", 1250), text(page, ViewIds.tv_total_pay));
            assertEquals("", text(page, ViewIds.tv_state_sub_title));
        }
    }

    /** A group order that a refresh brings shows its card, though the first load had none. */
    @Test
    public void aGroupOrderARefreshBringsShowsItsCard() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL);
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderDetailActivity page = Routes.open("/app/ui/order/detail/main/normal/OrderDetailActivity",
                    new OrderDetailsViewParams("O1", 1));
            StandInServer.idleUntil(() -> actions(page).size() > 0);
            assertFalse(page.findViewById(ViewIds.cl_spell_order).isShown());

            server.answer("/api/app/user/order/details", DETAIL.replace("\"priceInfo\"",
                    "\"spellGroupInfo\":{\"isShow\":1,\"title\":\"Group of 3\",\"groupNum\":3,\"memberInfoList\":[]},\"priceInfo\""));
            settle(page);
            Screen.tap(page.findViewById(ViewIds.cv_refresh));
            View card = page.findViewById(ViewIds.cl_spell_order);
            StandInServer.idleUntil(() -> "Group of 3".contentEquals(((TextView) card.findViewById(ViewIds.tv_title)).getText()));
            assertEquals(View.VISIBLE, card.getVisibility());
        }
    }

    /** An order whose ad is a Google ad unit shows it in the ad block's container, still on the page. */
    @Test
    public void anOrdersGoogleAdShowsInItsContainer() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/details", DETAIL.replace("\"canCancel\":true",
                    "\"canCancel\":true,\"inventoryType\":{\"adSense\":2,\"googleAdUnitId\":\"unit-1\"}"));
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderDetailActivity page = Routes.open("/app/ui/order/detail/main/normal/OrderDetailActivity",
                    new OrderDetailsViewParams("O1", 1));
            StandInServer.idleUntil(() -> actions(page).size() > 0);

            ViewGroup ad = page.findViewById(ViewIds.fl_google_ad);
            assertNotNull(ad);
            assertTrue(ad.isShown());
            assertEquals(1, ad.getChildCount());
        }
    }

    /** The panel slides on drawn frames: one frame once the slide's time is over, then what it posts. */
    private static void settle(OrderDetailActivity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(ViewIds.sliding_order_detail).computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapAction(OrderDetailActivity page, int position) {
        RecyclerView actions = page.findViewById(ViewIds.rv_order_action);
        Screen.tap(actions.findViewHolderForAdapterPosition(position).itemView);
    }

    private static DialogFragment dialog(OrderDetailActivity page, Class<? extends DialogFragment> type) {
        return (DialogFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).findFirst().orElse(null);
    }

    private static String text(OrderDetailActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<OrderDetailButtonModel> actions(OrderDetailActivity page) {
        RecyclerView actions = page.findViewById(ViewIds.rv_order_action);
        if (actions == null || !(actions.getAdapter() instanceof BaseQuickAdapter)) {
            return List.of();
        }
        return ((BaseQuickAdapter<OrderDetailButtonModel, ?>) actions.getAdapter()).getData();
    }
}
