package com.zalnonex.app.pandah4a.ui.order.create.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.alibaba.fastjson.JSON;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.CreateOrderBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: place an order on the older create-order page (started with the order the server previewed). The page shows
 * the order with its tip choices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CreateOrderActivityTest {

    /** An order whose tip block offers two rates shows both. */
    @Test
    public void anOrderOfferingTwoTipRatesShowsBoth() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CreateOrderViewParams params = new CreateOrderViewParams();
            params.setOrderVirtual(JSON.parseObject("{\"currency\":\"£\",\"shop\":{\"shopId\":7,\"shopName\":\"Noodle Bar\"},"
                    + "\"productCartList\":[{\"productName\":\"Beef noodles\",\"productCount\":1}],"
                    + "\"tip\":{\"tipRates\":[{\"tipRate\":\"10%\",\"tipRatePriceStr\":\"£1\"},"
                    + "{\"tipRate\":\"15%\",\"tipRatePriceStr\":\"£1.5\"}]}}", CreateOrderBean.class));
            CreateOrderActivity page = Routes.start(new Intent(ApplicationProvider.getApplicationContext(), CreateOrderActivity.class)
                    .putExtra("key_view_params", params));

            assertEquals("10%", ((TextView) page.findViewById(R.id.tv_tip_one)).getText().toString());
            assertEquals("15%", ((TextView) page.findViewById(R.id.tv_tip_two)).getText().toString());
        }
    }
}
