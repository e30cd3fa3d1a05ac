/*
 * Binds one recommended-store row: the delivery fee, time and distance, the closed and bookable
 * overlays, the name, a top-rounded shop image, the first promotion line, and a one-line strip of
 * tags that can be expanded. convert runs every step on each bind. It rebuilds the tag strip from
 * scratch and resets the expand arrow and line limit, so a recycled row keeps nothing from an
 * earlier store. Subclasses can add work through bindExtras, or change tags and image loading
 * through the open showDiscountTags and loadShopImage. The row's model is also set as a tag on the
 * item view under v_tag_object.
 */
package app.store.binder

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.advert.PriceFormatter
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.FontRes
import transform.RoundedCornersTransform

open class EnRecommendStoreBinder : QuickItemBinder<EnRecommendStoreModel>() {

    @LayoutRes
    override fun getLayoutId() = LayoutIds.item_recycler_en_search_result

    override fun convert(holder: BaseViewHolder, data: EnRecommendStoreModel) {
        val storeBean = data.storeBean
        bindDeliveryFee(holder, storeBean)
        bindDeliveryTime(holder, storeBean)
        updateShopStatus(holder, storeBean)
        holder.setText(ViewIds.tv_en_search_result_shop_title, storeBean.shopName)
        loadShopImage(holder, storeBean)
        bindDiscount(holder, data)

        // The strip starts collapsed to one line on every bind. It is measured against the full
        // screen width so that hasMoreLine is known before the arrow's visibility is decided.
        val lineLayout = holder.getView<LineFrameLayout>(ViewIds.lfl_en_search_result_tags)
        lineLayout.maxLine = 1
        showDiscountTags(lineLayout, data)
        lineLayout.remeasureWidth(context.resources.displayMetrics.widthPixels)

        // The arrow appears only when the tags overflow one line. Its rotation is reset because a
        // recycled view may still be turned from an earlier expand.
        ViewUtils.setViewsVisibleIf(lineLayout.hasMoreLine, holder.getView(ViewIds.iv_en_search_result_tags_expend))
        holder.getView<View>(ViewIds.iv_en_search_result_tags_expend).rotation = 0F
        // The listener captures this bind's lineLayout, so each click toggles that row between one
        // line and unlimited lines.
        holder.getView<View>(ViewIds.iv_en_search_result_tags_expend).setOnClickListener { onExpandClick(lineLayout, it) }
        holder.itemView.setTag(ViewIds.v_tag_object, data)
        bindExtras(holder, data)
    }

    open fun bindExtras(holder: BaseViewHolder, storeModel: EnRecommendStoreModel) {}

    /**
     * A store is treated as closed when its status is non-zero or it has a restore-time text.
     * Example: status 0 with a time string and preorderClosedSupport 0 shows the overlay and the
     * tip, but neither the bookable nor the closed label.
     */
    private fun updateShopStatus(holder: BaseViewHolder, bean: RecommendStoreBean) {
        val gravityEnd = StringUtils.hasContent(bean.shopStatusTimeStr)
        val shouldShowClosed = bean.shopStatus != 0 || gravityEnd
        // All three views are shown together here and narrowed below. When the store is not
        // treated as closed, they all stay hidden.
        ViewUtils.setViewsVisibleIf(shouldShowClosed,
            holder.getView(ViewIds.v_en_search_shop_close_bg),
            holder.getView(ViewIds.tv_en_search_shop_bookable),
            holder.getView(ViewIds.tv_en_search_shop_close)
        )
        // The tip group's visibility follows only the restore-time text.
        ViewUtils.setViewsVisibleIf(gravityEnd, holder.getView(ViewIds.g_status_tip))
        if (shouldShowClosed) {
            val bookable = bean.preorderClosedSupport == 1
            ViewUtils.setViewsVisibleIf(bookable, holder.getView(ViewIds.tv_en_search_shop_bookable))
            // The plain closed label shows only when there is neither a restore time nor booking
            // support.
            ViewUtils.setViewsVisibleIf(!gravityEnd && !bookable, holder.getView(ViewIds.tv_en_search_shop_close))
            if (gravityEnd) {
                // The tip text is set only when a time string exists, and otherwise the tip group
                // is already hidden.
                holder.setText(ViewIds.tv_store_status_tip_two, context.getString(StringIds.en_store_stop_status_restore_tip, bean.shopStatusTimeStr))
            }
        }
    }

    /**
     * Int.MAX_VALUE marks the expanded state, and the arrow is turned 180 degrees while expanded.
     */
    private fun onExpandClick(lineLayout: LineFrameLayout, ivDown: View) {
        if (lineLayout.maxLine == Int.MAX_VALUE) {
            ivDown.rotation = 0F
            lineLayout.maxLine = 1
        } else {
            ivDown.rotation = 180F
            lineLayout.maxLine = Int.MAX_VALUE
        }
    }

    /**
     * Only the first promotion's text is shown. With a null or empty list the view is hidden and
     * its earlier text is left as it was.
     */
    private fun bindDiscount(holder: BaseViewHolder, model: EnRecommendStoreModel) {
        val storeBean = model.storeBean

        holder.setVisible(ViewIds.tv_en_search_result_discount, CollectionUtils.isNotEmpty(storeBean.shopPromoteList))
        val promoteBean = storeBean.shopPromoteList
        if (promoteBean != null && CollectionUtils.isNotEmpty(promoteBean)) {
            holder.setText(ViewIds.tv_en_search_result_discount, promoteBean[0].showContent)
        }
    }

