package com.zalnonex.app.pandah4a.ui.account.order.modify.order;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.account.order.modify.order.entity.ModifyOrderInfoViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: change an order's phone and remark. Submit sends the order's changes, also for an order that carries no address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class ModifyOrderInfoActivityTest {

    @Test
    public void anOrderWithoutAnAddressIsSubmitted() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ModifyOrderInfoActivity.class)
                    .putExtra("key_view_params",
                            new ModifyOrderInfoViewParams().setOrderId("SN-1").setAreaCode("44").setPhoneNum("7700900123"));
            ModifyOrderInfoActivity page = Robolectric.buildActivity(ModifyOrderInfoActivity.class, intent).setup().get();
            Screen.tap(page.findViewById(R.id.titlebar_tv_action));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/user/order/updateAddress"));
            assertTrue(server.received.get("/api/user/order/updateAddress").contains("SN-1"));
        }
    }
}
