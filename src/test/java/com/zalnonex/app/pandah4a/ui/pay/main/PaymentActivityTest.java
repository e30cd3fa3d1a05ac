package com.zalnonex.app.pandah4a.ui.pay.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemModel;
import com.zalnonex.app.pandah4a.ui.pay.success.order.PaySuccessActivity;

import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the cashier. Opened by its path for an unpaid takeaway order (as the order detail opens it), the cashier (its
 * order pay sheet comes from the route table) asks the server how this order can be paid and offers those pay ways.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentActivityTest {

    @Test
    public void theOrdersPayWaysAreOffered() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/paymentPattern", "{\"orderSn\":\"O1\",\"fixedPrice\":\"1250\","
                    + "\"totalPrice\":1250,\"currencyCode\":\"GBP\",\"patternDTOList\":["
                    + "{\"payType\":47,\"payWayName\":\"Card\"},{\"payType\":52,\"payWayName\":\"Alipay\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PaymentViewParams params = new PaymentViewParams();
            params.setOrderSn("O1");
            params.setSourceType(0);
            params.setShopId(7);
            params.setPaymentChannel(1);
            PaymentActivity page = Routes.open("/app/ui/pay/main/PaymentActivity", params);

            StandInServer.idleUntil(() -> page.findViewById(ViewIds.rv_pay) != null
                    && ((RecyclerView) page.findViewById(ViewIds.rv_pay)).getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(ViewIds.rv_pay)).getAdapter())
                    .getData().isEmpty());
            Screen.assertTextsApart(page.findViewById(ViewIds.rv_pay));
            assertTrue(server.received.get("/api/app/user/pay/paymentPattern").contains("O1"));
            List<?> offered = ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(ViewIds.rv_pay)).getAdapter())
                    .getData();
            assertEquals(List.of("Card", "Alipay"), offered.stream().filter(CommonPayItemModel.class::isInstance)
                    .map(item -> ((CommonPayItemModel) item).getPayItemBean().getPayWayName()).collect(Collectors.toList()));
        }
    }

    /**
     * The cashier opened for a voucher (as the voucher checkout opens it: channel 0) is a page of its own over the
     * cashier's see-through window: its panel is opaque, full width down to the screen's bottom, with the title above
     * Submit and the pay ways between them.
     */
    @Test
    public void theVoucherCashierIsAnOpaquePage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/paymentPattern", "{\"orderSn\":\"V1\",\"fixedPrice\":\"1250\","
                    + "\"totalPrice\":1250,\"currencyCode\":\"GBP\",\"patternDTOList\":[{\"payType\":47,\"payWayName\":\"Card\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PaymentViewParams params = new PaymentViewParams();
            params.setOrderSn("V1");
            params.setSourceType(8);
            params.setVoucherOrderSn("VO1");
            params.setPaymentType(2);
            params.setPaymentChannel(0);
            PaymentActivity page = Routes.open("/app/ui/pay/main/PaymentActivity", params);
            RecyclerView payWays = page.findViewById(ViewIds.rv_pay);
            StandInServer.idleUntil(() -> payWays.getChildCount() > 1);
            View panel = (View) payWays.getParent();

            View decor = page.getWindow().getDecorView();
            Bitmap drawn = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(drawn));
            int[] at = new int[2];
            panel.getLocationInWindow(at);
            assertEquals(decor.getWidth(), panel.getWidth());
            assertEquals(decor.getHeight(), at[1] + panel.getHeight());
            for (int i = 1; i < 8; i++) {
                for (int j = 1; j < 8; j++) {
                    int x = at[0] + panel.getWidth() * i / 8;
                    int y = at[1] + panel.getHeight() * j / 8;
                    assertEquals("the panel is not opaque at " + x + "," + y, 0xFF, Color.alpha(drawn.getPixel(x, y)));
                }
            }
            int[] title = new int[2];
            page.findViewById(ViewIds.m_base_tv_title_center).getLocationInWindow(title);
            int[] submit = new int[2];
            page.findViewById(ViewIds.tv_commit).getLocationInWindow(submit);
            assertTrue(title[1] < payWays.getTop() + at[1] && payWays.getBottom() + at[1] <= submit[1]);
            Screen.assertTextsApart(panel);
            Screen.assertTextsInside(panel);
        }
    }

    /**
     * Paying from the wallet: the cashier asks for the 6-digit password, sends it (encrypted) to the balance pay, and
     * once the server takes it asks for the order's pay status and opens the success page.
     */
    @Test
    public void aWalletPaymentTheServerTakesEndsOnTheSuccessPage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
            keys.initialize(1024);
            String publicKey = Base64.getEncoder().encodeToString(keys.generateKeyPair().getPublic().getEncoded());
            server.answer("/api/app/user/pay/paymentPattern", "{\"orderSn\":\"O1\",\"fixedPrice\":\"1250\","
                    + "\"totalPrice\":1250,\"currencyCode\":\"GBP\",\"balance\":5000,\"passwordNotSet\":0,\"paymentType\":2,"
                    + "\"patternDTOList\":[{\"payType\":17,\"payWayName\":\"Wallet\",\"paymentPattern\":\"balance\"}]}")
                    .answer("/api/app/user/pay/paymentConfig", "{\"secretPublicKey\":\"" + publicKey + "\"}")
                    .answer("/api/app/user/pay/orderPayStatus", "{\"orderStatus\":1}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PaymentViewParams params = new PaymentViewParams();
            params.setOrderSn("O1");
            params.setSourceType(0);
            params.setShopId(7);
            params.setPaymentChannel(1);
            PaymentActivity page = Routes.open("/app/ui/pay/main/PaymentActivity", params);
            RecyclerView payWays = page.findViewById(ViewIds.rv_pay);
            StandInServer.idleUntil(() -> payWays.getChildCount() > 0);

            Screen.tap(payWays.getChildAt(0));
            Screen.assertTextsApart(payWays);
            Screen.tap(page.findViewById(ViewIds.tv_commit));
            StandInServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            GridView keypad = ShadowDialog.getLatestDialog().findViewById(ViewIds.gv_pass);
            shadowOf(Looper.getMainLooper()).idle();
            Screen.assertTextsApart(keypad);
            assertEquals("Enter your payment password",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.tv_passText)).getText().toString());
            for (int i = 0; i < 6; i++) {
                Screen.tap(keypad.getChildAt(0).findViewById(ViewIds.btNumber));
            }

            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/pay/orderPayStatus"));
            assertTrue(server.received.get("/api/app/user/pay/balancePay").contains("O1"));
            Intent next = Routes.nextStarted();
            assertEquals(PaySuccessActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        }
    }
}
