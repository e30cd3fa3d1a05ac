/*
 * Holds the member page data. Member detail requests and red packet collection go through
 * sendRequest, and their outcomes are published in two lazily created LiveData fields that the
 * activity observes. Detail results are posted when the request finishes, even if it failed, while
 * the success flag is posted only when a collect call succeeds.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.MemberDetailDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.param.MemberBenefitsViewParams;

import app.api2.RedPacketApi;
import app.api2.UserApi;

public class MemberBenefitsViewModel extends BaseViewModel<MemberBenefitsViewParams> {

    private MutableLiveData<MemberDetailDataBean> detailLiveData;
    private MutableLiveData<Boolean> successLiveData;

    /**
     * Created on first access, so the activity and this model share one instance whichever of them
     * asks first.
     */
    public MutableLiveData<MemberDetailDataBean> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        if (successLiveData == null) {
            successLiveData = new MutableLiveData<>();
        }
        return successLiveData;
    }

    /**
     * Collects the red packet for the given id. True is posted only on success, and the activity
     * then reloads the details. Failures post nothing here.
     */
    public void submitMemberSettings(String redPacketGetCodeId) {
        sendRequest(
                RedPacketApi.collectRedPacket(redPacketGetCodeId))
                .subscribe(new LoadingObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean result) {
                        getSuccessLiveData().setValue(true);
                    }
                });
    }

    public void loadMemberDetail(String addressIds) {
        sendRequest(UserApi.getMemberCenterDetail(addressIds))
                .subscribe(new LoadingObserver<MemberDetailDataBean>(this) {
                    @Override
                    protected void onLastCall(boolean success, @Nullable MemberDetailDataBean data, @Nullable Throwable error) {
                        super.onLastCall(success, data, error);
                        getDetailLiveData().setValue(data);
                    }
                });
    }
}
