package com.zalnonex.app.pandah4a.ui.order.evaluate.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvaluateViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: rate an order. Opened by its path for an order (as the order list's "evaluate" does), the page shows the
 * order's store; four stars tapped and sent reach the server as the order's rating.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluateActivityTest {

    @Test
    public void theStarsTappedAreSentAsTheOrdersRating() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // A self-pickup order (delivery type 2): no rider to rate.
            server.answer("/api/user/order/evaluate", "{\"shopId\":7,\"shopName\":\"Noodle Bar\",\"deliveryType\":2}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            EvaluateActivity page = Routes.open(EvaluateActivity.PATH, new EvaluateViewParams("O1"));
            TextView storeName = page.findViewById(ViewIds.tv_evaluate_store_name);
            StandInServer.idleUntil(() -> "Noodle Bar".contentEquals(storeName.getText()));

            // A tap inside the fourth star (32dp stars, 8dp apart).
            float pitch = 40 * page.getResources().getDisplayMetrics().density;
            page.findViewById(ViewIds.star_evaluate_all).onTouchEvent(
                    MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pitch * 3.5f, 5, 0));
            Screen.assertTextsApart(storeName);
            // The older rating page's own Submit, which this page doesn't read, stays away.
            assertFalse(page.findViewById(com.hungrypanda.waimai.R.id.order_create_btn_commit).isShown());
            Screen.tap(page.findViewById(ViewIds.tv_submit));
            StandInServer.idleUntil(() -> server.requested.contains("/api/user/order/toEvaluate"));

            String sent = server.received.get("/api/user/order/toEvaluate");
            assertTrue(sent, sent != null && sent.contains("O1") && sent.matches("(?s).*composite\\W{1,3}80\\b.*"));
        }
    }
}
