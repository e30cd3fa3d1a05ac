/*
 * Screen for resetting or changing a password: the user enters phone, SMS code and new password,
 * requests a code, then submits all three with the country code to ForgetPassWordViewModel.
 * initVariable creates the helpers, and initView finds the views, fills in phone and country code,
 * sets the title from the type parameter and resumes a running countdown. initListener wires
 * clicks, watchers and focus, and bindData observes the view model and sets up automatic phone
 * lookup. Each edit rechecks the form to enable submit, LoginViewController maps server errors
 * onto the fields, and the code countdown lasts 30 seconds.
 */
package com.zalnonex.app.pandah4a.ui.account.login.forget;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.account.login.forget.entity.ForgetPassWordViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.fragment.entity.GetCodeRequestParam;
import com.zalnonex.app.pandah4a.ui.account.login.helper.AutoGetPhoneHelper;
import com.zalnonex.app.pandah4a.ui.account.login.helper.PhoneFieldBinder;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.AutoGetPhoneResultModel;
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean;
import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.ixrotix.panda.android.lib.tool.InputMethodHelper;

import app.shortcut.AppState;

import java.util.HashMap;
import java.util.Objects;

import app.resources3.ResourceIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

import login.LoginViewController;

import watcher.SimpleTextWatcher;

import app.util3.EditTextUtil;
import app.util3.ValidateUtil;

import app.selfservice.SelfServiceNavigator;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant;

/**
 * 忘记密码/修改密码页：通过短信验证码校验手机号后设置新密码
 */
