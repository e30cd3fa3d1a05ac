package com.zalnonex.app.pandah4a.ui.fresh.goods.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;

import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.favor.entity.GoodsFavorViewParams;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.ProductDetailActivityTest;

import fresh.cart.LanvaRioManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: a fresh goods' detail page. It asks the server for the goods it was opened with and shows its name, title,
 * sale and original prices, delivery time and purchase limit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class GoodsDetailsActivityTest {

    @Test
    public void theGoodsDetailsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/goods/getGoods", "{\"goodsId\":7,\"goodsName\":\"Whole Milk 1L\","
                    + "\"goodsTitle\":\"Fresh from the farm\",\"price\":\"1.20\",\"originalPrice\":\"1.50\","
                    + "\"deliveryTime\":\"Delivered tomorrow\",\"restrictionText\":\"Limit 2 per order\",\"status\":1,"
                    + "\"primaryPicList\":[]}");
            server.answer("/goods/relate", "{\"collocationGoodsList\":[{\"goodsId\":8,\"goodsName\":\"Cereal\",\"status\":1,"
                    + "\"price\":\"1.00\",\"originalPrice\":\"1.40\",\"currency\":\"GBP\"}],"
                    + "\"similarGoodsList\":[{\"goodsId\":9,\"goodsName\":\"Oat Milk\",\"status\":1}]}");
            Activity page = Routes.open(GoodsDetailsActivity.PATH, new GoodsDetailsViewParams(7, "Milk"));

            StandInServer.idleUntil(() -> shown(page).contains("Fresh from the farm") && shown(page).contains("Cereal"));
            List<String> shown = shown(page);
            assertTrue(server.received.get("/goods/getGoods"),
                    server.received.get("/goods/getGoods").contains("\"goodsId\":7"));
            assertTrue(shown.toString(), shown.contains("Whole Milk 1L"));
            assertTrue(shown.toString(), shown.contains("GBP1.20"));
            assertTrue(shown.toString(), shown.contains("GBP1.50"));
            assertTrue(shown.toString(), shown.contains("Delivered tomorrow"));
            assertTrue(shown.toString(), shown.contains("Limit 2 per order"));
            // Both related groups come: the collocation goods show in the related pager.
            assertTrue(shown.toString(), shown.contains("Cereal"));
            // Goods with no preheat, count-down, ranking or meal deal show none of their words.
            for (String word : List.of("Starts soon", "Coming soon", "00:00:00", "Ranking list",
                    "Recommended meal deals")) {
                assertFalse(shown.toString(), shown.contains(word));
            }
            // The related goods' struck-out old price carries its currency.
            assertTrue(shown.toString(), shown.contains("GBP1.40"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.iv_back));
            assertTrue(page.isFinishing());
        }
    }

    /**
     * Goods with several SKUs open the SKU picker instead of adding at once; it preselects the first SKU in stock
     * and shows its prices, and adding there puts that SKU in the cart.
     */
    @Test
    public void goodsWithSkusAddTheFirstSkuInStock() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/goods/getGoods", "{\"goodsId\":7,\"goodsName\":\"Whole Milk\",\"haveSku\":true,"
                    + "\"price\":\"0.90\",\"status\":1}");
            server.answer("/goods/getSku", "{\"goodsId\":7,\"goodsName\":\"Whole Milk\",\"status\":1,\"sku\":["
                    + "{\"goodsSkuId\":71,\"specValue\":\"500ml\",\"price\":\"0.90\",\"stock\":0},"
                    + "{\"goodsSkuId\":72,\"specValue\":\"1L\",\"price\":\"1.20\",\"originalPrice\":\"1.95\",\"stock\":5},"
                    + "{\"goodsSkuId\":73,\"specValue\":\"2L\",\"price\":\"2.00\",\"stock\":3}]}");
            server.answer("/shopcart/addShopcart", "{}");
            FragmentActivity page = (FragmentActivity) Routes.open(GoodsDetailsActivity.PATH,
                    new GoodsDetailsViewParams(7, "Milk"));
            StandInServer.idleUntil(() -> shown(page).contains("Whole Milk"));

            Screen.tap(page.findViewById(ViewIds.gccv_cart_count).findViewById(ViewIds.iv_goods_add));
            StandInServer.idleUntil(() -> skuView(page, ViewIds.iv_num_add) != null
                    && server.requested.contains("/goods/getSku"));
            StandInServer.idleUntil(() -> skuView(page, ViewIds.tv_first_add_cart).isShown()
                    && ((RecyclerView) skuView(page, ViewIds.rv_sku)).getAdapter().getItemCount() == 3);
            assertFalse(server.requested.contains("/shopcart/addShopcart"));
            // The options stand side by side.
            RecyclerView options = (RecyclerView) skuView(page, ViewIds.rv_sku);
            View first = options.getChildAt(0);
            View second = options.getChildAt(1);
            assertTrue(first.getTop() + "/" + second.getTop(), second != null && first.getTop() == second.getTop()
                    && second.getLeft() >= first.getRight());
            // the preselected SKU's old price carries the currency the reply gives once, at its top
            assertEquals("GBP1.95", ((TextView) skuView(page, ViewIds.tv_sku_strike_through_price)).getText().toString());
            Screen.assertTextsApart(options);
            // The chosen 1L looks unlike the 2L not chosen; "Add to cart" reads on its button.
            assertTrue(ProductDetailActivityTest.drawnColour(second) != ProductDetailActivityTest.drawnColour(options.getChildAt(2)));
            Screen.assertReadable(second.findViewById(ViewIds.tv_spu));
            Screen.assertReadable((TextView) skuView(page, ViewIds.tv_first_add_cart), 4.5);
            Screen.tap(skuView(page, ViewIds.tv_first_add_cart));

            StandInServer.idleUntil(() -> server.received.containsKey("/shopcart/addShopcart"));
            String added = server.received.get("/shopcart/addShopcart");
            assertTrue(String.valueOf(added), added != null && added.contains("\"goodsSkuId\":72"));
            // The cart reload the add starts ends before the test does.
            StandInServer.idleUntil(() -> server.requested.contains("/shopcart/getShopCartList")
                    && Boolean.FALSE.equals(LanvaRioManager.Companion.get().getProtectedLiveData().getValue()));
        }
    }

    /** Alcohol asks the buyer's age before its first add: nothing goes to the cart until Yes. */
    @Test
    public void alcoholAsksTheAgeBeforeItsFirstAdd() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/goods/getGoods", "{\"goodsId\":7,\"goodsSkuId\":70,\"goodsName\":\"Red Wine\","
                    + "\"isAlcohol\":1,\"price\":\"9.00\",\"status\":1}");
            server.answer("/shopcart/addShopcart", "{}");
            FragmentActivity page = (FragmentActivity) Routes.open(GoodsDetailsActivity.PATH,
                    new GoodsDetailsViewParams(7, "Wine"));
            StandInServer.idleUntil(() -> shown(page).contains("Red Wine"));

            Screen.tap(page.findViewById(ViewIds.gccv_cart_count).findViewById(ViewIds.iv_goods_add));
            StandInServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(ask != null && ask.isShowing());
            assertFalse(server.requested.contains("/shopcart/addShopcart"));
            Screen.tap(ask.findViewById(ViewIds.tv_alter_dialog_two_button_right));
            StandInServer.idleUntil(() -> server.received.containsKey("/shopcart/addShopcart"));
            assertTrue(server.received.containsKey("/shopcart/addShopcart"));
            StandInServer.idleUntil(() -> server.requested.contains("/shopcart/getShopCartList")
                    && Boolean.FALSE.equals(LanvaRioManager.Companion.get().getProtectedLiveData().getValue()));
        }
    }

    /** The goods' offers dialog keeps the goods id when its params go through a parcel (as on a restore). */
    @Test
    public void theOffersDialogParamsKeepTheGoodsIdThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new GoodsFavorViewParams(7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(7, GoodsFavorViewParams.CREATOR.createFromParcel(parcel).getGoodsId());
        parcel.recycle();
    }

    /** A view of the open SKU picker. */
    private static View skuView(FragmentActivity page, int id) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getView() != null && fragment.getView().findViewById(ViewIds.rv_sku) != null) {
                return fragment.getView().findViewById(id);
            }
        }
        return null;
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
