/*
 * Shows a goods details page's related goods as a ViewPager of list fragments: one page per
 * collocation entry, then one page per similar entry. When the view model's result arrives, the
 * fragment tells the activity's GoodsDetailsViewModel whether any related goods exist, and only if
 * so builds the pager, the top tabs or a single title, and the dot indicators. The page counts set
 * in createFragmentList split pager positions into the two groups, so they must be set before the
 * tab and indicator steps run. A page listener and a tab listener keep the tab, the pager and the
 * indicators in step, and isSmooth stops a tab change made by a swipe from moving the pager.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.GoodsDetailsViewModel
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.CommonRelateGoodsViewParams
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.entity.GoodsDetailsRelateModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = CommonRelateGoodsFragment.PATH)
class CommonRelateGoodsFragment : BaseAnalyticsFragment<CommonRelateGoodsViewParams, CommonRelateGoodsViewModel>() {

    private var commonRelateViewPagerAdapter: CommonRelateGoodsAdapter? = null
    /**
     * Positions 0 to this value minus 1 are collocation pages.
     */
    private var collocationGoodsPageSize = 0
    /**
     * Similar pages follow right after the collocation pages.
     */
    private var similarGoodsPageSize = 0

    private var totalRelatePageSize: Int = 0

    /**
     * Starts at -1 so the first handling of tab 0 is not skipped as a repeat.
     */
    private var selectTabPosition: Int = -1
    /**
     * Pager position before the latest page change.
     */
    private var currentItem = 0

    /**
     * Set only during a swipe-driven select of tab 0, and cleared after every page change.
     */
    private var isSmooth: Boolean = false

    /**
     * For example, 2 collocation entries and 3 similar entries give collocation pages at 0–1,
     * similar pages at 2–4, and totalRelatePageSize 5.
     */
    private fun createFragmentList(model: GoodsDetailsRelateModel): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        if (CollectionUtils.isNotEmpty(model.collocationGoodsList)) {
            collocationGoodsPageSize = model.collocationGoodsList.size
            val collocationGoodsList = model.collocationGoodsList
            collocationGoodsList.forEach {
                val fragment = navi
                    .buildFragment("/app/ui/fresh/goods/details/relate/list/RelateGoodsListFragment", it)
                fragments.add(fragment)
            }
        }

        if (CollectionUtils.isNotEmpty(model.similarGoodsList)) {
            similarGoodsPageSize = model.similarGoodsList.size
            val similarGoodsList = model.similarGoodsList
            similarGoodsList.forEach {
                val fragment = navi
                    .buildFragment("/app/ui/fresh/goods/details/relate/list/RelateGoodsListFragment", it)
                fragments.add(fragment)
            }
        }

        totalRelatePageSize = fragments.size
        return fragments
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewModelClass(): Class<CommonRelateGoodsViewModel> {
        return CommonRelateGoodsViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20152
    }

    /**
     * Runs for each emitted model.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadRelateGoods().observe(this) { model: GoodsDetailsRelateModel ->
            val collectionUtils =
                CollectionUtils.isNotEmpty(model.collocationGoodsList) || CollectionUtils.isNotEmpty(model.similarGoodsList)
            // The flag is published even when both lists are empty, but the pager is only built
            // when at least one list has items.
            toggleRelateGoods(collectionUtils)
            if (collectionUtils) {
                initViewPagerAdapter(model)
            }
        }
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    private fun initViewPagerAdapter(model: GoodsDetailsRelateModel) {
        // createFragmentList must run first because it sets the page counts that the tab and
        // indicator steps read.
        commonRelateViewPagerAdapter = CommonRelateGoodsAdapter(this, createFragmentList(model))
        binding.vpGoodsRelate.adapter = commonRelateViewPagerAdapter
        // A limit equal to the page count keeps every page created.
        binding.vpGoodsRelate.offscreenPageLimit = totalRelatePageSize

        processTopTab()
        processCollocationGoodsIndicator()
        processSimilarGoodsIndicator()

        binding.vpGoodsRelate.addOnPageChangeListener(simpleOnPageChangeListener())
    }

    private fun simpleOnPageChangeListener() = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            processShowIndicator(position)
            // With 2 collocation pages, position 2 and later belong to tab 1.
            if (position > collocationGoodsPageSize - 1) {
                // Selecting only when the tab is not yet selected keeps the tab listener from
                // jumping the pager while the user swipes within one group.
                if (binding.tlGoodsRelate.getTabAt(1)?.isSelected == false) {
                    binding.tlGoodsRelate.getTabAt(1)?.select()
                }
            } else {
                if (binding.tlGoodsRelate.getTabAt(0)?.isSelected == false) {
                    // Swiping back from the first similar page keeps the pager position
                    isSmooth =
                        currentItem - position == 1 && currentItem == collocationGoodsPageSize
                    binding.tlGoodsRelate.getTabAt(0)?.select()
                }
            }
            isSmooth = false
            currentItem = position
        }
    }

    private fun processTopTab() {
        // Tabs appear only when both groups have pages; otherwise a single title names the one
        // group that exists.
        if (collocationGoodsPageSize > 0 && similarGoodsPageSize > 0) {
            ViewUtils.setViewsVisible(binding.tlGoodsRelate)
            ViewUtils.setViewsGone(binding.tvRelateGoodsType)
            initTabLayout()
        } else {
            ViewUtils.setViewsGone(binding.tlGoodsRelate)
            ViewUtils.setViewsVisible(binding.tvRelateGoodsType)
            binding.tvRelateGoodsType.text =
                context?.getString(if (collocationGoodsPageSize > 0) StringIds.goods_collocation_goods else StringIds.goods_similar_goods)
        }
    }

    private fun initTabLayout() {
        val stringIds = intArrayOf(StringIds.goods_collocation_goods, StringIds.goods_similar_goods)
        binding.tlGoodsRelate.addTab(getTab(stringIds[0]))
        binding.tlGoodsRelate.addTab(getTab(stringIds[1]))
        binding.tlGoodsRelate.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Handled like a selection, because the initial select of the already selected
                // first tab arrives here.
                if (selectTabPosition == (tab?.position ?: 0)) {
                    return
                }
                selectTabPosition = tab?.position ?: 0
                processTabSelectChanged(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Only the styling changes, because isSelected is false.
                processTabSelectChanged(false, tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (selectTabPosition == (tab?.position ?: 0)) {
                    return
                }
                selectTabPosition = tab?.position ?: 0
                processTabSelectChanged(true, tab)
            }
        })
        // TabLayout already marks the first added tab as selected, so this call reaches
        // onTabReselected, and because selectTabPosition is still -1 it styles tab 0 and moves the
        // pager to page 0.
        binding.tlGoodsRelate.getTabAt(0)?.select()
    }

    private fun processTabSelectChanged(isSelected: Boolean, tab: TabLayout.Tab?) {
        if (isSelected && !isSmooth) {
            // Tab 0 opens page 0 and tab 1 opens the first similar page, without animation.
            binding.vpGoodsRelate.setCurrentItem(
                if ((tab?.position
                        ?: 0) == 0
                ) 0 else collocationGoodsPageSize, false
            )
        }
        (tab?.customView as TextView).run {
            typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Resource 0 clears the background.
            setBackgroundResource(if (isSelected) DrawableIds.bg_home_flow_tab else 0)
        }
    }

    private fun getTab(@StringRes stringRes: Int): TabLayout.Tab {
        val tabCollocationGoods = binding.tlGoodsRelate.newTab()
        tabCollocationGoods.customView = TextView(context).apply {
            layoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            text = context.getString(stringRes)
            setTextColor(ContextCompat.getColor(context, ColorIds.theme_font))
            textSize = 16F
            gravity = Gravity.CENTER
        }
        return tabCollocationGoods
    }

    private fun processShowIndicator(position: Int) {
        // For example, with 2 collocation pages and 3 similar pages, position 3 hides the
        // collocation dots, shows the similar dots and selects similar dot 1. INVISIBLE keeps the
        // space when a group has a single page.
        if (collocationGoodsPageSize > 1 && position < collocationGoodsPageSize) {
            ViewUtils.setViewsVisible(binding.tlCollocationGoodsIndicator)
            ViewUtils.setViewsGone(binding.tlSimilarGoodsIndicator)
            binding.tlCollocationGoodsIndicator.getTabAt(position)?.select()
        } else {
            binding.tlCollocationGoodsIndicator.visibility = View.INVISIBLE
        }
        if (similarGoodsPageSize > 1 && position >= collocationGoodsPageSize) {
            ViewUtils.setViewsVisible(binding.tlSimilarGoodsIndicator)
            ViewUtils.setViewsGone(binding.tlCollocationGoodsIndicator)
            binding.tlSimilarGoodsIndicator.getTabAt(position - collocationGoodsPageSize)?.select()
        } else {
            binding.tlSimilarGoodsIndicator.visibility = View.INVISIBLE
        }
    }

    private fun processCollocationGoodsIndicator() {
        if (collocationGoodsPageSize > 1) {
            (1..collocationGoodsPageSize).forEach { _ ->
                binding.tlCollocationGoodsIndicator.addTab(binding.tlCollocationGoodsIndicator.newTab())
            }
            ViewUtils.setViewsVisible(binding.tlCollocationGoodsIndicator)
            binding.tlCollocationGoodsIndicator.getTabAt(0)?.select()
        }
    }

    private fun processSimilarGoodsIndicator() {
        if (similarGoodsPageSize > 1) {
            (1..similarGoodsPageSize).forEach { _ ->
                binding.tlSimilarGoodsIndicator.addTab(binding.tlSimilarGoodsIndicator.newTab())
            }
            // These dots are shown at the start only when there are no collocation pages, because
            // then page 0 is a similar page; otherwise processShowIndicator reveals them later.
            if (similarGoodsPageSize == totalRelatePageSize) {
                ViewUtils.setViewsVisible(binding.tlSimilarGoodsIndicator)
                binding.tlSimilarGoodsIndicator.getTabAt(0)?.select()
            }
        }
    }

    private fun toggleRelateGoods(isExpose: Boolean) {
        activity?.let {
            // The view model is scoped to the activity, so the details screen sees the same
            // statusLiveData.
            val viewModel = it.run { ViewModelProvider(it)[GoodsDetailsViewModel::class.java] }
            viewModel.statusLiveData?.value = isExpose
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/goods/details/relate/CommonRelateGoodsFragment"
    }
}
