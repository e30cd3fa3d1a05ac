package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the fresh grocery's coupons. The page's tabs carry the server's counts of favour coupons and coupons, and the
 * first tab lists the user's valid coupons as the server sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class ValidCouponContainerActivityTest {

    @Test
    public void theCouponsAndTheirCountsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/redPacket/getRedPacketCount", "{\"allCount\":5,\"couponsCount\":2,\"redPacketCount\":3}");
            server.answer("/redPacket/getRedPacketList", "{\"current\":1,\"size\":10,\"total\":1,\"records\":[{"
                    + "\"redPacketId\":41,\"redPacketUserId\":9,\"redPacketName\":\"Fresh £5 off\","
                    + "\"redPacketStatus\":1,\"redPacketType\":1,\"redPacketPrice\":5.0,\"threshold\":\"Spend £30\","
                    + "\"validTime\":\"Valid until 31/12/2026\",\"discountType\":0,\"isPf\":true}]}");
            Activity page = Routes.open(ValidCouponContainerActivity.PATH, new ValidCouponContainerViewParams(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Fresh £5 off")
                    && shown(page).contains("Coupon list tab normal 3"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Fresh £5 off"));
            assertTrue(shown.toString(), shown.contains("Spend £30"));
            assertTrue(shown.toString(), shown.contains("5"));
            assertTrue(shown.toString(), shown.contains("Coupon list tab favor 2"));
            assertTrue(shown.toString(), shown.contains("Coupon list tab normal 3"));
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
