/*
 * Keeps the SKU detail of one product in a LiveData and fills it from a remote request keyed by
 * product id. The fragment observes getSkuDetail and calls loadSkuDetail. Each successful response
 * replaces the held value.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.common.remote.api.home.HomeAdApi;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDialogViewParams;

public class SkuDialogViewModel extends BaseFragmentViewModel<SkuDialogViewParams> {

    private MutableLiveData<SkuDetailBean> skuDetail;


    /**
     * Created on first access, so an observer registered before loading and the later setValue
     * share one instance.
     */
    public MutableLiveData<SkuDetailBean> getSkuDetail() {
        if (skuDetail == null) {
            skuDetail = new MutableLiveData<>();
        }
        return skuDetail;
    }

    public void loadSkuDetail(long namiProdId) {
        sendRequest(HomeAdApi.getProductSkuDetail(namiProdId))
                .subscribe(new RemoteBeanObserver<SkuDetailBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull SkuDetailBean detail) {
                        // Only the success callback writes here. The detail is non-null, so
                        // observers never receive null from this path.
                        getSkuDetail().setValue(detail);
                    }


                });
    }

}
