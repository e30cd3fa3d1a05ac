package com.zalnonex.app.pandah4a.ui.order.create.voucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderPaymentCombined;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.VoucherInfoBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.model.CreateOrderVoucherModel;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.OrderChooseVoucherViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: pick a voucher for this order. The page (opened by its path from checkout with the order's vouchers) shows the
 * usable vouchers; one can be chosen at a time, the chosen one's value shows at the bottom, and confirming hands the
 * chosen voucher back to checkout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class OrderChooseVoucherActivityTest {

    private static VoucherInfoBean voucher(String entitySn, String threshold, long value) {
        return JSON.parseObject("{\"voucherName\":\"Voucher\",\"voucherShopName\":\"Noodle Bar\",\"voucherThresholdStr\":\""
                + threshold + "\",\"goodsPrice\":" + value + ",\"currency\":\"GBP\",\"validTimeStr\":\"Until 31/12\","
                + "\"voucherEntitySn\":\"" + entitySn + "\",\"remainUseNum\":1}", VoucherInfoBean.class);
    }

    @Test
    public void theLastChosenVoucherGoesBackToCheckout() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderChooseVoucherViewParams params = new OrderChooseVoucherViewParams(
                    List.of(new CreateOrderVoucherModel(false, voucher("V1", "Over GBP20", 300)),
                            new CreateOrderVoucherModel(false, voucher("V2", "Over GBP30", 500))),
                    List.of(voucher("V3", "Over GBP99", 1000)), "", "GBP");
            Activity page = Routes.open(OrderChooseVoucherActivity.PATH, params);
            List<String> shown = MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("Over GBP20", "Over GBP30")));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            Screen.tap(row(page, "Over GBP20"));
            Screen.tap(row(page, "Over GBP30"));
            assertEquals("5", ((TextView) page.findViewById(ViewIds.tv_use_voucher_amount)).getText().toString());
            // (a moment after any earlier tap on a confirm button: the app's double-tap guard spans pages)
            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.tv_voucher_selected));

            assertTrue(page.isFinishing());
            assertEquals(2054, shadowOf(page).getResultCode());
            VoucherInfoBean chosen = shadowOf(page).getResultIntent().getParcelableExtra("object");
            assertEquals("V2", chosen.getVoucherEntitySn());
        }
    }

    /** Tapping the chosen voucher again unchooses it: the bottom value hides and checkout gets no voucher back. */
    @Test
    public void anUnchosenVoucherGoesBackAsNone() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderChooseVoucherViewParams params = new OrderChooseVoucherViewParams(
                    List.of(new CreateOrderVoucherModel(true, voucher("V1", "Over GBP20", 300))), List.of(), "", "GBP");
            Activity page = Routes.open(OrderChooseVoucherActivity.PATH, params);
            // The voucher checkout had chosen is chosen here too.
            assertEquals(View.VISIBLE, page.findViewById(ViewIds.tv_use_voucher_amount).getVisibility());

            Screen.tap(row(page, "Over GBP20"));
            assertEquals(View.GONE, page.findViewById(ViewIds.tv_use_voucher_amount).getVisibility());
            // (a moment after any earlier tap on a confirm button: the app's double-tap guard spans pages)
            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.tv_voucher_selected));

            assertEquals(2054, shadowOf(page).getResultCode());
            assertNull(shadowOf(page).getResultIntent().getParcelableExtra("object"));
        }
    }

    /** An order whose checkout offers one voucher pack (serial P1) to buy with it; combinedSn is the pack checkout chose. */
    private static CheckOutOrderBean orderWithPack(String combinedSn) {
        OrderPaymentCombined combined = new OrderPaymentCombined();
        combined.setVouchers(List.of(JSON.parseObject("{\"voucherSn\":\"P1\",\"perVoucherNum\":2,\"originalPrice\":\"5\","
                + "\"couponPackagePrice\":\"4\",\"voucherThresholdStr\":\"Any order\",\"validTimeStr\":\"Until 31/12\"}",
                VoucherInfoBean.class)));
        OrderOptBean opt = new OrderOptBean();
        opt.setOrderPaymentCombined(combined);
        CheckOutOrderBean order = new CheckOutOrderBean();
        order.setCurrency("GBP");
        order.setOrderOpt(opt);
        if (combinedSn != null) {
            CustomCheckOutModel custom = new CustomCheckOutModel();
            custom.setCombineOrderVoucherSn(combinedSn);
            order.setCustomCheckOutModel(custom);
        }
        return order;
    }

    /** The pack offered with the order, as its row in the packs list. */
    private static View pack(Activity page) {
        RecyclerView packs = page.findViewById(ViewIds.rv_voucher_items);
        RecyclerView pages = (RecyclerView) ((ViewGroup) packs.getChildAt(0).findViewById(ViewIds.vp_vouchers)).getChildAt(0);
        return pages.getChildAt(0);
    }

    /** A pack picked here, on an order checkout held no pack choice for, goes back to checkout by its serial. */
    @Test
    public void aPackPickedHereGoesBackToCheckout() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderChooseVoucherViewParams params = new OrderChooseVoucherViewParams(
                    List.of(new CreateOrderVoucherModel(false, voucher("V1", "Over GBP20", 300))), List.of(), "", "GBP");
            params.setOrderBean(orderWithPack(null));
            Activity page = Routes.open(OrderChooseVoucherActivity.PATH, params);

            Screen.tap(pack(page));
            // (a moment after any earlier tap on a confirm button: the app's double-tap guard spans pages)
            Thread.sleep(400);
            Screen.tap(page.findViewById(ViewIds.tv_voucher_selected));

            assertEquals(2054, shadowOf(page).getResultCode());
            assertEquals("P1", shadowOf(page).getResultIntent().getStringExtra("voucherSn"));
        }
    }

    /** Unpicking the pack checkout had chosen, with no voucher chosen, keeps the vouchers listed and shows no chosen value. */
    @Test
    public void unpickingThePackKeepsTheVouchersListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderChooseVoucherViewParams params = new OrderChooseVoucherViewParams(
                    List.of(new CreateOrderVoucherModel(false, voucher("V1", "Over GBP20", 300))), List.of(), "", "GBP");
            params.setOrderBean(orderWithPack("P1"));
            Activity page = Routes.open(OrderChooseVoucherActivity.PATH, params);

            Screen.tap(pack(page));
            assertEquals(View.VISIBLE, page.findViewById(ViewIds.ns_choose_voucher_recycler).getVisibility());
            assertEquals(View.GONE, page.findViewById(ViewIds.tv_choose_voucher_empty).getVisibility());
            assertEquals(View.GONE, page.findViewById(ViewIds.tv_use_voucher_amount).getVisibility());
        }
    }

    /**
     * The list page for an order with voucher packs on top: tapping a usable voucher under the packs clears all usable
     * vouchers from the list, leaving the packs.
     */
    @Test
    public void aVoucherTappedUnderThePacksLeavesThePacks() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderChooseVoucherViewParams params = new OrderChooseVoucherViewParams(
                    List.of(new CreateOrderVoucherModel(false, voucher("V1", "Over GBP20", 300)),
                            new CreateOrderVoucherModel(false, voucher("V2", "Over GBP30", 500)),
                            new CreateOrderVoucherModel(false, voucher("V3", "Over GBP40", 700))), List.of(), "", "GBP");
            params.setOrderBean(orderWithPack(null));
            Activity page = Routes.open(OrderVoucherListActivity.PATH, params);
            RecyclerView list = page.findViewById(ViewIds.rv_content);

            Screen.tap(row(list, "Over GBP20"));
            assertEquals(1, list.getChildCount());
        }
    }

    /** The usable voucher's row showing text. */
    private static View row(Activity page, String text) {
        return row((RecyclerView) page.findViewById(ViewIds.rv_voucher_available), text);
    }

    /** The list's row showing text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MarketStoreDetailsFragmentTest.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no voucher " + text);
    }
}
