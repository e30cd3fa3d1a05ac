/*
 * Builds the store search middle page, which has three sections: hot words taken from the view
 * params, a search history kept per `storeId`, and, for new supermarket shops only,
 * Compose-rendered category groups. Tapping a history or hot tag forwards its text to
 * `StoreSearchContainerActivity.search`, `onStartSearch` records a keyword, and the clear icon
 * empties the history. Each time a section's visibility is set, `adjustFirstModuleStyle` runs
 * again. It resets the backgrounds and margins, then gives the bottom-rounded style to the first
 * visible section, checked in the order history, hot, category.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.middle

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.FreshStoreCategoryViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.product.entity.SupermarketV2CategoryGroupBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.StoreSearchContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.entity.SearchGoodsResultViewParams
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.alibaba.android.arouter.facade.annotation.Route
import app.resources3.DrawableIds
import app.resources3.ViewIds
import search.category.SearchCategoryView
import search5.SearchHistoryStore

@Route(path = StoreSearchFragment.PATH)
class StoreSearchFragment : BaseAnalyticsFragment<SearchGoodsResultViewParams, StoreSearchFragmentViewModel>() {
    /**
     * This is a custom getter, so every read calls `getStoreSearchBinding()` again instead of
     * caching a value in this class.
     */
    private val binding get() = getStoreSearchBinding()
    companion object {
        const val PATH = "/app/ui/sale/store/search/middle/StoreSearchFragment"
        // Hot words at indexes 0 to 2 get the hot icon in `createSearchItemView`.
        private const val SEARCH_HOT_TAG_COUNT = 3
    }

    /**
     * This is lazy because it reads `viewParams.storeId`, which must be available on first use,
     * here in `bindData`.
     */
    private val historyHelper by lazy {
        SearchHistoryStore(viewParams.storeId)
    }

    override fun getViewCode(): Int {
        return 20065
    }

    override fun getViewModelClass(): Class<StoreSearchFragmentViewModel> {
        return StoreSearchFragmentViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(argsBundle: Bundle) {
        showHotViews()
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(binding.ivClearHistory)
    }

    override fun bindData(argsBundle: Bundle) {
        historyHelper.loadHistory()

        // The observer rebuilds the history tags on every emission. A null value would throw
        // because of `!!`.
        historyHelper.historyLiveData.observe(this) { history ->
            showHistoryViews(history!!)
        }

        // 仅超市v2 显示分组小tab
        if (viewParams.isNewSupermarketShop) {
            // Categories are requested only for new supermarket shops. For other shops the
            // category view's visibility is never changed here.
            viewModel.loadCategories()
            viewModel.categoryGroups.observe(this) { groupList ->
                ViewUtils.setVisible(CollectionUtils.isNotEmpty(groupList), binding.composeCategory)
                if (CollectionUtils.isNotEmpty(groupList)) {
                    // The strategy is set before `setContent`, so the composition is disposed when
                    // the view leaves the window or is released from a pool.
                    binding.composeCategory.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                    binding.composeCategory.setContent {
                        AppComposeTheme {
                            SearchCategoryView(groupList!!) { category ->
                                onCategoryClick(category)
                            }
                        }
                    }
                }
                // This runs even when the group list is empty, so hiding the category view also
                // recomputes which section counts as first.
                adjustFirstModuleStyle()
            }
        }
    }

    override fun getScreenName(): String {
        return "店铺搜索中间页"
    }

    private fun showHistoryViews(history: List<String>) {
        ViewUtils.setVisible(CollectionUtils.isNotEmpty(history), binding.gSearchHistory)
        // Clearing the container first means each emission replaces the tags instead of appending
        // them. An empty list hides the group and leaves the container empty.
        binding.flSearchHistory.removeAllViews()
        if (CollectionUtils.isNotEmpty(history)) {
            history.forEach {
                val view = createSearchItemView(it)
                binding.flSearchHistory.addView(view)
            }
        }
        adjustFirstModuleStyle()
    }

    private fun showHotViews() {
        ViewUtils.setVisible(CollectionUtils.isNotEmpty(viewParams.hotWordList), binding.gSearchHot)

        // A null `hotWordList` adds no tags, and a null element throws at `!!`. The index decides
        // whether a tag shows the hot icon.
        viewParams.hotWordList?.forEachIndexed { index, str ->
            val view = createSearchItemView(str!!, index)
            binding.flSearchHot.addView(view)
        }
        adjustFirstModuleStyle()
    }

    /**
     * 调整布局：根据首个可见控制 view 背景样式
     */
    private fun adjustFirstModuleStyle() {
        // Defaults are restored first, because a section styled as first on an earlier call may no
        // longer be first. For example, with history hidden and hot visible, the hot layer gets
        // the bottom-rounded background and a 12dp label margin, while the category view keeps the
        // full-radius background and an 8dp margin.
        binding.apply {
            layerHot.setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
            (tvHotLabel.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = dpToPx(20f)
            composeCategory.setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_12)
            (composeCategory.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = dpToPx(8f)
            // 检查历史记录模块是否可见
            if (gSearchHistory.visibility == View.VISIBLE) {
                // 历史记录可见，应用底部圆角背景
                layerHistory.setBackgroundResource(DrawableIds.bg_rect_ffffff_bottom_radius_12)
                return
            }

            // 检查热搜模块是否可见
            if (gSearchHot.visibility == View.VISIBLE) {
                // 热搜可见，应用底部圆角背景
                layerHot.setBackgroundResource(DrawableIds.bg_rect_ffffff_bottom_radius_12)
                (tvHotLabel.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = dpToPx(12f)
                return
            }

            if (composeCategory.visibility == View.VISIBLE) {
                composeCategory.setBackgroundResource(DrawableIds.bg_rect_ffffff_bottom_radius_12)
                (composeCategory.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = 0
            }
        }
    }

    /**
     * History tags use the default index -1, so they never get the icon. Among hot tags, index 2
     * gets the icon and index 3 does not.
     */
    private fun createSearchItemView(s: String, index: Int = -1): CustomSpaceTextView {
        val textView = CustomSpaceTextView(activityCtx).apply {
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            maxLines = 1
            setPadding(dpToPx(8f), 0, dpToPx(8f), 0)
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(24f)
            )
            text = s
            setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_12)
            compoundDrawablePadding = dpToPx(2f)
            ellipsize = TextUtils.TruncateAt.END

            if (index in 0 until SEARCH_HOT_TAG_COUNT) {
                setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_hot_search_word, 0, 0, 0)
            }

            // The tag's own text becomes the search keyword. If the host activity is not a
            // `StoreSearchContainerActivity`, the click does nothing.
            setOnClickListener {
                (activity as? StoreSearchContainerActivity)?.search(s)
            }
        }
        return textView
    }

    /**
     * The tracking event is logged before navigating. The clicked `groupId` is sent both as
     * `category_id` and as `defaultGroupId` for the opened category page, and a null `groupName`
     * is tracked as an empty string.
     */
    private fun onCategoryClick(category: SupermarketV2CategoryGroupBean) {
        analy.trackEvent("category_nav_click") {
            it.put("shop_id", viewParams.storeId.toString())
            it.put("source", "search_all_category")
            it.put("category_id", category.groupId.toString())
            it.put("category_name", category.groupName ?: "")
        }
        navi.navigate(
            "/app/ui/sale/store/detail/fresh/category/FreshStoreCategoryActivity",
            FreshStoreCategoryViewParams().apply {
                storeId = viewParams.storeId
                storeName = viewParams.shopName
                merchantCategoryName = viewParams.merchantCategoryName
                merchantCategoryId = viewParams.merchantCategoryId
                defaultGroupId = category.groupId
                source = "search_all_category"
            }
        )
    }

    /**
     * This only records the keyword in the per-store history. It does not start a search itself.
     */
    fun onStartSearch(words: String) {
        historyHelper.addKeyword(words)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // Only `ivClearHistory` is registered in `initListener`, so every other view id falls
            // through to the empty branch.
            ViewIds.iv_clear_history -> {
                historyHelper.clearHistory()
            }
            else -> {}
        }
    }
}
