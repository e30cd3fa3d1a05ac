package com.zalnonex.app.pandah4a.ui.sale.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryContentAdapter;
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryTypeAdapter;
import com.zalnonex.app.pandah4a.ui.sale.category.entity.CategoryLandingViewParams;
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.CategoryStoreListFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: browse stores by category. Opened by its path for one category (as the home's category icons open it), the
 * landing page asks for that category's stores, shows the server's categories with the chosen one selected, and one
 * store page a category (the pages come from the route table).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class CategoryLandingActivityTest {

    @Test
    public void chosenCategoryIsSelectedWithAStorePageForEach() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":["
                    + "{\"marketCategoryId\":1,\"marketCategoryName\":\"Asian\"},"
                    + "{\"marketCategoryId\":5,\"marketCategoryName\":\"Pizza\"}],"
                    + "\"shopList\":[{\"shopId\":7,\"shopName\":\"Pizza Place\",\"distance\":\"1.2km\"}]}");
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
        }
    }

    /**
     * Job: a store card on the landing shows the store's name, score and distance; tapping it opens the store, whose
     * page comes up with its menu (the Chinese edition's card and store page).
     */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void aStoreCardShowsNameScoreAndDistanceAndOpensTheStoreWithItsMenu() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/category/channel", "{\"marketCategories\":[{\"marketCategoryId\":5,"
                    + "\"marketCategoryName\":\"Chinese\"}],\"totalShopNum\":1,\"shopList\":[{\"shopId\":9,"
                    + "\"shopName\":\"Dumpling House\",\"distance\":\"1.2km\",\"showShopEvaluation\":1,\"praiseAverage\":\"4.8\"}]}");
            server.answer("/api/app/user/shop/base/info", "{\"shopId\":9,\"shopName\":\"Dumpling House\",\"deliveryInfoList\":[]}");
            server.answer("/api/app/user/v1/shop/menuList", "{\"needPaging\":0,\"menuList\":[{\"subMenuList\":[{\"menuInfo\":"
                    + "{\"menuId\":1,\"menuName\":\"Mains\",\"menuDesc\":\"\"},\"productList\":[{\"productId\":100,\"shopId\":9,"
                    + "\"productName\":\"Wontons\",\"productPrice\":550,\"skuList\":[]}]}]}]}");
            server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
            server.answer("/api/app/user/combined/order/shopDisplay", "{\"delivery\":{\"showFlag\":0},\"pickup\":{\"showFlag\":0}}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            CategoryLandingViewParams params = new CategoryLandingViewParams();
            params.setSelCategoryId(5);
            CategoryLandingActivity page = Routes.open("/app/ui/sale/category/CategoryLandingActivity", params);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView())
                    .contains("Dumpling House"));

            List<String> card = MarketStoreDetailsFragmentTest.texts(
                    GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(page.getWindow().getDecorView(), "Dumpling House")));
            assertTrue(card.toString(), card.contains("4.8") && card.stream().anyMatch(t -> t.contains("1.2km")));

            GroupStoreListActivityTest.row(GroupStoreListActivityTest.text(page.getWindow().getDecorView(), "Dumpling House"))
                    .performClick();
            Activity store = Routes.start(Routes.nextStarted());
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView())
                    .contains("Wontons"));
            String menu = server.received.get("/api/app/user/v1/shop/menuList");
            assertTrue(menu, menu != null && menu.contains("9"));
            assertTrue(MarketStoreDetailsFragmentTest.texts(store.getWindow().getDecorView()).contains("Wontons"));
        }
    }
}
