/*
 * Debug screen of buttons. Four of them point the shared service at a different base address and
 * then open the home page. The others show a dialog leading to the auto-start settings, or set or
 * clear the JPush alias through JPushUtils.
 */
package com.zalnonex.app.pandah4a.ui;

import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.MobileInfoUtils;
import com.zalnonex.app.pandah4a.common.utils.jiguang.JPushUtils;
import com.zalnonex.app.pandah4a.ui.dialog.factory.NormalDialogFactory;

public class TestActivity extends BaseActivity {

    @Override
    public void findView() {
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_test;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
    }

    @Override
    public void initView() {
    }

    private void goNext(String baseUrl) {
        // The base address is set before the home page opens, so that page's requests go to the
        // chosen server. finish removes this screen so back does not return to it.
        App.getService().setBaseUrl(baseUrl);
        ActivityJumpUtils.actHomePager(getActivity());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                goNext("http://test.backend.example/");
                break;
            case R.id.button2:
                goNext("http://api.backend.example/");
                break;
            case R.id.button3:
                goNext("http://192.168.0.18:8080/");
                break;
            case R.id.button4:
                goNext("http://192.168.8.18:8080/");
                break;
            case R.id.button5:
                // Only the dialog's right button opens the settings screen; the other button
                // performs no action here.
                NormalDialogFactory.getNormalDialogTwoBtn().setContentText("是否打开设置应用自动启动？").setRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobileInfoUtils.jumpStartInterface(getActivity());
                    }
                }).show(getSupportFragmentManager());
                break;
            case R.id.button6:
                // Sets a fixed alias; button7 clears it again.
                JPushUtils.setAlias("beb232e62647c27e52225656dfdde226");
                break;
            case R.id.button7:
                JPushUtils.clearAlias();
                break;

            default:
                break;
        }
    }

    @Override
    public void setListener() {
        setClickListener(R.id.button1);
        setClickListener(R.id.button2);
        setClickListener(R.id.button3);
        setClickListener(R.id.button4);
        setClickListener(R.id.button5);
        setClickListener(R.id.button6);
        setClickListener(R.id.button7);
    }
}
