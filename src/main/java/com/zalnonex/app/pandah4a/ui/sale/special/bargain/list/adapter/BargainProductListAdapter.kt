/*
 * Binds each bargain product row of a list: image, name, quality tags, sales text, sold-out and
 * shop-status overlays, sale progress, price, add-to-cart button and shop info, and registers
 * exposure tracking. convert calls one helper per area; every helper reads the row's product plus
 * the adapter-wide tabInfo and themeTime, which are fixed at construction and shared by all rows.
 * Per the code's own comments, themeTime.timeState 1 means ended, 3 means not started and other
 * values mean in progress. tabInfo.themeType 2 is the only tab type whose add-to-cart button
 * follows the time state. Two helpers post a check that runs after layout and hides text that got
 * cut off.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.adapter

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductTabInfoBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductThemeTimeBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import location.LocationCache.AppConfig
import app.bargain.text.BargainTextHelper
import app.image.ImageLoader
import app.fresh.util.GlideImages
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker
import app.transform.CircleBorderTransformation

/**
 * 菜品专区列表适配器
 *
 * @param tabInfo 专区信息
 * @param themeTime 时段信息
 * @param products 商品列表
 */
class BargainProductListAdapter(
    private val tabInfo: BargainProductTabInfoBean?,
    private val themeTime: BargainProductThemeTimeBean?,
    private val products: MutableList<BargainProductBean>?
) : BaseQuickAdapter<BargainProductBean, BaseViewHolder>(
    LayoutIds.item_recycler_bargain_product_list, products
) {

    /**
     * Runs on every row bind, including for recycled views. bindSoldOut and bindShopStatus test
     * the same condition, so that at most one of the sold-out overlay and the shop-status strip
     * shows.
     */
    override fun convert(holder: BaseViewHolder, item: BargainProductBean) {
        // 商品图片
        ImageLoader.getInstance().with(context).load(item.productImg)
            .placeholder(GlideImages.loadRoundedImage(context, 10))
            .transform(
                CircleBorderTransformation(
                    0.5F.dpToPx().toFloat(), ContextCompat.getColor(context, ResourceIds.c_e8e8e8),
                    10F.dpToPx().toFloat()
                )
            )
            .into(holder.getView<ImageView>(ViewIds.iv_product_img))

        // The name binding also receives themeTypeImg, so the helper can draw the theme image
        // together with the name.
        BargainTextHelper.bindProductName(
            holder.getView<TextView>(ViewIds.tv_product_name), item.productName, item.themeTypeImg
        )
        bindMarketTags(item, holder)
        holder.setText(ViewIds.tv_product_sales, item.salesTag)
        bindSoldOut(item, holder)
        bindShopStatus(holder, item)
        bindSaleProgress(holder, item)
        bindPrice(holder, item)
        bindAddCartState(holder, item)
        bindShopInfo(holder, item)
        bindExposure(holder, item)
    }

    /**
     * 绑定曝光
     */
    private fun bindExposure(
        holder: BaseViewHolder,
        item: BargainProductBean
    ) {
        // On a recommend tab (isRecommend == 1) the reported theme type is 0, and the product's
        // own type is still sent beside it. For example, item themeType 2 on a recommend tab gives
        // content "id@&name@&0@&2".
        val themeType = if (tabInfo?.isRecommend == 1) 0 else item.themeType
        // Fields are joined with "@&". A null tabInfo makes the string template write the literal
        // text "null" for the theme id and name.
        val spm = SpmParams("菜品专区")
            .setContent("${tabInfo?.themeId}@&${tabInfo?.themeName}@&${themeType}@&${item.themeType}")
            .setPosition(holder.bindingAdapterPosition - headerLayoutCount + 1)
            .apply {
                // Attaches the same spm to the whole row, the shop name and the add-to-cart
                // container.
                SpmUtils.bindViews(
                    this, holder.itemView,
                    holder.getView<View>(ViewIds.tv_shop_name),
                    holder.getView<View>(ViewIds.cl_flash_sale_add_cart)
                )
            }

        // The lambda fills the exposure parameters for this row. location uses the same 1-based
        // formula as the spm position, so the two values agree.
        ExposureTracker.trackExposure(holder.itemView) {
            it.put("item_spm", SpmUtils.getSpm(spm))
            it.put("module_name", "菜品专区_列表")
            it.put("shop_id", item.shopId)
            it.put("item_id", item.productId)
            it.put("product_name", item.productName)
            it.put("key_theme_id", tabInfo?.themeId)
            it.put("key_theme", tabInfo?.themeName)
            it.put("location", holder.bindingAdapterPosition - headerLayoutCount + 1)
            // item_status comes from the same helper for every row, so the tracked status follows
            // the product's state.
            it.put("item_status", BargainTextHelper.getStatusText(item))
            it.put("theme_type", themeType)
            it.put("theme_type_ori", item.themeType)
        }
    }

    /**
     * Sets the add-to-cart container's background, tint and enabled state, and also enables or
     * disables the whole row. Only tabs with themeType 2 consult themeTime.
     */
    private fun bindAddCartState(holder: BaseViewHolder, data: BargainProductBean) {
        val view = holder.getView<ImageView>(ViewIds.iv_flash_sale_add_cart)
        when (tabInfo?.themeType) {
            2 -> {
                when (themeTime?.timeState) {
                    // Ended: the row and the button are disabled whatever the stock, and the
                    // reminder text is hidden.
                    1 -> {
                        // 已结束, 置灰且不可点击
                        holder.setBackgroundResource(
                            ViewIds.cl_flash_sale_add_cart, DrawableIds.bg_cccccc_radius_20
                        )
                        view.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, ResourceIds.c_ffffff))
                        holder.setGone(ViewIds.tv_reminder_status, true)
                        holder.setEnabled(ViewIds.cl_flash_sale_add_cart, false)
                        holder.itemView.isEnabled = false
                    }

                    // Not started: the cart icon is hidden and the container becomes a reminder
                    // button. If reserve is 1, it shows the success text on the faded green
                    // background and is disabled. If reserve is 0, it shows "remind me" and stays
                    // clickable. The row itself is disabled in both cases.
                    3 -> {
                        // 未开始, 隐藏购物车Icon
                        ViewUtils.gone(view)
                        holder.setBackgroundResource(
                            ViewIds.cl_flash_sale_add_cart, if (data.reserve == 1) {
                                DrawableIds.bg_rect_994cbf5a_radius_16
                            } else {
                                DrawableIds.bg_rect_4cbf5a_radius_16
                            }
                        )
                        holder.setText(
                            ViewIds.tv_reminder_status,
                            if (data.reserve == 1) StringIds.group_order_status_success else StringIds.remind_me
                        )
                        holder.setEnabled(ViewIds.cl_flash_sale_add_cart, data.reserve == 0)
                        holder.itemView.isEnabled = false
                    }

                    else -> {
                        // 进行中, 按库存设置加车状态
                        holder.setBackgroundResource(
                            ViewIds.cl_flash_sale_add_cart, if (data.stock <= 0) {
                                DrawableIds.bg_cccccc_radius_20
                            } else {
                                DrawableIds.bg_gradient_ff5873_fd3051_radius_20
                            }
                        )
                        view.imageTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(context, ResourceIds.c_ffffff))
                        holder.setGone(ViewIds.tv_reminder_status, true)
                        // In progress: stock above 0 enables both the button and the row. Zero or
                        // negative stock greys them out and disables them.
                        holder.setEnabled(ViewIds.cl_flash_sale_add_cart, data.stock > 0)
                        holder.itemView.isEnabled = data.stock > 0
                    }
                }
            }

            else -> {
                // Tabs of other types decide by stock alone, and this branch leaves
                // tv_reminder_status untouched.
                holder.setBackgroundResource(
                    ViewIds.cl_flash_sale_add_cart, if (data.stock <= 0) {
                        DrawableIds.bg_cccccc_radius_20
                    } else {
                        DrawableIds.bg_gradient_ff5873_fd3051_radius_20
                    }
                )
                view.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, ResourceIds.c_ffffff))
                holder.setEnabled(ViewIds.cl_flash_sale_add_cart, data.stock > 0)
                holder.itemView.isEnabled = data.stock > 0
            }
        }
    }

    /**
     * 价格
     * @param holder ViewHolder
     * @param data 数据
     */
    private fun bindPrice(holder: BaseViewHolder, data: BargainProductBean) {
        val flProductPrice = holder.getView<FlexboxLayout>(ViewIds.fl_product_price)
        // English text may wrap the price flexbox onto a second line; other languages keep it to
        // one line.
        flProductPrice.setMaxLine(if (AppConfig.isEnglish()) 2 else 1)
        // 售价
        holder.setText(ViewIds.tv_product_sale_price, SpannableStringBuilder().apply {
            append(data.currency)
            // The whole-number part and the dot are drawn at 1.5 times the size, and the decimals
            // at normal size. For example, if parsePrice returns "12.50", the text is the
            // currency, a large "12", a large "." and a normal "50".
            val price = PriceFormatter.parsePrice(data.productPrice)
            append(if (price.contains(".")) price.substringBefore(".") else price, RelativeSizeSpan(1.5f), SPAN_EXCLUSIVE_EXCLUSIVE)
            // A price without "." gives null here, so no dot and no decimals are appended.
            val decimal = if (price.contains(".")) price.substringAfter(".") else null
            if (StringUtils.hasContent(decimal)) {
                append(".", RelativeSizeSpan(1.5f), SPAN_EXCLUSIVE_EXCLUSIVE)
                append(decimal)
            }
        })
        val originalPriceView = holder.getView<TextView>(ViewIds.tv_product_original_price)
        originalPriceView.text =
            PriceFormatter.concatPriceTextInt(data.currency, data.orgProductPrice)
        // OR-ing keeps the paint flags already set and adds the strikethrough.
        originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // 价格标签
        val memberTag = holder.getView<TextView>(ViewIds.tv_product_price_tag)
        val tagStyle =
            when {
                // A member level of 0 or above takes its background and text colour as a pair from
                // the helper. A negative level uses the default red tag.
                data.memberLevel >= 0 ->
                    BargainTextHelper.memberPriceLabel(data.memberLevel)

                else ->
                    Pair(DrawableIds.bg_bargain_product_price_tag, ResourceIds.c_fd3051)
            }
        memberTag.setBackgroundResource(tagStyle.first)
        memberTag.setTextColor(ContextCompat.getColor(context, tagStyle.second))
        memberTag.text = data.priceTip
        memberTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
            when {
                // The down-arrow icon shows only for priceTipType 1 on non-member prices, and the
                // low-price icon shows for type 3. The value 0 clears any icon left over from a
                // recycled row.
                data.priceTipType == 1 && data.memberLevel < 0 -> DrawableIds.ic_arrow_down_discount
                data.priceTipType == 3 -> DrawableIds.ic_low_price_tag
                else -> 0
            }, 0, 0, 0
        )
        // 原价被截断或价格换行时隐藏
        originalPriceView.post {
            // The check runs after layout. A null layout counts as cut off, so the original price
            // is hidden. It is also hidden when the price flexbox wraps into more than one line or
            // when priceTipType is 3.
            val isEllipsis = originalPriceView.layout?.run {
                getEllipsisCount(0) > 0 || getEllipsisStart(0) > 0
            } ?: true
            originalPriceView.visibility =
                if (isEllipsis
                    || CollectionUtils.size(flProductPrice.flexLines) > 1
                    || data.priceTipType == 3
                ) View.GONE else View.VISIBLE
        }
    }

    /**
     * 热销进度
     * @param holder ViewHolder
     * @param data 数据
     */
    private fun bindSaleProgress(holder: BaseViewHolder, data: BargainProductBean) {
        // Progress views are hidden on themeType 1 tabs, when themeTime is missing, and before the
        // sale starts (timeState 3).
        val hideProgress = tabInfo?.themeType == 1 || themeTime == null || themeTime.timeState == 3
        holder.setGone(ViewIds.pb_product_sale_progress, hideProgress)
        holder.setGone(ViewIds.iv_product_sale_progress_indicator, hideProgress)
        holder.setGone(ViewIds.tv_product_stock, hideProgress)
        val progress =
            when {
                // An ended sale forces the bar to 0 whatever stockProcess says.
                themeTime?.timeState == 1 ->
                    0

                else -> data.stockProcess
            }
        holder.getView<ProgressBar>(ViewIds.pb_product_sale_progress).progress = progress
        val indicator = holder.getView<View>(ViewIds.iv_product_sale_progress_indicator)
        val layoutParams = indicator.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.let {
            // The indicator's horizontal bias is set from the progress value over 100, so for
            // example 37 places it about 37% along the bar. When the layout params are not
            // ConstraintLayout params, the bias is left unchanged.
            it.horizontalBias = DoubleUtils.divide(progress.toLong(), 100.0, 2).toFloat()
        }
        val tvStock = holder.getView<TextView>(ViewIds.tv_product_stock)
        // Ended takes priority. A stockProcess of 100 or more shows a status string instead of a
        // count; otherwise the remaining stock is formatted into the text.
        tvStock.text = when {
            themeTime?.timeState == 1 -> {
                context.getString(StringIds.flash_sale_ended)
            }

            data.stockProcess >= 100 -> {
                context.getString(StringIds.filter_time_status_in_progress)
            }

            else -> {
                context.getString(StringIds.bargain_product_stock, data.stock)
            }
        }
        // The start time shows only before the sale starts. A missing themeTime formats an empty
        // time.
        holder.setGone(
            ViewIds.tv_sale_start_time, themeTime?.timeState != 3
        )
        holder.setText(
            ViewIds.tv_sale_start_time,
            context.getString(StringIds.bargain_product_sale_time, themeTime?.showTime ?: "")
        )
    }

    /**
     * 已抢光
     * @param data 数据
     * @param holder ViewHolder
     */
    private fun bindSoldOut(data: BargainProductBean, holder: BaseViewHolder) {
        // The overlay shows when the sale has ended, or when it is in progress and stock is 0 or
        // below. The text separates those two cases.
        val visible =
            themeTime?.timeState == 1
                    || (themeTime?.timeState == 2 && data.stock <= 0)
        holder.setGone(ViewIds.tv_sold_out, !visible)
        holder.setText(
            ViewIds.tv_sold_out,
            if (themeTime?.timeState == 1) {
                StringIds.flash_sale_ended
            } else {
                StringIds.robbed
            }
        )
    }

    private fun bindMarketTags(data: BargainProductBean, holder: BaseViewHolder) {
        // Only the first two quality tags are shown. Each is hidden when its content is empty, and
        // tag types 1 and 3 get the thumbs-up icon.
        val qualityTag = data.qualityTagList?.firstOrNull()
        holder.setGone(ViewIds.tv_product_market_tag, StringUtils.isNullOrEmpty(qualityTag?.content))
        holder.getViewOrNull<TextView>(ViewIds.tv_product_market_tag)?.let {
            it.text = qualityTag?.content
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (qualityTag?.tagType == 1 || qualityTag?.tagType == 3) {
                    DrawableIds.icon_tag_zan_revision
                } else {
                    0
                }, 0, 0, 0
            )
        }

        val qualityTag2 = data.qualityTagList?.getOrNull(1)
        holder.setGone(ViewIds.tv_product_market_tag2, StringUtils.isNullOrEmpty(qualityTag2?.content))
        holder.getViewOrNull<TextView>(ViewIds.tv_product_market_tag2)?.let {
            it.text = qualityTag2?.content
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (qualityTag2?.tagType == 1 || qualityTag2?.tagType == 3) {
                    DrawableIds.icon_tag_zan_revision
                } else {
                    0
                }, 0, 0, 0
            )
        }

        // The tag container is hidden only when the list is null or empty, not when both shown
        // tags are blank.
        holder.setGone(ViewIds.fl_product_tag, CollectionUtils.isNullOrEmpty(data.qualityTagList))

        // 第二个标签被截断时隐藏
        val tagView = holder.getView<TextView>(ViewIds.tv_product_market_tag2)
        // This runs after layout and overrides the visibility set above. A cut-off second tag, or
        // one without a layout, is hidden so that the first tag keeps its full width.
        tagView.post {
            val isEllipsis = tagView.layout?.run {
                getEllipsisCount(0) > 0 || getEllipsisStart(0) > 0
            } ?: true
            tagView.visibility = if (isEllipsis) View.GONE else View.VISIBLE
        }
    }

    private fun bindShopInfo(holder: BaseViewHolder, data: BargainProductBean) {
        // 店铺
        holder.setText(ViewIds.tv_shop_name, data.shopName)
        // The score is enlarged 1.2 times, and the unit string is appended only for non-English
        // text.
        holder.setText(ViewIds.tv_shop_score, SpannableStringBuilder().apply {
            append(data.praiseAverage.toString(), RelativeSizeSpan(1.2f), SPAN_EXCLUSIVE_EXCLUSIVE)
            if (!AppConfig.isEnglish()) {
                append(context.getString(StringIds.minute_unit))
            }
        })
        // Builds "delivery time·distance" and, when freeShipping is 1, appends "·" and the
        // free-shipping text in red.
        holder.setText(ViewIds.tv_shop_delivery_info, SpannableStringBuilder().apply {
            append(context.getString(StringIds.store_delivery_time, data.deliveryTime.toString()))
            append("·")
            append(data.distanceStr)
            if (data.freeShipping == 1) {
                append("·")
                append(
                    context.getString(StringIds.free_shipping),
                    ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_fd3051)),
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        })
    }

    private fun bindShopStatus(holder: BaseViewHolder, data: BargainProductBean) {
        // Null when the sold-out overlay is showing, so the two never overlap. Otherwise, no stock
        // gives the sell-out text, shopStatus 1 and 3 show "receive reservations", 2 shows "rest",
        // and any other status hides the strip.
        val shopStatusText =
            if (themeTime?.timeState == 1
                || (themeTime?.timeState == 2
                        && data.stock <= 0)
            ) {
                null
            } else if (data.stock <= 0) {
                context.getString(StringIds.group_voucher_goods_status_sell_out)
            } else {
                when (data.shopStatus) {
                    1 -> context.getString(StringIds.receive_reservations)
                    2 -> context.getString(StringIds.rest)
                    3 -> context.getString(StringIds.receive_reservations)
                    else -> null
                }
            }
        holder.setGone(ViewIds.tv_shop_status, StringUtils.isNullOrEmpty(shopStatusText))
        holder.setText(ViewIds.tv_shop_status, shopStatusText)
        // The background is set only when there is text. With no text the else value 0 is never
        // applied, because the strip is already gone.
        if (StringUtils.hasContent(shopStatusText)) {
            holder.setBackgroundResource(
                ViewIds.tv_shop_status,
                if (data.stock <= 0) {
                    DrawableIds.bg_cccccc_bottom_radius_10
                } else {
                    when (data.shopStatus) {
                        1 -> DrawableIds.bg_rect_4cbf5a_bottom_radius_10
                        2 -> DrawableIds.bg_rect_a6000000_bottom_raduis_10
                        3 -> DrawableIds.bg_rect_4cbf5a_bottom_radius_10
                        else -> 0
                    }
                }
            )
        }
    }

    companion object

}
