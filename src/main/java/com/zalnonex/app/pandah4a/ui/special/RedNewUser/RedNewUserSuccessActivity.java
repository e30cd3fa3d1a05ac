/*
 * Confirms a claimed new-user red packet, showing the amount, the rule text and the phone number
 * read from intent extras. The number is passed through StringUtils.hidePhone before it is shown.
 * The use button, the title-bar back button and the system back key lead home. Tapping the phone
 * text opens the red packet list instead.
 */
package com.zalnonex.app.pandah4a.ui.special.RedNewUser;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;

public class RedNewUserSuccessActivity extends BaseActivity {
    private String redPacetPrice;
    private String telphone;
    private String activityRule;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_newuser_success;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        // Missing extras give an empty price and a fixed default phone number. activityRule has no
        // default, so it is null when absent.
        redPacetPrice = bundle.getString("redPacetPrice","");
        telphone = bundle.getString("telphone","13888888888");
        activityRule = bundle.getString("activityRule");

    }

    @Override
    public void initView() {
        setTvText(R.id.red_price_s, redPacetPrice);
        setTvText(R.id.red_rule_s, activityRule);
        setTvText(R.id.red_phone, StringUtils.hidePhone(telphone));
        setTvText(R.id.titlebar_red_title, "Panda大礼包");


    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the home screen is opened after it.
        super.onBackPressed();
        ActivityJumpUtils.actHomePager(getActivity());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.red_newuser_redusebtn:
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;

            case R.id.titlebar_red_return:
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;
            case R.id.red_phone:
               // Opens the red packet list without closing this screen; the case then runs into
               // default, which does nothing.
               ActivityJumpUtils.actMeRedList(getActivity(),0,null,null);
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.red_newuser_redusebtn);
        setClickListener(R.id.titlebar_red_return);
        setClickListener(R.id.red_phone);
    }

}
