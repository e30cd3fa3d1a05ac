package com.zalnonex.app.pandah4a.ui.account.voucher.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the voucher bag. Opened by its path, the page shows the takeaway vouchers the user bought (its takeaway tab
 * comes from the route table), each with its store and what is left of it; the dine-in tab switches; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyVoucherActivityTest {

    @Test
    public void boughtTakeawayVouchersShowWithTheirStore() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/voucher/my/packet", "{\"voucherPacketList\":[{\"shopName\":\"Noodle Bar\","
                    + "\"voucherType\":3,\"status\":1,\"totalNum\":2,\"remainNum\":1,\"goodsPrice\":5.0,"
                    + "\"timeStr\":\"2027-01-31\",\"voucherThresholdStr\":\"Orders over 10\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            MyVoucherActivity page = Routes.open(MyVoucherActivity.PATH, new DefaultViewParams());

            StandInServer.idleUntil(() -> page.findViewById(ViewIds.rv_my_voucher) != null
                    && ((RecyclerView) page.findViewById(ViewIds.rv_my_voucher)).getAdapter() instanceof BaseQuickAdapter
                    && !((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(ViewIds.rv_my_voucher)).getAdapter())
                    .getData().isEmpty());
            assertTrue(server.received.get("/api/user/voucher/my/packet").contains("\"voucherType\":3"));
            RecyclerView list = page.findViewById(ViewIds.rv_my_voucher);
            Screen.assertTextsApart(list);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("Noodle Bar", ((TextView) row.findViewById(ViewIds.tv_item_my_voucher_name)).getText().toString());
            assertEquals("2027-01-31", ((TextView) row.findViewById(ViewIds.tv_item_my_voucher_deadline)).getText().toString());
            // the tabs and the history action show their words
            assertEquals("Takeout", ((TextView) page.findViewById(ViewIds.tv_my_voucher_takeout)).getText().toString());
            assertEquals("Dine-in", ((TextView) page.findViewById(ViewIds.tv_my_voucher_dine)).getText().toString());
            assertEquals(page.getString(StringIds.voucher_bag_history_title),
                    ((TextView) ((ToolbarExt) page.findViewById(ViewIds.toolbar_ext_main_view)).getRightView()).getText().toString());
            // the dine-in tab takes a finger and marks itself; back leaves
            Screen.tap(page.findViewById(ViewIds.tv_my_voucher_dine));
            assertTrue(page.findViewById(ViewIds.v_my_voucher_dine_tab_indicator).isSelected());
            assertFalse(page.findViewById(ViewIds.v_my_voucher_takeout_tab_indicator).isSelected());
            Screen.tap(page.getToolbarExt().getLeftView());
            assertTrue(page.isFinishing());
        }
    }
}
