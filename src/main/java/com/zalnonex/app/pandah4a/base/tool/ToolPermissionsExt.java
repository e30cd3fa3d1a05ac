/*
 * Requests runtime permissions through RxPermissions and reports the combined outcome as one of
 * three integer codes posted to a MutableLiveData that the caller observes. The location overloads
 * build RxPermissions from the activity or fragment and ask for fine and coarse location together.
 * The subscription is disposed at the owner's ON_DESTROY.
 */
package com.zalnonex.app.pandah4a.base.tool;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.R;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.ixrotix.panda.android.lib.tool.toast.ToolToast;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * @description 权限工具类抽离
 */
public interface ToolPermissionsExt {

	/**
	 * Codes posted to the result: granted, denied with rationale still allowed, and denied without
	 * rationale.
	 */
	int PERMISSION_GRANTED = 1;
	int PERMISSION_FAILED = 2;
	int PERMISSION_UN_SHOW_REQUEST = 3;

	static MutableLiveData<Integer> requestLocationPermission(FragmentActivity activity) {
		RxPermissions rxPermissions = new RxPermissions(activity);
		return requestPermission(rxPermissions, activity, "android.permission.ACCESS_FINE_LOCATION",
						"android.permission.ACCESS_COARSE_LOCATION");
	}

	static MutableLiveData<Integer> requestLocationPermission(Fragment fragment) {
		RxPermissions rxPermissions = new RxPermissions(fragment);
		return requestPermission(rxPermissions, fragment, "android.permission.ACCESS_FINE_LOCATION",
						"android.permission.ACCESS_COARSE_LOCATION");
	}

	static MutableLiveData<Integer> requestPermission(RxPermissions rxPermissions, LifecycleOwner owner, String... permissionId) {
		MutableLiveData<Integer> permissionResult = new MutableLiveData<>();
		// requestEachCombined emits one result for all permissions, granted only if every one is
		// granted; the LiveData starts empty and is filled asynchronously.
		rxPermissions.requestEachCombined(permissionId)
						.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
						.subscribe(permission -> {
							if (permission.granted) {
								permissionResult.setValue(PERMISSION_GRANTED);
							} else if (!permission.shouldShowRequestPermissionRationale) {
								permissionResult.setValue(PERMISSION_UN_SHOW_REQUEST);
							} else {
								// The toast language follows the app's language setting.
								if (!LanguageManager.getInstance().isAppChineseLanguage()) {
									ToolToast.showToast(R.string.un_allow_permissions_en);
								} else {
									ToolToast.showToast(R.string.un_allow_permissions);
								}
								permissionResult.setValue(PERMISSION_FAILED);
							}
						});
		return permissionResult;
	}


}
