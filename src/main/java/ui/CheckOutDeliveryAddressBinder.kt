/*
 * Binds the checkout address row into a LayoutCheckOutAddressDeliveryPandaBinding, filling the
 * reusable addressInfoLayout with icons, a title and a description. bindDefault shows the chosen
 * delivery address from orderOpt. When no address is chosen, it shows the recommended address in a
 * separate section instead. bindSpecial shows the shop's pickup address in the same layout.
 * bindCommon hides the distance, non-local phone and recommended-address sections, and bindDefault
 * re-shows each one only when its data exists. The distance tip also depends on a flag in
 * CustomCheckOutModel, which this binder clears once the tip is shown.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import taldemex.CheckOutItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutAddressDeliveryPandaBinding
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import app.resources3.DrawableIds
import app.resources3.StringIds

/**
 * description：快递地址
 */
class CheckOutDeliveryAddressBinder : CheckOutItemBinder<AddressBinderModel, LayoutCheckOutAddressDeliveryPandaBinding>() {

    /**
     * The tip needs both range text and the model's isShowDistanceTip flag. Clearing the flag
     * means any later call with the same model skips the tip, even if the address still has range
     * text.
     */
    private fun bindAddressRangeTip(
        binding: LayoutCheckOutAddressDeliveryPandaBinding,
        address: DeliveryAddress,
        model: CustomCheckOutModel,
    ) {
        if (address.addressRangeTip.hasContent() && model.isShowDistanceTip) {
            model.isShowDistanceTip = false
            ViewUtils.setViewsVisible(binding.clDistance)
            binding.tvDistanceTip.text = address.addressRangeTip
        }
    }

    /**
     * The title and description are first reset to the select-address prompt and an empty string.
     * They are overwritten only when optAddress exists. The elvis fallback runs only when the
     * optAddress chain is null, because the let block ends in an if statement and so returns
     * non-null Unit.
     */
    override fun bindDefault(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaBinding>,
        data: AddressBinderModel,
    ) {
        holder.viewBinding.addressInfoLayout.apply {
            setTopLineVisible(true)
            setLeftDrawableResource(DrawableIds.ic_checkout_address)
            setRightDrawableResource(DrawableIds.ic_checkout_address_more)
            setTitleTextStringRes(StringIds.integral_select_address)
            setDescText("")
            data.orderBean.orderOpt?.address?.optAddress?.let { address ->
                setTitleTextSpan(OrderCheckoutHelper.buildAddressText(context, address))
                // nullToEmpty keeps nulls out of the text. A missing phone leaves the name
                // followed by a trailing space.
                setDescText(nullToEmpty(address.addConnName) + " " + nullToEmpty(address.addConnTel))
                bindAddressRangeTip(holder.viewBinding, address, data.orderBean.customCheckOutModel)
                if (address.nonLocalNumberTip.hasContent()) {
                    ViewUtils.setViewsVisible(holder.viewBinding.clNonLocalPhone)
                    holder.viewBinding.tvNonLocalPhone.text = address.nonLocalNumberTip
                }
            } ?: data.orderBean.orderOpt?.address?.recommendAddress?.let { address ->
                holder.viewBinding.clAddressContent.visibility = View.VISIBLE
                holder.viewBinding.tvAddressTipName.text = address.addLocation
                holder.viewBinding.tvAddressTipDetail.text = "${address.addConnName} ${address.addConnTel}"
            }
        }
    }

    override fun bindCommon(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaBinding>,
        data: AddressBinderModel,
    ) {
        // bindDefault only ever makes these sections visible, and this is where they are hidden
        // again.
        ViewUtils.setViewsGone(
            holder.viewBinding.clAddressContent,
            holder.viewBinding.clNonLocalPhone,
            holder.viewBinding.clDistance,
        )
    }

    override fun bindSpecial(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaBinding>,
        data: AddressBinderModel,
    ) {
        holder.viewBinding.addressInfoLayout.apply {
            setTopLineVisible(false)
            setLeftDrawableResource(DrawableIds.ic_checkout_address_take_self)
            setRightDrawableResource(DrawableIds.ic_checkout_address_take_self_navigation)
            // The qualified this picks the binder's context rather than the layout's, which a bare
            // context would resolve to inside apply.
            setTitleText(this@CheckOutDeliveryAddressBinder.context.getString(StringIds.check_out_take_self_shop_address))
            // Falls back to an empty description when the shop or its address is missing.
            setDescText(data.orderBean.shop?.shopAddress?.addLocation.orEmpty())
        }
    }

    /**
     * Inflates without attaching to parent, leaving attachment to the list.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = LayoutCheckOutAddressDeliveryPandaBinding.inflate(layoutInflater, parent, false)

}
