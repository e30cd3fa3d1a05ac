/*
 * Loads the current user's info and exposes it through one lazily created live data object.
 * UserAccountSoftActivity observes that object and then calls loadUserInfo, which posts only
 * successful results.
 */
package com.zalnonex.app.pandah4a.ui.account.profile;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.api.repository.remote.user.UserRepository;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver;
import com.zalnonex.app.pandah4a.model.mine.UserInfo;

public class UserAccountSoftViewModel extends BaseActivityViewModel<BaseViewParams> {

    private MutableLiveData<UserInfo> userInfoLiveData;

    public UserAccountSoftViewModel(SavedStateHandle handle) {
        super(handle);
    }

    public void loadUserInfo() {
        // Only a successful response updates the live data; any other outcome is left to
        // RemoteBeanObserver.
        api().request(UserRepository.getUserInfo()).subscribe(new RemoteBeanObserver<UserInfo>(this) {
            @Override
            protected void onSuccess(@NonNull UserInfo userInfo) {
                getUserInfoLiveData().setValue(userInfo);
            }
        });
    }

    @NonNull
    public MutableLiveData<UserInfo> getUserInfoLiveData() {
        // Created on first access, so the observer and the loader always share the same instance.
        if (null == userInfoLiveData) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }
}
