package com.zalnonex.app.pandah4a.ui.account.alvotro.open;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: open the prepaid Easi card. The opening page shows the card's benefits as the server describes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlvoTroOpenActivityTest {

    @Test
    public void openingPageShowsTheServersBenefits() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/pay/scis/openAccountInfo", "{\"benefitInfo\":\"2% back on every top-up\","
                    + "\"hasBalancePwd\":0,\"openSCISPolicyUrl\":\"http://127.0.0.1:18080/h5/easi-terms\"}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AlvoTroOpenActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            AlvoTroOpenActivity activity = Robolectric.buildActivity(AlvoTroOpenActivity.class, intent).setup().get();
            TextView benefits = activity.findViewById(ViewIds.tv_benefit_intro);
            StandInServer.idleUntil(() -> benefits.getText().length() > 0);

            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); app.testing.Shots.save(activity, "alvotro");
            assertEquals("2% back on every top-up", benefits.getText().toString());
            assertEquals(activity.getString(StringIds.easi_card_open_btn), ((TextView) activity.findViewById(ViewIds.tv_open)).getText().toString());
        }
    }
}
