/*
 * Binds the checkout address row into the revised
 * LayoutCheckOutAddressDeliveryPandaRevisionBinding, writing its text views, arrow icon and row
 * background directly. bindDefault shows the chosen delivery address or a select-address prompt,
 * colouring the title according to which of the two it shows. When no address is chosen, it shows
 * the recommended address section instead. bindSpecial switches the same views to the shop's
 * pickup address with a navigation icon and a rounded background. bindDefault resets those visual
 * changes on each bind. Unlike the other address binder, this one shows the distance tip whenever
 * range text exists, with no model flag.
 */
package ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import taldemex.CheckOutItemBinder
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutAddressDeliveryPandaRevisionBinding
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.AddressBinderModel
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds

/**
 * description：地址
 */
class CheckOutRevisionAddressBinder : CheckOutItemBinder<AddressBinderModel, LayoutCheckOutAddressDeliveryPandaRevisionBinding>() {

    /**
     * No shown-once flag is involved, so the tip reappears on every bind while the address has
     * range text.
     */
    private fun bindAddressRangeTip(
        binding: LayoutCheckOutAddressDeliveryPandaRevisionBinding,
        address: DeliveryAddress,
    ) {
        if (address.addressRangeTip.hasContent()) {
            ViewUtils.setViewsVisible(binding.clDistance)
            binding.tvDistanceTip.text = address.addressRangeTip
        }
    }

    /**
     * The suppression covers the template strings that join name and phone into TextView text.
     */
    @SuppressLint("SetTextI18n")
    override fun bindDefault(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaRevisionBinding>,
        data: AddressBinderModel,
    ) {
        // Set on every bind because bindSpecial swaps in a rounded-bottom background that
        // would otherwise stay on a reused row.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ffffff))
        holder.viewBinding.apply {
            // Restores the arrow that bindSpecial replaces with the navigation icon.
            ivRightArrow.setImageResource(DrawableIds.ic_checkout_right_arrow)
            // Null when no address is chosen. This value decides the title text, its colour, the
            // info line, and whether the address tips or the recommended section are shown.
            val address: DeliveryAddress? = data.orderBean.orderOpt?.address?.optAddress
            tvAddressName.text = address?.let {
                OrderCheckoutHelper.buildAddressText(context, it)
            } ?: context.getString(StringIds.integral_select_address)

            // The select-address prompt uses c_f0840a, and a chosen address uses theme_font.
            // bindSpecial sets theme_font again for its own text.
            tvAddressName.setTextColor(ContextCompat.getColor(context, if (address == null) ResourceIds.c_f0840a else ResourceIds.theme_font))

            // Empty only when no address is chosen. A chosen address with a null name and phone
            // still yields a single space.
            val addressInfo = if (address == null) "" else "${nullToEmpty(address.addConnName)} ${nullToEmpty(address.addConnTel)}"
            tvAddressInfo.text = addressInfo
            // Hidden when addressInfo is empty, which covers the no-address case.
            ViewUtils.setViewsVisibleIf(addressInfo.hasContent(), tvAddressInfo)

            // The elvis branch runs only when address is null, because this let block ends in an
            // if statement and returns Unit.
            address?.let {
                bindAddressRangeTip(holder.viewBinding, it)
                if (it.nonLocalNumberTip.hasContent()) {
                    ViewUtils.setViewsVisible(holder.viewBinding.clNonLocalPhone)
                    holder.viewBinding.tvNonLocalPhone.text = it.nonLocalNumberTip
                }
            } ?: data.orderBean.orderOpt?.address?.recommendAddress?.let { recommendAddress ->
                holder.viewBinding.clAddressContent.visibility = View.VISIBLE
                holder.viewBinding.tvAddressTipName.text = recommendAddress.addLocation
                holder.viewBinding.tvAddressTipDetail.text = "${recommendAddress.addConnName} ${recommendAddress.addConnTel}"
            }
        }
    }

    /**
     * Hides the three optional sections. bindDefault re-shows each one only when its tip text or
     * recommended address exists.
     */
    override fun bindCommon(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaRevisionBinding>,
        data: AddressBinderModel,
    ) {
        ViewUtils.setViewsGone(
            holder.viewBinding.clAddressContent,
            holder.viewBinding.clNonLocalPhone,
            holder.viewBinding.clDistance,
        )
    }

    override fun bindSpecial(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutCheckOutAddressDeliveryPandaRevisionBinding>,
        data: AddressBinderModel,
    ) {
        holder.viewBinding.apply {
            // bindDefault restores the right-arrow icon.
            ivRightArrow.setImageResource(DrawableIds.ic_checkout_address_take_self_navigation)
            tvAddressName.setText(StringIds.check_out_take_self_shop_address)
            tvAddressName.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font))
            // Forced visible because bindDefault hides this line when no address is chosen.
            ViewUtils.setViewsVisibleIf(true, tvAddressInfo)
            // Empty when the shop or its address is missing.
            tvAddressInfo.text = data.orderBean.shop?.shopAddress?.addLocation.orEmpty()
            // bindDefault replaces this rounded-bottom background with plain white.
            holder.itemView.setBackgroundResource(DrawableIds.bg_ffffff_bottom_radius_12)
        }
    }

    /**
     * Inflates without attaching to parent, leaving attachment to the list.
     */
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ) = LayoutCheckOutAddressDeliveryPandaRevisionBinding.inflate(layoutInflater, parent, false)

}
