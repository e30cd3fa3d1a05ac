/*
 * Loads the refund order detail for the activity and supplies the customer service page URL.
 * loadDetail sends the special order id from the view params and sets the result on a lazily
 * created LiveData. getUDeskUrl returns a fresh LiveData on each call. It is filled from the URL
 * CustomServiceCountdown holds when there is one, and from a server request otherwise.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshUDeskUrlRequestParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.entity.UDeskUrlBean;

import app.qualalix.AppPreferences;

import customservice.CustomServiceCountdown;

import app.api.OrderApi;

public class FreshRefundOrderDetailViewModel extends BaseActivityViewModel<FreshRefundOrderDetailViewParams> {
    private MutableLiveData<FreshRefundOrderDetailBean> detailLiveData;

    public FreshRefundOrderDetailViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public LiveData<UDeskUrlBean> getUDeskUrl() {
        // A new LiveData per call means each observer gets only the answer to its own request.
        MutableLiveData<UDeskUrlBean> liveData = new MutableLiveData<>();
        if (CustomServiceCountdown.getInstance().hasUrl()) {
            UDeskUrlBean urlBean = new UDeskUrlBean();
            urlBean.setUrl(CustomServiceCountdown.getInstance().getUrl());
            // postValue hands the value over to the main thread, and LiveData keeps it, so the
            // observer added after this method returns still receives it.
            liveData.postValue(urlBean);
        } else {
            FreshUDeskUrlRequestParams params = new FreshUDeskUrlRequestParams();
            params.setAppType(5);
            params.setServiceType(2);
            // A logged-in user is identified by the user id turned into a string, and anyone else
            // by the device id.
            params.setRegistrationId(LoginManager.getInstance().isLogin()
                    ? "" + AppPreferences.getInstance().getUserId() : AppPreferences.getInstance().getDeviceId());

            // Only success posts a value; on failure the LiveData stays empty and the activity
            // opens nothing.
            api().request(OrderApi.getUDeskConfigUrl(params)).subscribe(new ApiObserver<UDeskUrlBean>(this) {
                @Override
                protected void onSuccess(@NonNull UDeskUrlBean urlBean) {
                    liveData.postValue(urlBean);
                }
            });
        }
        return liveData;
    }

    public MutableLiveData<FreshRefundOrderDetailBean> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public void loadDetail() {
        api().request(OrderApi.getRefundOrderDetail(getViewParams().getSpecialOrderId()))
                .subscribe(new ApiObserver<FreshRefundOrderDetailBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull FreshRefundOrderDetailBean detailBean) {
                        // Nothing is set on failure, so bindDetail does not run for a failed
                        // request.
                        getDetailLiveData().setValue(detailBean);
                    }
                });
    }
}
