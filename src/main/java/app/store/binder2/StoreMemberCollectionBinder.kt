/*
 * Binds one member voucher row from a MarketStoreMemberCollectionModel. convert first picks a
 * MemberLevelStyle for the model's memberLevel and paints its backgrounds, icons and colours onto
 * the row. It then fills the name, count, swell tip, threshold, price and tip text from redBean.
 * The chosen style lives in a field that convert writes and applyStyle reads, so the style must be
 * assigned before applyStyle runs. isExpand == 1 switches several views together, and red packet
 * type 12 is shown as a discount rate rather than a currency amount.
 */
package app.store.binder2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreMemberCollectionModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent

class StoreMemberCollectionBinder : QuickItemBinder<MarketStoreMemberCollectionModel>() {

    /**
     * Style of the row being bound. convert replaces it on every bind, so the level-0 start value
     * is only seen if applyStyle runs before any convert.
     */
    private var style: MemberLevelStyle = styleForLevel(0)

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_store_member_colleciton
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreMemberCollectionModel) {
        // Must come before applyStyle below, which reads this field; otherwise the row would get
        // the previous row's palette.
        style = styleForLevel(data.memberLevel)

        val redBean = data.redBean
        applyStyle(holder)
        holder.setText(ViewIds.tv_name, redBean.redPacketName)
        holder.setText(ViewIds.tv_num, context.getString(StringIds.voucher_order_use_leaf_tip, redBean.grantQuantity))

        // When isExpand is 1, the received label and swell arrow show and the collected icon is
        // removed. Otherwise the reverse happens; setVisible leaves the hidden label's space,
        // while setGone collapses the icon.
        holder.setVisible(ViewIds.tv_received, redBean.isExpand == 1)
        holder.setGone(ViewIds.iv_collected, redBean.isExpand == 1)
        ViewUtils.setViewsVisibleIf(redBean.isExpand == 1, holder.getView(ViewIds.iv_swell_tip))

        bindSwellTip(holder.getView(ViewIds.tv_swell_tip), redBean)
        bindThreshold(holder, redBean)
        bindPrice(holder, redBean)
        bindRedTip(holder, redBean)
    }

    private fun applyStyle(holder: BaseViewHolder) {
        holder.itemView.setBackgroundResource(style.containerBgRes)
        holder.setImageResource(ViewIds.iv_icon, style.vipIconRes)
        holder.setImageResource(ViewIds.iv_label, style.divineIconRes)
        holder.setImageResource(ViewIds.iv_swell_tip, style.swellArrowRes)

        val receivedTv = holder.getView<TextView>(ViewIds.tv_received)
        receivedTv.setBackgroundResource(style.receivedBtnRes)

        val numTv = holder.getView<TextView>(ViewIds.tv_num)
        // Tints the count background through a colour state list, so the drawable keeps its shape
        // and takes the level colour.
        numTv.backgroundTintList = ContextCompat.getColorStateList(numTv.context, style.countBgColorRes)
        numTv.setTextColor(ContextCompat.getColor(numTv.context, style.mainTextColorRes))

        holder.getView<TextView>(ViewIds.tv_price).setTextColor(ContextCompat.getColor(context, style.mainTextColorRes))
    }

    /**
     * Levels 2 and 3 get their own palettes. Every other value, including 0, 1 and negatives,
     * falls through to memberStyleForLevel.
     */
    private fun styleForLevel(level: Int): MemberLevelStyle {
        return when (level) {
            2 -> memberStyleV2()
            3 -> memberStyleV3()
            else -> memberStyleForLevel(level)
        }
    }

    /**
     * Shared red palette for all levels except 2 and 3. Only the VIP icon varies: level 1 gets the
     * v1 icon, while levels 0, 4 or -1 get the base icon.
     */
    private fun memberStyleForLevel(level: Int): MemberLevelStyle {
        return MemberLevelStyle(
            containerBgRes = DrawableIds.bg_store_member_red_collection,
            vipIconRes = when (level) {
                1 -> DrawableIds.ic_coupon_list_member_coupon_icon_v1
                else -> DrawableIds.ic_coupon_list_member_coupon_icon
            },
            divineIconRes = DrawableIds.ic_store_member_divine_label,
            swellArrowRes = DrawableIds.ic_store_detail_member_red_swell_tip,
            receivedBtnRes = DrawableIds.bg_store_red_list_receive_btn,
            countBgColorRes = ResourceIds.c_fadfc3,
            mainTextColorRes = ResourceIds.c_5f361d,
        )
    }

    private fun memberStyleV2(): MemberLevelStyle {
        return MemberLevelStyle(
            containerBgRes = DrawableIds.bg_store_member_red_collection_v2,
            vipIconRes = DrawableIds.ic_coupon_list_member_coupon_icon_v2,
            divineIconRes = DrawableIds.ic_store_member_divine_label_v2,
            swellArrowRes = DrawableIds.ic_store_detail_member_red_swell_tip_v2,
            receivedBtnRes = DrawableIds.bg_store_red_list_receive_btn_v2,
            countBgColorRes = ResourceIds.c_e1cff5,
            mainTextColorRes = ResourceIds.c_583480,
        )
    }

    private fun memberStyleV3(): MemberLevelStyle {
        return MemberLevelStyle(
            containerBgRes = DrawableIds.bg_store_member_red_collection_v3,
            vipIconRes = DrawableIds.ic_coupon_list_member_coupon_icon_v3,
            divineIconRes = DrawableIds.ic_store_member_divine_label_v3,
            swellArrowRes = DrawableIds.ic_store_detail_member_red_swell_tip_v3,
            receivedBtnRes = DrawableIds.bg_store_red_list_receive_btn_v3,
            countBgColorRes = ResourceIds.c_e5ca9a,
            mainTextColorRes = ResourceIds.c_50320b,
        )
    }

    /**
     * Resource ids applied by applyStyle: five drawables and two colours, one set per member
     * level.
     */
    private data class MemberLevelStyle(
        @DrawableRes val containerBgRes: Int,
        @DrawableRes val vipIconRes: Int,
        @DrawableRes val divineIconRes: Int,
        @DrawableRes val swellArrowRes: Int,
        @DrawableRes val receivedBtnRes: Int,
        @ColorRes val countBgColorRes: Int,
        @ColorRes val mainTextColorRes: Int,
    )

    /**
     * Threshold text: a thresholdPrice above 0 gives the have_threshold string with the formatted
     * price, and 0 or less gives no_threshold. The result is joined to timeContent with a
     * full-width comma.
     */
    private fun bindThreshold(holder: BaseViewHolder, redBean: StoreRedPacketBean) {
        val minOrder = if (redBean.thresholdPrice > 0) {
            context.getString(
                StringIds.have_threshold, PriceFormatter.concatPriceText(
                    redBean.currency, redBean.thresholdPrice
                )
            )
        } else {
            context.getString(StringIds.no_threshold)
        }
        holder.setText(ViewIds.tv_threshold, "$minOrder，${redBean.timeContent}")
    }

    /**
     * The tip's visibility follows isExpand == 1, but the text is built on every bind either way.
     */
    private fun bindSwellTip(view: TextView, redBean: StoreRedPacketBean) {
        ViewUtils.setViewsVisibleIf(redBean.isExpand == 1, view)

        // type 12 packets show a discount rate instead of an amount
        val tipText = if (redBean.redPacketTypeId == 12) {
            context.getString(StringIds.discount, DiscountTextFormatter.formatNumberWithPercent(redBean.minDiscountRate))
        } else {
            PriceFormatter.concatPriceText(redBean.currency, redBean.maxRedPacketPrice)
        }
        val stringBuilder = SpannableStringBuilder(context.getString(StringIds.union_swell_max_value_tip, tipText))
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_f73b3b))
        // Colours the first occurrence of tipText inside the formatted template red, so only the
        // value stands out, not the surrounding words.
        stringBuilder.setSpan(colorSpan, stringBuilder.indexOf(tipText), stringBuilder.indexOf(tipText) + tipText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = stringBuilder
    }

    private fun bindPrice(holder: BaseViewHolder, redBean: StoreRedPacketBean) {
        val priceView = holder.getView<TextView>(ViewIds.tv_price)
        // Resets to 30sp on each bind because recycled rows keep their last size; the spans below
        // shrink only parts of the text.
        priceView.textSize = 30f

        val stringBuilder = SpannableStringBuilder()
        if (redBean.redPacketTypeId == 12) {
            stringBuilder.append(context.getString(StringIds.discount, DiscountTextFormatter.formatNumberWithPercent(redBean.discountRate)))
            // Shrinks only the last character of the formatted discount text to 12dp, leaving the
            // rest at 30sp.
            stringBuilder.setSpan(AbsoluteSizeSpan(12, true), stringBuilder.length - 1, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // The currency symbol is appended with a 12dp span, and the amount is appended without
            // a span, so it stays at 30sp.
            stringBuilder.append(redBean.currency, AbsoluteSizeSpan(12, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(PriceFormatter.formatPriceText(redBean.redPacketPrice))
        }

        holder.setText(ViewIds.tv_price, stringBuilder)
    }

    /**
     * Combines subsidyContent and the discount-limit explanation, with a full-width comma only
     * when both are present. If both are absent, the builder is empty and the tip view is removed.
     * For example, with no subsidy and discountLimit 5, only the explanation appears, with no
     * leading comma.
     */
    private fun bindRedTip(holder: BaseViewHolder, redBean: StoreRedPacketBean) {
        val builder = StringBuilder()
        if (hasContent(redBean.subsidyContent)) {
            builder.append(redBean.subsidyContent)
        }
        if (redBean.discountLimit > 0) {
            if (builder.isNotEmpty()) {
                builder.append("，")
            }

            builder.append(
                context.getString(
                    StringIds.store_red_discount_explain,
                    PriceFormatter.concatPriceTextInt(redBean.currency, redBean.discountLimit)
                )
            )
        }

        holder.setGone(ViewIds.tv_red_tip, builder.isEmpty())
        holder.setText(ViewIds.tv_red_tip, builder)
    }

}
