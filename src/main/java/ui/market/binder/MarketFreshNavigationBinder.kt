/*
 * Binds one navigation icon and its name inside a fresh navigation page, and tags the item for
 * exposure and click tracking.
 */
package ui.market.binder

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshNavigationBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker
import app.provider.ComponentLocator

class MarketFreshNavigationBinder(
    private val pageIndex: Int,
    private val columnCount: Int,
) : QuickItemBinder<MarketFreshNavigationBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_navigation
    }

    override fun convert(holder: BaseViewHolder, data: MarketFreshNavigationBean) {
        // The same default image is used while loading and when loading fails.
        ComponentLocator.getInstance().with(context)
            .load(data.navImageUrl)
            .placeholder(R.drawable.ic_default_width_height_equal)
            .error(R.drawable.ic_default_width_height_equal)
            .into(holder.getView<ImageView>(R.id.iv_fresh_navigation))

        holder.setText(R.id.tv_fresh_navigation, data.navName)

        // 埋点
        val spmParams =
            SpmParams("超市频道").modulePosition(pageIndex).subPosition(columnCount).itemPosition(holder.bindingAdapterPosition)
        // SPM positions come from three sources: pageIndex is the module position, columnCount is
        // the sub position, and the holder's position in its own adapter is the item position. For
        // example, the third icon gives itemPosition 2.
        ExposureTracker.bindTrackParams(holder.itemView) {
            addTrackParams(
                spmParams,
                it
            )
        }

        // Binding the same params to the view ties click reporting to the exposure map built
        // above.
        SpmUtils.bindView(spmParams, holder.itemView)
    }

    /**
     * 添加埋点参数
     */
    private fun addTrackParams(spmParams: SpmParams, map: MutableMap<String, Any>) {
        map["module_name"] = "超市频道PF模块"
        map["item_spm"] = SpmUtils.getItemSpm(spmParams)
    }
}
