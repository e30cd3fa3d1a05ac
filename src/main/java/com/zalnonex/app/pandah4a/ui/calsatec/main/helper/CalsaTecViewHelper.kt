/*
 * Adapts the take-self home fragment to the scroll helper base by handing it views from the
 * fragment's `holder` and sending map store selection back to the fragment. It also turns
 * recommended store beans into market models for the map. The view getters read the holder on
 * every call, so they depend on the fragment's binding being available.
 */
package com.zalnonex.app.pandah4a.ui.calsatec.main.helper

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.calsatec.main.HomeCalsaTecFragment
import com.zalnonex.app.pandah4a.ui.calsatec.main.binding
import app.flags.LanguageManager
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import location.LocationCache
import com.zalnonex.app.pandah4a.widget.calsatec.ScrollPositionLayout

/**
 * 视图辅助
 *
 */
class CalsaTecViewHelper(private val calsaTecFragment: HomeCalsaTecFragment) : BaseScrollViewHelper() {

    /**
     * A null list gives null. Otherwise each bean is mapped in order through
     * transformStoreMarketModel.
     */
    fun transformStoreMarketList(shopList: List<RecommendStoreBean>?): List<StoreMarketInfoModel>? =
        shopList?.map { transformStoreMarketModel(it) }

    /**
     * Copies the id, name, coordinates and icon type field by field. canBuy is true for shopStatus
     * 0, or for shopStatus 1 with preorderClosedSupport 1. For example, status 1 with support 0
     * gives false, and any other status gives false.
     */
    fun transformStoreMarketModel(storeBean: RecommendStoreBean): StoreMarketInfoModel {
        return StoreMarketInfoModel().apply {
            shopId = storeBean.shopId
            shopName = storeBean.shopName
            longitude = storeBean.longitude
            latitude = storeBean.latitude
            icoType = storeBean.icoType
            // 营业中，或已打烊但支持预订时可购买
            isCanBuy = storeBean.shopStatus == 0 ||
                    (storeBean.shopStatus == 1
                            && storeBean.preorderClosedSupport == 1)
        }
    }

    /**
     * measuredHeight stays 0 until the header has been measured, so a call before the first layout
     * pass returns 0.
     */
    fun getCalsaTecHeaderHeight(): Int {
        val h= calsaTecFragment.binding.aplCalsaTec.measuredHeight
        return h
    }

    /**
     * The base helper calls this when a list position becomes selected, and the fragment updates
     * its map.
     */
    override fun onScrollToPosition(position: Int) {
        calsaTecFragment.setMapSelectedStorePosition(position)
    }

    override val backgroundView: View get() {
        return calsaTecFragment.binding.vListBg
    }

    override val recyclerView: RecyclerView get() {
        return calsaTecFragment.binding.rvStore
    }

    override val scrollLayout: ScrollPositionLayout get() {
        return calsaTecFragment.binding.spCalsaTec
    }

    override val topArrowView: ImageView get() {
        return calsaTecFragment.binding.ivUiSwitchOri
    }

    override val bottomArrowView: ImageView get() {
        return calsaTecFragment.binding.ivGoUserAddress
    }

    override val indicatorView: ImageView get() {
        return calsaTecFragment.binding.vDragMark
    }


    /**
     * Compact in the Chinese locale or the English edition, read once when the helper is built.
     */
    override val isCompactMode: Boolean = LanguageManager.getInstance().isAppLocaleChinese
            || LocationCache.AppConfig.isEnabled()

    override val storePanelHeightDp: Float get() = 324f

    /**
     * Only the vertical list (state 1) gets a background, chosen by compact mode; 0 means none.
     */
    override fun getBackgroundRes(orientation: Int): Int = if (orientation == 1) {
        if (isCompactMode) DrawableIds.bg_shape_take_self_store else ResourceIds.c_ffffff
    } else {
        0
    }

    override fun getPositionOffset(actualPadding: Boolean): Int = if (actualPadding) {
        DrawableIds.bg_shape_take_self_store_full_screen
    } else {
        DrawableIds.bg_shape_take_self_store
    }

}
