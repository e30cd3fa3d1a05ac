package com.zalnonex.app.pandah4a.ui.sale.union

import android.os.Bundle
import android.view.View
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelViewParams

/**
 * 联盟渠道页：只承载 [UnionChannelFragment]，页面参数原样交给它
 */
@Route(path = UnionChannelActivity.PATH)
class UnionChannelActivity : BaseAnalyticsActivity<UnionChannelViewParams, UnionChannelActViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/union/UnionChannelActivity"
    }

    override fun getViewCode(): Int {
        return 20059
    }

    override fun getScreenName(): String {
        return "熊猫联盟频道"
    }

    override fun getViewModelClass(): Class<UnionChannelActViewModel> {
        return UnionChannelActViewModel::class.java
    }

    override fun createContentView(): View {
        return holder.root
    }

    override fun initView(argsBundle: Bundle) {
        // Added once; after a recreation the fragment manager restores it.
        if (supportFragmentManager.findFragmentById(ViewIds.fl_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fl_container, navi.createFragmentWithParams(UnionChannelFragment.PATH, viewParams))
                .commit()
        }
    }
}
