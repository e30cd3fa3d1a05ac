/*
 * Builds the list of third-party login helpers for the bind manager. Only the Google helper is
 * registered, and it is left out in the preview environment, so the list stays empty there.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import app.util3.AppEnvUtil

/**
 * 第三方登录总注册器
 */
class ThirdLoginHelperRegistry(
    activity: BaseAnalyticsActivity<*, *>,
    doLoginConsumer: Consumer<ThirdLoginRequestParams>,
    consumer: Consumer<String?>?
) : ThirdLoginBindManager(activity, doLoginConsumer, consumer) {

    override fun populateItems(helperList: MutableList<AbstractThirdLoginBindItem>) {
        // The shared activity reference and both consumers come from the base manager, so the
        // helper reports to the same callbacks.
        if (!AppEnvUtil.isPreviewEnv()) helperList.add(ThirdGoogleLoginHelper(getActivityRef(), getDoLoginConsumer(), getUnbindConsumer()))
    }
}
