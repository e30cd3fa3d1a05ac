package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.full;

import static org.junit.Assert.assertEquals;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddProductRecommendDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreAddRecommendModel;

import java.util.Collections;

import addrecommend.AddRecommendManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The full product list of the store page: recommended products take their price from the menu that lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFullProductViewModelTest {

    private static ProductBean product(long id, int priceInCents) {
        ProductBean bean = new ProductBean();
        bean.setProductId(id);
        bean.setProductPrice(priceInCents);
        return bean;
    }

    @Test
    public void recommendedProductTakesThePriceOfAMenuWithAnEmptySubMenuList() {
        StoreMenuInfoBean menuInfo = new StoreMenuInfoBean();
        menuInfo.setMenuId(7);
        SubMenuContainerBean menu = new SubMenuContainerBean();
        menu.setMenuInfo(menuInfo);
        menu.setProductList(Collections.singletonList(product(1L, 1250)));
        menu.setSubMenuList(Collections.emptyList());

        ProductBean recommended = product(1L, 900);
        StoreAddProductRecommendDataBean recommendData = new StoreAddProductRecommendDataBean();
        recommendData.setProductList(Collections.singletonList(recommended));
        AddRecommendManager recommendManager = new AddRecommendManager();
        recommendManager.getModels().add(new StoreAddRecommendModel(recommendData));

        StoreFullProductViewModel vm = new StoreFullProductViewModel();
        vm.setViewParams(new StoreProductViewParams());
        vm.buildProductModels(Collections.singletonList(menu), recommendManager);

        assertEquals(1250, recommended.getProductPrice());
    }
}
