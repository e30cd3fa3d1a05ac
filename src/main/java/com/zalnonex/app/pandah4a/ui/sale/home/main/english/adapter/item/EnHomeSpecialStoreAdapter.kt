/*
 * Binds recommended-store beans to rounded store cards showing the image, a closed or bookable
 * status overlay, the name, the delivery fee in the adapter's currency, the first promotion, and
 * score, time and distance. convert fills each card and hands the status, discount and score parts
 * to three private helpers in that order. The fallback image request and the 12dp corner transform
 * are built lazily on first use and then shared by every row. A currency change through
 * updateCurrency only reaches rows bound after it.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.advert.PriceFormatter
import app.fresh.util.GlideImages
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import lazyinit.LazyFactory
import transform.RoundedCornersTransform

class EnHomeSpecialStoreAdapter(var currency: String?, private var storeList: List<RecommendStoreBean>?) :
    BaseQuickAdapter<RecommendStoreBean, BaseViewHolder>(LayoutIds.item_recycler_en_home_special, storeList?.toMutableList()) {

    /**
     * The factory reads the adapter's context, so the first access happens from convert, once rows
     * are being bound.
     */
    private val imageRequest: Lazy<RequestBuilder<Drawable>> = LazyFactory.create { createImageRequest(this) }

    private val cornerTransform: Lazy<RoundedCornersTransform> = LazyFactory.create { createCornerTransform() }

    init {
        addChildClickViewIds(ViewIds.cv_item_en_home_special_store)
    }

    companion object {

        private fun createImageRequest(adapter: EnHomeSpecialStoreAdapter): RequestBuilder<Drawable> {
            return GlideImages.loadFallbackImage(adapter.context, (12f).dpToPx())
        }

        private fun createCornerTransform(): RoundedCornersTransform {
            return RoundedCornersTransform((12f).dpToPx())
        }
    }

    private fun getImageRequest(): RequestBuilder<Drawable> = imageRequest.value

    private fun getCornerTransform(): RoundedCornersTransform = cornerTransform.value

    @JvmName("updateCurrency")
    fun setCurrency(currency: String?) {
        this.currency = currency
    }

    override fun convert(holder: BaseViewHolder, item: RecommendStoreBean) {
        // An empty or null shopImg loads a local drawable instead of a URL. A failed load switches
        // to the shared fallback request, and the corner transform rounds the main image.
        ComponentLocator.getInstance().forContext(context)
            .load(if (item.shopImg.isEmptyOrNull()) DrawableIds.bg_en_store_home_top else ImageStyleHelper.applyStyleType4(item.shopImg))
            .error(getImageRequest()).transform(getCornerTransform())
            .into(holder.getView<ImageView>(ViewIds.iv_item_en_home_special_store_icon))

        bindStatus(holder, item)

        holder.setText(ViewIds.tv_item_en_home_special_store_name, item.shopName)
        // sendMoney is formatted with whatever currency the field holds at bind time.
        holder.setText(ViewIds.tv_item_en_home_special_store_fee, context.getString(StringIds.en_delivery_fee, PriceFormatter.format(currency, item.sendMoney)))


        bindDiscount(holder, item)

        bindScoreAndTime(holder, item)

        holder.getView<View>(ViewIds.cv_item_en_home_special_store).setTag(ViewIds.v_tag_object, item)
    }

    private fun bindStatus(holder: BaseViewHolder, item: RecommendStoreBean) {
        val isTimeTip = item.shopStatusTimeStr.hasContent()
        // Closed means a non-zero shopStatus or a restore-time string. For example, status 0 with
        // a time string still counts as closed and shows the time group.
        val isClosedTip = item.shopStatus != 0 || isTimeTip

        // 关闭背景、关闭提示文字、可预订提示
        ViewUtils.setViewsVisibleIf(
            isClosedTip,
            holder.getView(ViewIds.v_item_en_home_special_store_closed_bg),
            holder.getView(ViewIds.tv_item_en_home_special_store_closed_tip),
            holder.getView(ViewIds.tv_item_en_home_special_store_bookable)
        )
        // 开启时间辅助组控制
        ViewUtils.setViewsVisibleIf(isTimeTip, holder.getView(ViewIds.g_status_tip))
        // When the row is open, the call above has already hidden all three views. When it is
        // closed, preorderClosedSupport 1 shows only "bookable". Otherwise the plain closed tip
        // shows unless a restore time exists. Example: status 2, no time, preorder 0 shows the
        // closed tip and hides bookable.
        if (isClosedTip) {
            // 可预订
            ViewUtils.setViewsVisibleIf(item.preorderClosedSupport == 1,
                holder.getView(ViewIds.tv_item_en_home_special_store_bookable))
            // 关闭提示
            ViewUtils.setViewsVisibleIf(!isTimeTip && item.preorderClosedSupport != 1,
                holder.getView(ViewIds.tv_item_en_home_special_store_closed_tip))
            // 设置关闭时间
            if (isTimeTip) {
                // The text is only rewritten when a time exists. Otherwise g_status_tip is hidden,
                // so leftover text from a recycled row stays out of sight.
                holder.setText(ViewIds.tv_store_status_tip_two, context.getString(StringIds.en_store_stop_status_restore_tip, item.shopStatusTimeStr))
            }
        }
    }

    /**
     * Only the first promotion's showContent is used. A null or empty list leaves content null,
     * which clears the label and hides it.
     */
    private fun bindDiscount(holder: BaseViewHolder, item: RecommendStoreBean) {
        var content: String? = null
        item.shopPromoteList?.let {
            if (CollectionUtils.isNotEmpty(it)) {
                content = it[0].showContent
            }
        }
        holder.setText(ViewIds.tv_item_en_home_special_store_discount, content)
        holder.setVisible(ViewIds.tv_item_en_home_special_store_discount, content.hasContent())
    }

    private fun bindScoreAndTime(holder: BaseViewHolder, item: RecommendStoreBean) {
        holder.setText(ViewIds.tv_en_home_store_score, item.praiseAverage)
        // The score is removed from the layout unless showShopEvaluation is exactly 1.
        holder.setGone(ViewIds.tv_en_home_store_score,
            item.showShopEvaluation != 1)
        var content: String
        // Example: predictDeliveryTime 25 with distance "1.2km" gives the send-time string
        // followed by " · 1.2km". A time of zero or less leaves just the distance.
        if (item.predictDeliveryTime > 0) {
            content = context.getString(StringIds.en_store_send_time, item.predictDeliveryTime) + " · " + item.distance
        } else {
            content = item.distance
        }
        // The leading separator is added only when the score is shown, so it never starts a line
        // on its own.
        holder.setText(ViewIds.tv_item_en_home_special_store_time,
            if (item.showShopEvaluation == 1)
                (" · " + content) else content)
    }
}
