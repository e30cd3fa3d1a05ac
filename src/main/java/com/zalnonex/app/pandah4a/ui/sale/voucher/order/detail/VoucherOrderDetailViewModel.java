/*
 * Backs the voucher order detail screen using the view params held by the base class.
 * loadVoucherOrderDetail sends the voucher order number to VoucherApi and posts the result on one
 * shared, lazily created LiveData. loadRefundHelper asks OrderApi for refund helper data and hands
 * back a new LiveData on each call. Views may observe getDetailData before or after calling
 * loadVoucherOrderDetail, since both reach the same instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundHelperBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams;

import app.order.api.OrderApi;
import api.VoucherApi;

public class VoucherOrderDetailViewModel extends BaseActivityViewModel<VoucherOrderDetailViewParams> {
    public VoucherOrderDetailViewModel(SavedStateHandle handle) {
        super(handle);
    }

    private MutableLiveData<VoucherOrderDetailDataBean> detailData;

    /**
     * Each call makes its own LiveData, so the caller must observe the returned object. The type
     * argument is 2 for a group order and 3 otherwise, and a failure posts null, so observers must
     * expect null.
     */
    public LiveData<RefundHelperBean> loadRefundHelper() {
        MutableLiveData<RefundHelperBean> result = new MutableLiveData<>();
        api().request(OrderApi.fetchRefundHelper(getViewParams().getVoucherOrderSn(),
                getViewParams().isGroup() ? 2 : 3))
                .subscribe(new LoadingObserver<RefundHelperBean>(this) {
                    @Override
                    protected void onFailure(@NonNull RefundHelperBean bean) {
                        result.setValue(null);
                    }

                    @Override
                    protected void onSuccess(@NonNull RefundHelperBean bean) {
                        result.setValue(bean);
                    }
                });
        return result;
    }

    @NonNull
    public MutableLiveData<VoucherOrderDetailDataBean> getDetailData() {
        // Created on first access so that observers and loadVoucherOrderDetail share one instance,
        // whichever of them runs first.
        if (detailData == null) {
            detailData = new MutableLiveData<>();
        }
        return detailData;
    }

    public void loadVoucherOrderDetail() {
        api().request(VoucherApi.fetchVoucherOrderDetail(new VoucherOrderDetailRequestParams(getViewParams().getVoucherOrderSn())))
                .subscribe(new ApiObserver<VoucherOrderDetailDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull VoucherOrderDetailDataBean bean) {
                        getDetailData().setValue(bean);
                    }

                    // Receives a success flag, so the message dialog is dismissed whether or not
                    // data arrived. A failure leaves detailData unchanged, and observers keep any
                    // earlier value.
                    @Override
                    protected void onLastCall(boolean isFetchDataSuccess, @Nullable VoucherOrderDetailDataBean bean, @Nullable Throwable throwable) {
                        callView(view -> view.getMsgBox().dismissDialog());
                    }
                });
    }
}
