/*
 * Binds each group-buy search result row in two parts, each skipped entirely when its bean is
 * null. The shop part loads the store image, sets store and lot names, and builds one line of
 * coloured score plus an optional category. The product part fills name, sale price and validity
 * text, and shows or hides the original price, recent sales and discount views, each on its own
 * condition. Product type 1 shows a coupon-price group instead of loading the goods image.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.group.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.GroupVoucherItemBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.VoucherProductInfoBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.image.ImageLoader
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * @description: 团购搜索结果，团购优惠券
 */
class GroupVoucherSearchResultAdapter :
    BaseQuickAdapter<GroupVoucherItemBean, BaseViewHolder>(
        LayoutIds.item_recycler_serach_result_group_voucher,
    ) {

    /**
     * Runs once per bound row; the shop and product steps write to separate views, so their order
     * does not matter.
     */
    override fun convert(holder: BaseViewHolder, item: GroupVoucherItemBean) {
        // 门店数据绑定
        bindShopInfo(holder, item)

        // 商品数据绑定
        bindProductInfo(holder, item)
    }

    /**
     * 门店数据绑定
     */
    private fun bindShopInfo(holder: BaseViewHolder, item: GroupVoucherItemBean) {
        val shopInfoBean = item.voucherShopInfo
        // With a null voucherShopInfo none of the shop views are set; inside run, shopImg,
        // shopName, lotName, score and shopCategory are read from the shop bean.
        shopInfoBean?.run {
            // 门店头像
            ImageLoader.loadPlaceholder(
                context, holder.getView(ViewIds.iv_store_icon), shopImg,
                AppStartupHelper.getDefaultImageRes(1), 2,
            )
            // 门店名称
            holder.setText(ViewIds.tv_store_name, shopName)
            // 商场名称
            holder.setText(ViewIds.tv_lot_name, lotName)
            // 分数、分类
            val spanBuilder = SpannableStringBuilder().apply {
                // The score is inserted into the shop_average_unit string resource and coloured
                // c_fd604c; for example a score of 4.5 is passed as "4.5".
                append(
                    context.getString(
                        StringIds.shop_average_unit,
                        score.toString(),
                    ),
                    ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_fd604c)),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
                // The two-space separator is added only together with a non-empty category, so a
                // blank category leaves just the score with no trailing spaces.
                if (StringUtils.hasContent(shopCategory)) {
                    append("  ")
                    append(
                        shopCategory,
                        ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_666666)),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                    )
                }
            }
            holder.setText(ViewIds.tv_store_info, spanBuilder)
        }
    }

    /**
     * 商品数据绑定
     */
    private fun bindProductInfo(holder: BaseViewHolder, item: GroupVoucherItemBean) {
        // A null voucherProductInfo leaves every product view, including the type 1 coupon group,
        // untouched.
        item.voucherProductInfo?.let {
            val currency = item.currency
            bindProductVisuals(holder, currency, it)
            // 商品名
            holder.setText(ViewIds.tv_name, it.voucherName)
            // 现价
            holder.setText(
                ViewIds.tv_sale_price,
                PriceFormatter.buildSimplePriceSpan(
                    item.currency,
                    PriceFormatter.formatCents(NumberUtils.toCent(it.salePrice)),
                    10,
                    18,
                ),
            )
            // 到期描述
            holder.setText(ViewIds.tv_info_tip, it.validTimeDesc)
            // 原价
            ViewUtils.setViewsVisibleIf(it.originalPrice > it.salePrice, holder.getView(ViewIds.tv_org_price))
            ViewUtils.setStrikethroughText(
                holder.getView<TextView>(ViewIds.tv_org_price),
                PriceFormatter.concatPriceText(item.currency, it.originalPrice),
            )
            // 销量
            ViewUtils.setViewsVisibleIf(it.recentSaleNum > 0, holder.getView(ViewIds.tv_sale_num))
            holder.setText(
                ViewIds.tv_sale_num,
                context.getString(StringIds.store_detail_sale_label) +
                    it.recentSaleNum,
            )
            // 折扣
            ViewUtils.setViewsVisibleIf(
                it.salePrice != it.originalPrice && StringUtils.hasContent(it.discountDesc),
                holder.getView(ViewIds.tv_discount),
            )
            holder.setText(ViewIds.tv_discount, it.discountDesc)
        }
    }

    private fun bindProductVisuals(
        holder: BaseViewHolder,
        currency: String,
        it: VoucherProductInfoBean,
    ) {
        // Type 1 shows the coupon group; every other type hides it.
        ViewUtils.setViewsVisibleIf(it.productType == 1, holder.getView(ViewIds.g_group_coupons))
        // The coupon group shows the original price, not the sale price.
        if (it.productType == 1) {
            // 团购券
            holder.setText(
                ViewIds.tv_group_coupons_price,
                PriceFormatter.concatPriceText(currency, it.originalPrice),
            )
            // Returning here means type 1 rows never load voucherImg into iv_goods_icon.
            return
        }

        ImageLoader.loadPlaceholder(
            context,
            holder.getView(ViewIds.iv_goods_icon),
            it.voucherImg,
            AppStartupHelper.getDefaultImageRes(1),
            8,
        )
    }
}
