/*
 * Shows a store's review tab as a paged review list under a header built from the first response,
 * with a rating summary, filter chips and an optional Compose row of notes. bindData shows a
 * skeleton and requests page 1 for currentFilterType, and every response observed from
 * evaluateData goes through processStoreEvaluateData. That method removes the skeleton, builds the
 * header only once, then replaces the adapter data on page 1 or appends it on later pages.
 * Load-more raises pageNo before requesting, while a chip tap sets currentFilterType, resets
 * pageNo to 1 and reloads, so both paths share pageNo and currentFilterType with the response
 * handler.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil3.compose.AsyncImage
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.databinding.LayoutItemEvaluateFilterBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.EvaluateFilterDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreEvalNoteBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreEvalNoteItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreEvaluateDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.adapter.StoreEvaluateAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.big.entity.EvaluationBigImageViewParams
import com.zalnonex.app.pandah4a.widget.StarBarView
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import exposure.trackExposure as trackInViews
import app.resources3.FontRes
import app.advert.AppStartupHelper
import util.math.MathOps
import app.util3.SmartRefreshUtil
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.ViewSkeletonScreen

/**
 * @Describe 主页面—评价
 */
@Route(path = StoreEvaluateFragment.PATH)
class StoreEvaluateFragment :
    BaseViewPagerFragment<StoreEvaluateViewParams, StoreEvaluateViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/detail/evaluate/StoreEvaluateFragment"
    }

    /**
     * srlContent is lateinit, so any access before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var srlContent: SmartRefreshLayout4PreLoad
    private lateinit var evalAdapter: StoreEvaluateAdapter
    private var skeletonScreen: ViewSkeletonScreen? = null
    /**
     * Holds the latest response, including later pages and filtered reloads; buildShopRating reads
     * its evaluate block.
     */
    private var evaluateDataBean: StoreEvaluateDataBean? = null
    /**
     * Page 1 means the response replaces the list, and any higher page is appended to it.
     */
    private var pageNo = 1
    /**
     * Sent with every request, and compared with a tapped chip's evaluateFilterType so that
     * tapping the active filter is ignored.
     */
    private var currentFilterType = 1
    /**
     * Inflated once in createHeaderView; showNotesViews and unselectAllItem look up their views
     * inside it.
     */
    private var headerView: View? = null
    /**
     * Once set, later responses (further pages or another filter) never rebuild the header, so its
     * summary and chips come from the first response only.
     */
    private var initHeadViewFlag = false

    override fun getContentViewResId(): Int = R.layout.fragment_store_evaluate

    override fun getScreenName(): String = "店铺首页"

    override fun getViewCode(): Int = 20073

    override fun getViewModelClass(): Class<StoreEvaluateViewModel> = StoreEvaluateViewModel::class.java

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(srlContent)
        // Pull-to-refresh is off, so only load-more triggers requests; pageNo is raised before the
        // call so the response is handled as an append.
        srlContent.setEnableRefresh(false)
        srlContent.setOnLoadMoreListener {
            pageNo++
            viewModel.loadEvaluations(currentFilterType, pageNo)
        }
    }


    override fun initView(argsBundle: Bundle) {
        srlContent = views.findView<SmartRefreshLayout4PreLoad>(R.id.srl_store_evaluate)
    }

    override fun initAdapter(argsBundle: Bundle) {
        evalAdapter = StoreEvaluateAdapter()
        // The image click handler opens the big-image dialog by its route path, and only for
        // content that hasContent accepts.
        val recyclerView = views.findView<RecyclerView>(R.id.rv_store_evaluate)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = evalAdapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        evalAdapter.setImageClickListener {
            if (it.hasContent()) {
                navi.showDialog(
                    "/app/ui/sale/store/detail/evaluate/big/EvaluationBigImageDialogFragment",
                    EvaluationBigImageViewParams(it)
                )
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The skeleton stays until the first response reaches processStoreEvaluateData, which
        // hides it through hiddenSkeleton.
        showSkeleton()
        viewModel.loadEvaluations(currentFilterType, pageNo)
        viewModel.evaluateData.observe(this) {
            processStoreEvaluateData(it)
        }
    }

    /**
     * 显示骨架屏
     */
    private fun showSkeleton() {
        // The skeleton is built over the v_skeleton view, which hiddenSkeleton later removes from
        // fl_content.
        skeletonScreen = AppStartupHelper.createGridDividerBuilder(
            views.findView(R.id.v_skeleton),
            R.layout.layout_store_evaluate_skeleton
        )
    }

    /**
     * 处理评价列表数据
     */
    private fun processStoreEvaluateData(evaluateDataBean: StoreEvaluateDataBean) {
        this.evaluateDataBean = evaluateDataBean
        //默认显示评价详情，隐藏无数据状态
        hiddenSkeleton()
        SmartRefreshUtil.startRefreshing(srlContent)
        ViewUtils.setViewsVisibleIf(true, srlContent)
        // 无评价数据处理
        val cancel = evaluateDataBean.evaluateCount == 0
                || evaluateDataBean.evaluate == null
                || CollectionUtils.isEmpty(evaluateDataBean.evaDetailList)

        // cancel is true when the count is 0, the evaluate block is null or the detail list is
        // null or empty. The header is built from the first response whatever cancel is, and the
        // count goes to the host only when it is a StoreAboutEvaluateActivity and
        // showShopEvaluationNum is 1.
        if (!initHeadViewFlag) {
            createHeaderView(evaluateDataBean, cancel)
            if (activity is StoreAboutEvaluateActivity && evaluateDataBean.showShopEvaluationNum == 1) {
                (activity as StoreAboutEvaluateActivity).setEvaluateCount(evaluateDataBean.evaluateCount)
            }
            initHeadViewFlag = true
        }
        // An empty first page clears the list, shows the empty view and returns before load-more
        // can be re-enabled. This also covers a filter change, because selectFilterType resets
        // pageNo to 1.
        if (pageNo == 1 && cancel) {
            evalAdapter.setNewInstance(null)
            showEmpty()
            return
        }
        val evaDetailList = evaluateDataBean.evaDetailList
        if (pageNo == 1) {//新请求数据
            // Load-more is switched back on here because showEmpty may have turned it off for a
            // previous filter.
            srlContent.setEnableLoadMore(true)
            evalAdapter.setNewInstance(evaDetailList)
        } else {
            if (CollectionUtils.isNotEmpty(evaDetailList)) {
                evalAdapter.addData(evaDetailList!!)
            }
        }
        // On page 1 an empty list already returned through cancel, so this only ends paging when a
        // later page comes back null or empty.
        if (CollectionUtils.isEmpty(evaDetailList)) {
            srlContent.finishLoadMoreWithNoMoreData()
            srlContent.setNoMoreData(true)
        }
    }

    /**
     * 隐藏骨架页
     */
    private fun hiddenSkeleton() {
        // The null check makes hiding run once; removing v_skeleton keeps the placeholder view out
        // of fl_content afterwards.
        if (skeletonScreen != null) {
            skeletonScreen?.hide()
            skeletonScreen = null
            (views.findView(R.id.fl_content) as FrameLayout).removeView(views.findView(R.id.v_skeleton))
        }
    }

    /**
     * 显示空视图.
     */
    private fun showEmpty() {
        evalAdapter.run {
            setHeaderWithEmptyEnable(true)
            setEmptyView(R.layout.layout_empty_store_eval)
        }
        // With load-more off, no further pages are requested while the empty view is shown.
        srlContent.setEnableLoadMore(false)
    }

    /**
     * 创建列表头部视图
     */
    private fun createHeaderView(bean: StoreEvaluateDataBean, empty: Boolean) {
        // Inflating with a null parent means the root's layout_ attributes in the XML are not
        // applied at inflation.
        headerView = layoutInflater.inflate(R.layout.layout_store_eval_header, null)

        var clEval: ConstraintLayout? = null

        headerView?.let {
            clEval = it.findViewById(R.id.cl_eval_content)
        }

        ViewUtils.setViewsVisibleIf(!empty, clEval)
        clEval?.run {
            // The review block gets all four corners rounded when a note section follows it, and
            // only the bottom corners rounded otherwise.
            val resId = if (bean.shopNoteVO != null) {
                R.drawable.bg_rect_ffffff_radius_12
            } else {
                R.drawable.bg_rect_ffffff_bottom_radius_12
            }
            clEval?.setBackgroundResource(resId)
        }


        if (!empty) {
            // Below 5 reviews the header shows the low-count layout with no scores: a count of 4
            // gives the low-count layout and 5 gives full scores and filter chips.
            if (bean.evaluateCount < 5) {
                initHeadView4LowCount(headerView!!)
            } else {
                initHeaderView4Normal(headerView!!, bean)
            }
        }
        // Notes are set up even when there are no reviews.
        showNotesViews(bean.shopNoteVO)
        // The header is attached unless there are no reviews and no note object at all. A note
        // object with an empty item list still attaches the header, with both the review block and
        // the notes hidden.
        if (empty && bean.shopNoteVO == null) {
            return
        }
        evalAdapter.setHeaderView(headerView!!)
    }

    /**
     * 显示小红书笔记列表.
     */
    private fun showNotesViews(b: StoreEvalNoteBean?) {
        val cvNotes = headerView?.findViewById<ComposeView>(R.id.cv_header_notes)
        // The ComposeView is visible only when the note item list is non-empty, and it is composed
        // and tracked only in that case.
        ViewUtils.setViewsVisibleIf(CollectionUtils.isNotEmpty(b?.shopNoteItemVOList), cvNotes)
        if (b != null && CollectionUtils.isNotEmpty(b.shopNoteItemVOList)) {
            cvNotes?.setContent {
                AppComposeTheme {
                    NoteContentViews(b)
                }
            }
            // Exposure tracking reports the shop id and the number of note items in this row.
            cvNotes?.trackInViews { params ->
                params["module_name"] = "小红书笔记"
                params["merchant_id"] = viewParams.shopId.toString()
                params["note_number"] = b.shopNoteItemVOList.size.toString()
            }
        }
    }

    /**
     * 处理评价数量小于5的情况
     *
     * @param headerView view
     */
    private fun initHeadView4LowCount(headerView: View) {
        // With too few reviews the star bar is set to 0 rather than to a computed score.
        headerView.findViewById<StarBarView>(R.id.rb_store_eval_header_complex).setStarRating(0f)

        val line = headerView.findViewById<View>(R.id.v_store_eval_header_line)
        val lineParams = line.layoutParams as ConstraintLayout.LayoutParams
        // A horizontal bias of 0.3 moves the divider left of centre (0.5 would centre it).
        lineParams.horizontalBias = 0.3f
        line.layoutParams = lineParams

        val lowestTip = headerView.findViewById<View>(R.id.tv_store_eval_header_count_lowest_tip)
        val lowestTipTitle = headerView.findViewById<View>(R.id.tv_store_eval_header_count_lowest_tip_title)
        val emptyStar = headerView.findViewById<View>(R.id.iv_empty_star)
        // The low-count tip, its title and the empty-star image are shown, and the packaging/taste
        // score group is hidden.
        ViewUtils.setViewsVisible(lowestTip, lowestTipTitle, emptyStar)
        val packTasteGroup = headerView.findViewById<View>(R.id.group_store_eval_header_pack_taste)
        ViewUtils.setViewsGone(packTasteGroup)
    }

    /**
     * 处理评价数量不少于5个的情况
     *
     * @param headerView view
     */
    private fun initHeaderView4Normal(headerView: View, bean: StoreEvaluateDataBean?) {
        // createHeaderView calls this only when cancel is false, which already rules out a null
        // evaluate.
        if (bean == null || bean.evaluate == null) {
            return
        }
        val simpleTextView =
            headerView.findViewById<StarBarView>(R.id.rb_store_eval_header_complex)
        val packProcessBar = headerView.findViewById<ProgressBar>(R.id.pb_store_eval_header_pack)
        val tasteProcessBar = headerView.findViewById<ProgressBar>(R.id.pb_store_eval_header_taste)
        val layoutEvalTypes = headerView.findViewById<FlexboxLayout>(R.id.fbl_filter_type)
        val evaluateFilterList = bean.evaluateFilterList
        // Chips are added in list order, and createFilterTypeView draws the one at index 0 as
        // selected.
        if (CollectionUtils.isNotEmpty(evaluateFilterList)) {
            for (i in evaluateFilterList.indices) {
                val filterTypeBean = evaluateFilterList[i]
                layoutEvalTypes.addView(createFilterTypeView(filterTypeBean, layoutEvalTypes, i))
            }
        }
        val evaluate = bean.evaluate
        // The composite score string is parsed, turned into an int by MathOps.roundFloatToInt and
        // capped at 5 for the star bar; the text field below keeps the original string.
        val start = NumberUtils.toFloat(evaluate.compositeToFiveStr)
        val startInt = MathOps.roundFloatToInt(start)
        simpleTextView.setStarRating((if (startInt > 5) 5 else startInt).toFloat())

        headerView.findViewById<TextView>(R.id.tv_store_eval_header_pack_value).text =
            evaluate.mannerToFiveStr
        // Each progress bar takes the raw manner or taste value through NumberUtils.toInt, while
        // its label shows the five-point string.
        packProcessBar.progress = NumberUtils.toInt(evaluate.manner)

        headerView.findViewById<TextView>(R.id.tv_store_eval_header_taste_value).text =
            evaluate.tasteToFiveStr
        tasteProcessBar.progress = NumberUtils.toInt(evaluate.taste)

        headerView.findViewById<TextView>(R.id.tv_store_eval_header_complex).text =
            evaluate.compositeToFiveStr
    }

    /**
     * 当状态从未选中过度到选中
     */
    private fun selectItem(view: TextView) {
        view.run {
            setTextColor(ContextCompat.getColor(activityCtx, R.color.c_ffffff))
            background = ContextCompat.getDrawable(activityCtx, R.drawable.bg_rect_1a1a1a_radius_24)
        }
    }

    /**
     * 当状态从选中过度到未选中(原始状态)
     */
    private fun unselectItem(view: TextView) {
        view.run {
            setTextColor(ContextCompat.getColor(activityCtx, R.color.theme_font))
            background =
                ContextCompat.getDrawable(activityCtx, R.drawable.bg_rect_f1f1f1_radius_24)
        }
    }

    private fun selectFilterType(view: TextView, bean: EvaluateFilterDataBean) {
        // Tapping the chip that is already active skips both the restyle and the reload.
        if (currentFilterType == bean.evaluateFilterType) {
            //如果当前模块点击相同,不再进行刷新
            return
        }
        currentFilterType = bean.evaluateFilterType
        // Every chip is reset first, then the tapped one is styled as selected, so only one chip
        // looks active.
        unselectAllItem()
        selectItem(view)
        val filterName = bean.evaluateFilterName
        // The rating is built from the response held before this reload, so the analytics event
        // reports the scores currently on screen.
        val shopRating = buildShopRating()

        analy.trackEvent("shop_review_click") { params ->
            params.put("merchant_id", viewParams.shopId.toString())
            params.put("shop_rating", shopRating)
            params.put("click_element", filterName)
        }

        msgBox.showLoading()
        // Resetting pageNo and the no-more-data state lets load-more page through the new filter
        // from page 1.
        pageNo = 1
        srlContent.resetNoMoreData()
        viewModel.loadEvaluations(currentFilterType, pageNo)
    }

    private fun buildShopRating(): String {
        // Returns an empty string before any response with an evaluate block. Otherwise the three
        // five-point strings are joined after fixed labels, e.g. 4.5, 4.0 and 4.8 give
        // "总分4.5、包装4.0、口味4.8".
        val evaluate = evaluateDataBean?.evaluate ?: return ""
        return ("总分" + evaluate.compositeToFiveStr + "、包装" + evaluate.mannerToFiveStr
                + "、口味" + evaluate.tasteToFiveStr)
    }

    /**
     * 取消所有选中状态.
     */
    private fun unselectAllItem() {
        headerView?.run {
            val flexLayout = findViewById<FlexboxLayout>(R.id.fbl_filter_type)
            val childCount = flexLayout.childCount
            for (i in 0 until childCount) {
                // Only children that are TextViews are restyled; any other child is left as it is.
                if (flexLayout.getChildAt(i) is TextView) {
                    unselectItem(flexLayout.getChildAt(i) as TextView)
                }
            }
        }
    }

    private fun createFilterTypeView(
        bean: EvaluateFilterDataBean,
        layout: FlexboxLayout,
        i: Int,
    ): View {
        val itemBinding = LayoutItemEvaluateFilterBinding.inflate(layoutInflater, layout, false)
        if (i == 0) {
            selectItem(itemBinding.text)
        }
        // Filter type 2 shows only its name, and every other type adds its count, e.g. name
        // "Recent" with count 12 becomes "Recent 12".
        if (bean.evaluateFilterType == 2) {
            itemBinding.text.text = bean.evaluateFilterName
        } else {
            itemBinding.text.text = (bean.evaluateFilterName + " " + bean.evaluateCount)
        }
        itemBinding.text.setOnClickListener {
            selectFilterType(itemBinding.text, bean)
        }
        return itemBinding.root
    }

    @SuppressLint("ConfigurationScreenWidthHeight")
    @Composable
    fun NoteContentViews(bean: StoreEvalNoteBean) {
        // screenWidthDp comes from the current configuration, which is what the lint suppression
        // above refers to.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        // showNotesViews composes this only for a non-empty list, so the division below never uses
        // 0. With at most two notes they share the screen width minus 12dp per side and 16dp for
        // the gap, e.g. 360dp with 2 notes gives (360 - 24 - 16) / 2 = 160dp; with more notes each
        // is 155dp and the row scrolls.
        val noteItemList = bean.shopNoteItemVOList
        val itemSpacing = 8.dp
        val leadEdgeSpace = 12.dp
        val iconHorizontal = 16.dp

        // 不超过两条时平分可用宽度，否则固定宽度
        val itemWidth = if (noteItemList.size <= 2) {
            (screenWidth - leadEdgeSpace * 2 - iconHorizontal) / noteItemList.size
        } else {
            155.dp
        }

        // The card clips to 12dp corners, fills with a vertical gradient of two colour resources
        // and pads only top and bottom, leaving horizontal insets to the title and the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(leadEdgeSpace))
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.c_ffeaed),
                            colorResource(id = R.color.c_ffffff)
                        )
                    )
                )
                .padding(top = leadEdgeSpace, bottom = leadEdgeSpace),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.eval_notes_title),
                    modifier = Modifier.padding(
                        start = leadEdgeSpace,
                        bottom = itemSpacing
                    ),
                    color = colorResource(id = R.color.c_ff2e4d),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(FontRes.ali_pu_hui_bold)),
                )
                // With two notes the row fills the width exactly: 12 + 160 + 16 + 160 + 12 = 360dp
                // on a 360dp screen. With more notes the end padding is 0 and the gap is 8dp, so
                // the last card runs to the edge.
                LazyRow(
                    contentPadding = PaddingValues(
                        start = leadEdgeSpace,
                        end = if (noteItemList.size <= 2) leadEdgeSpace else 0.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(if (noteItemList.size <= 2) 16.dp else itemSpacing),
                ) {
                    items(bean.shopNoteItemVOList) { noteItem ->
                        NoteItemView(noteItem, itemWidth) {}
                    }
                }
            }
        }
    }

    /**
     * Each note card has a fixed width, a 210dp cropped image of the first entry in noteImgList,
     * and up to two lines of title ending in an ellipsis.
     */
    @Composable
    private fun NoteItemView(
        bean: StoreEvalNoteItemBean,
        itemWidth: Dp,
        function: (StoreEvalNoteItemBean) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .width(itemWidth)
                .clickable {
                    function(bean)
                },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty image list passes a null model, and the same default drawable serves
            // as both the placeholder and the error image.
            AsyncImage(
                model = bean.noteImgList?.firstOrNull(),
                contentDescription = null,
                modifier = Modifier
                    .width(itemWidth)
                    .height(210.dp)
                    .clip(RoundedCornerShape(9.dp)),
                placeholder = painterResource(id = R.drawable.ic_default_width_height_equal),
                error = painterResource(id = R.drawable.ic_default_width_height_equal),
                contentScale = ContentScale.Crop
            )
            // A null title renders as an empty string, so the text slot still takes its place in
            // the column.
            Text(
                text = bean.noteTitle ?: "",
                modifier = Modifier,
                color = colorResource(id = R.color.theme_font),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
