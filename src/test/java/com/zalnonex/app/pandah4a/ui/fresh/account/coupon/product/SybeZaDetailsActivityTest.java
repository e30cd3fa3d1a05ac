package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product;

import static com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivityTest.shown;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.resources3.ViewIds;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaDetailsViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a fresh product coupon's page. Opened for the coupon, it shows the coupon and lists the goods the server gives
 * for that coupon (asked by its red packet id).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class SybeZaDetailsActivityTest {

    @Test
    public void theCouponsGoodsAreListed() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/collectOrder/goods", "{\"goodsList\":[{\"goodsId\":8,\"goodsName\":\"Semi Skimmed Milk\","
                    + "\"price\":\"1.10\",\"originalPrice\":\"1.10\",\"status\":1}]}");
            SybeZaBean coupon = new SybeZaBean();
            coupon.setRedPacketId(41);
            coupon.setRedPacketName("Milk 50p off");
            Activity page = Routes.open(SybeZaDetailsActivity.PATH, new SybeZaDetailsViewParams(coupon));

            StandInServer.idleUntil(() -> shown(page).contains("Semi Skimmed Milk"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Milk 50p off") && shown.contains("Semi Skimmed Milk"));
            String asked = server.received.get("/collectOrder/goods");
            assertTrue(asked, asked.contains("\"redPacketId\":41"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // Go to cart leaves for the cart (3005: the grocery page opens its cart list).
            Screen.tap(page.findViewById(ViewIds.tv_go_cart));
            assertTrue(page.isFinishing());
        }
    }
}
