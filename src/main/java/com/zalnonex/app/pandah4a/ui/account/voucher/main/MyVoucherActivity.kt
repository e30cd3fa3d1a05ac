/*
 * Hosts two voucher-list fragments, takeout and dine-in, in one container and switches between
 * them from two clickable tab labels. `initView` builds both fragments and shows the takeout one
 * first. Each tab click restyles the labels and indicators, then calls `showFragment`.
 * `showFragment` hands the previous and next fragment to `FragmentSwitcher` and stores the
 * returned fragment in `currentFragment`, which the next switch starts from. The toolbar's right
 * view opens the history screen.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.main

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherViewParams
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import fragments.FragmentSwitcher

import resources.R

import com.alibaba.android.arouter.facade.annotation.Route

@StabilityInferred(parameters = 0)
@Route(path = MyVoucherActivity.PATH)
class MyVoucherActivity : BaseAnalyticsActivity<DefaultViewParams, MyVoucherViewModel>() {

    /**
     * Holds the fragment last returned by `FragmentSwitcher`. It is null until `initView` shows
     * the first tab.
     */
    private var currentFragment: Fragment? = null
    private lateinit var takeoutFragment: Fragment
    private lateinit var dineFragment: Fragment

    /**
     * The four tab views are looked up lazily on first use, which happens after the content view
     * is set.
     */
    private val takeoutIndicator: View by lazy {
        views.findView<View>(R.id.v_my_voucher_takeout_tab_indicator)
    }

    private val dineIndicator: View by lazy {
        views.findView<View>(R.id.v_my_voucher_dine_tab_indicator)
    }

    private val takeoutTextView: TextView by lazy {
        views.findView<TextView>(R.id.tv_my_voucher_takeout)
    }

    private val dineTextView: TextView by lazy {
        views.findView<TextView>(R.id.tv_my_voucher_dine)
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_my_voucher
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(R.id.tv_my_voucher_takeout, R.id.tv_my_voucher_dine)
    }

    /**
     * `initFragments` must run before `showFragment(takeoutFragment)`, because both fragment
     * fields are `lateinit` and reading them earlier throws. Only the takeout indicator is
     * selected here; the label typefaces are left as the layout defines them.
     */
    override fun initView(argsBundle: Bundle) {
        takeoutIndicator.isSelected = true

        initFragments()

        showFragment(takeoutFragment)
    }

    private fun initFragments() {
        // 3: takeout, 1: dine-in
        takeoutFragment = navi.buildFragment("/app/ui/account/voucher/main/fragment/MyVoucherFragment", MyVoucherViewParams(3))
        dineFragment = navi.buildFragment("/app/ui/account/voucher/main/fragment/MyVoucherFragment", MyVoucherViewParams(1))
    }

    override fun getViewModelClass(): Class<MyVoucherViewModel> {
        return MyVoucherViewModel::class.java
    }

    override fun getScreenName(): String {
        return "代金券列表"
    }

    override fun getViewCode(): Int {
        return 20247
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The right view is cast with a nullable `as`, so the click handler is attached only when
        // the toolbar and its right view exist.
        val rightView = this.toolbarExt?.rightView as TextView?
        rightView?.setOnClickListener { view ->
            navi.navigate("/app/ui/account/voucher/history/VoucherBagHistoryActivity")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * The click is reported to tracking first, then routed by view id. Ids other than the two tabs
     * are ignored.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(MyVoucherActivity::class.java, view)
        when (view?.id) {
            R.id.tv_my_voucher_takeout -> showTakeoutTab()
            R.id.tv_my_voucher_dine -> showDineTab()
        }
    }

    private fun showDineTab() {
        styleDineTab()
        showFragment(dineFragment)
    }

    private fun showTakeoutTab() {
        styleTakeoutTab()
        showFragment(takeoutFragment)
    }

    /**
     * Each style method sets both tabs, so exactly one label is bold and one indicator selected
     * after any click.
     */
    private fun styleDineTab() {
        takeoutTextView.typeface = Typeface.DEFAULT
        dineTextView.typeface = Typeface.DEFAULT_BOLD
        takeoutIndicator.isSelected = false
        dineIndicator.isSelected = true
    }

    private fun styleTakeoutTab() {
        takeoutTextView.typeface = Typeface.DEFAULT_BOLD
        dineTextView.typeface = Typeface.DEFAULT
        takeoutIndicator.isSelected = true
        dineIndicator.isSelected = false
    }

    /**
     * `switchFragment` receives the previous fragment and returns the one now shown. Storing that
     * result keeps `currentFragment` accurate for the next tab change.
     */
    private fun showFragment(fragment: Fragment) {
        currentFragment = FragmentSwitcher.switchFragment(
            supportFragmentManager,
            currentFragment,
            fragment,
            R.id.fl_my_voucher_container
        )
    }

    companion object {
        const val PATH = "/app/ui/account/voucher/main/MyVoucherActivity"
    }
}
