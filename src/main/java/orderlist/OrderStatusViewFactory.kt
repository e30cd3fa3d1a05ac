/*
 * Chooses the status view and map image for one order list entry from its numeric order status and
 * order type. getMapCoordinates picks which coordinates to use, buildMapImageUrl turns them into a
 * map image address, and createStatusView maps statuses to the provider's view builders.
 */
package orderlist

import android.content.Context
import android.view.View
import app.navigation.MapHelper
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import app.order.status.OrderStatusViewFactory as OrderStatusViewProvider

/**
 * 订单状态子状态区域的视图工厂
 *
 * 根据订单状态和订单类型构建对应的状态视图，
 * 委托 [OrderStatusViewProvider] 进行实际视图创建。
 */
class OrderStatusViewFactory(
    val orderBean: OrderListItemBean
) {

    /**
     * Created only when a status view is first built, so a call that needs only the map address
     * never creates it.
     */
    private val statusViewProvider by lazy { OrderStatusViewProvider() }

    /**
     * 获取用于构建地图图片 URL 的经纬度
     */
    private fun getMapCoordinates(): Pair<Double, Double> {
        // Statuses 4, 6, 7 and 18 use the delivery coordinates. Status 12 is checked first and
        // uses the fix point. Any other status uses the shop's coordinates.
        val isDelivering = orderBean.orderStatus.let {
            it == 4 || it == 6 || it == 7 || it == 18
        }
        return when {
            orderBean.orderStatus == 12 -> {
                Pair(
                    NumberUtils.toDoubleValue(orderBean.fixPointLng),
                    NumberUtils.toDoubleValue(orderBean.fixPointLat)
                )
            }

            isDelivering -> {
                Pair(
                    NumberUtils.toDoubleValue(orderBean.deliveryLongitude),
                    NumberUtils.toDoubleValue(orderBean.deliveryLatitude)
                )
            }

            else -> {
                Pair(
                    NumberUtils.toDoubleValue(orderBean.shopLongitude),
                    NumberUtils.toDoubleValue(orderBean.shopLatitude)
                )
            }
        }
    }

    /**
     * 构建地图图片 URL
     */
    fun buildMapImageUrl(context: Context): String? {
        val (longitude, latitude) = getMapCoordinates()
        // A 0,0 pair is treated as having no location, so no map address is built.
        if (longitude == 0.0 && latitude == 0.0) return null

        val url = MapHelper.buildMapStyleUrl(
            context,
            longitude, latitude,
            350,
            112,
            15.0
        )
        return url
    }

    /**
     * 构建状态视图
     */
    fun createStatusView(context: Context): View? {
        // For order type 9, status 1 shows the wait-pay view instead of the wait-shop view that
        // status 1 gives in the switch below.
        if (orderBean.orderType == 9 && orderBean.orderStatus == 1) {
            return statusViewProvider.createWaitPayView(context)
        }

        // Statuses 7, 17 and any others that are not listed return null, so no status view is
        // shown for them. Statuses 1 and 19 share the wait-shop view. Statuses 2 and 13 share the
        // meal-prep view.
        return when (orderBean.orderStatus) {
            0 -> statusViewProvider.createWaitPayView(context)
            1 -> statusViewProvider.createWaitShopView(context, orderBean.orderStatusName)
            19 -> statusViewProvider.createWaitShopView(context, orderBean.orderStatusName)
            2, 13 -> statusViewProvider.createMealPreView(
                context, orderBean.orderStatusName,
                orderBean.orderStatusSubTitle, orderBean.isOutMealTime
            )

            3 -> statusViewProvider.createShopTakeMealView(
                context, orderBean.orderStatusName,
                orderBean.orderStatusSubTitle
            )

            4 -> {
                statusViewProvider.createGoToShopView(
                    context, orderBean.orderStatusName,
                    orderBean.orderStatusSubTitle, orderBean.deliveryRunType,
                    null, null
                )
            }

            // Status 12 shows the delivery view, even though its map uses the fix point and not
            // the delivery coordinates.
            6, 12, 18 -> {
                statusViewProvider.createDeliveryView(
                    context, orderBean.deliveryType,
                    orderBean.orderStatusName,
                    orderBean.orderStatusSubTitle,
                    orderBean.deliveryRunType,
                    null, null
                )
            }

            5 -> statusViewProvider.createRiderPickUpMealView(
                context, orderBean.orderStatusName,
                orderBean.orderStatusSubTitle,
                orderBean.isOutMealTime, orderBean.deliveryRunType
            )

            16 -> statusViewProvider.createWaitAllocationDeliveryView(
                context,
                orderBean.orderStatusName,
                orderBean.orderStatusSubTitle
            )

            else -> null
        }
    }
}
