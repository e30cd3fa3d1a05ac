/*
 * Loads points records page by page and publishes each parsed result through LiveData. pageIndex
 * starts at 1 and moves forward only after a response parses into a bean. Each request also sends
 * the integral id from the last published bean. A failure shows the server's reason text, and the
 * last-call hook always sends a false flag to the view.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.mine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.account.intergral.mine.entity.MyIntegralBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import app.api2.VoucherIntegralApi;

import message.FlagMessageHandler;
import message.TextMessageHandler;

public class MyIntegralViewModel extends BaseActivityViewModel<DefaultViewParams> {

    private int pageIndex = 1;
    private MutableLiveData<MyIntegralBean> integralLiveData = new MutableLiveData<>();

    public MyIntegralViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void requestRecords() {
        // Before any bean has been published, the id is 0, so the first request is (page 1, id 0).
        // After that, the id comes from the most recently delivered bean.
        long integralId = (integralLiveData.getValue() == null) ? 0 : integralLiveData.getValue().getIntegralId();
        sendRequest(VoucherIntegralApi.getIntegralCenter(pageIndex, integralId)).subscribe(new ApiObserver<StringRemoteBean>(this) {
            @Override
            protected void onFailure(@NonNull StringRemoteBean data) {
                callView(new TextMessageHandler(data.getReasonMsg()));
            }

            @Override
            protected void onLastCall(boolean isSuccess, @Nullable StringRemoteBean data, @Nullable Throwable t) {
                // isSuccess is ignored here; the flag sent is always false.
                callView(new FlagMessageHandler(false));
            }

            @Override
            protected void onSuccess(@NonNull StringRemoteBean data) {
                MyIntegralBean myIntegralBean = JsonUtils.parseObject(data.getResult(), MyIntegralBean.class);
                // If parsing yields null, neither the LiveData nor pageIndex changes, so the next
                // request asks for the same page again.
                if (null != myIntegralBean) {
                    integralLiveData.setValue(myIntegralBean);
                    // The increment happens after setValue, so observers notified during setValue
                    // still read the index of the page they received.
                    pageIndex += 1;
                }
            }
        });
    }

    public LiveData<MyIntegralBean> getIntegralLiveData() {
        return integralLiveData;
    }
}
