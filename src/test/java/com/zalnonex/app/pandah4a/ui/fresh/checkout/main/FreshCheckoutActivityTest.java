package com.zalnonex.app.pandah4a.ui.fresh.checkout.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.CheckoutCouponListActivity;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.coupon.entity.CheckoutCouponViewParams;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import fresh.cart.LanvaRioManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: check out the fresh cart. The page asks the server for the pre-order at the home address (with a coupon
 * deducted automatically) and shows the delivery address, the goods count and the order total.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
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
            assertTrue(shown.toString(), shown.contains("3 items"));
            assertTrue(shown.toString(), shown.contains("GBP12.5"));
            assertTrue(shown.toString(), shown.contains("Prices include VAT"));
            // One Note row; no small-order caption and no empty-address prompt for an order with its address.
            assertEquals(shown.toString(), 1, shown.stream().filter("Note"::equals).count());
            for (String word : List.of("A small order fee applies to orders under the minimum", "Add a delivery address")) {
                assertFalse(shown.toString(), shown.contains(word));
            }
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(((ToolbarExt) page.findViewById(ViewIds.toolbar_ext_main_view)).getLeftView());
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Placing the order with no delivery time first asks for one: the picker offers the server's first open slot,
     * and once it is confirmed the order is created with that slot and the payment page opens for its number.
     */
    @Test
    public void theOrderIsPlacedAtTheChosenSlotAndGoesToPayment() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            AppPreferences.getInstance().setKeyHomeSelAddressId(31).apply();
            server.answer("/order/getPreOrderInfo", "{\"totalCount\":1,\"settleInfo\":{\"goodsAmount\":10.5,"
                    + "\"orderAmount\":12.5},\"shopCartGoodsInfo\":[{\"goodsId\":5,\"goodsSkuId\":55,\"goodsCount\":5,"
                    + "\"goodsName\":\"Royal Gala Apples\",\"price\":\"2.10\"}],\"hpfAddress\":{\"addressId\":31,\"addConnName\":\"Ann Lee\"}}");
            server.answer("/deliveryTime/getDeliveryTime", "{\"deliveryTimeList\":[{\"date\":\"2026-12-18\","
                    + "\"isFullDate\":false,\"timeFulls\":[{\"deliveryTime\":\"09:00-10:00\",\"isFullTime\":true},"
                    + "{\"deliveryTime\":\"10:00-11:00\",\"isFullTime\":false}]}]}");
            server.answer("/order/createOrder", "{\"orderId\":5001,\"orderSn\":\"PF5001\",\"payMoney\":12.5}");
            FragmentActivity page = (FragmentActivity) Routes.open(FreshCheckoutActivity.PATH, new DefaultViewParams());
            StandInServer.idleUntil(() -> shown(page).contains("Ann Lee"));

            Screen.tap(page.findViewById(ViewIds.tv_checkout));
            StandInServer.idleUntil(() -> confirmSlot(page) != null && confirmSlot(page).getVisibility() == View.VISIBLE
                    && MarketStoreDetailsFragmentTest.texts(confirmSlot(page).getRootView()).contains("10:00-11:00"));
            assertFalse(server.requested.contains("/order/createOrder"));
            Screen.assertTextsApart(confirmSlot(page));
            Screen.tap(confirmSlot(page));
            StandInServer.idleUntil(() -> shown(page).contains("2026-12-18 10:00-11:00"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.tv_checkout));

            Intent payment = Routes.nextStarted();
            String order = server.received.get("/order/createOrder");
            assertTrue(String.valueOf(order), order != null && order.contains("\"deliveryDate\":\"2026-12-18\"")
                    && order.contains("\"deliveryTime\":\"10:00-11:00\"") && order.contains("\"addressId\":31"));
            assertEquals("com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity", payment.getComponent().getClassName());
            PaymentViewParams params = payment.getParcelableExtra("key_view_params");
            assertEquals("PF5001", params.getOrderSn());
        }
    }

    /**
     * When the server turns the pre-order down because the goods changed (6047), the page says so; confirming
     * reloads the cart and leaves check out for the cart (result 3005).
     */
    @Test
    public void changedGoodsSendTheUserBackToTheCart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.refuse("/order/getPreOrderInfo", 6047, "Goods changed");
            FragmentActivity page = (FragmentActivity) Routes.open(FreshCheckoutActivity.PATH, new DefaultViewParams());

            StandInServer.idleUntil(() -> dialogTexts(page).contains("Some item details have changed"));
            assertTrue(dialogTexts(page).toString(), dialogTexts(page).contains("Some item details have changed"));
            Screen.assertTextsApart(dialogView(page, "Confirm"));
            Screen.tap(dialogView(page, "Confirm"));
            StandInServer.idleUntil(page::isFinishing);
            assertTrue(page.isFinishing());
            assertEquals(3005, shadowOf(page).getResultCode());
            StandInServer.idleUntil(() -> server.requested.contains("/shopcart/getShopCartList"));
            assertTrue(server.requested.toString(), server.requested.contains("/shopcart/getShopCartList"));
            // The cart reload ends before the test does (a reply left pending would be lost with this test's looper).
            StandInServer.idleUntil(() -> Boolean.FALSE.equals(LanvaRioManager.Companion.get().getProtectedLiveData().getValue()));
        }
    }

    /** A product coupon the server sends without a description is listed among the usable coupons. */
    @Test
    public void aProductCouponWithoutDescriptionIsListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/redPacket/getRedPacketListByOrder", "{\"usableRedPacket\":[{\"redPacketUserId\":5,"
                    + "\"redPacketName\":\"Free Milk\",\"redPacketType\":5,\"redPacketPrice\":1.2}]}");
            CheckoutCouponViewParams params = new CheckoutCouponViewParams();
            params.setGoodsAmount(20);
            Activity page = Routes.open(CheckoutCouponListActivity.PATH, params);
            // The list loads through the refresh the page starts on its own.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Free Milk"));
            assertTrue(shown(page).toString(), shown(page).contains("Free Milk"));
        }
    }

    private static List<String> dialogTexts(FragmentActivity page) {
        List<String> texts = new java.util.ArrayList<>();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null) {
                texts.addAll(MarketStoreDetailsFragmentTest.texts(fragment.getView()));
            }
        }
        return texts;
    }

    private static View dialogView(FragmentActivity page, String text) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            View found = fragment.getView() == null ? null : withText(fragment.getView(), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The delivery-time picker's confirm button, once the picker is open. */
    private static View confirmSlot(FragmentActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(ViewIds.tv_confirm_delivery_time) != null) {
                return fragment.getView().findViewById(ViewIds.tv_confirm_delivery_time);
            }
        }
        return null;
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
