/*
 * Loads a voucher's detail for the fragment by the voucher sn in its view params. Each call
 * returns a fresh LiveData that receives the bean on success or null on failure or error. It keeps
 * the last successful bean and a flag that is set once any request ends; the fragment reads these
 * to decide whether to reload and to show service rules. The showLoading flag chooses between a
 * blocking loading dialog and the fragment's inline loading layout, both when the request starts
 * and when it ends.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.GroupVoucherDetailViewParams;

import api.VoucherApi;

public class GroupVoucherDetailViewModel extends BaseFragmentViewModel<GroupVoucherDetailViewParams> {
    /**
     * Overwritten only on success; a failed reload keeps the previous bean.
     */
    private VoucherDetailDataBean detailDataBean;
    /**
     * Becomes true after the first request finishes, whether it succeeded or not.
     */
    private boolean loaded;

    public VoucherDetailDataBean getDetailDataBean() {
        return detailDataBean;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * 获取代金券详情
     *
     * @return LiveData
     */
    @NonNull
    public MutableLiveData<VoucherDetailDataBean> loadDetail(boolean showLoading) {

        // A new LiveData per call, so an observer of an earlier request never receives this
        // result.
        MutableLiveData<VoucherDetailDataBean> liveData = new MutableLiveData<>();

        api().request(VoucherApi.fetchVoucherDetail(getViewParams().getVoucherSn()))
            .subscribe(new ApiObserver<VoucherDetailDataBean>(this) {

                @Override
                protected void onStart() {
                    callView(view -> {
                        if (showLoading) {
                            view.getMsgBox().showLoading();
                        } else {
                            view.getMsgBox().onLoadingShown();
                        }
                    });
                }

                @Override
                protected void onFailure(@NonNull VoucherDetailDataBean error) {
                    // The fragment treats null as its signal to show the error view.
                    liveData.setValue(null);
                }

                @Override
                protected void onErrors(Throwable e) {
                    liveData.setValue(null);
                }

                @Override
                protected void onSuccess(@NonNull VoucherDetailDataBean result) {
                    // Stored before setValue so observers calling getDetailDataBean already see
                    // the new bean.
                    detailDataBean = result;
                    liveData.setValue(result);
                }

                @Override
                protected void onLastCall(boolean success, @Nullable VoucherDetailDataBean result, @Nullable Throwable error) {
                    // Closes whichever loading UI onStart opened, based on the same showLoading
                    // flag.
                    callView(view -> {
                        if (showLoading) {
                            view.getMsgBox().dismissDialog();
                        } else {
                            view.getMsgBox().onCancelled();
                        }
                    });
                    // Set even when the request fails, so the fragment reloads on revisit only
                    // under its other condition.
                    loaded = true;
                }
            });

        return liveData;
    }
}
