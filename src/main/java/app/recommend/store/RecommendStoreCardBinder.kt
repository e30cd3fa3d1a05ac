/*
 * Decorates a recommended-store card after the base RecommendStoreBinder has bound it. convert
 * rounds and clips the card's corners and sets 12dp side margins. It then registers exposure
 * tracking with a fixed module name, the store's shopId and an SPM string built from screenName
 * and the adapter position.
 */
package app.recommend.store

import android.view.ViewGroup
import app.store.binder.RecommendStoreBinder as RecommendStoreBaseBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.tool.DimenUtils
import display.DisplayUtils
import exposure.ExposureTracker
import outline.RoundOutlineProvider
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class RecommendStoreCardBinder(
    private val screenName: String
) : RecommendStoreBaseBinder() {

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        super.convert(holder, data)

        holder.itemView.outlineProvider = RoundOutlineProvider(DisplayUtils.dpToPx(10f).toFloat())
        // Without clipToOutline, the rounded outline would shape only the shadow and would not
        // clip the card's drawing.
        holder.itemView.clipToOutline = true

        val layoutParams = holder.itemView.layoutParams
        // Margins are set only when the item's layout params support them; otherwise they stay as
        // they are.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val margin = DimenUtils.dpToPx(12f)
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
        }

        val bean = data.storeBean

        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { params ->
            params["module_name"] = "我的收藏"
            params["merchant_id"] = bean.shopId
            params["item_spm"] = SpmParams(screenName)
                .withPosition(holder.bindingAdapterPosition)
                .let { SpmUtils.build(it) }
        }
    }

}
