/*
 * Runs the horizontal filter bar above the local-life store list. fillFilterViews sets up the
 * RecyclerView the first time data arrives, then maps each LocalLifeFilterBean to a
 * FilterItemModel and replaces the adapter's list. A tap flips that item's selection and keeps at
 * most one single-select item chosen. It then rebuilds selFilterDataList and posts true to
 * filterChangedLiveData so observers can reload. removeAllSel clears every selection without
 * posting anything.
 */
package com.zalnonex.app.pandah4a.ui.group.local.helper

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeFilterBean
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 本地生活 - 本地生活页 - 商家列表 - 筛选项 辅助工具类
 */
class LocalLifeStoreFilterHelper(
    private val rvFilter: RecyclerView,
    private val baseView: IBaseView<*>
) {

    /**
     * Holds the same model instances as the adapter data, in adapter order rather than tap order,
     * and is rebuilt in full after every tap.
     */
    val selFilterDataList: MutableList<FilterItemModel> by lazy { mutableListOf() }

    /**
     * This only ever receives true, so it works as a change signal; observers read the actual
     * choices from selFilterDataList. Setting value directly requires the main thread.
     */
    val filterChangedLiveData by lazy { MutableLiveData<Boolean>() }
    private val filterAdapter by lazy { FilterAdapter() }

    fun fillFilterViews(filterList: List<LocalLifeFilterBean>?) {
        // A null list leaves the current bar as it is, while an empty list clears it.
        filterList ?: return

        // A null adapter marks the first fill, so the layout manager, the spacing decoration and
        // the click listener are added only once. Running setup again would stack decorations.
        if (rvFilter.adapter == null) {
            initFilterView()
        }

        val filterModelList = filterList.map { transformFilterModel(it) }
        filterAdapter.setList(filterModelList)
    }

    fun removeAllSel() {
        // Unlike a tap, this does not post to filterChangedLiveData, so the caller must refresh
        // the store list itself.
        selFilterDataList.clear()
        filterAdapter.data.forEach { it.isSelected = false }
        filterAdapter.notifyItemRangeChanged(0, filterAdapter.itemCount)
    }

    /**
     * 初始化 筛选项View 及相应适配器、操作
     */
    private fun initFilterView() {
        rvFilter.layoutManager = LinearLayoutManager(baseView.activityCtx, RecyclerView.HORIZONTAL, false)
        rvFilter.adapter = filterAdapter
        // A zero change duration stops the cross-fade flicker when rows are redrawn after a
        // selection changes.
        rvFilter.itemAnimator?.changeDuration = 0

        // 添加间距
        rvFilter.addItemDecoration(LinearLayoutMarginDecoration(ToolSize.dp2px(12f), 0, 0, 0))

        initAdapterClick()
    }

    private fun transformFilterModel(filterBean: LocalLifeFilterBean): FilterItemModel {
        return FilterItemModel().apply {
            id = filterBean.iconCode
            filterName = filterBean.iconName
            imgUrl = filterBean.iconUrl
            imgActiveUrl = filterBean.iconActiveUrl
            filterType = filterBean.iconType
            // 类型为 1 的筛选项可多选
            isMultiSelect = filterBean.iconType == 1
        }
    }

    /**
     * 配置筛选项点击事件
     */
    private fun initAdapterClick() {
        filterAdapter.setOnItemClickListener { adapter, _, position ->
            filterAdapter.getItem(position).apply {
                // 当前项目的选中/反选
                isSelected = !isSelected

                // For example, with single-select A and B and multi-select C, where A and C are
                // selected, tapping B selects B, clears A and leaves C. All rows are redrawn
                // because the cleared row's position is not tracked.
                if (isSelected && !isMultiSelect) {
                    filterAdapter.data
                        .filter { it.id != id && it.isMultiSelect == false && it.isSelected }
                        .forEach { it.isSelected = false }
                    filterAdapter.notifyItemRangeChanged(0, filterAdapter.itemCount)
                } else {
                    // Deselecting any item, or selecting a multi-select item, affects only this
                    // row.
                    adapter.notifyItemChanged(position)
                }
            }

            // 重新将所选的筛选项结果加入集合中
            selFilterDataList.clear()
            selFilterDataList.addAll(filterAdapter.data.filter { it.isSelected })
            filterChangedLiveData.value = true
        }
    }

    /**
     * 筛选栏使用的适配器（带图标加载能力）
     */
    inner class FilterAdapter :
        BaseQuickAdapter<FilterItemModel, BaseViewHolder>(R.layout.item_recycler_local_life_map_filter) {
        override fun convert(holder: BaseViewHolder, item: FilterItemModel) {
            holder.getView<TextView>(R.id.tv_filter_option).apply {
                text = item.filterName

                // 选中状态处理
                ToolView.setTextBold(item.isSelected, this)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.theme_font else R.color.c_444444
                    )
                )
            }

            processImgFilter4SelectStatus(holder, item)
            holder.itemView.setBackgroundResource(
                if (item.isSelected) R.drawable.bg_rect_ffdb00_radius_6 else R.drawable.bg_rect_f1f1f1_radius_6
            )
        }

        private fun processImgFilter4SelectStatus(holder: BaseViewHolder, filterModel: FilterItemModel) {
            val ivImgFilter = holder.getView<ImageView>(R.id.iv_filter_img)
            // The active icon is used only for a selected item that has one; otherwise the normal
            // icon is used.
            val imgUrl = if (filterModel.isSelected && ToolText.isNotEmpty2(filterModel.imgActiveUrl)) {
                filterModel.imgActiveUrl
            } else {
                filterModel.imgUrl
            }

            if (ToolText.isNotEmpty2(imgUrl)) {
                ToolGlide.loadStoreLabel(context, ivImgFilter, imgUrl, ToolScreen.getScreenDensity(context) / 3)
            }
            // The icon and the name text are shown exclusively: a usable image hides the text, and
            // no image shows the text instead.
            ToolView.toggle(ToolText.isNotEmpty2(imgUrl), ivImgFilter)
            ToolView.toggle(ToolText.isNullOrEmpty2(imgUrl), holder.getView<TextView>(R.id.tv_filter_option))
        }
    }
}
