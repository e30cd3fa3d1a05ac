/*
 * Looks up the protocol TextView in the activity's layout, stores it in tvUserProtocol, and
 * releases it again on unbind.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        target.tvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_login_protocol, "field 'tvUserProtocol'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the view field. After that this binding no longer refers to the
        // activity, and a repeated unbind reaches the exception above.
        this.target = null;
        target.tvUserProtocol = null;
    }
}
