/*
 * Keeps the user, shop and delivery markers on a Mapbox map view in step with an order's map
 * model, then frames the camera around them. updateMarkers runs the three per-marker updates and
 * then the camera fit. Each update uses orderViewStatus and deliveryType to decide whether to add,
 * restyle or delete a marker, which it finds by a fixed unique ID on the map itself, so the map's
 * marker list is the only marker state. Marker bitmaps are rendered from views made by a lazily
 * created OrderStatusViewFactory or from inflated layouts. Network images for the user and shop
 * arrive later through Glide targets and replace the bitmap only while the view's lifecycle owner
 * is alive.
 */
package order.detail.map

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.qualalix.AppPreferences
import app.order.status.OrderStatusViewFactory
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.LayoutOrderDetailUserTagBinding
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailMapModel
import com.ixrotix.panda.android.lib.basemap.map.entity.EdgeInsetsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.listeners.OnMarkIconClickListener
import com.ixrotix.panda.android.lib.map.mapbox.MapBoxMapView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import imaging.BitmapUtils
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * 订单详情地图标记管理类
 * 负责处理地图上各种标记的创建、更新和管理
 */
class OrderDetailMapMarkers(
    private val mapView: MapBoxMapView,
    private val listener: OrderStatusClickListener? = null
) {
    /**
     * 订单状态点击监听器
     * 当用户点击地图上的商店或配送标记时触发
     */
    interface OrderStatusClickListener {
        /**
         * Called with no arguments for a click on the shop or delivery marker; clicks on the user
         * marker never reach it.
         */
        fun onOrderStatusClick()
    }

    /**
     * Overwritten in init with the real display density, so 3.0 only holds until construction
     * finishes.
     */
    private var density: Float = 3.0f
    private var viewFactory: OrderStatusViewFactory? = null
    /**
     * Starts at -66.0; showDefaultShopMarker replaces it with the negated pixel height of the
     * default shop bitmap, e.g. a 132 px bitmap gives -132.0.
     */
    private var markerOffset: Double = 66 * (-1.0)

    companion object {}

    init {
        density = mapView.resources.displayMetrics.density
        registerClickListener()
    }

    /**
     * 注册地图标记点击监听器
     */
    private fun registerClickListener() {
        mapView.setOnMarkIconClickListener(object : OnMarkIconClickListener {
            override fun onClick(markIconUniqueId: String, extras: java.util.HashMap<String, String>) {
            // Matching is by exact ID string, so these IDs must stay identical to the ones used
            // when the markers are added below; with a null listener the click is dropped.
            if (markIconUniqueId == "shop_mark_icon_uniqueId" || 
                markIconUniqueId == "delivery_mark_icon_uniqueId") {
                listener?.onOrderStatusClick()
            }
            }
        })
    }

    /**
     * 更新所有地图标记
     * @param mapModel 包含地图坐标和状态信息的模型
     */
    fun updateMarkers(mapModel: OrderDetailMapModel) {
        // Order matters: for statuses 2 and 3 the user decision may read the delivery marker left
        // on the map by the previous call, and the camera fit must run last because it reads
        // whatever markers the three updates left behind.
        updateUserMarker(mapModel)  // 更新用户位置标记
        updateShopMarker(mapModel)  // 更新商店位置标记
        updateDeliveryMarker(mapModel)  // 更新配送位置标记
        fitCameraToMarkers(mapModel)  // 调整地图视图以适应所有标记
    }

    /**
     * 更新用户位置标记
     */
    private fun updateUserMarker(model: OrderDetailMapModel) {
        val shouldShow = when (model.orderViewStatus) {
            1, 6, 16, 18, 19 -> true
            // getDriverLocation can fall back to a delivery marker already on the map, so a driver
            // position from an earlier update also hides the user marker here.
            2, 3 -> getDriverLocation(model) == null  // 已有骑手位置时不展示用户marker
            else -> false
        }

        if (shouldShow) {
            addUserMarker(model)
        } else {
            removeMarkerIfPresent("user_mark_icon_uniqueId")
        }
    }

    /**
     * 更新商店位置标记
     */
    private fun updateShopMarker(model: OrderDetailMapModel) {
        when (model.orderViewStatus) {
            1, 2, 3, 4, 5, 16, 19 -> addShopMarker(model)  // 显示商店标记

            // For status 6 the shop marker is kept only when deliveryType is 0; any other type
            // deletes it.
            6 -> {
                if (model.deliveryType == 0) {
                    addShopMarker(model)
                } else {
                    removeMarkerIfPresent("shop_mark_icon_uniqueId")
                }
            }

            else -> removeMarkerIfPresent("shop_mark_icon_uniqueId")
        }
    }

    /**
     * 更新配送位置标记
     */
    private fun updateDeliveryMarker(model: OrderDetailMapModel) {
        // These deliveryType and status values never show a delivery marker, so any existing one
        // is deleted before the driver location is read.
        if (model.deliveryType == 2
            || model.deliveryType == 0
            || model.orderViewStatus == 16
            || model.orderViewStatus == 5) {
            removeMarkerIfPresent("delivery_mark_icon_uniqueId")
            return
        }
        val location = getDriverLocation(model)
        val status = model.orderViewStatus
        val viewFactory = getViewFactory(model)

        if (location == null) {  // 没有配送位置数据
            removeMarkerIfPresent("delivery_mark_icon_uniqueId")
            return

        }

        // 构建真正的配送标记视图
        val deliveryView = buildDeliveryMarkerView(status, viewFactory, model)
        // A null view comes from any status other than 2, 3, 4, 6 and 18; returning here leaves a
        // delivery marker already on the map unchanged.
        if (deliveryView == null) {
            return
        }

        // The update path moves the marker to the new driver position along with its bitmap and
        // sort.
        if (hasMarkIcon("delivery_mark_icon_uniqueId")) { // 已存在标记,只更新样式
            // 已存在标记,只更新样式
            BitmapUtils.fromView(deliveryView)?.let {
                val options = MarkIconOptionModel.Builder("delivery_mark_icon_uniqueId")
                    .withLatLng(location)
                    .withBitmap(it)
                    .withSort(30.0)
                    .build()
                mapView.updateMarkIcon(options)
            }
        } else {// 首次添加标记
            // If rendering the view to a bitmap yields null, no marker is added and the next call
            // takes this branch again.
            BitmapUtils.fromView(deliveryView)?.let {
                val options = MarkIconOptionModel.Builder("delivery_mark_icon_uniqueId")
                    .withSort(30.0)
                    .withLatLng(location)
                    .withBitmap(it)
                    .build()
                mapView.addMarkIcon(options)
            }
        }
    }

    /**
     * 构建配送标记视图
     */
    private fun buildDeliveryMarkerView(
        status: Int,
        viewFactory: OrderStatusViewFactory,
        model: OrderDetailMapModel
    ): View? {
        model.orderStatusSubTitle
        // Statuses 6 and 18 pair the driver coordinates with the user's, while 2, 3 and 4 pair
        // them with the shop's; e.g. status 3 with driver "113.2" and "23.1" builds a go-to-shop
        // view from those values and the shop coordinates.
        return when (status) {
            6, 18 -> {
                viewFactory.createDeliveryView(
                    mapView.context, model.deliveryType, model.deliveryStatusStr,
                    model.deliveryStatusSubTitle,model.deliveryRunType,
                    LngLatModel(
                        NumberUtils.toDouble(model.driverLongitude),
                        NumberUtils.toDouble(model.driverLatitude)
                    ),
                    LngLatModel(
                        NumberUtils.toDouble(model.userLongitude),
                        NumberUtils.toDouble(model.userLatitude)
                    )
                )
            }

            2, 3, 4
            -> viewFactory.createGoToShopView(
                mapView.context,
                model.deliveryStatusStr,
                model.deliveryStatusSubTitle,
                model.deliveryRunType,
                LngLatModel(
                    NumberUtils.toDouble(model.driverLongitude),
                    NumberUtils.toDouble(model.driverLatitude)
                ),
                LngLatModel(
                    NumberUtils.toDouble(model.shopLongitude),
                    NumberUtils.toDouble(model.shopLatitude)
                )
            )

            else -> null
        }
    }

    /**
     * 获取配送位置
     */
    private fun getDriverLocation(model: OrderDetailMapModel): LngLatModel? {
        // 首先尝试从模型中获取有效位置
        if (StringUtils.hasContent(model.driverLongitude) && StringUtils.hasContent(model.driverLatitude)) {
            // Both strings are present here, so a value that fails to parse becomes 0.0 and, like
            // a real 0.0, returns null without trying the marker fallback; e.g. longitude "0" with
            // latitude "51.5" gives null.
            val lng = model.driverLongitude?.toDoubleOrNull() ?: 0.0
            val lat = model.driverLatitude.toDoubleOrNull() ?: 0.0
            if (lng == 0.0 || lat == 0.0) {
                return null
            }
            return LngLatModel(lng, lat)
        }

        // 其次尝试从现有标记中获取位置
        if (hasMarkIcon("delivery_mark_icon_uniqueId")) {
            // Reached only when a coordinate string is missing; the position last given to the
            // delivery marker is reused, so a gap in driver data does not drop the marker.
            val find = mapView.markIcons?.filter { it.markIconUniqueId == "delivery_mark_icon_uniqueId" }
            if (CollectionUtils.hasIndex(find, 0)) {
                find?.let { return find[0]?.latLng }
            }
        }
        return null
    }

    /**
     * 获取订单视图工厂
     */
    private fun getViewFactory(model: OrderDetailMapModel): OrderStatusViewFactory {
        // One factory is created on first use and reused for every later shop and delivery view.
        if (viewFactory == null) {
            viewFactory = OrderStatusViewFactory()
        }
        return viewFactory!!
    }

    /**
     * 添加用户位置标记
     */
    private fun addUserMarker(model: OrderDetailMapModel) {
        // The user tag layout is inflated on every call, though only the add path renders it.
        val binding = LayoutOrderDetailUserTagBinding.inflate(LayoutInflater.from(mapView.context))
        val user = getUserLocation(model)

        // Enters the add path when no user marker exists; if the marker exists but the location is
        // null, the early return leaves it in place, and otherwise the else branch only moves it.
        if (!hasMarkIcon("user_mark_icon_uniqueId") || user == null) {
            if (user == null) return

            // 设置默认样式并加载网络头像
            BitmapUtils.fromView(binding.root)?.let {
                val defaultOptions = MarkIconOptionModel.Builder("user_mark_icon_uniqueId")
                    .withLatLng(user)
                    .withSort(10.0)
                    .withBitmap(it)
                    .build()
                mapView.addMarkIcon(defaultOptions)
            }

            // 更新网络图像
            val photo = AppPreferences.getInstance().headUrl
            // The head image URL comes from AppPreferences rather than from the order model, so it
            // is the same for every order.
            if (StringUtils.hasContent(photo)) {
                loadUserHeadImage(photo!!, DrawableIds.ic_order_detail_user_head) { bitmap ->
                    // 检查生命周期状态
                    val owner = mapView.findViewTreeLifecycleOwner()
                    val state = owner?.lifecycle?.currentState
                    // The load finishes asynchronously; with no lifecycle owner, or a destroyed
                    // one, the result is dropped instead of touching the map.
                    if (state == null || state == Lifecycle.State.DESTROYED) {
                        return@loadUserHeadImage
                    }
                    binding.status.setImageBitmap(bitmap)
                    // The same binding is reused, so the new bitmap is the earlier layout with the
                    // downloaded image in its status view, at the location captured when the load
                    // began.
                    val newOptions = BitmapUtils.fromView(binding.root)?.let {
                        MarkIconOptionModel.Builder("user_mark_icon_uniqueId")
                            .withLatLng(user)
                            .withSort(10.0)
                            .withBitmap(it)
                            .build()
                    }
                    if (newOptions != null) {
                        mapView.updateMarkIcon(newOptions)
                    }
                }
            }
        } else { // 仅更新位置
            // No bitmap is set here, so the marker keeps its current image and only its position
            // and sort are sent.
            val options = MarkIconOptionModel.Builder("user_mark_icon_uniqueId")
                .withLatLng(user)
                .withSort(10.0)
                .build()
            mapView.updateMarkIcon(options)
        }
    }

    /**
     * 获取用户位置
     */
    private fun getUserLocation(model: OrderDetailMapModel): LngLatModel? {
        // deliveryType 2 uses the home location stored in AppPreferences instead of the order's
        // user coordinates; in both branches a missing or unparsable coordinate gives null, while
        // 0.0 is accepted, unlike in the driver check.
        if (model.deliveryType == 2) {
            // 配送类型为2时使用全局保存的位置
            val location = AppPreferences.getInstance().homeLocation ?: return null
            val lat = location.latitude?.toDoubleOrNull() ?: return null
            val lng = location.longitude?.toDoubleOrNull() ?: return null
            return LngLatModel(lng, lat)
        }

        // 否则使用订单中的用户位置
        val lat = model.userLatitude?.toDoubleOrNull() ?: return null
        val lng = model.userLongitude?.toDoubleOrNull() ?: return null
        return LngLatModel(lng, lat)
    }

    /**
     * 添加商店位置标记
     */
    private fun addShopMarker(model: OrderDetailMapModel) {
        // The status view is built before it is known to be needed; a null view from a status
        // outside buildOrderStatusView's cases adds or changes nothing.
        val viewFactory = getViewFactory(model)
        val markView = buildOrderStatusView(model, viewFactory, mapView.context)

        // The location is read only when adding. The update branch changes bitmap and sort but not
        // position, so the shop stays where it was first placed, including a marker first added by
        // showDefaultShopMarker.
        if (!hasMarkIcon("shop_mark_icon_uniqueId")) {
            // 首次添加商店标记
            val shop = getShopLocation(model)
            if (markView != null && shop != null) {
                    BitmapUtils.fromView(markView)?.let {
                        val options = MarkIconOptionModel.Builder("shop_mark_icon_uniqueId")
                            .withLatLng(shop)
                            .withSort(20.0)
                            .withBitmap(it)
                            .build()
                        mapView.addMarkIcon(options)
                    }
            }
        } else {
            if (markView != null) {
                BitmapUtils.fromView(markView)?.let {
                    // 仅更新样式
                    val updateOptions = MarkIconOptionModel.Builder("shop_mark_icon_uniqueId")
                        .withBitmap(it)
                        .withSort(20.0)
                        .build()
                    mapView.updateMarkIcon(updateOptions)
                }
            }
        }
    }

    /**
     * 获取商店位置
     */
    private fun getShopLocation(model: OrderDetailMapModel): LngLatModel? {
        // Both coordinates must be present and parse as doubles, otherwise the result is null and
        // no shop marker is added.
        val latitude = model.shopLatitude ?: return null
        val lat = latitude.toDoubleOrNull() ?: return null
        val longitude = model.shopLongitude ?: return null
        val lng = longitude.toDoubleOrNull() ?: return null
        return LngLatModel(lng, lat)
    }

    /**
     * 构建订单状态视图
     */
    private fun buildOrderStatusView(model: OrderDetailMapModel, viewFactory: OrderStatusViewFactory, context: android.content.Context): View? {
        // Statuses 1 and 19 share createWaitShopView; isOutMealTime is passed only for 2, 4 and 5,
        // and any other status yields no view.
        return when (model.orderViewStatus) {
            16 ->
                viewFactory.createWaitAllocationDeliveryView(
                    context, model.orderStatusName, model.orderStatusSubTitle
                )

            2, 4 -> {
                viewFactory.createMealPreView(
                    context, model.orderStatusName,
                    model.orderStatusSubTitle, model.isOutMealTime
                )
            }

            1 -> viewFactory.createWaitShopView(
                context, model.orderStatusName
            )

            3, 6 ->
                viewFactory.createShopTakeMealView(
                    context, model.orderStatusName, model.orderStatusSubTitle
                )

            19 ->
                viewFactory.createWaitShopView(
                    context, model.orderStatusName
                )
            // 骑手取餐
            5 ->
                viewFactory.createRiderPickUpMealView(
                    context, model.deliveryStatusStr, model.deliveryStatusSubTitle,
                    model.isOutMealTime,model.deliveryRunType
                )

            else -> null
        }
    }

    /**
     * 检查是否存在指定ID的标记
     */
    private fun hasMarkIcon(markIconUniqueId: String): Boolean {
        // A null marker list, or no marker with this ID, gives false.
        val find = mapView.markIcons?.filter { it.markIconUniqueId == markIconUniqueId }
        return CollectionUtils.hasIndex(find, 0)
    }

    /**
     * 如果存在指定ID的标记则移除
     */
    private fun removeMarkerIfPresent(markerId: String) {
        // The check first keeps deleteMarkIcon from being called for an ID that is not on the map.
        if (hasMarkIcon(markerId)) {
            mapView.deleteMarkIcon(markerId)
        }
    }

    /**
     * 调整地图视图以适应所有标记
     */
    private fun fitCameraToMarkers(mapModel: OrderDetailMapModel) {
        // Positions come from every marker currently on the map, not from the model. One marker
        // centres the camera on it at zoom 15; two or more are fitted with insets of 320 and 380,
        // with the model's paddingBottom as the third inset; none leaves the camera where it is.
        val lngLats = mutableListOf<LngLatModel>()

        // 收集所有标记的位置
        mapView.markIcons?.forEach {
            lngLats.add(it.latLng)
        }

        // 如果只有一个标记，直接定位到该位置
        if (CollectionUtils.getSize(lngLats) == 1) {
            mapView.moveCamera(lngLats[0].lng, lngLats[0].lat, 15.0, null)
        } else if (CollectionUtils.isNotEmpty(lngLats)) {
            // 调整视图以包含所有标记，并为边缘保留适当空间
                mapView.fitBounds(
                    lngLats,
                    EdgeInsetsModel(320.0, 380.0, mapModel.paddingBottom, 380.0)
                )
        }
    }

    /**
     * 显示默认商店标记
     * 使用默认图标显示商店位置
     */
    fun showDefaultShopMarker(mapModel: OrderDetailMapModel) {
        // Does nothing when a shop marker already exists, so this placeholder never overwrites a
        // status marker; it is added without a sort value.
        if (hasMarkIcon("shop_mark_icon_uniqueId")) {
            return
        }

        // 创建并配置商店标记视图
        val markView = createShopMarkerView(DrawableIds.ic_mark_icon_shop_default)
        // The view is inflated before the location check, so a missing shop location returns after
        // inflating.
        val shop = getShopLocation(mapModel) ?: return

        // The image is requested only after the default marker has been added, so the later bitmap
        // always replaces an existing marker.
        BitmapUtils.fromView(markView)?.let {
            // 计算标记偏移量
            markerOffset = -1 * it.height.toDouble()

            // 添加标记到地图
            val options = MarkIconOptionModel.Builder("shop_mark_icon_uniqueId")
                .withLatLng(shop)
                .withBitmap(it)
                .build()
            mapView.addMarkIcon(options)

            // 加载商店图片
            val photo = mapModel.shopImg ?: ""
            // A null shopImg becomes an empty string and is skipped, leaving the default icon.
            if (StringUtils.hasContent(photo)) {
                loadShopImage(photo, DrawableIds.ic_mark_icon_shop_default) { bitmap ->
                    setHeaderMarkerBitmap("shop_mark_icon_uniqueId", bitmap)
                }
            }
        }
    }

    /**
     * 创建商店标记视图
     */
    private fun createShopMarkerView(resId: Int): View {
        // Each call inflates a fresh copy of the shop marker layout and sets the given drawable
        // into its header image view.
        val binding = inflateShopMarkerView()
        binding.findViewById<ImageView>(ViewIds.iv_header_icon).setImageResource(resId)
        return binding
    }

    /**
     * 加载头像图片（带圆角）
     */
    private fun loadUserHeadImage(url: String, errorResId: Int, callback: (Bitmap) -> Unit) {
        // Placeholder and error use the same drawable. Only the target's onResourceReady calls
        // back, so a failed load leaves the marker's first bitmap; corners are rounded by 2 dp
        // converted to pixels.
        if (url.isNotEmpty()) {
            ComponentLocator.getInstance().with(mapView.context)
                .load(url)
                .placeholder(errorResId)
                .error(errorResId)
                .asBitmap()
                .transform(RoundedCornersTransformation(DisplayUtils.dpToPx(2.0f), 0))
                .into(RoundedBitmapTarget(callback))
        }
    }

    /**
     * 加载普通图片
     */
    private fun loadShopImage(url: String, errorResId: Int, callback: (Bitmap) -> Unit) {
        // Same request as the head image but centre-cropped and without rounded corners.
        if (url.isNotEmpty()) {
            ComponentLocator.getInstance().with(mapView.context)
                .load(url)
                .placeholder(errorResId)
                .error(errorResId)
                .asBitmap()
                .centerCrop()
                .into(PlainBitmapTarget(callback))
        }
    }

    /**
     * 设置标记头像
     */
    private fun setHeaderMarkerBitmap(markerId: String, bitmap: Bitmap) {
        // A new layout is inflated rather than reusing the one from showDefaultShopMarker, so only
        // the header image differs from the default look.
        val binding = inflateShopMarkerView()
        binding.findViewById<ImageView>(ViewIds.iv_header_icon).setImageBitmap(bitmap)
        val owner = mapView.findViewTreeLifecycleOwner()
        val state = owner?.lifecycle?.currentState
        // The image arrives asynchronously, so nothing is drawn once the view has no live
        // lifecycle owner.
        if (state == null || state == Lifecycle.State.DESTROYED) {
            return
        }
        // A null bitmap from the view skips the update and leaves the default icon.
        BitmapUtils.fromView(binding)?.let { mapView.updateMarkIcon(markerId, it) }
    }

    /**
     * 自定义目标实现，用于处理圆角头像加载
     */
    private class RoundedBitmapTarget(private val onResourceReady: (Bitmap) -> Unit) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        /**
         * Only a ready bitmap is forwarded to the callback; clearing does nothing here.
         */
        override fun onLoadCleared(placeholder: Drawable?) = Unit
        override fun onResourceReady(
            resource: Bitmap,
            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
        ) {
            onResourceReady(resource)
        }
    }

    /**
     * Forwards ready bitmaps the same way as RoundedBitmapTarget and is used for the
     * centre-cropped shop image.
     */
    private class PlainBitmapTarget(private val onResourceReady: (Bitmap) -> Unit) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) = Unit
        override fun onResourceReady(
            resource: Bitmap,
            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
        ) {
            onResourceReady(resource)
        }
    }

    /**
     * 加载商店标记布局
     */
    @SuppressLint("InflateParams")
    private fun inflateShopMarkerView(): View {
        // 从布局文件创建视图
        return LayoutInflater.from(mapView.context).inflate(LayoutIds.layout_order_detail_map_view_shop_mark, null)
    }
}