@Route(path = ForgetPassWordActivity.PATH, extras = 1)
public class ForgetPassWordActivity extends
        BaseAnalyticsActivity<ForgetPassWordViewParams, ForgetPassWordViewModel> {

    public static final String PATH = "/app/ui/account/login/forget/ForgetPassWordActivity";

    private AutoGetPhoneHelper autoPhoneHelper;
    /**
     * Counts code requests made on this screen instance and is sent with each tracking call, e.g.
     * the third accepted tap reports 3.
     */
    private int codeSendCount;
    private LoginViewController viewHelper;
    private ClearEditText phoneEditText;
    private EditText codeEditText;
    private EditText passwordEditText;
    /**
     * Toggled by the eye icon; it starts false, so the password is hidden.
     */
    private boolean passwordVisible;
    private TextView phoneErrorView;
    private TextView codeErrorView;
    private TextView countryCodeView;
    /**
     * Phone prefix sent with code and reset requests; set from the view params, the country picker
     * result or a successful automatic lookup.
     */
    private String countryCode;

    /**
     * The watchers need the fields found in initView; all three are null before that.
     */
    private void bindTextWatchers() {
        getViews().addTextChangedListener(passwordEditText, passwordWatcher);
        getViews().addTextChangedListener(phoneEditText, phoneWatcher);
        getViews().addTextChangedListener(codeEditText, codeWatcher);
    }

    private final TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // The clear icon is shown only while the password is non-empty.
            getViews().setVisible(editable != null && StringUtils.isNotEmpty(editable.toString()), ViewIds.iv_forget_passed_clear);
            updateCommitButton();
        }
    };
    private final TextWatcher phoneWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateCommitButton();
            // Typing in the phone field hides any earlier phone error, and the code watcher does
            // the same for the code error.
            ViewUtils.setViewsGone(phoneErrorView);
        }
    };
    private final TextWatcher codeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateCommitButton();
            ViewUtils.setViewsGone(codeErrorView);
        }
    };

    private void setPasswordVisible(boolean passwordVisible) {
        EditTextUtil.setPasswordVisible(passwordEditText, passwordVisible);
        getViews().setSelected(ViewIds.iv_forget_passwd_eye, passwordVisible);
    }

    private void restoreCodeCountdown() {
        AppState state = AppState.instance;
        // Timestamps are cached per verification scene, so only a countdown started for the
        // forget-password scene is resumed here.
        Integer verifyCode = VerifySceneConstant.VERIFY_FORGET_PASSWORD_SCENE;
        HashMap<Integer, Long> cache = state.getTimestampCache();
        if (cache.containsKey(verifyCode)) {
            Long time = state.getTimestampCache().get(verifyCode);
            if (time == null) {
                return;
            }
            // The cached value is compared with elapsedRealtime, e.g. a code sent at 100000 with
            // now 112000 resumes with 30000 - 12000 = 18000 ms left; once 30000 ms have passed
            // nothing is restored.
            long now = SystemClock.elapsedRealtime();
            final long delay = 30000L;
            if (now - time < delay) {
                startCountdown(delay - SystemClock.elapsedRealtime() + time);
            }
        }
    }

    private void updateCommitButton() {
        boolean enabled = isFormValid();
        getViews().setEnabled(ViewIds.tv_forget_pwd_commit, enabled);
    }

    private void initAutoPhoneHelper() {
        // Does nothing until the helper from initVariable and the views from initView exist.
        if (autoPhoneHelper == null || countryCodeView == null || phoneEditText == null) {
            return;
        }
        new PhoneFieldBinder(autoPhoneHelper, countryCodeView, phoneEditText, (view, model) -> {
            // On success only the stored prefix changes; on failure a tap on the country view
            // opens the picker, and any other tap focuses the phone field with the keyboard.
            if (model.isSuccess()) {
                this.countryCode = model.getCountryModel().getPhoneCode();
            } else if (countryCodeView == view) {// 自动获取失败且点击国家
                getNavi().navigate("/app/ui/other/select/CountrySelectionActivity");
            } else {
                InputMethodHelper.showKeyboard(this, phoneEditText);
            }
            return null;
        });
    }

    private boolean isFormValid() {
        String phoneString = getViews().getString(phoneEditText);
        String smsCode = getViews().getString(codeEditText);
        String password = getViews().getString(passwordEditText);
        // The phone must be digits only, the password must pass ValidateUtil's rule and the SMS
        // code must be exactly 6 characters, e.g. a 5-digit code keeps submit disabled.
        return ValidateUtil.isDigitsOnly(phoneString) && ValidateUtil.isValidPassword(password) && StringUtils.isNotEmpty(
                smsCode) && smsCode.length() == 6;
    }

    private void onSendCodeResult(VerifyCodeBean data) {
        // A sent code starts the full 30-second countdown and hides both error labels; any other
        // result hides the keyboard and lets the controller place the message under the phone or
        // code field.
        if (data.isLogicOk()) {
            startCountdown(30000L);
            getMsgBox().showToast(StringIds.code_sent_success);
            ViewUtils.setViewsGone(codeErrorView, phoneErrorView);
            return;
        }

        viewHelper.hideKeyboard(this, codeEditText);
        viewHelper.handleResult(this, data, phoneErrorView, codeErrorView);
    }

    private void onResetPasswordResult(StringRemoteBean result) {
        // A successful change closes the screen; a failure is shown on the fields and the keyboard
        // is hidden.
        if (result.isLogicOk()) {
            getMsgBox().showToast(StringIds.modify_success);
            processBack();
            return;
        }

        viewHelper.handleRemoteResult(this, result, phoneErrorView, codeErrorView);
        viewHelper.hideKeyboard(this, passwordEditText);
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // Both LiveData are observed with this activity as lifecycle owner, so results are
        // delivered only while it is active.
        getViewModel().getVerifyCodeData().observe(this, this::onSendCodeResult);
        getViewModel().getRemoteResult().observe(this, this::onResetPasswordResult);
        initAutoPhoneHelper();
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_forget_password;
    }

    @Override
    public int getViewCode() {
        return 20035;
    }

    @Override
    protected Class<ForgetPassWordViewModel> getViewModelClass() {
        return ForgetPassWordViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(ViewIds.tv_phone_code,
                ViewIds.iv_forget_passed_clear,
                ViewIds.tv_forget_pwd_get_code,
                ViewIds.iv_forget_passwd_eye,
                ViewIds.tv_forget_pwd_commit);
        bindTextWatchers();
        // The eye icon stays visible while the field has focus or text; the clear icon needs both,
        // so it hides when focus leaves.
        passwordEditText.setOnFocusChangeListener((view, hasFocus) -> {
            getViews().setVisible(hasFocus || StringUtils.isNotEmpty(getViews().getText(passwordEditText)), ViewIds.iv_forget_passwd_eye);
            getViews().setVisible(hasFocus && StringUtils.isNotEmpty(getViews().getText(passwordEditText)), ViewIds.iv_forget_passed_clear);
        });
    }

    @Override
    public void initVariable(@NonNull @NotNull Bundle savedInstanceState) {
        viewHelper = new LoginViewController(this);
        autoPhoneHelper = new AutoGetPhoneHelper(this);
        autoPhoneHelper.registerLauncher();
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        countryCodeView = findViewById(ViewIds.tv_phone_code);
        phoneErrorView = (TextView) getViews().findView(ViewIds.tv_phone_error);
        codeErrorView = (TextView) getViews().findView(ViewIds.tv_code_error);
        codeEditText = (EditText) getViews().findView(ViewIds.et_forget_pwd_code);
        passwordEditText = (EditText) getViews().findView(ViewIds.et_forget_pwd);
        phoneEditText = findViewById(ViewIds.cet_phone_num);
        // The phone is prefilled from the params; in modify mode this is the only way the field
        // gets its value, because it cannot be focused by touch.
        phoneEditText.setText(getViewParams().getPhone());
        // A country code from the params takes priority; otherwise the default path is used.
        if (StringUtils.hasContent(getViewParams().getCountryCode())) {
            setCountryCode(getViewParams().getCountryCode());
        } else {
            initDefaultCountryCode();
        }

        viewHelper.trackPageBrowse(this);
        initPageMode();
        // Resumes the get-code countdown if the cached send time for this scene is less than 30
        // seconds old.
        restoreCodeCountdown();
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel resultModel) {
        // Only the country-picker result is handled: its code extra replaces the stored prefix and
        // any phone error is hidden.
        if (resultModel.isResultCode(ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            setCountryCode(resultModel.getResultIntent().getStringExtra("code"));
            ViewUtils.setViewsGone(phoneErrorView);
        }
    }

    @Override
    protected void onDestroyFirstCall() {
        // Hides the keyboard tied to the password field before the screen goes away.
        InputMethodHelper.hideKeyboard(passwordEditText);
    }

    @Override
    public void onViewClick(View view) {
        // Each click is reported to the tracking SDK before it is dispatched.
        TrackInstrument.trackViewOnClick(getClass(), view);
        int viewId = view.getId();

        // Each branch returns after handling its view, so the commit branch is reached only for
        // the submit button.
        if (viewId == ViewIds.tv_phone_code) {
            // 选择区号
            getNavi().navigate("/app/ui/other/select/CountrySelectionActivity");
            return;
        }

        if (viewId == ViewIds.tv_forget_pwd_get_code) {
            requestCode();
            return;
        }

        if (viewId == ViewIds.iv_forget_passed_clear) {
            // 清空密码框
            passwordEditText.setText("");
            return;
        }

        if (viewId == ViewIds.iv_forget_passwd_eye) {
            // 密码可见切换
            setPasswordVisible(passwordVisible = !passwordVisible);
            return;
        }

        // 重置密码,提交网络请求
        if (viewId == ViewIds.tv_forget_pwd_commit) {
            // The field views are passed as they are, together with the stored country code.
            getViewModel().resetPassword(phoneEditText, codeEditText, passwordEditText, countryCode);
        }
    }

    private void onHelpClick(View view) {
        // Opens the self-service page for this key and then records the help click.
        SelfServiceNavigator.openSelfService(this, "UPDATE_ACCOUNT_PWD");
        viewHelper.trackElementClick(this, "\u5e2e\u52a9");
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // The help handler is attached only when the toolbar and its right action view both exist.
        if (getToolbarExt() != null) {
            View rightView = getToolbarExt().getRightActionView();
            if (rightView != null) {
                rightView.setOnClickListener(this::onHelpClick);
            }
        }
    }

    /**
     * 获取验证码逻辑
     */
    private void requestCode() {
        String phoneNumber = getViews().getString(phoneEditText);
        // The phone is checked here as well as in isFormValid, because getting a code does not
        // need the other fields to be filled.
        if (!ValidateUtil.isDigitsOnly(phoneNumber)) {
            viewHelper.showFieldError(this, phoneErrorView, getString(StringIds.phone_invalid_try_again));
            return;
        }
        ViewUtils.setViewsGone(phoneErrorView, codeErrorView);

        // Counted only after validation passes, so rejected taps are not tracked.
        codeSendCount += 1;
        viewHelper.trackCodeRequest(this, codeSendCount);
        // The request uses the stored country code and an empty third argument.
        getViewModel().requestVerifyCode(new GetCodeRequestParam(countryCode, phoneNumber, ""));
    }

    /**
     * 根据不同的入口进行设置
     */
    private void initPageMode() {
        // Only the type modify_passwd selects modify mode; any other value, or null, selects reset
        // mode.
        if (Objects.equals(getViewParams().getType(), "modify_passwd")) {
            // 修改密码模式
            setModifyPasswordMode();
        } else {
            // 忘记密码模式
            setResetPasswordMode();
        }
    }


    /**
     * 初始化国家区号
     */
    private void initDefaultCountryCode() {
        // resolveCountryCode receives an empty code and decides which prefix to show and store.
        setCountryCode("");
    }

    private void setCountryCode(String code) {
        // The controller fills the code view and returns a pair whose second element becomes the
        // stored prefix.
        this.countryCode = viewHelper.resolveCountryCode((TextView) getViews().findView(ViewIds.tv_phone_code), code).second;
    }


    /**
     * Passed as the countdown callback; it makes the get-code button tappable again with its
     * original text and color.
     */
    private void resetCodeButton(TextView textView) {
        textView.setTextColor(ContextCompat.getColor(this, ResourceIds.c_242526));
        textView.setClickable(true);
        textView.setEnabled(true);
        textView.setText(getString(StringIds.btn_msg_getcode));
    }

    private void setModifyPasswordMode() {
        getViews().setText(ViewIds.tv_forget_pwd_text, getString(StringIds.edit_user_password));
        phoneEditText.clearFocus();
        // With touch focus turned off, the prefilled phone cannot be edited by tapping it.
        phoneEditText.setFocusableInTouchMode(false);
    }

    private void setResetPasswordMode() {
        getViews().setText(ViewIds.tv_forget_pwd_text, getString(StringIds.reset_user_passwd));
    }

    @Override
    public String getScreenName() {
        // Uses the same type check as initPageMode, so the reported screen name matches the title.
        if (Objects.equals(getViewParams().getType(), "modify_passwd")) {
            return "修改密码";
        }
        return "忘记密码";
    }


    /**
     * 开启获取验证码倒计时
     *
     * @param remainTime 剩余时间
     */
    private void startCountdown(long remainTime) {
        // remainTime is in milliseconds: 30000 for a new code, or the leftover from
        // restoreCodeCountdown; resetCodeButton is handed over as the callback that restores the
        // button.
        TextView textView = (TextView) getViews().findView(ViewIds.tv_forget_pwd_get_code);
        viewHelper.startCountdown(
                textView,
                this,
                remainTime,
                this::resetCodeButton);
    }

}
