/*
 * Draws a pick-up store map: a user-location marker, one icon marker plus one name label per
 * store, and camera moves that fit stores into the strip of screen left between a top and a bottom
 * overlay. A refresh deletes every marker except the user one and keeps a mutable copy of the
 * stores. It then sorts them by distance from the saved local position unless they come from map
 * search, adds the icons and hands name labels to ShopNameMarkHelper before fitting the camera.
 * Selection swaps bitmaps. lastMarkUniqueId holds the highlighted icon id, and the matching label
 * id is derived by swapping the icon prefix for the name prefix, so both ids must share the same
 * shopId suffix. Camera and screen-box work needs the Mapbox-backed map; with any other IMapView
 * those steps return early or yield null.
 */
package com.zalnonex.app.pandah4a.ui.other.pick.helper

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.common.utils.toLngLatModel
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.zalnonex.app.pandah4a.ui.sale.store.consts.StoreIconType
import com.ixrotix.panda.android.lib.basemap.map.IMapView
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import imaging.BitmapUtils
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.utils.ToolTurf
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import kotlin.math.min

/**
 * mapView must also implement IMapView.IViewControl, because the cast made at construction is
 * unchecked and throws otherwise.
 */
class CalsaTecMapHelper(private val mapView: IMapView) {

    companion object {
        const val USER_MARK_UNIQUE_ID = "user_mark_unique_id"
        /**
         * Icon ids are this prefix followed by shopId, e.g. "shop_uniqueId#42".
         * createMarkBitmapById strips the prefix to get the id back.
         */
        const val SHOP_MARK_UNIQUE_ID = "shop_uniqueId#"
        /**
         * Label ids use the same shopId suffix, so selectShop can turn an icon id into a label id
         * by replacing one prefix with the other.
         */
        const val SHOP_NAME_UNIQUE_ID = "shop_name_uniqueId#"
        /**
         * Unselected icons and labels are built with this sort value. updateMarkIconSize gives the
         * selected icon MARK_SORT_SHOP_ZOOM instead and restores this value on deselection.
         */
        const val MARK_SORT_SHOP_DEFAULT = 2.0
        const val MARK_SORT_SHOP_ZOOM = 3.0

        /**
         * Keys of the string extras attached to every name label: the shop name, and its longitude
         * and latitude as text.
         */
        const val MARK_EXTRA_SHOP_NAME = "shop_name"
        const val MARK_EXTRA_SHOP_LNG = "shop_lng"
        const val MARK_EXTRA_SHOP_LAT = "shop_lat"

        const val SIZE_60 = 60
        const val ZOOM_10 = 9.9
    }

    /**
     * Null when mapView is not a MapBoxMapView; every camera and pixel conversion below checks
     * this first.
     */
    private val mapboxMap = (mapView as? MapBoxMapView)?.mapboxMapDeprecated
    private val mapViewContrl = mapView as IMapView.IViewControl
    /**
     * Set only by cameraLocalLocation and used as the centre of the seed camera in
     * processMapCamera; null until that has run.
     */
    private var currentLngLatModel: LngLatModel? = null

    private val shopNameMarkHelper = ShopNameMarkHelper(mapView as? MapBoxMapView)

    /**
     * Replaced on each refresh and appended by addShopMark. createMarkBitmapById looks shops up
     * here by shopId, so a shop missing from this list gets no selected or restored icon.
     */
    private var shopList: MutableList<StoreMarketInfoModel>? = null

    /**
     * 添加用户位置标记点
     */
    fun addUserLocationMark(userLngLatModel: LngLatModel? = null) {

        // Order of fallback: the given position, then the saved local position; with neither, no
        // marker is touched.
        val userLoc = userLngLatModel ?: getHomeAddressLngLat() ?: return
        val markIcons = mapView.markIcons
        // If the user marker already exists, only its position is updated and its bitmap is kept;
        // otherwise a new marker with the bitmap is created.
        val isSaveTip = markIcons?.any { it.markIconUniqueId == USER_MARK_UNIQUE_ID } ?: false
        if (isSaveTip) {
            val markIconOption = MarkIconOptionModel.Builder(USER_MARK_UNIQUE_ID)
                .withLatLng(userLoc)
                .build()
            mapViewContrl.updateMarkIcon(markIconOption)
        } else {
            // If the drawable cannot be turned into a bitmap, no user marker is added.
            val markIconOption = createUserLocationMarkOption(userLoc) ?: return
            mapViewContrl.addMarkIcon(markIconOption)
        }
    }

