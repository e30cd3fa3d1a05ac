/*
 * Binds each AddressBean to a row of the location list: the title is the building name, the body
 * is the address, and the status icon switches between the selected and normal drawables according
 * to isSelected.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean

import app.resources3.DrawableIds as DrawableRes
import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes

class LocationAddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(
    LayoutRes.item_recycler_location_address
) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        holder.setText(IdRes.tv_title, item.buildingName)
            .setText(IdRes.tv_content, item.address)
        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // state.
        holder.getView<ImageView>(IdRes.iv_select_status).apply {
            setImageResource(
                if (item.isSelected) {
                    DrawableRes.ic_location_address_select
                } else {
                    DrawableRes.ic_location_address_normal
                }
            )
        }
    }
}
