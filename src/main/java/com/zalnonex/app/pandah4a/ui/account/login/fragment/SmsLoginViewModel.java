/*
 * Drives SMS login by checking an invite code with the server and requesting a login verification
 * code through the captcha verifier. A successful code request navigates straight to the
 * code-input screen, carrying the area code, phone and the caller's pendingCode. Only failed code
 * requests reach verifyCodeData. Invite-check results, success or failure, are wrapped with the
 * phone and code that were checked and posted to inviteCheckData.
 */
package com.zalnonex.app.pandah4a.ui.account.login.fragment;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.api2.UserApi;
import app.pay.password.CaptchaVerifier;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.login.code.InputCodeLoginViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.LoginInviteCheckBean;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.LoginInviteCheckModel;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.RequestCheckInviteCodeParams;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.SMSLoginViewParams;
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams;

import kotlin.Unit;

/**
 * @description : 登录
 */
public class SmsLoginViewModel extends BaseActivityViewModel<SMSLoginViewParams> {

	private final CaptchaVerifier requestHelper = new CaptchaVerifier(-1, this);

	private MutableLiveData<VerifyCodeBean> verifyCodeData;

	private MutableLiveData<LoginInviteCheckModel> inviteCheckData;

	public SmsLoginViewModel(SavedStateHandle handle) {
		super(handle);
	}

	public void checkInviteCode(RequestCheckInviteCodeParams params) {
		api().request(UserApi.checkInviteCode(params))
				.subscribe(new LoadingObserver<LoginInviteCheckBean>(this) {
					@Override
					protected void onFailure(@NonNull LoginInviteCheckBean bean) {
						// Telephone and code are taken from the captured request params, so each
						// posted model names the exact input that was checked.
						getInviteCheckData().setValue(new LoginInviteCheckModel(bean, params.getTelephone(), params.getCode()));
					}

					@Override
					protected void onSuccess(@NonNull LoginInviteCheckBean bean) {
						getInviteCheckData().setValue(new LoginInviteCheckModel(bean, params.getTelephone(), params.getCode()));
					}
				});
	}

	public void requestVerifyCode(GetCodeRequestParam param, String pendingCode) {
		// 102: verify-code type used for login
		VerifyCodeRequestParams params = new VerifyCodeRequestParams(param.getAreaCode(), param.getTelephone(), VerifySceneConstant.VERIFY_LOGIN_CODE_SCENE);
		// The lambda captures param and pendingCode because the verifier callback supplies only
		// the result bean.
		requestHelper.verifyCode(params, bean -> this.onVerifyCodeResult(param, pendingCode, bean), false);
	}

	private Unit onVerifyCodeResult(GetCodeRequestParam param, String pendingCode, VerifyCodeBean bean) {
		// Only a bean reporting logic success moves the flow on, by asking the attached view to
		// navigate. A failing bean is published instead and no navigation happens.
		if (bean.isLogicOk()) {
			callView(v -> v.getNavi().navigate("/app/ui/account/login/code/InputCodeLoginActivity",
					new InputCodeLoginViewParams(param.getAreaCode(), param.getTelephone(), pendingCode)));
		} else {
			getVerifyCodeData().setValue(bean);
		}
		return null;
	}

	public MutableLiveData<VerifyCodeBean> getVerifyCodeData() {
		if (verifyCodeData == null) {
			verifyCodeData = new MutableLiveData<>();
		}
		return verifyCodeData;
	}

	/**
	 * Non-null is guaranteed because the lazy check creates the instance when it is missing.
	 */
	@NonNull
	public MutableLiveData<LoginInviteCheckModel> getInviteCheckData() {
		if (inviteCheckData == null) {
			inviteCheckData = new MutableLiveData<>();
		}
		return inviteCheckData;
	}
}
