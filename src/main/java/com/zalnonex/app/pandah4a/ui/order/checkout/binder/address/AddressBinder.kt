/*
 * Binds the checkout address row for self-pickup and delivery orders into one reusable view
 * binding. convertFirst hides the three optional sections (address suggestion, non-local phone
 * note and distance note), and the delivery path only ever reveals them. Self-pickup shows the
 * shop's location. Delivery shows the chosen address with its contact line, or offers a
 * recommended address when none is chosen. The distance note is gated by a flag on the shared
 * CustomCheckOutModel, so it appears at most once.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.address

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutAddressDeliveryPandaBinding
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
class AddressBinder : BaseCheckOutItemBinder<AddressBinderModel, LayoutCheckOutAddressDeliveryPandaBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): LayoutCheckOutAddressDeliveryPandaBinding {
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        return LayoutCheckOutAddressDeliveryPandaBinding.inflate(layoutInflater, parent, false)
    }

    override fun convertFirst(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaBinding>,
        data: AddressBinderModel
    ) {
        holder.viewBinding.run {
            // Nothing else in this binder hides these sections, so this reset keeps a recycled row
            // from carrying one over from an earlier bind.
            ToolView.hideView(clAddressContent, clNonLocalPhone, clDistance)
        }
    }

    override fun convertCalsaTec(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaBinding>,
        data: AddressBinderModel
    ) {
        holder.viewBinding.addressInfoLayout.setTopLineVisible(false)
        holder.viewBinding.addressInfoLayout.setLeftDrawableResource(R.drawable.ic_checkout_address_take_self)
        holder.viewBinding.addressInfoLayout.setRightDrawableResource(R.drawable.ic_checkout_address_take_self_navigation)

        holder.viewBinding.addressInfoLayout.setTitleText(context.getString(R.string.check_out_take_self_shop_address))
        // Falls back to an empty string when the shop, its address or the location text is
        // missing, so the description is always overwritten.
        holder.viewBinding.addressInfoLayout.setDescText(data.orderBean.shop?.shopAddress?.addLocation ?: "")
    }

    override fun convertDelivery(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaBinding>,
        data: AddressBinderModel
    ) {
        // The title and description are first reset to the select-address prompt and blank text.
        // They are then overwritten only when a chosen address exists, so an empty row never shows
        // stale details.
        holder.viewBinding.addressInfoLayout.apply {
            setTopLineVisible(true)
            setLeftDrawableResource(R.drawable.ic_checkout_address)
            setRightDrawableResource(R.drawable.ic_checkout_address_more)
            setTitleTextStringRes(R.string.integral_select_address)
            setDescText("")
            // The lambda ends in an if statement and yields Unit, so the elvis branch runs only
            // when optAddress itself is null.
            data.orderBean.orderOpt?.address?.optAddress?.let { address ->
                setTitleTextSpan(BusinessCheckOutOrder.createAddressDetailValue(context, address) as Spannable)
                setDescText("${ToolText.getSafeText(address.addConnName)} ${ToolText.getSafeText(address.addConnTel)}")
                // This is called on every delivery bind, but the helper clears its flag, so the
                // tip appears at most once per model.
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
    }

    /**
     * 处理距离时 提醒 只有第一次可以显示
     */
    private fun processDistanceTip(
        binding: LayoutCheckOutAddressDeliveryPandaBinding,
        address: DeliveryAddress,
        customCheckOutModel: CustomCheckOutModel
    ) {
        // Both conditions must hold. Clearing isShowDistanceTip before showing means a later call
        // with the same model changes nothing.
        if (ToolText.isNotEmpty2(address.addressRangeTip) && customCheckOutModel.isShowDistanceTip) {
            customCheckOutModel.isShowDistanceTip = false
            ToolView.showView(binding.clDistance)
            binding.tvDistanceTip.text = address.addressRangeTip
        }
    }

}
