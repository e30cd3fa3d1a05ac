/*
 * Signs a user in by phone number with either a password or a verification code, or through
 * ThirdLoginUtils' wx login, and stores the TokenInfo it gets back through App.setTokenInfo. The
 * loginType field controls three things: which form is shown, which fields the shared TextWatcher
 * and isValidPass check, and whether the login button calls login or noteLogin. isValidPass has a
 * silent mode that only drives the login button's enabled state, and a strict mode, run on submit,
 * that reports the first bad field in a dialog or toast. Verification code requests move
 * CountDownUtils through pre, then start on success or over on failure. finish is overridden so
 * that closing the screen goes through mineFinish, which reads the type passed in the launching
 * Intent.
 */
package com.zalnonex.app.pandah4a.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.CountDownUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.ThirdLoginUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.login.LoginParam;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.login.model.TokenInfo;
import com.white.lib.utils.ToastUtil;

public class LoginActivity extends BaseActivity {
    /**
     * Country calling code that login, noteLogin and requestCode send through PhoneCodeParam;
     * initView sets it from ExcelUtils' default, and it is replaced when the country picker
     * returns.
     */
    private String mAreaCode;
    private boolean isPwdShow;
    /**
     * Read from the Intent's "type" extra, which is 0 when absent, and used only by finish(); 1
     * opens the home pager before closing, and any other value just closes.
     */
    private int mLoginBackType = 0;
    /**
     * 1 selects password login and 2 selects code login; with any other value isValidPass returns
     * false and the login button stays disabled.
     */
    private int loginType = 1;
    /**
     * Bound to btn_code in initView, and nulled in onDestroy so that late request callbacks skip
     * it.
     */
    private CountDownUtils countDownUtils;

    /**
     * One watcher shared by the username, password and code fields; any edit re-derives the login
     * button state from all three fields, not just the one that changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses silent mode, so typing never opens a dialog or a toast.
            boolean valid = isValidPass(true);
            setViewEnable(R.id.login_btn, valid);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public int getContentViewResId() {
        return R.layout.activity_login;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mLoginBackType = bundle.getInt("type"); //返回的处理
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_登录);
        setTvText(R.id.titlebar_tv_right, R.string.titlebar_注册);

        // Fires the watcher by hand so the login button gets its enabled state from the current
        // field contents before the user types anything.
        textWatcher.onTextChanged("", 0, 0, 0);

        setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));

        initCountDown();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both handled request codes act only when resultCode is 20001; any other result leaves
        // the screen as it is.
        switch (requestCode) {
            case 112:
                if (resultCode == 20001) {
                    //注册完成
                    mineFinish(0);
                }
                break;
            case 113:
                if (resultCode == 20001) {
                    //选中国家区号
                    String code = BundleUtils.getString(data, "code",
                            ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
                    setAreaCode(code);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.login_btn);
        setClickListener(R.id.login_tv_forget_pwd);
        setClickListener(R.id.login_tv_quick_login);
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.login_iv_third_wx);
        setClickListener(R.id.titlebar_tv_right);
        setClickListener(R.id.login_iv_eye);
        setClickListener(R.id.layout_phone_code);
        setClickListener(R.id.btn_code);

        setEtTextWatcher(R.id.login_et_username, textWatcher);
        setEtTextWatcher(R.id.login_et_pwd, textWatcher);
        setEtTextWatcher(R.id.login_et_input_code, textWatcher);

    }

    @Override
    public void finish() {
        // Closing by the back arrow or by the system goes through mineFinish with the launch type,
        // so the home pager opens when type was 1.
        mineFinish(mLoginBackType);
    }

    @Override
    public void findView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.titlebar_tv_right:
                // Passes the typed phone so the registration screen can open with it filled in.
                String phone = getTvText(R.id.login_et_username);
                ActivityJumpUtils.actRegister(getActivity(), phone);
                break;
            case R.id.login_btn: {
                // Strict mode, so a failing field shows its message and nothing is sent.
                boolean valid = isValidPass(false);
                if (valid) {
                    if (loginType == 1) {
                        login();
                    } else {
                        noteLogin();
                    }
                }
                break;
            }
            case R.id.btn_code:
                requestCode();
                break;
            case R.id.login_iv_third_wx:
                wxLogin();
                break;
            case R.id.login_tv_quick_login:
                // Swaps the form between the two login modes and relabels this link with the name
                // of the other mode.
                switch (loginType) {
                    case 1:
                        // Code mode hides the register link, the forgot-password link and the
                        // password row, and shows the code button and the code row.
                        setViewVisibility(R.id.titlebar_tv_right, false);
                        setViewVisibility(R.id.login_tv_forget_pwd, false);
                        setViewVisibility(R.id.ll_phone_pwd, false);
                        setViewVisibility(R.id.btn_code, true);
                        setViewVisibility(R.id.ll_phone_verification_code, true);
                        setTvText(R.id.login_tv_quick_login, R.string.titlebar_密码登录);
                        loginType = 2;
                        break;
                    case 2:
                        setViewVisibility(R.id.titlebar_tv_right, true);
                        setViewVisibility(R.id.login_tv_forget_pwd, true);
                        setViewVisibility(R.id.ll_phone_pwd, true);
                        setViewVisibility(R.id.btn_code, false);
                        setViewVisibility(R.id.ll_phone_verification_code, false);
                        setTvText(R.id.login_tv_quick_login, R.string.验证码登录);
                        loginType = 1;
                        break;
                    default:
                        break;
                }
                // Re-checks because the required fields have changed; for example, a valid phone
                // and password in mode 1 followed by a switch to mode 2 with an empty code field
                // disables the button.
                boolean isValid = isValidPass(true);
                setViewEnable(R.id.login_btn, isValid);
                break;
            case R.id.login_tv_forget_pwd:
                String forgetPhone = getTvText(R.id.login_et_username);
                ActivityJumpUtils.actForgetPwd(getActivity(), forgetPhone);
                break;
            case R.id.layout_phone_code:
                ActivityJumpUtils.actCountrySelect(getActivity());
                break;
            case R.id.login_iv_eye:
                // Toggles the flag, then applies it to both the password field and the eye icon's
                // selected state.
                isPwdShow = !isPwdShow;
                changedEditTextVisiable(isPwdShow);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown and clears the field, which the isDestroyed and null checks in
        // requestCode's callbacks rely on.
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
            countDownUtils = null;
        }
    }

    /**
     * 密码改变可见状态
     */
    private void changedEditTextVisiable(boolean isPwdShow) {
        EditTextUtils.changedEditTextVisiable((EditText) getView(R.id.login_et_pwd), isPwdShow);
        setViewSelected(R.id.login_iv_eye, isPwdShow);
    }

