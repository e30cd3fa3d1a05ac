package com.zalnonex.app.pandah4a.ui.sale.point.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointAddressBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the pick-up point page. Without a saved address or a location fix, the point the user picks loads that
 * point's page, by its place and its id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetFoodMainNewActivityTest {

    private static final String INDEX = "/api/user/fixed/point/index";

    @Test
    public void aPointPickedWithoutAnAddressLoadsThatPoint() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Intent open = new Intent(ApplicationProvider.getApplicationContext(), GetFoodMainNewActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            GetFoodMainNewActivity page = Routes.start(open);
            Screen.tap(page.findViewById(R.id.rl_select));
            Intent select = Routes.nextStarted();
            FixPointAddressBean point = new FixPointAddressBean();
            point.setFixPointId(3);
            point.setLat("51.5");
            point.setLng("-0.12");
            shadowOf(page).receiveResult(select, 2033, new Intent().putExtra("object", point));
            StandInServer.idleUntil(() -> server.requested.contains(INDEX));

            assertEquals("51.5", server.receivedHeaders.get(INDEX).getFirst("latitude"));
            assertEquals("-0.12", server.receivedHeaders.get(INDEX).getFirst("longitude"));
            assertTrue(server.received.get(INDEX).contains("fixPointId=3"));
        }
    }
}
