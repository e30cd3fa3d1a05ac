/*
 * Renders a coupon row: name, validity, a large price line and a threshold line. bindPrice and
 * bindThreshold both branch on red packet type 12, which shows a discount rate instead of a fixed
 * amount.
 */
package obrato.coupon

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.RedInfoBean
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToCouponBinderModel
import com.ixrotix.panda.android.lib.tool.DoubleUtils

class ObraToCouponBinder : QuickItemBinder<ObraToCouponBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_red_store_coupon
    }

    override fun convert(holder: BaseViewHolder, obraToCouponBinderModel: ObraToCouponBinderModel) {
        val redInfo = obraToCouponBinderModel.getRedInfoBean()

        holder.setText(ViewIds.tv_name, redInfo.getRedPacketName())
        holder.setText(ViewIds.tv_time, redInfo.getValid())
        val tvPrice = holder.getView<TextView>(ViewIds.tv_price)
        bindPrice(tvPrice, redInfo)
        val tvThreshold = holder.getView<TextView>(ViewIds.tv_threshold)
        bindThreshold(tvThreshold, redInfo)
    }

    private fun bindPrice(tvPrice: TextView, redInfo: RedInfoBean) {
        // The size is reset on each bind; the spans below shrink parts of the text against this 28
        // base.
        tvPrice.textSize = 28f
        val priceBuilder = SpannableStringBuilder()
        // Type 12 coupons show a discount rate instead of a fixed amount
        if (redInfo.getRedPacketType() == 12) {
            val numberWithPercent = DiscountTextFormatter.formatNumberWithPercent(redInfo.getDiscountRate())
            priceBuilder.append(context.getString(StringIds.discount, numberWithPercent))
            // The first numberWithPercent.length characters keep the base size and everything
            // after them is drawn at 16dp. If the number is 5 characters long, text from index 5
            // onward is small.
            priceBuilder.setSpan(
                AbsoluteSizeSpan(16, true),
                numberWithPercent.length, priceBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // The currency symbol is drawn at 16dp and the amount after it, formatted by
            // formatCentsInt, keeps the base size.
            priceBuilder.append(
                redInfo.getCurrency(),
                AbsoluteSizeSpan(16, true),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
                .append(PriceFormatter.formatCentsInt(redInfo.getPrice()))
        }
        tvPrice.text = priceBuilder
    }

    private fun bindThreshold(tvThreshold: TextView, redInfo: RedInfoBean) {
        val builder = StringBuilder()
        // A threshold above 0 shows the threshold string with currency and amount; 0 or less shows
        // the no-threshold string.
        if (redInfo.getThresholdPrice() > 0) {
            builder.append(
                context.getString(
                    StringIds.have_threshold,
                    PriceFormatter.concatPriceText(redInfo.getCurrency(), redInfo.getThresholdPrice()),
                )
            )
        } else {
            builder.append(context.getString(StringIds.no_threshold))
        }
        // For type 12 with a discount limit above 0.0, a comma and the limit explanation follow
        // the threshold text.
        if (redInfo.getRedPacketType() == 12 && DoubleUtils.isGreaterThan(redInfo.getDiscountLimit(), 0.0)
        ) {
            builder.append(",").append(
                context.getString(
                    StringIds.store_red_discount_explain,
                    PriceFormatter.concatPriceText(redInfo.getCurrency(), redInfo.getDiscountLimit()),
                )
            )
        }

        // Both parts end up in one plain string with no spans.
        tvThreshold.text = builder
    }
}
