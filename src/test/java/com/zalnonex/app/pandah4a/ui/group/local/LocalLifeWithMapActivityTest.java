package com.zalnonex.app.pandah4a.ui.group.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.activity.message.LoadingBoxDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.group.storelist.map.GroupStoreListWithMapActivity;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: local life, the store list with a map. The page hosts the map fragment it builds by path; that fragment asks
 * the server for the first page of nearby stores and lists them on the panel over the map; the switch turns the list
 * into cards side by side, and back leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class LocalLifeWithMapActivityTest {

    @Test
    public void theNearbyStoresAreListedOverTheMap() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/voucher/shop/list", "{\"totalCount\":2,\"dataList\":["
                    + "{\"shopId\":11,\"shopName\":\"Hotpot House\",\"score\":4.6,\"distanceStr\":\"0.8km\","
                    + "\"perCapitaDesc\":\"£18/person\",\"businessStatus\":1,\"shopCategory\":\"Hotpot\","
                    + "\"latitude\":\"51.51\",\"longitude\":\"-0.13\"},"
                    + "{\"shopId\":12,\"shopName\":\"Tea Corner\",\"score\":4.2,\"distanceStr\":\"1.2km\","
                    + "\"perCapitaDesc\":\"£6/person\",\"businessStatus\":1,\"shopCategory\":\"Drinks\","
                    + "\"latitude\":\"51.52\",\"longitude\":\"-0.12\"}]}");
            // Nothing in the app routes to this page (no route-table entry): it is started by its intent.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LocalLifeWithMapActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            Activity page = Robolectric.buildActivity(LocalLifeWithMapActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Tea Corner"));
            // Once the stores are in, the page sets their panel at its middle as a list (100 ms later); the switch is
            // tapped after that, as by a user who sees the page settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Hotpot House") && shown.contains("Tea Corner"));
            String asked = server.received.get("/api/app/user/shop/voucher/shop/list");
            assertTrue(asked, asked.contains("\"pageNo\":1") && asked.contains("\"queryEntrance\":1"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            RecyclerView stores = page.findViewById(ViewIds.rv_store);
            Screen.tap(page.findViewById(ViewIds.iv_ui_switch_ori));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) stores.getLayoutManager()).getOrientation());
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Job: the local-life list's map page (the list's "Map" opens it by path). Back and the search box stand at the
     * top, the cashback card with its link (the reply has a banner; it fades in as the panel moves) under them over
     * the map, the stores' panel below; the map fills the page under the top bar. No two words overlap, each lies whole on the screen, and a
     * finger reaches the switch, the search box and back.
     */
    @Test
    public void theMapPageReadsTopDown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/voucher/shop/list", "{\"totalCount\":1,\"cashbackAccount\":{\"balance\":250},"
                    + "\"paymentShopDataBanner\":{\"jumpContent\":\"How it works\",\"jumpUrl\":\"http://h5/cashback\"},\"dataList\":["
                    + "{\"shopId\":11,\"shopName\":\"Hotpot House\",\"score\":4.6,\"distanceStr\":\"0.8km\","
                    + "\"perCapitaDesc\":\"£18/person\",\"businessStatus\":1,\"shopCategory\":\"Hotpot\","
                    + "\"latitude\":\"51.51\",\"longitude\":\"-0.13\"}]}");
            Activity page = Routes.open(GroupStoreListWithMapActivity.PATH, new DefaultViewParams());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Hotpot House"));
            View screen = page.getWindow().getDecorView();
            Screen.assertTextsApart(screen);
            Screen.assertTextsInside(screen);
            View search = page.findViewById(ViewIds.tv_search);
            View map = page.findViewById(ViewIds.fl_mapview_container);
            assertTrue(bottom(search) <= top(page.findViewById(ViewIds.cl_rebate_balance))
                    && bottom(search) <= top(page.findViewById(ViewIds.rv_store)) && bottom(search) <= top(map));
            assertTrue(map.getHeight() > screen.getHeight() / 2);

            Screen.tap(page.findViewById(ViewIds.iv_ui_switch_ori));
            Screen.tap(search);
            assertEquals("com.zalnonex.app.pandah4a.ui.group.search.GroupSearchActivity",
                    Routes.nextStarted().getComponent().getClassName());
            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Job: the same page after a configuration change (the system recreates it with its fragments): it still holds
     * one map page.
     */
    @Test
    public void aRecreatedPageHoldsOneMapPage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/voucher/shop/list", "{\"totalCount\":0,\"dataList\":[]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LocalLifeWithMapActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            ActivityController<LocalLifeWithMapActivity> screen =
                    Robolectric.buildActivity(LocalLifeWithMapActivity.class, intent).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // (recreated once the stores' reply has come and the page's loading box has gone)
            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/shop/voucher/shop/list")
                    && screen.get().getSupportFragmentManager().getFragments().stream().allMatch(f ->
                            f.getChildFragmentManager().findFragmentByTag(LoadingBoxDialogFragment.TAG_LOADING_BOX) == null));
            screen.recreate();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LocalLifeWithMapFragment).count());
        }
    }

    /** Job: on the map page, a filter picked from the row leaves the stores' panel where the user dragged it. */
    @Test
    public void aFilterLeavesThePanelWhereTheUserPutIt() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/voucher/shop/list", "{\"totalCount\":1,\"filterGroup\":[{\"groupType\":2,"
                    + "\"filters\":[{\"id\":1,\"filterName\":\"Open now\"}]}],\"dataList\":[{\"shopId\":11,"
                    + "\"shopName\":\"Hotpot House\",\"businessStatus\":1,\"latitude\":\"51.51\",\"longitude\":\"-0.13\"}]}");
            Activity page = Routes.open(GroupStoreListWithMapActivity.PATH, new DefaultViewParams());
            StandInServer.idleUntil(() -> shown(page).contains("Open now"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ScrollPositionLayout panel = page.findViewById(ViewIds.sp_store);
            // (the user drags the panel down to its lowest stop)
            panel.setPosition(panel.getMinPosition());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            int dragged = panel.getTargetScrollY();

            server.requested.clear();
            Screen.tap(GroupStoreListActivityTest.text(page.getWindow().getDecorView(), "Open now"));
            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/shop/voucher/shop/list"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(dragged, panel.getTargetScrollY());
        }
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
