/*
 * Adds exposure tracking to a recommended-store card on top of StoreCardBinder's binding:
 * convertExtra registers the item view with ExposureTracker at its adapter position. The reported
 * params carry a fixed module name, the store's shopId and an SPM string built from screenName and
 * that position.
 */
package app.recommend.store

import app.store.binder.StoreCardBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class RecommendStoreBinder(
    private val screenName: String
) : StoreCardBinder<RecommendStoreBinderModel>() {

    override fun convertExtra(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        val bean = data.storeBean

        ExposureTracker.bindExposure(holder.itemView, holder.bindingAdapterPosition) { params ->
            params["module_name"] = "我的收藏"
            params["merchant_id"] = bean.shopId
            params["item_spm"] = SpmParams(screenName).withPosition(holder.bindingAdapterPosition).let { SpmUtils.build(it) }
        }
    }

}