    private fun bindDeliveryTime(holder: BaseViewHolder, bean: RecommendStoreBean) {
        with(bean) {
            // With a positive predicted time, the formatted time and the distance are joined
            // through the point_append pattern. Otherwise only the distance is shown.
            val distanceText = if (predictDeliveryTime > 0) {
                context.getString(StringIds.point_append, context.getString(StringIds.en_store_send_time, predictDeliveryTime), distance)
            } else {
                distance
            }
            holder.setText(ViewIds.tv_en_search_result_shop_delivery_time, distanceText)
        }
    }

    /**
     * Tags are added in a fixed order: a rating chip when evaluation is on and an average exists,
     * then one chip per promotion, then a collection chip. The collection chip needs
     * withCollection, takeOutable equal to 1, and no promotion of type 8 in the list.
     */
    protected open fun showDiscountTags(lineLayout: LineFrameLayout, item: EnRecommendStoreModel, withCollection: Boolean = true) {
        val bean = item.storeBean
        // Clearing first stops recycled rows from piling up chips from earlier binds.
        lineLayout.removeAllViews()

        if (bean.showShopEvaluation == 1 && StringUtils.isNotEmpty(bean.praiseAverage)) {
            addRatingView(lineLayout, bean)
        }

        // 活动价
        val shopPromoteList = bean.shopPromoteList
        shopPromoteList?.forEach {
            lineLayout.addView(createTagView(context, it.showContent), createTagLayoutParams())
        }

        // 收藏
        if (withCollection && bean.takeOutable == 1) {
            val promoteBean = bean.shopPromoteList?.find { it.type == 8 }
            if (promoteBean == null) {
                val text = context.getString(StringIds.en_shop_collection)
                lineLayout.addView(createTagView(context, text, DrawableIds.bg_rect_fafafa_radius_4, ResourceIds.c_666666), createTagLayoutParams())
            }
        }
    }

    private fun addRatingView(lineLayout: LineFrameLayout, store: RecommendStoreBean) {
        // The rating chip puts the star after the number and uses a bold font, with the same size
        // and margins as the other tags.
        val view = CustomSpaceTextView(lineLayout.context)
        view.textSize = 12f
        view.setPadding(DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f), 0)
        val drawable = ContextCompat.getDrawable(view.context, DrawableIds.ic_en_search_shop_star)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        view.compoundDrawablePadding = DensityUtils.dpToPx(2f)
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.text = store.praiseAverage
        view.typeface = ResourcesCompat.getFont(view.context, FontRes.inter_bold)
        view.setTextColor(ContextCompat.getColor(view.context, ResourceIds.c_242526))
        view.setBackgroundResource(DrawableIds.bg_rect_f7f8fb_radius_4)
        lineLayout.addView(view, createTagLayoutParams())
    }

    /**
     * A null or empty image path loads the default shop image resource. Otherwise the path is
     * passed through ImageStyleHelper.applyStyleType4. Only the top corners are rounded, by radius
     * dp, which is 10 by default.
     */
    protected open fun loadShopImage(holder: BaseViewHolder, storeBean: RecommendStoreBean, radius: Int = 10) {
        ComponentLocator.getInstance().forView(holder.itemView)
            .transform(RoundedCornersTransform(DensityUtils.dpToPx(radius.toFloat()), RoundedCornersTransform.CornerPosition.TOP))
            .placeholder(DrawableIds.ic_en_shop_loading_default)
            .error(DrawableIds.ic_en_shop_loading_default)
            .load(
                if (StringUtils.isEmptyOrNull(storeBean.shopImg)) {
                    DrawableIds.ic_en_shop_image_default
                } else {
                    ImageStyleHelper.applyStyleType4(storeBean.shopImg)
                }
            )
            .into(holder.getView<ImageView>(ViewIds.iv_en_search_result_shop))
    }

    /**
     * Chips are single-line and end with an ellipsis when the text is too long. The defaults give
     * the discount style, and the collection chip passes its own background and color.
     */
    private fun createTagView(
        context: Context,
        text: String,
        @DrawableRes bgRes: Int = DrawableIds.bg_en_search_result_discount_tag,
        @ColorRes textColor: Int = ResourceIds.en_pick_item_tag_text_color
    ): TextView {
        return CustomSpaceTextView(context).apply {
            setText(text)
            textSize = 12f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, textColor))
            setPadding(DensityUtils.dpToPx(8f), 0, DensityUtils.dpToPx(8f), 0)
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setBackgroundResource(bgRes)
        }
    }

    private fun createTagLayoutParams(): FrameLayout.LayoutParams {
        // Each chip is 20dp tall with a 4dp right margin and an 8dp top margin, so wrapped lines
        // sit 8dp apart.
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(20f)).apply {
            rightMargin = DensityUtils.dpToPx(4f)
            topMargin = DensityUtils.dpToPx(8f)
        }
    }

    private fun bindDeliveryFee(holder: BaseViewHolder, bean: RecommendStoreBean) {
        // The fee is the currency and sendMoney joined by PriceFormatter, then inserted into the
        // en_delivery_fee string.
        val deliveryFee = context.getString(StringIds.en_delivery_fee, PriceFormatter.concatPriceText(bean.currency, bean.sendMoney))
        holder.setText(ViewIds.tv_en_search_result_shop_delivery, deliveryFee)
    }
}
