/*
 * Binds the revised voucher row from a MarketStoreVoucherModel, which pairs a VoucherBean with a
 * shop logo and an isBought flag. convert fills the styled price, threshold, validity and logo,
 * then branches on isBought. Bought rows show the bought mark, and unbought rows show the sale
 * price and, when it is higher, the original price. The count shown then picks a compact or a
 * taller card layout on every bind.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreVoucherModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolView

class MarketStoreVoucherRevisionBinder : QuickItemBinder<MarketStoreVoucherModel>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_store_activities_voucher_list_new
    }

    override fun convert(holder: BaseViewHolder, data: MarketStoreVoucherModel) {
        val voucherBean = data.voucherBean
        showPriceView(holder, voucherBean)

        holder.setText(R.id.tv_voucher_threshold, voucherBean.voucherThresholdStr)

        holder.setText(R.id.tv_voucher_time, voucherBean.validTimeStr)

        ImageLoader.getIns().with(context)
            .cornerAngle(ToolSize.dp2px(4F))
            .load(data.shopLogo)
            .into(holder.getView<ImageView>(R.id.iv_logo))

        holder.setText(
            R.id.tv_voucher_price,
            voucherBean.currency + voucherBean.originalPrice
        )

        // Bought vouchers show remainUseNum with the can-use text, and unbought ones show
        // perVoucherNum with the order-use text. The same number later decides the layout.
        val showNum = if (data.isBought) voucherBean.remainUseNum else voucherBean.perVoucherNum
        holder.setText(
            R.id.tv_num, context.getString(
                if (data.isBought) R.string.store_detail_voucher_promote_can_use_leaf
                else R.string.voucher_order_use_leaf_tip,
                showNum
            )
        )

        if (data.isBought) {
            ToolView.hideView(
                holder.getView(R.id.tv_buy_sale_price),
                holder.getView(R.id.tv_buy_org_price)
            )

            ToolView.showView(holder.getView(R.id.iv_bought))

        } else {
            showUnBoughtViews(holder, voucherBean)
        }

        resetLayoutParams(holder, showNum <= 1)
    }

    private fun showUnBoughtViews(holder: BaseViewHolder, voucherBean: VoucherBean) {
        ToolView.hideView(holder.getView(R.id.iv_bought))
        val tvBuySalePrice = holder.getView<TextView>(R.id.tv_buy_sale_price)
        ToolView.showView(tvBuySalePrice)
        tvBuySalePrice.text = tvBuySalePrice.context.getString(
            R.string.voucher_buy_price_value,
            voucherBean.currency + voucherBean.couponPackagePrice
        )

        val tvBuyOrgPrice = holder.getView<TextView>(R.id.tv_buy_org_price)

        // The original price appears only when couponPackageOriginalPrice, read as a double, is
        // greater than couponPackagePrice. Equal prices, for example 10 and 10, hide it, though
        // its text is still set.
        ToolView.toggle(
            ToolMath.greatThan(
                ToolNumber.toDouble(
                    voucherBean.couponPackageOriginalPrice
                ), ToolNumber.toDouble(voucherBean.couponPackagePrice)
            ), tvBuyOrgPrice
        )

        tvBuyOrgPrice.text = tvBuyOrgPrice.context.getString(
            R.string.meal_deal_goods_original_price,
            voucherBean.currency + voucherBean.couponPackageOriginalPrice
        )
    }

    private fun showPriceView(viewHolder: BaseViewHolder, voucherBean: VoucherBean) {
        // The amount is shown at 30sp while the currency prefix carries a 12dp span, so a small
        // currency sign precedes the large originalPrice.
        viewHolder.getView<TextView>(R.id.tv_price).textSize = 30F

        val priceValue = SpannableStringBuilder()
        priceValue.append(
            voucherBean.currency,
            AbsoluteSizeSpan(12, true),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        priceValue.append(
            BusinessPrice.deleteEndZero(voucherBean.originalPrice)
        )

        viewHolder.setText(R.id.tv_price, priceValue)
    }

    /**
     * A count of 1 or less counts as a simple voucher: a 72dp card with 16dp side margins, an 8dp
     * bottom margin, the white rounded background and no content margin. Larger counts get 88dp,
     * 14dp sides, 4dp bottom, the collection background and 2dp content margins, as for an
     * unbought row with perVoucherNum 3.
     */
    private fun resetLayoutParams(holder: BaseViewHolder, isSimpleVoucher: Boolean) {
        // A new MarginLayoutParams replaces the item's params on each bind, so margins from a
        // reused holder never carry over.
        holder.itemView.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ToolSize.dp2px(if (isSimpleVoucher) 72F else 88F)
            ).apply {
                marginStart = ToolSize.dp2px(if (isSimpleVoucher) 16F else 14F)
                // Inside apply, marginStart already holds the value just set, so the end margin
                // mirrors the start margin.
                marginEnd = marginStart
                bottomMargin = ToolSize.dp2px(if (isSimpleVoucher) 8F else 4F)
            }

        holder.itemView.setBackgroundResource(
            if (isSimpleVoucher) R.drawable.bg_rect_ffffff_radius_12
            else R.drawable.bg_store_activities_voucher_collection
        )

        val contentView = holder.getView<View>(R.id.v_content)

        val contentParams =
            contentView.layoutParams as ConstraintLayout.LayoutParams

        contentParams.apply {
            marginStart = ToolSize.dp2px(if (isSimpleVoucher) 0F else 2F)
            marginEnd = marginStart
        }

        contentView.layoutParams = contentParams
    }
}
