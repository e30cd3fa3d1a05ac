/*
 * Binds this screen's three views to its fields by id and clears them again in unbind.
 * ButterKnife's Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, so
 * the layout must contain all three ids.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BalanceCyleRoActvitiy_ViewBinding implements Unbinder {
    private BalanceCyleRoActvitiy target;

    @UiThread
    public BalanceCyleRoActvitiy_ViewBinding(BalanceCyleRoActvitiy target,
                                                 View source) {
        this.target = target;

        target.titlebarTvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'titlebarTvTitle'", TextView.class);
        target.balancePasswordSettingStatus = Utils.findRequiredViewAsType(source, R.id.balance_password_setting_status, "field 'balancePasswordSettingStatus'", TextView.class);
        target.switchOnOff = Utils.findRequiredViewAsType(source, R.id.balance_on_off, "field 'switchOnOff'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceCyleRoActvitiy target = this.target;
        // Throws on a second unbind, because the first call nulls the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the reference before nulling the view fields, so this binding no longer holds the
        // activity.
        this.target = null;

        target.titlebarTvTitle = null;
        target.balancePasswordSettingStatus = null;
        target.switchOnOff = null;
    }
}
