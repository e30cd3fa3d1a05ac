/*
 * Resets a password using an SMS code. The user enters phone, code and the new password twice, and
 * the reset sends phone, code, new password and area code through the login service, closing the
 * screen on success. One TextWatcher on all four fields enables the send-code button from the
 * phone alone and the submit button from all four fields using quiet checks. Submit reruns
 * stricter checks and also requires the two passwords to match. Two independent flags drive the
 * eye icons that show or hide each password field, and a CountDownUtils on the send-code button is
 * prepared, started, ended and released around code requests.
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

public class ForgetPwdActivity extends BaseActivity {

    /**
     * Attached to the phone, code, password and confirmation fields. It ignores its arguments and
     * rereads every field on each call.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While a countdown runs, the send-code button keeps whatever state the countdown gave
            // it. Otherwise it follows the phone check only.
            if (countDownUtils == null ? true : !countDownUtils.isCountDown()) {
                boolean bValid = ValidShowBtnUtils.phone(getTvText(R.id.et_username));
                getView(R.id.btn_code).setEnabled(bValid);
            }

            // The submit button needs all four fields to pass their own checks. Whether the two
            // passwords match is checked only on submit.
            boolean isValid = isValidPass(true);
            setViewEnable(R.id.btn, isValid);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Visibility flags for the new-password and confirmation fields, each toggled by its own eye
     * icon. Both start false.
     */
    private boolean isPwdShow;
    private boolean isPwdShowAgain;
    private CountDownUtils countDownUtils;
    /**
     * Phone number from the "phone" extra, used to prefill the phone field.
     */
    private String mPhone;
    private String mAreaCode;

    @Override
    public void getIntentParam(Bundle extras) {
        mPhone = extras.getString("phone");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_找回密码);
        setTvText(R.id.et_username, mPhone);
        initCountDown();
        // Applies the starting false flags so each field and eye icon begin consistent with their
        // flags.
        changedEditTextVisiable(isPwdShow);
        changedEditTextVisiableAgain(isPwdShowAgain);
        // Manual first run so both buttons match the prefilled phone and empty fields before any
        // edit.
        textWatcher.onTextChanged("", 0, 0, 0);
        setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
    }

    private void setAreaCode(String mAreaCode) {
        this.mAreaCode = mAreaCode;
        // An area code of 86 appears as "+ 86".
        setTvText(R.id.tv_phone_code, "+ " + mAreaCode);
    }

    @Override
    public void findView() {
    }

    private void initCountDown() {
        // The countdown is bound to the send-code button and shared with the watcher, requestCode
        // and onDestroy.
        countDownUtils = CountDownUtils.getInstance(this, (Button) getView(R.id.btn_code));
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.btn);
        setClickListener(R.id.btn_code);
        setEtTextWatcher(R.id.et_username, textWatcher);
        setEtTextWatcher(R.id.et_code, textWatcher);
        setEtTextWatcher(R.id.et_pwd, textWatcher);
        setEtTextWatcher(R.id.et_pwd_again, textWatcher);
        setClickListener(R.id.iv_eye_again);
        setClickListener(R.id.iv_eye);
        setClickListener(R.id.layout_phone_code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 113:
                if (resultCode == 20001) {
                    // Only request 113 with result 20001 updates the area code. The default
                    // country is the fallback for a missing "code" extra.
                    setAreaCode(BundleUtils.getString(data, "code", ExcelUtils.getDefaultCountrySelect(getApplicationContext())));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_phone_code:
                ActivityJumpUtils.actCountrySelect(getActivity());
                break;
            case R.id.btn_code:
                getCode();
                break;
            case R.id.iv_eye:
                // Each eye icon flips only its own flag and its own field.
                isPwdShow = !isPwdShow;
                changedEditTextVisiable(isPwdShow);
                break;
            case R.id.iv_eye_again:
                isPwdShowAgain = !isPwdShowAgain;
                changedEditTextVisiableAgain(isPwdShowAgain);
                break;
            case R.id.btn:
                // The strict checks run again here, so an enabled button can still be refused with
                // a dialog or a toast.
                if (isValidPass(false)) {
                    commit();
                }
                break;
            case R.id.titlebar_iv_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 改变密码可见状态
     */
    private void changedEditTextVisiable(boolean isVisiable) {
        EditTextUtils.changedEditTextVisiable((EditText) getView(R.id.et_pwd), isVisiable);
        // The eye icon is marked selected exactly when its flag is true.
        setViewSelected(R.id.iv_eye, isVisiable);
    }

    /**
     * 改变密码可见状态
     */
    private void changedEditTextVisiableAgain(boolean isVisiable) {
        EditTextUtils.changedEditTextVisiable((EditText) getView(R.id.et_pwd_again), isVisiable);
        setViewSelected(R.id.iv_eye_again, isVisiable);
    }

    /**
     * 提交
     */
    private void commit() {
        // Hidden again in this listener's onFinish.
        showLoadingDialog();
        String phone = getTvText(R.id.et_username);
        String code  = getTvText(R.id.et_code);
        // Only the first password is sent; isValidPass has already required the confirmation to
        // equal it.
        String pwd   = getTvText(R.id.et_pwd);
        LoginParam param = new LoginParam();
        param.setUserName(phone);
        param.setVerification(code);
        param.setPasswd(pwd);
        // The area code is merged into the same parameter set as the phone, code and password.
        param.addMap(new PhoneCodeParam(mAreaCode));
        App.getService().getLoginService().pwdReset(param,
                new DefaultServiceListener() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int errCode, JsonElement data) {
                        super.onSuccess(errCode, data);
                        // On success, a toast is shown and the screen closes.
                        ToastUtil.show(R.string.修改成功);
                        finish();
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        requestCode();
    }

    /**
     * 判断是否有效
     * 为了区分写两个
     *
     * @param isWatch
     */

    private boolean isValidPass(boolean isWatch) {
        // With isWatch true, returns whether all four quiet checks pass, showing nothing.
        // Otherwise it checks phone, code, password format and then the match, and reports only
        // the first failure. For example, matching passwords with a bad code stop at the code
        // toast.
        boolean bValid = false;
        String username = getTvText(R.id.et_username);
        String code     = getTvText(R.id.et_code);
        String pwd      = getTvText(R.id.et_pwd);
        String pwdAgain = getTvText(R.id.et_pwd_again);
        if (isWatch) {
            // Equivalent to all four checks joined with "and"; the confirmation is checked only
            // for format here, not against the password.
            bValid = ValidShowBtnUtils.phone(username) &&
                    ValidShowBtnUtils.verifyCode(code) &&
                    ValidShowBtnUtils.pwd(pwd) ?
                    ValidShowBtnUtils.pwd(pwdAgain) : false;
        } else {
            if (!ValidUtils.phone(username)) {
                NormalDialogFactory
                        .getNormalDialogOneBtn()
                        .setContentText(R.string.valid_账号示例)
                        .show(getSupportFragmentManager());
            } else if (!ValidUtils.verifyCode(code)) {
                ToastUtil.show(R.string.valid_msg_code);
            } else if (!ValidUtils.pwd(pwd)) {
                ToastUtil.show(R.string.密码格式错误);
            } else if (!pwd.equals(pwdAgain)) {
                ToastUtil.show(R.string.确认密码错误);
            } else {
                bValid = true;
            }
        }
        return bValid;
    }

    /**
     * 请求获取验证码
     */
    private void requestCode() {
        String phone = getTvText(R.id.et_username);
        // A phone that fails the quiet check shows the account example dialog and returns before
        // the countdown or request.
        if (!ValidShowBtnUtils.phone(phone)) {
            NormalDialogFactory
                    .getNormalDialogOneBtn()
                    .setContentText(R.string.valid_账号示例)
                    .show(getSupportFragmentManager());
            return;
        }
        if (countDownUtils != null) {
            // Prepared before sending. start() runs on success and over() on an unsuccessful
            // finish.
            countDownUtils.pre();
        }
        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);
        App.getService().getUserService().getCode(param, phone,
                new DefaultServiceListener() {
                    @Override
                    public void onSuccess(int errCode, JsonElement data) {
                        super.onSuccess(errCode, data);
                        // A success that arrives after destruction is ignored entirely.
                        if(isDestroyed()){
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
                        // The null check covers replies that arrive after onDestroy has cleared
                        // the field.
                        if (countDownUtils != null) {
                            countDownUtils.over();
                        }
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownUtils != null) {
            // Releasing and nulling the countdown here makes any later request callback skip it.
            countDownUtils.onDestroy();
            countDownUtils = null;
        }
    }
}
