/*
 * Hosts a two-tab screen for a store: one tab selects the evaluate page and the other the
 * store-merchant page inside a view pager whose pages come from StoreAboutEvaluateFragmentAdapter.
 * Swiping is turned off, so selectTab is the only path that changes the page; it restyles both tab
 * labels, moves the indicator and then sets the pager item, which keeps the styling and the page
 * in step. The first tab is chosen from viewParams after the adapter is attached, and
 * setEvaluateCount lets other code update the count label beside the evaluate tab.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.adapter.StoreAboutEvaluateFragmentAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(
    extras = 1,
    path = StoreAboutEvaluateActivity.PATH
)
class StoreAboutEvaluateActivity
    : BaseAnalyticsActivity<StoreAboutEvaluateViewParams, StoreAboutEvaluateViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity"
    }


    // Built on first use, in initAdapter; the adapter reads viewParams and navi from this activity
    // when it is constructed.
    private val adapter: StoreAboutEvaluateFragmentAdapter by lazy {
        StoreAboutEvaluateFragmentAdapter(this)
    }
    override fun isShowStatusBar(): Boolean {
        return true
    }
    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewModelClass(): Class<StoreAboutEvaluateViewModel> {
        return StoreAboutEvaluateViewModel::class.java
    }


    // Does nothing once the activity is no longer active. A count of 12 shows "(12)"; count > 0 is
    // passed as the visibility condition, so a count of 0 gives false.
    fun setEvaluateCount(count: Int) {
        if (!isActive) {
            return
        }
        binding.tvEvaluateCount.text = "($count)"
        ViewUtils.setViewsVisibleIf(count > 0, binding.tvEvaluateCount)
    }

    override fun getScreenName(): String {
        return "商家信息"
    }

    override fun getViewCode(): Int {
        return 20072
    }

    // The initial tab is posted so that it is selected on a later main-thread pass, after the
    // adapter has been set on the pager.
    override fun initAdapter(argsBundle: Bundle) {
        binding.vpEvaluateStore.adapter = this.adapter
        binding.vpEvaluateStore.post {

            selectInitialTab()
        }

    }

    override fun initView(argsBundle: Bundle) {
        // With user swiping off, the pager cannot move to a page without the matching tab being
        // styled through selectTab.
        binding.vpEvaluateStore.isUserInputEnabled = false
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivBack, binding.tvStore, binding.tvEvaluateCount
            , binding.tvEvaluate)

    }

    // A store-tab request selects position 1 with the store label; otherwise position 0 with the
    // evaluate label, matching the positions used in onViewClick.
    private fun selectInitialTab() {
        val tab =
            if (viewParams.isSelectedStoreTab()) binding.tvStore else binding.tvEvaluate
        selectTab(
            tab,
            if (viewParams.isSelectedStoreTab()) 1 else 0
        )
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(StoreAboutEvaluateActivity::class.java, view)
        when (view.id) {
            R.id.iv_back -> {
                processBack()
            }
            // Tapping the count label behaves the same as tapping the evaluate tab.
            R.id.tv_evaluate_count,
            R.id.tv_evaluate -> {
                selectTab(binding.tvEvaluate, 0)
            }
            R.id.tv_store -> {
                selectTab(binding.tvStore, 1)
            }
        }

    }

    // Both tabs are reset first, so only the chosen one ends up bold in the theme colour. The size
    // is 17 in both states, so a tab changes only in weight and colour.
    private fun selectTab(view: TextView, position: Int) {
        resetTabStyle(binding.tvEvaluate)
        resetTabStyle(binding.tvStore)

        // The count label shares the evaluate tab's colour: the theme colour when the evaluate tab
        // is chosen, otherwise the grey used for an unselected tab.
        binding.tvEvaluateCount.setTextColor(
            ContextCompat.getColor(
                this, if (view.id == binding.tvEvaluate.id) R.color.theme_font else R.color.c_666666
            )
        )


        binding.vIndicator.visibility = View.VISIBLE
        val layoutParams = binding.vIndicator.layoutParams
        // Pinning both the start and the end of the indicator to the chosen tab centres it under
        // that tab. Reassigning layoutParams makes the view apply the changed constraints.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.startToStart = view.id
            layoutParams.endToEnd = view.id
            binding.vIndicator.layoutParams = layoutParams
        }

        with(view) {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.theme_font
                )
            )
            textSize = 17F
        }
        binding.vpEvaluateStore.setCurrentItem(position)
    }

    private fun resetTabStyle(view: TextView) {

        with(view) {
            typeface = Typeface.DEFAULT
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_666666
                )
            )
            textSize = 17F
        }
    }
}
