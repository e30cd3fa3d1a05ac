/*
 * Reports an exposure event for each recommended store as it is bound. The event carries SpmParams
 * built from the view's screen name and the holder's adapter position, plus the store bean and a
 * fixed list label.
 */
package app.search.recommend2

import app.advert.AppStartupHelper
import app.store.binder.EnRecommendStoreBinder as BaseEnRecommendStoreBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class EnRecommendStoreBinder(private var baseView: BaseView<*>) : BaseEnRecommendStoreBinder() {

    override fun bindExtras(holder: BaseViewHolder, storeModel: EnRecommendStoreModel) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound
        // to an adapter.
        val spmParams = SpmParams(baseView.screenName).apply { setPosition(holder.bindingAdapterPosition) }
        AppStartupHelper.trackSearchStoreExposure(
            spmParams,
            holder,
            storeModel.storeBean,
            "搜索结果列表",
            null,
        )
    }
}
