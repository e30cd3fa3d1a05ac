/*
 * Plain Activity, outside the MVVM base classes, that shows a reloading layout, sends the app to
 * the loading route in a cleared new task and then closes itself.
 */
package com.zalnonex.app.pandah4a.base.base.activity.error;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.navigation2.ViewNavigator;

import app.resources3.LayoutIds;

/**
 * 描述：重新加载，跳转到启动页后关闭自身。
 */
public class ReloadingActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.m_base_activity_reloading);

        // NEW_TASK together with CLEAR_TASK clears the activities already in the target task
        // before the loading page starts as its root.
        ViewNavigator.buildPostcard("/app/ui/other/start/LoadingActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes each new intent to the push tracking helper after the framework has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Finishing on the first resume keeps this screen from staying in the back stack.
        finish();
    }
}
