/*
 * Backs the settings screen's update check. checkUpdate asks the server about the installed
 * version name, then either shows a text message or posts the response into a LiveData that the
 * activity observes and passes to InAppUpdateChecker. The LiveData is created lazily, and both the
 * observer and the setter go through the same getter, so they share one instance.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.main;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.other.setting.main.entity.SettingViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.UpdateVersionBean;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;

import message.TextMessageHandler;

import app.resources3.StringIds;

import app.util3.AppEnvUtil;

import api2.UserApi;

public class SettingViewModel extends BaseActivityViewModel<SettingViewParams> {

    private MutableLiveData<UpdateVersionBean> updateVersionLiveData;

    public SettingViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
    }

    @NonNull
    public MutableLiveData<UpdateVersionBean> getUpdateVersionLiveData() {
        // Created on the first call; later calls return the same instance, so the activity's
        // observer and checkUpdate's setter see one stream.
        if (updateVersionLiveData == null) {
            updateVersionLiveData = new MutableLiveData<>();
        }
        return updateVersionLiveData;
    }

    public void checkUpdate() {
        // The request carries the installed version name from the app context. LoadingObserver
        // receives this view model.
        api().request(UserApi.getForceUpdate(AppUtilsKt.getVersionName(AppEnvUtil.getAppContext())))
                .subscribe(new LoadingObserver<UpdateVersionBean>(this) {
                    @Override
                    protected void onSuccess(@NonNull UpdateVersionBean bean) {
                        // Status 3 shows the update_version text through the view instead of
                        // posting, so showUpdateDialog is never reached for it. Every other status
                        // posts the bean.
                        if (bean.getAppUpgradeStatus() == 3) {
                            callView(new TextMessageHandler(StringIds.update_version));
                        } else {
                            getUpdateVersionLiveData().setValue(bean);
                        }
                    }
                });
    }
}
