package com.zalnonex.app.pandah4a.ui.account.member.open;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The membership price a guest (signed out) is offered: an auto-renewing monthly card (type 2, auto-renew on, not already an auto
 * member) charges its first-month price, or the renew price when there is none; any other card charges the discount
 * price only when it is above 0 and below the member price. The member price shows struck through when the charge is
 * lower, and a charge of 0 offers a free trial.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MembershipPriceRulesTest {

    private static OpenVipRevisionActivity offer(String card) throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("").apply();
            server.answer("/api/user/member/buyMemberDetail", "{\"isMember\":0,\"memberCityId\":12,\"currency\":\"GBP\","
                    + "\"memberPrice\":999,\"bulletin\":\"\",\"benefitDescList\":[],\"periodCardPriceList\":[],"
                    + "\"memberBenefitlList\":[{\"benefitType\":6,\"benefitTitle\":\"Member prices\"}]," + card + "}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OpenVipRevisionActivity.class)
                    .putExtra("key_view_params", new OpenVipViewParams());
            OpenVipRevisionActivity page = Robolectric.buildActivity(OpenVipRevisionActivity.class, intent).setup().get();
            StandInServer.idleUntil(() -> text(page, ViewIds.tv_open_vip_price).startsWith("GBP"));
            Screen.assertTextsApart(page.findViewById(ViewIds.tv_open_vip_price));
            return page;
        }
    }

    private static String text(OpenVipRevisionActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean struckMemberPriceShown(OpenVipRevisionActivity page) {
        return page.findViewById(ViewIds.tv_open_vip_original_price).getVisibility() == View.VISIBLE;
    }

    @Test
    public void anAutoRenewingCardChargesTheFirstMonthElseTheRenewPrice() throws Exception {
        String auto = "\"memberCardType\":2,\"autoRenew\":1,\"autoMember\":0,\"renewPrice\":799,\"memberDiscountPrice\":599";
        OpenVipRevisionActivity freeMonth = offer(auto + ",\"firstMonthPrice\":0");
        assertEquals("GBP0", text(freeMonth, ViewIds.tv_open_vip_price));
        assertEquals(true, struckMemberPriceShown(freeMonth));
        assertEquals("Start free trial", text(freeMonth, ViewIds.tv_open_vip_buy));

        OpenVipRevisionActivity noFirstMonth = offer(auto + ",\"firstMonthPrice\":-1");
        assertEquals("GBP7.99", text(noFirstMonth, ViewIds.tv_open_vip_price));
        assertEquals("Join membership", text(noFirstMonth, ViewIds.tv_open_vip_buy));
    }

    @Test
    public void anyOtherCardChargesTheDiscountOnlyWhenItIsBelowTheMemberPrice() throws Exception {
        OpenVipRevisionActivity discounted = offer("\"memberCardType\":1,\"memberDiscountPrice\":599,\"firstMonthPrice\":0");
        assertEquals("GBP5.99", text(discounted, ViewIds.tv_open_vip_price));
        assertEquals(true, struckMemberPriceShown(discounted));

        OpenVipRevisionActivity alreadyAuto = offer("\"memberCardType\":2,\"autoRenew\":1,\"autoMember\":1,"
                + "\"renewPrice\":799,\"firstMonthPrice\":0,\"memberDiscountPrice\":0");
        assertEquals("GBP9.99", text(alreadyAuto, ViewIds.tv_open_vip_price));
        assertEquals(false, struckMemberPriceShown(alreadyAuto));
        assertEquals("Join membership", text(alreadyAuto, ViewIds.tv_open_vip_buy));
    }
}
