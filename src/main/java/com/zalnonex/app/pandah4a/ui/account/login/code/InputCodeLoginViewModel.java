/*
 * Drives the code-login screen: it sends and checks SMS codes through a captcha helper, fetches
 * voice code info, and logs in with area code, phone and the entered code. startLogin stores these
 * three values in fields, so checkAccountCode can later call the cancel-unregister endpoint and,
 * on success, run the same login again. Each login first waits for a risk token, and its outcome
 * reaches the screen through LoginInfoObserver, which writes into loginInfo or errorMessage. Every
 * LiveData is created lazily by its getter, so the view and the observer must go through the
 * getters.
 */
package com.zalnonex.app.pandah4a.ui.account.login.code;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.login.code.entity.VoiceCodeInfoBean;
import com.zalnonex.app.pandah4a.ui.account.login.code.entity.VoiceCodeRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.LoginRequestParam;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.api2.UserApi;

import app.pay.password.CaptchaVerifier;

import app.advert.AppStartupHelper;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import kotlin.Unit;

import app.qualalix.AppPreferences;

public class InputCodeLoginViewModel extends BaseActivityViewModel<InputCodeLoginViewParams> {
    /**
     * Shared by both code requests; each call passes a callback that posts the result into
     * sendResult or checkResult.
     */
    private final CaptchaVerifier requestHelper = new CaptchaVerifier(-1, this);
    private MutableLiveData<LoginInfoBean> loginInfo;
    private MutableLiveData<String> errorMessage;
    private MutableLiveData<VerifyCodeBean> checkResult;
    private MutableLiveData<VerifyCodeBean> sendResult;
    private MutableLiveData<DefaultDataBean> defaultResult;
    private String verification;// 校验登录验证码
    private MutableLiveData<VoiceCodeInfoBean> voiceCodeInfo;
    /**
     * Kept from the last startLogin so checkAccountCode can rebuild the same login without new
     * input; it stays null until then.
     */
    private String areaCode;
    private String phoneNumber;

    public InputCodeLoginViewModel(@NonNull SavedStateHandle handle) {
        super(handle);
    }

    private void loginWithRiskToken(LoginRequestParam param, String riskToken) {
        param.setRiskToken(riskToken);
        // The observer is built with isShowError false and isSilence true, so the screen learns
        // the result only from the LiveData it fills.
        sendRequest(UserApi.combineLogin(param)).subscribe(new LoginInfoObserver(this, this, false, true));
    }

    /**
     * Called from the view; the values are cached before submitting so that a later
     * checkAccountCode can reuse them.
     */
    public void startLogin(String areaCode, String phoneNumber, String verification) {
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
        this.verification = verification;
        this.submitLogin();
    }

    private void submitLogin() {
        LoginRequestParam param = new LoginRequestParam();
        // The current city name is URL-encoded before it is set on the request.
        param.setCityName(CodecUtils.urlEncode(AppPreferences.getInstance().getCurrentCity()));
        param.setDistinctId(SensorsManager.getInstance().getDistinctId());
        param.setVerification(verification);
        param.setAreaCode(areaCode);
        param.setAccount(phoneNumber);
        param.setType("1");
        // The invite code is attached only when the screen was opened with a non-empty one.
        if (StringUtils.isNotEmpty(getViewParams().getInvitationCode())) {
            param.setInviteCode(getViewParams().getInvitationCode());
        }
        // The request goes out only once the risk token arrives in this callback.
        AppStartupHelper.fetchGeeToken(riskToken -> {
            loginWithRiskToken(param, riskToken);
        });
    }

    public void checkAccountCode() {
        // Without an earlier startLogin there is no phone number to act on, so nothing is sent.
        if (StringUtils.isEmptyOrNull(phoneNumber)) {
            return;
        }
        sendRequest(UserApi.cancelUnregister(phoneNumber))
                .subscribe(new LoadingObserver<DefaultDataBean>(this, false, false) {
                    @Override
                    protected void onSuccess(@NonNull DefaultDataBean data) {
                        getDefaultResult().setValue(data);
                        // After the account is restored, the login is retried with the cached
                        // values; on failure only defaultResult is updated and no login is
                        // attempted.
                        InputCodeLoginViewModel.this.submitLogin();
                    }

                    @Override
                    protected void onFailure(@NonNull DefaultDataBean fail) {
                        getDefaultResult().setValue(fail);
                    }
                });
    }

    private VerifyCodeRequestParams createVerifyCodeParams() {
        // Both code requests take area code, phone and scene from the view params, not from the
        // values cached by startLogin.
        return new VerifyCodeRequestParams(getViewParams().getAreaCode(), getViewParams().getPhoneNumber(), getViewParams().getCodeType());
    }

    public void requestCheckCode() {
        requestHelper.verifyCode(createVerifyCodeParams(), this::onCheckCodeResult, false);
    }

    public void requestSendCode() {
        VerifyCodeRequestParams params = createVerifyCodeParams();
        // Send type 1 and the LiveData that receives the result are the only differences from
        // requestCheckCode.
        params.setSendType(1);
        requestHelper.verifyCode(params, this::onSendCodeResult, false);
    }

    public void requestVoiceCode() {
        VoiceCodeRequestParam param = new VoiceCodeRequestParam();
        param.setAreaCode(getViewParams().getAreaCode());
        param.setTelephone(getViewParams().getPhoneNumber());
        sendRequest(UserApi.getVoiceCodeInfo(param)).subscribe(new LoadingObserver<VoiceCodeInfoBean>(this, false, true) {
            @Override
            protected void onSuccess(@NonNull VoiceCodeInfoBean value) {
                getVoiceCodeInfo().setValue(value);
            }
        });
    }

    /**
     * The helper's callback has a Kotlin Unit return type, which this method meets by returning
     * null.
     */
    private Unit onSendCodeResult(VerifyCodeBean s) {
        getSendResult().setValue(s);
        return null;
    }

    private Unit onCheckCodeResult(VerifyCodeBean s) {
        getCheckResult().setValue(s);
        return null;
    }

    /**
     * Each getter creates its LiveData on first use; the backing fields start null, so callers
     * such as LoginInfoObserver must use the getters.
     */
    @NonNull
    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    public MutableLiveData<VoiceCodeInfoBean> getVoiceCodeInfo() {
        if (voiceCodeInfo == null) {
            voiceCodeInfo = new MutableLiveData<>();
        }
        return voiceCodeInfo;
    }

    public MutableLiveData<VerifyCodeBean> getCheckResult() {
        if (checkResult == null) {
            checkResult = new MutableLiveData<>();
        }
        return checkResult;
    }

    public MutableLiveData<VerifyCodeBean> getSendResult() {
        if (sendResult == null) {
            sendResult = new MutableLiveData<>();
        }
        return sendResult;
    }

    public MutableLiveData<DefaultDataBean> getDefaultResult() {
        if (defaultResult == null) {
            defaultResult = new MutableLiveData<>();
        }
        return defaultResult;
    }

    public MutableLiveData<LoginInfoBean> getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = new MutableLiveData<>();
        }
        return loginInfo;
    }
}
