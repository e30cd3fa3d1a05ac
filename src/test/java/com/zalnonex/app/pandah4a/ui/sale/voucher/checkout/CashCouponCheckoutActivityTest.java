package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: buy a cash voucher. The checkout shows the voucher, "+" re-prices it for two at the server, and submit sends
 * the order for the confirmed quantity. No email is asked for when the reply does not need one; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class CashCouponCheckoutActivityTest {

    private static String checkout(int buyNum, String total) {
        return "{\"currency\":\"£\",\"needConsigneeEmail\":0,\"totalAmount\":\"" + total + "\",\"countInfo\":{\"totalGoodsNum\":"
                + buyNum + ",\"totalSalePrice\":" + buyNum * 900 + ",\"orgOrderAmount\":" + buyNum * 1000 + ",\"orderAmount\":"
                + buyNum * 900 + "},\"shopOrderInfoList\":[{\"totalAmount\":\"" + total + "\",\"amountItemList\":[],"
                + "\"goodsInfoList\":[{\"voucherSn\":\"V1\",\"voucherName\":\"Lunch voucher\",\"voucherShopName\":\"Noodle Bar\","
                + "\"voucherType\":2,\"buyNum\":" + buyNum + ",\"perVoucherNum\":1,\"originalPrice\":\"10.00\","
                + "\"couponPackagePrice\":\"9.00\",\"couponPackageOriginalPrice\":\"10.00\"}]}]}";
    }

    @Test
    public void moreVouchersAreRepricedAndOrdered() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/voucher/order/checkOut", checkout(2, "18.00"));
            server.answer("/api/user/voucher/order/submit", "{\"orderSn\":\"O1\",\"voucherOrderSn\":\"VO1\",\"orderAmount\":\"18.00\"}");
            VoucherCheckoutViewParams params = new VoucherCheckoutViewParams(JSON.parseObject(checkout(1, "9.00"), VoucherCheckoutBean.class));
            params.setVoucherType(2);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CashCouponCheckoutActivity.class)
                    .putExtra("key_view_params", params);
            CashCouponCheckoutActivity activity = Robolectric.buildActivity(CashCouponCheckoutActivity.class, intent).setup().get();
            TextView buyNum = activity.findViewById(ViewIds.tv_voucher_buy_num);
            assertEquals("Noodle Bar", ((TextView) activity.findViewById(ViewIds.tv_shop_name)).getText().toString());
            assertEquals("£9.00", ((TextView) activity.findViewById(ViewIds.tv_sale_price)).getText().toString());
            assertEquals("1", buyNum.getText().toString());
            assertFalse(activity.findViewById(ViewIds.et_email).isShown());
            Screen.assertTextsApart(activity.getWindow().getDecorView());

            Screen.tap(activity.findViewById(ViewIds.iv_add_voucher));
            StandInServer.idleUntil(() -> "2".equals(buyNum.getText().toString()));
            assertEquals("2", buyNum.getText().toString());
            String reprice = server.received.get("/api/user/voucher/order/checkOut");
            assertTrue(reprice, reprice.contains("\"buyNum\":2"));

            Screen.assertTextsApart(activity.getWindow().getDecorView());
            Screen.tap(activity.findViewById(ViewIds.tv_submit));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/user/voucher/order/submit"));
            String order = server.received.get("/api/user/voucher/order/submit");
            assertTrue(order, order.contains("\"voucherSn\":\"V1\"") && order.contains("\"buyNum\":2"));
            assertFalse(activity.isFinishing());
            Screen.tap(((ToolbarExt) activity.findViewById(ViewIds.toolbar_ext_main_view)).getLeftView());
            assertTrue(activity.isFinishing());
        }
    }
}
