package com.zalnonex.app.pandah4a.ui.account.intergral.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.StandInServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel;
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the points mall. Its first page from the server shows as a banner row, a category row, then one cell a product.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallActivityTest {

    @Test
    public void firstPageShowsBannerCategoriesThenProducts() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/integral/index", "{\"adList\":[{\"adId\":1,\"adDetailImg\":\"a.png\"}],"
                    + "\"categoryList\":[{\"categoryId\":7,\"categoryName\":\"Drinks\"}],"
                    + "\"productList\":[{\"productId\":11,\"productName\":\"Tea\",\"integral\":300},"
                    + "{\"productId\":12,\"productName\":\"Cup\",\"integral\":900}]}");
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IntegralMallActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            IntegralMallActivity activity = Robolectric.buildActivity(IntegralMallActivity.class, intent).setup().get();
            RecyclerView grid = activity.findViewById(ViewIds.rv_integral_mall);
            StandInServer.idleUntil(() -> MarketStoreDetailsFragmentTest.texts(grid).contains("Cup"));

            List<?> rows = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
            assertEquals(4, rows.size());
            assertTrue(rows.get(0) instanceof IntegralMallBannerModel);
            assertTrue(rows.get(1) instanceof IntegralMallCategoryModel);
            assertEquals(11, ((IntegralProductBean) rows.get(2)).getProductId());
            assertEquals(900, ((IntegralProductBean) rows.get(3)).getIntegral());
            // the products show with their names and points
            List<String> shown = MarketStoreDetailsFragmentTest.texts(grid);
            assertTrue(shown.toString(), shown.containsAll(List.of("Drinks", "Tea", "Cup")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("900 ")));
        }
    }
}
