/*
 * Sends email and nickname updates for the edit page. Each request method creates a fresh
 * MutableLiveData, subscribes a LoadingObserver bound to this view model, and returns the LiveData
 * at once. The LiveData receives a value only in onSuccess, so on failure it never emits and the
 * activity's observer, which closes the page, never runs.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.input;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;

import app.api2.UserApi;

public class EditUserInfoInputViewModel extends BaseActivityViewModel<EditUserInfoInputViewParams> {
    public EditUserInfoInputViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    public LiveData<DefaultDataBean> requestEmailUpdate(String email){
        // A new LiveData per call, so repeated submits never share or replay an earlier response.
        MutableLiveData<DefaultDataBean> result = new MutableLiveData<>();
        api().request(UserApi.updateEmail(email)).subscribe(new LoadingObserver<DefaultDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull DefaultDataBean defaultDataBean) {
                result.setValue(defaultDataBean);
            }
        });
        return result;
    }

    @NonNull
    public LiveData<DefaultDataBean> requestNicknameUpdate(String nickname){
        MutableLiveData<DefaultDataBean> result = new MutableLiveData<>();
        // Same pattern as the email request, with the nickname sent instead.
        api().request(UserApi.updateNick(nickname))
                .subscribe(new LoadingObserver<DefaultDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull DefaultDataBean defaultDataBean) {
                result.setValue(defaultDataBean);
            }
        });
        return result;
    }
}
