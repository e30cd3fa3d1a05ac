/*
 * Opens the product detail page for a product chosen in a store's product list. It combines this
 * fragment's store-level view params with the chosen product's id and navigates through the
 * attached view host.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.entity.params.ProductDetailsViewParams;

public class StoreProductViewModel extends BaseFragmentViewModel<StoreProductViewParams> {
    public void openProductDetails(ProductModel model) {
        // The shop counts as open only when shopStatus is 0, and buying while closed is allowed
        // only when isCloseCanBuy is exactly 1.
        ProductDetailsViewParams viewParams = new ProductDetailsViewParams(new ProductDetailsViewParams.Builder(getViewParams().getStoreId(), model.getProductBean().getProductId())
                .setIsShopOpen(getViewParams().getShopStatus() == 0)
                .setIsCloseCanBuy(getViewParams().getIsCloseCanBuy() == 1));
        callView(host -> host.getNavi().navigate("/app/ui/sale/store/productdetail/ProductDetailActivity", viewParams));
    }

}
