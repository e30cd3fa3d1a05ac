package com.zalnonex.app.pandah4a.ui.account.member.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.convert.VipConvertDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: buy membership. A guest in a member city sees the membership offer with the benefits the server lists and
 * their count; with no bulletin the notice stays hidden; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenVipRevisionActivityTest {

    private static final String DETAIL = "{\"isMember\":0,\"memberCityId\":12,\"memberCityName\":\"London\","
            + "\"currency\":\"GBP\",\"thriftAmount\":1250,\"memberCardType\":1,\"memberPrice\":499,"
            + "\"memberDiscountPrice\":399,\"bulletin\":\"\",\"benefitDescList\":[],\"periodCardPriceList\":[],"
            + "\"memberBenefitlList\":[{\"benefitType\":6,\"benefitTitle\":\"Member prices\",\"benefitContent\":\"Up to 20% off\"},"
            + "{\"benefitType\":6,\"benefitTitle\":\"Priority support\",\"benefitContent\":\"24/7\"}]}";

    @Test
    public void guestSeesOfferWithItsBenefits() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/member/buyMemberDetail", DETAIL);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OpenVipRevisionActivity.class)
                    .putExtra("key_view_params", new OpenVipViewParams());
            OpenVipRevisionActivity activity = Robolectric.buildActivity(OpenVipRevisionActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_vip_open);
            StandInServer.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

            assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            assertTrue(((TextView) activity.findViewById(ViewIds.tv_open_vip_benefit_count)).getText().toString().contains("2"));
            // the server's benefits as listed, and what membership saves
            List<String> shown = MarketStoreDetailsFragmentTest.texts(activity.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("Member prices", "Up to 20% off", "Priority support")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("GBP12.5")));
            assertEquals(activity.getString(StringIds.open_vip_convert_redemption_code),
                    ((TextView) activity.findViewById(ViewIds.tv_open_vip_convert_code)).getText().toString());
            // the offer reads apart; with no bulletin the notice stays hidden; back leaves
            Screen.assertTextsApart(list);
            assertFalse(activity.findViewById(ViewIds.cl_open_vip_notice).isShown());
            Screen.tap(activity.findViewById(ViewIds.iv_title_back));
            assertTrue(activity.isFinishing());
        }
    }

    /** A signed-in user's redeem-code entry opens its dialog: a panel over the dimmed offer; REDEEM sends the typed code. */
    @Test
    @Config(application = RoutedApp.class)
    public void theRedeemCodeDialogSendsTheTypedCode() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/member/buyMemberDetail", DETAIL);
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OpenVipRevisionActivity.class)
                    .putExtra("key_view_params", new OpenVipViewParams());
            OpenVipRevisionActivity activity = Robolectric.buildActivity(OpenVipRevisionActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(ViewIds.rv_vip_open);
            StandInServer.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);

            Screen.tap(activity.findViewById(ViewIds.tv_open_vip_convert_code));
            DialogFragment redeem = (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VipConvertDialogFragment).findFirst().get();
            View panel = redeem.requireView();
            Screen.assertDialog(redeem.requireDialog(), panel, panel.findViewById(ViewIds.tv_vip_convert_title),
                    panel.findViewById(ViewIds.btn_submit));
            Screen.assertReadable(panel.findViewById(ViewIds.btn_submit));
            ((TextView) panel.findViewById(ViewIds.et_input)).setText("VIP-2024");
            Screen.tap(panel.findViewById(ViewIds.btn_submit));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/user/member/convertMember"));
            assertTrue(String.valueOf(server.received.get("/api/user/member/convertMember")),
                    server.received.get("/api/user/member/convertMember").contains("VIP-2024"));
        }
    }
}
