/*
 * Pages through points exchange records. refresh resets the index to 1, and loadMore requests
 * whatever the current index is; the index advances only on success. Every outcome publishes to
 * recordsLiveData: the parsed list on success, or null on error or failure. This means the view
 * gets a callback on each path, and the last-call hook then sends a false flag.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.record;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.account.intergral.record.entity.ExchangeRecordBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.api2.VoucherIntegralApi;

import java.util.List;

import message.FlagMessageHandler;
import message.TextMessageHandler;

public class ExchangeRecordViewModel extends BaseActivityViewModel<DefaultViewParams> {

    private int pageIndex = 1;
    private MutableLiveData<List<ExchangeRecordBean>> recordsLiveData = new MutableLiveData<>();

    public ExchangeRecordViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public LiveData<List<ExchangeRecordBean>> getRecordsLiveData() {
        return recordsLiveData;
    }

    private void requestRecords() {
        sendRequest(VoucherIntegralApi.getIntegralExchangeRecords(pageIndex)).subscribe(new ApiObserver<StringRemoteBean>(this) {
            @Override
            protected void onSuccess(@NonNull StringRemoteBean data) {
                // The index advances after each successful response, even if the parsed list is
                // empty.
                recordsLiveData.setValue(JsonUtils.parseArray(data.getResult(), ExchangeRecordBean.class));
                pageIndex += 1;
            }

            @Override
            protected void onErrors(Throwable error) {
                // An error publishes null with no message, and the page index stays where it was.
                recordsLiveData.setValue(null);
            }

            @Override
            protected void onFailure(@NonNull StringRemoteBean data) {
                callView(new TextMessageHandler(data.getReasonMsg()));

                recordsLiveData.setValue(null);
            }

            @Override
            protected void onLastCall(boolean isSuccess, @Nullable StringRemoteBean data, @Nullable Throwable t) {
                callView(new FlagMessageHandler(false));
            }
        });
    }

    public void refresh() {
        // The index is reset before the request, so the result is published while the index is 1
        // and the view replaces its list.
        pageIndex = 1;
        requestRecords();
    }

    /**
     * The current index is requested as it stands. For example, after pages 1 and 2 have
     * succeeded, the index is 3.
     */
    public void loadMore() {
        requestRecords();
    }
}
