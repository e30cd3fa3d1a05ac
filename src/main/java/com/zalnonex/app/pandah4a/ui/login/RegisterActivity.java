/*
 * Registers a new account from a phone number, a verification code, a password with its
 * confirmation and a ticked agreement, and sends the invitation code and email fields unchecked.
 * One TextWatcher on four fields, also fired by changedAgree, keeps the code button and the
 * register button enabled according to isValidPass in silent mode. The register button reruns
 * isValidPass in strict mode, which reports the first rule that fails. getCode moves
 * CountDownUtils through pre, start and over around the code request. register sends a LoginParam
 * with the area code and closes the screen on success.
 */
package com.zalnonex.app.pandah4a.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.CountDownUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.login.LoginParam;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.ToastUtil;

public class RegisterActivity extends BaseActivity {
    /**
     * Visibility flags for the password field and the confirmation field, toggled separately by
     * their eye icons.
     */
    private boolean isPwdShow;
    private boolean isPwdShowAgain;
    /**
     * Phone from the Intent's "phone" extra, placed in the username field by initView.
     */
    private String mPhone;
    /**
     * Agreement checkbox state; both the silent and the strict checks need it to be true.
     */
    private boolean isAgree;
    private String mAreaCode;

    private CountDownUtils countDownUtils;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A null countDownUtils counts as not counting down; while a countdown runs, the code
            // button's state is left to CountDownUtils.
            if (countDownUtils != null ? !countDownUtils.isCountDown() : true) {
                String phone = getTvText(R.id.register_et_username);
                boolean isAvailable = ValidShowBtnUtils.phone(phone);
                setViewEnable(R.id.register_btn_code, isAvailable);
            }
            // The register button follows the silent check, which also reads isAgree.
            boolean valid = isValidPass(true);
            setViewEnable(R.id.register_btn, valid);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public int getContentViewResId() {
        return R.layout.activity_register;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mPhone = bundle.getString("phone");
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_注册);
        setTvText(R.id.titlebar_tv_right, R.string.titlebar_登录);

        // Must run before changedAgree and the direct watcher call below, because both read
        // countDownUtils.
        initCountDown();
        setTvText(R.id.register_et_username, mPhone);
        changedEditTextVisiable(isPwdShow);
        changedEditTextVisiableAgain(isPwdShowAgain);
        // Also fires the watcher, so both buttons get their state here; the call on the next line
        // repeats that.
        changedAgree(isAgree);

        textWatcher.onTextChanged("", 0, 0, 0);
        setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked country code is applied only for request 113 with result 20001.
        switch (requestCode) {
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
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.register_tv_agreement);
        setClickListener(R.id.titlebar_tv_right);
        setClickListener(R.id.register_btn);
        setClickListener(R.id.register_btn_code);
        setClickListener(R.id.register_layout_agree);
        setClickListener(R.id.register_iv_eye);
        setClickListener(R.id.register_iv_eye_again);
        setClickListener(R.id.layout_phone_code);

        setEtTextWatcher(R.id.register_et_username, textWatcher);
        setEtTextWatcher(R.id.register_et_code, textWatcher);
        setEtTextWatcher(R.id.register_et_pwd, textWatcher);
        setEtTextWatcher(R.id.register_et_pwd_again, textWatcher);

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
                // Opens the login screen and closes this one rather than returning to a possible
                // earlier screen.
                ActivityJumpUtils.actLogin(getActivity());
                finish();
                break;
            case R.id.register_btn_code://获取验证码
                getCode();
                break;
            case R.id.register_tv_agreement:
                String title = getString(R.string.同意协议内容);
                ActivityJumpUtils.actWebActivity(getActivity(),
                        "http://shop-site.example/privacy.html",
                        title);
                break;

            case R.id.register_iv_eye:
                isPwdShow = !isPwdShow;
                //如果显示密码，切换图片，设置可见
                changedEditTextVisiable(isPwdShow);
                break;
            case R.id.register_iv_eye_again:
                isPwdShowAgain = !isPwdShowAgain;
                //同上
                changedEditTextVisiableAgain(isPwdShowAgain);
                break;

