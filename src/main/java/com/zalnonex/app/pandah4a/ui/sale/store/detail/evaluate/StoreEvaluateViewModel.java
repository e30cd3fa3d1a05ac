/*
 * Fetches one page of a store's evaluations and passes it to the view through LiveData. The view
 * observes getEvaluateData and calls loadEvaluations with a page number and size. The shop id is
 * read from the view params, so they must be set before any load. Each finished request also sends
 * a FlagMessageHandler(false) to the view.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreEvaluateDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEvaluateViewParams;

import message.FlagMessageHandler;

import shop.api.ShopApi;

/**
 * @description 店铺评价列表ViewModel
 */
public class StoreEvaluateViewModel
        extends BaseFragmentViewModel<StoreEvaluateViewParams> {

    /**
     * Created lazily by getEvaluateData rather than at construction.
     */
    private MutableLiveData<StoreEvaluateDataBean> evaluateData;

    /**
     * getter
     *
     * @return LiveData
     */
    public MutableLiveData<StoreEvaluateDataBean> getEvaluateData() {
        if (evaluateData == null) {
            evaluateData = new MutableLiveData<>();
        }
        return evaluateData;
    }

    /**
     * 加载评价数据
     *
     * @param pageNo   分页页码
     * @param pageSize 分页大小
     */
    public void loadEvaluations(int pageNo, int pageSize) {
        // Every call starts a new request, and a successful result replaces whatever page the
        // LiveData held before.
        api().request(
                ShopApi.loadStoreEvaluations(getViewParams().getShopId(), pageNo, pageSize)
        ).subscribe(new ApiObserver<StoreEvaluateDataBean>(this) {

            // Receives the net-error flag with nullable data and error, and after the base
            // handling sends the flag message to the view.
            @Override
            protected void onLastCall(boolean isNetError, @Nullable StoreEvaluateDataBean data, @Nullable Throwable e) {
                super.onLastCall(isNetError, data, e);
                callView(new FlagMessageHandler(false));
            }

            @Override
            protected void onSuccess(@NonNull StoreEvaluateDataBean data) {
                getEvaluateData().setValue(data);
            }
        });
    }
}
