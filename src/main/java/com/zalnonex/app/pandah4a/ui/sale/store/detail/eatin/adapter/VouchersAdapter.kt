/*
 * Binds voucher beans into list rows, picking the English or revision layout once at construction
 * from the app language. Each row shows the name, image and formatted sale price. The original
 * price appears only when it is short enough and differs from the sale price. A discount label is
 * hidden for an empty rebate, and the divider is hidden on the last row.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.ixrotix.panda.android.lib.tool.DimenUtils
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import location.LocationCache.AppConfig
import app.util3.loadPlaceholder
import app.number.isEmptyScore
import app.number.isEqualText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean
import com.ixrotix.panda.android.lib.tool.ViewUtils

@StabilityInferred(parameters = 1)
class VouchersAdapter(data: MutableList<VoucherBean>?) :
    BaseQuickAdapter<VoucherBean, BaseViewHolder>(
        if (AppConfig.isEnglish()) R.layout.item_recycler_voucher_english else R.layout.item_recycler_voucher_revision,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: VoucherBean) {
        helper.setText(R.id.tv_item_voucher_name, item.voucherName)
        loadProductImage(helper.getView(R.id.iv_item_voucher_icon), item.goodsImage)

        helper.setText(
            R.id.tv_item_voucher_sale_price,
            PriceFormatter.buildDecimalPriceSpan(
                item.currency,
                item.salePrice,
                10, 18, 15
            )
        )
        determineLineVisibility(helper, item)
        val view = helper.getViewOrNull<View>(R.id.v_line)
        // The divider shows on every row except the last. With 3 items, only position 2 equals
        // itemCount - 1 and hides it.
        ViewUtils.setViewsVisibleIf(helper.bindingAdapterPosition != itemCount - 1, view)
    }

    private fun loadProductImage(imageView: ImageView, url: String?) {
        context.loadPlaceholder(imageView, url, DimenUtils.dpToPx(1), 8)
    }

    private fun determineLineVisibility(baseViewHolder: BaseViewHolder, bean: VoucherBean) {
        with(bean) {
            // The original price is hidden when the sale price prints as more than six characters
            // or equals the original price as text. For example, 1234.56 is seven characters, so
            // it hides. Otherwise the original price is shown with the currency through
            // show_price_normal.
            if (salePrice.toString().length > 6 || salePrice.isEqualText(originalPrice)) {
                ViewUtils.gone(baseViewHolder.getView(R.id.tv_item_voucher_origin_price))
            } else {
                ViewUtils.visible(baseViewHolder.getView(R.id.tv_item_voucher_origin_price))
                val text = context.getString(
                    R.string.show_price_normal,
                    currency,
                    originalPrice
                )
                ViewUtils.setText(baseViewHolder.getView<TextView>(R.id.tv_item_voucher_origin_price), text)
            }
            // The discount text is always set, even for an empty rebate. In that case the view is
            // only hidden below.
            val text = context.getString(
                R.string.discount,
                DiscountTextFormatter.formatNumberWithPercent(rebate)
            )
            baseViewHolder.setText(R.id.tv_item_voucher_discount, text)

            if (rebate.isEmptyScore()) {
                ViewUtils.gone(baseViewHolder.getView(R.id.tv_item_voucher_discount))
            } else {
                ViewUtils.visible(baseViewHolder.getView(R.id.tv_item_voucher_discount))
            }
        }
    }
}