            case R.id.register_layout_agree:
                // Toggling the agreement changes validity, so changedAgree also refreshes the
                // register button.
                isAgree = !isAgree;
                //如果同意，点击，切换按钮
                changedAgree(isAgree);
                break;
            case R.id.register_btn: {
                // Strict mode, so a failing field shows its message and register is not called.
                boolean valid = isValidPass(false);
                if (valid) {
                    register();
                }
                break;
            }
            case R.id.layout_phone_code:
                ActivityJumpUtils.actCountrySelect(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownUtils != null) {
            countDownUtils.onDestroy();
            countDownUtils = null;
        }
    }

    /**
     * 初始化倒计时
     */
    private void initCountDown() {
        countDownUtils = CountDownUtils.getInstance(this, (Button) getView(R.id.register_btn_code));
    }

    /**
     * 注册验证
     */
    private boolean isValidPass(boolean isShow) {
        //返回true false 数据
        boolean isValid = false;
        //获取控件内文本
        String phone = getTvText(R.id.register_et_username);
        String code = getTvText(R.id.register_et_code);
        String pwd = getTvText(R.id.register_et_pwd);
        String pwdAgain = getTvText(R.id.register_et_pwd_again);
        // 判断是否是验证提示框
        if (isShow) {
            // All four silent checks must pass before isAgree decides the result; the two
            // passwords are not compared here, only their format.
            if (ValidShowBtnUtils.phone(phone)) {
                if (ValidShowBtnUtils.verifyCode(code)) {
                    if (ValidShowBtnUtils.pwd(pwd)) {
                        if (ValidShowBtnUtils.pwd(pwdAgain)) {
                            isValid = isAgree;
                        }
                    }
                }
            } else {
                isValid = false;
            }
        } else {
            // 用户名
            if (!ValidUtils.phone(phone)) {
                // Strict order is phone, code, password format, match, then agreement; for
                // example, if the first three pass with "abc12345" against "abc1234", only the
                // mismatch toast shows and the result is false.
                NormalDialogFactory.getNormalDialogOneBtn()
                        .setContentText(R.string.valid_账号示例)
                        .show(getSupportFragmentManager());
            } else {
                // code
                if (!ValidUtils.verifyCode(code)) {
                    ToastUtil.show(R.string.valid_msg_code);
                } else {
                    // 密码
                    if (!ValidUtils.pwd(pwd)) {
                        ToastUtil.show(R.string.密码格式错误);
                    } else {
                        // 二次密码
                        if (!pwd.equals(pwdAgain)) {
                            ToastUtil.show(R.string.确认密码错误);
                        } else {
                            // 协议是否同意
                            if (!isAgree) {
                                ToastUtil.show(R.string.注册需要同意协议);
                            } else {
                                // Reached only when every strict rule has passed.
                                isValid = true;
                            }
                        }
                    }
                }
            }
        }
        return isValid;
    }


    /**
     * 同意注册按钮
     */
    private void changedAgree(boolean isAgree) {
        setViewSelected(R.id.register_layout_agree, isAgree);
        // Re-runs the watcher because agreement is part of the register button's state.
        if (textWatcher != null) {
            textWatcher.onTextChanged("", 0, 0, 0);
        }
    }

    /**
     * 密码改变可见状态
     */
    private void changedEditTextVisiable(boolean isPwdShow) {
        // The eye icon's selected state mirrors the field's visibility.
        EditTextUtils.changedEditTextVisiable((EditText) getView(R.id.register_et_pwd), isPwdShow);
        setViewSelected(R.id.register_iv_eye, isPwdShow);
    }

    /**
     * 确认密码改变可见状态
     */
    private void changedEditTextVisiableAgain(boolean isPwdShowAgain) {
        EditTextUtils.changedEditTextVisiable((EditText) getView(R.id.register_et_pwd_again), isPwdShowAgain);
        setViewSelected(R.id.register_iv_eye_again, isPwdShowAgain);
    }


    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = getTvText(R.id.register_et_username);

        // Uses the silent phone rule; on failure it shows a dialog and sends nothing.
        if (!ValidShowBtnUtils.phone(phone)) {
            NormalDialogFactory.getNormalDialogOneBtn()
                    .setContentText(R.string.valid_账号示例)
                    .show(getSupportFragmentManager());
            return;
        }
        if (countDownUtils != null) {
            // pre() runs first; start() on success or over() on failure settles it once the send
            // returns.
            countDownUtils.pre();
        }
        // 设置请求参数
        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);
        App.getService().getUserService().getCode(param, phone, new DefaultServiceListener() {
            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                // 如果已经销毁，直接返回
                if (RegisterActivity.this.isDestroyed()) {
                    return;
                }
                // Null once onDestroy has run.
                if (countDownUtils != null) {
                    countDownUtils.start();
                }
                ToastUtil.show(R.string.验证码发送成功);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();
                // Ends the pending countdown so the code button can be used again.
                if (countDownUtils != null) {
                    countDownUtils.over();
                }
            }
        });
    }

    /**
     * 注册
     */
    private void register() {
        String phone = getTvText(R.id.register_et_username);
        String code = getTvText(R.id.register_et_code);
        String pwd = getTvText(R.id.register_et_pwd);
        // Read and sent as entered; isValidPass does not check these fields.
        String invitation = getTvText(R.id.register_et_invitation);
        String mail = getTvText(R.id.register_et_mail);
        // 设置注册参数
        LoginParam param = new LoginParam();
        param.setAccount(phone);
        param.setCaptcha(code);
        param.setPassword(pwd);
        param.setInviteCode(invitation);
        param.setEmail(mail);
        param.addMap(new PhoneCodeParam(mAreaCode));
        // The dialog is shown only after all fields are read, and the listener's onFinish hides
        // it.
        showLoadingDialog();
        App.getService().getLoginService().userReg(param, new DefaultServiceListener() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int code, JsonElement data) {
                super.onSuccess(code, data);
                // Closes with the plain finish, since this class does not override finish.
                ToastUtil.show(R.string.success_msg_register);
                // 注册成功，关闭页面
                finish();
            }
        });
    }

    private void setAreaCode(String code) {
        // Stores the code used by getCode and register, and shows it with a "+ " prefix, e.g. "+
        // 44".
        mAreaCode = code;
        setTvText(R.id.tv_phone_code, "+ " + code);
    }
}
