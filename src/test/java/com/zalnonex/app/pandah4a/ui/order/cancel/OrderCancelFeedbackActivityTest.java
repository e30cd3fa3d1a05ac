package com.zalnonex.app.pandah4a.ui.order.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.cancel.entity.OrderCancelFeedbackViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.FeedbackActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.FeedbackSuccessDialogFragment;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.FeedbackViewParams;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: after cancelling an order the user tells why. The page (opened by its path with the order number, as the order
 * list does after a cancel) shows the reasons; a chosen one goes to the server with the order number, and the page
 * closes. With no reason at all (a reason chosen and then unchosen, a blank typed one) the page asks for one and sends
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderCancelFeedbackActivityTest {

    @Test
    public void aChosenReasonIsSentAndThePageCloses() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/order/rebate", "\"ok\"");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderCancelFeedbackActivity page = Routes.open(OrderCancelFeedbackActivity.PATH,
                    new OrderCancelFeedbackViewParams("O1"));
            String slow = page.getString(StringIds.order_cancel_feed_back_delivery_slow);
            assertTrue(MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView()).contains(slow));

            Screen.assertTextsApart(page.findViewById(ViewIds.btn_feedback_commit));
            Screen.tap(reason(page, slow));
            Screen.tap(page.findViewById(ViewIds.btn_feedback_commit));

            StandInServer.idleUntil(page::isFinishing);
            assertTrue(server.received.get("/api/user/order/rebate").contains("orderSn=O1"));
            // The chosen reason goes (URL-encoded) in the cancel's header.
            assertEquals(slow + ",", URLDecoder.decode(
                    server.receivedHeaders.get("/api/user/order/rebate").getFirst("cancelReason"), StandardCharsets.UTF_8));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void withNoReasonNothingIsSent() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderCancelFeedbackActivity page = Routes.open(OrderCancelFeedbackActivity.PATH,
                    new OrderCancelFeedbackViewParams("O1"));
            String slow = page.getString(StringIds.order_cancel_feed_back_delivery_slow);
            // Choosing a reason and choosing it again leaves none chosen.
            Screen.tap(reason(page, slow));
            // (after the app's guard against double taps)
            Thread.sleep(400);
            Screen.tap(reason(page, slow));
            ((EditText) page.findViewById(ViewIds.et_other_reason)).setText("  ");
            Screen.tap(page.findViewById(ViewIds.btn_feedback_commit));

            // The app's toasts show their text in a view of their own, one after another, after a short delay.
            List<String> asked = List.of(page.getString(StringIds.order_cancle_content_not_empty_tips));
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null
                        && asked.equals(MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            });
            assertEquals(asked, MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            assertFalse(server.requested.contains("/api/user/order/rebate"));
            assertFalse(page.isFinishing());
        }
    }

    /** The typed reason takes no emoji: typing one is refused with a word why. */
    @Test
    public void anEmojiIsNotTaken() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            OrderCancelFeedbackActivity page = Routes.open(OrderCancelFeedbackActivity.PATH,
                    new OrderCancelFeedbackViewParams("O1"));
            EditText typed = page.findViewById(ViewIds.et_other_reason);
            typed.setText("Too late \ud83d\ude21");

            List<String> asked = List.of(page.getString(StringIds.order_cancle_dont_input_emoji));
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null
                        && asked.equals(MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            });
            assertEquals(asked, MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()));
            assertEquals("", typed.getText().toString());
        }
    }

    /**
     * Job: complain about an order (the order page's complaint opens the page by its path with the order). The page
     * reads top-down: title, the store and order, the complaint's field, then Submit; the complaint typed goes to the
     * server with the order number.
     */
    @Test
    public void aComplaintIsSentWithTheOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            FeedbackViewParams params = new FeedbackViewParams();
            params.setOrderSn("O7");
            params.setShopName("Panda Noodles");
            params.setOrderTimeStr("2024-08-09 12:30");
            Activity page = Routes.open(FeedbackActivity.PATH, params);
            TextView title = page.findViewById(ViewIds.tv_title_center);
            EditText field = page.findViewById(ViewIds.et_feedback);
            View submit = page.findViewById(ViewIds.btn_commit);
            Screen.assertTextsApart(field);
            Screen.assertTextsInside(field);
            assertTrue("title, order, field, then Submit", y(title) < y(page.findViewById(ViewIds.tv_order_num))
                    && y(page.findViewById(ViewIds.tv_order_num)) < y(field) && y(field) < y(submit));
            // no rider's words without a rider
            assertFalse(page.findViewById(ViewIds.tv_call_delivery).isShown());

            Screen.tap(field);
            field.setText("Cold noodles");
            Thread.sleep(400); // past the app's guard against double taps
            Screen.tap(submit);
            StandInServer.idleUntil(() -> server.received.containsKey("/api/user/order/complain"));
            String sent = server.received.get("/api/user/order/complain");
            assertTrue(String.valueOf(sent), sent != null && sent.contains("O7") && sent.contains("Cold noodles"));

            // the reply thanks the user in a dialog, which then closes with the page
            FragmentManager fragments = ((FragmentActivity) page).getSupportFragmentManager();
            StandInServer.idleUntil(() -> thanks(fragments) != null);
            DialogFragment thanks = thanks(fragments);
            assertTrue(String.valueOf(fragments.getFragments()), thanks != null);
            TextView words = thanks.requireView().findViewById(ViewIds.tv_content);
            assertEquals(page.getString(R.string.feedback_success_content), words.getText().toString());
            Screen.assertDialog(thanks.requireDialog(), thanks.requireView(), words);
            assertTrue("the thanks stand in the panel's middle", Math.abs(words.getLeft() + words.getRight()
                    - thanks.requireView().getWidth()) <= 2 && Math.abs(words.getTop() + words.getBottom() - thanks.requireView().getHeight()) <= 2);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(thanks.isAdded());
            assertTrue(page.isFinishing());
        }
    }

    private static DialogFragment thanks(FragmentManager fragments) {
        return (DialogFragment) fragments.getFragments().stream()
                .filter(f -> f instanceof FeedbackSuccessDialogFragment).findFirst().orElse(null);
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The reason row showing text. */
    private static View reason(OrderCancelFeedbackActivity page, String text) {
        ViewGroup reasons = page.findViewById(ViewIds.ll_order_cancel_choose_reason);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            View row = reasons.getChildAt(i);
            if (text.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no reason " + text);
    }
}
