/*
 * Fetches one voucher's detail for the fragment and reports the outcome through a new LiveData for
 * each request: the bean on success, null on error or failure. The start and end of the request
 * show and hide either a blocking dialog or the inline progress through the fragment's message
 * box, and the end marks the model as loaded, which the fragment checks to decide whether to
 * reload.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import api.VoucherApi;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailViewParams;

public class VoucherDetailViewModel extends BaseFragmentViewModel<VoucherDetailViewParams> {
    /**
     * Set after any finished request, successful or not, so it means that an attempt has finished,
     * not that data exists.
     */
    private boolean dataLoaded;

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /**
     * Type 1 counts as a coupon package; the fragment uses this to choose between the package
     * prices and the normal prices.
     */
    public boolean isCouponPackage() {
        return getViewParams().getVoucherType() == 1;
    }

    /**
     * 获取商品详情数据
     */
    @NonNull
    public MutableLiveData<VoucherDetailDataBean> fetchDetail(boolean showLoading) {
        // Each call returns a new holder, so an observer sees only the result of its own request.
        MutableLiveData<VoucherDetailDataBean> liveData = new MutableLiveData<>();
        api().request(VoucherApi.fetchVoucherDetail(getViewParams().getVoucherSn()))
                .subscribe(new ApiObserver<VoucherDetailDataBean>(this) {
                    @Override
                    protected void onStart() {
                        // showLoading true shows the blocking dialog, and false shows the inline
                        // progress bar; onLastCall reverses the same choice.
                        callView(fragment -> {
                            if (showLoading) {
                                fragment.getMsgBox().showLoadingDialog();
                            } else {
                                fragment.getMsgBox().showLoading();
                            }
                        });
                    }

                    @Override
                    protected void onLastCall(boolean isError, @Nullable VoucherDetailDataBean data, @Nullable Throwable error) {
                        callView(fragment -> {
                            if (showLoading) {
                                fragment.getMsgBox().dismissLoadingDialog();
                            } else {
                                fragment.getMsgBox().hideLoading();
                            }
                        });
                        // Set on every outcome, so after a failed first load the fragment relies
                        // on its list check rather than this flag.
                        dataLoaded = true;
                    }

                    @Override
                    protected void onSuccess(@NonNull VoucherDetailDataBean bean) {
                        liveData.setValue(bean);
                    }

                    @Override
                    protected void onErrors(Throwable throwable) {
                        // Errors and failures both post null, which the fragment treats as the
                        // signal to show the retry view.
                        liveData.setValue(null);
                    }

                    @Override
                    protected void onFailure(@NonNull VoucherDetailDataBean data) {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }
}
