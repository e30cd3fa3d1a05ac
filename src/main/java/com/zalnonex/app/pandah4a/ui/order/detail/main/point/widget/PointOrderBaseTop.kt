/*
 * Abstract top section of the point order detail. It uses one shared outer layout and inflates a
 * subclass's inner layout into cl_order_top_bottom. It then binds the status, pickup time, date,
 * pickup point name and the copy-address action. The shop logo opens a map chooser, and the logo
 * image and distance are set as well. Subclasses supply getInnerLayoutId and must call
 * super.onBindView, since the inner views only exist after that inflation.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.order.detail.main.widget.holder.WidgetViewHolder
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.image.ImageLoader
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.white.lib.utils.ToastUtil
import app.advert.MapNavigator
import transform.RoundedCornersTransform as RoundedCornersTransformation

@StabilityInferred(parameters = 0)
abstract class PointOrderBaseTop : BasePointOrderWidget() {
    /**
     * Final, so every subclass shares this outer layout and can vary only the inner part.
     */
    final override fun getLayoutRes(): Int {
        return LayoutIds.layout_component_point_top_base_common
    }

    @CallSuper
    override fun onBindView(holder: WidgetViewHolder) {
        // Inflating with a non-null root attaches the inner layout to the container, so the
        // subclass's views exist before it binds them.
        activity.layoutInflater.inflate(getInnerLayoutId(), holder.getView<ViewGroup>(ViewIds.cl_order_top_bottom))
        this.bindTopInfo(holder)
    }

    abstract fun getInnerLayoutId(): Int

    private fun bindTopInfo(holder: WidgetViewHolder) {

        // The date line starts hidden and is shown only when dateStr is non-empty.
        holder.setGone(ViewIds.tv_data_time, true)

        holder.setText(ViewIds.tv_status, orderBean.orderStatusValue)
        holder.setText(ViewIds.tv_point_time, buildPickupTimeText())
        if (!TextUtils.isEmpty(orderBean.dateStr)) {
            holder.setGone(ViewIds.tv_data_time, false)
            holder.setText(ViewIds.tv_data_time, orderBean.dateStr)
        }

        // The name comes from the lazily cached fixPointTime and is prefixed with the
        // pickup-address string.
        holder.setText(ViewIds.tv_point_name, getStringRes(StringIds.get_food_address) + fixPointTime?.fixPointName)
        holder.getView<View>(ViewIds.tv_copy).setOnClickListener {
            copyFixPointAddress()
        }
        holder.getView<View>(ViewIds.iv_shop_logo).setOnClickListener {
            openMapDialog()
        }

        this.bindShopLogo(holder)
    }

    /**
     * Status 26 takes precedence over the time window. Otherwise start and end are joined with a
     * dash; for example 11:30 and 12:30 give "11:30-12:30" inside the formatted string. Without a
     * fixPointTime the result is empty.
     */
    private fun buildPickupTimeText(): String {
        val fixPointTime = orderBean.fixPointTime
        val orderProgressLatest = orderBean.orderProgressLatest
        // order status 26: the food can already be picked up
        if (orderProgressLatest != null && orderProgressLatest.orderStatus == 26) {
            return getStringRes(StringIds.get_food_can_get)
        }
        return if (fixPointTime != null) {
            getFormattedString(StringIds.get_food_can_get_time, fixPointTime.startTime + "-" + fixPointTime.endTime)
        } else {
            ""
        }
    }

    /**
     * Does nothing when fixPointTime is null; the toast appears only from the clipboard helper's
     * success callback.
     */
    private fun copyFixPointAddress() {
        fixPointTime?.let {
            copyToClipboard(activity, it.fixPointLocation) {
                showCopySuccess()
            }
        }
    }

    private fun showCopySuccess() {
        ToastUtil.showResMsg(StringIds.copy_success)
    }

    /**
     * Offers a one-entry list dialog, and its result opens the map at the fix point's latitude and
     * longitude. The bean is read from the LiveData at tap time, and a null value throws there.
     * The map opens only when the result code is 2052, data is non-null and the bean has a
     * fixPoint.
     */
    private fun openMapDialog() {
        val list = mutableListOf<CanCancelListModel>()
        val fragmentManager = activity.supportFragmentManager
        val orderModel = widgetState.orderModelLive.value
        val bean = orderModel!!.bean

        list.add(CanCancelListModel(1, getStringRes(StringIds.fix_point_google_map)))
        naviService.navigateForResult("/app/ui/other/dialog/list/CanCancelListDialogFragment", CanCancelListViewParams(list)) { _, resultCode, data ->
            if (resultCode == 2052 && data != null) {
                bean.fixPoint?.let {
                    MapNavigator.openMapOrPrompt(context.activity, it.lat, it.lng, "")
                }
            }
        }
    }

    /**
     * Without a fixPoint neither the logo nor the distance is set. With one, the first image from
     * fixPointImageListShow is loaded with 5dp rounded corners and a placeholder, and the distance
     * is set even when there is no image.
     */
    private fun bindShopLogo(holder: WidgetViewHolder) {
        val fixPoint = orderBean.fixPoint
        if (fixPoint != null) {
            if (fixPoint.fixPointImageListShow != null && fixPoint.fixPointImageListShow!!.size > 0) {
                ImageLoader.getInstance().forView(holder.itemView)
                    .transform(RoundedCornersTransformation(dpToPx(5f), 0))
                    .placeholder(DrawableIds.ic_default_empty_logo)
                    .load(fixPoint.fixPointImageListShow!![0])
                    .into(holder.getView<View>(ViewIds.iv_shop_logo) as ImageView)
            }
            val distanceShow = orderBean.distanceShow
            holder.setText(ViewIds.tv_distance, distanceShow)
        }
    }


    /**
     * Read from orderBean on first access and cached, so later orderBean updates from the LiveData
     * do not change it.
     */
    val fixPointTime: FixPointTime? by lazy {
        orderBean.fixPointTime
    }
}
