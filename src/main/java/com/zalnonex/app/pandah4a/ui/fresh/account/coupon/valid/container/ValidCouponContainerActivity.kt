/*
 * Hosts a three-tab coupon screen: a ViewPager2 of three ValidCouponFragment pages is linked to a
 * TabLayout through a TabLayoutMediator, and each tab is a TextView labelled from tabTitles. When
 * the view model emits coupon counts, tabTitles is rebuilt and the mediator is re-attached, so the
 * labels show the counts. Any post to the shared LiveDataCache key "exchanged_red_success"
 * switches to the first page and asks its fragment to reload. The pager adapter has to be set
 * before the mediator is attached, and initAdapter does these in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.coupon.view.validCouponBinding as couponBinding
import app.flags.LiveDataCache
import res.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.CouponCountBean
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.ValidCouponFragment
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.entity.ValidCouponViewParams
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.viewpager.NormalViewPagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = ValidCouponContainerActivity.PATH)
class ValidCouponContainerActivity :
    BaseAnalyticsActivity<ValidCouponContainerViewParams, ValidCouponContainerViewModel>() {
    companion object {
        const val PATH = "/app/ui/fresh/account/coupon/valid/container/ValidCouponContainerActivity"
    }

    /**
     * The mediator callback reads this mutable list by position. Indexes 0 to 2 match the three
     * pages from createFragments, and updateTabTitles replaces its contents in place.
     */
    private val tabTitles by lazy {
        arrayListOf<String>().apply {
            add(getString(R.string.order_list_tab_all))
            add(getString(R.string.favor_coupon))
            add(getString(R.string.coupon))
        }
    }

    /**
     * It is created once on first access, so refreshFirstCouponPage reads back the same fragments
     * the ViewPager2 shows.
     */
    private val pagerAdapter by lazy {
        NormalViewPagerAdapter(this, createFragments())
    }

    /**
     * The callback runs once per tab on every attach and gives each tab a new custom TextView,
     * which is why re-attaching picks up changed titles.
     */
    private val tabMediator by lazy {
        TabLayoutMediator(couponBinding.tlCouponList, couponBinding.vpCouponList) { tab, position ->
            val tabView = createTabView()
            // getOrNull leaves a tab blank instead of throwing if the adapter ever has more pages
            // than there are titles.
            tabView.text = tabTitles.getOrNull(position)
            tab.customView = tabView
        }
    }

    override fun getViewModelClass(): Class<ValidCouponContainerViewModel> {
        return ValidCouponContainerViewModel::class.java
    }

    override fun createContentView(): View {
        return couponBinding.root
    }

    override fun getScreenName(): String {
        return "PF红包页"
    }

    override fun getViewCode(): Int {
        return 20157
    }

    override fun initAdapter(argsBundle: Bundle) {
        couponBinding.vpCouponList.adapter = pagerAdapter
        // attach reads the adapter's page count, so the adapter is assigned first.
        tabMediator.attach()
    }

    override fun bindData(argsBundle: Bundle) {
        // Jumps without animation to the tab requested through the view params.
        couponBinding.vpCouponList.setCurrentItem(viewParams.tabPosition, false)

        // Each emitted CouponCountBean relabels the second and third tabs with its counts.
        viewModel.couponCountLiveData.observe(this, {
            updateTabTitles(it)
        })
    }

    override fun initListener(argsBundle: Bundle) {
        couponBinding.tlCouponList.addOnTabSelectedListener(TabSelectionListener())
        // The observer ignores the Boolean value, so any post to this key switches to and reloads
        // the first page.
        LiveDataCache.getInstance().getLiveData<Boolean>("exchanged_red_success")
            .observe(this, {
                refreshFirstCouponPage()
            })
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // If the toolbar has no right custom view, no click handler is installed.
        couponBinding.toolbarExtMainView.rightCustomView?.let {
            it.setOnClickListener { rightView ->
                RedPacketHelper.openExchangeRed(1)
                SensorsDataAutoTrackHelper.trackViewOnClick(rightView)
            }
        }
    }

    override fun initView(argsBundle: Bundle) {
        // Turn off nested scrolling on the RecyclerView inside the ViewPager2
        couponBinding.vpCouponList.run {
            children.filterIsInstance<RecyclerView>().firstOrNull()?.isNestedScrollingEnabled = false
        }
    }

    /**
     * Result code 3005 is passed on by finishing this screen with the same code, and all other
     * codes are ignored.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        when (resultModel.resultCode) {
            3005 -> navi.finishWithCode(3005)
        }
    }

    /**
     * Page order decides which ValidCouponViewParams value each tab shows: position 0 gets 2,
     * position 1 gets 1 and position 2 gets 0.
     */
    private fun createFragments(): List<Fragment> {
        return arrayListOf<Fragment>().apply {
            add(navi.buildFragment("/app/ui/fresh/account/coupon/valid/list/ValidCouponFragment", ValidCouponViewParams(2)))
            add(navi.buildFragment("/app/ui/fresh/account/coupon/valid/list/ValidCouponFragment", ValidCouponViewParams(1)))
            add(navi.buildFragment("/app/ui/fresh/account/coupon/valid/list/ValidCouponFragment", ValidCouponViewParams(0)))
        }
    }

    /**
     * Text color comes from a color state list, so it can follow the tab's state. Bold weight is
     * set separately by TabSelectionListener.
     */
    private fun createTabView(): TextView {
        return TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setTextColor(ContextCompat.getColorStateList(this@ValidCouponContainerActivity, R.color.c_coupon_tab))
            textSize = 16f
            gravity = Gravity.CENTER

            setOnClickListener {
                (it.parent as? View)?.performClick()
                couponBinding.ablCoupon.setExpanded(false)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun updateTabTitles(bean: CouponCountBean) {
        // Rebuilds all three titles. For example, counts 3 and 5 give the plain first title, then
        // the favor and normal format strings filled with 3 and 5.
        tabTitles.clear()
        tabTitles.add(getString(R.string.order_list_tab_all))
        tabTitles.add(getString(R.string.coupon_list_tab_favor, bean.couponsCount))
        tabTitles.add(getString(R.string.coupon_list_tab_normal, bean.redPacketCount))
        // detach clears the tabs and attach recreates them from the adapter, which re-runs the
        // callback so it reads the new titles. detach is skipped when the mediator is not
        // attached.
        tabMediator.run {
            if (isAttached) {
                detach()
            }
            attach()
        }
    }

    private fun refreshFirstCouponPage() {
        couponBinding.vpCouponList.setCurrentItem(0, true)

        // Index 0 is the page built with ValidCouponViewParams(2). If that page is not a
        // ValidCouponFragment, nothing is refreshed.
        val fragments = pagerAdapter.fragmentList

        (fragments.firstOrNull() as? ValidCouponFragment)?.refreshCouponPage()
    }

    /**
     * Makes the selected tab bold and returns the previously selected one to normal weight, while
     * reselecting does nothing. Only tabs whose custom view is a TextView are affected.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.typeface = Typeface.DEFAULT
        }

        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab?) {
            (tab?.customView as? TextView)?.typeface = Typeface.DEFAULT_BOLD
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }
    }
}
