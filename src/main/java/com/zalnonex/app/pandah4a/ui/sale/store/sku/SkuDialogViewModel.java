/*
 * Backs a SKU dialog with two LiveData holders: one for SKU detail and one for the price returned
 * when the selected tags change. requestSkuTagAddReduce sends the request through the shop API
 * and, on success, publishes the result to the second holder for the dialog to observe.
 * isShopFavorite reads the cart cache for the shop id in the view params, so those params must be
 * set before it is called.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.SkuTagAddReduceRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuTagAddReduceDataBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.cart.CartCacheManager;

import shop.api.ShopApi;

public class SkuDialogViewModel extends BaseFragmentViewModel<SkuDialogViewParams> {
    private MutableLiveData<SkuDetailBean> skuDetailLiveData;
    private MutableLiveData<SkuTagAddReduceDataBean> tagAddReduceLiveData;

    /**
     * Created on the first call and then reused, so an early observer and the later request
     * callback share one instance.
     */
    public MutableLiveData<SkuDetailBean> getSkuDetailLiveData() {
        return null == skuDetailLiveData ? (skuDetailLiveData = new MutableLiveData<>()) : skuDetailLiveData;
    }

    public MutableLiveData<SkuTagAddReduceDataBean> getTagAddReduceLiveData() {
        return null == tagAddReduceLiveData ? (tagAddReduceLiveData = new MutableLiveData<>()) : tagAddReduceLiveData;
    }


    public boolean isShopFavorite() {
        return CollectionUtils.isNotEmpty(CartCacheManager.getInstance().getShopCarts(getViewParams().getShopId()));
    }

    public void requestSkuTagAddReduce(SkuTagAddReduceRequestParams request) {
        // Only the success callback publishes here, so a request that does not succeed leaves the
        // last published value in place.
        sendRequest(ShopApi.loadSkuPrice(request)).subscribe(new SimpleObserver<SkuTagAddReduceDataBean>() {
            @Override
            protected void onSuccess(@NonNull SkuTagAddReduceDataBean bean) {
                getTagAddReduceLiveData().setValue(bean);
            }
        });
    }
}
