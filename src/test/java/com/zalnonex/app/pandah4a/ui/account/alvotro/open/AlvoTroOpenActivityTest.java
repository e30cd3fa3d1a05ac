package com.zalnonex.app.pandah4a.ui.account.alvotro.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.alvotro.detail.entity.EasiRecordAmountBean;
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.AlvoTroRechargeActivity;
import com.zalnonex.app.pandah4a.ui.account.alvotro.recharge.entity.AlvoTroRechargeViewParams;
import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: open the prepaid Easi card. The opening page shows the card's benefits as the server describes them; with the
 * terms ticked, "Get the card" goes on to the phone check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlvoTroOpenActivityTest {

    @Test
    public void openingPageShowsTheServersBenefits() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/scis/openAccountInfo", "{\"benefitInfo\":\"2% back on every top-up\","
                    + "\"hasBalancePwd\":0,\"openSCISPolicyUrl\":\"http://127.0.0.1:18080/h5/easi-terms\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlvoTroOpenActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            AlvoTroOpenActivity activity = Robolectric.buildActivity(AlvoTroOpenActivity.class, intent).setup().get();
            TextView benefits = activity.findViewById(ViewIds.tv_benefit_intro);
            StandInServer.idleUntil(() -> benefits.getText().length() > 0);

            assertEquals("2% back on every top-up", benefits.getText().toString());
            TextView open = activity.findViewById(ViewIds.tv_open);
            assertEquals(activity.getString(StringIds.easi_card_open_btn), open.getText().toString());
            Screen.assertTextsApart(benefits);
            // with the terms ticked, "Get the card" goes on to the phone check
            Screen.tap(activity.findViewById(ViewIds.cb_terms));
            Screen.tap(open);
            assertEquals("com.zalnonex.app.pandah4a.ui.other.verify.phone.VerifyPhoneNumberActivity",
                    Routes.nextStarted().getComponent().getClassName());
        }
    }

    /**
     * Job: top the card up. The page opens with the card's amounts as the card's page passes them (£10, £25, £50),
     * side by side; a finger on £25 chooses it alone, and with the terms ticked "Top up" (the bar at the bottom) asks
     * the server to top up that amount, then goes on to pay.
     */
    @Test
    public void aTappedAmountIsToppedUp() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/scis/recharge", "{\"orderSn\":\"R1\",\"kycStatus\":1,\"amount\":2500}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            List<EasiRecordAmountBean> amounts = new ArrayList<>();
            for (String pounds : new String[] {"10", "25", "50"}) {
                EasiRecordAmountBean amount = new EasiRecordAmountBean();
                amount.setAmountId("a" + pounds);
                amount.setAmountStr("£" + pounds);
                amounts.add(amount);
            }
            Activity page = Routes.open(AlvoTroRechargeActivity.PATH,
                    new AlvoTroRechargeViewParams("12.00", "£", "http://127.0.0.1:18080/h5/easi-terms", amounts));
            View screen = page.getWindow().getDecorView();
            Screen.assertTextsApart(screen);
            Screen.assertTextsInside(screen);
            EditText other = page.findViewById(ViewIds.edit_amount);
            Screen.assertReadable(other);
            assertHintReadable(other);

            View row = page.findViewById(ViewIds.fl_amount);
            View ten = GroupStoreListActivityTest.text(row, "£10");
            View twentyFive = GroupStoreListActivityTest.text(row, "£25");
            View fifty = GroupStoreListActivityTest.text(row, "£50");
            Screen.tap(twentyFive);
            assertTrue(twentyFive.isSelected());
            assertFalse(ten.isSelected() || fifty.isSelected());
            // The terms box stands by its words, on their line; Top up is the bar at the screen's bottom.
            View terms = page.findViewById(ViewIds.check_protocol_state);
            View words = page.findViewById(ViewIds.tv_easi_open_card_protocol);
            assertTrue(Math.abs(centreY(terms) - centreY(words)) < terms.getHeight() / 2
                    && words.getLeft() - terms.getRight() >= 0 && words.getLeft() - terms.getRight() < terms.getWidth());
            View topUp = page.findViewById(ViewIds.tv_recharge);
            assertEquals(screen.getHeight(), centreY(topUp) + topUp.getHeight() / 2, 3);
            Screen.tap(terms);
            Screen.tap(topUp);
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/pay/scis/recharge"));
            String sent = server.received.get("/api/app/user/pay/scis/recharge");
            assertTrue(sent, sent.contains("\"amountId\":\"a25\"") && sent.contains("\"type\":1"));
            assertEquals(PaymentActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
        }
    }

    private static int centreY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() / 2;
    }

    /** The field's hint reads on the field's background as drawn (3:1 or more). */
    private static void assertHintReadable(EditText field) {
        Bitmap drawn = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(0xFFFFFFFF);
        field.getBackground().draw(new Canvas(drawn));
        double contrast = ColorUtils.calculateContrast(field.getCurrentHintTextColor() | 0xFF000000,
                drawn.getPixel(field.getWidth() / 2, 1) | 0xFF000000);
        assertTrue("the hint's contrast is " + contrast, contrast >= 3.0);
    }
}
