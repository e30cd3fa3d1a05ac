package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.BaseResultObserver;
import com.zalnonex.app.pandah4a.network.api.sale.voucher.VoucherApi;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;

/**
 * Loads the voucher tab container for the shop id and voucherSn in the view params. The result is
 * published to a LiveData the activity observes.
 */
public class VoucherDetailContainerViewModel extends BaseActivityViewModel<VoucherDetailViewParams> {

    private MutableLiveData<VoucherDetailTabContainerBean> tabContainerLiveData;

    public VoucherDetailContainerViewModel(SavedStateHandle handle) {
        super(handle);
    }

    /**
     * Created lazily, so the observer and the request callbacks always share one instance.
     */
    public MutableLiveData<VoucherDetailTabContainerBean> getTabContainerLiveData() {
        if (tabContainerLiveData == null) {
            tabContainerLiveData = new MutableLiveData<>();
        }
        return tabContainerLiveData;
    }

    public void loadTabContainer() {
        getRequestHelper().request(VoucherApi.getVoucherTabContainer(getViewParams().getShopId(), getViewParams().getVoucherSn())).subscribe(new BaseResultObserver<VoucherDetailTabContainerBean>(this) {
            @Override
            protected void onRequestStart() {
                callView(view -> view.getMsgBox().showLoading());
            }

            @Override
            protected void onNetworkError(Throwable e) {
                // Network and result errors both publish null, which the activity treats as a
                // failed load and shows the retry view.
                getTabContainerLiveData().setValue(null);
            }

            @Override
            protected void onResultError(@NonNull VoucherDetailTabContainerBean errorData) {
                getTabContainerLiveData().setValue(null);
            }

            @Override
            protected void onRequestEnd(boolean isSuccess, @Nullable VoucherDetailTabContainerBean data, @Nullable Throwable error) {
                // Called on success and failure alike, so the loading indicator is always hidden.
                callView(view -> view.getMsgBox().hideLoading());
            }

            @Override
            protected void onResultSuccess(@NonNull VoucherDetailTabContainerBean data) {
                // setValue must run on the main thread, so these callbacks have to be delivered
                // there.
                getTabContainerLiveData().setValue(data);
            }
        });
    }
}
