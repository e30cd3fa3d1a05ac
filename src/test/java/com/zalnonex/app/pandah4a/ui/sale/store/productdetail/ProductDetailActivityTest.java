package com.zalnonex.app.pandah4a.ui.sale.store.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a dish's detail page. The product asked for comes from the server and its name and price show.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Test
    public void theAskedProductIsLoadedAndShown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v1/product/detail", "{\"currency\":\"GBP\",\"startSendMoney\":1000,\"deliveryPrice\":200,"
                    + "\"recommendProductList\":[],\"productDetail\":{\"productId\":100,\"shopId\":9,\"productName\":\"Dumplings\","
                    + "\"productPrice\":650,\"productImg\":\"\",\"productDesc\":\"Pork and chive\",\"limitNum\":0,\"skuList\":[],"
                    + "\"systemMarketingTags\":[],\"merchantMarketingTags\":[],\"productTags\":[]}}");
            ProductDetailsViewParams params = new ProductDetailsViewParams();
            params.setShopId(9);
            params.setProductId(100);
            params.setShopName("Dumpling House");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity.class)
                    .putExtra("key_view_params", params);
            ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            TextView name = activity.findViewById(ViewIds.tv_product_detail_name);
            StandInServer.idleUntil(() -> "Dumplings".contentEquals(name.getText()));

            assertEquals("Dumplings", name.getText().toString());
            assertTrue(server.received.get("/api/user/v1/product/detail"), server.received.get("/api/user/v1/product/detail").contains("\"productId\":100"));
            String price = ((TextView) activity.findViewById(ViewIds.tv_product_detail_sale_price)).getText().toString();
            assertTrue(price, price.contains("6.5"));
        }
    }
}
