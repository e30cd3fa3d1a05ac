package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: a dish's detail page (English layout). The dish's sizes and extras come from the server; the add-to-cart
 * button tells the count and what they cost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
public class EnProductDetailsActivityTest {

    /** One of the size at GBP5, no extra yet: the button reads "Add 1 to cart · GBP5". */
    @Test
    public void theAddButtonShowsWhatTheChosenDishesCost() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/v1/product/detail", "{\"currency\":\"GBP\",\"recommendProductList\":[],"
                    + "\"productDetail\":{\"productId\":100,\"shopId\":9,\"productName\":\"Noodles\",\"productPrice\":500,"
                    + "\"productImg\":\"\",\"productDesc\":\"Beef broth\",\"hasSku\":1,\"skuList\":[]},"
                    + "\"skuDetail\":{\"defaultSkuId\":11,\"sku\":[{\"specGroupId\":1,\"specGroupName\":\"Size\","
                    + "\"specValues\":[{\"specValueName\":\"Large\",\"productSkuId\":[11]}]}],"
                    + "\"tagModels\":[{\"tagGroupId\":5,\"tagGroupName\":\"Extras\",\"tagValues\":[{\"productTagId\":51,"
                    + "\"productTagName\":\"Egg\",\"tagPrice\":100,\"orgTagPrice\":100,\"currency\":\"GBP\"}]}],"
                    + "\"validCombination\":[{\"productSkuId\":11,\"price\":500,\"orgPrice\":500,\"currency\":\"GBP\"}]}}");
            ProductDetailsViewParams params = new ProductDetailsViewParams();
            params.setShopId(9);
            params.setProductId(100);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EnProductDetailsActivity.class)
                    .putExtra("key_view_params", params);
            EnProductDetailsActivity activity = Robolectric.buildActivity(EnProductDetailsActivity.class, intent).setup().get();
            TextView add = activity.findViewById(ViewIds.tv_add_cart);
            StandInServer.idleUntil(() -> add.getText().toString().startsWith("Add 1"));

            assertEquals("Add 1 to cart · GBP5", add.getText().toString());
        }
    }
}
