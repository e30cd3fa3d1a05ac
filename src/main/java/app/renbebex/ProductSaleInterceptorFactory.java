/*
 * Assembles a GoodsOperator interceptor chain that a product passes through before it is added for
 * sale. The chain gets a delivery check, an optional shop-open check, a tobacco/alcohol sale-type
 * check, a product limit check and a goods flag check, added in that order. submit() wraps the
 * params and success callback in a GoodsItemImpl and runs the chain with the given mode. The
 * shop-open check reads tobaccoEnabled each time it runs, so setTobaccoEnabled takes effect for
 * later submissions without rebuilding the chain.
 */
package app.renbebex;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreRecommendProductModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendProductModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.ShopProductSearch;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.cart.actions.CartDisplayHelper;

import operator.GoodsOperator;

import app.sale.interceptor.DeliveryInterceptor;
import app.sale.interceptor.GoodsFlagInterceptor;
import app.sale.interceptor.ProductLimitInterceptor;
import app.sale.interceptor.ShopOpenInterceptor;
import app.sale.interceptor.TobaccoDialogInterceptor;

import velsabex.GoodsItemImpl;
import velsabex.GoodsParamsModel;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class ProductSaleInterceptorFactory {

    private final GoodsOperator chain;
    /**
     * Defaults to false, so the shop-open interceptor reports the shop closed until
     * setTobaccoEnabled(true) is called.
     */
    private boolean tobaccoEnabled;

    public ProductSaleInterceptorFactory(IBaseView<?> view, boolean tobaccoRequested) {
        chain = new GoodsOperator(view);
        chain.addInterceptor(new DeliveryInterceptor(view));

        // Without tobaccoRequested the chain has no shop-open step at all, and tobaccoEnabled then
        // has no effect on it.
        if (tobaccoRequested) {
            chain.addInterceptor(createShopOpenInterceptor());
        }

        chain.addInterceptor(createSaleTypeInterceptor());
        chain.addInterceptor(new ProductLimitInterceptor());
        chain.addInterceptor(new GoodsFlagInterceptor());
    }

    /**
     * The anonymous subclass captures this factory, so isShopOpen returns the current field value
     * rather than a copy taken at construction.
     */
    private @NonNull ShopOpenInterceptor createShopOpenInterceptor() {
        return new ShopOpenInterceptor() {
            @Override
            public boolean isShopOpen() {
                return tobaccoEnabled;
            }
        };
    }

    private @NonNull TobaccoDialogInterceptor createSaleTypeInterceptor() {
        return new TobaccoDialogInterceptor() {
            @Override
            public Pair<Boolean, Boolean> resolveTipFlags(@NonNull Object any) {
                // -1 marks "no recognised product type". The checks are independent ifs, so an
                // object matching more than one type keeps the last match. Wrapper models read the
                // sale type from their nested product bean.
                int saleType = -1;
                if (any instanceof ShopProductSearch) {
                    saleType = ((ShopProductSearch) any).getProductSaleType();
                }
                if (any instanceof StoreProductShowModel) {
                    saleType = ((StoreProductShowModel) any).getProductBean().getProductSaleType();
                }
                if (any instanceof ProductBean) {
                    saleType = ((ProductBean) any).getProductSaleType();
                }
                if (any instanceof ProductModel) {
                    saleType = ((ProductModel) any).getProductBean().getProductSaleType();
                }
                if (any instanceof ShopCartGoodItemBean) {
                    saleType = ((ShopCartGoodItemBean) any).getProductSaleType();
                }
                if (any instanceof StoreAddRecommendProductModel) {
                    saleType = ((StoreAddRecommendProductModel) any).getProductBean().getProductSaleType();
                }
                if (any instanceof MarketStoreRecommendProductModel) {
                    saleType = ((MarketStoreRecommendProductModel) any).getProductBean().getProductSaleType();
                }
                if (any instanceof CheckoutShippingAddonProductBean) {
                    saleType = ((CheckoutShippingAddonProductBean) any).getProductSaleType();
                }

                // An unrecognised object is logged through ToastUtils.e and gets (false, false),
                // meaning neither the tobacco nor the alcohol tip is shown.
                if (saleType == -1) {
                    ToastUtils.e(ProductSaleInterceptorFactory.class, "createTobaccoInterceptor()方法未匹配到商品实例", null);
                    return new Pair<>(false, false);
                }

                // The first element is the tobacco flag and the second the alcohol flag, both
                // derived from the same sale type.
                return new Pair<>(CartDisplayHelper.isTobacco(saleType), CartDisplayHelper.isAlcohol(saleType));
            }
        };
    }

    public @NonNull GoodsOperator getChain() {
        return chain;
    }

    /** Whether the shop takes orders now; the shop-open check reads it when it runs. */
    public boolean isTobaccoEnabled() {
        return tobaccoEnabled;
    }

    public void setTobaccoEnabled(boolean tobaccoEnabled) {
        this.tobaccoEnabled = tobaccoEnabled;
    }

    /**
     * Each call builds a fresh GoodsItemImpl; onSuccess is handed to it together with params.
     */
    public void submit(@NonNull GoodsParamsModel params, int mode, @NonNull Runnable onSuccess) {
        chain.operate(new GoodsItemImpl(params, onSuccess), mode);
    }
}
