/*
 * Loads the voucher tab list for the detail container screen and publishes the outcome through one
 * LiveData. loadTabContainer sends a request built from the screen's shop id and voucher number.
 * The loading indicator is shown when the request starts and hidden on its final callback. A
 * success posts the container; any error or failure posts null, which the activity treats as the
 * signal to show its retry view.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import api.VoucherApi;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailTabRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;

public class VoucherDetailContainerViewModel extends BaseActivityViewModel<VoucherDetailViewParams> {

    /**
     * Created on first access so the activity and the callbacks share one instance.
     */
    private MutableLiveData<VoucherDetailTabContainerBean> tabContainerLiveData;

    public VoucherDetailContainerViewModel(SavedStateHandle handle) {
        super(handle);
    }

    public MutableLiveData<VoucherDetailTabContainerBean> getTabContainerLiveData() {
        if (tabContainerLiveData == null) {
            tabContainerLiveData = new MutableLiveData<>();
        }
        return tabContainerLiveData;
    }

    public void loadTabContainer() {
        // The third request argument is a fixed 0; shop id and voucher number come from the
        // screen's view params.
        api().request(VoucherApi.fetchVoucherTabList(new VoucherDetailTabRequestParams(getViewParams().getShopId(), getViewParams().getVoucherSn(), 0))).subscribe(new ApiObserver<VoucherDetailTabContainerBean>(this) {
            @Override
            protected void onStart() {
                callView(view -> view.getMsgBox().showLoading());
            }

            @Override
            protected void onErrors(Throwable e) {
                // Network errors and unsuccessful responses both post null, so observers cannot
                // tell them apart.
                getTabContainerLiveData().setValue(null);
            }

            @Override
            protected void onFailure(@NonNull VoucherDetailTabContainerBean errorData) {
                getTabContainerLiveData().setValue(null);
            }

            @Override
            protected void onLastCall(boolean isError, @Nullable VoucherDetailTabContainerBean data, @Nullable Throwable error) {
                // Runs on both success and error paths, so the loading indicator is always hidden
                // after the request ends.
                callView(view -> view.getMsgBox().hideLoading());
            }

            @Override
            protected void onSuccess(@NonNull VoucherDetailTabContainerBean data) {
                getTabContainerLiveData().setValue(data);
            }
        });
    }
}
