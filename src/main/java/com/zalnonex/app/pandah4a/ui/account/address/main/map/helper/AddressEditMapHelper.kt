/*
 * Builds marker models for an address-editing map. Each marker inflates a layout binding, fills it
 * from an AddressBean and renders the root view to a Bitmap with ToolBitmap. The bitmap is then
 * wrapped in a MarkIconOptionModel with a coordinate, an id string, a vertical icon offset in dp
 * and, for the selected markers, a sort value. When rendering gives no bitmap, the model method
 * returns null. getNearestAddressPoints separately chooses which addresses to show by distance
 * from a centre point, and the class keeps no state between calls.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.map.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.basemap.map.utils.calculateDistance
import com.zalnonex.app.pandah4a.databinding.LayoutAddressEditMapNearbyPointBinding
import com.zalnonex.app.pandah4a.databinding.LayoutAddressEditMapSelectedAddressBinding
import com.zalnonex.app.pandah4a.databinding.LayoutAddressEditMapSelectedPointBinding
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.basemap.map.entity.MarkIconOptionModel
import com.ixrotix.panda.android.lib.basemap.map.utils.calculateDistance
import imaging.BitmapUtils as ToolBitmap
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * 地址编辑地图助手
 */
class AddressEditMapHelper {

    fun createNearbyAddressMarkerModel(
        context: Context,
        addressBean: AddressBean,
        hideText: Boolean = false
    ): MarkIconOptionModel? {
        // The id joins the nearby prefix with latitude and longitude, so two addresses at the same
        // coordinates get the same id; a missing coordinate is placed at 0.0.
        val markerBitmap = createNearbyAddressMarkerBitmap(context, addressBean, hideText) ?: return null

        return MarkIconOptionModel.Builder(MARKER_NEARBY_ADDRESS_POINT + addressBean.latitude + addressBean.longitude)
            .withLatLng(
                LngLatModel(
                    addressBean.longitude?.toDouble() ?: 0.0,
                    addressBean.latitude?.toDouble() ?: 0.0
                )
            )
            .withIconOffsetWithUpDown(-ToolSize.px2dp(markerBitmap.height / 2f).toDouble())
            .withBitmap(markerBitmap)
            .build()
    }

    /**
     * The name text is always set, and hideText only toggles the label's visibility, so the
     * rendered bitmap changes with the flag.
     */
    private fun createNearbyAddressMarkerBitmap(context: Context, addressBean: AddressBean, hideText: Boolean): Bitmap? {
        val viewBinding = LayoutAddressEditMapNearbyPointBinding.inflate(LayoutInflater.from(context))
        viewBinding.pointName.text = addressBean.buildingName
        ToolView.toggle(!hideText, viewBinding.pointName)
        return ToolBitmap.viewToBitmap(viewBinding.root)
    }

    /**
     * Returns null when either coordinate is missing, and the non-null assertions below rely on
     * this check; sort 10.0 is lower than the name marker's 100.0.
     */
    fun createSelectedAddressPointMarkerModel(context: Context, addressBean: AddressBean): MarkIconOptionModel? {
        if (addressBean.latitude == null || addressBean.longitude == null) {
            return null
        }
        val markerBitmap = createSelectedAddressPointMarkerBitmap(context) ?: return null
        return MarkIconOptionModel.Builder(MARKER_SELECTED_ADDRESS_POINT)
            .withLatLng(LngLatModel(addressBean.longitude!!.toDouble(), addressBean.latitude!!.toDouble()))
            .withIconOffsetWithUpDown(-ToolSize.px2dp(markerBitmap.height / 2f).toDouble())
            .withSort(10.0)
            .withBitmap(markerBitmap)
            .build()
    }

    private fun createSelectedAddressPointMarkerBitmap(
        context: Context
    ): Bitmap? {
        val viewBinding = LayoutAddressEditMapSelectedPointBinding.inflate(LayoutInflater.from(context))
        return ToolBitmap.viewToBitmap(viewBinding.root)
    }

