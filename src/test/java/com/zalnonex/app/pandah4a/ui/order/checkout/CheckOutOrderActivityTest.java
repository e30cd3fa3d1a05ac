package com.zalnonex.app.pandah4a.ui.order.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import com.zalnonex.app.pandah4a.base.manager.bus.Rx2Bus;
import com.zalnonex.app.pandah4a.R;
import app.order.dialog.OrderCreateHelper;
import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: from the store's cart to checkout. The page shows the order the server previewed for the cart (store, goods,
 * price rows), and a reload asks the server to preview it again for the same store and cart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CheckOutOrderActivityTest {

    private static final String PREVIEW = "/api/user/v1/order/toCreateVirtual";

    private static String order(int deliveryFee) {
        int total = 1800 + deliveryFee;
        return "{\"currency\":\"GBP\",\"shop\":{\"shopId\":77,\"shopName\":\"Noodle Bar\",\"shopAddress\":{\"addLongitude\":\"-0.12\",\"addLatitude\":\"51.5\"}},"
                + "\"productDetailList\":[{\"productId\":5,\"productName\":\"Beef noodles\",\"productCount\":2,\"tagName\":\"Large\","
                + "\"totalProductPrice\":1800,\"totalOriginalPrice\":1800}],"
                + "\"orderOpt\":{\"deliveryWay\":{\"optDeliveryWay\":{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"},"
                + "\"deliveryWayList\":[{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"}]}},"
                + "\"priceInfo\":{\"totalAmount\":" + total + ",\"totalPrice\":" + total + ",\"orderAmountItemList\":["
                + "{\"itemKey\":\"app_amount_goods_key\",\"itemName\":\"Goods total\",\"itemAmount\":1800},"
                + "{\"itemKey\":\"app_amount_delivery_key\",\"itemName\":\"Delivery fee\",\"itemAmount\":" + deliveryFee + "}]},"
                + "\"orderOther\":{\"estimatedNeedTimeStart\":\"12:00\",\"estimatedNeedTimeEnd\":\"12:30\",\"estimatedNeedTimeStr\":\"12:00-12:30\"}}";
    }

    /** Every text the list's rows show, one a line (empty and hidden ones left out); the revision checkout test reads its page with it too. */
    static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return view.getVisibility() != View.VISIBLE || text.length() == 0 ? "" : text + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The texts of the list's last rows (the fees), scrolled to as a user would. */
    private static String fees(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    /** Opens the page by its path with the order the server previewed for the cart, as the order helper does. */
    private static RecyclerView openCheckout() throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        CreateOrderViewParams params = new CreateOrderViewParams("[{\"productId\":5,\"productCount\":2}]",
                JSON.parseObject(order(250), CheckOutOrderBean.class), "orderNormalType");
        CheckOutOrderActivity activity = Routes.open("/app/ui/order/checkout/CheckOutOrderActivity", params);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        StandInServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screen.assertTextsApart(activity.getWindow().getDecorView());
        // The list is laid out over a whole screen to read its rows (the map above it takes part of the page).
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theOrderPreviewedForTheCartIsShownAndPreviewedAgain() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(PREVIEW, order(300));
            server.answer("/api/app/user/pay/paymentPattern", "{\"totalPrice\":2100,\"currencyCode\":\"GBP\","
                    + "\"patternDTOList\":[{\"payType\":47,\"payWayName\":\"Card\"}]}");
            RecyclerView list = openCheckout();
            String shown = texts(list);
            assertTrue(shown, shown.contains("2\nBeef noodles\nLarge\nGBP18\n"));
            // The suggested-address caption stands in its block, which shows only when the server suggests an address.
            View addressTip = list.findViewById(R.id.tv_confirm_address_tip);
            assertTrue(addressTip != null && !addressTip.isShown());
            String fees = fees(list);
            assertTrue(fees, fees.contains("Goods total\nGBP18\nDelivery fee\nGBP2.5\n"));

            // Another page asks the checkout to reload (e.g. after an address or cart change): the order is
            // previewed again for the same store and way, and the list shows the new prices.
            Rx2Bus.getDefault().post(RefreshBusEvent.REFRESH_ORDER_CHECKOUT_PAGE);
            StandInServer.idleUntil(() -> fees(list).contains("Delivery fee\nGBP3\n"));
            String sent = server.received.get(PREVIEW);
            assertTrue(String.valueOf(sent), sent != null && sent.contains("\"shopId\":77") && sent.contains("\"deliveryType\":1"));
            fees = fees(list);
            assertTrue(fees, fees.contains("Goods total\nGBP18\nDelivery fee\nGBP3\n"));
        }
    }

    /**
     * A second-type checkout (the phone turned to Korean: neither Chinese nor English) that the server turns down with 17004 is
     * checked out again as a common one, from the same request, whose store delivery type the first send cleared.
     */
    @Test
    public void aSecondCheckoutTurnedDownWith17004IsSentAgainAsACommonOne() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.refuse(PREVIEW, 17004, "Please check out again");
            RecyclerView list = openCheckout();
            RuntimeEnvironment.setQualifiers("+ko");
            CreateOrderRequestParam param = new CreateOrderRequestParam();
            param.setShopId(77L);
            param.setShopDeliveryType(1);
            param.setProductCartList("[{\"productId\":5,\"productCount\":2,\"pickUpType\":1}]");
            server.requested.clear();
            OrderCreateHelper.checkoutSecond((IBaseView<?>) list.getContext(), param, null, orderSn -> { });
            StandInServer.idleUntil(() -> server.requested.stream().filter(PREVIEW::equals).count() == 2);
            assertEquals(2, server.requested.stream().filter(PREVIEW::equals).count());
            String sent = server.received.get(PREVIEW);
            assertTrue(sent, sent.contains("\"orderType\":1") && sent.contains("\"deliveryType\":1"));
        }
    }

    @Test
    public void aPreviewTheServerRefusesShowsItsReasonAndKeepsTheOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.refuse(PREVIEW, 3001, "The store is closed now");
            RecyclerView list = openCheckout();

            Rx2Bus.getDefault().post(RefreshBusEvent.REFRESH_ORDER_CHECKOUT_PAGE);
            // The app's toasts show their text in a view of their own, after a short delay. The test waits for the
            // refusal's reply: the page's loading box has gone and the toast with its reason shows. A toast shown
            // before it is not this reply's (a "Network error" left from an earlier case was seen).
            FragmentManager fragments = ((CheckOutOrderActivity) list.getContext()).getSupportFragmentManager();
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return fragments.findFragmentByTag("tag_loading_box") == null
                        && shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                        .anyMatch(toast -> "The store is closed now\n".equals(texts(toast.getView())));
            });
            assertEquals("The store is closed now\n", texts(ShadowToast.getLatestToast().getView()));
            String fees = fees(list);
            assertTrue(fees, fees.contains("Goods total\nGBP18\nDelivery fee\nGBP2.5\n"));
        }
    }
}
