/*
 * View model behind the profile screen: each public method wraps one UserApi request and reports
 * its outcome through LiveData. User info goes through one lazily created MutableLiveData that
 * every load refills. Binding, bind status, avatar upload and picture update each return a fresh
 * LiveData per call that receives a value only on success. Failures get no handling here except a
 * bind attempt rejected because the account is bound to another user, which shows a prompt dialog.
 */
package com.zalnonex.app.pandah4a.ui.account.profile;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;

import java.io.File;

import app.api2.UserApi;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.BaseThirdLoginHelper;

public class UserInfoViewModel extends BaseActivityViewModel<BaseViewParams> {

    /**
     * Created on the first getUserInfo call and then shared, so the activity's observer sees every
     * later load.
     */
    private MutableLiveData<UserInfoDataBean> userInfoLiveData;

    public UserInfoViewModel(@NonNull SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    /**
     * Shows a one-button prompt through the view reached by callView; the button uses the sure
     * string and the theme_font colour.
     */
    private void showPromptDialog(int contentStrId) {
        callView(v -> v.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                new PromptDialogViewParams()
                        .setContentStrRes(contentStrId)
                        .setPositiveBtnTextRes(StringIds.sure)
                        .setPositiveBtnColorRes(ResourceIds.theme_font)
        ));
    }

    public MutableLiveData<Boolean> bindThirdAccount(ThirdLoginRequestParams requestParams) {
        // New for each call, so an observer sees only this request's outcome; it stays empty on
        // failure.
        MutableLiveData<Boolean> isBoundSuccess = new MutableLiveData<>();
        sendRequest(UserApi.bindThirdAccount(requestParams))
                .subscribe(new LoadingObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {
                        isBoundSuccess.setValue(true);
                    }

                    @Override
                    protected void onFailure(@NonNull DefaultDataBean data) {
                        // the third-party account is already bound to another user
                        if (data.getSuperResultCode() == BaseThirdLoginHelper.CODE_THIRD_BOUND_USER) {
                            // Other failure codes show nothing here.
                            showPromptDialog(StringIds.user_bound_hit);
                        }
                    }

                });
        return isBoundSuccess;
    }

    public void loadUserInfo() {

        // On success the bean is set on the shared user-info LiveData and not returned, so callers
        // observe getUserInfo.
        api().request(UserApi.getUserInfo()).subscribe(new LoadingObserver<UserInfoDataBean>(this) {
            @Override
            protected void onSuccess(@NonNull UserInfoDataBean data) {
                getUserInfo().setValue(data);
            }
        });
    }

    public @NonNull
    MutableLiveData<UserInfoDataBean> getUserInfo() {

        // Lazy creation keeps one instance for the view model's lifetime; loadUserInfo and the
        // activity both reach it here.
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    public MutableLiveData<Boolean> checkWechatBound() {
        MutableLiveData<Boolean> isWechatBound = new MutableLiveData<>();
        // Emits only after the request succeeds; postValue hands the true to the main thread even
        // if the callback runs on another thread.
        sendRequest(UserApi.unbindThirdAccount("WX"))
                .subscribe(new LoadingObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {
                        isWechatBound.postValue(true);
                    }
                });
        return isWechatBound;
    }


    @NonNull
    public LiveData<DefaultDataBean> updateUserPic(String userPic) {
        // A fresh LiveData for each call; it stays empty if the update fails, so the activity's
        // success toast does not appear then.
        MutableLiveData<DefaultDataBean> liveData = new MutableLiveData<>();
        api().request(UserApi.updateUserPic(userPic)).subscribe(
                new LoadingObserver<DefaultDataBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {
                        liveData.setValue(data);
                    }
                });
        return liveData;
    }

    public LiveData<String> uploadAvatar(File avatarFile) {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // Uploads the compressed file; the response's string result becomes the value the activity
        // uses as the new picture path.
        api().request(UserApi.uploadImage(avatarFile)).subscribe(new LoadingObserver<StringRemoteBean>(this) {
            @Override
            protected void onSuccess(@NonNull StringRemoteBean data) {
                String result =data.getResult();
                liveData.setValue(result);
            }
        });
        return liveData;
    }
}