    private fun createUserLocationMarkOption(userLngLatModel: LngLatModel): MarkIconOptionModel? {
        val bitmap = BitmapUtils.drawableToBitmap(
            mapView.view.context,
            R.drawable.ic_take_self_map_user_mark
        ) ?: return null
        return MarkIconOptionModel.Builder(USER_MARK_UNIQUE_ID)
            .withLatLng(userLngLatModel)
            .withBitmap(bitmap)
            .build()
    }

    /**
     * Meters per screen pixel at this latitude and the current zoom, divided by display density.
     * For example, 2.0 at density 2.0 gives 1.0. Returns 0.0 without a Mapbox map.
     */
    private fun convertPxToM4Zoom(lat: Double): Double {
        val resources = mapView.view.resources
        val displayMetrics = resources.displayMetrics
        val perPxLatMeters = mapboxMap?.getMetersPerPixelAtLatitude(
            lat,
            mapboxMap.cameraState.zoom
        ) ?: 0.0
        return perPxLatMeters / displayMetrics.density
    }

    fun onRefreshShopMark(
        heightPair: Pair<Int, Int>,
        isFromMapSearch: Boolean,
        shopList: List<StoreMarketInfoModel>?,
        showShopNumber: Int
    ) {
        // Clearing the selection first means a stale icon id is never deselected after its marker
        // was deleted, and the same shop can be selected again.
        lastMarkUniqueId = ""
        clearOldMarkIcon()
        this.shopList = shopList?.toMutableList()
        // The list is stored before this check, so an empty or null result still resets shopList
        // and leaves only the user marker.
        if (shopList.isNullOrEmpty()) {
            return
        }
        // Map-search results keep the order they arrived in; other lists are ordered nearest
        // first, which decides which stores the camera fits.
        val newShopList = if (isFromMapSearch) shopList else sortShopList4Distance(shopList)
        val shopMarkOptionList = getShopMarkIconOption(newShopList)
        mapViewContrl.addMarkIcon(shopMarkOptionList, 5.0)

        val shopTextMarkOptionList = getShopMarkTextOption(newShopList)
        shopNameMarkHelper.createShopNameMark(shopTextMarkOptionList)

        // Only the first showShopNumber stores of the ordered list are used to fit the camera.
        processMapCamera(heightPair, isFromMapSearch, newShopList, showShopNumber)
    }

    /**
     * Appends a page of stores without clearing existing markers, then fits the camera to the
     * whole accumulated list, counting every stored shop.
     */
    fun addShopMark(
        heightPair: Pair<Int, Int>,
        isFromMapSearch: Boolean,
        shopList: List<StoreMarketInfoModel>?,
    ) {
        if (shopList.isNullOrEmpty()) {
            return
        }

        // Appending keeps later selection lookups able to find the new shops.
        this.shopList?.addAll(shopList)

        val newShopList = if (isFromMapSearch) shopList else sortShopList4Distance(shopList)
        val shopMarkOptionList = getShopMarkIconOption(shopList)
        mapViewContrl.addMarkIcon(shopMarkOptionList, 5.0)

        val shopTextMarkOptionList = getShopMarkTextOption(newShopList)
        shopNameMarkHelper.createShopNameMark(shopTextMarkOptionList)

        processMapCamera(heightPair, isFromMapSearch, this.shopList!!, ToolList.getSize(this.shopList))
    }

