package com.zalnonex.app.pandah4a.ui.sale.store.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.SkuDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a dish's detail page. The product asked for comes from the server and its name and price show; a dish with
 * options opens the options sheet, whose chosen size and extra go into the bag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class ProductDetailActivityTest {

    private static ProductDetailActivity open(StandInServer server, int hasSku) throws Exception {
        server.answer("/api/user/v1/product/detail", "{\"currency\":\"GBP\",\"startSendMoney\":1000,\"deliveryPrice\":200,"
                + "\"recommendProductList\":[],\"productDetail\":{\"productId\":100,\"shopId\":9,\"productName\":\"Dumplings\","
                + "\"productPrice\":650,\"productImg\":\"\",\"productDesc\":\"Pork and chive\",\"limitNum\":0,\"skuList\":[],"
                + "\"hasSku\":" + hasSku + ",\"systemMarketingTags\":[],\"merchantMarketingTags\":[],\"productTags\":[]}}");
        ProductDetailsViewParams params = new ProductDetailsViewParams();
        params.setShopId(9);
        params.setProductId(100);
        params.setShopName("Dumpling House");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity.class)
                .putExtra("key_view_params", params);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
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
                    + "\"productTagName\":\"Egg\",\"tagPrice\":100,\"orgTagPrice\":100,\"currency\":\"GBP\"}]}],"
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

            Screen.tap(sheet.findViewById(ViewIds.tv_add_cart));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/app/user/order/v3/shoppingCart"));
            String sent = server.received.get("/api/app/user/order/v3/shoppingCart");
            assertTrue(sent, sent.contains("\"productId\":100") && sent.contains("\"skuId\":12") && sent.contains("\"tagIds\":[\"51-1\"]"));
        }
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
