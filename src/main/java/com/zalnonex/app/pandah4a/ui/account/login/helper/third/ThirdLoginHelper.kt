/*
 * Supplies the channel list for the base login helper. The Google helper is added, with the same
 * weak activity and consumers, unless ToolAppExt.isProductFreshWrap() is true, in which case the
 * list is left unchanged.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import androidx.core.util.Consumer

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams

class ThirdLoginHelper(
    activity: BaseAnalyticsActivity<*, *>,
    doLoginConsumer: Consumer<ThirdLoginRequestParams>,
    doLogoutConsumer: Consumer<String>? = null,
) : BaseThirdLoginHelper(activity, doLoginConsumer, doLogoutConsumer) {

    override fun registerThirdChannel(helperList: MutableList<BaseThirdChannelLoginHelper>) {
        if (ToolAppExt.isProductFreshWrap().not()) {
            helperList.add(ThirdGoogleChannelLoginHelper(weakAct, doLoginConsumer, doLogoutConsumer))
        }
    }
}
