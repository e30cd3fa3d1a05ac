/*
 * Loads the tab list for the voucher detail container and exposes it through one lazily created
 * LiveData. The request uses the shop id and voucher serial from the view params, plus a flag that
 * is 0 when getIsFromShopStore() is 1 and 1 otherwise. Success posts the bean, while failure and
 * error both post null, which the activity treats as a load failure. The loading box is shown when
 * the request starts and cancelled after the last call.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailTabRequestParams;

import api.VoucherApi;

public class GroupVoucherDetailContainerViewModel extends BaseActivityViewModel<GroupVoucherDetailViewParams> {
    /**
     * Created on first access, so the activity can observe it before or after a load starts.
     */
    private MutableLiveData<VoucherDetailTabContainerBean> tabContainerLiveData;

    public GroupVoucherDetailContainerViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public MutableLiveData<VoucherDetailTabContainerBean> getTabContainerLiveData() {
        if (tabContainerLiveData == null) {
            tabContainerLiveData = new MutableLiveData<>();
        }

        return tabContainerLiveData;
    }

    public void loadTabContainer() {
        VoucherDetailTabRequestParams tabRequestParams = new VoucherDetailTabRequestParams(getViewParams().getShopId()
                , getViewParams().getVoucherSn()
                , (getViewParams().getIsFromShopStore() == 1 ? 0 : 1)
        );

        api().request(VoucherApi.fetchVoucherTabList(tabRequestParams))
                .subscribe(new ApiObserver<VoucherDetailTabContainerBean>(this) {
                    @Override
                    protected void onFailure(@NonNull VoucherDetailTabContainerBean bean) {
                        // The same null is posted here and in onErrors, so the observer cannot
                        // tell a failed response from a thrown error.
                        getTabContainerLiveData().setValue(null);
                    }

                    @Override
                    protected void onLastCall(boolean isSuccess, @Nullable VoucherDetailTabContainerBean bean, @Nullable Throwable e) {
                        // Runs after success and after failure alike, so the loading animation is
                        // hidden either way.
                        callView(v -> v.getMsgBox().onCancelled());
                    }

                    @Override
                    protected void onSuccess(@NonNull VoucherDetailTabContainerBean bean) {
                        getTabContainerLiveData().setValue(bean);
                    }

                    @Override
                    protected void onErrors(Throwable e) {
                        getTabContainerLiveData().setValue(null);
                    }

                    @Override
                    protected void onStart() {
                        callView(v -> v.getMsgBox().onLoadingShown());
                    }
                });
    }
}
