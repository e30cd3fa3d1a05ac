/*
 * Binds the checkout total row: a discount line that appears only when there is a discount, and
 * the final price with a smaller currency symbol.
 */
package checkout.fee

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.TotalFeeRevisionBinderModel

class TotalFeeRevisionBinder : QuickItemBinder<TotalFeeRevisionBinderModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_checkout_total_fee_revision

    override fun convert(holder: BaseViewHolder, data: TotalFeeRevisionBinderModel) {
        with(holder) {
            // 超值购优惠金额
            setGone(ViewIds.tv_total_fee_discount, data.totalDiscount <= 0L)
            // The text is set even when the view is hidden. totalDiscount is a Long narrowed to
            // Int here before formatting.
            setText(ViewIds.tv_total_fee_discount, context.getString(StringIds.super_car_discount_amount, PriceFormatter.concatPriceTextInt(data.orderBean.currency, data.totalDiscount.toInt())))

            val sbFinalPrice = SpannableStringBuilder()
            // The currency symbol is drawn at 70% of the text size, and the formatted subtotal
            // follows it at full size.
            sbFinalPrice.append(data.orderBean.currency, RelativeSizeSpan(0.7f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            sbFinalPrice.append(PriceFormatter.formatCentsInt(data.subTotalAmount))
            setText(ViewIds.tv_total_fee_price, sbFinalPrice)
        }
    }
}
