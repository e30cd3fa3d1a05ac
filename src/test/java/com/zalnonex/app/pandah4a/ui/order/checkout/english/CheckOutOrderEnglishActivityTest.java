package com.zalnonex.app.pandah4a.ui.order.checkout.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.zalnonex.app.pandah4a.ui.order.checkout.CheckOutOrderRevisionActivityTest.payWays;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.shortcut.CylaRaCache;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.CheckOutAllergenDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: checking out on the English page. The page shows the order the server previewed; paying with a chosen pay way
 * creates the order with that pay way and opens the cashier for it. The screen is Compose, so the test reads the
 * page's own ui state and presses its Place order button (at the bottom of the page) through its semantics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CheckOutOrderEnglishActivityTest {

    private static final String PREVIEW = "/api/user/v1/order/toCreateVirtual";
    private static final String CREATE = "/api/user/order/create";

    private static String order() {
        return "{\"currency\":\"GBP\",\"pageToken\":\"pt-1\",\"shop\":{\"shopId\":77,\"shopName\":\"Noodle Bar\","
                + "\"shopAddress\":{\"addLongitude\":\"-0.12\",\"addLatitude\":\"51.5\"}},"
                + "\"productDetailList\":[{\"productId\":5,\"productName\":\"Beef noodles\",\"productCount\":2,\"tagName\":\"Large\","
                + "\"totalProductPrice\":1800,\"totalOriginalPrice\":1800}],"
                + "\"orderOpt\":{\"address\":{\"optAddress\":{\"addressId\":9,\"addressDetail\":\"1 High St\"}},"
                + "\"deliveryWay\":{\"optDeliveryWay\":{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"},"
                + "\"deliveryWayList\":[{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"}]}},"
                + "\"priceInfo\":{\"totalAmount\":2100,\"totalPrice\":2100,\"subTotalAmount\":2100,"
                + "\"orderAmountItemList\":["
                + "{\"itemKey\":\"app_amount_goods_key\",\"itemName\":\"Goods total\",\"itemAmount\":1800},"
                + "{\"itemKey\":\"app_amount_delivery_key\",\"itemName\":\"Delivery fee\",\"itemAmount\":300}]},"
                + "\"orderOther\":{\"estimatedNeedTimeStart\":\"12:00\",\"estimatedNeedTimeEnd\":\"12:30\",\"estimatedNeedTimeStr\":\"12:00-12:30\"}}";
    }

    /** One of the page's lazily built parts (its ui state, its actions), as the Compose screen gets it. */
    @SuppressWarnings("unchecked")
    private static <T> T part(CheckOutOrderEnglishActivity page, String name) throws Exception {
        Field field = CheckOutOrderEnglishActivity.class.getDeclaredField(name + "$delegate");
        field.setAccessible(true);
        return ((Lazy<T>) field.get(page)).getValue();
    }

    @Test
    public void thePreviewedOrderIsShownAndPaidWithTheChosenPayWay() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer(PREVIEW, order());
            server.answer("/api/app/user/pay/paymentPattern", "{\"totalPrice\":2100,\"currencyCode\":\"GBP\","
                    + "\"patternDTOList\":[{\"payType\":62,\"payWayName\":\"PayPal\"}]}");
            server.answer(CREATE, "{\"orderSn\":\"SN-88\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateOrderViewParams params = new CreateOrderViewParams("[{\"productId\":5,\"productCount\":2}]",
                    JSON.parseObject(order(), CheckOutOrderBean.class), "orderNormalType");
            // As BusinessOrderCreate and OrderCreateHelper open it (English edition) with the previewed order.
            CheckOutOrderEnglishActivity page = Routes.open("/app/ui/order/checkout/english/CheckOutOrderEnglishActivity", params);
            CheckoutUiState state = part(page, "optionsProvider");
            StandInServer.idleUntil(() -> !state.getShopGoodsInfo().getItems().isEmpty());
            assertEquals("Noodle Bar", state.getShopGoodsInfo().getShopName());
            assertEquals("Beef noodles", state.getShopGoodsInfo().getItems().get(0).getName());
            Screen.assertTextsApart(page.getWindow().getDecorView());

            // A delivery time picked in the time dialog (its callback into the view model) previews the order again.
            server.received.clear();
            page.getViewModel().onChangeDeliveryTimeEvent("12:00-12:30", false, true);
            StandInServer.idleUntil(() -> server.received.containsKey(PREVIEW));

            // The pay button asks for the pay way; picking PayPal creates the order with it and opens the cashier.
            ModifyOrderInformationActivityTest.click(page.getWindow().getDecorView(), "Place order");
            StandInServer.idleUntil(() -> payWays(page) != null);
            RecyclerView ways = payWays(page);
            Screen.assertTextsApart(ways);
            Screen.tap(ways.getChildAt(0));
            Intent cashier = Routes.nextStarted();
            assertNotNull(cashier);
            assertEquals(PaymentActivity.class.getName(), cashier.getComponent().getClassName());
            PaymentViewParams paying = cashier.getParcelableExtra("key_view_params");
            assertEquals("SN-88", paying.getOrderSn());
            String created = server.received.get(CREATE);
            assertTrue(created, created.contains("shopId=77") && created.contains("deliveryType=1")
                    && created.contains("addressId=9")
                    && created.contains("deliveryTime=12:00-12:30") && created.contains("payType=62"));
        }
    }

    @Test
    public void aPickUpOrderShowsTheShopToCollectFrom() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String pickUp = order().replace("\"optDeliveryWay\":{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"}",
                            "\"optDeliveryWay\":{\"deliveryId\":2,\"deliveryWayName\":\"Pick up\"}")
                    .replace("\"deliveryWayList\":[{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"}]",
                            "\"deliveryWayList\":[{\"deliveryId\":1,\"deliveryWayName\":\"Delivery\"},"
                                    + "{\"deliveryId\":2,\"deliveryWayName\":\"Pick up\"}]");
            server.answer(PREVIEW, pickUp);
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"gap\":0}}");
            CylaRaCacheItemModel bagged = new CylaRaCacheItemModel();
            bagged.setShopId(77);
            bagged.setProductId(5);
            CylaRaCache.getInstance().addItems(bagged, 2);
            server.answer("/api/app/user/pay/paymentPattern", "{\"totalPrice\":2100,\"currencyCode\":\"GBP\","
                    + "\"patternDTOList\":[{\"payType\":62,\"payWayName\":\"PayPal\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateOrderViewParams params = new CreateOrderViewParams("[{\"productId\":5,\"productCount\":2}]",
                    JSON.parseObject(pickUp, CheckOutOrderBean.class), "orderNormalType");
            CheckOutOrderEnglishActivity page = Routes.open("/app/ui/order/checkout/english/CheckOutOrderEnglishActivity", params);
            CheckoutUiState state = part(page, "optionsProvider");
            StandInServer.idleUntil(() -> !state.getShopGoodsInfo().getItems().isEmpty());
            // The address section names the shop to collect from, not the delivery address.
            assertEquals("Noodle Bar", state.getAddressInfo().getPrimaryText());

            // The Delivery tab switches the order to delivery: it is previewed again as one.
            server.received.clear();
            ModifyOrderInformationActivityTest.click(page.getWindow().getDecorView(), "Delivery");
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return server.received.containsKey(PREVIEW);
            });
            String previewed = server.received.get(PREVIEW);
            assertTrue(String.valueOf(previewed), previewed != null && previewed.contains("\"deliveryType\":1"));
            CylaRaCache.getInstance().clearShop(77);
        }
    }

    @Test
    public void aCommonAllergenTappedOnTheAllergySheetIsChecked() throws Exception {
        String validate = "/api/app/user/trade/user/v1/allergen/validate";
        try (StandInServer server = StandInServer.start()) {
            String allergic = order().replace("\"orderOpt\":{", "\"orderOpt\":{\"showAllergen\":true,");
            server.answer(PREVIEW, allergic);
            server.answer("/api/app/user/pay/paymentPattern", "{\"totalPrice\":2100,\"currencyCode\":\"GBP\","
                    + "\"patternDTOList\":[{\"payType\":62,\"payWayName\":\"PayPal\"}]}");
            server.answer("/api/app/user/trade/user/v1/allergen/tags", "{\"tags\":[{\"id\":3,\"name\":\"Peanuts\"}]}");
            server.answer(validate, "{\"valid\":true,\"allergenInfo\":\"Peanuts\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateOrderViewParams params = new CreateOrderViewParams("[{\"productId\":5,\"productCount\":2}]",
                    JSON.parseObject(allergic, CheckOutOrderBean.class), "orderNormalType");
            CheckOutOrderEnglishActivity page = Routes.open("/app/ui/order/checkout/english/CheckOutOrderEnglishActivity", params);
            CheckoutUiState state = part(page, "optionsProvider");
            StandInServer.idleUntil(() -> !state.getShopGoodsInfo().getItems().isEmpty());

            // The allergy row (further down the page) opens its sheet; tapping Peanuts picks it, and Save sends
            // it to be checked.
            CheckOutEnglishActions actions = part(page, "shipmentController");
            actions.getOnSpecialAllergenClick().invoke();
            // The sheet lists the common allergens the page asked for when it opened; Peanuts is tapped once that
            // reply has come and the sheet shows it (Compose draws it on a next frame).
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return sheet(page) != null && ModifyOrderInformationActivityTest.texts(sheet(page)).contains("Peanuts");
            });
            ModifyOrderInformationActivityTest.click(sheet(page), "Peanuts");
            ShadowLooper.idleMainLooper();
            ModifyOrderInformationActivityTest.click(sheet(page), "Save");
            StandInServer.idleUntil(() -> server.received.containsKey(validate));
            String checked = server.received.get(validate);
            assertTrue(String.valueOf(checked), checked != null && checked.contains("\"tagIds\":[3]"));
        }
    }

    private static android.view.View sheet(CheckOutOrderEnglishActivity page) {
        return page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CheckOutAllergenDialogFragment).map(f -> f.getView()).filter(v -> v != null)
                .findFirst().orElse(null);
    }
}
