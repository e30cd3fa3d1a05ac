/*
 * Shows a horizontal strip of store categories, 70dp high, inside a Tangram cell and keeps its
 * highlighted item in step with a HomeCategorySelInfoModel service. Tangram calls cellInited
 * first, which takes the cell's ServiceManager and BusSupport and registers a handler that routes
 * bus events to refreshView. postBindView then parses the category list from the cell's JSON,
 * fills the adapter and applies the service's selection. A click sets the selection locally, tags
 * the cell and forwards the click. Bus events and binds both re-read the service's selPos and
 * scroll that item to the centre.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeCategorySelInfoModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeCategoryAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.zalnonex.app.pandah4a.widget.decoration.HomeStoreCategoryDecoration
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.hungrypanda.waimai.R
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.Event
import com.tmall.wireless.tangram.eventbus.EventHandlerWrapper

class CategoryTangramView @JvmOverloads constructor(
    context: Context,
    @Nullable attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle {

    private lateinit var rvContent: RecyclerView
    private var categoryAdapter: HomeCategoryAdapter? = null
    /**
     * Set in cellInited. Until then it is null, and processView4SelPos does nothing.
     */
    private var serverManager: com.tmall.wireless.tangram.core.service.ServiceManager? = null
    private var busSupport: BusSupport? = null
    /**
     * Built in initViews, so it exists before any register or unregister call. The target method
     * is named by the string "refreshView", so renaming that method would cut the link without a
     * compile error.
     */
    private lateinit var eventHandlerWrapper: EventHandlerWrapper

    init {
        initViews()
    }

    private fun createContentView(): RecyclerView {
        return RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(HomeStoreCategoryDecoration())
            isNestedScrollingEnabled = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener(cell: com.tmall.wireless.tangram.structure.BaseCell<*>) {
        // Each call replaces the previous listener, so clicks are always reported to the cell from
        // the latest bind.
        categoryAdapter?.setOnItemClickListener { adapter, view, position ->
            categoryAdapter?.selPosition = position
            adapter.notifyDataSetChanged()

            cell.C(R.id.v_tag_pos, position)
            // The click is forwarded only after the local highlight has been redrawn.
            cell.onClick(view)
            scrollCenter(position)
        }
    }

    private fun initViews() {
        // Full width with a fixed height of 70dp.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(70f)
        )

        rvContent = createContentView()
        addView(rvContent, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        eventHandlerWrapper = BusSupport.wrapEventHandler(
            TAG,
            TAG,
            this,
            "refreshView"
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun processView4SelPos() {
        // Returns early when there is no service manager yet or no selection model is registered.
        val value = serverManager?.getService(HomeCategorySelInfoModel::class.java) ?: return
        // Skips the redraw and scroll when nothing changed. For example, if selPos is 3 and the
        // adapter is already at 3, it returns; if the adapter is at 1, it sets 3, redraws and
        // scrolls. While the adapter is still null the check is bypassed, so the scroll is still
        // requested.
        if (categoryAdapter != null && value.selPos == categoryAdapter?.selPosition) return

        categoryAdapter?.selPosition = value.selPos
        categoryAdapter?.notifyDataSetChanged()
        scrollCenter(value.selPos)
    }

    private fun scrollCenter(position: Int) {
        val scroller = CenterSmoothScroller(context).apply {
            targetPosition = position
        }
        (rvContent.layoutManager as? LinearLayoutManager)?.startSmoothScroll(scroller)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregistering first stops the handler from being registered twice when cellInited has
        // already registered it on the same bus.
        busSupport?.unregister(eventHandlerWrapper)
        busSupport?.register(eventHandlerWrapper)
    }

    override fun onDetachedFromWindow() {
        busSupport?.unregister(eventHandlerWrapper)
        super.onDetachedFromWindow()
    }

    override fun cellInited(cell: com.tmall.wireless.tangram.structure.BaseCell<*>) {
        // Drops the registration on the previous cell's bus before switching, so a reused view
        // stops listening to an old cell.
        busSupport?.unregister(eventHandlerWrapper)
        serverManager = cell.serviceManager
        busSupport = cell.serviceManager?.getService(BusSupport::class.java)
        busSupport?.register(eventHandlerWrapper)
    }

    override fun postBindView(cell: com.tmall.wireless.tangram.structure.BaseCell<*>) {
        val data = AppStartupHelper.jsonToList<StoreCategoryBean>(
            cell.optStringParam("key_object_json"), StoreCategoryBean::class.java
        )
        // The adapter is created only once. Later binds swap the list and point the click
        // listener at the current cell.
        if (categoryAdapter == null) {
            categoryAdapter = HomeCategoryAdapter(data)
            rvContent.adapter = categoryAdapter
            initListener(cell)
        } else {
            categoryAdapter?.setList(data)
            initListener(cell)
        }

        // Reapplies the service's current selection after every bind, since the list may just have
        // been replaced.
        processView4SelPos()
    }

    fun refreshView(event: Event) {
        // The event's contents are ignored. Every event simply re-reads the selection service.
        processView4SelPos()
    }

    companion object {
        const val TAG = "CategoryTangramView"
    }

}
