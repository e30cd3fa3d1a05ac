package com.zalnonex.app.pandah4a.ui.sale.store.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.SkuDialogFragment;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: a dish's detail page. The product asked for comes from the server and its name and price show; a dish with
 * options opens the options sheet, whose chosen size and extra go into the bag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class ProductDetailActivityTest {

    private static ProductDetailActivity open(StandInServer server, int hasSku) throws Exception {
        return open(server, hasSku, () -> {
            ProductDetailsViewParams params = new ProductDetailsViewParams();
            params.setShopId(9);
            params.setProductId(100);
            params.setShopName("Dumpling House");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity.class)
                    .putExtra("key_view_params", params);
            return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        });
    }

    /** The dish page for Dumplings (product 100 of store 9) that opener opens, once its name shows. */
    private static ProductDetailActivity open(StandInServer server, int hasSku, Callable<ProductDetailActivity> opener) throws Exception {
        server.answer("/api/user/v1/product/detail", "{\"currency\":\"GBP\",\"startSendMoney\":1000,\"deliveryPrice\":200,"
                + "\"recommendProductList\":[],\"productDetail\":{\"productId\":100,\"shopId\":9,\"productName\":\"Dumplings\","
                + "\"productPrice\":650,\"productImg\":\"\",\"productDesc\":\"Pork and chive\",\"limitNum\":0,\"skuList\":[],"
                + "\"hasSku\":" + hasSku + ",\"systemMarketingTags\":[],\"merchantMarketingTags\":[],\"productTags\":[]}}");
        // The page shows the cart of the store last opened (the cart keeps it), which asks for the store's offers.
        server.answer("/api/app/user/combined/order/shopDisplay", "{\"delivery\":{\"showFlag\":0},\"pickup\":{\"showFlag\":0}}");
        ProductDetailActivity activity = opener.call();
        TextView name = activity.findViewById(ViewIds.tv_product_detail_name);
        StandInServer.idleUntil(() -> "Dumplings".contentEquals(name.getText()));
        return activity;
    }

    @Test
    public void theAskedProductIsLoadedAndShown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            ProductDetailActivity activity = open(server, 0);
            TextView name = activity.findViewById(ViewIds.tv_product_detail_name);

            assertEquals("Dumplings", name.getText().toString());
            assertTrue(server.received.get("/api/user/v1/product/detail"), server.received.get("/api/user/v1/product/detail").contains("\"productId\":100"));
            String price = ((TextView) activity.findViewById(ViewIds.tv_product_detail_sale_price)).getText().toString();
            assertTrue(price, price.contains("6.5"));
            Screen.assertReadable(activity.findViewById(ViewIds.tv_product_detail_sale_price));
            Screen.assertTextsApart(activity.getWindow().getDecorView());
            Screen.tap(activity.findViewById(ViewIds.iv_product_details_back));
            assertTrue(activity.isFinishing());
        }
    }

    /** Choosing a size and an extra in the options sheet prices them and adds that sku with the extra to the bag. */
    @Test
    public void aDishsOptionsAreChosenAndAdded() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/shop/productSku", "{\"sku\":[{\"specGroupId\":1,\"specGroupName\":\"Size\",\"specValues\":["
                    + "{\"specValueName\":\"Small\",\"productSkuId\":[11]},{\"specValueName\":\"Large\",\"productSkuId\":[12]}]}],"
                    + "\"tagModels\":[{\"tagGroupId\":5,\"tagGroupName\":\"Extras\",\"tagValues\":[{\"productTagId\":51,"
                    + "\"productTagName\":\"Egg\",\"tagPrice\":100,\"orgTagPrice\":100,\"currency\":\"GBP\"}]},"
                    + "{\"tagGroupId\":6,\"tagGroupName\":\"Sauce\",\"buyLimitMin\":1,\"buyLimitMax\":1,\"tagValues\":[{\"productTagId\":61,"
                    + "\"productTagName\":\"Chilli\",\"tagPrice\":0,\"orgTagPrice\":0,\"currency\":\"GBP\"}]}],"
                    + "\"validCombination\":[{\"productSkuId\":11,\"price\":650,\"orgPrice\":650,\"currency\":\"GBP\"},"
                    + "{\"productSkuId\":12,\"price\":850,\"orgPrice\":850,\"currency\":\"GBP\"}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            ProductDetailActivity activity = open(server, 1);
            Screen.tap(activity.findViewById(ViewIds.gccv_product_detail_count).findViewById(ViewIds.iv_goods_add));
            StandInServer.idleUntil(() -> sheet(activity) != null);
            View sheet = sheet(activity);
            Screen.assertTextsApart(sheet);
            RecyclerView rows = sheet.findViewById(ViewIds.rv_sku);
            // The sizes row, then the extras: "Large" and one egg.
            Screen.tap(((RecyclerView) rows.getChildAt(0).findViewById(ViewIds.rv_sku_group)).getChildAt(1));
            Screen.tap(rows.getChildAt(1).findViewById(ViewIds.iv_add_tag_number));
            assertEquals("GBP9.5", ((TextView) sheet.findViewById(ViewIds.tv_sale_price)).getText().toString());
            Screen.assertTextsApart(sheet);

            // The chosen size looks unlike the other one, its words reading on it.
            RecyclerView sizes = rows.getChildAt(0).findViewById(ViewIds.rv_sku_group);
            assertTrue(drawnColour(sizes.getChildAt(0)) != drawnColour(sizes.getChildAt(1)));
            Screen.assertReadable(sizes.getChildAt(1).findViewById(ViewIds.tv_sku_item_name));
            // The sauce group's header stands above its first sauce with its words: "Sauce", "Choose 1".
            StickyRecyclerHeadersDecoration headers = (StickyRecyclerHeadersDecoration) rows.getItemDecorationAt(0);
            int chilli = rows.getChildAdapterPosition(rows.getChildAt(2));
            View header = headers.getHeaderView(rows, chilli);
            TextView condition = header.findViewById(ViewIds.tv_tag_group_limit_condition);
            assertEquals("Sauce", ((TextView) header.findViewById(ViewIds.tv_tag_group_name)).getText().toString());
            assertEquals("Choose 1", condition.getText().toString());
            assertTrue(header.findViewById(ViewIds.tv_tag_group_name).getWidth() > 0 && condition.getWidth() > 0);

            // Add to cart is a button: a fill of its own on the white sheet, its words reading on it.
            TextView add = sheet.findViewById(ViewIds.tv_add_cart);
            assertTrue(drawnColour(add) != Color.WHITE);
            Screen.assertReadable(add, 4.5);

            // Adding with no sauce is refused: the sheet stays and the header's "Choose 1" turns red as drawn.
            Screen.tap(sheet.findViewById(ViewIds.tv_add_cart));
            assertTrue(sheet(activity) != null && sheet.isShown());
            sheet.getRootView().draw(new Canvas(Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888)));
            condition = headers.getHeaderView(rows, chilli).findViewById(ViewIds.tv_tag_group_limit_condition);
            assertEquals(0xFFF73B3B, condition.getCurrentTextColor());
            assertTrue(condition.getWidth() > 0);

            Screen.tap(rows.getChildAt(2).findViewById(ViewIds.iv_add_tag_number));
            // The app drops a second tap on a view with the same id within 350 ms (ClickFilter, on the wall clock).
            Thread.sleep(400);
            Screen.tap(sheet.findViewById(ViewIds.tv_add_cart));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/order/v3/shoppingCart"));
            String sent = server.received.get("/api/app/user/order/v3/shoppingCart");
            assertTrue(sent, sent.contains("\"productId\":100") && sent.contains("\"skuId\":12") && sent.contains("\"tagIds\":[\"51-1\",\"61-1\"]"));
        }
    }

    /**
     * Job: order from a dish's page (the Chinese edition's store). The store's dish opens its page; its "+" puts the
     * dish in the cart, and the cart bar opens the cart list over the page: its title, Clear and the dish's line stand
     * above the bar, and the line's "−" lowers the dish's count (to none: the page offers "+" again).
     */
    @Test
    @Config(qualifiers = "+zh-rCN")
    public void theCartOpenedOnADishsPageLowersItsCount() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/shop/base/info", "{\"shopId\":9,\"shopName\":\"Dumpling House\","
                    + "\"deliveryInfoList\":[{\"deliveryType\":1,\"tabStatus\":0,\"isEnable\":true}]}");
            server.answer("/api/app/user/v1/shop/menuList", "{\"needPaging\":0,\"menuList\":[{\"subMenuList\":[{\"menuInfo\":"
                    + "{\"menuId\":1,\"menuName\":\"Mains\",\"menuDesc\":\"\"},\"productList\":[{\"productId\":100,\"shopId\":9,"
                    + "\"productName\":\"Dumplings\",\"productPrice\":650,\"hasSku\":0,\"skuList\":[]}]}]}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            server.answer("/api/app/user/combined/order/shopDisplay", "{\"delivery\":{\"showFlag\":0},\"pickup\":{\"showFlag\":0}}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            StoreDetailViewParams params = new StoreDetailViewParams();
            params.setStoreId(9);
            Activity store = Routes.open(StoreDetailContainerActivity.PATH, params);
            StandInServer.idleUntil(() -> GroupStoreListActivityTest.text(store.getWindow().getDecorView(), "Dumplings") != null);
            ProductDetailActivity dish = open(server, 0, () -> {
                Screen.tap(GroupStoreListActivityTest.text(store.getWindow().getDecorView(), "Dumplings"));
                return Routes.start(Routes.nextStarted());
            });

            server.answer("/api/app/user/order/v3/shoppingCart", cart(1));
            Screen.tap(dish.findViewById(ViewIds.gccv_product_detail_count).findViewById(ViewIds.iv_goods_add));
            StandInServer.idleUntil(() -> dish.findViewById(ViewIds.tv_store_shop_car_goods_num) != null
                    && "1".contentEquals(((TextView) dish.findViewById(ViewIds.tv_store_shop_car_goods_num)).getText()));
            Screen.tap(dish.findViewById(ViewIds.v_store_shop_car_bottom_bg));
            frames(dish, 600);
            View bar = dish.findViewById(ViewIds.cl_store_car_container_content);
            View line = ((RecyclerView) dish.findViewById(ViewIds.rv_store_shop_car_content)).getChildAt(0);
            for (View shown : new View[] {dish.findViewById(ViewIds.tv_store_shop_car_title), dish.findViewById(ViewIds.fl_store_shop_car_clear), line}) {
                assertTrue(shown + " is not shown above the cart bar", shown.isShown() && shown.getHeight() > 0 && bottom(shown) <= top(bar));
            }
            Screen.assertTextsApart(bar);
            // The dish page's own count, behind the panel, follows the cart.
            TextView count = dish.findViewById(ViewIds.gccv_product_detail_count).findViewById(ViewIds.tv_goods_num);
            assertEquals("1", count.getText().toString());
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            Screen.tap(line.findViewById(ViewIds.num_item_store_shop_car).findViewById(ViewIds.tv_reduce));
            StandInServer.idleUntil(() -> !count.isShown());
            assertFalse(count.isShown() || dish.findViewById(ViewIds.tv_store_shop_car_goods_num).isShown());
        }
    }

    /** The server's cart of store 9 holding count Dumplings. */
    private static String cart(int count) {
        return "{\"cart\":{\"shopId\":9,\"countInfo\":{\"totalGoodsNum\":" + count + ",\"cartPrice\":" + 650 * count
                + ",\"preCartPrice\":-1,\"orgCartPrice\":" + 650 * count + "},\"items\":[{\"productId\":100,\"productName\":"
                + "\"Dumplings\",\"itemCount\":" + count + ",\"purchaseTimeList\":[1],\"itemPrice\":650,\"orgItemPrice\":650}]}}";
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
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

    /** The colour most of view shows as drawn on white: its background where its words leave it. */
    public static int drawnColour(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        view.draw(new Canvas(drawn));
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        return counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
    }

    /** The options sheet's view, once it shows. */
    private static View sheet(ProductDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SkuDialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }
}
