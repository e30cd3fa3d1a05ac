/*
 * Entry screen with no layout: it starts the home screen, then PermisstionActivity above it, and
 * finishes itself.
 */
package com.zalnonex.app.pandah4a.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActAnimationUtils;
import com.zalnonex.app.pandah4a.ui.homepager.activity.HomePagerActivity;

public class SplashActivity extends BaseActivity {

    @Override
    public void findView() {

    }

    @Override
    public void getIntentParam(Bundle bundle) {

    }

    @Override
    public int getContentViewResId() {
        return 0;
    }

    @Override
    public void initView() {
        // The home screen is started first so that PermisstionActivity, started second, sits on
        // top of it.
        startActivity(new Intent(SplashActivity.this, HomePagerActivity.class));
        startActivity(new  Intent(SplashActivity.this, PermisstionActivity.class));
        finish();
        // Runs after finish so that ActAnimationUtils.actNone applies to this screen's exit.
        ActAnimationUtils.actNone(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
