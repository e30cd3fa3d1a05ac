package com.zalnonex.app.pandah4a.ui.order.evaluate.my;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: see my review of an order. Opened by its path for the order (as the order's "See review" button opens it), the
 * page asks the server for the order's review and shows it: my grade, date and words, then the store's reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyEvaluateActivityTest {

    @Test
    public void myReviewReadsBeforeTheStoresReply() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/evaluateDetail", "{\"composite\":100,\"userRemark\":\"Tasty and hot\","
                    + "\"userRemarkTimeStr\":\"2024-05-01\",\"shopRemark\":\"Thank you!\",\"shopRemarkTimeStr\":\"2024-05-02\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            MyEvaluateActivity page = Routes.open("/app/ui/order/evaluate/my/MyEvaluateActivity", new MyEvaluateViewParams("O1"));
            TextView reply = page.findViewById(ViewIds.tv_store_eval_merchant_call_back_content);
            StandInServer.idleUntil(() -> reply.isShown() && "Thank you!".contentEquals(reply.getText()));

            assertTrue(server.received.get("/api/app/user/order/evaluateDetail").contains("O1"));
            // my review (grade, date, words), then the store's reply under its caption, with its date
            Screen.assertReadsInOrder(page.findViewById(ViewIds.rb_store_eval_rating), page.findViewById(ViewIds.tv_store_eval_time),
                    page.findViewById(ViewIds.tv_store_eval_content), page.findViewById(ViewIds.tv_store_eval_merchant_call_back),
                    page.findViewById(ViewIds.tv_shop_time), reply);
            assertFalse(page.findViewById(ViewIds.tv_empty_hint).isShown());
            assertFalse(page.findViewById(ViewIds.iv_empty).isShown());
            assertFalse(page.findViewById(ViewIds.fl_store_eval_image_container).isShown());
            Screen.assertTextsApart(reply);
            Screen.assertTextsInside(reply);
        }
    }
}
