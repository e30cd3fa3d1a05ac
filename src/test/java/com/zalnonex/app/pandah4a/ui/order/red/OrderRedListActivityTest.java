package com.zalnonex.app.pandah4a.ui.order.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: picking a red packet for the order, with the membership offered above the packets. Ticking the membership
 * picks the member-only packet in place of the one picked before, shows its amount, and asks for the pay ways of the
 * order's delivery type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderRedListActivityTest {

    @Test
    public void tickingTheMembershipPicksTheMemberPacket() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/redPacketList", "{\"validList\":["
                    + "{\"redPacketId\":4,\"redUseSn\":\"RS-M\",\"redPacketName\":\"Member treat\",\"currency\":\"GBP\","
                    + "\"redPacketPricePenny\":400,\"realRedPacketPrice\":400,\"showType\":3,\"quantity\":1},"
                    + "{\"redPacketId\":5,\"redUseSn\":\"RS-L\",\"redPacketName\":\"Lunch treat\",\"currency\":\"GBP\","
                    + "\"redPacketPricePenny\":100,\"realRedPacketPrice\":100,\"quantity\":1}]}");
            server.answer("/api/app/user/pay/paymentPattern", "{\"patternDTOList\":[{\"payType\":62,"
                    + "\"paymentPattern\":\"paypal\",\"autoPaymentFlag\":1}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderRedListViewParams params = new OrderRedListViewParams();
            params.setShopId(77);
            params.setDeliveryType(1);
            params.setCurrency("GBP");
            params.setOrderTotalPrice(2100);
            params.setMemberBuyDetail(JSON.parseObject("{\"memberLevel\":1,\"currency\":\"GBP\",\"memberBuyPrice\":399,\"mainBenefits\":[{\"mainTitle\":\"Free delivery\"}],"
                    + "\"patternDTOList\":[{\"payType\":62,\"paymentPattern\":\"paypal\",\"selectStatus\":1}]}",
                    MemberBuyDetailOrderShowResBean.class));
            OrderRedListActivity page = Routes.open(OrderRedListActivity.PATH, params);
            RecyclerView packets = page.findViewById(R.id.rv_content);
            StandInServer.idleUntil(() -> row(packets, "Lunch treat") != null);

            Screen.tap(row(packets, "Lunch treat"));
            Screen.tap(page.findViewById(ViewIds.tv_double_member_price));

            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/pay/paymentPattern"));
            String asked = server.received.get("/api/app/user/pay/paymentPattern");
            assertTrue(asked, asked.contains("\"deliveryType\":1"));
            ShadowLooper.idleMainLooper();
            assertEquals(R.drawable.ic_radio_checked_18, radio(row(packets, "Member treat")));
            assertEquals(R.drawable.ic_radio_default_18, radio(row(packets, "Lunch treat")));
            assertEquals("GBP4", ((TextView) page.findViewById(R.id.tv_price)).getText().toString());
        }
    }

    /** The shown row of the packet named name, or null. */
    private static View row(RecyclerView packets, String name) {
        for (int i = 0; i < packets.getChildCount(); i++) {
            View row = packets.getChildAt(i);
            if (contains(row, name)) {
                return row;
            }
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The picture the row's radio shows. */
    private static int radio(View row) {
        ImageView check = row.findViewById(R.id.iv_check);
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }
}
