/*
 * Binds a delivery-info row showing the driver's arrival remark text and arrival photo. The text
 * is gone when the remark is null or empty, and the image is shown only when StringUtil.hasContent
 * accepts the image value.
 */
package delivery

import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean
import com.ixrotix.panda.android.lib.tool.StringUtil
import com.ixrotix.panda.android.lib.tool.ViewUtil
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.tool.DisplayUtils

@StabilityInferred(parameters = 1)
class DriverRemarkBinder : QuickItemBinder<OrderDetailDeliveryInfoBean>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_order_detail_delivery_item_driver_remark
    }

    override fun convert(holder: BaseViewHolder, data: OrderDetailDeliveryInfoBean) {
        holder.setText(ViewIds.tv_delivery_value, data.arriveRemark)
        // The remark view is set to gone rather than invisible, so an empty remark takes no space
        // in the row.
        holder.setGone(ViewIds.tv_delivery_value, StringUtil.isNullOrEmpty(data.arriveRemark))
        holder.getView<ImageView>(ViewIds.iv_delivery_remark)?.apply {
            ViewUtil.setViewsVisibleIf(StringUtil.hasContent(data.arriveImage), this)
            // loadPlaceholder is called whether or not the image is visible, with
            // DisplayUtils.dpToPx(1) and 2 as its last two arguments.
            ImageLoader.loadPlaceholder(
                this@DriverRemarkBinder.context,
                this,
                data.arriveImage,
                DisplayUtils.dpToPx(1),
                2
            )
        }
    }
}
