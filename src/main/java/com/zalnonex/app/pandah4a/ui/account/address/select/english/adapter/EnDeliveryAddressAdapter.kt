/*
 * Binds each DeliveryAddress to a list row made of a title with an optional label prefix, a
 * secondary address line, an edit icon and a label icon. The two constructor flags apply to the
 * whole list: hideEdit hides the edit icon, and highlightSelected shades the row whose id matches
 * the stored home selection and swaps its label icon. Taps on the edit icon are registered as
 * child clicks for the host to handle.
 */
package com.zalnonex.app.pandah4a.ui.account.address.select.english.adapter

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.qualalix.AppPreferences
import app.advert.AppStartupHelper

class EnDeliveryAddressAdapter(private val hideEdit: Boolean = false, private val highlightSelected: Boolean = false) :
    BaseQuickAdapter<DeliveryAddress, BaseViewHolder>(R.layout.item_recycler_en_address_item) {
    init {
        addChildClickViewIds(R.id.iv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: DeliveryAddress) {
        // The building name is the preferred title. If it has no content, the location is used as
        // the title, and tv_address is then hidden so the location is not shown twice.
        val addressTitle =
            if (StringUtils.hasContent(item.buildingName)) {
                item.buildingName
            } else {
                item.addLocation
            }
        holder.setText(R.id.tv_building_name, SpannableStringBuilder().apply {
            // An addTag of 0 means no label. Otherwise the label text and the point separator come
            // before the title.
            if (item.addTag != 0) {
                append(context.getString(AppStartupHelper.getAddressLabelRes(item.addTag)))
                append(context.getString(R.string.point))
            }
            append(addressTitle)
        })
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(item.buildingName), holder.getView(R.id.tv_address))
        holder.setText(R.id.tv_address, item.addLocation)

        ViewUtils.setViewsVisibleIf(hideEdit.not(), holder.getView(R.id.iv_edit))
        // The address matching the stored home selection is highlighted when enabled.
        val isSelected = highlightSelected && item.addressId.toInt() == AppPreferences.getInstance().getKeyHomeSelAddressId()
        // The background and icon are set on every bind, so a recycled row does not keep a
        // previous row's highlight.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, if (isSelected) R.color.c_f1f1f1 else R.color.c_00000000))

        holder.setImageResource(
            R.id.iv_label,
            if (isSelected) {
                R.drawable.ic_en_address_item_sel_label
            } else {
                R.drawable.ic_en_address_item_label
            }
        )
    }
}