    fun createSelectedAddressNameMarkerModel(
        context: Context,
        addressBean: AddressBean,
        latLng: LngLatModel,
        mapType: Int
    ): MarkIconOptionModel?{
        val markerBitmap = createSelectedAddressNameMarkerBitmap(context, addressBean, latLng, mapType) ?: return null
        // True when latLng differs from the bean's coordinates; a null bean coordinate also counts
        // as differing.
        val isShowAccurateLocation = !(latLng.lat == addressBean.latitude?.toDouble()
            && latLng.lng == addressBean.longitude?.toDouble())
        // Offset is minus half the bitmap height in dp, plus 8, minus 2 more when coordinates
        // match; e.g. a height giving 25 dp yields -17, or -19 when they match.
        val offset = -ToolSize.px2dp(markerBitmap.height / 2f) + 8 - (if (isShowAccurateLocation) 0 else 2)
        return MarkIconOptionModel.Builder(MARKER_SELECTED_ADDRESS_NAME)
            .withLatLng(latLng)
            .withIconOffsetWithUpDown(offset.toDouble())
            .withBitmap(markerBitmap)
            .withSort(100.0)
            .build()
    }

    fun createSelectedAddressNameMarkerBitmap(
        context: Context,
        addressBean: AddressBean,
        latLng: LngLatModel,
        mapType: Int
    ): Bitmap? {
        val viewBinding = LayoutAddressEditMapSelectedAddressBinding.inflate(LayoutInflater.from(context))

        // Same test as in the model method, so the offset there and the layout here agree.
        val isShowAccurateLocation = !(latLng.lat == addressBean.latitude?.toDouble()
                && latLng.lng == addressBean.longitude?.toDouble())
        ToolView.toggle(isShowAccurateLocation, viewBinding.deliveryToAccurateLocation)

        // Falls back to the full address when the building name is judged empty.
        val text = if (ToolText.isNullOrEmpty2(addressBean.buildingName)) addressBean.address else addressBean.buildingName
        viewBinding.addressName.text = text
        viewBinding.addressName.setBackgroundResource(
            if (isShowAccurateLocation) R.drawable.bg_map_selected_address_with_top else R.drawable.bg_map_selected_address_single
        )
        // The 120 dp minimum width applies only in the two-part layout; otherwise the label fits
        // its text.
        viewBinding.addressName.minWidth = if (isShowAccurateLocation) ToolSize.dp2px(120f) else 0

        (viewBinding.vAddressIndicator.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // The indicator margin is set before rendering, because the bitmap captures the view
            // as laid out.
            bottomMargin = ToolSize.dp2px(8f)
        }
        return ToolBitmap.viewToBitmap(viewBinding.root)
    }

    /**
     * With no centre, returns the first count entries. With count or fewer entries, returns the
     * list unsorted. Otherwise sorts by distance and keeps the nearest; e.g. five addresses with
     * count 3 keep the three closest.
     */
    fun getNearestAddressPoints(
        centerLngLatModel: LngLatModel?,
        addressList: List<AddressBean>?,
        count :Int = 3
    ) : List<AddressBean>?{
        var nearestPoints : List<AddressBean>?
        if(centerLngLatModel == null) return addressList?.take(count)
        nearestPoints = if(ToolList.getSize(addressList) <= count) addressList else addressList?.sortedBy {
            // Entries without coordinates are measured from 0.0, 0.0, and sortedBy keeps the input
            // order for equal distances.
            centerLngLatModel.calculateDistance(LngLatModel(
                it.longitude?.toDouble() ?: 0.0,
                it.latitude?.toDouble() ?: 0.0))
        }?.take(count)
        return nearestPoints
    }

    companion object {
        // 选中的位置点ture位置
        const val MARKER_SELECTED_ADDRESS_POINT = "marker_selected_address_point"

        // 选中的位置点名称
        const val MARKER_SELECTED_ADDRESS_NAME = "marker_selected_address_name"

        /**
         * Prefix for nearby-marker ids, which add each address's coordinates to it.
         */
        const val MARKER_NEARBY_ADDRESS_POINT = "marker_nearby_address_point"
    }
}

/**
 * 两点间距离（米）
 */
private fun LngLatModel.calculateDistance(other: LngLatModel): Double =
    calculateDistance(lat, lng, other.lat, other.lng)
