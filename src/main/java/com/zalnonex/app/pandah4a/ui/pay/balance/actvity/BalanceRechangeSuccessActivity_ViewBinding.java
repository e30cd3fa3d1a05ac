/*
 * Binds the recharge-success screen's twelve view fields and puts click listeners on three of
 * them: the return arrow, the share image and the finish button. Each listener forwards to
 * target.onViewClicked. ButterKnife's DebouncingOnClickListener drops a click that follows another
 * too quickly, which guards against double navigation or a double share. The three clickable views
 * are also kept in fields of their own, because unbind has to remove their listeners after the
 * activity fields are nulled.
 */
package com.zalnonex.app.pandah4a.ui.pay.balance.actvity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class BalanceRechangeSuccessActivity_ViewBinding implements Unbinder {
    private BalanceRechangeSuccessActivity target;

    /**
     * Kept here, not read from the target, so unbind can still reach the views after nulling the
     * target's fields.
     */
    private View titlebarIvReturnView;
    private View ivRechargeView;
    private View brsFinishView;

    @UiThread
    public BalanceRechangeSuccessActivity_ViewBinding(BalanceRechangeSuccessActivity target,
                                                      View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first so the same reference can be cast into the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.titlebar_iv_return, "field 'titlebarIvReturn' and method 'onViewClicked'");
        target.titlebarIvReturn = Utils.castView(view, R.id.titlebar_iv_return, "field 'titlebarIvReturn'", ImageView.class);
        titlebarIvReturnView = view;
        // Each click is forwarded to the activity, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only assigned; the binding adds no listeners to them.
        target.titlebarTvTitle = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_title, "field 'titlebarTvTitle'", TextView.class);
        target.superMarketSearch = Utils.findRequiredViewAsType(source, R.id.superMarket_search, "field 'superMarketSearch'", ImageView.class);
        target.titlebarTvAction = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_action, "field 'titlebarTvAction'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", RelativeLayout.class);
        target.iconLogo = Utils.findRequiredViewAsType(source, R.id.icon_logo, "field 'iconLogo'", ImageView.class);
        target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
        target.brsRechangeAmount = Utils.findRequiredViewAsType(source, R.id.brs_rechange_amount, "field 'brsRechangeAmount'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        // The share image uses the same lookup, cast and listener pattern as the return arrow.
        view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'ivRecharge' and method 'onViewClicked'");
        target.ivRecharge = Utils.castView(view, R.id.iv_recharge, "field 'ivRecharge'", ImageView.class);
        ivRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The finish button also calls onViewClicked, which leads to the same back navigation as
        // the arrow.
        view = Utils.findRequiredView(source, R.id.brs_finish, "field 'brsFinish' and method 'onViewClicked'");
        target.brsFinish = Utils.castView(view, R.id.brs_finish, "field 'brsFinish'", Button.class);
        brsFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalanceRechangeSuccessActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls the target reference first, then every field it filled.
        this.target = null;

        target.titlebarIvReturn = null;
        target.titlebarTvTitle = null;
        target.superMarketSearch = null;
        target.titlebarTvAction = null;
        target.titlebar = null;
        target.iconLogo = null;
        target.tvSuccess = null;
        target.brsRechangeAmount = null;
        target.tvMoney = null;
        target.llMoney = null;
        target.ivRecharge = null;
        target.brsFinish = null;

        // Removes each listener so the views no longer refer to the anonymous listeners, which
        // hold the activity, then drops the view references.
        titlebarIvReturnView.setOnClickListener(null);
        titlebarIvReturnView = null;
        ivRechargeView.setOnClickListener(null);
        ivRechargeView = null;
        brsFinishView.setOnClickListener(null);
        brsFinishView = null;
    }
}
