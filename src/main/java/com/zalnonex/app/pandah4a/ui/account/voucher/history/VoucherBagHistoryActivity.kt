/*
 * Shows voucher history as pages of a ViewPager2, supplied by VoucherHistoryFragmentAdapter, under
 * a TabLayout. Swiping is switched off, so the pager changes page only when a tab is selected
 * through TabOnTabSelectedListener. In the other direction, pageCallback moves the tab indicator
 * to follow the pager's scroll position, which keeps the two views in step.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.account.voucher.history.adapter.VoucherHistoryFragmentAdapter
import com.zalnonex.app.pandah4a.ui.account.voucher.history.viewmodel.VoucherBagHistoryViewModel
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.ui.account.voucher.history.view.TabOnTabSelectedListener

@Route(path = VoucherBagHistoryActivity.PATH)
class VoucherBagHistoryActivity : BaseAnalyticsActivity<BaseViewParams, VoucherBagHistoryViewModel>() {


    companion object
    {
        const val PATH = "/app/ui/account/voucher/history/VoucherBagHistoryActivity"
    }

    /**
     * Looked up lazily on first access rather than at construction.
     */
    private val tabLayout by lazy {
        views.findView(ViewIds.tl_voucher) as TabLayout
    }

    private val adapter by lazy {
        VoucherHistoryFragmentAdapter(this)
    }

    private val viewPager by lazy {
        views.findView(ViewIds.vp_voucher) as ViewPager2
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_voucher_bag_history
    }

    override fun getViewModelClass(): Class<VoucherBagHistoryViewModel> {
        return VoucherBagHistoryViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {

        //设置适配器
        viewPager.adapter = adapter
        // The callback copies the pager's scroll progress onto the tab strip, so the indicator
        // follows page changes that tab clicks trigger.
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    override fun initView(argsBundle: Bundle) {

        // Viewpager禁止滑动
        viewPager.isUserInputEnabled = false

    }
   
    /**
     * This is a plain property, so it is set up during construction and is already non-null when
     * initAdapter registers it, even though it is declared below that method.
     */
    private val pageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            // The indicator moves by the fractional offset. For example, position 0 with offset
            // 0.5 puts it halfway between the first and second tabs, and the selected-tab state is
            // left alone (false).
            tabLayout.setScrollPosition(position, positionOffset, false, true)
        }
    }

    override fun initListener(argsBundle: Bundle) {

        // With user input disabled on the pager, tab selection is the only way to change pages, so
        // the listener is handed the pager to drive it.
        tabLayout.addOnTabSelectedListener(TabOnTabSelectedListener(viewPager))
    }

    override fun getViewCode(): Int {
        return 20244
    }

    override fun getScreenName(): String {
        return "\u4ee3\u91d1\u5238\u5386\u53f2\u8bb0\u5f55"
    }
}
