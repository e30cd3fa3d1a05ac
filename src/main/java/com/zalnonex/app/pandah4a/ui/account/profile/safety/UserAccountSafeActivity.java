/*
 * Shows the account and security page. bindData observes the view model's user info and logoff
 * precheck LiveData and then loads the user info. Each loaded profile refreshes the masked phone
 * and the third-party binding views through ThirdLoginHelperRegistry, whose callbacks send bind
 * requests and unbind verification codes back to the view model. Clicks open change phone, change
 * password, logoff precheck, a binding item or the biometric switch page. Results from other
 * screens can refresh the biometric label or reload the profile, and every result is also passed
 * to the helper.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.safety;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.ui.account.login.forget.entity.ForgetPassWordViewParams;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.ThirdLoginHelperRegistry;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffPrecheckBean;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffViewParams;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.flags.LoginManager;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import biometric.BiometricsAuthManager;

import app.config2.PropertiesConfig;

@Route(path = UserAccountSafeActivity.PATH)
public class UserAccountSafeActivity extends BaseAnalyticsActivity<BaseViewParams, UserAccountSafeViewModel> {
	public static final String PATH = "/app/ui/account/profile/safety/UserAccountSafeActivity";
	/**
	 * Created lazily, so code should reach it through getThirdLoginHelper.
	 */
	private ThirdLoginHelperRegistry thirdLoginHelper;
	/**
	 * Stays null until the first profile load; the password click does nothing until then.
	 */
	private UserInfoDataBean userInfo;

	@Override
	public int getContentViewResId() {
		return LayoutIds.activity_user_account_soft;
	}

    @Override
    protected Class<UserAccountSafeViewModel> getViewModelClass() {
        return UserAccountSafeViewModel.class;
    }

	@Override
	public int getViewCode() {
		return 20033;
	}

	@Override
	public String getScreenName() {
		return "账号与安全";
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		getViewModel().getUserInfoLiveData().observe(this, userInfoDataBean -> {
			showUserInfo(userInfoDataBean);
		});
		getViewModel().getLogoffPrecheckLiveData().observe(this, precheckBean -> {
			onLogoffPrecheck(precheckBean);
		});

		// Runs after both observers are registered, so the response updates the page through
		// showUserInfo.
		getViewModel().loadUserInfo();
	}

	private void showUserInfo(UserInfoDataBean userInfoDataBean) {
		this.userInfo = userInfoDataBean;
		// Stores the bean first so later clicks can use it, then shows the phone number only in
		// masked form.
		getViews().setText(ViewIds.tv_user_account_soft_phone, AccountMainUtil.maskPhone(userInfoDataBean.getUserTel()));
		getThirdLoginHelper().bindThirdViews(getViews().findView(ViewIds.ll_third_bind_container), userInfoDataBean);
	}

	public ThirdLoginHelperRegistry getThirdLoginHelper() {
		if (thirdLoginHelper == null) {
			// The two callbacks send binding parameters and unbind verification codes to the view
			// model.
			thirdLoginHelper = new ThirdLoginHelperRegistry(this, this::bindThirdLogin, this::verifyPhoneCode);
		}
		return thirdLoginHelper;
	}

	private void bindThirdLogin(ThirdLoginRequestParams thirdLoginParams) {
		getViewModel().bindThirdLogin(thirdLoginParams);
	}

	private void verifyPhoneCode(String code) {
		getViewModel().requestPhoneVerify(code);
	}

	private void onLogoffPrecheck(LogoffPrecheckBean precheckBean) {
		// A null bean or one that forbids logoff shows its reason as a toast (empty text for null)
		// and stays on this page.
		if (precheckBean == null || !precheckBean.isCanUnregister()) {
			getMsgBox().showToast(precheckBean == null ? "" : precheckBean.getReason());
			return;
		}
		getNavi().navigateWithParams("/app/ui/account/logoff/main/LogoffActivity", new LogoffViewParams(precheckBean));
	}

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel res) {
		// Result 20242 refreshes the biometric label and 2123 reloads the profile; every result
		// still reaches the helper afterward.
		if (20242 == res.getResultCode()) {
			refreshBiometricStatus();
		} else if (2123 == res.getResultCode()) {
			getViewModel().loadUserInfo();
		}
		getThirdLoginHelper().onActivityResult(res.getRequestCode(), res.getResultCode(), res.getResultIntent());
	}

    @Override
	public void initView(@NonNull Bundle savedInstanceState) {
		initBiometricLogin();
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		getViews().setOnClickListeners(ViewIds.tv_user_account_soft_edit_pwd, ViewIds.tv_user_account_soft_logoff,
				ViewIds.tv_user_account_soft_phone_title);
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onViewClick(View v) {
		TrackInstrument.trackViewOnClick(this.getClass(), v);

		int viewId = v.getId();

		if (viewId == ViewIds.tv_user_account_soft_phone_title) {
			getNavi().navigate("/app/ui/account/profile/phone/ChangePhoneActivity");
		} else if (viewId == ViewIds.tv_user_account_soft_edit_pwd) {
			// The password change reuses the forget-password screen, marked "modify_passwd" and
			// given the loaded phone number.
			if (userInfo != null) {
				getAnaly().trackEvent("element_click",
						e -> e.put("element_content", "修改密码"));
				ForgetPassWordViewParams params = new ForgetPassWordViewParams(userInfo.getUserTel());
				params.setType("modify_passwd");
				getNavi().navigateWithParams("/app/ui/account/login/forget/ForgetPassWordActivity", params);
			}
		} else if (viewId == ViewIds.tv_user_account_soft_phone_title) {
			getNavi().navigate("/app/ui/account/profile/phone/ChangePhoneActivity");
		} else if (viewId == ViewIds.tv_user_account_soft_logoff) {
			// Navigation to logoff happens only after the precheck response arrives in
			// onLogoffPrecheck.
			getViewModel().requestLogoffPrecheck();
		} else if (viewId == ViewIds.cl_third_login_bind) {
			// The tapped view is handed to the helper, which decides which binding item to act on.
			getThirdLoginHelper().onItemClick(v);
		} else if (viewId == ViewIds.tv_biometric_login_label) {
			getNavi().navigate("/app/ui/account/profile/biometrics/BiometricsSwitchActivity");
		}
	}


	private boolean canShowBiometricLogin() {
		PropertiesDataBean properties = PropertiesConfig.getProperties();

		// The server allows biometrics only when properties are loaded and getCloseBioAuth() is 0;
		// missing properties count as not allowed.
		boolean allowByServer = properties != null && properties.getCloseBioAuth() == 0;

		// 如果：
		// - 未登录
		// - 服务端要求不给弹
		// - 系统不支持
		// 则 隐藏
		return LoginManager.getInstance().isLoggedIn() && allowByServer
		       && BiometricsAuthManager.canUseBiometrics(this);
	}

	private void initBiometricLogin() {
		// 不满足展示条件则不显示
		if (!canShowBiometricLogin()) {
			return;
		}

		// 后台控制要显示的
		getViews().setVisible(true, ViewIds.tv_other_login_title, ViewIds.tv_biometric_login_label, ViewIds.tv_biometric_login_status);

		getViews().setOnClickListeners(ViewIds.tv_biometric_login_label);

		refreshBiometricStatus();
	}

	private void refreshBiometricStatus() {
		// Reads the in-app setting again on each call, so the label is correct after returning
		// from the switch page.
		BiometricsAuthManager authManager = new BiometricsAuthManager(this);
		boolean isAllowed = authManager.isAppSettingAllowed();
		getViews().setText(ViewIds.tv_biometric_login_status,
				isAllowed ? StringIds.account_safe_enable : StringIds.account_safe_disable);
	}
}
