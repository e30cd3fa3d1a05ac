/*
 * Declares what a map view offers its host screen: reading camera parameters, moving to an
 * address, setting or appending store markers, selecting a marker, and registering an
 * IMapViewChangeListener for map events.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.common

import androidx.annotation.UiThread
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel

/**
 * Every positioning and data method takes the same coverHeightPair of two Ints, so the host must
 * supply it on each call. getMapViewParams may return null. setMapData's showShopNumber is
 * nullable and defaults to 0.
 */
interface ICalsaTecMapViewFunction {


    /**
     * 定位到当前位置（返回当前位置）
     */
    @UiThread
    fun getMapViewParams(coverHeightPair: Pair<Int, Int>): Pair<Double, LngLatModel>?


    /**
     * 监听定位数据变化，把定位点移动到指定坐标
     */
    fun onLocationChange(coverHeightPair: Pair<Int, Int>, address: AddressBean?)

    /**
     * 监听搜索位置更新定位，把定位更新到指定坐标
     */
    fun toLocalLocation(coverHeightPair: Pair<Int, Int>, address: AddressBean?)

    /**
     * 设置地图结果数据
     * @param showShopNumber 要显示地图上的mark点
     */
    fun setMapData(coverHeightPair: Pair<Int, Int>, isFromMapSearch: Boolean, shopList: List<StoreMarketInfoModel>, showShopNumber: Int? = 0)

    /**
     * 设置地图附近商店数据
     * */
    fun addMapData(coverHeightPair: Pair<Int, Int>, isFromMapSearch: Boolean, shopList: List<StoreMarketInfoModel>)

    /**
     * 选中地图点位
     * @param storeBean 要选中的店铺信息
     * */
    fun selectShop(coverHeightPair: Pair<Int, Int>, storeBean: StoreMarketInfoModel)

    /**
     * 设置地图事件变化监听
     * */
    fun setOnMapViewChangeListener(listener: IMapViewChangeListener)
}
