package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivityTest.shown;
import static com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivityTest.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: make up the cart to a threshold. The cart's discount bar opens the make-up page, which tells how much more
 * reaches the next free delivery and lists goods to add in the first price range.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class MakeUpActivityTest {

    @Test
    public void theDiscountBarOpensTheMakeUpGoods() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/index/getDynamicDiscount", "{\"type\":2,\"buyAgainAmount\":\"1.80\","
                    + "\"nextReduceAmount\":\"2.99\",\"collectOrderDeliveryFeeTips\":\"Free delivery over £15\","
                    + "\"deliveryFeeTips\":\"Add £1.80 for free delivery\"}");
            server.answer("/collectOrder/priceRange", "{\"priceRangeList\":[{\"minPrice\":\"0\",\"maxPrice\":\"2\"},"
                    + "{\"minPrice\":\"2\",\"maxPrice\":\"5\"}]}");
            server.answer("/collectOrder/goods", "{\"goodsList\":[{\"goodsId\":8,\"goodsName\":\"Semi Skimmed Milk\","
                    + "\"price\":\"1.10\",\"originalPrice\":\"1.10\",\"status\":1}]}");
            Activity home = Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> home.findViewById(ViewIds.ddv_content).isShown());

            Screen.assertTextsApart(home.getWindow().getDecorView());
            Screen.tap(home.findViewById(ViewIds.ddv_content));
            Intent next = Routes.nextStarted();
            assertEquals(MakeUpActivity.class.getName(), next.getComponent().getClassName());
            Activity page = Routes.start(next);

            StandInServer.idleUntil(() -> shown(page).contains("Semi Skimmed Milk"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Semi Skimmed Milk"));
            assertTrue(shown.toString(), shown.contains("Add items for the delivery offer"));
            assertTrue(shown.toString(), shown.contains("Add GBP1.80 more for the next offer"));
            assertTrue(shown.toString(), shown.contains("Free delivery over £15"));
            // The price range chips carry the reply's currency.
            assertTrue(shown.toString(), shown.contains("GBP0 - GBP2"));
            String asked = server.received.get("/collectOrder/goods");
            assertTrue(asked, asked.contains("\"minPrice\":\"0\"") && asked.contains("\"maxPrice\":\"2\""));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // Go to cart leaves for the cart (3005: the grocery page opens its cart list).
            Screen.tap(page.findViewById(ViewIds.tv_go_cart));
            assertTrue(page.isFinishing());
            assertEquals(3005, shadowOf(page).getResultCode());
        }
    }
}
