/*
 * Wires the account screen's views into AccountFragment. The constructor looks up each view by id
 * inside the given root view and stores it, cast to the declared type, in the matching fragment
 * field. unbind sets the same fields back to null. The caller keeps the binding and calls unbind
 * once, so the fragment stops holding views from that layout; a second call throws.
 */
package com.zalnonex.app.pandah4a.ui.account.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hungrypanda.waimai.R;

public class AccountFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards marks the binding as released.
     */
    private AccountFragment target;

    @UiThread
    public AccountFragment_ViewBinding(AccountFragment target, View source) {
        this.target = target;
        target.nsvAccount = Utils.findRequiredViewAsType(source, R.id.nsv_account, "field 'nsvAccount'", NestedScrollView.class);
        target.ivUserProfile = Utils.findRequiredViewAsType(source, R.id.iv_user_profile, "field 'ivUserProfile'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
        // gUserProfile and gJoinVip are ConstraintLayout Group helpers, which switch the
        // visibility of their referenced views together and show no content of their own.
        target.gUserProfile = Utils.findRequiredViewAsType(source, R.id.g_user_profile, "field 'gUserProfile'", Group.class);
        // Layer helpers (lUserProfile, lBalance, lCoupon) treat their referenced views as one
        // block, so a transform or background applies to the whole set.
        target.lUserProfile = Utils.findRequiredViewAsType(source, R.id.l_user_profile, "field 'lUserProfile'", Layer.class);
        // Both tvLogin and the user profile group are bound here; this class does not decide which
        // of them is shown.
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        target.tvJoinVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_join_vip_desc, "field 'tvJoinVipDesc'", TextView.class);
        target.clVip = Utils.findRequiredViewAsType(source, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
        target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
        target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
        target.tvUnreadNotification = Utils.findRequiredViewAsType(source, R.id.tv_unread_notification, "field 'tvUnreadNotification'", TextView.class);
        target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
        target.tvBalanceRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_balance_recharge_desc, "field 'tvBalanceRechargeDesc'", TextView.class);
        target.tvBalanceRechargeActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_balance_recharge_activity_desc, "field 'tvBalanceRechargeActivityDesc'", TextView.class);
        target.clBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.cl_balance_recharge, "field 'clBalanceRecharge'", ConstraintLayout.class);
        // Binding gives only the RecyclerView reference; this class sets no adapter or layout
        // manager.
        target.rvBalanceRecharge = Utils.findRequiredViewAsType(source, R.id.rv_balance_recharge, "field 'rvBalanceRecharge'", RecyclerView.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.rlPayMethod = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rlPayMethod'", RelativeLayout.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.rlCustomerService = Utils.findRequiredViewAsType(source, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
        target.rlCollection = Utils.findRequiredViewAsType(source, R.id.rl_collection, "field 'rlCollection'", RelativeLayout.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
        target.gJoinVip = Utils.findRequiredViewAsType(source, R.id.g_join_vip, "field 'gJoinVip'", Group.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.lBalance = Utils.findRequiredViewAsType(source, R.id.l_balance, "field 'lBalance'", Layer.class);
        target.lCoupon = Utils.findRequiredViewAsType(source, R.id.l_coupon, "field 'lCoupon'", Layer.class);
        target.ivBackQiyu = Utils.findRequiredViewAsType(source, R.id.iv_back_qiyu, "field 'ivBackQiyu'", ImageView.class);
        target.tvJoinVip = Utils.findRequiredViewAsType(source, R.id.tv_join_vip, "field 'tvJoinVip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AccountFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each field set in the constructor is set to null here, in the same order. A view added
        // to the constructor needs a matching line here, or the fragment keeps that view after
        // unbind.
        target.nsvAccount = null;
        target.ivUserProfile = null;
        target.tvUserName = null;
        target.tvUserMobile = null;
        target.gUserProfile = null;
        target.lUserProfile = null;
        target.tvLogin = null;
        target.tvBalance = null;
        target.tvCouponCount = null;
        target.tvJoinVipDesc = null;
        target.clVip = null;
        target.tvAccountTitle = null;
        target.ivSettings = null;
        target.tvUnreadNotification = null;
        target.ivNotification = null;
        target.tvBalanceRechargeDesc = null;
        target.tvBalanceRechargeActivityDesc = null;
        target.clBalanceRecharge = null;
        target.rvBalanceRecharge = null;
        target.ivRecommend = null;
        target.rlPayMethod = null;
        target.rlAddress = null;
        target.rlCustomerService = null;
        target.rlCollection = null;
        target.rlComment = null;
        target.rlIntegral = null;
        target.gJoinVip = null;
        target.flTitle = null;
        target.lBalance = null;
        target.lCoupon = null;
        target.ivBackQiyu = null;
        target.tvJoinVip = null;
    }
}
