/*
 * Shows the logged-in user's phone number and offers a password change. bindData observes the view
 * model's user live data first and then starts loading, so the loaded value reaches showUserInfo,
 * which keeps it in userInfo. The edit-password tap uses that stored phone number to open the
 * forgot-password screen in modify mode. The no-network path runs the same load.
 */
package com.zalnonex.app.pandah4a.ui.account.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.model.mine.UserInfo;
import com.zalnonex.app.pandah4a.ui.account.login.forget.entity.ForgetPassWordViewParams;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ui/account/profile/UserAccountSoftActivity")
public class UserAccountSoftActivity extends BaseActivity<BaseViewParams, UserAccountSoftViewModel> {

    /**
     * Stays null until the first load succeeds, and the password tap does nothing before then.
     */
    private UserInfo userInfo;

    @Override
    protected Class<UserAccountSoftViewModel> getViewModelClass() {
        return UserAccountSoftViewModel.class;
    }

    /**
     * Marks this screen as available only to logged-in users.
     */
    public boolean isNeedLogin() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_user_account_soft;
    }

    @Override
    public void bindData(@NonNull Bundle savedInstanceState) {
        // The observer is attached before the load starts, so the loaded value is delivered to
        // showUserInfo.
        getViewModel().getUserInfoLiveData().observe(this, this::showUserInfo);
        getViewModel().loadUserInfo();
    }

    @Override
    public void bindData4NoNet(@NonNull Bundle savedInstanceState) {
        // Without a network the screen runs the same observe-and-load sequence.
        bindData(savedInstanceState);
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Click handling for the edit-password row and the back button, both routed to
        // onViewClick.
        getViews().setOnClickListener(R.id.tv_user_account_soft_edit_pwd, R.id.m_base_fl_title_left);
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.m_base_tv_title_center, R.string.user_account_and_soft);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.m_base_fl_title_left) {
            processBack();
        } else if (i == R.id.tv_user_account_soft_edit_pwd) {
            if (null != userInfo) {
                ForgetPassWordViewParams params = new ForgetPassWordViewParams(userInfo.getUserTel());
                // The "modify_passwd" type opens the forgot-password screen for changing the
                // password, prefilled with the user's phone number.
                params.setType("modify_passwd");
                getNavi().navigate("/app/ui/account/login/forget/ForgetPassWordActivity", params);
            }
        }
    }

    private void showUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        // Keeps the loaded user for later password taps and shows its phone number.
        getViews().setText(R.id.tv_user_account_soft_phone, userInfo.getUserTel());
    }

    @Override
    public int getViewCode() {
        return 20080;
    }
}
