/*
 * Binds one market fresh module card: its title, a promotion line, a rounded background image and
 * a horizontally scrolling inner list. The inner list is a BaseBinderAdapter that chooses a binder
 * by item class. Activity beans go to MarketFreshActivityBinder, and navigation entries are cut
 * into ArrayList pages for MarketFreshNavigationPagerBinder. The navigation count decides the
 * layout: five or fewer entries pick the single-row background and activity layout, more pick the
 * double-row ones. Each convert builds a new inner adapter and snap helper, so the recycled
 * RecyclerView is reset before they are attached.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.adapter.fresh.MarketFreshActivityBinder
import com.zalnonex.app.pandah4a.ui.market.main.adapter.fresh.MarketFreshNavigationPagerBinder
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshActivityBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshModuleBean
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean
import com.zalnonex.app.pandah4a.ui.market.widget.snap.MarketFreshModuleLinearSnapHelper
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText

class MarketFreshModuleBinder : QuickItemBinder<MarketFreshModuleBean>() {

    companion object {
        /**
         * Maximum number of navigation entries placed in one page of the inner list.
         */
        const val NAVIGATION_PAGER_SIZE = 10
    }

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_module
    }

    override fun convert(holder: BaseViewHolder, data: MarketFreshModuleBean) {
        holder.setVisible(R.id.tv_module_name, ToolText.isNotEmpty2(data.pfModuleTitle))
        holder.setText(R.id.tv_module_name, data.pfModuleTitle)
        holder.setVisible(R.id.tv_module_promotion, ToolText.isNotEmpty2(data.benefitDesc))
        holder.setText(R.id.tv_module_promotion, data.benefitDesc)
        // A null or short navigation list counts as single row here, the same rule
        // createModuleAdapter passes to the activity binder.
        loadModuleBg(ToolList.getSize(data.smIndexNavigationList) <= 5, holder, data)
        try {
            // The color is stored without '#'. A null or malformed value makes parseColor throw,
            // and then the text color is not changed.
            holder.setTextColor(R.id.tv_module_promotion, (Color.parseColor("#${data.benefitFontColor}")))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val moduleContentAdapter = createModuleAdapter(holder, data)
        // A single span laid out horizontally gives one row that scrolls sideways.
        val linearLayoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_module_content)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = moduleContentAdapter
        // Holders are recycled and convert runs again, while SnapHelper.attachToRecyclerView
        // throws if an OnFlingListener is already set. The old snap helper's fling listener is
        // therefore cleared first, and its scroll listeners go with it.
        recyclerView.clearOnScrollListeners()
        recyclerView.onFlingListener = null
        MarketFreshModuleLinearSnapHelper().apply {
            attachToRecyclerView(recyclerView)
        }

        // Activities come first and navigation pages follow, so the inner list scrolls through
        // activities before it reaches the paged navigation entries.
        val itemDataList = mutableListOf<Any>()
        data.smIndexActivity?.let {
            itemDataList.addAll(it)
        }
        data.smIndexNavigationList?.let {
            itemDataList.addAll(createNavigationDataList(it))
        }
        moduleContentAdapter.setNewInstance(itemDataList)
    }

    private fun loadModuleBg(single: Boolean, holder: BaseViewHolder, data: MarketFreshModuleBean) {
        val error =
            Glide.with(context).load(if (single) R.drawable.bg_market_fresh_single_row else R.drawable.bg_market_fresh_double_row)
                .transform(CornersTransformation(ToolSize.dp2px(10f)))
        // The bundled drawable is given as the thumbnail, so it shows while the remote image
        // loads. Both use the same 10dp corners so the swap does not change the shape.
        ImageLoader.getIns().with(context)
            .load(if (single) data.pfModuleSmallBgImg else data.pfModuleBgImg)
            .thumbnail4Drawable(error)
            .transform(CornersTransformation(ToolSize.dp2px(10f)))
            .centerCrop()
            .into(holder.getView<ImageView>(R.id.iv_fresh_module_bg))
    }

    private fun createModuleAdapter(holder: BaseViewHolder, data: MarketFreshModuleBean): BaseBinderAdapter {
        val moduleContentAdapter = BaseBinderAdapter()
        // Inner item clicks go to the outer adapter's listener, which is read when convert runs.
        moduleContentAdapter.setOnItemClickListener(adapter.onItemClickListener)
        moduleContentAdapter.addItemBinder(
            MarketFreshActivityBean::class.java,
            MarketFreshActivityBinder(
                holder.bindingAdapterPosition + 1,
                ToolList.getSize(data.smIndexNavigationList) <= 5
            ), null
        )
        moduleContentAdapter.addItemBinder(
            ArrayList::class.java as Class<ArrayList<MarketFreshNavigationBean>>,
            MarketFreshNavigationPagerBinder(
                holder.bindingAdapterPosition + 1,
                ToolList.getSize(data.smIndexActivity)
            ), null
        )
        return moduleContentAdapter
    }

    /**
     * Splits entries in order into pages of NAVIGATION_PAGER_SIZE. For example, 23 entries give
     * pages of 10, 10 and 3, and an empty list gives no pages.
     */
    private fun createNavigationDataList(navigationList: List<MarketFreshNavigationBean>): ArrayList<List<MarketFreshNavigationBean>> {
        val naviList = arrayListOf<List<MarketFreshNavigationBean>>()

        val size = ToolList.getSize(navigationList)
        for (i in 0 until size) {
            // Integer division gives the page index: entry 10 falls on page 1.
            val position = i / NAVIGATION_PAGER_SIZE
            // When the page at that index does not exist yet, a new page is appended. Entries are
            // visited in order, so this only ever happens on the first entry of a page.
            val childList = if (ToolList.getSize(naviList) > position) {
                naviList[position] as MutableList<MarketFreshNavigationBean>
            } else {
                val childList = arrayListOf<MarketFreshNavigationBean>()
                naviList.add(childList)
                childList
            }
            childList.add(navigationList[i])
        }
        return naviList
    }
}
