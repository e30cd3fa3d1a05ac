package com.zalnonex.app.pandah4a.ui.order.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.NormalPromptDialogFragment;
import com.zalnonex.app.pandah4a.ui.other.questionnaire.QuestionnaireActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the user views their orders. The order list (opened from Mine by its path) asks the server for the first page
 * of the chosen tab and shows each order's store, status and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderListActivityTest {

    @Test
    public void theOrdersOfTheTabShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":["
                    + "{\"indexType\":1,\"orderSn\":\"O1\",\"orderVO\":{\"orderSn\":\"O1\",\"orderStatus\":10,"
                    + "\"orderViewStatusStr\":\"Delivered\",\"shopId\":7,\"shopName\":\"Panda Noodles\","
                    + "\"totalBuyCount\":2,\"fixedPrice\":1250,\"isHistoryOrder\":1,\"createTimeStr\":\"12-01 12:00\"}},"
                    + "{\"indexType\":1,\"orderSn\":\"O2\",\"orderVO\":{\"orderSn\":\"O2\",\"orderStatus\":8,"
                    + "\"orderViewStatusStr\":\"Cancelled\",\"shopId\":8,\"shopName\":\"Curry House\","
                    + "\"totalBuyCount\":1,\"fixedPrice\":800,\"isHistoryOrder\":1}}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(OrderListActivity.PATH, new OrderListViewParams(0));

            StandInServer.idleUntil(() -> shown(page).contains("Curry House"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.containsAll(List.of("Panda Noodles", "Delivered", "Cancelled")));
            // The tabs read apart from the orders; the notification hint stays away until the server asks for it.
            Screen.assertTextsApart(page.findViewById(ViewIds.tv_tab_all));
            assertFalse(shown.contains(page.getString(com.hungrypanda.waimai.R.string.open_notification_positive)));
            String asked = server.received.get("/api/app/user/trade/order/index/list");
            assertTrue(asked, asked.contains("\"pageNo\":1") && asked.contains("\"queryType\":0"));
        }
    }

    /** The "to review" tab shows the orders the server lists for that tab. */
    @Test
    public void theReviewTabAsksForItsOwnOrders() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":[]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(OrderListActivity.PATH, new OrderListViewParams(0));
            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/trade/order/index/list"));

            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":["
                    + "{\"indexType\":1,\"orderSn\":\"O4\",\"orderVO\":{\"orderSn\":\"O4\",\"orderStatus\":10,"
                    + "\"orderViewStatusStr\":\"Delivered\",\"shopId\":8,\"shopName\":\"Curry House\",\"totalBuyCount\":1,"
                    + "\"fixedPrice\":800,\"isHistoryOrder\":1,\"buttonList\":[\"REVIEW\"]}}]}");
            Screen.tap(page.findViewById(ViewIds.tv_tab_evaluate));

            StandInServer.idleUntil(() -> shown(page).contains("Curry House"));
            assertTrue(shown(page).toString(), shown(page).contains("Curry House"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            String asked = server.received.get("/api/app/user/trade/order/index/list");
            assertTrue(asked, asked.contains("\"queryType\":1"));
        }
    }

    /**
     * Cancelling from the list: the order's "cancel" button asks for a confirmation; confirmed, the cancel goes to
     * the server for that order, and the cancel questionnaire opens for it.
     */
    @Test
    public void aConfirmedCancelIsSentAndTheQuestionnaireOpens() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":["
                    + "{\"indexType\":1,\"orderSn\":\"O3\",\"orderVO\":{\"orderSn\":\"O3\",\"orderStatus\":1,"
                    + "\"orderViewStatusStr\":\"Waiting for the store\",\"orderStatusName\":\"Waiting for the store\","
                    + "\"shopId\":7,\"shopName\":\"Panda Noodles\","
                    + "\"totalBuyCount\":1,\"fixedPrice\":900,\"buttonList\":[\"CANCEL\"]}}]}");
            server.answer("/api/user/order/rebate", "\"ok\"");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            AppCompatActivity page = Routes.open(OrderListActivity.PATH, new OrderListViewParams(0));
            String cancel = page.getString(StringIds.order_msg_cancel_order);
            StandInServer.idleUntil(() -> shown(page).contains(cancel));

            Screen.assertTextsApart(page.findViewById(ViewIds.tv_tab_all));
            // The order under way shows as a row with its map: the store's logo and name, the map across the row with
            // the order's status, then the order's buttons; no view waiting for other data shows.
            View name = shownView(page.getWindow().getDecorView(), "Panda Noodles");
            View row = GroupStoreListActivityTest.row(name);
            Screen.assertReadsInOrder(row.findViewById(ViewIds.iv_logo), name);
            Screen.assertReadsInOrder(name, row.findViewById(ViewIds.iv_map), row.findViewById(ViewIds.ll_btn_container));
            Screen.assertReadsInOrder(name, shownView(row, "Waiting for the store"), shownView(row, cancel));
            Screen.assertReadable((TextView) shownView(row, "Waiting for the store"));
            assertTrue(row.findViewById(ViewIds.iv_map).getWidth() > row.getWidth() * 3 / 4);
            for (int id : new int[] {ViewIds.tv_delivery_desc, ViewIds.tv_status, ViewIds.cl_pick_up_order_code,
                    ViewIds.tv_pf_presale_delivery_time_tag, ViewIds.fl_store_status, ViewIds.fl_store_label}) {
                assertFalse(row.findViewById(id).isShown());
            }
            Screen.assertOnScreen(row.findViewById(ViewIds.iv_logo), row.findViewById(ViewIds.iv_map));
            Screen.assertTextsInside(row);
            Screen.tap(shownView(page.getWindow().getDecorView(), cancel));
            StandInServer.idleUntil(() -> prompt(page) != null);
            Screen.tap(prompt(page).getDialog().findViewById(ViewIds.btn_dialog_prompt_positive));

            StandInServer.idleUntil(() -> server.requested.contains("/api/user/order/rebate"));
            assertTrue(server.received.get("/api/user/order/rebate"), server.received.get("/api/user/order/rebate").contains("orderSn=O3"));
            Intent questionnaire = Routes.nextStarted();
            assertEquals(QuestionnaireActivity.class.getName(), questionnaire.getComponent().getClassName());
        }
    }

    /**
     * The other states of an order under way show on the map too: each status stands on its white bubble (its subtitle
     * under it), inside the map, readable and apart from the row's other words.
     */
    @Test
    public void eachStateShowsItsStatusOnItsBubble() throws Exception {
        // orderStatus, deliveryType, status, subtitle ("" when none)
        String[][] states = {{"2", "1", "Preparing your food", "Ready in 15 min"}, {"3", "1", "Ready to collect", ""},
                {"4", "1", "Rider going to the store", "1.2 km away"}, {"5", "1", "Rider at the store", ""},
                {"6", "1", "On the way", ""}, {"6", "0", "The store is delivering", "Arriving at 12:30"},
                {"16", "1", "Finding a rider", "Usually 2 min"}};
        StringBuilder orders = new StringBuilder();
        for (String[] s : states) {
            orders.append(orders.length() == 0 ? "" : ",").append(String.format("{\"indexType\":1,\"orderVO\":{"
                    + "\"orderSn\":\"S%1$s%2$s\",\"orderStatus\":%1$s,\"deliveryType\":%2$s,\"orderStatusName\":\"%3$s\","
                    + "\"shopId\":7,\"shopName\":\"Panda Noodles\"%4$s}}", s[0], s[1], s[2],
                    s[3].isEmpty() ? "" : ",\"orderStatusSubTitle\":{\"tipInfo\":\"" + s[3] + "\"}"));
        }
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":[" + orders + "]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(OrderListActivity.PATH, new OrderListViewParams(0));
            StandInServer.idleUntil(() -> shown(page).contains(states[0][2]));
            RecyclerView list = (RecyclerView) GroupStoreListActivityTest.row(
                    shownView(page.getWindow().getDecorView(), states[0][2])).getParent();
            for (int i = 0; i < states.length; i++) {
                String[] s = states[i];
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                StandInServer.idleUntil(() -> shownView(list, s[2]) != null);
                View words = shownView(list, s[2]);
                View row = GroupStoreListActivityTest.row(words);
                View status = row.findViewById(ViewIds.fl_order_status);
                View bubble = status.findViewById(ViewIds.iv_bg) != null ? status.findViewById(ViewIds.iv_bg)
                        : status.findViewById(ViewIds.cl_bg) != null ? status.findViewById(ViewIds.cl_bg) : status.findViewById(ViewIds.ll_bg);
                assertTrue(s[2], within(row.findViewById(ViewIds.iv_map), status) && within(bubble, words));
                if (!s[3].isEmpty()) {
                    assertTrue(s[3], within(bubble, shownView(row, s[3])));
                    Screen.assertReadsInOrder(words, shownView(row, s[3]));
                    Screen.assertReadable((TextView) shownView(row, s[3]));
                }
                Screen.assertReadable((TextView) words);
                Screen.assertTextsApart(row);
            }
        }
    }

    /** An order under way whose status subtitle has highlighted words but no text of its own still shows. */
    @Test
    public void aSubtitleWithHighlightsButNoTextKeepsTheOrderShown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/trade/order/index/list", "{\"pageNo\":1,\"orderList\":[{\"indexType\":1,\"orderVO\":{"
                    + "\"orderSn\":\"S2\",\"orderStatus\":2,\"deliveryType\":1,\"orderStatusName\":\"Preparing your food\","
                    + "\"shopId\":7,\"shopName\":\"Panda Noodles\",\"orderStatusSubTitle\":{\"lightMap\":{\"{m}\":\"15\"}}}}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(OrderListActivity.PATH, new OrderListViewParams(0));

            StandInServer.idleUntil(() -> shown(page).contains("Preparing your food"));
            assertTrue(shown(page).toString(), shown(page).contains("Panda Noodles"));
        }
    }

    /** Whether inner lies whole inside outer on the screen. */
    private static boolean within(View outer, View inner) {
        Rect a = new Rect();
        Rect b = new Rect();
        return outer.getGlobalVisibleRect(a) && inner.getGlobalVisibleRect(b) && a.contains(b);
    }

    /** The confirmation the page shows, once it shows. */
    private static DialogFragment prompt(AppCompatActivity page) {
        return prompt(page.getSupportFragmentManager());
    }

    private static DialogFragment prompt(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NormalPromptDialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
            DialogFragment inner = prompt(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown view whose text is text. */
    private static View shownView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), text);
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
