package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.FreshStoreCategoryViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean;

import app.testing.RoutedApp;
import app.testing.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: a fresh store's category page, which keeps each tab's product pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class FreshStoreCategoryViewModelTest {

    private static final String PRODUCTS = "/api/app/user/shop/v2/supermarket/category/page/productList";

    @Test
    public void aTabsLateReplyDoesNotReplaceTheProductsOfTheTabNowShown() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            FreshStoreCategoryViewModel viewModel = new FreshStoreCategoryViewModel(new SavedStateHandle());
            FreshStoreCategoryViewParams params = new FreshStoreCategoryViewParams();
            params.setStoreId(5L);
            viewModel.setViewParams(params);
            CategoryTabItemModel fruit = tab(1L);
            CategoryTabItemModel meat = tab(2L);

            server.answer(PRODUCTS, "{\"pageNo\":1,\"hasMore\":true,\"list\":[{\"productId\":21}]}");
            viewModel.selectTab(meat, null, 0L, null);
            StandInServer.idleUntil(() -> viewModel.getProductListLiveData().getValue() != null);

            // The user opens fruit, and goes back to meat before fruit's products arrive.
            server.answer(PRODUCTS, "{\"pageNo\":1,\"hasMore\":true,\"list\":[{\"productId\":11}]}");
            viewModel.selectTab(fruit, null, 0L, null);
            while (server.requested.size() < 2) {
                Thread.sleep(10);
            }
            viewModel.selectTab(meat, null, 0L, null);
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }

            viewModel.selectTab(meat, null, 0L, null);
            assertEquals(21L, viewModel.getProductListLiveData().getValue().getSecond().getList().get(0).getProductId());
        }
    }

    private static CategoryTabItemModel tab(long groupId) {
        SupermarketV2CategoryGroupBean group = new SupermarketV2CategoryGroupBean();
        group.setGroupId(groupId);
        return new CategoryTabItemModel().setCategoryGroup(group);
    }
}
