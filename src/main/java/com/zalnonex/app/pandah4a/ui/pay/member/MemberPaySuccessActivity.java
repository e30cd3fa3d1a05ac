/*
 * Shows the result screen after a membership payment. initView starts a three-second countdown
 * that locks the "look" button, then fills in the paid amount from the view params. A back press
 * and the title-bar back button call navigateBack(true), while the "look" button calls
 * navigateBack(false). navigateBack acts only when ActivityStack holds an OpenVipActivity.
 * handleTopActivity then picks a target by the found activity's type: the member benefits page or
 * home, a store or order page returned to by route, or the home screen by default. The countdown
 * helper lives from initView until onDestroyLastCall cancels it.
 */
package com.zalnonex.app.pandah4a.ui.pay.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import app.flags.ActivityStack;
import com.zalnonex.app.pandah4a.base.timer.CountDownHelper;
import com.zalnonex.app.pandah4a.helper.navigation.home.HomeNavigator;
import com.zalnonex.app.pandah4a.ui.account.member.OpenVipActivity;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.param.MemberBenefitsViewParams;
import com.zalnonex.app.pandah4a.ui.order.create.main.CreateOrderActivity;
import com.zalnonex.app.pandah4a.ui.order.create.main.CreatePointOrderActivity;
import com.zalnonex.app.pandah4a.ui.order.create.main.CreateSecondOrderActivity;
import com.zalnonex.app.pandah4a.ui.pay.member.success.MemberPaySuccessViewModel;
import com.zalnonex.app.pandah4a.ui.pay.member.success.entity.MemberPaySuccessViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailActivity;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 支付成功
 */

@Route(path = "/app/ui/pay/member/MemberPaySuccessActivity")
public class MemberPaySuccessActivity extends BaseActivity<MemberPaySuccessViewParams, MemberPaySuccessViewModel> {
    /**
     * Created in startCountdown during initView; onDestroyLastCall cancels it, so it must have
     * been created by then.
     */
    private CountDownHelper countDownHelper;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_member_pay_success;
    }

    @Override
    protected Class<MemberPaySuccessViewModel> getViewModelClass() {
        return MemberPaySuccessViewModel.class;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        getViews().setOnClickListener(R.id.m_base_fl_title_left, R.id.tv_look);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        // startCountdown looks up tv_look and tv_pay_state, so the layout must already be inflated
        // when initView runs.
        startCountdown();
        getViews().setText(R.id.tv_member_money, getViewParams().getAmount());
    }

    @Override
    public void onBackPressed() {
        // A back press takes the same path as the title back button with isCountdown true, so a
        // home-container target returns to home rather than opening the benefits page.
        navigateBack(true);
    }

    @Override
    protected void onDestroyLastCall() {
        super.onDestroyLastCall();
        // Cancels the countdown started in initView once the screen is finally destroyed.
        countDownHelper.cancel();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View v) {
        // The look button passes false, so a home-container target opens the member benefits page;
        // the title back button passes true, which leads back home.
        switch (v.getId()) {
            case R.id.tv_look:
                navigateBack(false);
                break;
            case R.id.m_base_fl_title_left:
                navigateBack(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        // The light status bar flag (dark icons) needs API 23 (M), so older versions skip it and
        // only the title is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getViews().setText(R.id.m_base_tv_title_center, R.string.open_member_pay_success_page);
    }

    @Override
    public int getViewCode() {
        return 20115;
    }

    /**
     * Does nothing when no OpenVipActivity is in ActivityStack. Otherwise it looks up an earlier
     * activity matching the predicate and, only if one is found, hands it to handleTopActivity.
     * The boolean is only passed through to navigateAfterSuccess.
     */
    public void navigateBack(boolean isCountdown) {
        if (ActivityStack.getInstance().containsActivity(OpenVipActivity.class)) {
            ActivityStack.getInstance().findPreviousActivityOptional(activity -> activity instanceof OpenVipActivity)
                    .ifPresent(activity -> handleTopActivity(isCountdown, activity));
        }
    }

    /**
     * Checks the activity's runtime type in this order. A home container goes to
     * navigateAfterSuccess. Store detail and the three order-creation screens are returned to by
     * their route with the value 2058. Any other activity opens home via HomeNavigator.toHome.
     */
    public void handleTopActivity(boolean isCountdown, Activity activity) {
        if (activity instanceof HomeContainerActivity) {
            navigateAfterSuccess(isCountdown);
        } else if (activity instanceof StoreDetailActivity) {
            getNavi().backToPage("/app/ui/sale/store/detail/StoreDetailActivity", 2058);
        } else if (activity instanceof CreateOrderActivity) {
            getNavi().backToPage("/app/ui/order/create/main/CreateOrderActivity", 2058);
        } else if (activity instanceof CreatePointOrderActivity) {
            getNavi().backToPage("/app/ui/order/create/main/CreatePointOrderActivity", 2058);
        } else if (activity instanceof CreateSecondOrderActivity) {
            getNavi().backToPage("/app/ui/order/create/main/CreateSecondOrderActivity", 2058);
        } else {
            HomeNavigator.toHome(this);
        }
    }

    private void navigateAfterSuccess(boolean isCountdown) {
        // Example: a back press arrives here with true and returns to home; the look button
        // arrives with false and opens the member benefits page with this screen's address config
        // id.
        if (isCountdown) {
            HomeNavigator.backToHome(this);
        } else {
            getNavi().navigate("/app/ui/account/member/benefit/MemberBenefitsActivity", new MemberBenefitsViewParams(getViewParams().getAddressConfigId()));
        }
    }

    // 3-second countdown; the "look" button is disabled until it finishes
    private void startCountdown() {
        TextView tvLook = (TextView) getViews().getView(R.id.tv_look);
        TextView tvPayState = (TextView) getViews().getView(R.id.tv_pay_state);
        // Each tick shows the remaining seconds (a tick of 2 gives "2s"), applies the gray style
        // and makes the button unclickable. onFinish swaps in the go-look text and blue style and
        // makes it clickable again. Both callbacks use the two views looked up above.
        countDownHelper = new CountDownHelper(3L) {
            @Override
            public void onTick(long seconds) {
                tvLook.setText(seconds + "s");
                tvLook.setBackgroundResource(R.drawable.shape_bt_bg_gray);
                tvLook.setTextColor(ContextCompat.getColor(MemberPaySuccessActivity.this, R.color.text_color_gray_9));
                tvLook.setClickable(false);
                // The status text stays at the in-progress string for every tick and switches to
                // the success string only in onFinish.
                tvPayState.setText(getString(R.string.ps_panda正在为您开通会员___));
            }

            @Override
            public void onFinish() {
                tvLook.setText(getString(R.string.open_member_pay_success_go_look));
                tvLook.setBackgroundResource(R.drawable.shape_bt_bg_blue);
                tvLook.setTextColor(ContextCompat.getColor(MemberPaySuccessActivity.this, R.color.colorPrimaryDark));
                tvLook.setClickable(true);
                tvPayState.setText(getString(R.string.ps_会员开通成功));
            }
        };
        countDownHelper.start();
    }
}
