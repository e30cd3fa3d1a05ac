package com.zalnonex.app.pandah4a.ui.market.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.testing.RoutedApp;
import app.resources3.ViewIds;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.market.main.entity.MarketMainViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job: the market channel (the supermarket tab's page) lists the grocery stores near the user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class MarketMainActivityTest {

    @Test
    public void anOpenStoreShowsNoRestingTip() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/supermarket/index/productOfShopList",
                    "{\"shopList\":[{\"shopId\":5,\"shopName\":\"Corner Grocer\",\"shopStatus\":0,\"productList\":[]}]}");
            Activity page = Routes.open(MarketMainActivity.PATH, new MarketMainViewParams());
            StandInServer.idleUntil(() -> texts(page).contains("Corner Grocer"));

            List<String> shown = texts(page);
            assertTrue(shown.toString(), shown.contains("Corner Grocer"));
            assertFalse(shown.toString(), shown.contains("Closed today"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.rl_search));
            assertEquals("com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity",
                    Routes.nextStarted().getComponent().getClassName());
            Screen.tap(page.findViewById(ViewIds.iv_title_back));
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void aClosedStoresTipStandsOverItsPictureAndAGroupsStoresSideBySide() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/supermarket/index/pandaFreshModule", "{\"smGroupList\":[{\"groupSn\":\"G1\","
                    + "\"groupTitle\":\"Weekly picks\",\"groupSubTitle\":\"Fresh every Monday\",\"shopIndexList\":["
                    + "{\"shopId\":7,\"shopName\":\"Green Basket\"},{\"shopId\":8,\"shopName\":\"Daily Mart\"}]}]}");
            server.answer("/api/user/supermarket/index/productOfShopList",
                    "{\"shopList\":[{\"shopId\":5,\"shopName\":\"Corner Grocer\",\"shopStatus\":1,\"productList\":[]}]}");
            Activity page = Routes.open(MarketMainActivity.PATH, new MarketMainViewParams());
            View decor = page.getWindow().getDecorView();
            StandInServer.idleUntil(() -> texts(page).contains("Corner Grocer") && texts(page).contains("Weekly picks"));

            // The group reads title, subtitle, then its stores, both on the screen.
            View title = GroupStoreListActivityTest.text(decor, "Weekly picks");
            View subtitle = GroupStoreListActivityTest.text(decor, "Fresh every Monday");
            View first = GroupStoreListActivityTest.text(decor, "Green Basket");
            View second = GroupStoreListActivityTest.text(decor, "Daily Mart");
            assertTrue(String.valueOf(second), second != null && second.isShown());
            assertTrue(top(title) + "/" + top(subtitle) + "/" + top(first),
                    top(title) + title.getHeight() <= top(subtitle) && top(subtitle) + subtitle.getHeight() <= top(first));
            assertEquals(top(first), top(second));

            // The closed store's tip and its mask are drawn over its picture.
            ViewGroup row = (ViewGroup) GroupStoreListActivityTest.text(decor, "Corner Grocer").getParent();
            View picture = row.findViewById(ViewIds.cv_store_icon);
            TextView tip = row.findViewById(ViewIds.tv_store_status);
            assertTrue(tip.isShown());
            assertEquals("Closed today", tip.getText().toString());
            assertDrawnOver(row.findViewById(ViewIds.v_store_status_mask), picture);
            assertDrawnOver(tip, picture);
            Screen.assertTextsApart(decor);
            Screen.assertTextsInside(decor);
        }
    }

    /** top lies within below's box and is drawn after it (a higher z, or the same z and a later child). */
    private static void assertDrawnOver(View top, View below) {
        ViewGroup parent = (ViewGroup) below.getParent();
        assertTrue(top + " is not over " + below, top.getParent() == parent && top.getWidth() > 0 && top.getHeight() > 0
                && top.getLeft() >= below.getLeft() && top.getRight() <= below.getRight()
                && top.getTop() >= below.getTop() && top.getBottom() <= below.getBottom());
        assertTrue(top + " (z " + top.getZ() + ") is drawn under " + below + " (z " + below.getZ() + ")", top.getZ() > below.getZ()
                || top.getZ() == below.getZ() && parent.indexOfChild(top) > parent.indexOfChild(below));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static List<String> texts(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
