/*
 * Loads a voucher's service information for the service info dialog and publishes it through live
 * data. loadData requests the rule info for the voucher number in the view params. On success the
 * bean goes into the live data the dialog observes, on failure the bean's reason is shown as a
 * toast, and the last callback cancels the loading box whether or not the call succeeded.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDialogViewParams;

import api.VoucherApi;

public class VoucherServiceInfoViewModel extends BaseFragmentViewModel<VoucherServiceDialogViewParams> {

    private MutableLiveData<VoucherServiceDataBean> data;

    /**
     * Created lazily on first call, so the dialog's observer and the success callback share one
     * instance.
     */
    public MutableLiveData<VoucherServiceDataBean> getData() {
        if (data == null) {
            data = new MutableLiveData<>();
        }
        return data;
    }

    public void loadData() {
        api().request(VoucherApi.fetchVoucherRuleInfo(getViewParams().getVoucherSn()))
                .subscribe(new ApiObserver<VoucherServiceDataBean>(this) {
                    @Override
                    protected void onFailure(@NonNull VoucherServiceDataBean m) {
                        callView(view -> view.getMsgBox().showToast(m.getSuperReason()));
                    }

                    @Override
                    protected void onLastCall(boolean success, @Nullable VoucherServiceDataBean m, @Nullable Throwable e) {
                        callView(view -> view.getMsgBox().onCancelled());
                    }

                    @Override
                    protected void onSuccess(@NonNull VoucherServiceDataBean data) {
                        getData().setValue(data);
                    }
                });
    }
}
