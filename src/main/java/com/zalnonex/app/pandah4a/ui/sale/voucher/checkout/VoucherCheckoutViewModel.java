/*
 * Holds the network calls behind voucher checkout. loadCheckout returns a new LiveData for each
 * call and fills it from the checkout request. submitOrder sends the order and puts a successful
 * result into one lazily created LiveData, which the activity observes through getSubmitResult.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.SubmitVoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherCheckoutViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherOrderSubmitRequestParams;

import api.VoucherApi;
import com.zalnonex.app.pandah4a.common.consts.ApiCodeConst;

/**
 * Voucher checkout view model.
 */
public class VoucherCheckoutViewModel extends BaseActivityViewModel<VoucherCheckoutViewParams> {

    private MutableLiveData<SubmitVoucherBean> submitResult;

    public VoucherCheckoutViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public MutableLiveData<VoucherCheckoutBean> loadCheckout(String voucherSn, int buyNum) {
        // A fresh LiveData is made per call, so each quantity change gets its own result and
        // observer.
        MutableLiveData<VoucherCheckoutBean> liveData = new MutableLiveData<>();
        api().request(VoucherApi.checkoutVoucher(voucherSn, buyNum))
                .subscribe(new LoadingObserver<VoucherCheckoutBean>(this) {

                    @Override
                    protected void onFailure(@NonNull VoucherCheckoutBean data) {
                        // One failure code, CODE_VOUCHER_CHECK_OUT_EXIST_ORDER, still delivers its
                        // data to the screen. Any other failure leaves the LiveData without a
                        // value.
                        if (data.getSuperResultCode() == ApiCodeConst.CODE_VOUCHER_CHECK_OUT_EXIST_ORDER) {
                            liveData.setValue(data);
                        }
                    }

                    @Override
                    protected void onSuccess(@NonNull VoucherCheckoutBean data) {
                        liveData.setValue(data);
                    }
                });
        return liveData;
    }

    public MutableLiveData<SubmitVoucherBean> getSubmitResult() {
        // Created once and then reused, so every submit puts its result into the same LiveData.
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
        }
        return submitResult;
    }

    public void submitOrder(@NonNull VoucherOrderSubmitRequestParams params) {
        api().request(VoucherApi.submitVoucherOrder(params))
                .subscribe(new LoadingObserver<SubmitVoucherBean>(this) {

                    @Override
                    protected void onSuccess(@NonNull SubmitVoucherBean data) {
                        // Only a success sets a value. A failed submit leaves any earlier result
                        // in place.
                        getSubmitResult().setValue(data);
                    }
                });
    }
}
