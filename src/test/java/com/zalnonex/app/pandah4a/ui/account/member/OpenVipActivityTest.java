package com.zalnonex.app.pandah4a.ui.account.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: buy membership on the default member page: it opens on the server's offer, and its back button leaves. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {

    @Test
    public void theOfferOpensAndBackLeaves() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/member/buyMemberDetail", "{\"isMember\":0,\"memberCityId\":12,"
                    + "\"currency\":\"GBP\",\"memberCardType\":1,\"memberPrice\":499,\"benefitDescList\":[],"
                    + "\"periodCardPriceList\":[],\"memberBenefitlList\":[]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OpenVipActivity.class)
                    .putExtra("key_view_params", new OpenVipViewParams());
            OpenVipActivity page = Robolectric.buildActivity(OpenVipActivity.class, intent).setup().get();
            RecyclerView list = page.findViewById(ViewIds.rv_vip_open);
            StandInServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

            assertFalse(page.isFinishing());
            Screen.tap(((ToolbarExt) page.findViewById(ViewIds.toolbar_ext_main_view)).getLeftView());
            assertTrue(page.isFinishing());
        }
    }
}
