/*
 * Backs the forgotten-password screen by requesting a reset code for a phone number through the
 * captcha-guarded verifier, then sending account, code and new password to the reset endpoint.
 * Each request reports back through its own lazily created LiveData: verifyCodeData for the code
 * request and remoteResult for the reset. The screen observes those getters instead of receiving
 * return values. Nothing here makes sure a code was requested before resetPassword runs.
 */
package com.zalnonex.app.pandah4a.ui.account.login.forget;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.api2.UserApi;
import app.pay.password.CaptchaVerifier;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.login.forget.entity.ForgetPassWordViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.LoginRequestParam;
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams;

import kotlin.Unit;

public class ForgetPassWordViewModel extends BaseActivityViewModel<ForgetPassWordViewParams> {

	/**
	 * The verifier performs the code request for this view model and delivers its result later
	 * through the callback passed to verifyCode.
	 */
	private final CaptchaVerifier requestHelper = new CaptchaVerifier(-1, this);

	private MutableLiveData<VerifyCodeBean> verifyCodeData;

	private MutableLiveData<StringRemoteBean> remoteResult;

	public ForgetPassWordViewModel(SavedStateHandle handle) {
		super(handle);
	}

	public void requestVerifyCode(GetCodeRequestParam param) {
		// 103: verify-code type used for resetting the password
		VerifyCodeRequestParams params = new VerifyCodeRequestParams(param.getAreaCode(), param.getTelephone(), VerifySceneConstant.VERIFY_FORGET_PASSWORD_SCENE);
		requestHelper.verifyCode(params, this::postVerifyCode, false);
	}

	/**
	 * The Kotlin Unit return type lets this method reference act as the verifier's callback. Every
	 * result, successful or not, is pushed unchanged to verifyCodeData.
	 */
	private Unit postVerifyCode(VerifyCodeBean bean) {
		getVerifyCodeData().setValue(bean);
		return null;
	}

	/**
	 * Created on first use, so the verifier callback and any observers share one instance.
	 */
	public MutableLiveData<VerifyCodeBean> getVerifyCodeData() {
		if (verifyCodeData == null) {
			verifyCodeData = new MutableLiveData<>();
		}
		return verifyCodeData;
	}

	public MutableLiveData<StringRemoteBean> getRemoteResult() {
		if (remoteResult == null) {
			remoteResult = new MutableLiveData<>();
		}
		return remoteResult;
	}

	/**
	 * 重置密码
	 */
	public void resetPassword(EditText editAccount, EditText editCode, EditText editPassword, String areaCode) {
		// Text is read from the widgets at call time with no trimming or empty check, so blank
		// fields go out as empty strings.
		String account = String.valueOf(editAccount.getText());
		String code = String.valueOf(editCode.getText());
		String password = String.valueOf(editPassword.getText());

		LoginRequestParam params = new LoginRequestParam();
		params.setUserName(account);
		params.setVerification(code);
		params.setPasswd(password);
		params.setAreaCode(areaCode);
		// Success and failure both post to remoteResult, so an observer must inspect the bean
		// itself to tell which one happened.
		api().request(UserApi.resetPassword(params))
				.subscribe(new LoadingObserver<StringRemoteBean>(this, false, false) {
					@Override
					protected void onFailure(@NonNull StringRemoteBean bean) {
						getRemoteResult().setValue(bean);
					}

					@Override
					protected void onSuccess(@NonNull StringRemoteBean bean) {
						getRemoteResult().setValue(bean);
					}
				});
	}
}
