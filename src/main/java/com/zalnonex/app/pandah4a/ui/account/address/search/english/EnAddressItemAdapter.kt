/*
 * Binds each AddressBean to a search result row with its building name and its address from
 * getAddress(). The row's edit icon is hidden on every bind, so it never appears in this list
 * whatever visibility the layout gives it.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.english

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import resources.R

/**
 * @description：英文地址搜索结果列表
 */
class EnAddressItemAdapter :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_recycler_en_address_item) {

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        ViewUtils.setViewsVisibleIf(false, holder.getView<View>(R.id.iv_edit))
        holder.setText(R.id.tv_building_name, item.buildingName)
        holder.setText(R.id.tv_address, item.getAddress())
    }
}
