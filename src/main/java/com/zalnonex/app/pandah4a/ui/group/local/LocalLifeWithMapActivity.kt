/*
 * Hosts the map fragment in a single frame container and takes its analytics identity from that
 * fragment. The binding's root becomes the content view, initView adds the fragment built from a
 * route path, and page and analytics lookups resolve to that fragment once it is in the fragment
 * manager.
 */
package com.zalnonex.app.pandah4a.ui.group.local

import android.os.Bundle
import android.view.View
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.viewmodel.ActivityViewModel
import analytics.event.PageEventEmitter
import app.tracker.PageInfo

/**
 * @describe 团购地图容器页，承载地图 Fragment
 *
 */
class LocalLifeWithMapActivity : BaseAnalyticsActivity<BaseViewParams, ActivityViewModel>() {

    companion object {
        const val PATH = "/app/ui/group/local/LocalLifeWithMapActivity"
    }

    override fun createContentView(): View = holder.root

    override fun getViewCode(): Int = 20115

    fun isContainerView(): Boolean = true

    override fun initView(argsBundle: Bundle) {
        // commitAllowingStateLoss keeps the add from throwing if the activity's state has already
        // been saved, at the cost that the transaction may be lost when the activity is restored.
        if (supportFragmentManager.findFragmentById(R.id.fl_local_life) == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fl_local_life,
                    navi.buildFragment("/app/ui/group/local/LocalLifeWithMapFragment")
                )
                .commitAllowingStateLoss()
        }
    }

    override fun isNeedTrackView(): Boolean = false

    override fun getViewModelClass(): Class<ActivityViewModel> = ActivityViewModel::class.java

    // Analytics come from the hosted fragment when one is present
    override fun getAnaly(): PageEventEmitter {
        return supportFragmentManager.fragments.filterIsInstance<BaseAnalyticsFragment<*, *>>().firstOrNull()?.analy
            ?: super.getAnaly()
    }

    /**
     * As in getAnaly, only the first BaseAnalyticsFragment counts; before it is added, or if none
     * matches, the activity's own page is used.
     */
    override fun getPage(): PageInfo {
        return supportFragmentManager.fragments.filterIsInstance<BaseAnalyticsFragment<*, *>>().firstOrNull()?.page
            ?: super.getPage()
    }

}
