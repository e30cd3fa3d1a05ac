package com.zalnonex.app.pandah4a.ui.order.evaluate.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.order.evaluate.finish.entity.EvaluateFinishViewParams;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.StoreAboutEvaluateActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a review is sent. Opened by its path with the view params the review page gives it (the store, the order, no
 * reward), the page shows the finish state without the reward note and creates no reward order, and "view reviews"
 * opens the store's reviews.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EvaluateFinishActivityTest {

    @Test
    public void viewReviewsOpensTheStoresReviews() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            EvaluateFinishViewParams params = new EvaluateFinishViewParams(7L, false);
            params.setOrderSn("O1");
            EvaluateFinishActivity page = Routes.open("/app/ui/order/evaluate/finish/EvaluateFinishActivity", params);
            // No reward was picked, so no reward order may be asked for.
            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/trade/order/reward/create"));

            assertEquals(View.GONE, page.findViewById(ViewIds.tv_reward_delivery_success).getVisibility());
            assertFalse(server.requested.contains("/api/app/user/trade/order/reward/create"));
            assertEquals(page.getString(StringIds.back_home), ((TextView) page.findViewById(ViewIds.tv_evaluate_finish_back_home)).getText().toString());
            assertEquals(page.getString(StringIds.evaluate_finish_view_reviews), ((TextView) page.findViewById(ViewIds.tv_evaluate_finish_view_reviews)).getText().toString());
            Screen.assertTextsApart(page.findViewById(ViewIds.tv_evaluate_finish_view_reviews));
            Screen.tap(page.findViewById(ViewIds.tv_evaluate_finish_view_reviews));
            Intent reviews = Routes.nextStarted();
            assertNotNull(reviews);
            assertEquals(StoreAboutEvaluateActivity.class.getName(), reviews.getComponent().getClassName());
            assertEquals(7L, ((StoreAboutEvaluateViewParams) reviews.getParcelableExtra("key_view_params")).getStoreId());
        }
    }

    /**
     * A rider reward picked with a satisfied review: the page creates the reward order for the reviewed order and the
     * amount, and opens the cashier for the order the server made (reward payment: type 14, channel 9).
     */
    @Test
    public void aRewardOpensTheCashierForTheRewardOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/reward/create", "{\"orderSn\":\"R1\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            EvaluateFinishViewParams params = new EvaluateFinishViewParams(7L, false);
            params.setOrderSn("O1");
            params.setRewardMoney(200);
            Routes.open("/app/ui/order/evaluate/finish/EvaluateFinishActivity", params);

            Intent cashier = Routes.nextStarted();
            assertNotNull(cashier);
            String sent = server.received.get("/api/app/user/trade/order/reward/create");
            assertTrue(sent, sent.contains("O1") && sent.contains("200"));
            assertEquals(PaymentActivity.class.getName(), cashier.getComponent().getClassName());
            PaymentViewParams pay = cashier.getParcelableExtra("key_view_params");
            assertEquals("R1", pay.getOrderSn());
            assertEquals(14, pay.getPaymentType());
            assertEquals(9, pay.getPaymentChannel());
        }
    }
}