    /**
     * isShow true gives the silent ValidShowBtnUtils checks used for button state; false gives the
     * ValidUtils checks, which show feedback for the first failure in order: phone, then password
     * or code.
     */
    private boolean isValidPass(boolean isShow) {
        // 返回数据
        boolean isValid = false;
        // 获取控件内容
        String phone = getTvText(R.id.login_et_username);
        String pwd = getTvText(R.id.login_et_pwd);
        String verifyCode = getTvText(R.id.login_et_input_code);
        // Each mode reads all three fields but checks only the phone plus the field its form
        // shows.
        switch (loginType) {
            case 1:
                // 判断是否是验证提示框
                if (isShow) {
                    if (ValidShowBtnUtils.phone(phone)) {
                        isValid = ValidShowBtnUtils.pwd(pwd);
                    } else {
                        isValid = false;
                    }
                } else {
                    // 用户名
                    if (!ValidUtils.phone(phone)) {
                        // A bad phone gets a one-button dialog, while a bad password only gets a
                        // toast; in both cases isValid stays false.
                        NormalDialogFactory.getNormalDialogOneBtn()
                                .setContentText(R.string.valid_账号示例)
                                .show(getSupportFragmentManager());
                        isValid = false;
                    } else {
                        // 密码
                        if (!ValidUtils.pwd(pwd)) {
                            ToastUtil.show(R.string.valid_msg_pwd);
                        } else {
                            isValid = true;
                        }
                    }
                }
                break;
            case 2:
                if (isShow) {
                    if (ValidShowBtnUtils.phone(phone)) {
                        isValid = ValidShowBtnUtils.verifyCode(verifyCode);
                    } else {
                        isValid = false;
                    }
                } else {
                    // 用户名
                    if (!ValidUtils.phone(phone)) {
                        // Example: in mode 2, a phone that passes ValidUtils.phone with a code
                        // that fails ValidUtils.verifyCode skips this dialog, shows the code toast
                        // below, and returns false.
                        NormalDialogFactory.getNormalDialogOneBtn()
                                .setContentText(R.string.valid_账号示例)
                                .show(getSupportFragmentManager());
                        isValid = false;
                    } else {
                        // 验证码
                        if (!ValidUtils.verifyCode(verifyCode)) {
                            ToastUtil.show(R.string.valid_msg_code);
                        } else {
                            isValid = true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return isValid;
    }

    private void login() {
        showLoadingDialog();
        // Declared final so the callback can attach the typed phone to the token as its username.
        final String strPhone = getTvText(R.id.login_et_username);
        String pwd = getTvText(R.id.login_et_pwd);

        LoginParam param = new LoginParam();
        param.setAccount(strPhone);
        param.setPassword(pwd);
        // Adds the selected area code to the request alongside the account.
        param.addMap(new PhoneCodeParam(mAreaCode));
        // onFinish hides the loading dialog shown above, whatever the outcome.
        App.getService().getLoginService().userLogin(param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                ToastUtil.show(R.string.登陆成功);
                TokenInfo tokenInfo = JsonUtils.fromJson(data, TokenInfo.class);
                // The stored username is the phone as typed, not a value taken from the response.
                tokenInfo.setUsername(strPhone);
                App.setTokenInfo(tokenInfo);
                // Passes 0 rather than mLoginBackType, so a successful login closes the screen
                // without opening the home pager.
                mineFinish(0);
            }
        });
    }

    private void noteLogin() {
        showLoadingDialog();
        LoginParam param = new LoginParam();
        final String strPhone = getTvText(R.id.login_et_username);
        String verifyCode = getTvText(R.id.login_et_input_code);
        param.setAccount(strPhone);
        // Sends the verification code in place of a password; the rest of the request matches
        // login().
        param.setVerification(verifyCode);
        param.addMap(new PhoneCodeParam(mAreaCode));
        App.getService().getLoginService().noteLogin(param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public boolean onOther(int code, JsonElement data) {
                // Only delegates to DefaultServiceListener.
                return super.onOther(code, data);
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                ToastUtil.show(R.string.登陆成功);
                TokenInfo tokenInfo = JsonUtils.fromJson(data, TokenInfo.class);
                tokenInfo.setUsername(strPhone);
                App.setTokenInfo(tokenInfo);
                mineFinish(0);
                hideLoadingDialog();
            }
        });
    }


    private void requestCode() {
        //使用发送验证码前，检验手机号格式
        String phone = getTvText(R.id.login_et_username);
        // Checks the phone with the silent rule before sending, and shows the same dialog as a
        // failed strict check.
        if (!ValidShowBtnUtils.phone(phone)) {
            NormalDialogFactory.getNormalDialogOneBtn()
                    .setContentText(R.string.valid_账号示例)
                    .show(getSupportFragmentManager());
            return;
        }

        // pre() runs before the request is sent, and start() or over() settles it once the result
        // comes back.
        if (countDownUtils != null) {
            countDownUtils.pre();
        }
        // 设置请求参数
        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);
        App.getService().getUserService().getCode(param, phone, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                // Returns early if the screen has been destroyed, so no countdown starts on a
                // screen that is gone.
                if (LoginActivity.this.isDestroyed()) {
                    return;
                }
                if (countDownUtils != null) {
                    countDownUtils.start();
                }
                ToastUtil.show(R.string.验证码发送成功);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // On a failed send, over() ends the countdown started by pre() so a new request
                // can be made.
                if (countDownUtils != null) {
                    countDownUtils.over();
                }
            }
        });
    }

    private void setAreaCode(String code) {
        // Example: a code of "44" is stored as is and shown as "+ 44".
        mAreaCode = code;
        //设置区号
        setTvText(R.id.tv_phone_code, "+ " + code);
    }

    private void initCountDown() {
        //初始化
        countDownUtils = CountDownUtils.getInstance(this, (Button) getView(R.id.btn_code));
    }


    private void wxLogin() {
        showLoadingDialog();
        // The loading dialog stays up until requestWxLogin's onFinish, or until onLoginFail below
        // hides it.
        ThirdLoginUtils.getInstance(this).wxLogin(new ThirdLoginUtils.ThirdBindListener() {
            @Override
            public void onThirdBindResult(ThirdLoginUtils.Result result) {
                LogUtils.logFormat(this, "onThirdBindResult", "[code]" + result.getCode());
                // Hands the code from the third-party result to the server exchange in
                // requestWxLogin.
                requestWxLogin(result.getCode());
            }

            @Override
            public void onLoginFail(ThirdLoginUtils.Result result) {
                LogUtils.logFormat(this, "onThirdBindResult", "[desc]" + result.getDesc());
                String desc = result.getDesc();
                // Shows the failure description only when there is one.
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtil.show(desc);
                }
                hideLoadingDialog();
            }
        });
    }

    private void requestWxLogin(String code) {
        App.getService().getLoginService().thirdWechat(code, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                TokenInfo tokenInfo = JsonUtils.fromJson(data, TokenInfo.class);
                // An empty token goes to binding instead of login; if the response has a
                // "thirdRefreshToken", the bind screen opens with it.
                if (tokenInfo == null || tokenInfo.isNull()) {
                    // A response that is not a JSON object is replaced by an empty object, so
                    // has() is false and no bind screen opens.
                    JsonObject asJsonObject = data != null && data.isJsonObject()
                            ? data.getAsJsonObject() : new JsonObject();
                    if (asJsonObject.has("thirdRefreshToken") == true) {
                        String thirdToken = asJsonObject.get("thirdRefreshToken").getAsString();
                        ActivityJumpUtils.actBindThird(getActivity(), thirdToken);
                    }
                } else {
                    // A token in the response means the account is ready: store the token and
                    // close with type 0, as the other logins do.
                    ToastUtil.show(R.string.登陆成功);
                    App.setTokenInfo(tokenInfo);
                    mineFinish(0);
                }
            }


        });
    }

    /**
     * 跳转
     */
    private void mineFinish(int type) {
        // Calls super.finish() because this class's finish() calls mineFinish, and calling it here
        // would recurse endlessly.
        switch (type) {
            case 1:
                ActivityJumpUtils.actHomePager(getActivity());
                super.finish();
                break;
            default:
                super.finish();
                break;
        }
    }
}
