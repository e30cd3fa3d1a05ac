/*
 * Binds each DeliveryAddress to one row of the address list layout, writing a one-line address and
 * a name-and-phone line, and registers the edit icon so the host can react to taps on it apart
 * from taps on the row.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.adapter

import android.text.SpannableStringBuilder
import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.StringUtils

/**
 * 收货地址列表适配器
 *
 */
class AddressListAdapter : BaseQuickAdapter<DeliveryAddress, BaseViewHolder>(LayoutIds.item_recycler_address_list) {
    init {
        addChildClickViewIds(ViewIds.iv_edit)
    }

    private fun setDeliveryLocation(helper: BaseViewHolder, address: DeliveryAddress) {
        val sb = SpannableStringBuilder()
        // 标签存在时
        if (address.addTag != 0) {
            val addTag = context.getString(AppStartupHelper.getAddressLabelRes(address.addTag))
            sb.append(addTag).append(context.getString(StringIds.point))
        }
        // Null parts become empty strings, so gaps keep their spaces: location "A", null house
        // number and postcode "B" give "A  B".
        sb.append(StringUtils.nullToEmpty(address.addLocation))
            .append(" ").append(StringUtils.nullToEmpty(address.addHouseNum))
            .append(" ").append(StringUtils.nullToEmpty(address.addPostCode))

        helper.setText(ViewIds.tv_address, sb)
    }

    override fun convert(holder: BaseViewHolder, address: DeliveryAddress) {
        setDeliveryLocation(holder, address)
        holder.setText(ViewIds.tv_name_tel, address.addConnName + " " + address.addConnTel)
    }
}
