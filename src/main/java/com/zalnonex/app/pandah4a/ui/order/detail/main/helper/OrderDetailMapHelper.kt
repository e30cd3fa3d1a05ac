/*
 * Places and maintains an order's user, shop and driver markers on a MapBoxMapView, each keyed by
 * a fixed unique id so that repeated refreshes update or remove an existing marker instead of
 * adding another one. refreshMapView is the entry point: for each marker it uses orderViewStatus
 * and deliveryType to decide whether to add, update or delete it, and then fits the camera to
 * whatever markers remain. A marker image comes from inflating a layout, drawing it into a bitmap
 * and handing that bitmap to the map. A remote avatar or shop image is loaded afterwards, and it
 * replaces the marker image only while the view's lifecycle is not DESTROYED. A separate path,
 * calculateUserToShopDistance, draws a line from the device location to the shop, turns the camera
 * along that line and labels it with the distance.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import transform.RoundedCornersTransform as RoundedCornersTransformation
import com.zalnonex.app.pandah4a.common.utils.toLngLatModel
import com.zalnonex.app.pandah4a.common.utils.toPoint
import com.zalnonex.app.pandah4a.databinding.LayoutOrderDetailUserTagBinding
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderStatusViewHelper
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolyLineOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener
import imaging.BitmapUtils as ToolBitmap
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.map.mapbox.utils.ToolTurf
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.turf.TurfMeasurement
import java.util.Locale

/**
 * Keeps no marker list of its own. Every existence check reads mapView.markIcons and matches on
 * the unique ids, so the map view is the single source of marker state.
 */
