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
import com.zalnonex.app.pandah4a.ui.calsatec.main.holder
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
            canBuy = storeBean.shopStatus == 0 ||
                    (storeBean.shopStatus == 1
                            && storeBean.preorderClosedSupport == 1)
        }
    }

    /**
     * measuredHeight stays 0 until the header has been measured, so a call before the first layout
     * pass returns 0.
     */
    fun getCalsaTecHeaderHeight(): Int {
        val h= calsaTecFragment.holder.aplCalsaTec.measuredHeight
        return h
    }

    /**
     * The base helper calls this when a list position becomes selected, and the fragment updates
     * its map.
     */
    override fun setMapSelectedStorePosition(position: Int) {
        calsaTecFragment.setMapSelectedStorePosition(position)
    }

    override fun getListBg(): View {
        return calsaTecFragment.holder.vListBg
    }

    override fun getStoreListView(): RecyclerView {
        return calsaTecFragment.holder.rvStore
    }

    override fun getScrollView(): ScrollPositionLayout {
        return calsaTecFragment.holder.spCalsaTec
    }

    override fun ivUiSwitchOri(): ImageView {
        return calsaTecFragment.holder.ivUiSwitchOri
    }

    override fun ivGoUserAddress(): ImageView {
        return calsaTecFragment.holder.ivGoUserAddress
    }

    override fun vDragMark(): ImageView {
        return calsaTecFragment.holder.vDragMark
    }

}
