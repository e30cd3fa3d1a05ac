/*
 * Shows a horizontal row of filter chips and a sort icon as a Tangram cell view, and restyles the
 * row when bus events say it became sticky or needs refreshing. Construction inflates the layout
 * and builds the adapter. cellInited registers this view on the cell's BusSupport, and
 * postBindView stores the cell and loads the filter list from the cell's service manager into the
 * adapter. Bus events reach refreshView, which rereads that list from the stored cell, so nothing
 * changes before a bind has happened. Chip and sort-icon clicks are handed back to the stored
 * cell.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ITangramModuleTracker
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.hungrypanda.waimai.R

import com.tmall.wireless.tangram.eventbus.Event as BusEvent
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

import exposure.ExposureTracker

class FilterRevisionTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes),
    DefaultTangramViewLifeCycle, ITangramModuleTracker {

    private lateinit var eventHandlerWrapper: EventHandlerWrapper
    private lateinit var contentAdapter: HomeFilterRevisionAdapter
    private lateinit var rvContent: RecyclerView
    private var busSupport: BusSupport? = null
    /**
     * Set in postBindView; chip clicks and bus refreshes act on this cell and do nothing while it
     * is null.
     */
    private var curCell: TangramCell<*>? = null

    /**
     * initView runs here, before itemDecoration below is initialised, so initView must not touch
     * itemDecoration.
     */
    init {
        initView()
    }

    // Spacing between filter items; the last item gets extra right space once the row holds more than 3 items.
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Every item but the first gets 8dp on its left. With 5 items, position 4 gets 8dp
            // left and 36dp right; with 3 items the last gets only the 8dp left.
            if (position != 0) {
                outRect.left = DensityUtils.dpToPx(8f)
            }
            if (position == contentAdapter.itemCount - 1) {
                if (contentAdapter.itemCount > 3) {
                    outRect.right = DensityUtils.dpToPx(36f)
                }
            }
        }
    }

    private fun initAdapter() {
        contentAdapter = HomeFilterRevisionAdapter().also {
            it.itemFilterListener = object : HomeFilterRevisionAdapter.OnItemFilterClick {
                override fun onItemClick(view: View, filterModel: FilterItemModel) {
                    // The tapped model is put on the cell's tag before onClick, so the cell's
                    // click handling can read which filter was chosen.
                    curCell?.setTag(R.id.v_tag_object, filterModel)
                    curCell?.onClick(view)
                }
            }
        }

        rvContent.adapter = contentAdapter
    }

    private fun initView() {
        inflate(context, R.layout.layout_home_filter_revision, this)
        rvContent = findViewById(R.id.rv_filter_sort)
        rvContent.isNestedScrollingEnabled = false
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        initAdapter()
        id = R.id.cl_home_filter_container
        // Fixed 38dp height, with 4dp of padding above and below the row.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(38f))
        setPadding(0, DensityUtils.dpToPx(4f), 0, DensityUtils.dpToPx(4f))
        // Names refreshView as the method the bus calls, so that method's name must match this
        // string.
        eventHandlerWrapper = BusSupport.wrapEventHandler("FilterTangramViewNew", "FilterTangramViewNew", this, "refreshView")

        setBackgroundResource(com.hyphenate.easeui.R.color.c_f1f1f1)
    }

    private fun notifyFilterItemView() {
        val cell = curCell
        // Unchecked cast: if the service is missing or is not a MutableList, itemModels is null
        // and null goes to the adapter.
        val list = cell?.serviceManager?.getService(List::class.java)
        val itemModels = list as? MutableList<FilterItemModel>
        // Reapplies the adapter's current background, so a refresh keeps whichever sticky or
        // normal style was last set.
        itemModels?.forEach { it.setItemBgColor(contentAdapter.itemBgColorRes) }
        contentAdapter.setList(itemModels)
    }

    private fun resetContainerViews4StickyStatus(isSticky: Boolean) {
        // Sticky shows a white background and the top-style sort icon; otherwise the grey
        // background and normal icon.
        setBackgroundResource(if (isSticky) R.color.c_ffffff else com.hyphenate.easeui.R.color.c_f1f1f1)
        findViewById<ImageView>(R.id.iv_home_filter_sort)
            .setImageResource(if (isSticky) R.drawable.ic_home_filter_icon_top_test else R.drawable.ic_home_filter_icon_test)
    }

    private fun resetViews4StickyStatus(isSticky: Boolean) {
        resetContainerViews4StickyStatus(isSticky)
        val cell = curCell
        val list = cell?.serviceManager?.getService(List::class.java)
        val itemModels = list as? MutableList<FilterItemModel>
        itemModels?.forEach {
            it.setItemBgColor(
                if (isSticky) R.drawable.bg_ripple_home_filter_sticky_item
                else R.drawable.bg_ripple_home_filter_normal_item
            )
        }
        contentAdapter.setList(itemModels)
        rvContent.scrollBy(0, 0)
    }

    override fun cellInited(cell: TangramCell<*>) {
        busSupport = cell.serviceManager?.getService(BusSupport::class.java)
        // Unregistering first keeps a repeated cellInited from registering the same wrapper twice.
        busSupport?.unregister(eventHandlerWrapper)
        busSupport?.register(eventHandlerWrapper)
    }

    override fun postBindView(cell: TangramCell<*>) {
        curCell = cell
        // Removing before adding stops rebinds from stacking the decoration and doubling its
        // offsets.
        rvContent.removeItemDecoration(itemDecoration)
        rvContent.addItemDecoration(itemDecoration)
        // Each bind starts in the non-sticky style, whatever sticky state a recycled view last
        // had.
        resetContainerViews4StickyStatus(false)
        val itemModels = cell.serviceManager?.getService(List::class.java) as? MutableList<FilterItemModel>
        itemModels?.forEach { it.setItemBgColor(R.drawable.bg_ripple_home_filter_normal_item) }
        contentAdapter.setList(itemModels)
        // The cell itself is the click listener for the sort icon.
        findViewById<ImageView>(R.id.iv_home_filter_sort).setOnClickListener(cell)
        ExposureTracker.setTrackParams(this) {
            it["module_name"] = "筛选项"
            it["filters_name"] = itemModels?.joinToString(separator = "，") { item -> item.filterName }
        }
    }

    fun refreshView(event: BusEvent) {
        // Both keys can arrive in one event; the sticky reset then runs second and its list wins.
        if (event.args.containsKey("refresh_filter_view")) {
            notifyFilterItemView()
        }
        if (event.args.containsKey("filter_view_sticky_status")) {
            // Any value other than "true", ignoring case, including null, counts as not sticky.
            resetViews4StickyStatus(java.lang.Boolean.parseBoolean(event.args["filter_view_sticky_status"]))
        }
    }
}
