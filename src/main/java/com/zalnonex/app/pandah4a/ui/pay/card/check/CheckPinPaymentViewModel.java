/*
 * Sends the PIN card validation request and routes its outcome into two LiveData holders that the
 * activity observes. A business success fills successData and a business failure fills
 * failureData. Transport errors set neither and only show an error through the view.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.check;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.CheckPinPaymentViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.PinCheckSuccessBean;
import com.zalnonex.app.pandah4a.ui.pay.card.check.entity.PinPaymentValidationRequestParams;

import app.api2.CardApi;

public class CheckPinPaymentViewModel extends BaseActivityViewModel<CheckPinPaymentViewParams> {

    /**
     * Both holders are created lazily by their getters, so callers always go through
     * getSuccessData and getFailureData.
     */
    private MutableLiveData<PinCheckSuccessBean> successData;
    private MutableLiveData<PinCheckSuccessBean> failureData;

    public CheckPinPaymentViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public void requestPinCheck(PinPaymentValidationRequestParams params) {
        api().dispatch(CardApi.validatePinPayment(params))
                .subscribe(new SimpleObserver<PinCheckSuccessBean>() {
                    @Override
                    protected void onFailure(@NonNull PinCheckSuccessBean pinCheckSuccessBean) {
                        getFailureData().setValue(pinCheckSuccessBean);
                    }

                    @Override
                    protected void onSuccess(@NonNull PinCheckSuccessBean pinCheckSuccessBean) {
                        getSuccessData().setValue(pinCheckSuccessBean);
                    }

                    @Override
                    protected void onErrors(Throwable e) {
                        // Neither LiveData changes here, so the activity keeps its waiting state
                        // and only the error message appears.
                        callView(mView -> mView.getMsgBox().showError());
                    }
                });
    }

    public MutableLiveData<PinCheckSuccessBean> getFailureData() {
        // Created on first call and reused afterwards, so the activity's observers and the request
        // callbacks share the same instance.
        if (failureData == null) {
            failureData = new MutableLiveData<>();
        }
        return failureData;
    }

    public MutableLiveData<PinCheckSuccessBean> getSuccessData() {
        // Same lazy creation as the failure holder; the getter never returns null.
        if (successData == null) {
            successData = new MutableLiveData<>();
        }
        return successData;
    }
}
