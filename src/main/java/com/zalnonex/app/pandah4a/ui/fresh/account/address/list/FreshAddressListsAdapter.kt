/*
 * Binds each DeliveryAddress row: contact, phone, tag, address, and postcode or building line.
 * Rows whose inRange is not 1 get grey text and a disabled icon. The selected id given at
 * construction marks one row as checked and is never changed afterwards. When addTag is non-zero,
 * the address text is indented on its first line by the tag view's width plus 3dp, measured in a
 * post after layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list

import app.address.tag.AddressTagHelper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.dpToPxWithContext
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds

/**
 * PF 收货地址列表适配器：选中与配送范围状态。
 */
@StabilityInferred(parameters = 1)
class FreshAddressListsAdapter(selectedAddressId: Long) :
    BaseQuickAdapter<DeliveryAddress, BaseViewHolder>(LayoutIds.item_recycler_fresh_address_list) {
    private val selectedAddressId: Long

    /**
     * LeadingMarginSpan.Standard(first, rest) indents only the first line, so wrapped lines start
     * under the tag. For example, with a 120px tag and a 3dp margin at density 2, the first line
     * gets 126px.
     */
    private fun indentText(indent: Int, s: String): SpannableString {
        val string = SpannableString(s)
        string.setSpan(
            LeadingMarginSpan.Standard(indent + dpToPxWithContext(context, 3f), 0),
            0,
            s.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        return string
    }

    private fun setAddressText(helper: BaseViewHolder, addressBean: DeliveryAddress) {
        helper.setTextColorRes(
            ViewIds.tv_address, if (addressBean.inRange == 1) ResourceIds.m_base_c_1a1a1a else ResourceIds.c_999999,
        )
        // Stores the bound bean on the view so the posted callback can tell whether the row was
        // recycled in the meantime.
        helper.getView<View>(ViewIds.tv_address).setTag(ViewIds.tv_address, addressBean)
        // With addTag 0 the text is set directly with no margin.
        if (addressBean.addTag == 0) {
            helper.setText(ViewIds.tv_address, addressBean.addLocation)
        } else {
            val view = helper.getView<View>(ViewIds.tv_tag)
            // Deferred so that view.width reflects the tag text set by bindTag in convert, rather
            // than a stale or zero width.
            view.post {
                // A row rebound to another address before this runs keeps that address's text.
                if (helper.getView<View>(ViewIds.tv_address).getTag(ViewIds.tv_address) !== addressBean) {
                    return@post
                }
                val width = view.width
                val addLocation = addressBean.addLocation
                val string = indentText(width, addLocation)
                helper.getView<TextView>(ViewIds.tv_address).text = string
            }
        }
    }

    private fun setPostcodeBuildName(context: BaseViewHolder, addressBean: DeliveryAddress) {
        val string = AddressTagHelper.joinNonEmpty(
            addressBean.addPostCode,
            addressBean.buildingNameExt,
            addressBean.addHouseNum,
            "   ",
        )
        // The trim drops leading and trailing characters at or below space, which removes the
        // spacer text when outer parts are empty.
        context.setText(ViewIds.tv_postcode_build_name, string.trim { it <= ' ' })
        context.setTextColorRes(
            ViewIds.tv_postcode_build_name,
            if (addressBean.inRange == 1) ResourceIds.m_base_c_1a1a1a else ResourceIds.c_999999,
        )
    }

    private fun setSelectStatus(helper: BaseViewHolder, addressBean: DeliveryAddress) {
        val view = helper.getView<ImageView>(ViewIds.iv_select_status)
        // The checked or normal icon is set first and then overridden, so a selected but
        // undeliverable address still shows the disabled icon.
        view.setImageResource(if (selectedAddressId == addressBean.addressId) DrawableIds.ic_cart_select_checked else DrawableIds.ic_cart_select_normal)
        if (addressBean.inRange != 1) {
            view.setImageResource(DrawableIds.ic_address_can_not_check)
        }
    }

    override fun convert(holder: BaseViewHolder, addressBean: DeliveryAddress) {
        setPostcodeBuildName(holder, addressBean)
        holder.setText(ViewIds.tv_contact, AddressTagHelper.ellipsize(addressBean.addConnName))
        holder.setText(ViewIds.tv_contact_phone, addressBean.addConnTel)
        // Must run before setAddressText, whose posted callback measures the tag view.
        AddressTagHelper.bindTag(holder.getView(ViewIds.tv_tag), addressBean)
        setAddressText(holder, addressBean)
        setSelectStatus(holder, addressBean)
    }

    init {
        this.selectedAddressId = selectedAddressId
    }
}
