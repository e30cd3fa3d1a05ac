/*
 * Binds one activity image in a list: it picks the image's shape, size and corner radius from the
 * row mode and the adapter's item count, then loads the image with a placeholder. It also tags the
 * item view with exposure and spm data built only from the parent module position. The same view
 * is later passed to ToolSpm.setSpmItem2Page by the click listener when it is tapped.
 */
package com.zalnonex.app.pandah4a.ui.market.main.adapter.fresh

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshActivityBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.tmall.wireless.view.tracker.setExposureData

/**
 * @description: 超市频道，生鲜活动
 */
class MarketFreshActivityBinder(

    /**
     * 父模块位置
     */
    private val parentModulePosition: Int,
    /**
     * 单行显示
     */
    private val singleRow: Boolean
) : QuickItemBinder<MarketFreshActivityBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_activity
    }

    override fun convert(holder: BaseViewHolder, data: MarketFreshActivityBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_fresh_activity)
        // Stays at 10 when the image's layout params are not ConstraintLayout params, because the
        // run block below is then skipped.
        var cornerAngle = 10
        (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            // Single-row mode gives a square image with a 10dp radius; otherwise the ratio is 9:16
            // with a 20dp radius.
            dimensionRatio = if (singleRow) "1:1" else "9:16"
            cornerAngle = if (singleRow) 10 else 20
            // With exactly one item the image is fixed at 74dp by 74dp; otherwise 0 (match
            // constraints) lets ConstraintLayout size it from its constraints and dimensionRatio.
            height = if (adapter.itemCount == 1) ToolSize.dp2px(74f) else 0
            width = if (adapter.itemCount == 1) ToolSize.dp2px(74f) else 0
        }
        ImageLoader.getIns().with(context)
            .load(data.activityImageUrl)
            .placeholder(R.drawable.ic_market_vertical_place_holder)
            .cornerAngle(ToolSize.dp2px(cornerAngle.toFloat()))
            .into(imageView)
        // Only the module is set, so every item bound here carries the same spm value, unlike the
        // navigation binder, which adds tab and location.
        val spmParams = SpmParams("超市频道").setModule(parentModulePosition)
        holder.itemView.setExposureData { map ->
            map["module_name"] = "超市频道PF模块"
            map["item_spm"] = ToolSpm.createSpmItemValue(spmParams)
        }
        ToolSpm.setSpmValue2View(spmParams, holder.itemView)
    }
}
