package com.zalnonex.app.pandah4a.ui.other.start.address.adapter

import android.widget.TextView
import app.resources3.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.other.start.address.entity.CityLocationModel

/**
 * The city grid of the address authorization page: one cell per city, showing its name. Clicks
 * reach the page through the item click listener, which reads the city back by position.
 */
class AddressAuthorizationAdapter :
    BaseQuickAdapter<CityLocationModel, BaseViewHolder>(LayoutIds.item_recycler_address_authorization_city) {

    override fun convert(holder: BaseViewHolder, item: CityLocationModel) {
        // The item layout is a single TextView, so the row view itself shows the name.
        (holder.itemView as TextView).text = item.cityName
    }
}
