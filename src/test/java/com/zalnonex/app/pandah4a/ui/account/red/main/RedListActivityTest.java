package com.zalnonex.app.pandah4a.ui.account.red.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.InvalidMyRedPacketItemModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: my red packets. The list shows the server's red packets in its order; a past one shows as invalid unless its
 * status is 5 or 10. The toolbar's Redeem coupon opens the redeem page; back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedListActivityTest {

    @Test
    public void redPacketsAreListedAndPastOnesShowAsInvalid() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/redPacket/myRedPacket", "{\"redPacketList\":["
                    + "{\"redUseSn\":\"R1\",\"redPacketName\":\"5 off\",\"currency\":\"GBP \",\"redPacketPricePenny\":500,\"isPast\":0,\"status\":1,\"redPacketUseType\":1,\"descList\":[\"Takeaway orders only\"],\"timeContent\":\"Ends 31 Jan\"},"
                    + "{\"redUseSn\":\"R2\",\"redPacketName\":\"Expired\",\"currency\":\"GBP \",\"isPast\":1,\"status\":3},"
                    + "{\"redUseSn\":\"R3\",\"redPacketName\":\"Used up\",\"currency\":\"GBP \",\"isPast\":1,\"status\":5}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RedListActivity.class)
                    .putExtra("key_view_params", new RedListViewParams());
            RedListActivity activity = Robolectric.buildActivity(RedListActivity.class, intent).setup().get();
            RecyclerView list = BindingViewIdMainRedListActivityKt.getRvRedList(activity);
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseQuickAdapter
                    && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3);

            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            assertEquals(3, rows.size());
            assertFalse(rows.get(0) instanceof InvalidMyRedPacketItemModel);
            assertTrue(rows.get(1) instanceof InvalidMyRedPacketItemModel);
            assertFalse(rows.get(2) instanceof InvalidMyRedPacketItemModel);
            // the rows read apart; the notification prompt and its "Turn on" stay hidden while the server asks for none
            Screen.assertTextsApart(list);
            assertFalse(BindingViewIdMainRedListActivityKt.getTvOpenNotificationPositive(activity).isShown());
            // the toolbar's redeem action shows its word
            TextView redeem = (TextView) BindingViewIdMainRedListActivityKt.getToolbarExtMainView(activity).getRightView();
            assertEquals(activity.getString(StringIds.exchange_red_title_bar), redeem.getText().toString());
            Screen.tap(redeem);
            assertEquals("com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity",
                    Routes.nextStarted().getComponent().getClassName());
            Screen.tap(BindingViewIdMainRedListActivityKt.getToolbarExtMainView(activity).getLeftView());
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * The code page (opened by its path, as the grocery checkout's coupons open it): one field with its hint and one
     * button, the error only after a mistake; a code redeems and the red packets it gave show.
     */
    @Test
    public void aCodeIsRedeemedFromTheCodePage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/redPacket/exchangeRedPacket", "{\"title\":\"Redeemed\",\"redPacketList\":["
                    + "{\"redUseSn\":\"R9\",\"redPacketName\":\"3 off\",\"currency\":\"GBP \",\"redPacketPricePenny\":300}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open("/app/ui/account/red/exchange/ExchangeRedActivity", new ExchangeRedViewParams(0));

            View content = page.findViewById(android.R.id.content);
            assertEquals(1, count(content, EditText.class));
            EditText code = page.findViewById(ViewIds.et_code);
            assertEquals(page.getString(StringIds.red_hint_exchange_code), code.getHint().toString());
            assertNull(page.findViewById(ViewIds.btn_commit));
            assertEquals(View.GONE, page.findViewById(ViewIds.tv_error_tip).getVisibility());
            // A tap with no code shows the error.
            Screen.tap(page.findViewById(ViewIds.tv_commit));
            assertEquals(View.VISIBLE, page.findViewById(ViewIds.tv_error_tip).getVisibility());
            Screen.assertTextsApart(content);
            Screen.assertTextsInside(content);
            assertFalse(page.findViewById(R.id.titlebar_iv_return).isShown()); // no older back image over the button

            code.setText("CODE-1");
            assertEquals(View.GONE, page.findViewById(ViewIds.tv_error_tip).getVisibility());
            Thread.sleep(400); // past the button's double-tap guard
            Screen.tap(page.findViewById(ViewIds.tv_commit));
            StandInServer.idleUntil(() -> code.getVisibility() == View.GONE);
            assertTrue(server.received.get("/api/app/user/redPacket/exchangeRedPacket").contains("CODE-1"));
            assertTrue(MarketStoreDetailsFragmentTest.texts(content).toString(),
                    MarketStoreDetailsFragmentTest.texts(content).containsAll(List.of("Redeemed", "3 off")));
            Screen.assertTextsApart(content);
        }
    }

    /**
     * A fail reason whose highlight key is not in its message still shows, unhighlighted.
     */
    @Test
    public void aFailReasonWithoutItsHighlightKeyStillShows() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/redPacket/exchangeRedPacket", "{\"title\":\"Redeemed\",\"redPacketList\":[],"
                    + "\"failReasonList\":[{\"msgInfo\":\"Code expired\",\"lightMap\":{\"{code}\":\"CODE-2\"}}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open("/app/ui/account/red/exchange/ExchangeRedActivity", new ExchangeRedViewParams(0));
            EditText code = page.findViewById(ViewIds.et_code);
            code.setText("CODE-2");
            Thread.sleep(400); // past the button's double-tap guard
            Screen.tap(page.findViewById(ViewIds.tv_commit));
            StandInServer.idleUntil(() -> code.getVisibility() == View.GONE);
            View content = page.findViewById(android.R.id.content);
            assertTrue(MarketStoreDetailsFragmentTest.texts(content).toString(),
                    MarketStoreDetailsFragmentTest.texts(content).contains("Code expired\n"));
            Thread.sleep(400); // lets the app's guard against double taps lapse before another test's tap
        }
    }

    /**
     * The English code page: a redeemed packet's card reads its value first, then its threshold, its tag and name, where
     * it applies and until when, then "Details" and "Use".
     */
    @Test
    public void aCodeRedeemedOnTheEnglishPageShowsItsCard() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/redPacket/exchangeRedPacket", "{\"title\":\"Redeemed\",\"redPacketList\":["
                    + "{\"redUseSn\":\"R9\",\"redPacketName\":\"Delivery treat\",\"redPacketTypeId\":10,\"redPacketPrice\":\"3\","
                    + "\"thresholdPrice\":1000,\"thresholdPriceStr\":\"10\",\"shopLimitDescEn\":\"All stores\","
                    + "\"timeContent\":\"Ends 31 Jan\",\"status\":1,\"redPacketUseType\":1}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open("/app/ui/account/red/exchange/english/EnExchangeRedActivity", new ExchangeRedViewParams(0));
            ((EditText) page.findViewById(ViewIds.et_code)).setText("CODE-1");
            Screen.tap(page.findViewById(ViewIds.tv_commit));
            View list = page.findViewById(ViewIds.rv_content);
            StandInServer.idleUntil(() -> list.findViewById(ViewIds.tv_item_en_red_list_value) != null);

            Screen.assertReadsInOrder(list.findViewById(ViewIds.tv_item_en_red_list_value),
                    list.findViewById(ViewIds.tv_item_en_red_list_threshold), list.findViewById(ViewIds.tv_item_en_red_list_type_tip),
                    list.findViewById(ViewIds.tv_item_en_red_list_name), list.findViewById(ViewIds.tv_item_en_red_list_use_range),
                    list.findViewById(ViewIds.tv_item_en_red_list_valid_period),
                    list.findViewById(ViewIds.tv_item_en_red_list_detail_btn), list.findViewById(ViewIds.tv_item_en_red_list_use_btn));
            Screen.assertTextsApart(list);
            Screen.assertTextsInside(list);
            Screen.assertReadable(list.findViewById(ViewIds.tv_item_en_red_list_use_btn), 4.5);
        }
    }

    private static int count(View view, Class<?> type) {
        int found = view.getVisibility() == View.VISIBLE && type.isInstance(view) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found += count(((ViewGroup) view).getChildAt(i), type);
        }
        return found;
    }
}
