package address.map

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources3.DrawableIds
import imaging.BitmapUtils
import com.zalnonex.app.pandah4a.common.utils.distanceTo
import com.zalnonex.app.pandah4a.databinding.LayoutAddressEditMapNearbyPointBinding
import com.zalnonex.app.pandah4a.databinding.LayoutAddressEditMapSelectedAddressBinding
import com.zalnonex.app.pandah4a.databinding.LayoutAddressEditMapSelectedPointBinding
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.pxToDp

/**
 * 地图地址点标记工厂，负责构建选中点、附近点与当前选中地址的 Marker，并提供附近点过滤/排序能力。
 */
class AddressMarkerFactory {

    /**
     * 按与请求经纬度的距离排序的比较器
     *
     * @param model 请求经纬度
     */
    private class DistanceComparator(private val model: LngLatModel) : Comparator<AddressBean> {
        override fun compare(o1: AddressBean, o2: AddressBean): Int {
            // An address missing latitude or longitude is measured as if it sat at (0, 0), so it
            // is still sorted rather than dropped.
            val distance1 = model.distanceTo(
                LngLatModel(
                    o1.longitude?.toDouble() ?: 0.0,
                    o1.latitude?.toDouble() ?: 0.0
                )
            )

            val distance2 = model.distanceTo(
                LngLatModel(
                    o2.longitude?.toDouble() ?: 0.0,
                    o2.latitude?.toDouble() ?: 0.0
                )
            )

            return compareValues(distance1, distance2)
        }
    }

    /**
     * 附近点，显示楼名
     */
    private fun createNearbyBitmap(
        context: Context,
        addressBean: AddressBean,
        hidePointName: Boolean
    ): Bitmap? {
        val nearbyView = LayoutAddressEditMapNearbyPointBinding.inflate(
            LayoutInflater.from(context)
        )
        nearbyView.pointName.text = addressBean.buildingName
        ViewUtils.setViewsVisibleIf(!hidePointName, nearbyView.pointName)
        return BitmapUtils.createBitmap(nearbyView.root)
    }

    /**
     * 地图选中地址点
     */
    private fun createSelectedPointBitmap(context: Context): Bitmap? {
        val selectedPointLayout = LayoutAddressEditMapSelectedPointBinding.inflate(
            LayoutInflater.from(context)
        )
        return BitmapUtils.createBitmap(selectedPointLayout.root)
    }

    /**
     * 获取[targetLocation]最近的[count]条地址，未传入经纬度直接取前[count]条
     *
     * @param targetLocation 请求时的经纬度
     * @param addressList    待处理的地址列表
     * @param count        取最近地址的数量
     */
    fun filterNearestAddresses(
        targetLocation: LngLatModel?,
        addressList: List<AddressBean>?,
        count: Int = 3
    ): List<AddressBean>? {
        // With no target location the list keeps its own order and at most count items are
        // returned; a null list gives null.
        if (targetLocation == null) return addressList?.take(count)

        // When the list holds count items or fewer, all are kept anyway, so it is returned
        // unsorted.
        return if (CollectionUtils.getSize(addressList) <= count) addressList
        else addressList?.sortedWith(DistanceComparator(targetLocation))?.take(count)
    }

    /**
     * 附近地址点标记option
     */
    fun buildNearbyMarker(
        context: Context,
        addressBean: AddressBean,
        hidePointName: Boolean
    ): MarkIconOptionModel? {
        // The icon is shifted up by half its height, converted to dp, e.g. a 60px tall bitmap
        // gives an offset of -30px in dp.
        val nearbyMarkerBitmap =
            createNearbyBitmap(context, addressBean, hidePointName) ?: return null
        // The id joins latitude then longitude, so two addresses at the same coordinates get the
        // same marker id.
        return MarkIconOptionModel.Builder("marker_nearby_address_point${addressBean.latitude}${addressBean.longitude}")
            .withLatLng(
                LngLatModel(
                    addressBean.longitude?.toDouble() ?: 0.0,
                    addressBean.latitude?.toDouble() ?: 0.0
                )
            )
            .withIconOffsetWithUpDown(-pxToDp(nearbyMarkerBitmap.height.toFloat().div(2)).toDouble())
            .withBitmap(nearbyMarkerBitmap)
            .build()
    }

    /**
     * 地址气泡，有仅地址和带顶部提示两种样式
     *
     * @param initLocation 与地址经纬度一致时只显示地址
     */
    fun createSelectedAddressBitmap(
        context: Context,
        addressBean: AddressBean,
        initLocation: LngLatModel,
        index: Int
    ): Bitmap? {
        val selectedAddressView = LayoutAddressEditMapSelectedAddressBinding.inflate(
            LayoutInflater.from(context)
        )
        // Exact double equality, so the compact single style is used only when the coordinates
        // match initLocation exactly.
        val inAddressComponent =
            initLocation.lat == NumberUtils.parseDouble(addressBean.latitude) &&
                initLocation.lng == NumberUtils.parseDouble(addressBean.longitude)

        // The top hint is shown only when the address differs from initLocation.
        ViewUtils.setViewsVisibleIf(!inAddressComponent, selectedAddressView.deliveryToAccurateLocation)
        // Building name is preferred and the plain address is used when it is null or empty.
        selectedAddressView.addressName.text =
            if (addressBean.buildingName.isNullOrEmpty()) {
                addressBean.address
            } else {
                addressBean.buildingName
            }

        selectedAddressView.addressName.setBackgroundResource(
            if (inAddressComponent) {
                DrawableIds.bg_map_selected_address_single
            } else {
                DrawableIds.bg_map_selected_address_with_top
            }
        )

        // The style with the top hint keeps the bubble at least 120dp wide; the single style has
        // no minimum.
        selectedAddressView.addressName.minWidth = if (inAddressComponent) {
            0
        } else {
            dpToPx(120F)
        }
        (selectedAddressView.addressIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin =
            dpToPx(8F)

        // The bitmap is drawn from the inflated view after all text, backgrounds and margins are
        // set.
        return BitmapUtils.createBitmap(selectedAddressView.root)
    }

    /**
     * 构建地图选中地址的marker
     */
    fun buildSelectedPointMarker(
        context: Context,
        addressBean: AddressBean
    ): MarkIconOptionModel? {
        // Unlike nearby markers, a missing latitude or longitude yields no marker instead of one
        // at (0, 0).
        val longitude = addressBean.longitude ?: return null
        val latitude = addressBean.latitude ?: return null
        val markerBitmap =
            createSelectedPointBitmap(context) ?: return null
        // The fixed id means every selected point marker built here shares one id.
        return MarkIconOptionModel.Builder("marker_selected_address_point")
            .withLatLng(
                LngLatModel(longitude.toDouble(), latitude.toDouble())
            )
            .withIconOffsetWithUpDown(-pxToDp(markerBitmap.height.toFloat().div(2)).toDouble())
            .withSort(10.0)
            .withBitmap(markerBitmap)
            .build()
    }
}
