/*
 * Binds a third-party sign-in to a phone number. The token from the launch extras is sent with the
 * phone number, area code and SMS verification code, and on success the returned token info is
 * stored on App and the screen finishes with result 20001. One TextWatcher on both fields keeps
 * the send-code and submit buttons enabled only while quiet checks pass, and a click on submit
 * reruns stricter checks with user feedback. A CountDownUtils on the send-code button is prepared
 * before each code request, started on success, ended on failure and released in onDestroy.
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
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;
import com.zalnonex.app.pandah4a.ui.login.model.TokenInfo;
import com.white.lib.utils.ToastUtil;

public class BindThirdActivity extends BaseActivity {

    /**
     * Shared by the phone and code fields. It reads both fields directly and ignores its
     * arguments, which is why initView can call it with empty values.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // While a countdown runs, the send-code button is left alone, so typing cannot
            // re-enable it before the countdown ends. With no countdown object, the button simply
            // follows the phone check.
            if (countDownUtils == null ? true : !countDownUtils.isCountDown()) {
                boolean bValid = ValidShowBtnUtils.phone(
                        ((EditText) getView(R.id.login_et_username)).getText().toString());
                getView(R.id.login_btn_code).setEnabled(bValid);
            }

            // The submit button needs both a valid phone and a valid code. It uses the silent path
            // (isWatch true), so no dialog or toast appears on every keystroke.
            boolean isValid = isValid(true);
            getView(R.id.login_btn).setEnabled(isValid);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Third-party token read from the "code" extra and passed unchanged to thirdBind.
     */
    private String mThirdToken;
    private CountDownUtils countDownUtils;
    /**
     * Area code sent with every request. It starts as the default country and is replaced when the
     * country picker returns request 113 with result 20001.
     */
    private String mAreaCode;

    @Override
    public void getIntentParam(Bundle extras) {
        mThirdToken = extras.getString("code");
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_bind_third;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.绑定手机号);
        initCountDown();
        initInfo();
        // Runs the watcher by hand so both buttons start in the state that matches the current
        // field contents, instead of waiting for the first edit.
        textWatcher.onTextChanged("", 0, 0, 0);
        setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
    }

    private void setAreaCode(String mAreaCode) {
        this.mAreaCode = mAreaCode;
        // Displayed with a "+ " prefix, so an area code of 86 appears as "+ 86".
        setTvText(R.id.tv_phone_code, "+ " + mAreaCode);
    }

    @Override
    public void findView() {
    }

    private void initCountDown() {
        // The countdown is tied to the send-code button. The same instance is read by the watcher,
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
        // End offset of the clickable part. The span runs from the end of the first string to the
        // end of the second, so with lengths 10 and 4 it covers offsets 10 to 13.
        int      clickContentLen2 = clickContentLen1 + clickContent2.length();
        SpannableString spannable = new SpannableString(clickContent1 + clickContent2);
        spannable
                .setSpan(new ClickableSpan() {
                    public void onClick(View view) {
                        // Clicking the linked part only shows that same text as a toast.
                        ToastUtil.show(clickContent2);
                    }
                }, clickContentLen1, clickContentLen2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvInfo.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
        tvInfo.setText(spannable);
        // Without LinkMovementMethod, the ClickableSpan would never receive the click.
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
        // Only request 113 with result 20001 changes the area code; any other reply keeps the
        // current one.
        switch (requestCode) {
            case 113:
                if (resultCode == 20001) {
                    // The default country is passed as the fallback value for the "code" extra of
                    // the returned intent.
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
            case R.id.login_btn_code:
                getCode();
                break;
            case R.id.login_btn:
                // This click path uses ValidUtils rather than the watcher's ValidShowBtnUtils, so
                // an enabled button can still be refused here. In that case the first failure is
                // reported and no request is sent.
                if (isValid(false)) {
                    bindThird();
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
     * 第三方绑定
     */
    private void bindThird() {
        requestBind();
    }

    /**
     * 判断是否有效
     * 为了区分写两个
     *
     * @param isWatch
     */
    private boolean isValid(boolean isWatch) {
        // Returns false unless every check passes. With isWatch true, the code is checked only
        // once the phone passes, and nothing is shown. Otherwise the phone is checked first and
        // then the code, and only the first failure is reported: a dialog for the phone, a toast
        // for the code.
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
        // Uses the same quiet phone check as the watcher. A failure shows the account example
        // dialog and sends nothing.
        if (!ValidShowBtnUtils.phone(phone)) {
            NormalDialogFactory
                    .getNormalDialogOneBtn()
                    .setContentText(R.string.valid_账号示例)
                    .show(getSupportFragmentManager());
            return;
        }
        if (countDownUtils != null) {
            // pre() is called before the request is sent. start() follows on success and over() on
            // an unsuccessful finish.
            countDownUtils.pre();
        }
        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);
        App.getService().getUserService().getCode(param, phone,
                new DefaultServiceListener() {
                    @Override
                    public void onSuccess(int errCode, JsonElement data) {
                        super.onSuccess(errCode, data);
                        // A reply that arrives after the activity is destroyed must not touch the
                        // countdown or show a toast.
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
                        // onDestroy nulls countDownUtils, so this check also covers a failure
                        // reported after the screen is gone.
                        if (countDownUtils != null) {
                            countDownUtils.over();
                        }
                    }
                }
        );
    }

    /**
     * 请求第三方绑定
     */
    private void requestBind() {
        String phone = getTvText(R.id.login_et_username);
        String code  = getTvText(R.id.login_et_code);
        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);
        // Hidden again in this listener's onFinish.
        showLoadingDialog();
        App.getService().getLoginService().thirdBind(param, phone, code, mThirdToken,
                new DefaultServiceListener() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int errCode, JsonElement data) {
                        super.onSuccess(errCode, data);
                        ToastUtil.show(R.string.绑定并登陆成功);
                        // Parses the response into TokenInfo and stores it on App, then returns
                        // result 20001 to the caller and closes the screen.
                        TokenInfo tokenInfo = JsonUtils.fromJson(data, TokenInfo.class);
                        App.setTokenInfo(tokenInfo);
                        setResult(20001);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownUtils != null) {
            // Released, and the field set to null, so callbacks from a pending code request skip
            // it.
            countDownUtils.onDestroy();
            countDownUtils = null;
        }
    }
}
