package com.zalnonex.app.pandah4a.ui.group.storelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: local life, the group-buy store list. Opened by its path (as the "localLifeMap" link does), the page asks the
 * server for the first page of nearby stores and lists them; tapping one opens paying at that store, where an amount
 * typed brings up "Pay the store", which checks that amount out; back and close leave.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class GroupStoreListActivityTest {

    @Test
    public void theNearbyStoresAreListedAndOneOpensToPay() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/voucher/shop/list", "{\"totalCount\":2,\"dataList\":["
                    + "{\"shopId\":11,\"shopName\":\"Hotpot House\",\"score\":4.6,\"distanceStr\":\"0.8km\","
                    + "\"perCapitaDesc\":\"£18/person\",\"businessStatus\":1,\"shopCategory\":\"Hotpot\"},"
                    + "{\"shopId\":12,\"shopName\":\"Tea Corner\",\"score\":4.2,\"distanceStr\":\"1.2km\","
                    + "\"perCapitaDesc\":\"£6/person\",\"businessStatus\":1,\"shopCategory\":\"Drinks\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(GroupStoreListActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Tea Corner"));
            // A signed-in user's first visit shows the guide (its step art painted by Compose): the step card lies whole
            // on the screen and a finger on it goes on to the next step; Skip stands at the top right and closes it.
            StandInServer.idleUntil(() -> shown(page).contains("Skip"));
            View card = guideCard(page);
            assertOnScreen(card);
            fingerAt(card);
            StandInServer.idleUntil(() -> guideCard(page) != null && guideCard(page) != card);
            assertOnScreen(guideCard(page));
            View skip = text(page.getWindow().getDecorView(), "Skip");
            Screen.assertTextsInside(skip);
            assertTrue(centre(skip)[0] > 540 && centre(skip)[1] < 300);
            Screen.tap(skip);
            assertEquals(null, guideCard(page));
            // Without a banner in the reply, no "how it works" link.
            assertFalse(page.findViewById(ViewIds.ll_rebate_guide).isShown());

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Hotpot House") && shown.contains("Tea Corner"));
            // The balance card names its amount, in the reply's currency; with no expiry in the reply, no countdown.
            assertTrue(shown.toString(), shown.contains("Cashback balance") && shown.contains("GBP0") && !shown.contains("Expires in"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // A list load, not the filter panel's count query.
            String asked = server.received.get("/api/app/user/shop/voucher/shop/list");
            assertTrue(asked, asked.contains("\"pageNo\":1") && asked.contains("\"filtering\":false"));

            // Tapping a store opens the pay-at-store page for it.
            Screen.tap(row(text(page.getWindow().getDecorView(), "Tea Corner")));
            Intent next = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.group.checkout.container.GroupCheckoutContainerActivity",
                    next.getComponent().getClassName());
            // Its first page, the amount, names itself in the container's title.
            Activity checkout = Routes.start(next);
            TextView title = checkout.findViewById(ViewIds.tv_group_checkout_title);
            StandInServer.idleUntil(() -> title.getText().length() > 0);
            assertEquals("Pay the store", title.getText().toString());
            // The amount is asked in the reply's currency (the stand-in's envelope says GBP); no pay button before an amount.
            View amountPage = checkout.getWindow().getDecorView();
            StandInServer.idleUntil(() -> ModifyOrderInformationActivityTest.texts(amountPage).contains("GBP"));
            assertFalse(ModifyOrderInformationActivityTest.texts(amountPage).contains("Pay the store"));
            Screen.assertTextsApart(amountPage);

            // An amount typed, the pay button unfolds: its animation runs on the frame clock and Compose places it when
            // the screen draws the next frame. A finger on it asks the server to check out that amount.
            server.answer("/api/app/user/trade/order/receipt/checkout", "{}");
            server.answer("/api/app/user/pay/paymentPattern", "{\"patternDTOList\":[]}");
            type(amountPage, "12");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Bitmap frame = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
            amountPage.draw(new Canvas(frame));
            fingerOn(amountPage, "Pay the store");
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/trade/order/receipt/checkout"));
            String order = server.received.get("/api/app/user/trade/order/receipt/checkout");
            assertTrue(order, order.contains("\"receiptAmount\":1200") && order.contains("\"shopId\":12"));
            // The order page follows in the same sheet; back returns to the amount, close slides the sheet away.
            StandInServer.idleUntil(() -> "Confirm payment".contentEquals(title.getText()));
            Screen.assertTextsApart(amountPage);
            Screen.tap(checkout.findViewById(ViewIds.iv_back));
            assertEquals("Pay the store", title.getText().toString());
            Screen.tap(checkout.findViewById(ViewIds.iv_close));
            // MotionLayout moves on the frames the screen draws.
            StandInServer.idleUntil(() -> {
                amountPage.draw(new Canvas(frame));
                return checkout.isFinishing();
            });
            assertTrue(checkout.isFinishing());
            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    /** The guide's step card: the Compose tips on the guide's mask over the page (null when no guide shows). */
    private static View guideCard(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        View mask = content.getChildAt(content.getChildCount() - 1);
        if (mask instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) mask).getChildCount(); i++) {
                if (((ViewGroup) mask).getChildAt(i) instanceof ComposeView) {
                    return ((ViewGroup) mask).getChildAt(i);
                }
            }
        }
        return null;
    }

    private static void assertOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View screen = view.getRootView();
        assertTrue("the step card stands at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight(),
                view.isShown() && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + view.getWidth() <= screen.getWidth() && at[1] + view.getHeight() <= screen.getHeight());
    }

    /** A finger's tap at the centre of view (Compose draws and takes it), sent through the window as the screen does. */
    private static void fingerAt(View view) {
        int[] at = centre(view);
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** Types words into the Compose text field under view. */
    @SuppressWarnings("unchecked")
    private static void type(View view, String words) {
        SemanticsNode field = node(view, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                .getAction().invoke(new AnnotatedString(words, List.of(), List.of()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger at the centre of the Compose control that shows word, sent through the window as the screen does. */
    private static void fingerOn(View view, String word) {
        SemanticsNode control = node(view, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && words(n).contains(word));
        androidx.compose.ui.geometry.Rect at = control.getBoundsInWindow();
        assertTrue(word + " has no size: " + at, at.getWidth() > 0 && at.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, (at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> words(SemanticsNode node) {
        List<String> found = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> found.add(t.getText()));
        }
        node.getChildren().forEach(child -> found.addAll(words(child)));
        return found;
    }

    private static SemanticsNode node(View view, Predicate<SemanticsNode> wanted) {
        if (view instanceof ViewRootForTest) {
            return node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), wanted);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode node(SemanticsNode node, Predicate<SemanticsNode> wanted) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, wanted);
            if (found != null) {
                return found;
            }
        }
        return wanted.test(node) ? node : null;
    }

    /** The list row that holds view (RobotActivityTest uses it too). */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown view whose text is word (RobotActivityTest uses it too). */
    public static View text(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), word);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
