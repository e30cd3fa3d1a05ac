/*
 * Fetches goods detail data for a goods id and publishes it through LiveData, building on the
 * web-view ViewModel that is created from saved state. loadGoodsDetails builds the request, sends
 * it through api(), and on success pushes the result into detailLiveData for observers.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsBean;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.request.GoodsDetailsRequestParams;
import com.zalnonex.app.pandah4a.ui.other.webview.viewmodel.WebViewViewModel;

import app.qualalix.AppPreferences;
import app.api.GoodsApi;

/**
 * 商品详情 ViewModel
 *
 */
public class GoodsDetailsViewModel extends WebViewViewModel<GoodsDetailsViewParams> {

    /**
     * Written only by the success callback of loadGoodsDetails, so it holds null until the first
     * request succeeds.
     */
    private MutableLiveData<GoodsDetailsBean> detailLiveData = new MutableLiveData<>();

    public GoodsDetailsViewModel(SavedStateHandle stateHandle) {
        super(stateHandle);
    }

    public MutableLiveData<GoodsDetailsBean> getDetailLiveData() {
        return detailLiveData;
    }

    private MutableLiveData<Boolean> statusLiveData;

    public MutableLiveData<Boolean> getStatusLiveData() {
        // Created on first call, so every caller of this getter shares one instance.
        if (null == statusLiveData) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    /**
     * 加载商品详情
     *
     * @param goodsId 商品Id
     */
    public void loadGoodsDetails(long goodsId) {
        long homeSelAddressId = AppPreferences.getInstance().getKeyHomeSelAddressId();
        GoodsDetailsRequestParams requestParams;
        // An id of zero or below counts as no selected address; for example 0 sends goodsId alone,
        // while 15 sends both ids.
        if (homeSelAddressId <= 0) {
            requestParams = new GoodsDetailsRequestParams(goodsId);
        } else {
            requestParams = new GoodsDetailsRequestParams(goodsId, homeSelAddressId);
        }
        api().request(GoodsApi.getGoodsDetails(requestParams)).subscribe(new LoadingObserver<GoodsDetailsBean>(this) {
            @Override
            protected void onSuccess(@NonNull GoodsDetailsBean goodsBean) {
                // setValue is LiveData's main-thread setter, so this callback must run on the main
                // thread.
                detailLiveData.setValue(goodsBean);
            }
        });
    }
}
