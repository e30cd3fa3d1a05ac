/*
 * Fills one checkout address row from a DeliveryAddress: the detail text comes from
 * OrderCheckoutHelper, and the contact name and phone are joined by a space.
 */
package app.checkout.address

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.ixrotix.panda.android.lib.tool.hasContent

class DeliveryAddressBinder(private val selectedAddressId: Long) :
    QuickItemBinder<DeliveryAddress>() {

    /**
     * Layout id of this binder.
     */
    override fun getLayoutId(): Int = LayoutIds.item_recycler_check_out_address

    /**
     * Populates views for the given data item.
     *
     * @param holder viewHolder.
     * @param data   data item to bind.
     */
    override fun convert(holder: BaseViewHolder, data: DeliveryAddress) {
        holder.setText(ViewIds.tv_address_detail, OrderCheckoutHelper.buildAddressText(context, data))
        holder.setText(ViewIds.tv_address_tel, data.addConnName.plus(" ").plus(data.addConnTel))

        // The row is compared with the id given at construction, so showing a different selection
        // needs a new binder and a rebind.
        holder.setImageResource(
            ViewIds.iv_select_status,
            if (selectedAddressId == data.addressId) DrawableIds.ic_location_address_select else DrawableIds.ic_location_address_normal
        )
        // inRange 1 hides the mask; any other value, such as 0, leaves the mask over the row.
        holder.setGone(ViewIds.v_mask, data.inRange == 1)

        // All three conditions must hold. For example, a row with flag 1 and inRange 0 keeps the
        // tip group hidden.
        val showNotUpstairsTip = data.noUpstairsFlag == 1  && data.inRange == 1 && data.noUpstairsTip.hasContent()
        holder.setGone(ViewIds.group_no_upstairs, !showNotUpstairsTip)
        if (showNotUpstairsTip) {
            // Text is set only while the group is visible, so a recycled holder keeps its old tip
            // text behind the hidden group.
            holder.setText(ViewIds.tv_no_upstairs_tip, data.noUpstairsTip)
        }
    }
}
