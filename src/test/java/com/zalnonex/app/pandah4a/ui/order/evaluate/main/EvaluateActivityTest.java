package com.zalnonex.app.pandah4a.ui.order.evaluate.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

    /** A rider remark typed under the "other" tag and dropped with that tag is not sent. */
    @Test
    public void aRiderRemarkDroppedWithItsTagIsNotSent() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/order/evaluate", "{\"shopId\":7,\"shopName\":\"Noodle Bar\",\"deliveryType\":1,\"deliveryName\":\"Sam\"}");
            server.answer("/api/app/user/order/getEvaluateTag",
                    "{\"driverDissatisfyList\":[{\"tagId\":\"9\",\"tagName\":\"Other\",\"tagRemarkStatus\":1}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            EvaluateActivity page = Routes.open(EvaluateActivity.PATH, new EvaluateViewParams("O1"));
            StandInServer.idleUntil(() -> "Noodle Bar".contentEquals(((TextView) page.findViewById(ViewIds.tv_evaluate_store_name)).getText())
                    && page.getViewModel().getTagContainer() != null);

            Screen.tap(page.findViewById(ViewIds.v_eval_displeasure));
            ViewGroup tags = page.findViewById(ViewIds.fbl_eval_tags);
            tapLater(tags.getChildAt(0));
            ((EditText) page.findViewById(ViewIds.et_other_tag_content)).setText("Rude");
            tapLater(tags.getChildAt(0));
            tapLater(page.findViewById(ViewIds.tv_submit));
            StandInServer.idleUntil(() -> server.requested.contains("/api/user/order/toEvaluate"));

            String sent = server.received.get("/api/user/order/toEvaluate");
            assertTrue(sent, sent != null && !sent.contains("Rude"));
        }
    }

    /** A tap half a second after the last, so the app's filter of fast repeated taps (on the clock) lets it through. */
    private static void tapLater(View view) throws InterruptedException {
        Thread.sleep(500);
        Screen.tap(view);
    }
}
