package com.zalnonex.app.pandah4a.ui.order.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalnonex.app.pandah4a.ui.order.second.entity.SecondOrderShopListViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the second-half-price (spell) order. From a paid order (order list "DISCOUNT" button, order detail banner) the
 * page opens by its path with the order number, lists the stores that take a second order for it, and a tap on one
 * opens that store for the second order (type 3, with the first order's number).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class SecondOrderShopListActivityTest {

    private static final String SHOPS = "{\"remainTime\":600,\"spellActivity\":{\"city\":\"London\",\"feePercent\":50},"
            + "\"shopIndexList\":[{\"shopId\":7,\"shopName\":\"Noodle Bar\",\"startSendMoneyStr\":\"10.00\","
            + "\"predictDeliveryTime\":25,\"fullSubList\":[{\"fullSubName\":\"2 off 20\"}]},"
            + "{\"shopId\":8,\"shopName\":\"Dumpling House\",\"startSendMoneyStr\":\"12.00\",\"predictDeliveryTime\":30}]}";

    @Test
    public void theStoresShowAndATapOpensOneForTheSecondOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/shop/spellList", SHOPS);
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            SecondOrderShopListActivity page = Routes.open(SecondOrderShopListActivity.PATH,
                    new SecondOrderShopListViewParams("O1"));

            RecyclerView list = page.findViewById(ViewIds.rv_shop_list);
            StandInServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
            assertTrue(server.received.get("/api/user/shop/spellList"),
                    server.received.get("/api/user/shop/spellList").contains("orderSn=O1"));
            StandInServer.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
            assertEquals("Noodle Bar", shopName(list, 0));
            assertEquals("Dumpling House", shopName(list, 1));
            // Both stores are open: no closed mark on their pictures.
            Screen.assertTextsApart(page.getWindow().getDecorView());
            List<String> shown = MarketStoreDetailsFragmentTest.texts(list);
            assertFalse(shown.toString(), shown.contains(page.getString(StringIds.rest))
                    || shown.contains(page.getString(StringIds.store_stop_status_tip)));

            Screen.tap(list.findViewHolderForAdapterPosition(1).itemView);
            Intent store = Routes.nextStarted();
            assertEquals("com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity",
                    store.getComponent().getClassName());
            StoreDetailViewParams params = store.getParcelableExtra("key_view_params");
            assertEquals(8, params.getStoreId());
            assertEquals(3, params.getType());
            assertEquals("O1", params.getOrderSn());
        }
    }

    /** A resting store says so on its picture, in words that read on the dark strip there. */
    @Test
    public void aRestingStoreSaysSoOnItsPicture() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/shop/spellList", "{\"shopIndexList\":[{\"shopId\":7,\"shopName\":\"Noodle Bar\",\"shopStatus\":1}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            SecondOrderShopListActivity page = Routes.open(SecondOrderShopListActivity.PATH,
                    new SecondOrderShopListViewParams("O1"));
            RecyclerView list = page.findViewById(ViewIds.rv_shop_list);
            StandInServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);

            TextView status = list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_shop_status);
            assertEquals(page.getString(StringIds.rest), status.getText().toString());
            Screen.assertReadable(status);
        }
    }

    /**
     * Paging: a further page is asked for with the next page number and added below the shown stores, an empty page
     * adds nothing, and pulling to refresh asks for page 1 again and replaces the list with it.
     */
    @Test
    public void laterPagesAppendAndARefreshReplaces() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/shop/spellList", SHOPS);
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            SecondOrderShopListActivity page = Routes.open(SecondOrderShopListActivity.PATH,
                    new SecondOrderShopListViewParams("O1"));
            RecyclerView list = page.findViewById(ViewIds.rv_shop_list);
            SmartRefreshLayout refresh = page.findViewById(ViewIds.srl_shop_list);
            StandInServer.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

            server.answer("/api/user/shop/spellList", "{\"shopIndexList\":[{\"shopId\":9,\"shopName\":\"Pizza Place\"}]}");
            pullUp(refresh);
            StandInServer.idleUntil(() -> list.getAdapter().getItemCount() == 3);
            assertTrue(server.received.get("/api/user/shop/spellList"),
                    server.received.get("/api/user/shop/spellList").contains("pageNo=2"));
            assertEquals(List.of("Noodle Bar", "Dumpling House", "Pizza Place"), shopNames(list));

            server.answer("/api/user/shop/spellList", "{\"shopIndexList\":[]}");
            pullUp(refresh);
            StandInServer.idleUntil(() -> server.received.get("/api/user/shop/spellList").contains("pageNo=3"));
            settle(refresh);
            assertEquals(List.of("Noodle Bar", "Dumpling House", "Pizza Place"), shopNames(list));

            server.answer("/api/user/shop/spellList", "{\"shopIndexList\":[{\"shopId\":10,\"shopName\":\"Curry House\"}]}");
            refresh.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> list.getAdapter().getItemCount() == 1);
            assertTrue(server.received.get("/api/user/shop/spellList"),
                    server.received.get("/api/user/shop/spellList").contains("pageNo=1"));
            assertEquals(List.of("Curry House"), shopNames(list));
        }
    }

    /** The user drags the list up past its end, as to see more, once it has come to rest from its last load. */
    private static void pullUp(SmartRefreshLayout refresh) throws InterruptedException {
        settle(refresh);
        long at = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 16, MotionEvent.ACTION_MOVE, x, y - step * 30, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(at, at + 200, MotionEvent.ACTION_UP, x, y - 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the clock until the refresh layout has finished its last load and its footer or header is back. */
    private static void settle(SmartRefreshLayout refresh) throws InterruptedException {
        StandInServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }

    private static List<String> shopNames(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(shopName(list, i));
        }
        return names;
    }

    private static String shopName(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(ViewIds.tv_shop_name)).getText().toString();
    }
}