    /**
     * 按照店铺与用户的距离，由近到远排序
     */
    private fun sortShopList4Distance(shopList: List<StoreMarketInfoModel>): List<StoreMarketInfoModel> {
        val newShopList = mutableListOf<Pair<Double, StoreMarketInfoModel>>()

        return getHomeAddressLngLat()?.let { location ->
            shopList.forEach { item ->
                val distance = ToolTurf.getDistance(
                    location,
                    LngLatModel(item.longitude, item.latitude),
                    "metres"
                )
                newShopList.add(distance to item)
            }
            if (newShopList.size > 1) {
                newShopList.sortBy(Pair<Double, StoreMarketInfoModel>::first)
            }

            newShopList.map(Pair<Double, StoreMarketInfoModel>::second)
        } ?: shopList
    }

    /**
     * 获取店铺聚合点
     */
    private fun getShopMarkIconOption(shopList: List<StoreMarketInfoModel>): List<MarkIconOptionModel> {
        // Each store gets an icon chosen from its type and whether it can be bought. Stores whose
        // bitmap cannot be rendered are dropped.
        return shopList.mapNotNull { recommendStoreBean ->
            val markIconId = getNorIconDrawable(recommendStoreBean)
            val bitmap = buildMarkBitmap(markIconId) ?: return@mapNotNull null
            MarkIconOptionModel.Builder(SHOP_MARK_UNIQUE_ID + recommendStoreBean.shopId)
                .withLatLng(LngLatModel(recommendStoreBean.longitude, recommendStoreBean.latitude))
                .withSort(MARK_SORT_SHOP_DEFAULT)
                .withBitmap(bitmap)
                .build()
        }
    }

    /**
     * Each label is a rendered unselected name bitmap placed at the store's point, shifted by
     * withIconOffsetWithUpDown(50.0). Its extras carry the name and the coordinates as text.
     */
    private fun getShopMarkTextOption(shopList: List<StoreMarketInfoModel>): List<MarkIconOptionModel> {
        return shopList.mapNotNull { recommendStoreBean ->
            val shopName = recommendStoreBean.shopName

            val bitmap = buildMarkText(shopName, false) ?: return@mapNotNull null
            val position = LngLatModel(recommendStoreBean.longitude, recommendStoreBean.latitude)
            val map = hashMapOf(
                MARK_EXTRA_SHOP_NAME to recommendStoreBean.shopName,
                MARK_EXTRA_SHOP_LNG to position.lng.toString(),
                MARK_EXTRA_SHOP_LAT to position.lat.toString(),
            )
            MarkIconOptionModel.Builder(SHOP_NAME_UNIQUE_ID + recommendStoreBean.shopId)
                .withLatLng(position)
                .withExtras(map)
                .withSort(MARK_SORT_SHOP_DEFAULT)
                .withIconOffsetWithUpDown(50.0)
                .withBitmap(bitmap)
                .build()
        }
    }

    /**
     * Inflates the shared marker layout, fills the name and colours it (theme colour when
     * selected, grey otherwise), then renders the whole view to a bitmap.
     */
    private fun buildMarkText(shopName: String, isSelected: Boolean): Bitmap? {
        val markIconItemView = createMarkView()
        val tvShopName = markIconItemView.findViewById<TextView>(R.id.tv_shopName)
        tvShopName.text = shopName
        tvShopName.setTextColor(
            ContextCompat.getColor(
                mapView.view.context,
                if (isSelected) R.color.theme_font else R.color.c_696b6e
            )
        )
        return BitmapUtils.viewToBitmap(markIconItemView)
    }

    /**
     * 清除旧的 图标标记点
     */
    private fun clearOldMarkIcon() {
        val markIcons = mapView.markIcons
        markIcons?.filter { it.markIconUniqueId != USER_MARK_UNIQUE_ID }
            ?.forEach {
                val markIconUniqueId = it.markIconUniqueId
                mapViewContrl.deleteMarkIcon(markIconUniqueId)
            }
    }

    /**
     * Icon id of the currently highlighted shop, or empty when none is selected.
     */
    private var lastMarkUniqueId = ""

