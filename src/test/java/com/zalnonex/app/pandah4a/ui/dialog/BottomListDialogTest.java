package com.zalnonex.app.pandah4a.ui.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.Screen;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.qiyukf.unicorn.api.msg.MessageService;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.zalnonex.app.pandah4a.service.customer.qiyu.entity.UnicornOrderMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: send an order to customer service. The sheet lists the user's orders; the one picked goes into the service chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class BottomListDialogTest {

    @Test
    public void thePickedOrderGoesToTheServiceChatWithTheCouriersPhone() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/help/orders", "[{\"orderId\":5,\"orderSn\":\"O5\",\"shopName\":\"Panda Noodles\","
                    + "\"createTime\":\"1700000000000\",\"finalPrice\":\"12.50\",\"deliverymanPhone\":\"07700900123\","
                    + "\"deliverymanProfilePhoto\":\"https://img.example/rider.png\"}]");
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BottomListDialog.show(activity, "QIYU");
            StandInServer.idleUntil(() -> sheetRows(activity) != null && sheetRows(activity).getChildCount() > 0);

            int before = MessageService.keptMessages().size();
            Screen.tap(sheetRows(activity).getChildAt(0));
            List<Object> sent = MessageService.keptMessages().subList(before, MessageService.keptMessages().size());
            UnicornOrderMessage order = (UnicornOrderMessage) ((UnicornMessage) sent.get(0)).getAttachment();
            assertEquals("O5", order.getOrderSn());
            assertEquals("07700900123", order.getDeliverymanPhone());
        }
    }

    private static RecyclerView sheetRows(FragmentActivity activity) {
        BottomListDialog sheet = (BottomListDialog) activity.getSupportFragmentManager().findFragmentByTag("mBottomListDialog");
        return sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(R.id.recycler_view);
    }
}
