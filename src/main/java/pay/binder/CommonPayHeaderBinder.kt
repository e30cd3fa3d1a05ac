/*
 * Binds the header row of the payment-method list. It inflates the header layout and fills its
 * single tip text from the model's membership prices and currency, choosing between two string
 * resources on each bind.
 */
package pay.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.zalnonex.app.pandah4a.databinding.ItemPaymentMethodCommonRenewHeaderBinding
import com.zalnonex.app.pandah4a.ui.pay.order.entity.CommonPayItemHeaderModel
import com.ixrotix.panda.android.lib.tool.NumberUtils

import app.advert.PriceFormatter
import app.resources3.StringIds

class CommonPayHeaderBinder : QuickViewBindingItemBinder<CommonPayItemHeaderModel, ItemPaymentMethodCommonRenewHeaderBinding>() {
    override fun convert(
        holder: BinderVBHolder<ItemPaymentMethodCommonRenewHeaderBinding>,
        data: CommonPayItemHeaderModel
    ) {
        if(data.memberBuyPriceBean.memberBuyPrice==data.memberBuyPriceBean.memberBuyPriceRenew){
            holder.viewBinding.tvHeaderTips.text = context.getString(StringIds.check_out_pay_common_header_tips_other)
        }else{
            val tips = context.getString(StringIds.check_out_pay_common_header_tips,
                PriceFormatter.concatPriceText(data.currency,NumberUtils.toDouble(data.memberBuyPriceBean.memberBuyPrice)))
            holder.viewBinding.tvHeaderTips.text = tips
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ItemPaymentMethodCommonRenewHeaderBinding {
        return ItemPaymentMethodCommonRenewHeaderBinding.inflate(layoutInflater,parent,false)
    }

}
