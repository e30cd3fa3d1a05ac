/*
 * Renders the header of the renewal payment list, showing the member renewal price inside a
 * localized sentence with only the price substring recoloured. The price comes from the model's
 * memberBuyPriceBean and is formatted with the model's currency before being inserted into the
 * member_subscription_price string.
 */
package pay.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.resources3.ResourceIds
import app.resources3.StringIds
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemPaymentMethodOrderRenewHeaderBinding
import com.zalnonex.app.pandah4a.ui.pay.order.entity.SubscribePayItemHeaderModel
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.length2

/**
 * 支付方式头布局
 */
class SubscribeHeaderBinder :
    QuickViewBindingItemBinder<SubscribePayItemHeaderModel, ItemPaymentMethodOrderRenewHeaderBinding>() {

    override fun convert(
        holder: BinderVBHolder<ItemPaymentMethodOrderRenewHeaderBinding>,
        data: SubscribePayItemHeaderModel
    ) {
        val headerModel = data
        val memberPrice = NumberUtils.toDouble(headerModel.memberBuyPriceBean?.memberBuyPriceRenew)
        val price = PriceFormatter.concatPriceText(headerModel.currency, memberPrice)
        val priceTip =
            context.getString(StringIds.member_subscription_price, price)
        val spannableString = SpannableStringBuilder(priceTip)
        // The span start is found by searching the formatted sentence for the price text, so the
        // colour lands on the first place the price string appears.
        val priceStartIndex = priceTip.indexOf(price!!)
        // The span runs from priceStartIndex for length2(price) characters. For example, a price
        // found at index 6 with length 5 colours characters 6 to 10 in the theme font colour.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    ResourceIds.theme_font
                )
            ),
            priceStartIndex, priceStartIndex + length2(price), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        holder.viewBinding.tvSubscriptionPrice.text = spannableString
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPaymentMethodOrderRenewHeaderBinding {
        // attachToRoot is false because the RecyclerView attaches the header view itself.
        return ItemPaymentMethodOrderRenewHeaderBinding.inflate(layoutInflater, parent, false)
    }
}
