package com.zalnonex.app.pandah4a.ui.fresh.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import app.flags.LiveDataCache;
import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.MakeUpFavorActivity;
import com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.favor.entity.MakeUpFavorViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.main.entity.BeldeNiaViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.search.FreshSearchMainActivity;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the fresh grocery's home. Opened for a store of the user's area, its two tabs show their titles and it loads
 * the home floors; their last floor, the goods flow, shows as tabs, and the first tab lists the goods the server
 * gives for its node.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class BeldeNiaActivityTest {

    @Test
    public void theHomeGoodsFlowShowsItsTabsAndGoods() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String floors = "[{\"type\":\"goods_flow\",\"items\":[{\"type\":12,\"mainTitle\":\"Fruit\"},"
                    + "{\"type\":13,\"mainTitle\":\"Bakery\"}]}]";
            server.answer("/index/getIndex", "{\"indexList\":" + JSONObject.quote(floors) + "}");
            server.answer("/index/getGoodsList", "{\"current\":1,\"size\":20,\"total\":1,\"records\":[{\"goodsId\":5,"
                    + "\"goodsName\":\"Royal Gala Apples\",\"price\":\"2.10\",\"originalPrice\":\"2.10\",\"status\":1}]}");
            Activity page = Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Royal Gala Apples"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Fruit") && shown.contains("Bakery"));
            assertTrue(shown.toString(), shown.contains("Store"));
            assertTrue(shown.toString(), shown.contains("Royal Gala Apples") && shown.contains("GBP2.10"));
            String asked = server.received.get("/index/getGoodsList");
            assertTrue(asked, asked.contains("\"type\":12"));
            // The empty state and the closed cart panels show none of their words; the cart bar says it is empty.
            for (String word : List.of("Change address", "Delivery fee details", "Price details", "Estimated price")) {
                assertFalse(shown.toString(), shown.contains(word));
            }
            assertTrue(shown.toString(), shown.contains("Your cart is empty"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            Screen.tap(page.findViewById(ViewIds.tv_fresh_main_search));
            assertEquals(FreshSearchMainActivity.class.getName(), Routes.nextStarted().getComponent().getClassName());
            Screen.tap(page.findViewById(ViewIds.iv_title_back));
            assertTrue(page.isFinishing());
        }
    }

    /** A goods-list advert of the flow that comes without adverts is passed over; the goods after it show. */
    @Test
    public void anAdvertWithoutAdvertsLeavesTheGoodsFlowShowing() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/index/getIndex", "{\"indexList\":" + JSONObject.quote("[{\"type\":\"goods_flow\","
                    + "\"items\":[{\"type\":12,\"mainTitle\":\"Fruit\"}]}]") + "}");
            server.answer("/index/getGoodsList", "{\"current\":1,\"size\":20,\"total\":2,\"records\":["
                    + "{\"flowSceneStyleType\":4,\"flowAdVO\":{\"adList\":[]}},{\"goodsId\":5,"
                    + "\"goodsName\":\"Royal Gala Apples\",\"price\":\"2.10\",\"originalPrice\":\"2.10\",\"status\":1}]}");
            Activity page = Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Royal Gala Apples"));
            assertTrue(shown(page).toString(), shown(page).contains("Royal Gala Apples"));
        }
    }

    /**
     * Opened for a goods (a category link), the page starts on the categories tab, at the category the server marks
     * selected for that goods, and lists that category's goods by their second category.
     */
    @Test
    public void aGoodsLinkOpensItsCategory() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/goods/getCategory", "{\"recommendShowLimit\":3,\"categoryList\":["
                    + "{\"categoryId\":11,\"categoryName\":\"Fruit & Veg\",\"isSelected\":0,"
                    + "\"childCategory\":[{\"categoryId\":111,\"categoryName\":\"Apples\"}]},"
                    + "{\"categoryId\":12,\"categoryName\":\"Dairy & Eggs\",\"isSelected\":1,"
                    + "\"childCategory\":[{\"categoryId\":121,\"categoryName\":\"Milk\"}]}]}");
            server.answer("/goods/getGoodsByFirstCategory", "{\"categoryList\":[{\"secondCategoryId\":121,"
                    + "\"secondCategoryName\":\"Milk\",\"goodsList\":[{\"goodsId\":7,\"goodsName\":\"Whole Milk 1L\","
                    + "\"price\":\"1.20\",\"originalPrice\":\"1.20\",\"status\":1}]}]}");
            BeldeNiaViewParams params = store();
            params.setClickProductId(7);
            Activity page = Routes.open(BeldeNiaActivity.PATH, params);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Whole Milk 1L"));
            List<String> shown = shown(page);
            assertTrue(server.received.get("/goods/getCategory"), server.received.get("/goods/getCategory").contains("7"));
            String asked = server.received.get("/goods/getGoodsByFirstCategory");
            assertTrue(asked, asked.contains("\"categoryId\":12"));
            assertTrue(shown.toString(), shown.contains("Dairy & Eggs") && shown.contains("Milk"));
            assertTrue(shown.toString(), shown.contains("Whole Milk 1L"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
        }
    }

    /** A category with no second categories of its own opens too and lists the goods the server gives for it. */
    @Test
    public void aCategoryWithoutSecondCategoriesOpens() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/goods/getCategory", "{\"recommendShowLimit\":3,\"categoryList\":["
                    + "{\"categoryId\":12,\"categoryName\":\"Dairy & Eggs\",\"isSelected\":1}]}");
            server.answer("/goods/getGoodsByFirstCategory", "{\"categoryList\":[{\"secondCategoryId\":121,"
                    + "\"secondCategoryName\":\"Milk\",\"goodsList\":[{\"goodsId\":7,\"goodsName\":\"Whole Milk 1L\","
                    + "\"price\":\"1.20\",\"originalPrice\":\"1.20\",\"status\":1}]}]}");
            BeldeNiaViewParams params = store();
            params.setClickProductId(7);
            Activity page = Routes.open(BeldeNiaActivity.PATH, params);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            StandInServer.idleUntil(() -> shown(page).contains("Whole Milk 1L"));
            assertTrue(shown(page).toString(), shown(page).contains("Whole Milk 1L"));
        }
    }

    /**
     * A grocery coupon's add-on link handed to the home (as the store page hands on the link it was opened for) opens
     * the coupon's add-on page for the signed-in user.
     */
    @Test
    public void aCouponLinkHandedToTheHomeOpensItsAddOnPage() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.hungrypanda.waimai.androidx-startup");
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            BeldeNiaViewParams params = store();
            String coupon = Base64.getEncoder().encodeToString("{\"redPacketId\":51}".getBytes(StandardCharsets.UTF_8));
            params.setFreshDeeplink(WebProtocolUtils.buildAbsoluteUrl("fresh/couponAddOnItems", Map.of("params", coupon)));
            Routes.open(BeldeNiaActivity.PATH, params);

            Intent next = Routes.nextStarted();
            assertEquals(MakeUpFavorActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(51, next.<MakeUpFavorViewParams>getParcelableExtra("key_view_params").getCouponBean().getRedPacketId());
        }
    }

    /**
     * With no store for the user's area the page is empty and offers choosing an address; once the home address
     * changes, the page takes the area's platform and default store from the server and shows that store's home.
     */
    @Test
    public void withoutAStoreAnAddressChangeBringsTheAreasHome() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/supermarket/getHpfConfig", "{\"portalId\":1,\"regionId\":2,\"defaultShopId\":3,"
                    + "\"hpfLogic\":true,\"cityName\":\"London\"}");
            server.answer("/index/getIndex", "{\"indexList\":" + JSONObject.quote("[{\"type\":\"goods_flow\","
                    + "\"items\":[{\"type\":12,\"mainTitle\":\"Fruit\"}]}]") + "}");
            Activity page = Routes.open(BeldeNiaActivity.PATH, new BeldeNiaViewParams());
            assertEquals(View.VISIBLE, page.findViewById(ViewIds.cl_empty).getVisibility());
            assertEquals(View.GONE, page.findViewById(ViewIds.vp_fresh_main).getVisibility());

            assertTrue(shown(page).toString(), shown(page).contains("No grocery store delivers to this address yet"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.tv_empty_action));
            assertEquals("com.zalnonex.app.pandah4a.ui.account.address.select.SelectAddressActivity",
                    Routes.nextStarted().getComponent().getClassName());

            LiveDataCache.getInstance().getTypedLiveData("event_key_home_address_changed", AddressBean.class)
                    .setValue(new AddressBean());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("Fruit"));
            assertTrue(shown(page).toString(), shown(page).contains("Fruit"));
            assertEquals(View.GONE, page.findViewById(ViewIds.cl_empty).getVisibility());
        }
    }

    /** The view params of a store (id 3) in a portal and region of the user's area (the other fresh page tests open it too). */
    public static BeldeNiaViewParams store() {
        FreshPlatformInfoBean platform = new FreshPlatformInfoBean();
        platform.setPortalId(1);
        platform.setRegionId(2);
        BeldeNiaViewParams params = new BeldeNiaViewParams();
        params.setStoreId(3);
        params.setFreshPlatformInfoBean(platform);
        return params;
    }

    public static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
