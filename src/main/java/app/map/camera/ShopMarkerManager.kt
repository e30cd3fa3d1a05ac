/*
 * Places shop icon markers, shop name labels and a user marker on a map, and moves the camera to
 * fit or follow them. showShops replaces every non-user marker and appendShops adds to them; both
 * keep allShops so selection can later rebuild a shop's icon from its id. Icons go through the
 * MapDelegate event listener, while name labels go through ShopNameMarkHelper. Both use ids made
 * of a prefix plus the shop id, so selectShop can swap a shop's icon and label colour together.
 * Camera steps need a MapBoxMapView, and setRadius and moveToAddress must run before a fit for
 * their radius or centre to count.
 */
package app.map.camera

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.map2.MapDelegate
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.zalnonex.app.pandah4a.common.utils.toLngLatModel
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.zalnonex.app.pandah4a.ui.other.pick.entity.StoreMarketInfoModel
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.util.isEmpty
import directions.DistanceCalculator
import imaging.BitmapUtils
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.ui.other.pick.helper.ShopNameMarkHelper
import com.zalnonex.app.pandah4a.ui.sale.store.consts.StoreIconType
import kotlin.math.min

class ShopMarkerManager(
    private val mapView: MapDelegate
) {

    /**
     * Marker ids are a prefix joined to the shop id, and the shop and name prefixes differ only in
     * their text, so one id converts to the other with a plain replace.
     */
    companion object {
        private const val SHOP_MARK_PREFIX = "shop_uniqueId#"
        private const val SHOP_NAME_MARK_PREFIX = "shop_name_uniqueId#"
        private const val USER_MARK_ID = "user_mark_unique_id"
        private const val EXTRA_SHOP_NAME = "shop_name"
        private const val EXTRA_SHOP_LNG = "shop_lng"
        private const val EXTRA_SHOP_LAT = "shop_lat"
    }

    /**
     * Null when the delegate is not a MapBoxMapView, in which case every camera and pixel step
     * below returns early.
     */
    private val mapboxMap: MapboxMap? = (mapView as? MapBoxMapView)?.getMapboxMap()
    /**
     * A hard cast, so constructing with a delegate that does not implement MapEventListener throws
     * at once.
     */
    private val viewControl: MapDelegate.MapEventListener = mapView as MapDelegate.MapEventListener
    private val markerStore = ShopNameMarkHelper(mapView as? MapBoxMapView)

    /**
     * Set only by moveToAddress and used as the centre of the camera template when fitting shops.
     */
    private var userLatLng: LngLatModel? = null
    /**
     * Holds every shop shown since the last showShops; createMarkerBitmap searches it by shop id,
     * so a shop missing here cannot change its icon on selection.
     */
    private var allShops: MutableList<StoreMarketInfoModel>? = null
    /**
     * When non-null, fitting uses the radius-based camera instead of the plain coordinate fit.
     */
    private var radius: Double? = null
    /**
     * Full icon id of the selected shop, or empty when nothing is selected.
     */
    private var selectedMarkId = ""

    /**
     * Resets the selection, clears old shop markers, then draws icons and name labels for the new
     * list and fits the camera to it.
     */
    fun showShops(
        heightPair: Pair<Int, Int>,
        leftSwap: Boolean,
        shops: List<StoreMarketInfoModel>?,
        limit: Int
    ) {
        // Cleared before the markers are removed, so a later selection does not try to restore the
        // icon of a shop that is gone.
        selectedMarkId = ""
        clearShopMarkers()
        allShops = shops?.toMutableList()

        // allShops is already replaced by this point, so a null or empty list leaves the map empty
        // and allShops null or empty.
        if (shops.isNullOrEmpty()) return

        // With leftSwap the caller's order is kept; otherwise shops are ordered nearest first,
        // which decides which ones the camera limit keeps.
        val sorted = if (leftSwap) shops else sortByDistance(shops)
        val shopMarks = buildIconMarkers(sorted)
        viewControl.onMarkersAnimated(shopMarks, 5.0)

        val nameMarks = buildNameMarkers(sorted)
        markerStore.createShopNameMark(nameMarks)

        fitCameraToShops(heightPair, leftSwap, sorted, limit)
    }

    fun appendShops(
        heightPair: Pair<Int, Int>,
        leftSwap: Boolean,
        more: List<StoreMarketInfoModel>?
    ) {
        if (more.isNullOrEmpty()) return

        allShops = (allShops ?: mutableListOf()).apply { addAll(more) }

        val sorted = if (leftSwap) more else sortByDistance(more)
        val shopMarks = buildIconMarkers(sorted)
        viewControl.onMarkersAnimated(shopMarks, 5.0)

        val nameMarks = buildNameMarkers(sorted)
        markerStore.createShopNameMark(nameMarks)

        // allShops is created above when it was null, so it holds at least the new shops here.
        // Passing the full size as the limit fits the camera to every
        // loaded shop, not just the new ones.
        fitCameraToShops(heightPair, leftSwap, allShops!!, CollectionUtils.sizeOf(allShops))
    }

    /**
     * Swaps the selected icon, recolours the old and new name labels, and may move the camera so
     * the new shop is visible.
     */
    fun selectShop(
        coverHeightPair: Pair<Int, Int>?,
        shopId: Long,
        centerFocus: Boolean? = false
    ) {

        // The name label id of the previous selection, e.g. "shop_uniqueId#42" becomes
        // "shop_name_uniqueId#42".
        val oldNameId = selectedMarkId.replace(
            SHOP_MARK_PREFIX,
            SHOP_NAME_MARK_PREFIX
        )

        val newMarkId = SHOP_MARK_PREFIX + shopId

        // Selecting the shop that is already selected does nothing at all.
        if (newMarkId != selectedMarkId) {
            selectMarker(newMarkId)

            val oldShopName = createNameBitmap(markerStore.getShopName(oldNameId), false)
            val newNameId = SHOP_NAME_MARK_PREFIX + shopId
            val newShopName = createNameBitmap(markerStore.getShopName(newNameId), true)

            markerStore.updateMarkTextColor(oldNameId, oldShopName, newNameId, newShopName)

            // Only an explicit false moves the camera; a null centerFocus skips the move just like
            // true.
            if (centerFocus == false) {
                // If the helper has no position for the label, the icon and colours are still
                // updated but the camera stays.
                val lngLat = markerStore.getMarkLngLat(newNameId) ?: return
                moveCameraIfOffscreen(coverHeightPair, lngLat)
            }
        }
    }

    fun setRadius(value: Double?) {
        radius = value
    }

    /**
     * With no address, falls back to the last known device location and does nothing if there is
     * none.
     */
    fun moveToAddress(address: AddressBean? = null) {
        val target = if (address == null) {
            getLastLocation()
        } else {
            LngLatModel(
                NumberUtils.toDouble(address.addLongitude),
                NumberUtils.toDouble(address.addLatitude)
            )
        } ?: return

        // Stored so the next shop fit centres on this position.
        userLatLng = target
        mapView.moveCamera(target.lng, target.lat, 15.6, EdgeInsetsModel(180.0, .0, 400.0, .0))
    }

    /**
     * If a user marker already exists, sends a model carrying only the new position through
     * onMarkIconClick; otherwise builds one with its bitmap and sends it through
     * onMarkIconSelected.
     */
    fun addUserMark(latLngModel: LngLatModel? = null) {
        val target = latLngModel ?: getLastLocation() ?: return
        val exists = mapView.markIcons?.any { it.markIconUniqueId == USER_MARK_ID } == true

        if (exists) {
            viewControl.onMarkIconClick(
                MarkIconOptionModel.Builder(USER_MARK_ID)
                    .withLatLng(target)
                    .build()
            )
        } else {
            createUserMark(target)?.let { userIcon ->
                viewControl.onMarkIconSelected(userIcon)
            }
        }
    }

    /**
     * Returns the ground distance from the visible area's centre to its nearer edge, with that
     * centre. E.g. a 1080 px wide box from y 200 to 1700 gives a pixel radius of min(1080, 1500) /
     * 2 = 540, so at 2.0 m per pixel the result is 1080 m.
     */
    fun computeCenterAndScale(coverHeightPair: Pair<Int, Int>): Pair<Double, LngLatModel>? {
        val screenBox = computeScreenBox(coverHeightPair) ?: return null

        val pixelRadius =
            min(screenBox.max.x - screenBox.min.x, screenBox.max.y - screenBox.min.y) / 2

        val coordinate = centerOfBox(screenBox) ?: return null

        val metersPerPx = metersPerPixel(coordinate.latitude())
        val distanceInMeters = metersPerPx * pixelRadius

        return distanceInMeters to coordinate.toLngLatModel()
    }

    /**
     * Restores the previous icon to its normal bitmap at sort 2.0, then gives the new one its
     * selected bitmap at sort 3.0.
     */
    private fun selectMarker(newMarkId: String) {
        if (selectedMarkId.hasContent() && newMarkId != selectedMarkId) {

            val bitmap = createMarkerBitmap(selectedMarkId, false)

            if (bitmap != null) {
                val model = MarkIconOptionModel.Builder(selectedMarkId)
                    .withSort(2.0)
                    .withBitmap(bitmap)
                    .build()

                viewControl.onMarkIconClick(model)
            }

            // Cleared even when the old bitmap could not be built, so the old shop is not restored
            // twice.
            selectedMarkId = ""
        }

        createMarkerBitmap(newMarkId, true)?.let {
            viewControl.onMarkIconClick(
                MarkIconOptionModel.Builder(newMarkId)
                    .withSort(3.0)
                    .withBitmap(it)
                    .build()
            )
        }
        // Recorded even when no selected bitmap was built, e.g. for a shop not in allShops.
        selectedMarkId = newMarkId
    }

    /**
     * Without a known location the input order is returned unchanged.
     */
    private fun sortByDistance(
        shops: List<StoreMarketInfoModel>
    ): List<StoreMarketInfoModel> {

        val center = getLastLocation() ?: return shops

        val distances = shops.map {
            DistanceCalculator.calculateDistance(
                center,
                LngLatModel(it.longitude, it.latitude),
                "metres"
            ) to it
        }.toMutableList()

        if (distances.size > 1) {
            // Sorts ascending by distance; shops at equal distance keep their input order because
            // the sort is stable.
            distances.sortWith(DistanceComparator())
        }
        return distances.map { it.second }
    }

    /**
     * Does nothing when leftSwap is set, when limit is zero or less, or when there is no
     * MapboxMap.
     */
    private fun fitCameraToShops(
        coverHeightPair: Pair<Int, Int>,
        leftSwap: Boolean,
        shops: List<StoreMarketInfoModel>,
        limit: Int
    ) {
        val map = mapboxMap ?: return
        val bounds = computeScreenBox(coverHeightPair) ?: return

        if (!leftSwap && limit > 0) {
            var icons = shops.toPoints()
            // Zoom 22 serves as the starting template, and cameraForCoordinates then works out the
            // zoom that fits the points into the box.
            val camera = CameraOptions.Builder()
                .center(userLatLng?.let { it.toPoint() })
                .padding(map.cameraState.padding)
                .bearing(map.cameraState.bearing)
                .pitch(map.cameraState.pitch)
                .zoom(22.0)
                .build()

            // Keeps only the first limit points when there are at least that many; e.g. 10 shops
            // with limit 3 fit the camera to the 3 nearest, while 2 shops with limit 3 keep both.
            if (CollectionUtils.hasIndex(icons, limit - 1)) {
                icons = icons.subList(0, limit)
            }
            // Copied to a local so the null check holds for the call below.
            val radiusValue = radius
            if (radiusValue != null) {
                fitCameraWithRadius(coverHeightPair, icons, radiusValue)
                return
            }
            val cameraOptions = map.cameraForCoordinates(icons, camera, bounds)
            map.flyTo(
                cameraOptions, MapAnimationOptions.Builder()
                    .duration(700L)
                    .build()
            )
        }
    }

    /**
     * Builds the map area left visible between a top cover and a bottom cover. E.g. a map 2000 px
     * high with the pair (300, 600) gives y from 300 to 1400 across the full width.
     */
    private fun computeScreenBox(coverHeightPair: Pair<Int, Int>): ScreenBox? {
        val map = mapboxMap ?: return null
        val size = map.size
        val topPx = coverHeightPair.first
        val bottomPx = size.height - coverHeightPair.second.toFloat()
        return ScreenBox(
            ScreenCoordinate(.0, NumberUtils.toDouble(topPx)),
            ScreenCoordinate(NumberUtils.toDouble(size.width), NumberUtils.toDouble(bottomPx))
        )
    }

    /**
     * Recentres the camera on the point only when it is above the top cover, below the bottom
     * cover or off screen, keeping the current zoom, padding, bearing and pitch.
     */
    private fun moveCameraIfOffscreen(
        coverHeightPair: Pair<Int, Int>?,
        latLng: LngLatModel
    ) {
        // Without cover heights the visible area is unknown, so the camera is left as it is.
        if (coverHeightPair == null) return
        val map = mapboxMap ?: return
        val pixel = map.pixelForCoordinate(latLng.toPoint())
        // a pixel of (-1, -1) is treated as off screen
        val missed = NumberUtils.toDouble(-1)

        val outOfBounds = pixel.x == missed && pixel.y == missed ||
                pixel.y < coverHeightPair.first ||
                pixel.y > map.size.height - coverHeightPair.second.toFloat()

        if (outOfBounds) {
            val cameraOptions = CameraOptions.Builder()
                .center(Point.fromLngLat(latLng.lng, latLng.lat))
                .zoom(map.cameraState.zoom)
                .padding(map.cameraState.padding)
                .bearing(map.cameraState.bearing)
                .pitch(map.cameraState.pitch)
                .build()

            map.flyTo(
                cameraOptions, MapAnimationOptions.Builder()
                    .duration(700L)
                    .build()
            )
        }
    }

    /**
     * Removes every mark icon except the user marker by sending its id through onInfoWindowClick.
     */
    private fun clearShopMarkers() {
        mapView.markIcons
            ?.filter { it.markIconUniqueId != USER_MARK_ID }
            ?.forEach { viewControl.onInfoWindowClick(it.markIconUniqueId) }
    }

    /**
     * Mapbox metres per pixel at the current zoom, divided by screen density; both zoom and result
     * fall back to zero when there is no MapboxMap.
     */
    private fun metersPerPixel(latitude: Double): Double {
        val density = mapView.view.resources.displayMetrics.density
        val zoom = mapboxMap?.cameraState?.zoom ?: .0
        val mpp = mapboxMap?.getMetersPerPixelAtLatitude(latitude, zoom) ?: .0
        return mpp / density
    }

    private fun createUserMark(lngLatModel: LngLatModel): MarkIconOptionModel? {
        val bitmap = BitmapUtils.resToBitmap(
            mapView.view.context,
            R.drawable.ic_take_self_map_user_mark
        ) ?: return null

        return MarkIconOptionModel.Builder(USER_MARK_ID)
            .withLatLng(lngLatModel)
            .withBitmap(bitmap)
            .build()
    }

    /**
     * Fits the points with the given radius inside the area between the covers, with 40 dp inset
     * on top and 16 dp on the other sides; the camera arrives in a callback and is then animated.
     */
    private fun fitCameraWithRadius(
        coverHeightPair: Pair<Int, Int>,
        pointList: List<Point>,
        radius: Double
    ) {
        // mapboxMap is a val, so this check lets the code below use it as non-null.
        mapboxMap ?: return

        val cameraForRadius = CameraOptions.Builder()
            .padding(
                EdgeInsets(
                    NumberUtils.toDouble(coverHeightPair.first),
                    0.0,
                    NumberUtils.toDouble(coverHeightPair.second),
                    0.0
                )
            )
            .bearing(mapboxMap.cameraState.bearing)
            .pitch(mapboxMap.cameraState.pitch)
            .build()

        val sidePadding = NumberUtils.toDouble(16f.dpToPx())

        mapboxMap.cameraForCoordinates(
            pointList,
            cameraForRadius,
            EdgeInsets(NumberUtils.toDouble(40f.dpToPx()), sidePadding, sidePadding, sidePadding),
            radius,
            null
        ) { cameraOptions ->
            animateCameraTo(cameraOptions)
        }
    }

    private fun animateCameraTo(options: CameraOptions) {
        // An empty result from the fit callback leaves the camera where it is.
        if (options.isEmpty) return
        val map = mapboxMap ?: return

        map.flyTo(
            options,
            MapAnimationOptions.Builder()
                .duration(700L)
                .build()
        )
    }

    /**
     * Turns a shop icon id back into its shop id and looks the shop up in allShops; an unknown
     * shop yields null and its icon is left as it is.
     */
    private fun createMarkerBitmap(markId: String, isSelected: Boolean): Bitmap? {
        val shopId = NumberUtils.toLong(markId.replace(SHOP_MARK_PREFIX, ""))

        val target = allShops?.firstOrNull { it.shopId == shopId } ?: return null
        val iconRes = if (isSelected) selectedIconForType(target.icoType) else iconForShop(target)

        return createIconBitmap(iconRes)
    }

    /**
     * computeScreenBox always starts at x 0, so half of max.x is the horizontal centre. E.g. y
     * from 300 to 1400 gives a centre y of 550 + 300 = 850.
     */
    private fun centerOfBox(box: ScreenBox): Point? {
        val map = mapboxMap ?: return null
        val centerX = box.max.x / 2
        val centerY = (box.max.y - box.min.y) / 2 + box.min.y
        return map.coordinateForPixel(ScreenCoordinate(centerX, centerY))
    }

    private fun getLastLocation(): LngLatModel? {
        // The first value of the stored pair is used as longitude and the second as latitude.
        return BaseBusinessCommon.getLocalLatLong()?.let { coords ->
            LngLatModel(NumberUtils.toDouble(coords.first), NumberUtils.toDouble(coords.second))
        }
    }

    @DrawableRes
    private fun iconForShop(shop: StoreMarketInfoModel): Int {
        val isActive = shop.isCanBuy
        return when (shop.icoType) {
            StoreIconType.MILK_TEA -> if (isActive) R.drawable.ic_take_self_tea else R.drawable.ic_take_self_tea_close
            StoreIconType.SUPERMARKET -> if (isActive) R.drawable.ic_take_self_super_market else R.drawable.ic_take_self_super_market_close
            else -> if (isActive) R.drawable.ic_take_self_chinese_food else R.drawable.ic_take_self_chinese_food_close
        }
    }

    @DrawableRes
    private fun selectedIconForType(type: Int): Int {
        return when (type) {
            StoreIconType.MILK_TEA -> R.drawable.ic_take_self_tea_sel
            StoreIconType.SUPERMARKET -> R.drawable.ic_take_self_super_market_sel
            else -> R.drawable.ic_take_self_chinese_food_sel
        }
    }

    /**
     * Points are built longitude first, matching LngLatModel.
     */
    private fun List<StoreMarketInfoModel>.toPoints(): List<Point> {
        return map { Point.fromLngLat(it.longitude, it.latitude) }
    }

    /**
     * Shops whose bitmap cannot be built are skipped, so there may be fewer markers than shops.
     */
    private fun buildIconMarkers(shops: List<StoreMarketInfoModel>): List<MarkIconOptionModel> {
        return shops.mapIndexedNotNull { _, item ->
            val icon = createIconBitmap(iconForShop(item)) ?: return@mapIndexedNotNull null
            MarkIconOptionModel.Builder("${SHOP_MARK_PREFIX}${item.shopId}")
                .withLatLng(LngLatModel(item.longitude, item.latitude))
                .withSort(2.0)
                .withBitmap(icon)
                .build()
        }
    }

    /**
     * Each label keeps the shop name and coordinates as string extras alongside its position;
     * shops whose label bitmap fails are skipped.
     */
    private fun buildNameMarkers(shops: List<StoreMarketInfoModel>): List<MarkIconOptionModel> {
        return shops.mapIndexedNotNull { _, item ->
            val nameBitmap = createNameBitmap(item.shopName, false) ?: return@mapIndexedNotNull null

            val lngLatModel = LngLatModel(item.longitude, item.latitude)
            val extras = hashMapOf(
                EXTRA_SHOP_NAME to item.shopName,
                EXTRA_SHOP_LNG to lngLatModel.lng.toString(),
                EXTRA_SHOP_LAT to lngLatModel.lat.toString(),
            )

            MarkIconOptionModel.Builder("${SHOP_NAME_MARK_PREFIX}${item.shopId}")
                .withLatLng(lngLatModel)
                .withExtras(extras)
                .withSort(2.0)
                .withIconOffsetWithUpDown(50.0)
                .withBitmap(nameBitmap)
                .build()
        }
    }

    /**
     * Inflates a fresh layout for each bitmap, so icons never share a view.
     */
    private fun createIconBitmap(@DrawableRes icon: Int): Bitmap? {
        val view = inflateShopView()
        view.findViewById<ImageView>(R.id.iv_mark).setImageResource(icon)
        return BitmapUtils.viewToBitmap(view)
    }

    /**
     * A selected label uses the theme font colour and an unselected one the grey colour.
     */
    private fun createNameBitmap(name: String, selected: Boolean): Bitmap? {
        val view = inflateShopView()
        val tv = view.findViewById<TextView>(R.id.tv_shopName)
        tv.text = name
        tv.setTextColor(
            ContextCompat.getColor(
                mapView.view.context,
                if (selected) R.color.theme_font else R.color.c_696b6e
            )
        )
        return BitmapUtils.viewToBitmap(view)
    }

    /**
     * Inflated with no parent, so it is only rendered into bitmaps and never attached to a view
     * tree.
     */
    private fun inflateShopView(): View {
        return LayoutInflater
            .from(mapView.view.context)
            .inflate(R.layout.layout_take_self_map_shop_default, null, false)
    }

    /**
     * Orders distance and shop pairs by distance, nearest first.
     */
    class DistanceComparator : Comparator<Pair<Double, StoreMarketInfoModel>> {
        override fun compare(
            o1: Pair<Double, StoreMarketInfoModel>,
            o2: Pair<Double, StoreMarketInfoModel>
        ): Int {
            return compareValues(o1.first, o2.first)
        }
    }

}
