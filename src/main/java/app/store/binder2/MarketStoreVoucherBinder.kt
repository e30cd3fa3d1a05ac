/*
 * Binds one store voucher row in a store's activity voucher list from a MarketStoreVoucherModel
 * and its VoucherBean. convert fills the price, threshold, validity, shop logo and use-count
 * texts. It then branches on whether the voucher is already bought: a bought row shows a badge,
 * and an unbought row shows the package sale price and, when it differs, the package original
 * price. Next it picks one of two card layouts by whether the shown count is at most 3. Last, when
 * the AppConfig flag is on, it rewrites the constraints of the threshold and time texts.
 */
package app.store.binder2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreVoucherModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache.AppConfig
import app.image.ImageLoader

/**
 * 门店活动优惠券列表 item
 */
class MarketStoreVoucherBinder : QuickItemBinder<MarketStoreVoucherModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_store_activities_voucher_list_new


    override fun convert(holder: BaseViewHolder, data: MarketStoreVoucherModel) {
        val bean = data.voucherBean

        bindPrice(holder, bean)
        holder.setText(ViewIds.tv_voucher_threshold, bean.voucherThresholdStr)
        holder.setText(ViewIds.tv_voucher_time, bean.validTimeStr)
        ImageLoader.getInstance().forContext(context).roundedCorners(4f.dpToPx()).load(data.shopLogo)
            .into(holder.getView<ImageView>(ViewIds.iv_logo))
        holder.setText(ViewIds.tv_voucher_price, bean.currency + bean.originalPrice)
        // A bought voucher shows how many uses are left, and an unbought one shows its per-voucher
        // count. For example, isBought with remainUseNum 2 gives 2 and picks the "can use" string
        // for the tv_num text.
        val remainNum: Int = if (data.isBought) bean.remainUseNum else bean.perVoucherNum
        holder.setText(
            ViewIds.tv_num,
            context.getString(
                if (data.isBought)
                    StringIds.store_detail_voucher_promote_can_use_leaf
                else
                    StringIds.voucher_order_use_leaf_tip, remainNum
            )
        )
        // Both branches set the same three views in opposite ways, so a recycled row never keeps
        // the badge or prices from its previous item.
        if (data.isBought) {
            ViewUtils.setViewsGone(holder.getView(ViewIds.tv_buy_sale_price), holder.getView(ViewIds.tv_buy_org_price))
            ViewUtils.setViewsVisible(holder.getView(ViewIds.iv_bought))
        } else {
            bindBuyPrices(holder, bean)
        }
        // A count of at most 3 picks the compact card. For example, 3 gives 16dp side margins, an
        // 8dp bottom margin and the white rounded background, while 5 gives 14dp, 4dp and the
        // collection background.
        applyCardMargins(holder, remainNum <= 3)
        bindVoucherTimeStyle(holder)
    }

    private fun bindPrice(helper: BaseViewHolder, bean: VoucherBean) {
        // TextView.setTextSize(float) takes sp, so the digits render at 30sp while the currency
        // span below overrides only its own characters.
        helper.getView<TextView>(ViewIds.tv_price).textSize = 30f
        val priceBuilder = SpannableStringBuilder()
        // The `true` flag makes 12 a dp size, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the digits
        // appended next from inheriting the small size.
        priceBuilder.append(bean.currency, AbsoluteSizeSpan(12, true), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceBuilder.append(PriceFormatter.formatPriceText(bean.originalPrice))
        helper.setText(ViewIds.tv_price, priceBuilder)
    }

    private fun bindBuyPrices(helper: BaseViewHolder, bean: VoucherBean) {
        ViewUtils.setViewsGone(helper.getView(ViewIds.iv_bought))
        val tvSalePrice = helper.getView<TextView>(ViewIds.tv_buy_sale_price)
        ViewUtils.setViewsVisible(tvSalePrice)
        tvSalePrice.text =
            tvSalePrice.context.getString(StringIds.voucher_buy_price_value, bean.currency + bean.couponPackagePrice)

        // The original price line is visible only when both package prices, parsed as doubles,
        // differ according to DoubleUtils.isDifferent. Its text is set either way.
        val show = DoubleUtils.isDifferent(
            NumberUtils.parseDouble(bean.couponPackageOriginalPrice),
            NumberUtils.parseDouble(bean.couponPackagePrice)
        )
        val tvOrgPrice = helper.getView<TextView>(ViewIds.tv_buy_org_price)
        ViewUtils.setViewsVisibleIf(show, tvOrgPrice)
        tvOrgPrice.text =
            tvOrgPrice.context.getString(
                StringIds.meal_deal_goods_original_price,
                bean.currency + bean.couponPackageOriginalPrice
            )
    }

    private fun applyCardMargins(helper: BaseViewHolder, remainNumAtMost3: Boolean) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and each bind replaces the item's layout
        // params entirely. marginEnd copies marginStart, so the card stays horizontally symmetric.
        helper.itemView.layoutParams = ViewGroup.MarginLayoutParams(-1, -2).apply {
            marginStart = if (remainNumAtMost3) 16f.dpToPx() else 14f.dpToPx()
            marginEnd = marginStart
            bottomMargin = if (remainNumAtMost3) 8f.dpToPx() else 4f.dpToPx()
        }
        helper.itemView.setBackgroundResource(
            if (remainNumAtMost3)
                DrawableIds.bg_rect_ffffff_radius_12
            else
                DrawableIds.bg_store_activities_voucher_collection
        )
        // The inner v_content view gets no side margin and an 18dp bottom margin in the compact
        // style, and 2dp sides with a 34dp bottom margin otherwise. Assigning the params back
        // requests a new layout.
        val contentLayoutParams = helper.getView<View>(ViewIds.v_content).layoutParams as ConstraintLayout.LayoutParams
        contentLayoutParams.marginStart = if (remainNumAtMost3) 0 else 2f.dpToPx()
        contentLayoutParams.marginEnd = contentLayoutParams.marginStart
        contentLayoutParams.bottomMargin = if (remainNumAtMost3) 18f.dpToPx() else 34f.dpToPx()
        helper.getView<View>(ViewIds.v_content).layoutParams = contentLayoutParams
    }

    private fun bindVoucherTimeStyle(helper: BaseViewHolder) {
        // When the flag is off, the threshold and time texts keep the constraints from the layout
        // XML.
        if (!AppConfig.isVoucherStyleEnabled) return
        // The null-safe lookup and safe cast skip the time rewrite if the view is absent or not in
        // a ConstraintLayout, whereas the threshold lookup below uses a hard cast.
        val timeLayout = helper.getViewOrNull<View>(ViewIds.tv_voucher_time)
            ?.layoutParams as? ConstraintLayout.LayoutParams
        // Moves the time text under the threshold, aligned to its start and pinned to the bottom
        // of v_content. -1 (UNSET) clears the old startToEnd and topToTop anchors so they don't
        // conflict.
        timeLayout?.run {
            marginStart = 0
            topMargin = 2f.dpToPx()
            topToBottom = ViewIds.tv_voucher_threshold
            startToStart = ViewIds.tv_voucher_threshold
            bottomToBottom = ViewIds.v_content
            startToEnd = -1
            topToTop = -1
        }
        val thresholdParams = helper.getView<View>(ViewIds.tv_voucher_threshold).layoutParams as ConstraintLayout.LayoutParams
        // The threshold stops pinning to the bottom and instead ends at the top of the time text,
        // so the two views are linked to each other vertically.
        thresholdParams.apply {
            bottomToBottom = -1
            bottomToTop = ViewIds.tv_voucher_time
        }
        helper.getView<View>(ViewIds.tv_voucher_threshold).layoutParams = thresholdParams
    }

}
