/*
 * Requests pages of fixed pickup points from PointApiUtil, using the coordinates held in the view
 * params, and publishes each successful response through a LiveData that the activity observes.
 * loadFirstPage asks for page 1 and loadNextPage asks for the paging model's next page. The
 * current page is recorded only on success, just before the value is posted. Whether the request
 * succeeds or fails, the loading indicator is hidden at the end.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.network.api.point.address.PointApiUtil;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FlxPointAddressResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.select.entity.FixPointSelectViewParams;
import com.zalnonex.app.pandah4a.ui.sale.point.select.entity.RequestFixPointAddressParams;

public class FixPointSelectViewModel extends BaseActivityViewModel<FixPointSelectViewParams> {
    private PagingModel pagingModel;
    private MutableLiveData<FlxPointAddressResultBean> resultLiveData;

    public FixPointSelectViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Created lazily, so every caller gets the same instance and the activity's observer sees
     * every value posted later.
     */
    public @NonNull
    MutableLiveData<FlxPointAddressResultBean> getResultLiveData() {
        if (resultLiveData == null) {
            resultLiveData = new MutableLiveData<>();
        }
        return resultLiveData;
    }

    /**
     * Lazily created and shared with the activity, which reads its current page after each result.
     */
    public @NonNull
    PagingModel getPagingModel() {
        if (pagingModel == null) {
            pagingModel = new PagingModel();
        }
        return pagingModel;
    }

    @NonNull
    private RequestFixPointAddressParams buildRequestParams(int page) {
        RequestFixPointAddressParams params = new RequestFixPointAddressParams();
        // Coordinates are read at request time, so the activity's update after a location result
        // applies to the next request.
        params.setLatitude(getViewParams().getLat());
        params.setLongitude(getViewParams().getLng());
        params.setPageSize(getPagingModel().getPageSize());
        params.setPage(page);
        return params;
    }

    private void loadAddressPage(int page) {
        api().request(PointApiUtil.getFixPointAddress(buildRequestParams(page)))
                .subscribe(new ApiObserver<FlxPointAddressResultBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull FlxPointAddressResultBean bean) {
                        // Setting the page before setValue lets the observer, which runs
                        // synchronously on the main thread, read the page that matches this
                        // response.
                        getPagingModel().setCurrentPage(page);
                        getResultLiveData().setValue(bean);
                    }

                    @Override
                    protected void onLastCall(boolean isError, @Nullable FlxPointAddressResultBean bean, @Nullable Throwable throwable) {
                        // Runs on both success and error, so the loading indicator is hidden in
                        // either case.
                        callView(baseViewModel -> baseViewModel.getMsgBox().hideLoading());
                    }
                });
    }

    public void loadNextPage() {
        loadAddressPage(getPagingModel().getNext());
    }

    public void loadFirstPage() {
        loadAddressPage(1);
    }
}
