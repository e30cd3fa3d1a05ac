/*
 * Signs in with a phone number and SMS code. The phone may arrive prefilled from the "phone"
 * extra, the area code comes from the default country or the country picker, and codes are
 * requested through the user service. One TextWatcher on the phone and code fields keeps the
 * send-code and login buttons enabled only while quiet checks pass, and a click on login reruns
 * stricter checks with user feedback. A CountDownUtils on the send-code button is prepared before
 * each code request, started on success, ended on failure and released in onDestroy. The title
 * bar's right item switches to the password login screen.
 */
package com.zalnonex.app.pandah4a.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.CountDownUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.white.lib.utils.ToastUtil;

public class CodeLoginActivity extends BaseActivity {

    /**
     * Attached to both the phone and code fields. It ignores its arguments and reads the fields
     * itself, so it can also be called directly from initView.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The send-code button is only re-evaluated when no countdown is running, so editing
            // the phone mid-countdown cannot re-enable it early.
            if (countDownUtils == null ? true : !countDownUtils.isCountDown()) {
                boolean bValid = ValidShowBtnUtils.phone(
                        ((EditText) getView(R.id.login_et_username)).getText().toString());
                getView(R.id.login_btn_code).setEnabled(bValid);
            }

            // The login button requires a valid phone and then a valid code, both checked
            // silently.
            boolean isValid = isValid(true);
            getView(R.id.login_btn).setEnabled(isValid);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private CountDownUtils countDownUtils;
    /**
     * Phone number from the "phone" extra, used only to prefill the phone field.
     */
    private String mPhone;
    /**
     * Area code attached to code requests. It starts at the default country and changes only on a
     * successful country pick.
     */
    private String mAreaCode;

    @Override
    public void getIntentParam(Bundle extras) {
        mPhone = extras.getString("phone");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_code_login;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_登录);
        setTvText(R.id.titlebar_tv_right, R.string.titlebar_密码登录);
        initCountDown();
        initInfo();
        // Prefills the phone before the watcher runs below, so a valid passed-in number enables
        // the send-code button at once.
        setTvText(R.id.login_et_username, mPhone);
        // Manual first run that sets the initial button states from the current field contents.
        textWatcher.onTextChanged("", 0, 0, 0);
        setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
    }

    private void setAreaCode(String mAreaCode) {
        this.mAreaCode = mAreaCode;
        // For example, an area code of 86 is shown as "+ 86".
        setTvText(R.id.tv_phone_code, "+ " + mAreaCode);
    }

    @Override
    public void findView() {
    }

    private void initCountDown() {
        // One countdown per screen, bound to the send-code button and shared by the watcher,
        // requestCode and onDestroy.
        countDownUtils = CountDownUtils.getInstance(this, (Button) getView(R.id.login_btn_code));
    }

    /**
     * 初始化介绍性内容
     */
    private void initInfo() {
        TextView tvInfo           = (TextView) getView(R.id.login_tv_info);
        String   clickContent1    = getString(R.string.验证码登陆文案_非点击部分);
        String   clickContent2    = getString(R.string.验证码登陆文案_点击部分);
        int      clickContentLen1 = clickContent1.length();
        // The clickable range is exactly the second string, starting right after the first.
        // Lengths 10 and 4 give offsets 10 to 13.
        int      clickContentLen2 = clickContentLen1 + clickContent2.length();
        SpannableString spannable = new SpannableString(clickContent1 + clickContent2);
        spannable
                .setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        ToastUtil.show(clickContent2);
                    }
                }, clickContentLen1, clickContentLen2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        tvInfo.setText(spannable);
        // Needed for the ClickableSpan to receive clicks at all.
        tvInfo.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        setClickListener(R.id.titlebar_tv_right);
        setClickListener(R.id.login_btn);
        setClickListener(R.id.login_btn_code);
        setEtTextWatcher(R.id.login_et_username, textWatcher);
        setEtTextWatcher(R.id.login_et_code, textWatcher);
        setClickListener(R.id.layout_phone_code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 113:
                if (resultCode == 20001) {
                    // Any result other than 20001 for request 113 leaves the area code unchanged.
                    // The default country is the fallback when the "code" extra is absent.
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
            case R.id.titlebar_tv_right:
                // Opens the password login screen and finishes this one, so Back does not return
                // here.
                ActivityJumpUtils.actLogin(getActivity());
                finish();
                break;
            case R.id.layout_phone_code:
                ActivityJumpUtils.actCountrySelect(getActivity());
                break;
            case R.id.login_btn_code:
                getCode();
                break;
            case R.id.login_btn:
                // Only the stricter ValidUtils pass lets login run. The first failing check
                // produces a dialog or a toast instead.
                if (isValid(false)) {
                    login();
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
     * 获取验证码
     */
    private void getCode() {
        requestCode();
    }

    /**
     * 登陆
     */
    private void login() {
        ToastUtil.show("登陆");
    }

    /**
     * 判断是否有效
     * 为了区分写两个
     *
     * @param isWatch
     */
    private boolean isValid(boolean isWatch) {
        // With isWatch true, the result is simply phone-valid and code-valid under
        // ValidShowBtnUtils, with no user feedback. Otherwise ValidUtils checks the phone, then
        // the code, stopping at the first failure.
        boolean bValid = false;
        String username = getTvText(R.id.login_et_username);
        String code     = getTvText(R.id.login_et_code);
        if (isWatch) {
            bValid = ValidShowBtnUtils.phone(username) ? ValidShowBtnUtils.verifyCode(code) : false;
        } else {
            if (!ValidUtils.phone(username)) {
                NormalDialogFactory
                        .getNormalDialogOneBtn()
                        .setContentText(R.string.valid_账号示例)
                        .show(getSupportFragmentManager());
            } else if (!ValidUtils.verifyCode(code)) {
                ToastUtil.show(R.string.valid_msg_code);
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
        String phone = getTvText(R.id.login_et_username);
        // An invalid phone shows the account example dialog, and neither the countdown nor the
        // request is touched.
        if (!ValidShowBtnUtils.phone(phone)) {
            NormalDialogFactory
                    .getNormalDialogOneBtn()
                    .setContentText(R.string.valid_账号示例)
                    .show(getSupportFragmentManager());
            return;
        }
        if (countDownUtils != null) {
            // The countdown is prepared before the request. It is started in onSuccess or ended in
            // onUnSuccessFinish.
            countDownUtils.pre();
        }
        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);
        App.getService().getUserService().getCode(param, phone,
                new DefaultServiceListener() {
                    @Override
                    public void onSuccess(int errCode, JsonElement data) {
                        super.onSuccess(errCode, data);
                        // Stops a late success from starting the countdown or showing a toast on a
                        // destroyed screen.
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
                        // The null check matters because onDestroy clears the field while a
                        // request may still be pending.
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
            // Clearing the field makes pending code-request callbacks skip the released countdown.
            countDownUtils.onDestroy();
            countDownUtils = null;
        }
    }
}
