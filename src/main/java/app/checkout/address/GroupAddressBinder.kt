package app.checkout.address

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress

/**
 * 外卖地址列表 Binder
 */
class GroupAddressBinder : QuickItemBinder<DeliveryAddress>() {

    /** 选中的地址 id */
    private var selectedAddressId: Long = 0

    /**
     * Layout id of this binder.
     */
    override fun getLayoutId(): Int = LayoutIds.item_recycler_group_address

    /**
     * Populates views for the given data item.
     *
     * @param holder viewHolder.
     * @param data   data item to bind.
     */
    override fun convert(holder: BaseViewHolder, data: DeliveryAddress) {
        holder.setImageResource(
                ViewIds.iv_check,
                if (selectedAddressId == data.addressId) DrawableIds.ic_location_address_select else DrawableIds.ic_location_address_normal
        )
        // Falls back to addLocation when addressAppShow is null or empty.
        holder.setText(ViewIds.tv_address, if (data.addressAppShow.isNullOrEmpty())  data.addLocation else data.addressAppShow)
        // The divider is hidden when the adapter position equals data.size - 1; with 4 items,
        // position 3 has no line.
        holder.setGone(ViewIds.line, adapter.getItemPosition(data) == this.data.size - 1)
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their icon until rebound.
     */
    fun setSelectedAddressId(addressId: Long) {
        selectedAddressId = addressId
    }
}
