package com.zalnonex.app.pandah4a.ui.account.alvotro.open;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;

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
}
