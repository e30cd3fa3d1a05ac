/*
 * Password-change screen for a phone number passed in the bundle. The user requests an SMS code,
 * enters it with a new password twice, and commits. The app sends the password as an MD5 hash; on
 * success it returns result 20001 and closes. One TextWatcher on all three inputs reruns a lenient
 * isValid(true) to enable or disable the commit button, while a commit click runs the strict
 * isValid(false), which shows a toast on failure. setListener, initView and the watcher all use
 * the views set in findView, so findView must run first. The countdown is bound to the code button
 * in initView and released in onDestroy.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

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
import com.zalnonex.app.pandah4a.common.utils.CountDownUtils;
import com.zalnonex.app.pandah4a.common.utils.EditTextUtils;
import com.zalnonex.app.pandah4a.common.utils.ExcelUtils;
import com.zalnonex.app.pandah4a.common.utils.MD5Utils;
import com.zalnonex.app.pandah4a.common.utils.ValidShowBtnUtils;
import com.zalnonex.app.pandah4a.common.utils.ValidUtils;
import com.zalnonex.app.pandah4a.model.login.PhoneCodeParam;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.white.lib.utils.ToastUtil;

public class UserPwdModifyActivity extends BaseActivity {
    private Button mBtnCode;
    private EditText mEtCode;
    private EditText mEtPwd;
    private EditText mEtPwdConfirm;
    private Button mBtnCommit;
    /**
     * Set to "" first, but Bundle.getString returns null when the "phone" key is absent, so this
     * can still be null.
     */
    private String mPhone;

    /**
     * Filled in initView from ExcelUtils' default selection and sent as the PhoneCodeParam with
     * every code request.
     */
    private String mAreaCode;
    /**
     * Null after onDestroy. Every use checks for null, so late network callbacks cannot reach a
     * released countdown.
     */
    private CountDownUtils countDownUtils;

    /**
     * Each flag tracks one eye toggle. Both start false and are applied in initView.
     */
    private boolean isPwdShow;
    private boolean isPwdShowAgain;
    /**
     * One watcher is shared by the code, password and confirm fields. Only onTextChanged does
     * work: it runs the toast-free check so typing never shows error messages.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

        }

        @Override
        public void onTextChanged( CharSequence s, int start, int before, int count ) {
            boolean bool = isValid(true);
            if( null != mBtnCommit ) {
                mBtnCommit.setEnabled(bool);
            }
        }

        @Override
        public void afterTextChanged( Editable s ) {

        }
    };

    @Override
    public void getIntentParam( Bundle bundle ) {
        mPhone = "";
        if( null != bundle ) {
            mPhone = bundle.getString("phone");
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_user_pwd_modify;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_tv_title, R.string.titlebar_账户信息);
        setTvText(R.id.user_tv_phone, mPhone);
        // Needs mBtnCode, so findView must have run before initView.
        countDownUtils = CountDownUtils.getInstance(this, mBtnCode);

        changedEditTextVisiable(isPwdShow);
        changedEditTextVisiableAgain(isPwdShowAgain);

        setAreaCode(ExcelUtils.getDefaultCountrySelect(getApplicationContext()));
    }

    @Override
    public void findView() {
        mBtnCode = (Button) getView(R.id.user_btn_code);
        mEtCode = (EditText) getView(R.id.user_et_code);
        mEtPwd = (EditText) getView(R.id.user_et_pwd);
        mEtPwdConfirm = (EditText) getView(R.id.user_et_pwd_again);
        mBtnCommit = (Button) getView(R.id.user_btn_commit);
    }

    /**
     * Switches the field's visibility through EditTextUtils and sets the eye icon's selected state
     * to match, so icon and field stay in step.
     */
    private void changedEditTextVisiable( boolean bool ) {
        EditText editText = (EditText) getView(R.id.user_et_pwd);
        EditTextUtils.changedEditTextVisiable(editText, bool);
        setViewSelected(R.id.user_iv_pwd_eye, bool);
    }

    private void changedEditTextVisiableAgain( boolean bool ) {
        EditText editText = (EditText) getView(R.id.user_et_pwd_again);
        EditTextUtils.changedEditTextVisiable(editText, bool);
        setViewSelected(R.id.user_iv_pwd_again_eye, bool);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.user_iv_pwd_again_eye);
        setClickListener(R.id.user_iv_pwd_eye);
        setClickListener(R.id.titlebar_iv_return);

        mBtnCode.setOnClickListener(this);
        mEtCode.addTextChangedListener(textWatcher);
        mEtPwd.addTextChangedListener(textWatcher);
        mEtPwdConfirm.addTextChangedListener(textWatcher);
        mBtnCommit.setOnClickListener(this);

        // Set the initial enabled state of the commit button
        textWatcher.onTextChanged("", 0, 0, 0);
    }

    @Override
    public void onClick( View v ) {
        switch( v.getId() ) {
            case R.id.titlebar_iv_return:
                finish();
                break;
            case R.id.user_btn_code:
                getCode();
                break;
            case R.id.user_btn_commit:
                // The strict check stops at the first problem it finds and shows a toast for it.
                // commit runs only when every check passes.
                if( isValid(false) ) {
                    commit();
                }
                break;
            case R.id.user_iv_pwd_eye:
                isPwdShow = !isPwdShow;
                changedEditTextVisiable(isPwdShow);
                break;
            case R.id.user_iv_pwd_again_eye:
                isPwdShowAgain = !isPwdShowAgain;
                changedEditTextVisiableAgain(isPwdShowAgain);
                break;
        }
    }

    /**
     * The countdown is prepared with pre() before the request, started on success, and ended with
     * over() on any unsuccessful finish, so the button does not stay stuck after a failed send.
     */
    private void getCode() {
        String phone = mPhone;

        if( !ValidShowBtnUtils.phone(phone) ) {
            ToastUtil.show(R.string.valid_账号示例);
            return;
        }

        if( null != countDownUtils ) {
            countDownUtils.pre();
        }

        PhoneCodeParam param = new PhoneCodeParam(mAreaCode);

        App.getService().getUserService().getCode(param, phone, new DefaultServiceListener() {
            @Override
            public void onSuccess( int code, JsonElement result ) {
                super.onSuccess(code, result);

                // The response can arrive after the screen has closed. In that case the countdown
                // is not started and no toast is shown.
                if( isDestroyed() ) {
                    return;
                }
                if( null != countDownUtils ) {
                    countDownUtils.start();
                }
                ToastUtil.show(R.string.验证码发送成功);
            }

            @Override
            public void onUnSuccessFinish() {
                super.onUnSuccessFinish();

                if( null != countDownUtils ) {
                    countDownUtils.over();
                }
            }
        });
    }

    /**
     * With true, the method is lenient and silent: it checks code and password format and only the
     * format of the confirm field, never that it matches. With false, it checks in order: code,
     * password format, then equality. For example, a valid code and password with a different
     * confirm value shows the confirm-password toast and returns false.
     */
    private boolean isValid( boolean bool ) {
        boolean isValid = false;

        String code = mEtCode.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String pwdConfirm = mEtPwdConfirm.getText().toString();

        if( bool ) {
            if( ValidShowBtnUtils.verifyCode(code) && ValidShowBtnUtils.pwd(pwd) ) {
                return ValidShowBtnUtils.pwd(pwdConfirm);
            }
        } else {
            if( ValidUtils.verifyCode(code) ) {
                if( ValidUtils.pwd(pwd) ) {
                    if( pwd.equals(pwdConfirm) ) {
                        isValid = true;
                    } else {
                        ToastUtil.show(R.string.确认密码错误);
                    }
                } else {
                    ToastUtil.show(R.string.密码格式错误);
                }
            } else {
                ToastUtil.show(R.string.valid_msg_code);
            }
        }

        return isValid;
    }

    public void commit() {
        String phone = mPhone;
        String code = mEtCode.getText().toString();
        String pwd = mEtPwd.getText().toString();
        String pwdConfirm = mEtPwdConfirm.getText().toString();

        // The password is hashed once. The confirm value is replaced by the same hash, which is
        // sound because the strict check already required the two inputs to be equal.
        pwd = MD5Utils.md5(pwd);
        pwdConfirm = pwd;

        App.getService().getUserService().passwordUpdate(phone, code, pwd, pwdConfirm, new DefaultServiceListener() {
            @Override
            public void onSuccess( int code, JsonElement result ) {
                super.onSuccess(code, result);

                ToastUtil.show(R.string.user_msg_pwd_modify_success);

                // UserInfoActivity reloads the user info when it receives this code for request
                // 106.
                setResult(20001);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if( null != countDownUtils ) {
            // Releases the countdown, then clears the field so the null checks in pending
            // callbacks skip it.
            countDownUtils.onDestroy();
            countDownUtils = null;
        }
    }

    private void setAreaCode( String s ) {
        mAreaCode = s;

        // The area code is shown with a "+ " prefix.
        setTvText(R.id.tv_phone_code, "+ " + mAreaCode);
    }
}
