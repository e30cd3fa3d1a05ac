/*
 * Binds three input views of ForgetPassWordActivity from its layout into the activity's fields
 * when constructed, and sets those fields back to null on unbind.
 */
package com.zalnonex.app.pandah4a.ui.account.login.forget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnonex.app.pandah4a.widget.ClearEditText;
import com.hungrypanda.waimai.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {

    private ForgetPassWordActivity target;

    @UiThread
    public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target, View source) {
        this.target = target;
        // The field is filled from the cet_phone_num view. findRequiredViewAsType throws with the
        // quoted field description if the view is missing or is not a ClearEditText.
        target.cetPwdUsername = Utils.findRequiredViewAsType(source, R.id.cet_phone_num, "field 'cetPwdUsername'", ClearEditText.class);
        target.etPwdCode = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'etPwdCode'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd, "field 'etPwd'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ForgetPassWordActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind can run only once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cetPwdUsername = null;
        target.etPwdCode = null;
        target.etPwd = null;
    }
}
