package com.zalnonex.app.pandah4a.ui.order.refund.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.refund.create.dialog.CreateRefundTipDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundReasonBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.CreateRefundOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.reason.RefundReasonDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: applying for a refund. Opened by its path for a takeaway order (as the order detail's refund help opens it), the
 * page loads the order's refundable goods; the user ticks a goods row, picks a reason and to be paid back to the balance, and
 * submits: the refund request carries the order, that goods row and that reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateRefundOrderActivityTest {

    private static final String REFUND = "{\"shopName\":\"Panda Noodles\",\"refundAmount\":1250,\"productList\":["
            + "{\"refundId\":\"G-NOODLES\",\"productName\":\"Beef noodles\",\"productCount\":1,\"price\":1000},"
            + "{\"refundId\":\"G-TEA\",\"productName\":\"Tea\",\"productCount\":1,\"price\":250}],"
            + "\"refundReasonList\":[{\"refundReasonId\":\"RS-MISSING\",\"refundReason\":\"Item missing\"}]}";

    @Test
    public void theRefundRequestCarriesThePickedGoodsAndReason() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/refund", REFUND)
                    .answer("/api/app/user/order/refundCalculate", "{\"refundAmount\":1000}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateRefundOrderViewParams params = new CreateRefundOrderViewParams();
            params.setOrderSn("O1");
            params.setRefundOrderType(1);
            CreateRefundOrderActivity page = Routes.open("/app/ui/order/refund/create/CreateRefundOrderActivity",
                    params);

            StandInServer.idleUntil(() -> goods(page) != null && goods(page).getChildCount() == 2);
            assertTrue(server.received.get("/api/app/user/order/refund").contains("O1"));
            assertEquals(2, goods(page).getChildCount());

            Screen.assertTextsApart(page.findViewById(ViewIds.rv_refund));
            // A finger on the first goods row's tick.
            Screen.tap(goods(page).getChildAt(0).findViewById(ViewIds.iv_check));
            // The amount the server worked out shows once its reply has come.
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/order/refundCalculate")
                    && MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView()).contains("GBP10"));
            assertTrue(server.received.get("/api/app/user/order/refundCalculate").contains("G-NOODLES"));

            Screen.tap(row(page, 1).findViewById(ViewIds.tv_select_reason));
            RefundReasonDialogFragment reasons = awaitDialog(page, RefundReasonDialogFragment.class);
            RecyclerView reasonList = reasons.requireView().findViewById(ViewIds.rv_reason);
            StandInServer.idleUntil(() -> reasonList.getChildCount() > 0);
            Screen.assertTextsApart(reasonList);
            Screen.tap(reasonList.getChildAt(0));
            StandInServer.idleUntil(() -> !reasons.isAdded());

            // Finger's taps on the balance option and on the submit button in the page's bottom bar.
            Screen.tap(row(page, 2).findViewById(ViewIds.v_my_balance_click));
            Screen.assertTextsApart(page.findViewById(ViewIds.rv_refund));
            Screen.tap(page.findViewById(ViewIds.tv_refund_submit));
            // The confirmation sheet's confirm button.
            awaitDialog(page, CreateRefundTipDialogFragment.class).dismissForResult(2052);

            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/order/refundSubmit"));
            String submitted = server.received.get("/api/app/user/order/refundSubmit");
            assertNotNull(submitted);
            assertTrue(submitted, submitted.contains("\"orderSn\":\"O1\""));
            assertTrue(submitted, submitted.contains("\"refundGoodsList\":[{\"quantity\":1,\"refundId\":\"G-NOODLES\"}]"));
            assertTrue(submitted, submitted.contains("\"refundReasonId\":\"RS-MISSING\""));
            // Back to the balance, for the amount the server worked out for the ticked row.
            assertTrue(submitted, submitted.contains("\"refundType\":1"));
            assertTrue(submitted, submitted.contains("\"refundAmount\":1000"));
        }
    }

    /**
     * Opened with the reason picked on the order detail (one that takes back all the goods), the page ticks every row;
     * when the server turns the refund down because the goods changed, the page says so and reloads the goods on
     * confirmation.
     */
    @Test
    public void aRefundTurnedDownForChangedGoodsReloadsThem() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/refund", REFUND)
                    .refuse("/api/app/user/order/refundSubmit", 1022, "Goods changed");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            RefundReasonBean reason = new RefundReasonBean();
            reason.setRefundReasonId("RS-WRONG");
            reason.setRefundReason("Wrong order");
            reason.setSelectAllGoods(1);
            CreateRefundOrderViewParams params = new CreateRefundOrderViewParams();
            params.setOrderSn("O1");
            params.setRefundOrderType(1);
            params.setReasonBean(reason);
            CreateRefundOrderActivity page = Routes.open("/app/ui/order/refund/create/CreateRefundOrderActivity",
                    params);

            StandInServer.idleUntil(() -> goods(page) != null && goods(page).getChildCount() == 2);
            Screen.tap(row(page, 2).findViewById(ViewIds.v_my_balance_click));
            // A finger's tap on the submit button in the page's bottom bar.
            Screen.tap(page.findViewById(ViewIds.tv_refund_submit));
            awaitDialog(page, CreateRefundTipDialogFragment.class).dismissForResult(2052);

            NormalPromptDialogFragment changed = awaitDialog(page, NormalPromptDialogFragment.class);
            String submitted = server.received.get("/api/app/user/order/refundSubmit");
            assertTrue(submitted, submitted.contains("G-NOODLES") && submitted.contains("G-TEA"));
            assertTrue(submitted, submitted.contains("RS-WRONG"));
            Screen.assertTextsApart(changed.requireView());
            Screen.tap(changed.requireView().findViewById(ViewIds.btn_dialog_prompt_positive));
            StandInServer.idleUntil(() -> server.requested.stream().filter("/api/app/user/order/refund"::equals).count() == 2);
            assertEquals(2, server.requested.stream().filter("/api/app/user/order/refund"::equals).count());
        }
    }

    /**
     * A reason that must be written: the text typed in its box is sent even after the user scrolls back up to the
     * goods, out of the box's sight, and then submits.
     */
    @Test
    public void theTypedReasonIsSentAfterScrollingBackToTheGoods() throws Exception {
        StringBuilder dishes = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            dishes.append(i == 0 ? "" : ",").append("{\"refundId\":\"G-").append(i).append("\",\"productName\":\"Dish ")
                    .append(i).append("\",\"productCount\":1,\"price\":100}");
        }
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/refund", "{\"shopName\":\"Panda Noodles\",\"refundAmount\":1200,"
                    + "\"productList\":[" + dishes + "]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            RefundReasonBean reason = new RefundReasonBean();
            reason.setRefundReasonId("RS-DAMAGED");
            reason.setRefundReason("Damaged");
            reason.setSelectAllGoods(1);
            reason.setRefundReasonRequired(1);
            CreateRefundOrderViewParams params = new CreateRefundOrderViewParams();
            params.setOrderSn("O1");
            params.setRefundOrderType(1);
            params.setReasonBean(reason);
            CreateRefundOrderActivity page = Routes.open("/app/ui/order/refund/create/CreateRefundOrderActivity",
                    params);
            RecyclerView list = page.findViewById(ViewIds.rv_refund);
            StandInServer.idleUntil(() -> goods(page) != null && goods(page).getChildCount() == 12);

            list.scrollToPosition(2);
            StandInServer.idleUntil(() -> row(page, 1) != null && row(page, 2) != null);
            Screen.tap(row(page, 2).findViewById(ViewIds.v_my_balance_click));
            ((EditText) row(page, 1).findViewById(ViewIds.et_reason)).setText("Box was crushed");
            list.scrollToPosition(0);
            StandInServer.idleUntil(() -> row(page, 1) == null);
            Screen.tap(page.findViewById(ViewIds.tv_refund_submit));
            awaitDialog(page, CreateRefundTipDialogFragment.class).dismissForResult(2052);

            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/order/refundSubmit"));
            String submitted = server.received.get("/api/app/user/order/refundSubmit");
            assertTrue(submitted, submitted.contains("\"supplementReason\":\"Box was crushed\""));
        }
    }

    private static View row(CreateRefundOrderActivity page, int position) {
        RecyclerView list = page.findViewById(ViewIds.rv_refund);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static RecyclerView goods(CreateRefundOrderActivity page) {
        View detail = row(page, 0);
        return detail == null ? null : detail.findViewById(ViewIds.rv_goods);
    }

    private static <T extends Fragment> T awaitDialog(FragmentActivity page, Class<T> type) throws InterruptedException {
        StandInServer.idleUntil(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return page.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().orElseThrow();
    }
}
