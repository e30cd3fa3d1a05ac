/*
 * Shows a rule text, passed in the launch bundle under key "Rule", beneath a fixed Chinese
 * heading, reusing the invite-rule layout. Any click that reaches this class closes the screen.
 */
package com.zalnonex.app.pandah4a.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;

public class BaseRuleActivity extends BaseActivity {


    private String rule;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_invite_rule;
    }

    @Override
    public void getIntentParam(Bundle intent) {
        rule= intent.getString("Rule");
        super.getIntentParam(intent);
    }

    @Override
    public void initView() {
        setTvText(R.id.rule_text,rule);
        setTvText(R.id.red_title_text,"活动规则");
    }

    @Override
    public void onClick(View v) {
        // Finishes on every click routed here, not just the back arrow, because no view id is
        // checked.
        finish();
        super.onClick(v);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.titlebar_iv_return);
        super.setListener();
    }
}
