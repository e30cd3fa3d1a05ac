/*
 * Loads the payment order for opening a membership card and passes it to the screen through
 * LiveData, on top of the shared payment logic in BasePayViewModel configured with
 * MemberPayViewParams. getMemberOrderInfo sends one request per call and fills a LiveData of its
 * own.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.pay;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.ui.pay.center.BasePayViewModel;
import com.zalnonex.app.pandah4a.ui.pay.data.remote.BalancePwdApi;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.member.pay.entity.MemberPayViewParams;

public class MemberPayViewModel extends BasePayViewModel<MemberPayViewParams> {

    public MemberPayViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Each call starts a new request and returns a new LiveData, so callers must observe the
     * instance they get back. That LiveData gets a value only in onSuccess, so it stays empty when
     * that callback is not reached.
     */
    public MutableLiveData<MemberOrderInfoBean> getMemberOrderInfo(long addressConfigId, long memberCityId) {
        MutableLiveData<MemberOrderInfoBean> liveData = new MutableLiveData<>();
        sendRequest(BalancePwdApi.getMemberOrderInfo(addressConfigId, memberCityId))
                .subscribe(new RemoteBeanObserver<MemberOrderInfoBean>(this) {

                    @Override
                    protected void onSuccess(@NonNull MemberOrderInfoBean memberOrderInfoBean) {
                        liveData.setValue(memberOrderInfoBean);
                    }
                });
        return liveData;
    }
}
