/*
 * Builds the search landing screen: a header with home hot-search chips, search history labels and
 * a ranked hot-word list, above a grid of category groups. bindData subscribes to three view-model
 * LiveData streams, and each update rebuilds its part of the shared header binding from scratch.
 * Every tap on a word goes through startSearch, which hands the keyword to the host activity when
 * it implements SearchInputView, and otherwise records the keyword and notifies onSearchListener.
 * A keyword that arrives through onStartSearch before the fragment is added is parked in
 * currentKeywords and recorded on the next bindData. Taps on history and hot-list words also run a
 * container transform that moves a copy of the word into the search field.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.search

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.transition.Transition
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.search.binder.SearchCategoryBinder
import app.search.binder.SearchCategoryGroupBinder
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerMainSearchHeaderBinding
import com.zalnonex.app.pandah4a.databinding.LayoutItemMainSearchHotWordBinding
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.category.single.entity.CategorySingleLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.MainSearchActivity
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchHotWordBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchTagIdBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryGroupBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemWithMarginDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import location.LocationCache.AppConfig
import app.flags.LanguageManager
import app.flags.SearchTracker
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.TransitionIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import search.SearchCallback
import search.SearchInputView
import kotlin.math.min

@Route(path = MainSearchFragment.PATH)
class MainSearchFragment : BaseAnalyticsFragment<MainSearchViewParams, MainSearchViewModel>(), SearchCallback {

    /**
     * Pending keyword from onStartSearch while the fragment is not added; only the latest one is
     * kept, and bindData records it and resets this field to null.
     */
    private var currentKeywords: String? = null
    /**
     * Looked up again on every access and null whenever the host activity is not a
     * SearchInputView, so every use goes through a safe call.
     */
    private val searchInputView: EditText?
        get() = (activityCtx as? SearchInputView)?.getInputView()


    /**
     * Inflated once and reused as the adapter header, so every show method changes the same views
     * in place.
     */
    private val headerViewBinding: ItemRecyclerMainSearchHeaderBinding by lazy {
        ItemRecyclerMainSearchHeaderBinding.inflate(
            layoutInflater
        )
    }

    var onSearchListener: OnSearchListener? = null

    /**
     * The header is attached the first time the adapter is used; the two binders match the mixed
     * group and category list built in showCategoriesResult.
     */
    private val mainSearchAdapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {

            headerViewBinding.root.run { setHeaderView(this) }

            addItemBinder(SearchCategoryBean::class.java, SearchCategoryBinder())
            addItemBinder(SearchCategoryGroupBean::class.java, SearchCategoryGroupBinder())

        }
    }


    /**
     * Home chips have a fixed 24dp height and one line; a tap starts the search with the bean's
     * tags but, unlike the hot-list rows, runs no fly-to-input animation.
     */
    private fun createHomeHotSearchItemView(bean: SearchHotWordBean): CustomSpaceTextView {
        return CustomSpaceTextView(activityCtx).apply {
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            maxLines = 1
            setPadding(DisplayUtils.dpToPx(8f), 0, DisplayUtils.dpToPx(8f), 0)
            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DisplayUtils.dpToPx(24f)
            )
            text = bean.keywords
            setBackgroundResource(DrawableIds.bg_rect_ffffff_radius_14)
            setOnClickListener { v ->
                startSearch(bean.keywords, "运营推荐词", bean.tagList)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun createHotWordItemView(position: Int, parent: ViewGroup, bean: SearchHotWordBean): View {
        // A null keyword becomes an empty string, so the row, the animation and the search all
        // receive a non-null value.
        val keyword = StringUtils.nullToEmpty(bean.keywords)
        val binding = LayoutItemMainSearchHotWordBinding.inflate(layoutInflater, parent, false)

        binding.tvHotWord.text = keyword
        // Only the first SEARCH_HOT_TAG_COUNT rows get the hot icon: positions 0, 1 and 2 show it,
        // and position 3 onward hides it.
        ViewUtils.setViewsVisibleIf(position < SEARCH_HOT_TAG_COUNT, binding.hotIcon)

        binding.root.setOnClickListener { v ->
            runStartSearchAnima(binding.tvHotWord, binding.flSearchHotKeyWordAnima, keyword, 540)
            startSearch(keyword, "热搜榜单", bean.tagList)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return binding.root
    }


    @SuppressLint("SetTextI18n")
    private fun createSearchLabelTextView(
        text: String, maxLength: Int, type: Int,
        event: String,
    ): View {
        // An empty overlay stacked above the label inside fl; it is the start view of the
        // transform and is hidden while the transition runs.
        val ff = FrameLayout(activityCtx)
        ff.id = ViewIds.fl_search_key_word_anima
        val textView = AppCompatTextView(activityCtx)
        textView.id = ViewIds.tv_search_label
        textView.maxLines = 1
        setTextViewLabelContent(textView, text, maxLength, type)
        setTextViewLabelStyle(textView)
        // The click action is stored in the tag instead of set directly; onViewClick finds it
        // through the tv_search_label id and runs it.
        textView.tag = View.OnClickListener { v ->
            runStartSearchAnima(textView, ff, text, 300)
            startSearch(text, event, null)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        views.setOnClickListener(textView)
        val fl = FrameLayout(activityCtx)
        fl.addView(textView)
        fl.addView(ff)
        return fl
    }

    /**
     * Returns without animating if the fragment is detached or the activity lacks the input copy
     * or the scene root. Otherwise it copies the text and colour, hides the source view and starts
     * the transition.
     */
    private fun runStartSearchAnima(tag: TextView, target: View, text: String, duration: Long) {
        val activity = activity ?: return

        val input = activity.findViewById<TextView>(ViewIds.tv_search_input_anima)
        input ?: return

        val scene = activity.findViewById<ViewGroup>(ViewIds.cl_main_search)
        scene ?: return

        input.text = text
        input.setTextColor(tag.currentTextColor)
        target.visibility = View.GONE

        val transition = MaterialContainerTransform().apply {
            startView = target
            endView = input
            addTarget(input)
            setDuration(duration)
            scrimColor = Color.TRANSPARENT
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // While the copy flies in, the real input becomes transparent and takes the
                    // label's text size, so only the moving copy is visible.
                    searchInputView?.apply {
                        setTextColor(Color.TRANSPARENT)
                        textSize = tag.textSize
                    }
                }

                // Restores the input to the theme font colour at 14sp once the animation finishes;
                // the copy hides again and the tapped word returns to its place.
                override fun onTransitionEnd(transition: Transition) {
                    input.visibility = View.INVISIBLE
                    target.visibility = View.VISIBLE
                    searchInputView?.apply {
                        ViewUtils.setTextColors(activityCtx, ResourceIds.theme_font, this)
                        textSize = 14f
                    }
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }

            })
        }
        // Must run before the visibility change below, because that change is what the delayed
        // transition records and animates.
        TransitionManager.beginDelayedTransition(scene, transition)
        input.visibility = View.VISIBLE
    }


    @SuppressLint("SetTextI18n")
    private fun setTextViewLabelContent(label: TextView, text: String, maxLength: Int, type: Int) {

        // Truncates only when maxLength is positive: with maxLength 20, a 25-character text
        // becomes its first 20 characters plus "...", 23 in all; a maxLength of 0 or less keeps
        // the text whole.
        val txt = if (maxLength > 0 && StringUtils.isNotEmpty(text) && text.length > maxLength) {
            "${text.substring(0, maxLength)}..."
        } else {
            text
        }
        label.text = txt
        // 类型 2 在文字两侧加火焰图标
        if (type == 2) {
            // Wraps the already truncated text, so the icons are never cut off; history labels
            // pass type 1 and get no icons.
            label.text = String.format("%s%s%s", HOT_ICON, label.text, HOT_ICON)
        }
    }

    private fun setTextViewLabelStyle(label: TextView) {
        val hPadding = DisplayUtils.dpToPx(8f)
        val vPadding = DisplayUtils.dpToPx(3.5f)
        label.setPadding(
            hPadding,
            vPadding,
            hPadding,
            vPadding,
        )
        label.textSize = 12f
        label.setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.c_666666))
        label.setBackgroundResource(DrawableIds.bg_rect_f7f7f7_radius_14)
        label.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    /**
     * 数据填充后显示热门搜索
     *
     * @param beans 实体
     */
    private fun showHotWordResult(beans: List<SearchHotWordBean>?) {
        // Null or empty input hides both the title and the container; any other input clears the
        // container and rebuilds every row.
        if (CollectionUtils.isEmpty(beans)) {
            ViewUtils.setViewsGone(headerViewBinding.searchHotTitle, headerViewBinding.flSearchHot)
        } else {
            ViewUtils.setViewsVisible(headerViewBinding.searchHotTitle, headerViewBinding.flSearchHot)
            headerViewBinding.flSearchHot.removeAllViews()
            // Caps the rows at SEARCH_HOT_MAX_COUNT: 15 beans give 10 rows, and 4 beans give 4.
            val min = min(beans!!.size, SEARCH_HOT_MAX_COUNT)
            for (i in 0 until min) {
                headerViewBinding.flSearchHot.addView(createHotWordItemView(i, headerViewBinding.flSearchHot, beans[i]))
            }
        }
    }

    /**
     * 显示首页热门搜索词
     */
    private fun showHomeHotSearch() {
        // Read from the view params, not the view model, and built only once from initView.
        val binder = viewParams.hotSearch

        val hasData = CollectionUtils.isNotEmpty(binder)
        ViewUtils.setViewsVisibleIf(hasData, headerViewBinding.hotSearchFlex)

        if (hasData) {
            headerViewBinding.hotSearchFlex.removeAllViews()
            val beans = viewParams.hotSearch
            for (bean in beans) {
                headerViewBinding.hotSearchFlex.addView(createHomeHotSearchItemView(bean))
            }
        }
    }


    /**
     * 显示品类
     */
    private fun showCategoriesResult(beans: List<SearchCategoryGroupBean>?) {
        // Null leaves the grid unchanged, while an empty list clears it. Each group is followed by
        // its own categories: groups A with a1 and a2, then B with b1, give [A, a1, a2, B, b1],
        // five items.
        if (beans != null) {
            val datas = mutableListOf<Any>()
            for (bean in beans) {
                datas.add(bean)
                datas.addAll(bean.searchCategories)
            }
            mainSearchAdapter.setNewInstance(datas)
        }
    }


    /**
     * 显示历史记录
     */
    private fun showHistoryWord(datas: List<String>) {
        // The hide transition runs only when history goes from visible to empty, so an empty first
        // load does not animate.
        val hasData = CollectionUtils.isNotEmpty(datas)
        if (!hasData && headerViewBinding.historyGroup.visibility==View.VISIBLE) {
            val transition = TransitionInflater.from(context).inflateTransition(TransitionIds.transitions_main_search_hide_history)
            TransitionManager.beginDelayedTransition(mainSearchBinding.root, transition)
        }
        ViewUtils.setViewsVisibleIf(hasData, headerViewBinding.historyGroup)

        headerViewBinding.searchHistoryFlex.removeAllViews()
        val size = CollectionUtils.size(datas)
        for (i in 0 until size) {
            // Trims control characters and spaces; entries that end up empty are skipped, so the
            // label count can be lower than the list size.
            val text = datas[i].trim { it <= ' ' }
            if (StringUtils.isNotEmpty(text)) {
                headerViewBinding.searchHistoryFlex.addView(
                    createSearchLabelTextView(
                        text,
                        HISTORY_WORD_MAX_LENGTH,
                        1,
                        "历史搜索",
                    )
                )
            }
        }
    }

    /**
     * When the host activity is a SearchInputView, this method neither records the keyword nor
     * calls onSearchListener; the activity handles both.
     */
    private fun startSearch(keywords: String, event: String, tags: List<SearchTagIdBean>?) {
        val searchInputView = activityCtx
        if (searchInputView is SearchInputView) {
            searchInputView.submitSearch(keywords, event, tags)

        } else {
            //在此向上抛出关键字搜索回调
            viewModel.addSearchKeyword(keywords)
            onSearchListener?.onSearch(keywords, event)
        }
    }

    /**
     * 点击历史搜索清空
     */
    private fun showDeleteHistoryDialog() {
        // Clears history only on the confirm result; cancelling or dismissing the dialog leaves
        // history unchanged.
        navi.openDialogForResult("/app/ui/other/prompt/normal/NormalPromptDialogFragment",
            PromptDialogViewParams()
                .setContentStrRes(StringIds.dialog_content_clear_store_search_history_hint)
                .setNegativeBtnTextRes(StringIds.cancel)
        ) { _, resultCode, _ ->
            // 2052 为弹窗确认的结果码
            if (resultCode == 2052) {
                viewModel.clearSearchHistory()
                // Skipped without error when analy is null; history is cleared either way.
                analy?.finishEvent("clear_searchedrecords")
            }
        }
    }


    override fun getScreenName(): String {
        return "首页搜索中间页"
    }

    override fun getViewCode(): Int {
        return 20051
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }

    override fun bindData(argsBundle: Bundle) {

        // Records the parked keyword before the observers are attached and before refreshHistory
        // is requested.
        currentKeywords?.let { key ->
            viewModel.addSearchKeyword(key)
            currentKeywords = null
        }

        //历史记录
        viewModel.historyLiveData.observe(this, this::showHistoryWord)
        //热搜搜索
        viewModel.hotWordsLiveData.observe(this, this::showHotWordResult)
        //品类搜索
        viewModel.categoriesLiveData.observe(this, this::showCategoriesResult)

        // Hot words are requested only for a Chinese app locale or when the config flag is on;
        // otherwise this fragment makes no hot-word request.
        if (LanguageManager.getInstance().isAppLocaleChinese() || AppConfig.isHotSearchEnabled()) {
            viewModel.loadHotWordsData()
        }
        viewModel.refreshHistory()
        // Categories are requested only when the host is MainSearchActivity, so other hosts show
        // no category grid.
        if (activity is MainSearchActivity) {
            viewModel.loadCategoriesData()
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.addOnClickListener(this, headerViewBinding.deleteIcon)
    }

    override fun initView(argsBundle: Bundle) {
        showHomeHotSearch()
    }

    /**
     * Reports the click first, then opens the clear-history dialog for the delete icon or runs the
     * tag listener for a history label; any other id does nothing further.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(MainSearchFragment::class.java, view)
        val id = view.id
        if (id == ViewIds.iv_delete) {
            showDeleteHistoryDialog()
        } else if (id == ViewIds.tv_search_label) {
            (view.tag as? View.OnClickListener)?.onClick(view)
        }
    }


    override fun createContentView(): ConstraintLayout {
        return mainSearchBinding.root
    }

    override fun getViewModelClass(): Class<MainSearchViewModel> {
        return MainSearchViewModel::class.java
    }


    override fun initAdapter(argsBundle: Bundle) {
        mainSearchBinding.rvHotAndHistory.apply {
            adapter = mainSearchAdapter
            addItemDecoration(GridSpacingItemWithMarginDecoration(0, DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(12f)))
        }
        // 分组标题占两列，品类占一列
        mainSearchAdapter.setGridSpanSizeLookup { _, _, position ->
            if (mainSearchAdapter.getItem(position) is SearchCategoryGroupBean) 2 else 1
        }
        mainSearchAdapter.setOnItemClickListener { _, view, position ->
            val data = mainSearchAdapter.getItem(position)
            if (data is SearchCategoryBean) {
                // The group name comes from the clicked item view's tag, and any tag that is not a
                // String yields null.
                navi.openPageWithParams("/app/ui/sale/category/single/CategorySingleLandingActivity", CategorySingleLandingViewParams(data).apply {
                    groupName = view.tag as? String
                })

                // Sends the same group name and category name to the search tracker.
                SearchTracker.putSearchParams(view.tag as? String, data.categoryName)
            }
        }
    }


    /**
     * When not added, only the newest keyword survives in currentKeywords until bindData records
     * it.
     */
    override fun onStartSearch(keywords: String, wordType: String, tags: List<SearchTagIdBean>?) {
        if (isAdded) {
            viewModel.addSearchKeyword(keywords)
        } else {
            this.currentKeywords = keywords
        }
    }

    /**
     * Called only when the host activity is not a SearchInputView.
     */
    interface OnSearchListener {
        fun onSearch(keywords: String, event: String)
    }

    companion object {
        private const val KEY_WORD_CLICK_ANIMATION_POSITION = 460L
        private const val HOT_ICON = "🔥"
        private const val SEARCH_HOT_MAX_COUNT = 10
        private const val HISTORY_WORD_MAX_LENGTH = 20
        private const val SEARCH_HOT_TAG_COUNT = 3
        const val PATH = "/app/ui/sale/search/main/search/MainSearchFragment"
    }
}
