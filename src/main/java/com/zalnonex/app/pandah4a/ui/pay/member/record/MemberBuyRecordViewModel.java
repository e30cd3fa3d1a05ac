/*
 * Fetches the membership purchase records for MemberBuyRecordActivity and exposes them as
 * LiveData.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.record;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.ui.pay.net.api.BalancePwdApi;
import com.zalnonex.app.pandah4a.ui.pay.member.record.entity.MemberBuyRecordBean;

public class MemberBuyRecordViewModel extends BaseActivityViewModel<DefaultViewParams> {

    public MemberBuyRecordViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Each call sends a new request and returns a new LiveData. Both the onCache and onSuccess
     * deliveries set it, so an observer may first see a cached record list and then the network
     * result replacing it. If neither callback runs, the LiveData keeps no value and the
     * activity's observer is never called.
     */
    public MutableLiveData<MemberBuyRecordBean> getMemberBuyRecord() {
        MutableLiveData<MemberBuyRecordBean> liveData = new MutableLiveData<>();
        sendRequest(BalancePwdApi.getMemberBuyRecord()).subscribe(new RemoteBeanObserver<MemberBuyRecordBean>(this) {
            @Override
            protected void onCache(@NonNull MemberBuyRecordBean memberBuyRecordBean) {
                liveData.setValue(memberBuyRecordBean);
            }

            @Override
            protected void onSuccess(@NonNull MemberBuyRecordBean memberBuyRecordBean) {
                liveData.setValue(memberBuyRecordBean);
            }
        });
        return liveData;
    }
}
