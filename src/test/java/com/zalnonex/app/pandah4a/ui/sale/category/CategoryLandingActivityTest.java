package com.zalnonex.app.pandah4a.ui.sale.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.market.store.coupon.MarketStoreCouponDialogFragment;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.ModifyOrderInformationActivityTest;
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryContentAdapter;
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryTypeAdapter;
import com.zalnonex.app.pandah4a.ui.sale.category.entity.CategoryLandingViewParams;
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.CategoryStoreListFragment;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.SkuDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: browse stores by category. Opened by its path for one category (as the home's category icons open it), the
 * landing page asks for that category's stores, shows the server's categories with the chosen one selected, and one
 * store page a category (the pages come from the route table).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class CategoryLandingActivityTest {

    @Test
    public void chosenCategoryIsSelectedWithAStorePageForEach() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":["
                    + "{\"marketCategoryId\":1,\"marketCategoryName\":\"Asian\"},"
                    + "{\"marketCategoryId\":5,\"marketCategoryName\":\"Pizza\"}],"
                    + "\"shopList\":[{\"shopId\":7,\"shopName\":\"Pizza Place\",\"distance\":\"1.2km\",\"predictDeliveryTime\":25,"
                    + "\"showShopEvaluation\":1,\"praiseAverage\":\"4.6\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CategoryLandingViewParams params = new CategoryLandingViewParams();
            params.setSelCategoryId(5);
            CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);

            // The skeleton stands in the content's place until the reply comes, so the pager is looked up after it.
            StandInServer.idleUntil(() -> page.findViewById(ViewIds.vp_content) != null
                    && ((ViewPager2) page.findViewById(ViewIds.vp_content)).getAdapter() instanceof CategoryContentAdapter);
            ViewPager2 pages = page.findViewById(ViewIds.vp_content);
            assertTrue(server.received.get("/api/app/user/category/channel").contains("\"marketCategoryId\":5"));
            CategoryTypeAdapter categories = (CategoryTypeAdapter) ((RecyclerView) page.findViewById(ViewIds.rv_category))
                    .getAdapter();
            assertEquals("Pizza", categories.getData().get(categories.getSelectedPosition()).getMarketCategoryName());
            assertEquals(1, pages.getCurrentItem());
            assertTrue(((CategoryContentAdapter) pages.getAdapter()).getFragmentList().stream()
                    .allMatch(f -> f instanceof CategoryStoreListFragment));
            assertEquals(2, pages.getAdapter().getItemCount());

            // The English card spans the screen: its words stand apart and whole, the time/distance line shows the
            // distance; each category's icon stands above its name.
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView())
                    .contains("Pizza Place"));
            assertCardsReadable(page, "Pizza Place", "1.2km · 25 min");
            View icon = ((RecyclerView) page.findViewById(ViewIds.rv_category_icon)).getChildAt(1).findViewById(ViewIds.iv_icon);
            View name = ((RecyclerView) page.findViewById(ViewIds.rv_category)).getChildAt(1).findViewById(ViewIds.tv_name);
            int[] iconAt = new int[2];
            int[] nameAt = new int[2];
            icon.getLocationOnScreen(iconAt);
            name.getLocationOnScreen(nameAt);
            assertTrue(iconAt[1] + icon.getHeight() <= nameAt[1]);
            // The header reads the back image, the search field beside it to the row's end, then the categories;
            // 16dp off the screen's sides.
            View back = page.findViewById(ViewIds.iv_back);
            View search = page.findViewById(ViewIds.tv_search);
            Screen.assertReadsInOrder(back, search, icon, name);
            int side = Math.round(16 * page.getResources().getDisplayMetrics().density);
            assertTrue(left(back) + " " + right(search), left(back) == side && right(search) == pages.getWidth() - side);
            // Without filters from the server, the list shows no filter image.
            View list = ((CategoryContentAdapter) pages.getAdapter()).getFragmentList().get(1).requireView();
            assertFalse(list.findViewById(ViewIds.iv_filter_sort).isShown());
        }
    }

    /**
     * Job: a store card on the landing shows the store's name, score and distance; tapping it opens the store, whose
     * page comes up with its menu (the Chinese edition's card and store page). A dish with options, chosen in the
     * options sheet from the menu and added, shows in the cart list with its size and count.
     */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void aStoreCardOpensTheStoreWhoseDishWithOptionsReachesTheCartList() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/shop/productSku", "{\"sku\":[{\"specGroupId\":1,\"specGroupName\":\"Size\",\"specValues\":["
                    + "{\"specValueName\":\"Small\",\"productSkuId\":[11]},{\"specValueName\":\"Large\",\"productSkuId\":[12]}]}],"
                    + "\"tagModels\":[],\"validCombination\":[{\"productSkuId\":11,\"price\":550,\"orgPrice\":550,\"currency\":\"GBP\"},"
                    + "{\"productSkuId\":12,\"price\":850,\"orgPrice\":850,\"currency\":\"GBP\"}]}");
            CategoryLandingActivity page = landing(server, 1, 0);
            List<String> card = MarketStoreDetailsFragmentTest.texts(
                    GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(page.getWindow().getDecorView(), "Dumpling House")));
            assertTrue(card.toString(), card.contains("4.8") && card.stream().anyMatch(t -> t.contains("1.2km")));

            FragmentActivity store = openStore(page);
            String menu = server.received.get("/api/app/user/v1/shop/menuList");
            assertTrue(menu, menu != null && menu.contains("9"));
            // The first screen shows the Delivery and Pickup tabs side by side, and the menu's dish.
            View decor = store.getWindow().getDecorView();
            View delivery = (View) shown(decor, "Delivery").getParent();
            View pickup = (View) shown(decor, "Pickup").getParent();
            assertTrue("the Delivery and Pickup tabs are not side by side", top(delivery) == top(pickup) && right(delivery) <= left(pickup));
            Screen.tap(delivery);
            View dish = GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(decor, "Wontons"));
            assertTrue("the dish stands below the first screen", top(dish) >= 0 && top(dish) + dish.getHeight() <= decor.getHeight());
            // An open store with an empty cart shows its bar only: no cart list, no offer details, no Closed.
            Screen.assertTextsApart(decor);
            Screen.assertTextsInside(decor);
            List<String> shown = MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView());
            assertFalse(shown.toString(), shown.contains("Clear cart") || shown.contains("Offer details") || shown.contains("Items total")
                    || shown.contains(store.getString(StringIds.rest)));
            Screen.tap(GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(store.getWindow().getDecorView(), "Wontons"))
                    .findViewById(ViewIds.tv_choose_sku));
            StandInServer.idleUntil(() -> sheet(store.getSupportFragmentManager()) != null);
            View sheet = sheet(store.getSupportFragmentManager());
            Screen.assertTextsApart(sheet);
            Screen.tap(((RecyclerView) ((RecyclerView) sheet.findViewById(ViewIds.rv_sku)).getChildAt(0).findViewById(ViewIds.rv_sku_group))
                    .getChildAt(1));
            server.answer("/api/app/user/order/v3/shoppingCart", cart("\"skuId\":12,\"skuValueName\":\"Large\",", 850));
            Screen.tap(sheet.findViewById(ViewIds.tv_add_cart));
            RecyclerView cartList = store.findViewById(ViewIds.rv_store_shop_car_content);
            TextView count = store.findViewById(ViewIds.tv_store_shop_car_goods_num);
            StandInServer.idleUntil(() -> count.isShown() && "1".contentEquals(count.getText())
                    && server.received.get("/api/app/user/order/v3/shoppingCart").contains("\"skuId\":12"));

            assertTrue(server.received.get("/api/app/user/order/v3/shoppingCart").contains("\"skuId\":12"));
            Screen.tap(store.findViewById(ViewIds.v_store_shop_car_bottom_bg));
            frames(store, 600);
            // The bar's button reads how much is missing, beside the cart's price and packaging fee.
            Screen.assertTextsApart(decor);
            Screen.assertTextsInside(decor);
            View row = cartList.getChildAt(0);
            assertTrue(MarketStoreDetailsFragmentTest.texts(row).containsAll(List.of("Wontons", "Large", "GBP8.5")));
            assertEquals("1", ((TextView) row.findViewById(ViewIds.num_item_store_shop_car).findViewById(ViewIds.tv_goods_num))
                    .getText().toString());
        }
    }

    /**
     * Job: order from a store (the English edition's store page). The store opened from its card shows its dishes;
     * a dish added from the menu shows on the cart bar, and the cart list opened from it holds the dish with its count.
     */
    @Test
    public void aStoreCardOpensTheStoreWhoseDishGoesToTheCart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Activity store = openStore(landing(server, 0, 0));
            // The Reviews and Merchant tabs show their own page, without the menu's category strip.
            server.answer("/api/user/shopEvaluation", "{\"evaluateCount\":6,\"evaluate\":{\"shopId\":9,\"compositeToFiveStr\":\"4.5\","
                    + "\"mannerToFiveStr\":\"4.3\",\"tasteToFiveStr\":\"4.6\"},"
                    + "\"evaluateFilterList\":[{\"evaluateFilterName\":\"All\",\"evaluateFilterType\":0,\"evaluateCount\":6},"
                    + "{\"evaluateFilterName\":\"With photos\",\"evaluateFilterType\":1,\"evaluateCount\":0}],"
                    + "\"evaDetailList\":[{\"userName\":\"Ann\",\"evaluationDetailId\":1,\"composite\":5,\"remark\":\"Tasty\","
                    + "\"createTimeStr\":\"2024-05-01\"}]}");
            Screen.tap(store.findViewById(ViewIds.tv_eval));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/user/shopEvaluation"));
            // The request going out is not its reply: the reviews are read once the page shows their filters and
            // the first review, as a user waits for them to come in.
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView()).contains("Ann")
                    && MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("With photos")));
            frames(store, 300);
            assertFalse(store.findViewById(ViewIds.cl_horizontal_menu).isShown());
            assertTrue(MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("With photos")));
            // A review reads its writer's name (with its date beside it), the grade, then the words.
            View review = GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(store.getWindow().getDecorView(), "Ann"));
            Screen.assertReadsInOrder(review.findViewById(ViewIds.tv_item_store_eval_user_name),
                    review.findViewById(ViewIds.tv_item_store_eval_rating_tip), review.findViewById(ViewIds.tv_item_store_eval_content));
            Screen.assertReadsInOrder(review.findViewById(ViewIds.tv_item_store_eval_user_name),
                    review.findViewById(ViewIds.tv_item_store_eval_time));
            assertTrue("the review stands at the screen's edge", left(review.findViewById(ViewIds.iv_item_store_eval_icon)) > 0);
            assertFalse(review.findViewById(ViewIds.iv_store_eval_item_pic).isShown());
            // Above the filters and reviews, the summary reads its score first, then Packaging and Taste with their
            // scores beside it (the empty star shows only for a store with few reviews); 16dp off the sides.
            View score = store.findViewById(ViewIds.tv_store_eval_header_complex);
            Screen.assertReadsInOrder(score, store.findViewById(ViewIds.tv_store_eval_header_pack_tip),
                    store.findViewById(ViewIds.tv_store_eval_header_pack_value), store.findViewById(ViewIds.tv_store_eval_header_taste_tip),
                    store.findViewById(ViewIds.tv_store_eval_header_taste_value),
                    ((android.view.ViewGroup) store.findViewById(ViewIds.fbl_filter_type)).getChildAt(0),
                    review.findViewById(ViewIds.tv_item_store_eval_user_name));
            Screen.assertReadsInOrder(score, store.findViewById(ViewIds.rb_store_eval_header_complex));
            assertFalse(store.findViewById(ViewIds.iv_empty_star).isShown());
            assertEquals(Math.round(16 * store.getResources().getDisplayMetrics().density), left(store.findViewById(ViewIds.cl_eval_content)));
            ModifyOrderInformationActivityTest.assertTextsApart(store.getWindow().getDecorView());
            Screen.assertTextsInside(store.getWindow().getDecorView());
            Screen.tap(store.findViewById(ViewIds.tv_merchant));
            frames(store, 300);
            // Today's hours stand beside their caption.
            View today = store.findViewById(ViewIds.tv_today);
            assertTrue(today.isShown() && top(store.findViewById(ViewIds.tv_today_time)) == top(today)
                    && left(store.findViewById(ViewIds.tv_today_time)) >= right(today));
            ModifyOrderInformationActivityTest.assertTextsApart(store.getWindow().getDecorView());
            Screen.assertTextsInside(store.getWindow().getDecorView());
            Screen.tap(store.findViewById(ViewIds.tv_food));
            frames(store, 300);
            Screen.assertTextsApart(store.getWindow().getDecorView());
            server.answer("/api/app/user/order/v3/shoppingCart", cart("", 550));
            Screen.tap(GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(store.getWindow().getDecorView(), "Wontons"))
                    .findViewById(ViewIds.iv_goods_add));
            StandInServer.idleUntil(() -> ModifyOrderInformationActivityTest.texts(store.getWindow().getDecorView())
                    .contains("GBP5.5") && server.received.get("/api/app/user/order/v3/shoppingCart").contains("\"productId\":100"));

            assertTrue(server.received.get("/api/app/user/order/v3/shoppingCart").contains("\"productId\":100"));
            ModifyOrderInformationActivityTest.click(store.getWindow().getDecorView(), "View cart");
            Activity cart = Routes.start(Routes.nextStarted());
            StandInServer.idleUntil(() -> ModifyOrderInformationActivityTest.texts(cart.getWindow().getDecorView())
                    .contains("Wontons"));
            List<String> shown = ModifyOrderInformationActivityTest.texts(cart.getWindow().getDecorView());
            assertEquals(shown.toString(), List.of("Wontons", "5.5", "-", "1", "+"),
                    shown.subList(shown.indexOf("Wontons"), shown.indexOf("Wontons") + 5));
            // Under the store's minimum the checkout button says what is missing, readable on its grey.
            assertReadable(cart.getWindow().getDecorView(), "GBP14.5 more");

            Screen.tap(store.findViewById(ViewIds.iv_return));
            assertTrue(store.isFinishing());
        }
    }

    /**
     * Job: a store's coupons. A store with a coupon (and a menu that comes in pages) opens from its card with its
     * dishes and the coupon in its header; tapping the coupon strip opens the store's coupon list.
     */
    @Test
    public void aStoreWithCouponsOpensAndItsCouponStripOpensTheCouponList() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String coupon = "{\"redPacketId\":7,\"shopId\":9,\"redPacketName\":\"GBP 5 off\",\"redPacketPrice\":\"5\","
                    + "\"redPacketPricePenny\":500,\"thresholdPrice\":2000,\"currency\":\"GBP\",\"isCollected\":0}";
            server.answer("/api/user/shop/redPacket", "{\"currency\":\"GBP\",\"isMember\":0,\"redPacketList\":[" + coupon
                    + "],\"memberRedPacketList\":[],\"usableMaxRedPacketList\":[" + coupon + "]}");
            FragmentActivity store = openStore(landing(server, 0, 1));
            // The strip is made once the store's coupons came.
            StandInServer.idleUntil(() -> store.findViewById(ViewIds.fl_store_detail_promote_container) != null);

            List<String> strip = MarketStoreDetailsFragmentTest.texts(store.findViewById(ViewIds.fl_store_detail_promote_container));
            assertTrue(strip.toString(), strip.contains("GBP5") && strip.contains("Receive") && !strip.contains("All collected"));
            Screen.assertTextsApart(store.getWindow().getDecorView());
            Screen.tap(store.findViewById(ViewIds.fl_store_detail_promote_container));
            StandInServer.idleUntil(() -> couponList(store.getSupportFragmentManager()) != null);
            List<String> coupons = MarketStoreDetailsFragmentTest.texts(
                    couponList(store.getSupportFragmentManager()).getDialog().getWindow().getDecorView());
            assertTrue(coupons.toString(), coupons.contains("GBP 5 off") && !coupons.contains("Collect"));
            // The coupon's row, off the sheet's sides, reads its name, then its value and what it asks, with its
            // button on the name's line; the older coupon row's views don't show (no blank under the coupon).
            View row = GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(
                    couponList(store.getSupportFragmentManager()).getDialog().getWindow().getDecorView(), "GBP 5 off"));
            assertTrue("the coupon stands at the sheet's edge", left(row) > 0 && right(row) < row.getRootView().getWidth());
            Screen.assertReadsInOrder(row.findViewById(ViewIds.tv_name), row.findViewById(ViewIds.tv_price),
                    row.findViewById(ViewIds.tv_threshold));
            Screen.assertReadsInOrder(row.findViewById(ViewIds.tv_name), row.findViewById(ViewIds.tv_received));
            for (int id : new int[] {R.id.tv_item_store_red_list_tip2, R.id.tv_item_store_red_list_name,
                    R.id.tv_item_store_red_list_tip, R.id.tv_item_store_red_list_label, R.id.tv_item_store_red_list_price,
                    R.id.tv_item_store_red_list_price_tip, R.id.v_item_store_red_list_left_bg, ViewIds.tv_red_tip}) {
                assertFalse(row.findViewById(id).isShown());
            }
            Screen.assertTextsApart(row);
            Screen.assertTextsInside(row);

            // The claim is turned down: it is sent once, its reason shows, and the store reloads once, then settles.
            server.refuse("/api/user/redPacket/fetchShopRedPacket", 4001, "Coupon gone");
            Screen.tap(couponList(store.getSupportFragmentManager()).getDialog().findViewById(ViewIds.tv_received));
            // The toast shows a moment after the reply (the app's toast queue posts it with a delay).
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                return ShadowToast.getLatestToast() != null
                        && MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()).contains("Coupon gone");
            });
            assertTrue(MarketStoreDetailsFragmentTest.texts(ShadowToast.getLatestToast().getView()).contains("Coupon gone"));
            long settled = requests(server, 1500);
            assertEquals(settled, requests(server, 1500));
            assertEquals(1, server.requested.stream().filter("/api/user/redPacket/fetchShopRedPacket"::equals).count());
        }
    }

    /**
     * Job: browse stores by category, a category that has no stores yet: its list says so, without the filter's and
     * the store card's views that the empty list's layout holds.
     */
    @Test
    public void aCategoryWithoutStoresSaysSo() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":[{\"marketCategoryId\":5,"
                    + "\"marketCategoryName\":\"Chinese\"}],\"totalShopNum\":0,\"shopList\":[]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CategoryLandingViewParams params = new CategoryLandingViewParams();
            params.setSelCategoryId(5);
            CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);
            String none = page.getString(StringIds.channel_category_empty_hint);
            StandInServer.idleUntil(() -> page.findViewById(ViewIds.vp_content) != null && shown(page.getWindow().getDecorView(), none) != null);

            // the page's own empty view (for a page without categories) stays hidden
            assertFalse(page.findViewById(ViewIds.layout_empty).isShown());
            TextView hint = shown(page.getWindow().getDecorView(), none);
            View empty = (View) hint.getParent();
            for (int id : new int[] {ViewIds.iv_store_close, ViewIds.iv_filter_sort, ViewIds.tv_search_panel_confirm, ViewIds.v_tag_object}) {
                assertFalse(empty.findViewById(id).isShown());
            }
            Screen.assertOnScreen(hint);
            Screen.assertTextsApart(hint);
            Screen.assertTextsInside(hint);
        }
    }

    /**
     * Job: browse stores by category, a filter that no store matches: the stores shown before go, and the list says so.
     */
    @Test
    public void aFilterNoStoreMatchesEmptiesTheList() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":[{\"marketCategoryId\":5,"
                    + "\"marketCategoryName\":\"Chinese\"}],\"totalShopNum\":1,\"filterGroup\":[{\"groupType\":2,"
                    + "\"filters\":[{\"id\":1,\"filterName\":\"Open now\"}]}],\"shopList\":[{\"shopId\":9,"
                    + "\"shopName\":\"Dumpling House\",\"distance\":\"1.2km\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CategoryLandingViewParams params = new CategoryLandingViewParams();
            params.setSelCategoryId(5);
            CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);
            View decor = page.getWindow().getDecorView();
            StandInServer.idleUntil(() -> shown(decor, "Open now") != null && shown(decor, "Dumpling House") != null);

            server.answer("/api/app/user/category/channel", "{\"totalShopNum\":0,\"shopList\":[]}");
            server.received.clear();
            Screen.tap(shown(decor, "Open now"));
            String none = page.getString(StringIds.channel_category_empty_hint);
            StandInServer.idleUntil(() -> shown(decor, none) != null);
            assertTrue(server.received.containsKey("/api/app/user/category/channel"));
            assertTrue(shown(decor, none) != null);
            assertTrue(shown(decor, "Dumpling House") == null);
        }
    }

    /**
     * Job: browse stores by category, a filter whose store is out of range: its card says so without the closing time
     * of the store the card showed before.
     */
    @Test
    public void aStoreCardShowsNoClosingTimeOfTheStoreItShowedBefore() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":[{\"marketCategoryId\":5,"
                    + "\"marketCategoryName\":\"Chinese\"}],\"totalShopNum\":1,\"filterGroup\":[{\"groupType\":2,"
                    + "\"filters\":[{\"id\":1,\"filterName\":\"Open now\"}]}],\"shopList\":[{\"shopId\":9,"
                    + "\"shopName\":\"Dumpling House\",\"closedTimeText\":\"Closes 22:00\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CategoryLandingViewParams params = new CategoryLandingViewParams();
            params.setSelCategoryId(5);
            CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);
            View decor = page.getWindow().getDecorView();
            StandInServer.idleUntil(() -> shown(decor, "Open now") != null && shown(decor, "Closes 22:00") != null);

            server.answer("/api/app/user/category/channel", "{\"totalShopNum\":1,\"shopList\":[{\"shopId\":10,"
                    + "\"shopName\":\"Noodle Bar\",\"deliveryStatus\":3}]}");
            Screen.tap(shown(decor, "Open now"));
            StandInServer.idleUntil(() -> shown(decor, "Noodle Bar") != null);
            frames(page, 300);
            assertTrue(shown(decor, page.getString(StringIds.store_detail_tab_delivery_out_of_range_tip)) != null);
            assertTrue(shown(decor, "Closes 22:00") == null);
        }
    }

    /**
     * Fails unless the Compose text in window that starts with words reads on its background as drawn: the colour most
     * of its box shows and the colour of its strokes (the one furthest from it) differ by 3:1 or more.
     */
    private static void assertReadable(View window, String words) {
        Rect box = composeText(window, words);
        assertTrue("no text shows " + words, box != null);
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = (int) box.getLeft(); x < (int) box.getRight(); x++) {
            for (int y = (int) box.getTop(); y < (int) box.getBottom(); y++) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        int background = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        double contrast = counts.keySet().stream().mapToDouble(c -> contrast(c, background)).max().orElse(1);
        assertTrue(String.format("\"%s\" reads at %.2f:1 on #%06X", words, contrast, background & 0xFFFFFF), contrast >= 3);
    }

    private static double contrast(int a, int b) {
        double l1 = Color.luminance(a);
        double l2 = Color.luminance(b);
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    /** The window bounds of the Compose text node under view that starts with words. */
    private static Rect composeText(View view, String words) {
        if (view instanceof ViewRootForTest) {
            return composeText(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), words);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            Rect found = composeText(((android.view.ViewGroup) view).getChildAt(i), words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Rect composeText(SemanticsNode node, String words) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null && text.stream().anyMatch(t -> t.getText().startsWith(words))) {
            return node.getBoundsInWindow();
        }
        for (SemanticsNode child : node.getChildren()) {
            Rect found = composeText(child, words);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view whose text is word. */
    private static TextView shown(View view, String word) {
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((android.view.ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static int right(View view) {
        return left(view) + view.getWidth();
    }

    /** The number of requests the store has sent once the given time has passed. */
    private static long requests(StandInServer server, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        StandInServer.idleUntil(() -> System.currentTimeMillis() > end);
        return server.requested.size();
    }

    /**
     * The category landing for category 5, once it shows the card of store 9, whose menu holds Wontons (paging 1: the
     * menu's dishes come a page at a time).
     */
    private static CategoryLandingActivity landing(StandInServer server, int hasSku, int paging) throws Exception {
        server.answer("/api/app/user/category/channel", "{\"marketCategories\":[{\"marketCategoryId\":5,"
                + "\"marketCategoryName\":\"Chinese\"}],\"totalShopNum\":1,\"shopList\":[{\"shopId\":9,"
                + "\"shopName\":\"Dumpling House\",\"distance\":\"1.2km\",\"showShopEvaluation\":1,\"praiseAverage\":\"4.8\"}]}");
        server.answer("/api/app/user/shop/base/info", "{\"shopId\":9,\"shopName\":\"Dumpling House\",\"metricUnit\":\"km\","
                + "\"currency\":\"GBP\",\"startSendMoney\":2000,"
                + "\"deliveryInfoList\":[{\"deliveryType\":1,\"tabStatus\":0,\"isEnable\":true},{\"deliveryType\":2,\"tabStatus\":0,\"isEnable\":true}]}");
        server.answer("/api/app/user/v1/shop/menuList", "{\"needPaging\":" + paging + ",\"menuList\":[{\"subMenuList\":[{\"menuInfo\":"
                + "{\"menuId\":1,\"menuName\":\"Mains\",\"menuDesc\":\"\"},\"productList\":[{\"productId\":100,\"shopId\":9,"
                + "\"productName\":\"Wontons\",\"productPrice\":550,\"hasSku\":" + hasSku + ",\"skuList\":[]}]}]}]}");
        server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
        server.answer("/api/app/user/v1/shop/menu/productPageList", "{\"pageNum\":1,\"totalPage\":1,\"list\":[{\"productId\":100,"
                + "\"shopId\":9,\"menuId\":1,\"productName\":\"Wontons\",\"productPrice\":550,\"skuList\":[]}]}");
        server.answer("/api/app/user/combined/order/shopDisplay", "{\"delivery\":{\"showFlag\":0},\"pickup\":{\"showFlag\":0}}");
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        CategoryLandingViewParams params = new CategoryLandingViewParams();
        params.setSelCategoryId(5);
        CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);
        StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView())
                .contains("Dumpling House"));
        return page;
    }

    /** Taps the store's card on the landing; the store, once its menu shows the dish. */
    private static FragmentActivity openStore(Activity landing) throws Exception {
        Screen.tap(GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(landing.getWindow().getDecorView(), "Dumpling House")));
        FragmentActivity store = Routes.start(Routes.nextStarted());
        StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView())
                .contains("Wontons"));
        assertTrue(MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView()).contains("Wontons"));
        return store;
    }

    /** The server's cart of store 9 holding one Wontons (with the given sku fields) at the given price, under its minimum. */
    private static String cart(String sku, int price) {
        return "{\"cart\":{\"shopId\":9,\"gap\":" + (2000 - price) + ",\"countInfo\":{\"totalGoodsNum\":1,\"cartPrice\":" + price + ",\"preCartPrice\":-1,"
                + "\"orgCartPrice\":" + price + "},\"items\":[{\"productId\":100," + sku + "\"productName\":\"Wontons\","
                + "\"itemCount\":1,\"purchaseTimeList\":[1],\"itemPrice\":" + price + ",\"orgItemPrice\":" + price + "}]}}";
    }

    /** Lets the page's animations (the cart sliding open) play as a screen does, drawing its frames for a while. */
    private static void frames(Activity page, long millis) throws InterruptedException {
        View window = page.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(new Canvas(frame));
            Thread.sleep(16);
        }
    }

    /** The options sheet's view (opened by the store's menu), once it shows. */
    private static View sheet(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            View found = fragment instanceof SkuDialogFragment ? fragment.getView() : sheet(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The store's coupon list, once it shows. */
    private static DialogFragment couponList(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            DialogFragment found = fragment instanceof MarketStoreCouponDialogFragment
                    && ((DialogFragment) fragment).getDialog() != null ? (DialogFragment) fragment
                    : couponList(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Job: browse stores by category (the Chinese edition). Each store card shows its name, score, distance and fees
     * apart from one another, whole on the screen.
     */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void theChineseCardsShowTheirWordsApart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":[{\"marketCategoryId\":5,"
                    + "\"marketCategoryName\":\"Chinese\"}],\"totalShopNum\":2,\"shopList\":[{\"shopId\":9,"
                    + "\"shopName\":\"Dumpling House\",\"distance\":\"1.2km\",\"showShopEvaluation\":1,\"praiseAverage\":\"4.8\","
                    + "\"predictDeliveryTime\":25,\"merchantCategoryName\":\"Dim sum\"},{\"shopId\":10,\"shopName\":\"Noodle Bar\","
                    + "\"distance\":\"0.9km\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CategoryLandingViewParams params = new CategoryLandingViewParams();
            params.setSelCategoryId(5);
            CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView())
                    .contains("Noodle Bar"));

            assertCardsReadable(page, "Dumpling House", "1.2km");
        }
    }

    /**
     * On the page that holds the card of store, no two shown texts overlap and each lies whole on the screen, and the
     * card's time/distance line shows distance.
     */
    public static void assertCardsReadable(Activity page, String store, String distance) {
        Screen.assertTextsApart(page.getWindow().getDecorView());
        Screen.assertTextsInside(page.getWindow().getDecorView());
        TextView line = GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(page.getWindow().getDecorView(), store))
                .findViewById(ViewIds.tv_store_list_time_distance);
        assertTrue(line.getText().toString(), line.isShown() && line.getText().toString().contains(distance));
    }
}
