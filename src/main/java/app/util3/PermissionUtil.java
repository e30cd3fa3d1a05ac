/*
 * Requests runtime permissions through RxPermissions and reports the combined outcome as an
 * Integer in a LiveData. The values are 1 for granted, 2 for denied but askable again (with a
 * toast in English or Chinese), and 3 for denied with no further prompts. The two location helpers
 * ask for fine and coarse location together against a fragment or activity. The subscription is
 * disposed at that owner's ON_DESTROY.
 */
package app.util3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.flags.LanguageManager;
import app.resources3.StringIds;
import com.white.lib.utils.ToastUtil;

public interface PermissionUtil {
    static MutableLiveData<Integer> requestLocationPermissionForFragment(Fragment fragment) {
        RxPermissions rxPermissions = new RxPermissions(fragment);
        return requestPermissions(rxPermissions, fragment, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }


    static MutableLiveData<Integer> requestLocationPermission(FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return requestPermissions(rxPermissions, activity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    static MutableLiveData<Integer> requestPermissions(RxPermissions rxPermissions, LifecycleOwner owner, String... permissions) {
        // The result arrives asynchronously, so the returned LiveData has no value until the user
        // answers; callers must observe it rather than read it straight away.
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        // requestEachCombined emits one Permission for all the names: granted only when every one
        // is granted, with the rationale flag set when any denied one may still be asked.
        rxPermissions.requestEachCombined(permissions)
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        liveData.setValue(1);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        if (!LanguageManager.getInstance().isAppLocaleChinese()) {
                            ToastUtil.show(StringIds.un_allow_permissions_en);
                        } else {
                            ToastUtil.show(StringIds.un_allow_permissions);
                        }
                        liveData.setValue(2);
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        liveData.setValue(3);
                    }
                });
        return liveData;
    }
}
