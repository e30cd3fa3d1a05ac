package com.zalnonex.app.pandah4a.ui.order.create.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateSecondOrderViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: place the second-half-price order that follows a paid first order. The page follows the first order's
 * count-down while it is open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CreateSecondOrderActivityTest {

    /** Once the user leaves the page, the count-down no longer reaches it. */
    @Test
    public void leavingThePageStopsItsCountDown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateSecondOrderViewParams params = new CreateSecondOrderViewParams(null, JSON.parseObject("{\"currency\":\"£\","
                    + "\"shop\":{\"shopId\":7,\"shopName\":\"Noodle Bar\"},"
                    + "\"productCartList\":[{\"productName\":\"Beef noodles\",\"productCount\":1}]}", CreateOrderBean.class), "O1");
            ActivityController<CreateSecondOrderActivity> page = Robolectric.buildActivity(CreateSecondOrderActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), CreateSecondOrderActivity.class)
                            .putExtra("key_view_params", params)).setup();
            Application app = ApplicationProvider.getApplicationContext();
            assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("second_half_count_down")));

            page.pause().stop().destroy();
            assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("second_half_count_down")));
        }
    }
}