    /**
     * Fits the camera to the stores. It returns early without a Mapbox map, without a screen box,
     * for map-search results, or when showShopNum is zero or less. The seed camera keeps the
     * current padding, bearing and pitch, is centred on currentLngLatModel and starts at zoom 22.
     * cameraForCoordinates then lowers the zoom until the chosen points fit the visible box, and
     * the map flies there over 700 ms.
     */
    private fun processMapCamera(
        coverHeightPair: Pair<Int, Int>,
        isFromMapSearch: Boolean,
        shopList: List<StoreMarketInfoModel>,
        showShopNum: Int
    ) {

        val mapboxMap = mapboxMap ?: return

        val sizeBox = calculateVisibleScreenBox(coverHeightPair) ?: return

        if (isFromMapSearch) {
            return
        }

        // 无店铺，不用适配缩放比例了
        if (showShopNum <= 0) {
            return
        }

        val coordinatesList = getShopCoordinates(shopList)
        val cameraOption = CameraOptions.Builder()
            .center(currentLngLatModel?.toPoint())
            .padding(mapboxMap.cameraState.padding)
            .bearing(mapboxMap.cameraState.bearing)
            .pitch(mapboxMap.cameraState.pitch)
            .zoom(22.0)
            .build()
        // showShopNum 不会小于1
        val newCoordinatesList = if (ToolList.hasPosition(coordinatesList, showShopNum - 1)) coordinatesList.subList(0, showShopNum) else coordinatesList

        val cameraOptions = mapboxMap.cameraForCoordinates(
            newCoordinatesList,
            cameraOption,
            sizeBox
        )

        mapboxMap.flyTo(
            cameraOptions,
            MapAnimationOptions.mapAnimationOptions { duration(700L) }
        )
    }

    /**
     * At 60 or more stores returns ZOOM_10 (9.9); otherwise returns the current camera zoom, or
     * 15.0 without a Mapbox map.
     */
    private fun getZoom(shopListSize: Int): Double {
        if (shopListSize >= SIZE_60) {
            return ZOOM_10
        }
        return mapboxMap?.cameraState?.zoom ?: 15.0
    }

    /**
     * 计算可视区域
     */
    private fun calculateVisibleScreenBox(coverHeightPair: Pair<Int, Int>): ScreenBox? {
        val mapboxMap = mapboxMap ?: return null

        val mapSize = mapboxMap.getSize()
        val top = coverHeightPair.first
        val bottom = mapSize.height - coverHeightPair.second
        return ScreenBox(
            ScreenCoordinate(0.0, top.toDouble()),
            ScreenCoordinate(mapSize.width.toDouble(), bottom.toDouble())
        )
    }

    /**
     * Renders the marker layout with the given drawable in its image view; returns the bitmap or
     * null as BitmapUtils gives it.
     */
    private fun buildMarkBitmap(@DrawableRes iconRes: Int): Bitmap? {
        val markIconItemView = createMarkView()
        val ivMarkIcon = markIconItemView.findViewById<ImageView>(R.id.iv_mark)
        ivMarkIcon.setImageResource(iconRes)
        return BitmapUtils.viewToBitmap(markIconItemView)
    }

    /**
     * Any type other than milk tea or supermarket falls back to the Chinese-food icon. Each type
     * uses its closed variant when the store cannot be bought from.
     */
    private fun getNorIconDrawable(storeBean: StoreMarketInfoModel): Int {
        val canBuy = storeBean.isCanBuy
        val icoType = storeBean.icoType

        return when (icoType) {
            StoreIconType.MILK_TEA -> {
                if (canBuy) R.drawable.ic_take_self_tea else R.drawable.ic_take_self_tea_close
            }

            StoreIconType.SUPERMARKET -> {
                if (canBuy) R.drawable.ic_take_self_super_market else R.drawable.ic_take_self_super_market_close
            }

            else -> {
                if (canBuy) R.drawable.ic_take_self_chinese_food else R.drawable.ic_take_self_chinese_food_close
            }
        }
    }

    @DrawableRes
    private fun getSelIconDrawable(iconType: Int): Int {
        return when (iconType) {
            StoreIconType.MILK_TEA -> R.drawable.ic_take_self_tea_sel
            StoreIconType.SUPERMARKET -> R.drawable.ic_take_self_super_market_sel
            else -> R.drawable.ic_take_self_chinese_food_sel
        }
    }

