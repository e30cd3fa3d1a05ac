package com.zalnonex.app.pandah4a.ui.account.red.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.StringIds;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.InvalidMyRedPacketItemModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: my red packets. The list shows the server's red packets in its order; a past one shows as invalid unless its
 * status is 5 or 10.
 */
@RunWith(RobolectricTestRunner.class)
public class RedListActivityTest {

    @Test
    public void redPacketsAreListedAndPastOnesShowAsInvalid() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/redPacket/myRedPacket", "{\"redPacketList\":["
                    + "{\"redUseSn\":\"R1\",\"redPacketName\":\"5 off\",\"currency\":\"GBP \",\"redPacketPricePenny\":500,\"isPast\":0,\"status\":1},"
                    + "{\"redUseSn\":\"R2\",\"redPacketName\":\"Expired\",\"currency\":\"GBP \",\"isPast\":1,\"status\":3},"
                    + "{\"redUseSn\":\"R3\",\"redPacketName\":\"Used up\",\"currency\":\"GBP \",\"isPast\":1,\"status\":5}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RedListActivity.class)
                    .putExtra("key_view_params", new RedListViewParams());
            RedListActivity activity = Robolectric.buildActivity(RedListActivity.class, intent).setup().get();
            RecyclerView list = BindingViewIdMainRedListActivityKt.getRvRedList(activity);
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);

            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals(3, rows.size());
            assertFalse(rows.get(0) instanceof InvalidMyRedPacketItemModel);
            assertTrue(rows.get(1) instanceof InvalidMyRedPacketItemModel);
            assertFalse(rows.get(2) instanceof InvalidMyRedPacketItemModel);
            // the toolbar's redeem action shows its word
            assertEquals(activity.getString(StringIds.exchange_red_title_bar),
                    ((TextView) BindingViewIdMainRedListActivityKt.getToolbarExtMainView(activity).getRightView()).getText().toString());
        }
    }
}
