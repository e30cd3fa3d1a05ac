package com.zalnonex.app.pandah4a.ui.account.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * Job: the message centre. The screen asks the server for the message entries and shows them as the station row,
 * its unread count the sum of the entry's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageCenterActivityTest {

    @Test
    public void messageEntriesFromTheServerShowAsTheStationRow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/message/center", "{\"messageEntryList\":[{\"entryType\":2,"
                    + "\"url\":\"https://example.org/orders\",\"latestMessage\":{\"title\":\"Order\",\"content\":\"On its way\","
                    + "\"sendTime\":1700000000000},\"messageEntryDetails\":[{\"msgType\":1,\"unReadNum\":2},"
                    + "{\"msgType\":2,\"unReadNum\":3}]}]}");
            // Opened as the navigator opens it: its view params under the navigator's key.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageCenterActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
            // While the entries load, the list holds the skeleton's adapter; the page's own comes back with the reply.
            StandInServer.idleUntil(() -> MessageCenterBindingKtKt.getBinding(activity).rvContent.getAdapter()
                    instanceof BaseBinderAdapter);
            BaseBinderAdapter adapter = (BaseBinderAdapter) MessageCenterBindingKtKt.getBinding(activity).rvContent.getAdapter();
            StandInServer.idleUntil(() -> !adapter.getData().isEmpty());

            assertTrue(server.requested.contains("/api/app/user/message/center"));
            StationMessageContentBinderModel row = (StationMessageContentBinderModel) adapter.getData().get(0);
            assertEquals(2, row.getEntryType());
            assertEquals(5, row.getUnReadNum());
            assertEquals("https://example.org/orders", row.getJumpUrl());
            // on screen: the order notices' row, with its unread dot
            RecyclerView list = MessageCenterBindingKtKt.getBinding(activity).rvContent;
            StandInServer.idleUntil(() -> list.getChildCount() > 0);
            // The rows read apart; the notification hint ("Turn on") stays away until the server asks for it.
            Screen.assertTextsApart(list);
            assertFalse(activity.findViewById(ViewIds.tv_open_notification_positive).isShown());
            View shown = list.findViewHolderForAdapterPosition(adapter.getData().indexOf(row)).itemView;
            assertTrue(MarketStoreDetailsFragmentTest.texts(shown).toString(), MarketStoreDetailsFragmentTest.texts(shown)
                    .contains(activity.getString(StringIds.message_station_order_notice)));
            assertEquals(View.VISIBLE, shown.findViewById(ViewIds.v_un_read_tip).getVisibility());
            assertEquals(activity.getString(StringIds.message_center_clear_unread),
                    ((TextView) ((ToolbarExt) activity.findViewById(ViewIds.toolbar_ext_main_view)).getRightView()).getText().toString());
        }
    }

    /** With notices and orders, the station row shows a slot for each; tapping the order notices opens their link. */
    @Test
    public void theOrderNoticeSlotOpensItsOrder() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class);
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        String params = CodecUtils.base64Encode("{\"url\":\"hptakeout://orderdetail?orderSn=SN-1\"}").replaceAll("=", "*");
        String link = "hptakeout://module=deeplink&action=openPage&params=" + params + "&callback=CALLBACK_NAME&code=";
        link += ToolH5Protocol.getMd5Code(link);
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/message/center", "{\"messageEntryList\":[{\"entryType\":1,\"messageEntryDetails\":[{\"msgType\":1,\"unReadNum\":1}]},"
                    + "{\"entryType\":2,\"url\":\"" + link + "\",\"messageEntryDetails\":[]}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MessageCenterActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class, intent).setup().get();
            RecyclerView list = MessageCenterBindingKtKt.getBinding(activity).rvContent;
            // While the entries load, the list shows the skeleton's rows; the station row comes with the reply, in the
            // page's own adapter.
            StandInServer.idleUntil(() -> list.getAdapter() instanceof BaseBinderAdapter);
            StandInServer.idleUntil(() -> list.getChildCount() > 0);

            // The slots read apart, one back arrow heads the page, and the unread notices show their dot: a small
            // coloured mark.
            Screen.assertTextsApart(list);
            Screen.assertTextsInside(list);
            assertFalse(activity.findViewById(com.hungrypanda.waimai.R.id.titlebar_iv_return).isShown());
            View dot = list.getChildAt(0).findViewById(ViewIds.v_un_read_tip_one);
            assertTrue(dot.isShown() && dot.getWidth() > 0 && dot.getWidth() < list.getWidth() / 10 && dot.getHeight() > 1);
            assertTrue(((ColorDrawable) dot.getBackground()).getAlpha() > 0);
            View orders = list.getChildAt(0).findViewById(ViewIds.v_station_message_two);
            assertTrue(orders.getWidth() > 0 && orders.getHeight() > 0);
            assertTrue(list.getChildAt(0).findViewById(ViewIds.tv_station_message_three).getVisibility() != View.VISIBLE);
            Screen.tap(orders);
            Intent next = Routes.nextStarted();
            assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".OrderDetailActivity"));
            assertEquals("SN-1", next.<OrderDetailsViewParams>getParcelableExtra("key_view_params").getOrderSn());
        }
    }
}