    /**
     * 获取店铺坐标
     */
    private fun getShopCoordinates(shopList: List<StoreMarketInfoModel>): List<Point> {
        return shopList.map {
            Point.fromLngLat(it.longitude, it.latitude)
        }
    }

    /**
     * A fresh view is inflated, with no parent, for every bitmap built.
     */
    private fun createMarkView(): View {
        return LayoutInflater.from(mapView.view.context)
            .inflate(R.layout.layout_take_self_map_shop_default, null, false)
    }


    /**
     * Returns the real distance covered by half the shorter side of the visible box, paired with
     * the map point at the box centre. For a 1080x1200 box r is 540 px; at 1.5 m per pixel the
     * result is 810.0. Returns null without a Mapbox map.
     */
    fun getMapViewParams(coverHeightPair: Pair<Int, Int>): Pair<Double, LngLatModel>? {
        val sizeBox = calculateVisibleScreenBox(coverHeightPair) ?: return null

        val w = sizeBox.max.x - sizeBox.min.x
        val h = sizeBox.max.y - sizeBox.min.y
        val r = (min(w, h)).div(2)
        val centerPoint = getCenterPoint4SizeBox(sizeBox) ?: return null
        val proportion = convertPxToM4Zoom(centerPoint.latitude()) * r.toDouble()
        return proportion to centerPoint.toLngLatModel()
    }

    /**
     * 获取 SizeBox 中心点
     */
    private fun getCenterPoint4SizeBox(sizeBox: ScreenBox): Point? {
        // The boxes here always start at x = 0, so max.x / 2 is the horizontal centre. For y from
        // 200 to 1400 the vertical centre is 600 + 200 = 800.
        val mapboxMap = mapboxMap ?: return null
        return mapboxMap.coordinateForPixel(
            ScreenCoordinate(
                sizeBox.max.x / 2.0,
                (sizeBox.max.y - sizeBox.min.y) / 2.0 + sizeBox.min.y
            )
        )
    }

    /**
     * 更新被点中的 点
     */
    private fun updateMarkIconSize(markIconUniqueId: String) {
        if (ToolText.isNotEmpty2(lastMarkUniqueId) && markIconUniqueId != lastMarkUniqueId) {
            // 取消选中
            val bitmap = createMarkBitmapById(lastMarkUniqueId)
            if (bitmap != null) {
                val markIconOption = MarkIconOptionModel.Builder(lastMarkUniqueId)
                    .withSort(MARK_SORT_SHOP_DEFAULT)
                    .withBitmap(bitmap)
                    .build()
                mapViewContrl.updateMarkIcon(markIconOption)
            }
            lastMarkUniqueId = ""
        }

        var bitmap = createMarkBitmapById(markIconUniqueId, true)
        if (bitmap != null) {
            val markIconOption = MarkIconOptionModel.Builder(markIconUniqueId)
                .withSort(MARK_SORT_SHOP_ZOOM)
                .withBitmap(bitmap)
                .build()
            mapViewContrl.updateMarkIcon(markIconOption)
        }
        lastMarkUniqueId = markIconUniqueId
    }

    fun selectShop(coverHeightPair: Pair<Int, Int>, shopId: Long, isClickMark: Boolean? = false) {
        // Must be derived before updateMarkIconSize overwrites lastMarkUniqueId. When nothing was
        // selected it stays empty.
        val lastShopNameId = lastMarkUniqueId.replace(SHOP_MARK_UNIQUE_ID, SHOP_NAME_UNIQUE_ID)
        val shopUniqueId = "$SHOP_MARK_UNIQUE_ID$shopId"
        // Selecting the already highlighted shop does nothing.
        if (shopUniqueId == lastMarkUniqueId) {
            return
        }
        updateMarkIconSize(shopUniqueId)
        val bitmapNotSel = buildMarkText(shopNameMarkHelper.getShopName(lastShopNameId), false)
        val currShopNameId = "$SHOP_NAME_UNIQUE_ID$shopId"
        val currShopName = shopNameMarkHelper.getShopName(currShopNameId)
        val bitmapSel = buildMarkText(currShopName, true)

        shopNameMarkHelper.updateMarkTextColor(
            lastShopNameId,
            bitmapNotSel,
            currShopNameId,
            bitmapSel
        )

        // isClickMark is nullable; only an explicit false moves the camera, while true and null
        // skip it.
        if (isClickMark == false) {
            shopNameMarkHelper.getMarkLngLat(currShopNameId)?.let {
                checkPointInside(coverHeightPair, it)
            }
        }
    }

