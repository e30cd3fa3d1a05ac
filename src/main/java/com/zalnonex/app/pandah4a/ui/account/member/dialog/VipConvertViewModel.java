package com.zalnonex.app.pandah4a.ui.account.member.dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver;
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams;

import memberapi.MemberApiRequests;

/**
 * Sends the code together with the member city id and address config id taken from the view
 * params.
 */
public class VipConvertViewModel extends BaseFragmentViewModel<VipConvertViewParams> {
    public @NonNull
    LiveData<DefaultDataBean> convertVip(String code) {
        // Each call gets its own LiveData. It receives a value only on success and is never set on
        // failure.
        MutableLiveData<DefaultDataBean> result = new MutableLiveData<>();
        api().request(MemberApiRequests.convertVip(code, getViewParams().getMemberCityId(), getViewParams().getAddressConfigId()))
                .subscribe(new NetObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {
                        result.setValue(data);
                    }
                });
        return result;
    }
}
