/*
 * Requests a shop's merchant information and exposes the result as LiveData. loadMerchantInfo
 * sends the ShopApi request through the inherited api() helper. Its success callback writes the
 * returned bean into the holder that getMerchantInfoLiveData returns to observers.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.merchant;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreMerchantViewParams;

import shop.api.ShopApi;

public class StoreMerchantViewModel extends BaseFragmentViewModel<StoreMerchantViewParams> {

    private MutableLiveData<MerchantInfoDataBean> merchantInfoLiveData;

    /**
     * Creates the holder on the first call and returns that same instance afterwards, so observers
     * and the callback share one LiveData.
     */
    public MutableLiveData<MerchantInfoDataBean> getMerchantInfoLiveData() {
        if (merchantInfoLiveData == null) {
            merchantInfoLiveData = new MutableLiveData<>();
        }
        return merchantInfoLiveData;
    }


    public void loadMerchantInfo(long shopId) {
        api().request(
                ShopApi.loadMerchantInfo(shopId)
        ).subscribe(new LoadingObserver<MerchantInfoDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull MerchantInfoDataBean merchantInfoDataBean) {
                // Going through the getter creates the holder if no observer has asked for it yet.
                StoreMerchantViewModel.this.getMerchantInfoLiveData().setValue(merchantInfoDataBean);
            }
        });
    }

}
