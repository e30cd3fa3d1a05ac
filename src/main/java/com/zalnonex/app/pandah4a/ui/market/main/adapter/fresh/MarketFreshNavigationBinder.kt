/*
 * Binds one navigation entry: it loads the entry image, using the same drawable as placeholder and
 * error, and sets the entry name. It then attaches exposure and spm data that identify the module,
 * the tab and the entry's position. MarketFreshNavigationPagerBinder uses it inside each page and
 * supplies the tab position for that page.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter.fresh

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.tmall.wireless.view.tracker.setExposureData

/**
 * @description: 超市频道，导航入口
 */
class MarketFreshNavigationBinder(
    /**
     * 父模块位置
     */
    private val parentModulePosition: Int,
    /**
     * tab位置
     */
    private val tabPosition: Int,
) : QuickItemBinder<MarketFreshNavigationBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_navigation
    }

    override fun convert(holder: BaseViewHolder, data: MarketFreshNavigationBean) {
        // The placeholder and error drawables are the same, so a failed load looks the same as a
        // pending one.
        ImageLoader.getIns().with(context)
            .load(data.navImageUrl)
            .placeholder(R.drawable.ic_default_width_height_equal)
            .error(R.drawable.ic_default_width_height_equal)
            .into(holder.getView<ImageView>(R.id.iv_fresh_navigation))

        holder.setText(R.id.tv_fresh_navigation, data.navName)

        // Location is the holder's position in the adapter it is bound to; inside a pager page
        // that is the inner adapter, so the third entry of a page gets location 2.
        val spmParams = SpmParams("超市频道")
            .setModule(parentModulePosition)
            .setTab(tabPosition)
            .setLocation(holder.bindingAdapterPosition)
        holder.itemView.setExposureData { map ->
            map["module_name"] = "超市频道PF模块"
            map["item_spm"] = ToolSpm.createSpmItemValue(spmParams)
        }
        ToolSpm.setSpmValue2View(spmParams, holder.itemView)
    }
}