    private fun createMarkBitmapById(markIconUniqueId: String, isSel: Boolean = false): Bitmap? {
        // Strips the icon prefix and parses the rest as the shopId, then finds that shop in
        // shopList; returns null if it is not there.
        val shopId = ToolNumber.toLong(markIconUniqueId.replace(SHOP_MARK_UNIQUE_ID, ""))
        val storeBean = shopList?.firstOrNull { it.shopId == shopId } ?: return null
        val markIconId = if (isSel) getSelIconDrawable(storeBean.icoType) else getNorIconDrawable(storeBean)

        return buildMarkBitmap(markIconId)
    }

    /**
     * Flies to the point, keeping zoom, padding, bearing and pitch, when its pixel is the (-1, -1)
     * pair or lies above the top cover or below the bottom cover. With cover (200, 600) on a 2000
     * px map, y = 1500 triggers the move.
     */
    private fun checkPointInside(coverHeightPair: Pair<Int, Int>?, lngLatModel: LngLatModel) {
        coverHeightPair ?: return
        val mapboxMap = mapboxMap ?: return

        val point = lngLatModel.toPoint()
        val pixelForCoordinate = mapboxMap.pixelForCoordinate(point)
        // -1 as a Double, compared against both pixel coordinates together.
        val defaultValue = ToolNumber.toDouble(-1)

        val x = pixelForCoordinate.x
        val y = pixelForCoordinate.y
        val h = mapboxMap.getSize().height

        // 坐标无效，或被上下遮挡区域盖住时，移动地图到该点
        if ((x == defaultValue && y == defaultValue) ||
            y < coverHeightPair.first ||
            y > h - coverHeightPair.second
        ) {

            mapboxMap.flyTo(
                cameraOptions = CameraOptions.Builder()
                    .center(Point.fromLngLat(lngLatModel.lng, lngLatModel.lat))
                    .zoom(mapboxMap.cameraState.zoom)
                    .padding(mapboxMap.cameraState.padding)
                    .bearing(mapboxMap.cameraState.bearing)
                    .pitch(mapboxMap.cameraState.pitch)
                    .build(),
                animationOptions = mapAnimationOptions { duration(700L) }
            )
        }
    }

    /**
     * Uses the address coordinates when given, else the saved local position, and does nothing if
     * neither exists. The position is stored for processMapCamera and the camera is moved there
     * with fixed zoom and edge insets.
     */
    fun cameraLocalLocation(address: AddressBean? = null) {
        var location: LngLatModel? = if (address == null) {
            getHomeAddressLngLat()
        } else {
            LngLatModel(
                ToolNumber.toDouble(address.addLongitude),
                ToolNumber.toDouble(address.addLatitude)
            )
        }
        location ?: return

        currentLngLatModel = location

        mapView.cameraForLngLat(
            location.lng,
            location.lat,
            15.6,
            EdgeInsetsModel(180.0, 0.0, 400.0, 0.0)
        )
    }

    private fun getHomeAddressLngLat(): LngLatModel? {
        // The pair's first element is passed as longitude and the second as latitude, the same
        // argument order as every other LngLatModel built here.
        val localLatLong = BaseBusinessCommon.getLocalLatLong() ?: return null
        return LngLatModel(
            ToolNumber.toDouble(localLatLong.first),
            ToolNumber.toDouble(localLatLong.second)
        )
    }
}
