/*
 * Shows the screen for a red packet activity that has ended or was not found. Its button, the
 * title-bar back button and the system back key each return the user to the home screen.
 */
package com.zalnonex.app.pandah4a.ui.special.RedNewUser;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;

public class RedNewUserOverTimeActivity extends BaseActivity {


    @Override
    public int getContentViewResId() {
        return R.layout.activity_red_newuser_overtime;
    }

    @Override
    public void initView() {
        setTvText(R.id.titlebar_red_title, "Panda大礼包");

    }

    @Override
    public void onBackPressed() {
        // The home screen is opened before the default back handling closes this screen.
        ActivityJumpUtils.actHomePager(getActivity());
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both buttons do the same thing: they open home and close this screen.
        switch (v.getId()) {
            case R.id.red_newuser_overtimebtn:
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;
            case R.id.titlebar_red_return:
                ActivityJumpUtils.actHomePager(getActivity());
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        setClickListener(R.id.red_newuser_overtimebtn);
        setClickListener(R.id.titlebar_red_return);
    }

}
