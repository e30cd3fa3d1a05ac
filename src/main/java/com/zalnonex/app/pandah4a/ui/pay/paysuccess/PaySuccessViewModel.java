/*
 * Fetches what the payment success screen shows and hands it to the view through LiveData.
 * loadPaySuccessData starts the home ad, share packet and second half requests together and
 * collects whatever arrives into one PaySuccessDataModel, which it publishes when the merged
 * stream ends. requestSecondHalf repeats only the second half request. requestVoucherOrderItem
 * pushes a voucher order summary into a lazily created LiveData that observers get from
 * getVoucherOrderItem. Order numbers come from the view params held by the base class.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.pay.api.remote.PayApi;
import api.VoucherApi;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.ui.pay.api.remote.PayApi;
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.SecondHalfRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.PaySuccessSharePacketBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean.SecondHalfBean;
import com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.model.PaySuccessDataModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.HomeAdDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PaySuccessViewModel extends BaseActivityViewModel<PaySuccessViewParams> {

    /**
     * Created on first access, so callers should always go through getVoucherOrderItem instead of
     * reading the field.
     */
    private MutableLiveData<VoucherOrderItemBean> voucherOrderItem;

    public PaySuccessViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    private Observable<HomeAdDataBean> loadHomeAd() {
        // Of the three loaders, only this one sets an explicit timeout on its request.
        Request<HomeAdDataBean> request = PayApi.getHomeAd(1);
        request.setTimeout(5L);
        return sendRequest(request);
    }

    private Observable<StringRemoteBean> loadSharePacket() {
        // Keyed by the order number from the view params; the response is a raw string that
        // loadPaySuccessData parses as JSON.
        return sendRequest(PayApi.getSharePacket(getViewParams().getOrderSn()));
    }

    private Observable<SecondHalfBean> loadSecondHalf(SecondHalfRequestParams requestParams) {
        return sendRequest(PayApi.getSecondHalf(requestParams));
    }

    public MutableLiveData<VoucherOrderItemBean> getVoucherOrderItem() {
        if (voucherOrderItem == null) {
            voucherOrderItem = new MutableLiveData<>();
        }
        return voucherOrderItem;
    }

    /**
     * Returns a fresh LiveData on each call. It receives the bean on failure as well as on
     * success, so observers must inspect the bean's content instead of treating any value as
     * success.
     */
    public MutableLiveData<SecondHalfBean> requestSecondHalf(SecondHalfRequestParams requestParams) {
        MutableLiveData<SecondHalfBean> result = new MutableLiveData<>();
        loadSecondHalf(requestParams).subscribe(new RemoteBeanObserver<SecondHalfBean>(this) {
            @Override
            protected void onFailure(@NonNull SecondHalfBean secondHalfBean) {
                result.setValue(secondHalfBean);
            }

            @Override
            protected void onSuccess(@NonNull SecondHalfBean secondHalfBean) {
                result.setValue(secondHalfBean);
            }
        });
        return result;
    }

    public MutableLiveData<PaySuccessDataModel> loadPaySuccessData(SecondHalfRequestParams requestParams) {
        MutableLiveData<PaySuccessDataModel> liveData = new MutableLiveData<>();
        PaySuccessDataModel dataModel = new PaySuccessDataModel();
        // merge subscribes to all three requests at once and forwards items as each one arrives.
        // onNext therefore cannot rely on their order and tells them apart with instanceof.
        Observable.merge(
                loadHomeAd(),
                loadSharePacket(),
                loadSecondHalf(requestParams)
        ).subscribe(new Observer<Parcelable>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onNext(@NonNull Parcelable parcelable) {
                if (parcelable instanceof HomeAdDataBean) {
                    dataModel.setHomeAdDataBean((HomeAdDataBean) parcelable);
                } else if (parcelable instanceof StringRemoteBean) {
                    // The share packet arrives as a JSON string wrapped in StringRemoteBean and is
                    // parsed here into PaySuccessSharePacketBean.
                    PaySuccessSharePacketBean paySuccessSharePacketBean = JsonUtils.fromJson(((StringRemoteBean) parcelable).getResult(), PaySuccessSharePacketBean.class);
                    dataModel.setPaySuccessSharePacketBean(paySuccessSharePacketBean);
                } else if (parcelable instanceof SecondHalfBean) {
                    dataModel.setSecondHalfBean((SecondHalfBean) parcelable);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // An error in any of the three requests ends the merged stream. The model is then
                // published holding only the parts received before the error, and the other parts
                // stay unset.
                liveData.setValue(dataModel);
            }

            @Override
            public void onComplete() {
                // Runs after all three requests have finished. Each call publishes the same model
                // object once, from either this method or onError.
                liveData.setValue(dataModel);
            }
        });
        return liveData;
    }

    public void requestVoucherOrderItem() {
        // Uses the voucher order number, not the order number used by the share packet request.
        // Only onSuccess is overridden, so the LiveData changes only when the request succeeds.
        api().request(VoucherApi.fetchMiniOrderDetail(getViewParams().getVoucherOrderSn()))
                .subscribe(new RemoteBeanObserver<VoucherOrderItemBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull VoucherOrderItemBean voucherOrderItemBean) {
                        PaySuccessViewModel.this.getVoucherOrderItem().setValue(voucherOrderItemBean);
                    }
                });
    }

}
