package com.zalnonex.app.pandah4a.ui.group.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams;
import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.ConsumerCouponsCheckOutActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Job: buy a local store's set meal. The store (opened by its path, as the local-life list does) shows its set-meal
 * vouchers; tapping one opens the voucher's page, and "buy now" opens the checkout with the phone to send it to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class GroupStoreDetailActivityTest {

    @Test
    public void aSetMealOpensItsVoucherAndItsCheckout() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/voucher/shop", "{\"shopId\":11,\"shopName\":\"Hotpot House\",\"voucherModelName\":\"Deals\","
                    + "\"distanceStr\":\"0.8km\",\"voucherList\":[{\"voucherType\":2,\"moduleName\":\"Set meals\",\"tabList\":[{\"tabName\":\"All\","
                    + "\"detailList\":[{\"voucherSn\":\"V1\",\"voucherName\":\"Hotpot for two\",\"ruleDesc\":\"Mon-Fri\","
                    + "\"salePrice\":30,\"originalPrice\":40,\"currency\":\"£\",\"isStockOut\":0}]}]}]}");
            server.answer("/api/user/voucher/tabList", "{\"list\":[{\"voucherSn\":\"V1\",\"tabName\":\"Hotpot for two\"},{\"voucherSn\":\"V3\",\"tabName\":\"Hotpot for four\"}]}");
            server.answer("/api/user/voucher/detail", "{\"voucherSn\":\"V1\",\"voucherName\":\"Hotpot for two\",\"shopId\":11,"
                    + "\"voucherType\":2,\"currency\":\"£\",\"salePrice\":\"30\",\"originalPrice\":\"40\",\"isStockOut\":0}");
            server.answer("/api/user/voucher/order/checkOut", "{\"currency\":\"£\",\"needConsigneeEmail\":0,\"totalAmount\":\"30.00\","
                    + "\"countInfo\":{\"totalGoodsNum\":1,\"totalSalePrice\":3000,\"orgOrderAmount\":4000,\"orderAmount\":3000},"
                    + "\"shopOrderInfoList\":[{\"totalAmount\":\"30.00\",\"amountItemList\":[],\"goodsInfoList\":[{\"voucherSn\":\"V1\","
                    + "\"voucherName\":\"Hotpot for two\",\"voucherShopName\":\"Hotpot House\",\"voucherType\":1,\"buyNum\":1,"
                    + "\"perVoucherNum\":1,\"originalPrice\":\"40.00\",\"salePrice\":\"30.00\"}]}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity store = Routes.open("/app/ui/group/store/GroupStoreDetailActivity", new GroupStoreViewParams(11));
            StandInServer.idleUntil(() -> shown(store).contains("Hotpot for two"));
            assertTrue(shown(store).toString(), shown(store).contains("Hotpot for two"));
            assertEquals(shown(store).toString(), 1L, shown(store).stream().filter("Write a review"::equals).count());
            // No pay-in-store module, booking, WeChat or album in the reply: none of their words.
            assertFalse(shown(store).toString(), shown(store).contains("Book") || shown(store).contains("WeChat")
                    || shown(store).contains("Photos") || shown(store).contains("Takeout"));
            // No reviews in the reply: no "View all".
            assertFalse(shown(store).toString(), shown(store).contains("View all"));
            Screen.assertTextsApart(store.getWindow().getDecorView());

            // The set meal's row (its name sits in it).
            Screen.tap((View) GroupStoreListActivityTest.text(store.getWindow().getDecorView(), "Hotpot for two").getParent());
            Activity voucher = Routes.start(Routes.nextStarted());
            StandInServer.idleUntil(() -> server.requested.contains("/api/user/voucher/detail") && shown(voucher).contains("GBP40"));
            assertTrue(server.received.get("/api/user/voucher/detail"), server.received.get("/api/user/voucher/detail").contains("V1"));
            // The set meal's pictures page at the top (one blank page when it has none).
            assertEquals(1, ((ViewPager2) voucher.findViewById(ViewIds.vp_item_voucher_detail_group_image)).getAdapter().getItemCount());

            // The voucher tabs: a tap on each shows its set meal.
            TabLayout tabs = voucher.findViewById(ViewIds.tl_voucher_detail_container);
            ViewPager pages = voucher.findViewById(ViewIds.vp_voucher_detail_container);
            assertEquals(2, tabs.getTabCount());
            Screen.tap(tabs.getTabAt(1).view);
            assertEquals(1, pages.getCurrentItem());
            Screen.tap(tabs.getTabAt(0).view);
            assertEquals(0, pages.getCurrentItem());
            Screen.assertTextsApart(voucher.getWindow().getDecorView());
            Screen.assertTextsInside(voucher.getWindow().getDecorView());
            Screen.tap(voucher.findViewById(ViewIds.btn_voucher_detail_buy));
            ConsumerCouponsCheckOutActivity checkout = Routes.start(Routes.nextStarted());
            assertEquals("Hotpot House", ((TextView) checkout.findViewById(ViewIds.tv_shop_name)).getText().toString());
            assertTrue(checkout.findViewById(ViewIds.et_phone).isShown());
            Screen.assertTextsApart(checkout.getWindow().getDecorView());
            Screen.tap(store.findViewById(ViewIds.iv_back));
            assertTrue(store.isFinishing());
            // The app drops a second tap on a view with the same id within 350 ms (ClickFilter, on the wall clock).
            Thread.sleep(400);
            Screen.tap(voucher.findViewById(ViewIds.iv_back));
            assertTrue(voucher.isFinishing());
        }
    }

    @Test
    public void reviewsShowWithViewAllAndACashVoucherWithItsMoneyRow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/voucher/shop", "{\"shopId\":11,\"shopName\":\"Hotpot House\",\"distanceStr\":\"0.8km\","
                    + "\"voucherList\":[{\"voucherType\":1,\"moduleName\":\"Cash vouchers\",\"tabList\":[{\"tabName\":\"All\","
                    + "\"detailList\":[{\"voucherSn\":\"V2\",\"voucherName\":\"GBP10 voucher\",\"salePrice\":8,\"originalPrice\":10,"
                    + "\"currency\":\"£\",\"isStockOut\":0}]}]}],"
                    + "\"evaluateRes\":{\"moduleTitle\":\"Reviews\",\"total\":3,\"evaluateList\":[{\"userNick\":\"Amy\","
                    + "\"createTimeStr\":\"2026-12-01\",\"totalScore\":5,\"content\":\"Lovely broth\"}]}}");
            Activity store = Routes.open("/app/ui/group/store/GroupStoreDetailActivity", new GroupStoreViewParams(11));
            View decor = store.getWindow().getDecorView();
            StandInServer.idleUntil(() -> shown(store).contains("Lovely broth"));
            View viewAll = GroupStoreListActivityTest.text(decor, "View all");
            View heading = GroupStoreListActivityTest.text(decor, "Reviews (3)");
            assertTrue(shown(store).toString(), viewAll != null && viewAll.isShown() && heading.isShown());
            Screen.assertTextsApart(decor);
            Screen.assertTextsInside(decor);

            // The cash voucher's page: its money row.
            server.answer("/api/user/voucher/tabList", "{\"list\":[{\"voucherSn\":\"V2\",\"tabName\":\"GBP10 voucher\"}]}");
            server.answer("/api/user/voucher/detail", "{\"voucherSn\":\"V2\",\"voucherName\":\"GBP10 voucher\",\"shopId\":11,"
                    + "\"voucherType\":1,\"currency\":\"£\",\"salePrice\":\"8\",\"originalPrice\":\"10\",\"isStockOut\":0,"
                    + "\"startTimeStr\":\"2026-12-01\",\"endTimeStr\":\"2027-01-31\",\"serviceNote\":\"Refund any time\","
                    + "\"shopInfo\":{\"shopName\":\"Hotpot House\",\"distanceStr\":\"0.8km\",\"score\":4.5,"
                    + "\"perCapitaConsumption\":1500,\"businessStatusStr\":\"Open\"}}");
            Screen.tap((View) GroupStoreListActivityTest.text(decor, "GBP10 voucher").getParent());
            Activity voucher = Routes.start(Routes.nextStarted());
            StandInServer.idleUntil(() -> shown(voucher).contains("Refund any time"));
            // The money row stands in from the screen's edges.
            View name = voucher.findViewById(ViewIds.tv_item_voucher_detail_money_name);
            int[] at = new int[2];
            name.getLocationOnScreen(at);
            assertTrue("the voucher's name at x=" + at[0], at[0] > 0);
            // The store's row: its name first, then its score and spend a head, then whether it is open and how far.
            View shop = voucher.findViewById(ViewIds.cl_group_buy_shop);
            Screen.assertReadsInOrder(shop.findViewById(ViewIds.iv_shop_icon), shop.findViewById(ViewIds.tv_shop_name));
            Screen.assertReadsInOrder(shop.findViewById(ViewIds.tv_shop_name), shop.findViewById(ViewIds.star_goods),
                    shop.findViewById(ViewIds.tv_shop_score), shop.findViewById(ViewIds.tv_price),
                    shop.findViewById(ViewIds.tv_shop_status), shop.findViewById(ViewIds.tv_distance));
            Screen.assertOnScreen(shop.findViewById(ViewIds.iv_shop_icon), shop.findViewById(ViewIds.iv_shop_phone));
            Screen.assertTextsApart(voucher.getWindow().getDecorView());
            Screen.assertTextsInside(voucher.getWindow().getDecorView());
        }
    }

    @Test
    public void aSetMealWithPicturesAndAMenuShowsItsContentTabs() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/voucher/tabList", "{\"list\":[{\"voucherSn\":\"V1\",\"tabName\":\"Hotpot for two\"}]}");
            server.answer("/api/user/voucher/detail", "{\"voucherSn\":\"V1\",\"voucherName\":\"Hotpot for two\",\"shopId\":11,"
                    + "\"voucherType\":2,\"currency\":\"£\",\"salePrice\":\"30\",\"originalPrice\":\"40\",\"isStockOut\":0,"
                    // Ten dishes: even with no picture loaded (each row keeps its small default image), what stands under the
                    // tab row is longer than the list, so bringing the notes into view takes the row past the top.
                    + "\"menuList\":[{\"menuName\":\"Mains\",\"productList\":[" + IntStream.rangeClosed(1, 10)
                            .mapToObj(i -> "{\"productName\":\"" + (i == 1 ? "Beef broth" : "Dish " + i) + "\",\"productNum\":\"1\","
                                    + "\"productPrice\":2000}").collect(Collectors.joining(",")) + "]}],"
                    + "\"pictureIntroList\":[\"http://img/p1.png\",\"http://img/p2.png\",\"http://img/p3.png\",\"http://img/p4.png\"],"
                    + "\"ruleItemList\":[{\"itemTitle\":\"Valid\",\"itemContent\":\"Mon-Fri only\"},"
                    + "{\"itemTitle\":\"Booking\",\"itemContent\":\"No booking needed\"}],"
                    + "\"shopInfo\":{\"shopName\":\"Hotpot House\",\"address\":\"1 High St\"}}");
            Activity voucher = Routes.open("/app/ui/sale/voucher/detail/GroupVoucherDetailContainerActivity",
                    new GroupVoucherDetailViewParams.Builder("V1").setShopId(11).setJumpInType(3).builder());
            StandInServer.idleUntil(() -> shown(voucher).contains("Beef broth x1"));
            View decor = voucher.getWindow().getDecorView();
            assertTrue(shown(voucher).toString(), shown(voucher).containsAll(Arrays.asList("Set includes", "Mains")));
            // The set's tab row in the list: Set details / Photos / Buying notes, each with a size.
            View list = voucher.findViewById(ViewIds.rv_voucher_detail);
            View row = list.findViewById(ViewIds.cl_voucher_tb);
            for (int id : new int[] {ViewIds.tv_set_meal_detail, ViewIds.tv_tab_image_detail, ViewIds.tv_tab_buy_tips}) {
                View tab = row.findViewById(id);
                assertTrue(tab.isShown() && tab.getWidth() > 0 && tab.getHeight() > 0);
            }
            Screen.assertTextsApart(decor);
            Screen.assertTextsInside(decor);
            // A tap on "Buying notes" scrolls the notes into view, and the page's copy of the tab row stays at the top.
            View rules = GroupStoreListActivityTest.text(decor, "Mon-Fri only");
            assertFalse(rules != null && rules.isShown() && rules.getGlobalVisibleRect(new Rect()));
            Screen.tap(row.findViewById(ViewIds.tv_tab_buy_tips));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Rect seen = new Rect();
            View notes = GroupStoreListActivityTest.text(decor, "Mon-Fri only");
            assertTrue(notes.getGlobalVisibleRect(seen) && seen.height() == notes.getHeight());
            // The notes stand one under another.
            int[] first = new int[2];
            int[] second = new int[2];
            notes.getLocationOnScreen(first);
            GroupStoreListActivityTest.text(decor, "No booking needed").getLocationOnScreen(second);
            assertTrue(second[1] >= first[1] + notes.getHeight());
            TextView pinned = voucher.findViewById(ViewIds.vfam_layout).findViewById(ViewIds.tv_tab_buy_tips);
            assertTrue(pinned.getGlobalVisibleRect(seen) && seen.height() == pinned.getHeight());
            Rect listSeen = new Rect();
            list.getGlobalVisibleRect(listSeen);
            assertEquals(listSeen.top, seen.top);
            // (The list scrolls on under that row, which covers it: no words-apart check here.)
            Screen.assertTextsInside(decor);
        }
    }

    private static java.util.List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
