/*
 * A routed activity that only hosts the store-list fragment. Its content view is the root of
 * activityBinding, and initView replaces the fl_container frame with the fragment built from its
 * route path. View tracking is off, and the adapter, data and listener hooks do nothing. Clicks
 * are only forwarded to the RUM click tracker.
 */
package com.zalnonex.app.pandah4a.ui.group.storelist

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(extras = 1, path = GroupStoreListActivity.PATH)
class GroupStoreListActivity : BaseAnalyticsActivity<DefaultViewParams, GroupStoreListActivityViewModel>() {
    companion object {
        const val PATH = "/app/ui/group/storelist/GroupStoreListActivity"
    }

    override fun isNeedTrackView(): Boolean = false

    override fun getScreenName(): String = "买单商家列表页"

    override fun createContentView(): FrameLayout {
        return activityBinding.root
    }

    /**
     * Using replace rather than add keeps one fragment in the container. commit is asynchronous,
     * so the fragment is not yet attached when initView returns.
     */
    override fun initView(argsBundle: Bundle) {
        supportFragmentManager.beginTransaction().replace(
            ViewIds.fl_container,
            navi.buildFragment("/app/ui/group/storelist/GroupStoreListFragment")
        ).commit()
    }

    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
    }

    override fun initAdapter(argsBundle: Bundle) {
    }

    override fun bindData(argsBundle: Bundle) {
    }

    override fun initListener(argsBundle: Bundle) {
    }

    override fun getViewModelClass(): Class<GroupStoreListActivityViewModel> {
        return GroupStoreListActivityViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20128
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(GroupStoreListActivity::class.java, view)
    }

}
