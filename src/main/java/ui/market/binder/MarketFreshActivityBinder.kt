/*
 * Binds one fresh activity tile in the market channel list. It sizes the image by ratio or by a
 * fixed size, loads the picture with rounded corners, and attaches SPM data for exposure and click
 * tracking. One SpmParams feeds both the exposure map and SpmUtils.bindView, so both report the
 * module position given at construction.
 */
package ui.market.binder

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.main.entity.bean.MarketFreshActivityBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.provider.ComponentLocator
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker

class MarketFreshActivityBinder(
    private val position: Int,    // 位置
    private val squareRatio: Boolean,    // 是否为1:1比例
) : QuickItemBinder<MarketFreshActivityBean>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_market_fresh_activity
    }

    override fun convert(holder: BaseViewHolder, data: MarketFreshActivityBean) {
        val imageFreshActivity = holder.getView<ImageView>(R.id.iv_fresh_activity)
        val layoutParams = imageFreshActivity.layoutParams
        // Stays 10dp if the image's params are not ConstraintLayout ones. Square tiles use 10dp,
        // and 9:16 tiles use 20dp.
        var imageCorner = 10
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.dimensionRatio = if (squareRatio) "1:1" else "9:16"
            imageCorner = if (squareRatio) 10 else 20
            // 只有一个活动时固定宽高，否则按比例约束
            layoutParams.height =
                if (adapter.itemCount == 1) dpToPx(74f) else 0
            // With exactly one item in the adapter, both sides are fixed at 74dp and the ratio has
            // no effect. Otherwise 0 lets the constraints and the ratio set the size.
            layoutParams.width =
                if (adapter.itemCount == 1) dpToPx(74f) else 0
        }
        ComponentLocator.getInstance().with(context)
            .load(data.activityImageUrl)
            .placeholder(R.drawable.ic_market_vertical_place_holder)
            .roundedCorners(dpToPx(imageCorner.toFloat()))
            .into(imageFreshActivity)
        // 埋点
        val spmParams = SpmParams("超市频道").modulePosition(position)
        ExposureTracker.bindTrackParams(holder.itemView) {
            addTrackParams(
                spmParams,
                it
            )
        }

        SpmUtils.bindView(spmParams, holder.itemView)
    }

    /**
     * 添加埋点参数
     */
    private fun addTrackParams(spmParams: SpmParams, map: MutableMap<String, Any>) {
        // The item_spm value is built from the same SpmParams that is bound to the view.
        map["module_name"] = "超市频道PF模块"
        map["item_spm"] = SpmUtils.getItemSpm(spmParams)
    }
}
