/*
 * Supplies the pay-success screen with its data. Each public method starts a request and returns a
 * new MutableLiveData that is set when a response arrives, so callers must observe the returned
 * object, and every call sends a fresh request with nothing cached. The private helpers wrap API
 * calls in sendRequest, using the order number from the view params. loadPaySuccessData merges the
 * popup ad, share packet and second-half requests into one PaySuccessDataModel and publishes it
 * once, when the merged stream completes or fails.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.VoucherShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.PaySuccessShareBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopListBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessDataModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;

import api.MainApi;
import api.VoucherApi;
import api2.UserApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 支付成功 viewmodel
 *
 */
public class PaySuccessViewModel extends BaseActivityViewModel<PaySuccessViewParams> {

    public PaySuccessViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Builds the popup ad request for this order, passing 1 to the params constructor as it
     * stands. withTimeout(5L) puts a bound on how long the ad call can take inside the merged
     * load.
     */
    private Observable<HomeAdDataBean> requestPopupAd() {
        PopupAdRequestParams params = new PopupAdRequestParams(1);
        params.setOrderSn(getViewParams().getOrderSn());
        return sendRequest(MainApi.fetchPopupAd(params).withTimeout(5L));
    }

    private Observable<PaySuccessShareBean> requestPaySuccessShare() {
        return sendRequest(UserApi.getSharePacket(getViewParams().getOrderSn()));
    }

    private Observable<SecondHalfBean> requestSecondHalf(SecondHalfRequestParams param) {
        return sendRequest(UserApi.getSecondHalfShopList(param));
    }

    /**
     * Sets the value on failure as well as on success, so observers also receive errData and must
     * check the bean's own state before using it.
     */
    public MutableLiveData<SecondHalfBean> fetchSecondHalf(SecondHalfRequestParams param) {
        MutableLiveData<SecondHalfBean> data = new MutableLiveData<>();
        requestSecondHalf(param).subscribe(new ApiObserver<SecondHalfBean>(this) {
            @Override
            protected void onFailure(@NonNull SecondHalfBean errData) {
                data.setValue(errData);
            }

            @Override
            protected void onSuccess(@NonNull SecondHalfBean bean) {
                data.setValue(bean);
            }
        });
        return data;
    }

    /**
     * Only onSuccess is overridden here, so when the request fails the returned LiveData is never
     * set and its observers get nothing.
     */
    public MutableLiveData<VoucherShopListBean> fetchVoucherShopList(VoucherShopListRequestParams params) {
        MutableLiveData<VoucherShopListBean> data = new MutableLiveData<>();
        sendRequest(VoucherApi.fetchPaySuccessWelfare(params)).subscribe(new LoadingObserver<VoucherShopListBean>(
                this
        ) {
            @Override
            protected void onSuccess(@NonNull VoucherShopListBean bean) {
                data.setValue(bean);
            }
        });
        return data;
    }

    /**
     * Results arrive in whatever order the three requests finish, and all three fill the same
     * dataModel, which is published only once, at the end.
     */
    public MutableLiveData<PaySuccessDataModel> loadPaySuccessData(SecondHalfRequestParams param) {
        MutableLiveData<PaySuccessDataModel> data = new MutableLiveData<>();
        PaySuccessDataModel dataModel = new PaySuccessDataModel();

        // Observable.merge subscribes to all three sources at once and types the stream as their
        // common supertype Parcelable. This is why onNext has to sort items by their runtime
        // class.
        Observable.merge(requestPopupAd(), requestPaySuccessShare(), requestSecondHalf(param))
                .subscribe(new Observer<Parcelable>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull Parcelable o) {
                        // An ad that is not isLogicOk is dropped, so the model's ad field stays
                        // unset and the screen gets no ad rather than an invalid one.
                        if (o instanceof HomeAdDataBean) {
                            HomeAdDataBean adBean = (HomeAdDataBean) o;
                            if (adBean.isLogicOk()) {
                                dataModel.setHomeAdDataBean(adBean);
                            }
                        } else if (o instanceof PaySuccessShareBean) {
                            dataModel.setPaySuccessShareBean((PaySuccessShareBean) o);
                        } else if (o instanceof SecondHalfBean) {
                            dataModel.setSecondHalfBean((SecondHalfBean) o);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // A merged stream ends at the first error from any source. The model is
                        // still published, holding only the results that arrived before the error,
                        // so any of its three fields may be unset.
                        data.setValue(dataModel);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after all three sources have completed, so every response
                        // that passed onNext's checks is in the model.
                        data.setValue(dataModel);
                    }
                });
        return data;
    }

    /**
     * Sends the same share-packet request as requestPaySuccessShare, but through a
     * LoadingObserver. Its LiveData is set only on success.
     */
    public MutableLiveData<PaySuccessShareBean> fetchPaySuccessShare() {
        MutableLiveData<PaySuccessShareBean> data = new MutableLiveData<>();
        sendRequest(UserApi.getSharePacket(getViewParams().getOrderSn())).subscribe(new LoadingObserver<PaySuccessShareBean>(
                this
        ) {
            @Override
            protected void onSuccess(@NonNull PaySuccessShareBean bean) {
                data.setValue(bean);
            }
        });
        return data;
    }

    public MutableLiveData<VoucherOrderItemBean> fetchVoucherOrderItem() {
        MutableLiveData<VoucherOrderItemBean> data = new MutableLiveData<>();
        // Goes through api().request instead of sendRequest and uses the voucher order number, not
        // the order number used by the other requests.
        api().request(VoucherApi.fetchMiniOrderDetail(getViewParams().getVoucherOrderSn())).subscribe(new LoadingObserver<VoucherOrderItemBean>(
                this
        ) {
            @Override
            protected void onSuccess(@NonNull VoucherOrderItemBean bean) {
                data.setValue(bean);
            }
        });
        return data;
    }

    /**
     * Same pattern as fetchVoucherShopList but calls fetchPaySuccessWelfareList. Failures leave
     * the returned LiveData unset.
     */
    public MutableLiveData<VoucherShopListBean> fetchVoucherShopListByParams(VoucherShopListRequestParams params) {
        MutableLiveData<VoucherShopListBean> data = new MutableLiveData<>();
        sendRequest(VoucherApi.fetchPaySuccessWelfareList(params)).subscribe(new LoadingObserver<VoucherShopListBean>(
                this
        ) {
            @Override
            protected void onSuccess(@NonNull VoucherShopListBean bean) {
                data.setValue(bean);
            }
        });
        return data;
    }
}
