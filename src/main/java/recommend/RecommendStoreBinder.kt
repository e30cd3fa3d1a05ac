/*
 * Adds exposure tracking to the base recommended-store binder. convert binds through the base
 * class and then registers the item view with ExposureTracker. The lambda fills the tracking map
 * through fillTrackingParams with the store id and name, the adapter position, the constructor's
 * theme type and the current theme title.
 */
package recommend

import app.advert.AppStartupHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import exposure.ExposureTracker
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.RecommendStoreBinder as BaseRecommendStoreBinder

class RecommendStoreBinder(private val themeType: Int): BaseRecommendStoreBinder() {

    /**
     * Read when the tracking lambda runs, so a title set after binding still reaches later
     * reports; null is stored as null.
     */
    private var themeTitle: String? = null

    override fun convert(
        helper: BaseViewHolder,
        data: RecommendStoreBinderModel
    ) {
        super.convert(helper, data)
        val storeBean = data.storeBean
        ExposureTracker.trackExposure(helper.itemView, helper.bindingAdapterPosition) {
            fillTrackingParams(storeBean, helper, this, it)
        }
    }

    fun setThemeTitle(themeTitle: String?) {
        this.themeTitle = themeTitle
    }

    companion object {
        private fun fillTrackingParams(
            bean: RecommendStoreBean,
            holder: BaseViewHolder,
            binder: RecommendStoreBinder,
            params: MutableMap<String, Any?>
        ) {
            params["module_name"] = "通用频道着陆页"
            params["merchant_id"] = bean.shopId
            params["location"] = holder.bindingAdapterPosition
            params["theme_type"] = binder.themeType
            params["theme_title"] = binder.themeTitle
            params["merchant_name"] = bean.shopName
            // Uses the same module name as the map and the same adapter position, converted to a
            // string by SpmUtils.
            val spmParams = SpmParams("通用频道着陆页").position(holder.bindingAdapterPosition)
            params["item_spm"] = SpmUtils.toSpm(spmParams)
            AppStartupHelper.putLocationIntoParams(params)
        }
    }

}
