package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the fresh grocery's coupons. The page's tabs carry the server's counts of favour coupons and coupons, and the
 * first tab lists the user's valid coupons as the server sends them, its product coupons as rows of one size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class ValidCouponContainerActivityTest {

    @Test
    public void theCouponsAndTheirCountsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/redPacket/getRedPacketCount", "{\"allCount\":5,\"couponsCount\":2,\"redPacketCount\":3}");
            server.answer("/redPacket/getRedPacketList", "{\"current\":1,\"size\":10,\"total\":3,\"records\":[{"
                    + "\"redPacketId\":41,\"redPacketUserId\":9,\"redPacketName\":\"Fresh £5 off\","
                    + "\"redPacketStatus\":1,\"redPacketType\":1,\"redPacketPrice\":5.0,\"threshold\":\"Spend £30\","
                    + "\"validTime\":\"Valid until 31/12/2026\",\"discountType\":0,\"isPf\":true},"
                    + productCoupon(42, "Milk for £1") + "," + productCoupon(43, "Bread for £1") + "]}");
            Activity page = Routes.open(ValidCouponContainerActivity.PATH, new ValidCouponContainerViewParams(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Fresh £5 off")
                    && shown(page).contains("Coupons (3)"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Fresh £5 off"));
            assertTrue(shown.toString(), shown.contains("Spend £30"));
            assertTrue(shown.toString(), shown.contains("GBP5"));
            assertTrue(shown.toString(), shown.contains("Discount coupons (2)"));
            assertTrue(shown.toString(), shown.contains("Coupons (3)"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // The product coupons below it, once their image placeholder is drawn: rows of one size, within the list.
            RecyclerView list = page.findViewById(ViewIds.rv_coupon);
            StandInServer.idleUntil(() -> row(list, "Milk for £1") != null);
            ImageView image = row(list, "Milk for £1").findViewById(ViewIds.iv_product_coupon);
            StandInServer.idleUntil(() -> image.getDrawable() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            int height = row(list, "Milk for £1").getHeight();
            assertTrue(height + " of " + list.getHeight(), height < list.getHeight());
            list.scrollToPosition(2);
            StandInServer.idleUntil(() -> row(list, "Bread for £1") != null);
            assertEquals(height, row(list, "Bread for £1").getHeight());
        }
    }

    private static String productCoupon(int id, String name) {
        return "{\"redPacketId\":" + id + ",\"redPacketName\":\"" + name + "\",\"redPacketStatus\":1,"
                + "\"redPacketType\":5,\"redPacketPrice\":1.0,\"currency\":\"£\",\"validTime\":\"Valid until 31/12/2026\","
                + "\"goodsInfo\":{\"goodsPic\":\"\",\"originalPrice\":\"2.5\"}}";
    }

    /** The row of the list that shows text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
