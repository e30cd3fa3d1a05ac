/*
 * Binds the revised checkout address row, which has a name line, an info line and a right arrow.
 * Each branch sets the row background, arrow icon, name text and colour itself, so a recycled view
 * never keeps the other mode's styling. convertFirst hides the optional suggestion, non-local
 * phone and distance sections, which the delivery branch can only reveal. Unlike the other address
 * binder, this one shows the distance note on every bind while the address has range text.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutAddressDeliveryPandaRevisionBinding
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.BaseCheckOutItemBinder
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressBinderModel
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @Description 订单地址
 */
class AddressRevisionBinder : BaseCheckOutItemBinder<AddressBinderModel, LayoutCheckOutAddressDeliveryPandaRevisionBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutCheckOutAddressDeliveryPandaRevisionBinding {
        return LayoutCheckOutAddressDeliveryPandaRevisionBinding.inflate(layoutInflater, parent, false)
    }

    override fun convertFirst(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaRevisionBinding>, data: AddressBinderModel) {
        holder.viewBinding.run {
            // This resets the sections that the delivery branch may show; nothing else here hides
            // them.
            ToolView.hideView(clAddressContent, clNonLocalPhone, clDistance)
        }
    }

    override fun convertCalsaTec(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaRevisionBinding>, data: AddressBinderModel) {
        // Self-pickup shows the navigation icon and a fixed title in the theme font colour.
        holder.viewBinding.ivRightArrow.setImageResource(R.drawable.ic_checkout_address_take_self_navigation)
        holder.viewBinding.tvAddressName.setText(R.string.check_out_take_self_shop_address)
        holder.viewBinding.tvAddressName.setTextColor(ContextCompat.getColor(context, R.color.theme_font))
        // The info line is forced visible because the delivery branch may have hidden it on an
        // earlier bind of this view.
        ToolView.toggle(true, holder.viewBinding.tvAddressInfo)
        holder.viewBinding.tvAddressInfo.setText( data.orderBean.shop?.shopAddress?.addLocation ?: "" )
        // Self-pickup uses rounded bottom corners; the delivery branch replaces this drawable with
        // a plain background colour.
        holder.itemView.setBackgroundResource(R.drawable.bg_ffffff_bottom_radius_12)

    }

    override fun convertDelivery(holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaRevisionBinding>, data: AddressBinderModel) {
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ffffff))
        holder.viewBinding.ivRightArrow.setImageResource(R.drawable.ic_checkout_right_arrow)
        val address = data.orderBean.orderOpt?.address?.optAddress
        // With an address, the name line shows the formatted address detail. Without one, it shows
        // the select-address prompt, drawn in c_f0840a instead of the theme font colour.
        holder.viewBinding.tvAddressName.text = address?.let { BusinessCheckOutOrder.createAddressDetailValue(context, address) }?: context.getString(R.string.integral_select_address)
        holder.viewBinding.tvAddressName.setTextColor(ContextCompat.getColor(context, if (address == null) {
            R.color.c_f0840a
        } else {
            R.color.theme_font
        }))

        // This is empty when no address is chosen, which the toggle below uses to hide the info
        // line.
        var userNameAndPhone = address?.let { "${ToolText.getSafeText(address.addConnName)} ${ToolText.getSafeText(address.addConnTel)}" } ?: ""
        holder.viewBinding.tvAddressInfo.setText(userNameAndPhone)
        ToolView.toggle(ToolText.isNotEmpty2(userNameAndPhone),holder.viewBinding.tvAddressInfo)

        // apply returns the address itself, so the elvis branch runs only when no address was
        // chosen. In that case it shows a recommended address if one exists.
        address?.apply {
            processDistanceTip(
                holder.viewBinding,
                address,
                data.orderBean.customCheckOutModel
            )
            if (ToolText.isNotEmpty2(address.nonLocalNumberTip)) {
                ToolView.showView(holder.viewBinding.clNonLocalPhone)
                holder.viewBinding.tvNonLocalPhone.text = address.nonLocalNumberTip
            }
        } ?: let {
            data.orderBean.orderOpt?.address?.recommendAddress?.let { recommendAddress ->
                holder.viewBinding.clAddressContent.visibility = View.VISIBLE
                holder.viewBinding.tvAddressTipName.text = recommendAddress.addLocation
                holder.viewBinding.tvAddressTipDetail.text =
                    "${recommendAddress.addConnName} ${recommendAddress.addConnTel}"
            }
        }
    }

    /**
     * 处理距离提醒
     */
    private fun processDistanceTip(
        binding: LayoutCheckOutAddressDeliveryPandaRevisionBinding,
        address: DeliveryAddress,
        customCheckOutModel: CustomCheckOutModel
    ) {
        // No once-only flag is checked here, so the note reappears on each bind while
        // addressRangeTip passes isNotEmpty2.
        if (ToolText.isNotEmpty2(address.addressRangeTip)) {
            ToolView.showView(binding.clDistance)
            binding.tvDistanceTip.text = address.addressRangeTip
        }
    }

}
