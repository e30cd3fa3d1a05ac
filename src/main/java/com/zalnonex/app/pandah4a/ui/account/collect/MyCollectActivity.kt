/*
 * Shows the user's collected stores as one or two swipeable pages: the takeout list always, and
 * the group list only when the app locale is Chinese or group mode is on. The lazily built
 * fragment list feeds the pager adapter, which initView attaches to the view pager. A
 * TabLayoutMediator then gives each page a custom TextView tab. A selection listener restyles
 * those tab views as the user switches pages, so the styles set at creation and on selection must
 * stay the same.
 */
package com.zalnonex.app.pandah4a.ui.account.collect

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import location.LocationCache
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.viewpager.NormalViewPagerAdapter
import com.ixrotix.panda.android.lib.tool.setVisibilityGone
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import lazyinit.lazyFast
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = MyCollectActivity.PATH)
class MyCollectActivity : BaseAnalyticsActivity<DefaultViewParams, MyCollectViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/collect/MyCollectActivity"
    }

    /**
     * create collect fragments; the group page is only added when its tab is shown
     */
    private val fragmentList: ArrayList<Fragment> by lazyFast {
        arrayListOf<Fragment>().apply {
            add(navi.createFragment("/app/ui/account/collect/takeout/TakeoutStoreCollectFragment"))
            // This condition must stay the exact opposite of the one in initView that hides the
            // tab bar, or a visible bar could show a single tab.
            if (LanguageManager.getInstance().isAppLocaleChinese || LocationCache.isGroupMode()) {
                add(navi.createFragment("/app/ui/account/collect/group/GroupStoreCollectFragment"))
            }
        }
    }

    /**
     * create collect page adapter
     */
    private val pagerAdapter: NormalViewPagerAdapter by lazyFast { NormalViewPagerAdapter(this, fragmentList) }

    /**
     * tab view
     */
    private fun createTabView(isSelect: Boolean) =
        TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Only position 0 is created selected, so the first tab starts bold in the theme color
            // and any other tab starts regular in gray, the same pair the listener applies later.
            setTextColor(
                ContextCompat.getColor(
                    activityCtx,
                    if (isSelect) ResourceIds.theme_font else ResourceIds.c_999999
                )
            )
            textSize = 16f
            gravity = Gravity.CENTER
            setBackgroundResource(DrawableIds.bg_select_collect_store_tab)
            paint?.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }


    /**
     * create content view
     */
    override fun createContentView(): View {
        return holder.root
    }


    override fun initView(argsBundle: Bundle) {
        // With only the takeout page there is nothing to switch between, so the tab bar is removed
        // from the layout.
        if (!LanguageManager.getInstance().isAppLocaleChinese && !LocationCache.isGroupMode()) {
            holder.tlCollectStore.setVisibilityGone()
        }
        // The adapter must be set before attach, because TabLayoutMediator requires the pager to
        // already have one.
        holder.vpCollectStore.adapter = pagerAdapter
        TabLayoutMediator(
            holder.tlCollectStore,
            holder.vpCollectStore
        ) { tab, positon ->
            tab.customView = createTabView(positon == 0).apply {
                // Any position other than 0 gets the group title, which holds because only the
                // group page can follow the takeout page.
                text = getString(
                    if (positon == 0) StringIds.normal_store_collect_list_title
                    else StringIds.group_store_collect_list_title
                )
            }
        }.attach()
        holder.tlCollectStore.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as? TextView)?.run {
                        paint?.typeface = Typeface.DEFAULT_BOLD
                        setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.theme_font))
                    }
                }
                // The selection is tracked after the tab has been restyled.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            // This reverts to the same regular gray style that unselected tabs get at creation.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    (it as? TextView)?.run {
                        paint?.typeface = Typeface.DEFAULT
                        setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_999999))
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // In group mode the root gets the white color resource; otherwise it keeps the background
        // from the layout.
        if (LocationCache.isGroupMode()) {
            holder.root.setBackgroundResource(ResourceIds.c_ffffff)
        }
    }

    override fun getViewModelClass(): Class<MyCollectViewModel> {
        return MyCollectViewModel::class.java
    }

    override fun getViewCode(): Int {
        // The view code and screen name are fixed constants returned through BaseAnalyticsActivity
        // overrides.
        return 20214
    }

    override fun getScreenName(): String {
        return "我的收藏"
    }
}
