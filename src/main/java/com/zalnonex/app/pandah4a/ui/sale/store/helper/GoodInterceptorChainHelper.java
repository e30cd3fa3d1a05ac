/*
 * Builds one InterceptorChain of checks used before changing a product's count, and gives it out
 * through getChain. The constructor registers, in this order: pickup type, shop status (only when
 * isCheckShopStatus is true), tobacco and alcohol, maximum quantity, and whether the product is
 * still on sale. The shop-status check reads this helper's canAddCart field each time it runs, so
 * setCanAddCart can be called at any time after construction, and the latest value is used.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.helper;

import android.util.Pair;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.ShopProductSearch;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.InterceptorChain;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.AbsShopStatusInterceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.AbsTobaccoInterceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.GoodsMaxLimitNumInterceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.GoodsPickUpTypeInterceptor;
import com.zalnonex.app.pandah4a.widget.goods.interceptor.impl.OperationStatusInterceptor;
import com.ixrotix.panda.android.lib.tool.ToolException;

public class GoodInterceptorChainHelper {
    /**
     * Defaults to false, so with shop-status checking on and setCanAddCart never called, the
     * shop-status interceptor always reports that adding is not allowed.
     */
    private boolean canAddCart;
    private final InterceptorChain chain;

    public GoodInterceptorChainHelper(IBaseView<?> iBaseView, boolean isCheckShopStatus) {
        chain = new InterceptorChain(iBaseView);

        chain.registerInterceptor(new GoodsPickUpTypeInterceptor(iBaseView));
        // With isCheckShopStatus false, no shop-status interceptor exists and canAddCart is never
        // read.
        if (isCheckShopStatus) {
            chain.registerInterceptor(createShopStatusInterceptor());
        }

        chain.registerInterceptor(createTobaccoInterceptor());
        chain.registerInterceptor(new GoodsMaxLimitNumInterceptor());
        //商品是否已下架
        chain.registerInterceptor(new OperationStatusInterceptor());
    }

    /**
     * Finds the product's sale type from whichever known item type is passed in, then returns a
     * pair: first whether the product is tobacco, second whether it is alcohol.
     */
    private AbsTobaccoInterceptor createTobaccoInterceptor() {
        return new AbsTobaccoInterceptor() {
            @Override
            public Pair<Boolean, Boolean> isTobaccoAlcoholGoods(Object instance) {
                // -1 marks that no known type matched.
                int productSaleType = -1;

                // These are separate ifs, not else-ifs, so when an instance matches more than one
                // type the last match wins; a StoreBoughtProductModel, for example, matches the
                // StoreProductShowModel branch because it extends that class.
                if (instance instanceof ShopProductSearch) {
                    ShopProductSearch search = (ShopProductSearch) instance;
                    productSaleType = search.getProductSaleType();
                }
                if (instance instanceof StoreProductShowModel) {
                    // This goes through getProductBean, so a row whose productModel is null throws
                    // a NullPointerException here.
                    StoreProductShowModel showModel = (StoreProductShowModel) instance;
                    productSaleType = showModel.getProductBean().getProductSaleType();
                }

                if (instance instanceof ProductBean) {
                    ProductBean bean = (ProductBean) instance;
                    productSaleType = bean.getProductSaleType();
                }
                if (instance instanceof ProductModel) {
                    ProductModel model = (ProductModel) instance;
                    productSaleType = model.getProductBean().getProductSaleType();
                }

                if (instance instanceof ShopCartGoodItemBean) {
                    ShopCartGoodItemBean shopCarItem = (ShopCartGoodItemBean) instance;
                    productSaleType = shopCarItem.getProductSaleType();
                }
                if (instance instanceof StoreAddRecommendProductModel) {
                    productSaleType = ((StoreAddRecommendProductModel) instance).getProductBean().getProductSaleType();
                }

                if (instance instanceof MarketStoreRecommendProductModel) {
                    productSaleType = ((MarketStoreRecommendProductModel) instance).getProductBean().getProductSaleType();
                }

                if (instance instanceof CheckoutShippingAddonProductBean) {
                    productSaleType = ((CheckoutShippingAddonProductBean) instance).getProductSaleType();
                }

                // An unmatched instance is logged and treated as neither tobacco nor alcohol. A
                // matched product whose real sale type is -1 takes this path too.
                if (productSaleType == -1) {
                    ToolException.printStackTrace(GoodInterceptorChainHelper.class, "createTobaccoInterceptor()方法未匹配到商品实例", null);
                    return new Pair<>(false, false);
                }
                // Both flags come from the same sale type, so one product can be reported as
                // tobacco and alcohol at once if both checks accept that value.
                return new Pair<>(BusinessStoreDetails.isTobaccoProduct(productSaleType), BusinessStoreDetails.isAlcoholProduct(productSaleType));
            }
        };
    }

    private AbsShopStatusInterceptor createShopStatusInterceptor() {
        return new AbsShopStatusInterceptor() {
            @Override
            public boolean canAddCart() {
                // Reads the outer field when called, not a copy taken at creation, so a later
                // setCanAddCart call changes what this interceptor returns.
                return GoodInterceptorChainHelper.this.canAddCart;
            }
        };
    }

    public void setCanAddCart(boolean canAddCart) {
        this.canAddCart = canAddCart;
    }

    /**
     * Always the same instance built in the constructor, since the field is final, so every caller
     * shares one chain and its registered interceptors.
     */
    public InterceptorChain getChain() {
        return chain;
    }
}
