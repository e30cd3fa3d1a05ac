/*
 * A routed container activity that adds a fragment into its layout and hands analytics to it. The
 * activity inflates a binding root as its content view, and initView adds the fragment for the
 * HomeCalsaTecFragment route into fl_take_self. From then on, getAnaly and getPage return the
 * first attached BaseAnalyticsFragment's emitter and page info, so events are reported under the
 * inner page. Until such a fragment is attached, both fall back to the activity's own values.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main

import android.os.Bundle
import android.widget.FrameLayout
import app.tracker.PageInfo
import analytics.event.PageEventEmitter
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel

@Route(path = CalsaTecActivity.PATH, extras = 1)
class CalsaTecActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {

    companion object {
        const val PATH = "/app/ui/calsatec/main/CalsaTecActivity"
    }

    override fun getViewModelClass() = ActivityViewModel::class.java

    override fun isNeedTrackView(): Boolean = false

    override fun getScreenName(): String = "\u81ea\u53d6\u4e8c\u7ea7\u7740\u9646\u9875\u5bb9\u5668"

    override fun getViewCode(): Int = 20199

    /**
     * The root is the FrameLayout holding fl_take_self, which must exist before initView adds the
     * fragment into it.
     */
    override fun createContentView(): FrameLayout = binding().root

    override fun initView(argsBundle: Bundle) {
        // commitAllowingStateLoss lets the add go through even after state has been saved. The
        // commit runs asynchronously, so the fragment is not in the manager's list right after
        // this call.
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.fl_take_self, navi.createFragment("/app/ui/calsatec/main/HomeCalsaTecFragment"))
            .commitAllowingStateLoss()
    }

    override fun getAnaly(): PageEventEmitter {
        // Only the first analytics fragment is used. Before the transaction executes the list is
        // empty, so super.getAnaly() is returned.
        val fragment = supportFragmentManager.fragments.filterIsInstance<BaseAnalyticsFragment<*, *>>().firstOrNull()
        return fragment?.analy ?: super.getAnaly()
    }

    override fun getPage(): PageInfo {
        val fragment = supportFragmentManager.fragments.filterIsInstance<BaseAnalyticsFragment<*, *>>().firstOrNull()
        return fragment?.page ?: super.getPage()
    }

}
