/*
 * Sends a VIP conversion code to the user API along with the member city id and address config id
 * read from the view params. It returns a LiveData that receives the parsed ConvertVipBean when
 * the request succeeds.
 */
package com.zalnonex.app.pandah4a.ui.account.member.dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver;
import com.zalnonex.app.pandah4a.ui.account.member.entity.VipConvertViewParams;

import app.api2.UserApi;

public class VipConvertViewModel extends BaseFragmentViewModel<VipConvertViewParams> {
    public @NonNull
    LiveData<ConvertVipBean> convertVip(String code) {
        // A fresh LiveData per call. It is set only in onSuccess, so on failure it never emits and
        // observers see nothing.
        MutableLiveData<ConvertVipBean> result = new MutableLiveData<>();
        api().request(UserApi.convertMember(code, getViewParams().getMemberCityId(), getViewParams().getAddressConfigId()))
                .subscribe(new NetObserver<ConvertVipBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull ConvertVipBean data) {
                        // LiveData.setValue must be called on the main thread.
                        result.setValue(data);
                    }
                });
        return result;
    }
}
