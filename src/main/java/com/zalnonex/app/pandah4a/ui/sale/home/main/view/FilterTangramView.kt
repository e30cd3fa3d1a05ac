/*
 * Shows a horizontal strip of filter chips plus a sort icon as a Tangram cell, and restyles it
 * between normal and sticky looks. cellInited registers refreshView on the cell's BusSupport.
 * postBindView stores the cell, loads the chip list from the cell's List service, wires the sort
 * icon to the cell and reports exposure. Chip clicks, bus refreshes and sticky changes all go
 * through curCell, so they only reach a cell after postBindView has run. The chip models come from
 * the service and are changed in place before each setList.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeFilterRevisionAdapter
import com.zalnonex.app.pandah4a.widget.search.panel.entity.FilterItemModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.config2.PropertiesConfig
import com.tmall.wireless.tangram.eventbus.Event
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper
import location.LocationCache
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import exposure.ExposureTracker

class FilterTangramView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {
    private lateinit var rvContent: RecyclerView

    private lateinit var contentAdapter: HomeFilterRevisionAdapter

    private var busSupport: com.tmall.wireless.tangram.eventbus.BusSupport? = null

    /**
     * Null until postBindView, so chip clicks do nothing and refreshes hand the adapter a null
     * list before binding.
     */
    private var curCell: com.tmall.wireless.tangram.structure.BaseCell<*>? = null

    private lateinit var eventHandlerWrapper: EventHandlerWrapper

    companion object {
        const val TAG = "FilterTangramView"
    }

    init {
        initView()
    }

    /**
     * Picks the first colour when the app config enables sticky mode and the second otherwise; the
     * container is styled once here and again on each bind.
     */
    private fun getNormalContainerBgColor(): Int {
        return if (LocationCache.AppConfig.isStickyEnabled()) {
            ResourceIds.c_ffffff
        } else {
            ResourceIds.c_f1f1f1
        }
    }

    private fun getNormalItemBgRes(): Int {
        return if (LocationCache.AppConfig.isStickyEnabled()) {
            DrawableIds.bg_ripple_home_filter_sticky_item
        } else {
            DrawableIds.bg_ripple_home_filter_normal_item
        }
    }

    /**
     * Runs after the init block because Kotlin initializes properties and init blocks in order, so
     * initView must not use it. It adds an 8dp left gap to every chip except the first, and a 36dp
     * right inset on the last chip only when there are more than three. With 5 chips, index 4 gets
     * both the 8dp left gap and the 36dp right inset. With 3 chips, the last one gets only the
     * left gap.
     */
    private val itemDecoration = object :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val index = parent.getChildAdapterPosition(view)
            val total = contentAdapter.itemCount
            if (index != 0) {
                outRect.left = DensityUtils.dpToPx(8f)
            }

            if (index == total - 1 && contentAdapter.itemCount > 3) {
                outRect.right = DensityUtils.dpToPx(36f)
            }
        }
    }

    private fun initAdapter() {
        contentAdapter = HomeFilterRevisionAdapter().apply {
            itemFilterListener = object : HomeFilterRevisionAdapter.OnItemFilterClick {
                override fun onItemClick(view: View, filterModel: FilterItemModel) {
                    // Passes the clicked model to the cell through C with the v_tag_object id,
                    // then forwards the click to the cell.
                    curCell?.C(ViewIds.v_tag_object, filterModel)
                    curCell?.onClick(view)
                }
            }
        }
        rvContent.adapter = contentAdapter
    }

    private fun initView() {
        // The layout must be inflated into this view before any findViewById call can find
        // rv_filter_sort or the sort icon.
        View.inflate(context, LayoutIds.layout_home_filter, this)
        rvContent = findViewById(ViewIds.rv_filter_sort)
        rvContent.isNestedScrollingEnabled = false
        rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // LayoutParams here is ConstraintLayout's. The start margin is 10dp under the shop-card
        // optimization test and 12dp otherwise.
        val layoutParams = rvContent.layoutParams as LayoutParams
        layoutParams.marginStart =
            DensityUtils.dpToPx(if (PropertiesConfig.isShopCardOptimizationTest()) 10f else 12f)
        rvContent.layoutParams = layoutParams
        initAdapter()

        id = ViewIds.cl_home_filter_container
        // The container has a fixed 38dp height with 4dp of padding above and below.
        this.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(38f))
        setPadding(0, DensityUtils.dpToPx(4f), 0, DensityUtils.dpToPx(4f))

        // The handler points at refreshView only by its name string, so renaming or changing the
        // signature of refreshView stops events from arriving without any compile error.
        eventHandlerWrapper = com.tmall.wireless.tangram.eventbus.BusSupport.wrapEventHandler(
            TAG,
            TAG,
            this,
            "refreshView"
        )

        setBackgroundResource(getNormalContainerBgColor())
    }

    /**
     * Copies the adapter's current item background onto every model, so a content refresh keeps
     * whichever style is showing.
     */
    private fun notifyFilterItemView() {
        val list = curCell?.serviceManager?.getService(List::class.java) as? MutableList<FilterItemModel>
        list?.forEach { filter -> filter.itemBgColor = contentAdapter.itemBgColorRes }
        contentAdapter.setList(list)
    }

    private fun resetContainerViews4StickyStatus(stickyStatus: Boolean) {
        // The container goes sticky if the event says so, or if the config always enables sticky
        // mode.
        val isStickyMode = stickyStatus || LocationCache.AppConfig.isStickyEnabled()
        setBackgroundResource(if (isStickyMode) ResourceIds.c_ffffff else getNormalContainerBgColor())
        val filterIcon: ImageView = findViewById(ViewIds.iv_home_filter_sort)
        filterIcon.setImageResource(
            if (isStickyMode) DrawableIds.ic_home_filter_icon_top_test else DrawableIds.ic_home_filter_icon_test
        )
    }

    private fun resetViews4StickyStatus(stickyStatus: Boolean) {
        resetContainerViews4StickyStatus(stickyStatus)

        // When the config enables sticky mode, both branches give the sticky item background.
        val list = curCell?.serviceManager?.getService(List::class.java) as? MutableList<FilterItemModel>
        list?.forEach { filter ->
            filter.itemBgColor =
                if (stickyStatus) DrawableIds.bg_ripple_home_filter_sticky_item else getNormalItemBgRes()
        }
        contentAdapter.setList(list)

        rvContent.scrollBy(0, 0)
    }

    override fun cellInited(cell: com.tmall.wireless.tangram.structure.BaseCell<*>) {
        busSupport = cell.serviceManager?.getService(com.tmall.wireless.tangram.eventbus.BusSupport::class.java)

        // Unregistering first keeps a repeated cellInited from registering the handler twice.
        busSupport?.unregister(eventHandlerWrapper)
        busSupport?.register(eventHandlerWrapper)
    }

    override fun postBindView(cell: com.tmall.wireless.tangram.structure.BaseCell<*>) {
        curCell = cell

        // Removing before adding keeps rebinds from stacking offsets.
        rvContent.removeItemDecoration(itemDecoration)
        rvContent.addItemDecoration(itemDecoration)

        // Every bind starts from the non-sticky container look, whatever state was showing before.
        resetContainerViews4StickyStatus(false)

        val list =
            (cell.serviceManager?.getService(List::class.java) as? MutableList<FilterItemModel>)?.apply {
                forEach { filter -> filter.itemBgColor = getNormalItemBgRes() }
            }
        contentAdapter.setList(list)

        val filterIcon: ImageView = findViewById(ViewIds.iv_home_filter_sort)
        // The bound cell handles sort icon clicks directly.
        filterIcon.setOnClickListener(cell)

        // Filter names are joined with a full-width comma, and the value is null when the cell has
        // no list.
        ExposureTracker.track(this) { paramsMap ->
            paramsMap.put("module_name", "筛选项")
            paramsMap.put(
                "filters_name",
                list?.joinToString(separator = "，") { filterItem -> filterItem.filterName }
            )
        }
    }


    /**
     * Both keys are checked separately, so one event can refresh the list and change the sticky
     * state. toBoolean gives true only for "true" in any case; a missing value or "1" gives false.
     */
    fun refreshView(event: Event) {
        if (event.c.containsKey("refresh_filter_view")) {
            notifyFilterItemView()
        }

        if (event.c.containsKey("filter_view_sticky_status")) {
            resetViews4StickyStatus(event.c["filter_view_sticky_status"].toBoolean())
        }
    }
}
