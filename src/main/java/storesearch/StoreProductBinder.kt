/*
 * Binds store product cards in search results on top of StoreProductCardProvider, adding a spec
 * flag, an icon margin and tracking. convert copies isHasSpec into hasSku before the base binding
 * runs, then sets a 12dp start margin on the icon border. bindExposureTracking builds SpmParams
 * from the screen name, module name and position. It binds those params to the add button and
 * registers an exposure callback that fills the event map through trackProductExposure.
 */
package storesearch

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.ViewIds
import app.store.product.StoreProductCardProvider
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import app.advert.AppStartupHelper as TrackParamsUtils
import app.cart.actions.CartDisplayHelper
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import exposure.ExposureTracker

/**
 * 门店商品列表项适配器，负责处理商品卡片的展示和交互
 */
class StoreProductBinder(
    baseView: BaseView<*>,
    /** 商品数量变化监听器 */
    onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener
) : StoreProductCardProvider(baseView, onCountChangedListener) {

    /** 记录商品曝光参数 */
    private fun trackProductExposure(
        model: StoreProductShowModel,
        spm: SpmParams,
        map: MutableMap<String, Any?>
    ) {
        // Runs from the exposure callback with this bind's model and SpmParams. It writes these
        // keys into the map the tracker supplies, then hands the map to putLocationIntoParams.
        map["module_name"] = model.moduleName
        map["item_id"] = model.productBean.productId
        map["shop_id"] = model.productBean.shopId
        map["pickup_tab"] = CartDisplayHelper.getOrderTypeText()
        map["search_word"] = model.searchWord
        map["item_spm"] = SpmUtils.toSpmString(spm)
        TrackParamsUtils.putLocationIntoParams(map)
    }

    override fun convert(
        holder: BaseLifecycleViewHolder,
        data: StoreProductShowModel
    ) {
        // 处理特殊规格判断
        if (data.productBean.isHasSpec == 1) {
            // This is copied before super.convert so the base binding sees hasSku set; any other
            // isHasSpec value leaves hasSku unchanged.
            data.productBean.hasSku = data.productBean.isHasSpec
        }
        super.convert(holder, data)
        val vBorder = holder.getView<View>(ViewIds.v_icon_border)
        val layoutParams = vBorder.layoutParams as ConstraintLayout.LayoutParams
        // This is applied after super.convert, so this margin is the last value set for this bind.
        layoutParams.marginStart = DensityUtils.dpToPx(12.toFloat())
        vBorder.layoutParams = layoutParams
    }

    override fun bindExposureTracking(
        holder: BaseLifecycleViewHolder,
        data: StoreProductShowModel
    ) {
        val spmParams = SpmParams(baseView.screenName)
        spmParams.spmC = "0@&" + data.moduleName
        spmParams.position =
            if ("相似商品" == data.moduleName) {
                holder.bindingAdapterPosition - 1
            } else {
                holder.bindingAdapterPosition
            }
        SpmUtils.bindSpm(spmParams, holder.getView(ViewIds.num_item_store_product_content_add))
        val itemView = holder.itemView
        ExposureTracker.track(
            itemView, holder.bindingAdapterPosition
        ) { map -> trackProductExposure(data, spmParams, map) }
    }
}