class OrderDetailMapHelper(
    private val mapView: MapBoxMapView,
    private val clickListener: OnOrderStatusMarkIconClickListener? = null
) {
    /**
     * The sort values are passed to withSort: user 10, shop 20, delivery 30. The unique ids are
     * the keys that hasMarkIcon, updateMarkIcon and deleteMarkIcon match on.
     */
    companion object {
        const val MARK_USER_SORT = 10.0
        const val MARK_SHOP_SORT = 20.0
        const val MARK_DELIVERY_SORT = 30.0
        const val USER_MARK_ICON_UNIQUEID = "user_mark_icon_uniqueId"
        const val SHOP_MARK_ICON_UNIQUEID = "shop_mark_icon_uniqueId"
        const val DELIVERY_MARK_ICON_UNIQUEID = "delivery_mark_icon_uniqueId"
        const val CREATE_ORDER_DISTANCE_MARK_ICON_UNIQUEID = "create_order_distance_mark_icon_uniqueid"
    }

    /**
     * Starts at 3f and is replaced in init with the screen's display density.
     */
    private var density = 3f
    /**
     * Filled on first use by getOrderStatusViewHelper and reused on later refreshes.
     */
    private var orderStatusViewHelper: OrderStatusViewHelper? = null
    /**
     * Starts at -66.0. showShopLocation overwrites it with the negated height of the shop marker
     * bitmap.
     */
    private var topOffsetShop: Double = -66.0

    /**
     * Runs once per helper, so the marker click listener is registered before any marker is added.
     */
    init {
        density = mapView.resources.displayMetrics.density
        initMarkIconClickListener()
    }

    private fun initMarkIconClickListener() {
        // Only taps on the shop or delivery marker reach clickListener. Taps on the user marker or
        // any other id are ignored, and nothing happens when no listener was passed.
        mapView.setOnMarkIconClickListener(object : OnMarkIconClickListener { override fun onClick(markIconUniqueId: String, extras: HashMap<String, String>) {
            if (markIconUniqueId == SHOP_MARK_ICON_UNIQUEID || markIconUniqueId == DELIVERY_MARK_ICON_UNIQUEID) {
                clickListener?.onOrderStatusClick()
            }
        } })
    }

    /**
     * The order matters. showUserLocation runs before showDeliveryLocation and calls
     * getDiverLngLat, which can fall back to the delivery marker left by the previous refresh.
     * cameraForCoordinates runs last so that it frames exactly the markers that exist after this
     * refresh.
     */
    fun refreshMapView(mapModel: OrderDetailMapModel) {
        showUserLocation(mapModel)
        showShopLocationNew(mapModel)
        showDeliveryLocation(mapModel)
        cameraForCoordinates(mapModel)
    }

    /**
     * Moves an existing user marker to the new position with the same sort and leaves its bitmap
     * unchanged. Otherwise it adds a marker drawn from the default layout and then starts an
     * avatar load that redraws the marker.
     */
    private fun addUserMarkToMap(mapModel: OrderDetailMapModel) {
        // The same binding is captured by the avatar callback, so the loaded header is drawn into
        // the layout that produced the first bitmap.
        val binding = LayoutOrderDetailUserTagBinding.inflate(LayoutInflater.from(mapView.context))
        val userLngLat = getUserLngLat(mapModel)

        // When the user position is null, control reaches the else branch, where userLngLat?.let
        // skips everything. An existing marker therefore stays where it is.
        if (hasMarkIcon(USER_MARK_ICON_UNIQUEID) && userLngLat != null) {
            mapView.run {
                MarkIconOptionModel.Builder(USER_MARK_ICON_UNIQUEID)
                    .withLatLng(userLngLat)
                    .withSort(MARK_USER_SORT)
                    .build().let {
                        updateMarkIcon(it)
                    }
            }
        } else {
            userLngLat?.let {
                // Drawing the default layout first makes the marker appear at once. If
                // viewToBitmap returns null, no marker is added, but the avatar load below still
                // runs.
                ToolBitmap.viewToBitmap(binding.root)?.let { bitmap ->
                    mapView.run {
                        MarkIconOptionModel.Builder(USER_MARK_ICON_UNIQUEID)
                            .withLatLng(userLngLat)
                            .withSort(MARK_USER_SORT)
                            .withBitmap(bitmap)
                            .build()
                    }.let {
                        mapView.addMarkIcon(it)
                    }
                }
                val userPic = UserConfig.getInstance().userHeader
                if (ToolText.isNotEmpty2(userPic)) {
                    // The callback arrives asynchronously. If no lifecycle owner is found, or the
                    // state is DESTROYED, the marker is not redrawn.
                    loadUserHeader(userPic, R.drawable.ic_order_detail_user_head) { header ->
                        mapView.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.let { state ->
                            if (state != Lifecycle.State.DESTROYED) {
                                // The full option, with the position captured when the load began,
                                // is sent to updateMarkIcon together with the new bitmap.
                                binding.ivStatus.setImageBitmap(header)
                                ToolBitmap.viewToBitmap(binding.root)?.let { userBitmap ->
                                    mapView.run {
                                        MarkIconOptionModel.Builder(USER_MARK_ICON_UNIQUEID)
                                            .withLatLng(userLngLat)
                                            .withSort(MARK_USER_SORT)
                                            .withBitmap(userBitmap)
                                            .build()
                                    }.let { option ->
                                        mapView.updateMarkIcon(option)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a plain shop marker only when none exists and never updates one that is already there.
     * This marker gets no sort value, unlike the one from addShopMarkToMap. If a shop image URL is
     * present, the image is loaded circle-cropped and swapped in through updateMarkIconForBitmap.
     */
    fun showShopLocation(mapModel: OrderDetailMapModel) {
        if (hasMarkIcon(SHOP_MARK_ICON_UNIQUEID)) {
            return
        }

        getLocationMarkIconView(R.drawable.ic_mark_icon_shop_default).also { shopView ->
            getShopLngLat(mapModel)?.let { shopLatLng ->
                ToolBitmap.viewToBitmap(shopView)?.let { bitmap ->
                    topOffsetShop = -bitmap.height.toDouble()

                    mapView.run {
                        MarkIconOptionModel.Builder(SHOP_MARK_ICON_UNIQUEID)
                            .withLatLng(shopLatLng)
                            .withBitmap(bitmap)
                            .build()
                    }.let {
                        mapView.addMarkIcon(it)
                    }

                    val shopHeader = mapModel.shopImg.orEmpty()
                    if (ToolText.isNotEmpty2(shopHeader)) {
                        loadImage(shopHeader, R.drawable.ic_mark_icon_shop_default) { header ->
                            updateMarkIconForBitmap(SHOP_MARK_ICON_UNIQUEID, header)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call inflates a new marker layout and puts the given default drawable into
     * iv_header_icon.
     */
    private fun getLocationMarkIconView(defaultDrawableResId: Int): View {
        return getView().apply {
            findViewById<ImageView>(R.id.iv_header_icon).setImageResource(defaultDrawableResId)
        }
    }

    /**
     * Loads the URL as a circle-cropped bitmap and passes it to callback from onResourceReady
     * only. No request is made when imgUrl is empty.
     */
    private fun loadImage(imgUrl: String, defaultImg: Int, callback: (Bitmap) -> Unit) {
        if (imgUrl.isNotEmpty()) {
            ImageLoader.getIns().with(mapView.context)
                .load(imgUrl)
                .placeholder(defaultImg)
                .error(defaultImg)
                .asBitmap()
                .circleCrop()
                .intoBitmapTarget(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback(resource)
                    }

                    // Nothing is released here, because the target holds no view. The bitmap was
                    // already passed on through callback.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Works like loadImage, except that the bitmap gets 2dp rounded corners instead of a circle
     * crop.
     */
    private fun loadUserHeader(imgUrl: String, defaultImg: Int, callback: (Bitmap) -> Unit) {
        if (imgUrl.isNotEmpty()) {
            ImageLoader.getIns().with(mapView.context)
                .load(imgUrl)
                .placeholder(defaultImg)
                .error(defaultImg)
                .asBitmap()
                .transform(RoundedCornersTransformation(ToolSize.dp2px(2f), 0))
                .intoBitmapTarget(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * The layout is inflated without a parent, so the root's layout_ attributes are not applied.
     * Every call returns a new view, which keeps concurrent redraws from sharing one view.
     */
    private fun getView(): View {
        return LayoutInflater.from(mapView.context).inflate(R.layout.layout_order_detail_map_view_shop_mark, null)
    }

    /**
     * Draws targetBitmap into a newly inflated marker layout and replaces only the image of the
     * marker with that id; no new position is passed. The lifecycle check skips the update once
     * the view is DESTROYED or has no lifecycle owner.
     */
    private fun updateMarkIconForBitmap(markIconUniqueId: String, targetBitmap: Bitmap) {
        getView().also { markView ->
            markView.findViewById<ImageView>(R.id.iv_header_icon).setImageBitmap(targetBitmap)
            mapView.findViewTreeLifecycleOwner()?.lifecycle?.currentState?.let { state ->
                if (state != Lifecycle.State.DESTROYED) {
                    ToolBitmap.viewToBitmap(markView)?.let { shopBitmap ->
                        mapView.updateMarkIcon(markIconUniqueId, shopBitmap)
                    }
                }
            }
        }
    }

    /**
     * Returns null if either string is missing or cannot be parsed. LngLatModel takes longitude
     * first, so latitude "51.5" and longitude "-0.12" become LngLatModel(-0.12, 51.5).
     */
    private fun getShopLngLat(orderDetailMapModel: OrderDetailMapModel): LngLatModel? {
        val shopLatitude = orderDetailMapModel.shopLatitude?.toDoubleOrNull() ?: return null
        val shopLongitude = orderDetailMapModel.shopLongitude?.toDoubleOrNull() ?: return null

        return LngLatModel(shopLongitude, shopLatitude)
    }

    /**
     * Returns null, never a partial position, as soon as one value is missing or cannot be parsed,
     * whichever source is used.
     */
    private fun getUserLngLat(orderDetailMapModel: OrderDetailMapModel): LngLatModel? {
        val userLatitude: Double
        val userLongitude: Double

        // Delivery type 2 takes the user position from the current GPS location
        if (orderDetailMapModel.deliveryType == 2) {
            val gpsLocationModel = UserConfig.getInstance().gpsLocation ?: return null
            userLatitude = gpsLocationModel.latitude?.toDoubleOrNull() ?: return null
            userLongitude = gpsLocationModel.longitude?.toDoubleOrNull() ?: return null
        } else {
            userLatitude = orderDetailMapModel.userLatitude?.toDoubleOrNull() ?: return null
            userLongitude = orderDetailMapModel.userLongitude?.toDoubleOrNull() ?: return null
        }

        return LngLatModel(userLongitude, userLatitude)
    }

    /**
     * Takes one of two paths. When both driver strings are non-empty, they are parsed with 0.0 as
     * the fallback, and a value of exactly 0.0 on either axis returns null. For example, longitude
     * "abc" parses to 0.0 and gives null. Only when a string is empty does it fall back to the
     * position of the delivery marker already on the map.
     */
    private fun getDiverLngLat(orderDetailMapModel: OrderDetailMapModel): LngLatModel? {
        if (ToolText.isNotEmpty2(orderDetailMapModel.driverLongitude) && ToolText.isNotEmpty2(orderDetailMapModel.driverLatitude)) {
            val driverLongitude = orderDetailMapModel.driverLongitude?.toDoubleOrNull() ?: .0
            val driverLatitude = orderDetailMapModel.driverLatitude?.toDoubleOrNull() ?: .0

            if (driverLongitude != .0 && driverLatitude != .0) {
                return LngLatModel(driverLongitude, driverLatitude)
            }
        } else {
            if (hasMarkIcon(DELIVERY_MARK_ICON_UNIQUEID)) {
                // If several markers share the delivery id, the first one is used. If markIcons is
                // null, control drops through to the final return null.
                mapView.markIcons?.filter {
                    it.markIconUniqueId == DELIVERY_MARK_ICON_UNIQUEID
                }?.let {
                    return if (ToolList.hasPosition(it, 0)) {
                        it[0].latLng
                    } else {
                        null
                    }
                }
            }
        }

        return null
    }

    /**
     * The delivery marker is removed for deliveryType 2 or 0, for orderViewStatus 16 or 5, and
     * when no driver position is known. For any other status without a delivery view,
     * createDeliveryStatusView returns null and an existing marker is left unchanged.
     */
    private fun showDeliveryLocation(orderDetailMapModel: OrderDetailMapModel) {
        if (orderDetailMapModel.deliveryType == 2) {
            deleteMarkIcon(DELIVERY_MARK_ICON_UNIQUEID)
            return
        }

        if (orderDetailMapModel.deliveryType == 0) {
            deleteMarkIcon(DELIVERY_MARK_ICON_UNIQUEID)
            return
        }

        if (orderDetailMapModel.orderViewStatus == 16 ||
            orderDetailMapModel.orderViewStatus == 5
        ) {
            deleteMarkIcon(DELIVERY_MARK_ICON_UNIQUEID)
            return
        }

        val driverLatLng = getDiverLngLat(orderDetailMapModel)
        val statusViewTag = orderDetailMapModel.orderViewStatus
        val orderStatusViewHelper = getOrderStatusViewHelper(orderDetailMapModel)
        if (driverLatLng != null) {
            createDeliveryStatusView(statusViewTag, orderStatusViewHelper, orderDetailMapModel)?.let { statusView ->
                if (hasMarkIcon(DELIVERY_MARK_ICON_UNIQUEID)) {
                    ToolBitmap.viewToBitmap(statusView)?.let { statusBitmap ->
                        mapView.run {
                            MarkIconOptionModel.Builder(DELIVERY_MARK_ICON_UNIQUEID)
                                .withLatLng(driverLatLng)
                                .withBitmap(statusBitmap)
                                .withSort(MARK_DELIVERY_SORT)
                                .build()
                        }.let {
                            mapView.updateMarkIcon(it)
                        }
                    }
                } else {
                    ToolBitmap.viewToBitmap(statusView)?.let { statusBitmap ->
                        mapView.run {
                            MarkIconOptionModel.Builder(DELIVERY_MARK_ICON_UNIQUEID)
                                .withSort(MARK_DELIVERY_SORT)
                                .withLatLng(driverLatLng)
                                .withBitmap(statusBitmap)
                                .build()
                        }.let {
                            mapView.addMarkIcon(it)
                        }
                    }
                }
            }
        } else {
            deleteMarkIcon(DELIVERY_MARK_ICON_UNIQUEID)
        }
    }

    /**
     * Statuses 2, 3 and 4 build the view from the driver and shop coordinates. Statuses 6 and 18
     * build it from the driver and user coordinates, along with deliveryType. Every other status
     * returns null.
     */
    private fun createDeliveryStatusView(
        statusViewTag: Int,
        orderStatusViewHelper: OrderStatusViewHelper,
        orderDetailMapModel: OrderDetailMapModel
    ): View? {
        return when (statusViewTag) {
            2,
            3,
            4,
            -> orderStatusViewHelper.run {
                val context = mapView.context
                val deliveryStatus = orderDetailMapModel.deliveryStatusStr
                val deliveryStatusSubTitle = orderDetailMapModel.deliveryStatusSubTitle
                val runType = orderDetailMapModel.deliveryRunType
                val driverLatLng = LngLatModel(
                    ToolNumber.toDouble(orderDetailMapModel.driverLongitude),
                    ToolNumber.toDouble(orderDetailMapModel.driverLatitude)
                )
                val shopLatLng = LngLatModel(
                    ToolNumber.toDouble(orderDetailMapModel.shopLongitude),
                    ToolNumber.toDouble(orderDetailMapModel.shopLatitude)
                )

                createDeliveryGoToShop(
                    context,
                    deliveryStatus,
                    deliveryStatusSubTitle,
                    runType,
                    driverLatLng,
                    shopLatLng
                )
            }
            6,
            18,
            -> orderStatusViewHelper.run {
                createRiderDeliveryIng4OrderDetail(
                    mapView.context,
                    orderDetailMapModel.deliveryType,
                    orderDetailMapModel.deliveryStatusStr,
                    orderDetailMapModel.deliveryStatusSubTitle,
                    orderDetailMapModel.deliveryRunType,
                    LngLatModel(
                        ToolNumber.toDouble(orderDetailMapModel.driverLongitude),
                        ToolNumber.toDouble(orderDetailMapModel.driverLatitude)
                    ),
                    LngLatModel(
                        ToolNumber.toDouble(orderDetailMapModel.userLongitude),
                        ToolNumber.toDouble(orderDetailMapModel.userLatitude)
                    )
                )
            }
            else -> null
        }
    }

    /**
     * Filters markIcons by id and uses ToolList.hasPosition at index 0 to tell whether a match
     * exists. A null markIcons list gives false.
     */
    private fun hasMarkIcon(markIconUniqueId: String): Boolean {
        mapView.markIcons?.filter {
            it.markIconUniqueId == markIconUniqueId
        }?.let {
            return ToolList.hasPosition(it, 0)
        }

        return false
    }

    /**
     * The user marker is shown for the listed statuses, except for 2 and 3 when a driver position
     * is known. For example, status 2 with driver strings "10.0" and "20.0" removes it. Status 2
     * with empty driver strings and no existing delivery marker adds it.
     */
    private fun showUserLocation(orderDetailMapModel: OrderDetailMapModel) {
        when (orderDetailMapModel.orderViewStatus) {
            1,
            2,
            3,
            6,
            16,
            18,
            19,
            -> {
                if (orderDetailMapModel.orderViewStatus == 2 ||
                    orderDetailMapModel.orderViewStatus == 3
                ) {
                    if (getDiverLngLat(orderDetailMapModel) != null) {
                        deleteMarkIcon(USER_MARK_ICON_UNIQUEID)
                        return
                    }
                }

                addUserMarkToMap(orderDetailMapModel)
            }
            else -> {
                deleteMarkIcon(USER_MARK_ICON_UNIQUEID)
            }
        }
    }

    /**
     * Keeps the shop marker for the listed statuses. Status 6 keeps it only when deliveryType is
     * 0, and every other status removes it.
     */
    private fun showShopLocationNew(orderDetailMapModel: OrderDetailMapModel) {
        when (orderDetailMapModel.orderViewStatus) {
            1,
            2,
            3,
            4,
            5,
            16,
            19,
            -> {
                addShopMarkToMap(orderDetailMapModel)
            }
            6,
            -> {
                if (orderDetailMapModel.deliveryType == 0) {
                    addShopMarkToMap(orderDetailMapModel)
                } else {
                    deleteMarkIcon(SHOP_MARK_ICON_UNIQUEID)
                }
            }
            else -> {
                deleteMarkIcon(SHOP_MARK_ICON_UNIQUEID)
            }
        }
    }

    /**
     * Calls mapView.deleteMarkIcon only for an id that is present on the map, so absent ids are
     * skipped.
     */
    private fun deleteMarkIcon(markIconUniqueId: String) {
        if (hasMarkIcon(markIconUniqueId)) {
            mapView.deleteMarkIcon(markIconUniqueId)
        }
    }

    /**
     * Builds the status view before checking whether the marker exists. A new marker needs both
     * shop coordinates and a view. An existing marker gets only a new bitmap and sort, and its
     * position is not re-sent. Every status that showShopLocationNew passes here has a view in
     * createShopStatusMarkView.
     */
    private fun addShopMarkToMap(orderDetailMapModel: OrderDetailMapModel) {
        val orderStatusViewHelper = getOrderStatusViewHelper(orderDetailMapModel)
        val shopStatusView = createShopStatusMarkView(orderDetailMapModel, orderStatusViewHelper, mapView.context)
        if (!hasMarkIcon(SHOP_MARK_ICON_UNIQUEID)) {
            getShopLngLat(orderDetailMapModel)?.let { shopLatLng ->
                if (shopStatusView == null) return@let
                ToolBitmap.viewToBitmap(shopStatusView)?.let { bitmap ->
                    mapView.run {
                        MarkIconOptionModel.Builder(SHOP_MARK_ICON_UNIQUEID)
                            .withLatLng(shopLatLng)
                            .withSort(MARK_SHOP_SORT)
                            .withBitmap(bitmap)
                            .build()
                    }.let {
                        mapView.addMarkIcon(it)
                    }
                }
            }
        } else {
            shopStatusView?.let {
                ToolBitmap.viewToBitmap(it)?.let { bm ->
                    mapView.run {
                        MarkIconOptionModel.Builder(SHOP_MARK_ICON_UNIQUEID)
                            .withBitmap(bm)
                            .withSort(MARK_SHOP_SORT)
                            .build()
                    }.let {
                        mapView.updateMarkIcon(it)
                    }
                }
            }
        }
    }

    /**
     * Picks the status view builder from orderViewStatus. Statuses 1 and 19 share
     * createShopTakeMeal. Status 5 uses the delivery status fields and run type instead of the
     * order status fields. Unlisted statuses return null.
     */
    private fun createShopStatusMarkView(
        orderDetailMapModel: OrderDetailMapModel,
        orderStatusViewHelper: OrderStatusViewHelper,
        context: Context
    ): View? {
        return when (orderDetailMapModel.orderViewStatus) {
            1 ->
                orderStatusViewHelper.createShopTakeMeal(
                    context, orderDetailMapModel.orderStatusName
                )
            2,
            4,
            ->
                orderStatusViewHelper.createShopMealPre(
                    context,
                    orderDetailMapModel.orderStatusName,
                    orderDetailMapModel.orderStatusSubTitle,
                    orderDetailMapModel.isOutMealTime
                )
            3,
            6,
            ->
                orderStatusViewHelper.createShopEatOut4OrderDetail(
                    context,
                    orderDetailMapModel.orderStatusName,
                    orderDetailMapModel.orderStatusSubTitle
                )
            5 ->
                orderStatusViewHelper.createRiderPickMeal(
                    context,
                    orderDetailMapModel.deliveryStatusStr,
                    orderDetailMapModel.deliveryStatusSubTitle,
                    orderDetailMapModel.isOutMealTime,
                    orderDetailMapModel.deliveryRunType
                )
            16 ->
                orderStatusViewHelper.createWaitAllocationDelivery(
                    context,
                    orderDetailMapModel.orderStatusName,
                    orderDetailMapModel.orderStatusSubTitle
                )
            19 ->
                orderStatusViewHelper.createShopTakeMeal(
                    context, orderDetailMapModel.orderStatusName
                )
            else -> null
        }
    }

    /**
     * Collects the position of every marker on the map, including any added by
     * calculateUserToShopDistance. With one marker, the camera centers on it at zoom 15. With two
     * or more, it fits them all using fixed insets of 320 and 380 and the model's paddingBottom.
     * With none, the camera is left alone.
     */
    private fun cameraForCoordinates(orderDetailMapModel: OrderDetailMapModel) {
        ArrayList<LngLatModel>().run {
            mapView.markIcons?.forEach {
                add(it.latLng)
            }

            if (ToolList.getSize(this) == 1) {
                mapView.moveCamera(this[0].lng, this[0].lat, 15.0)
            } else {
                if (ToolList.isNotEmpty2(this)) {
                    mapView.fitBounds(this, EdgeInsetsModel(320.0, 380.0, orderDetailMapModel.paddingBottom, 380.0))
                }
            }
        }
    }

    /**
     * Returns early when there is no local location or the user drawable cannot be turned into a
     * bitmap. It uses its own marker ids and does not check hasMarkIcon, so every call reaches
     * addMarkIcon again.
     */
    fun calculateUserToShopDistance(
        shopMapModel: OrderDetailMapModel
    ) {
        val localLatLong = BaseBusinessCommon.getLocalLatLong() ?: return

        // The first element of localLatLong is used as longitude and the second as latitude.
        val currentLngLatModel = LngLatModel(
            ToolNumber.toDouble(localLatLong.first),
            ToolNumber.toDouble(localLatLong.second)
        )

        val userMarkBitmap = ToolBitmap.drawableToBitmap(
            mapView.context,
            R.drawable.ic_take_self_map_user_mark
        ) ?: return

        MarkIconOptionModel.Builder(
            "user_mark_unique_id"
        )
            .withLatLng(currentLngLatModel)
            .withBitmap(userMarkBitmap)
            .build().also { markIconOptionModel ->
                mapView.addMarkIcon(markIconOptionModel)
            }

        LngLatModel(
            ToolNumber.toDouble(shopMapModel.shopLongitude),
            ToolNumber.toDouble(shopMapModel.shopLatitude)
        ).also {
            // Draws a straight line, 2.0 wide, from the device position to the shop position.
            PolyLineOptionModel.Builder(PolyLineOptionModel.TYPE_LINE)
                .withLineColor(R.color.c_666666)
                .withLineWidth(2.0)
                .withLngLatModel(arrayListOf(currentLngLatModel, it))
                .build().also { polyLineOptionModel ->
                    mapView.addPolyLines(polyLineOptionModel)
                }

            // Turf bearing is in degrees clockwise from north. Setting the camera bearing to
            // bearing minus 90 lays the line horizontally with the shop on the right. For example,
            // a shop due east (90) gives camera bearing 0, and a shop due north (0) gives -90.
            val bearing = TurfMeasurement.bearing(
                currentLngLatModel.toPoint(),
                it.toPoint()
            )

            // Computes a camera that fits both points with 100 px of padding on every side at that
            // bearing, then flies to it over 600 ms.
            mapView.mapboxMapDeprecated.cameraForCoordinates(
                listOf(
                    currentLngLatModel.toPoint(),
                    it.toPoint()
                ),
                EdgeInsets(
                    100.0,
                    100.0,
                    100.0,
                    100.0
                ),
                bearing - 90.0
            ).let { bearingCamera ->
                MapAnimationOptions.Builder()
                    .duration(600L).build().also { options ->
                        mapView.mapboxMapDeprecated.flyTo(
                            bearingCamera,
                            options
                        )
                    }

                // The first element of the pair is the unit passed to getDistance, and the second
                // is the suffix appended to the text. Locale.ENGLISH keeps a dot as the decimal
                // separator, so 1.234 becomes "1.2" followed by the suffix.
                val distanceUnit = BusinessCommon.getMapboxDistanceUnit()
                (LayoutInflater.from(mapView.context).inflate(
                    R.layout.layout_check_out_take_self_map_distance,
                    null,
                    false
                ) as? TextView)?.let { view ->
                    view.text = String.format(
                        Locale.ENGLISH,
                        "%.1f", ToolTurf.getDistance(
                            currentLngLatModel,
                            it,
                            distanceUnit.first
                        )
                    ) + distanceUnit.second

                    // The label is placed at the center of the fitted camera, which lies between
                    // the two points. If that center is null, the label goes to 0,0. When the
                    // inflated root is not a TextView, no label is added.
                    ToolBitmap.viewToBitmap(view)?.let { bitmap ->
                        MarkIconOptionModel.Builder("distance_text")
                            .withLatLng(bearingCamera.center?.toLngLatModel() ?: LngLatModel(0.0, 0.0))
                            .withBitmap(bitmap)
                            .build().also { option ->
                                mapView.addMarkIcon(option)
                            }
                    }
                }
            }
        }
    }

    /**
     * Creates the helper once and reuses it. The model argument is not read.
     */
    private fun getOrderStatusViewHelper(orderMapModel: OrderDetailMapModel): OrderStatusViewHelper {
        return orderStatusViewHelper ?: OrderStatusViewHelper().also {
            orderStatusViewHelper = it
        }
    }

    /**
     * Called when the shop or delivery marker is tapped; see initMarkIconClickListener.
     */
    interface OnOrderStatusMarkIconClickListener {
        fun onOrderStatusClick()
    }
}
