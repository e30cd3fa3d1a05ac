/*
 * Binds one store row of an English search result list, filling delivery fee, time and distance,
 * closed or bookable overlays, name, cover image, a single discount label and a row of tags built
 * at runtime inside a LineFrameLayout. The tag row is capped at one line and then measured against
 * the screen width. An expand arrow appears only when the tags overflow, and tapping it switches
 * the cap between one line and unlimited. The bound model is stored on the item view and passed to
 * sendViewTracker, an empty hook that subclasses may override, as they may the image and tag
 * methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.list

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * EN商家ItemBinder
 */
open class EnStoreContentItemBinder : QuickItemBinder<EnRecommendStoreModel>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_search_result
    }

    override fun convert(holder: BaseViewHolder, data: EnRecommendStoreModel) {
        val store = data.storeBean

        processShowDeliveryFeel(holder, store)
        // 显示距离与配送时长
        showTimeAndDisView(holder, store)
        // 显示商家关闭提示
        showCloseTipView(holder, store)
        // 商家名
        holder.setText(R.id.tv_en_search_result_shop_title, store.shopName)
        // 显示商家图片
        processShowShopImage(holder, store)
        showDiscountLabel(holder, data)

        val lineLayout = holder.getView<LineFrameLayout>(R.id.lfl_en_search_result_tags)
        // Resetting the cap to one line on every bind matters because holders are recycled, so a
        // row expanded earlier would otherwise stay expanded for new data.
        lineLayout.maxLine = 1
        //显示优惠活动列表
        showDiscount(lineLayout, data)

        // Measuring must come after showDiscount has added the tags, so hasMoreLine reflects this
        // row's content; the full screen width is used as the available width.
        lineLayout.remeasureWidth(context.resources.displayMetrics.widthPixels)
        val hasMoreLine = lineLayout.hasMoreLine
        ToolView.toggle(hasMoreLine, holder.getView(R.id.iv_en_search_result_tags_expend))
        holder.getView<View>(R.id.iv_en_search_result_tags_expend).rotation = 0f
        // The listener is replaced on each bind so it always captures this bind's lineLayout.
        holder.getView<View>(R.id.iv_en_search_result_tags_expend).setOnClickListener { v: View ->
            toggleDiscountTagView(lineLayout, v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // The tag stores the bound model on the item view, replacing whatever an earlier bind of
        // this recycled view left there.
        holder.itemView.setTag(R.id.v_tag_object, data)
        sendViewTracker(holder, data)
    }

    /**
     * 埋点
     *
     * @param holder     BaseViewHolder
     * @param storeModel EnRecommendStoreModel
     */
    open fun sendViewTracker(holder: BaseViewHolder, storeModel: EnRecommendStoreModel) {
    }


    /**
     * 显示配送距离与时间
     *
     * @param holder
     * @param item
     */
    private fun showTimeAndDisView(holder: BaseViewHolder, item: RecommendStoreBean) {
        // With predictDeliveryTime 25, en_store_send_time is formatted with 25 and joined to
        // distance through point_append; with 0 or a negative value only the distance text is
        // shown.
        val deliveryTimeString: String = if (item.predictDeliveryTime > 0) {
            context.getString(R.string.point_append, context.getString(
                R.string.en_store_send_time, item.predictDeliveryTime), item.distance)
        } else {
            item.distance
        }
        holder.setText(
            R.id.tv_en_search_result_shop_delivery_time,
            deliveryTimeString
        )
    }

    /**
     * 显示商家关闭tip View
     *
     * @param holder
     * @param item
     */
    private fun showCloseTipView(holder: BaseViewHolder, item: RecommendStoreBean) {
        // A stop state holds when shopStatusTimeStr has text; the overlay also shows for any
        // nonzero shopStatus, so shopStatus 0 with an empty time string hides all three overlay
        // views.
        val isStopStatus = ToolText.isNotEmpty2(item.shopStatusTimeStr)
        val closeTipShow = isStopStatus || item.shopStatus != 0

        ToolView.toggle(closeTipShow,
            holder.getView(R.id.v_en_search_shop_close_bg),
            holder.getView(R.id.tv_en_search_shop_bookable),
            holder.getView(R.id.tv_en_search_shop_close)
        )
        // The status tip group is shown only in the stop state, independently of the other overlay
        // views.
        ToolView.toggle(isStopStatus, holder.getView(R.id.g_status_tip))

        if (closeTipShow) {
            val isCanBook = item.preorderClosedSupport == 1
            // Bookable and closed labels are never shown together: the closed label needs both no
            // stop state and no closed-preorder support.
            ToolView.toggle(isCanBook, holder.getView(R.id.tv_en_search_shop_bookable))

            ToolView.toggle(
                !isStopStatus && !isCanBook,
                holder.getView(R.id.tv_en_search_shop_close)
            )

            // The restore tip text is written only in the stop state; otherwise the group stays
            // hidden, so any old text is not visible.
            if (isStopStatus) {
                holder.setText(
                    R.id.tv_store_status_tip_two, context.getString(
                        R.string.en_store_stop_status_restore_tip,
                        item.shopStatusTimeStr
                    )
                )
            }
        }
    }

    /**
     * 显示配送费
     *
     * @param holder BaseViewHolder
     * @param item   RecommendStoreBean
     */
    private fun processShowDeliveryFeel(holder: BaseViewHolder, item: RecommendStoreBean) {
        // The fee string is the store's sendMoney formatted in its currency by BusinessPrice, then
        // inserted into en_delivery_fee.
        holder.setText(
            R.id.tv_en_search_result_shop_delivery,
            context.getString(
                R.string.en_delivery_fee,
                BusinessPrice.parseMoneyWithCurrency(
                    item.currency,
                    item.sendMoney
                )
            )
        )
    }

    /**
     * radius is in dp (default 10) and converted to px, and only the top corners are rounded. An
     * empty or null shopImg loads a local default drawable instead of a built URL, while loading
     * and failure both show the loading drawable.
     */
    protected open fun processShowShopImage(holder: BaseViewHolder, storeBean: RecommendStoreBean, radius: Int = 10) {
        ImageLoader.getIns().with(holder.itemView)
            .transform(CornersTransformation(ToolSize.dp2px(radius.toFloat()), CornersTransformation.CornerType.TOP))
            .placeholder(R.drawable.ic_en_shop_loading_default)
            .error(R.drawable.ic_en_shop_loading_default)
            .load(
                if (ToolText.isEmptyOrNull(storeBean.shopImg)) R.drawable.ic_en_shop_image_default else ImageStyleManager.createStoreBgUrl(
                    storeBean.shopImg
                )
            )
            .into(holder.getView<ImageView>(R.id.iv_en_search_result_shop))
    }

    /**
     * 优惠标签部分布局
     *
     * @param lineLayout     LineFrameLayout
     * @param item           EnRecommendStoreModel
     * @param isAddCalsaTec 是否添加自提咯
     */
    protected open fun showDiscount(lineLayout: LineFrameLayout, item: EnRecommendStoreModel, isAddCalsaTec: Boolean = true) {
        val data = item.storeBean
        // Clearing first is required because a recycled holder still carries the previous store's
        // tags.
        lineLayout.removeAllViews()
        // The rating tag always comes first and is added only when showShopEvaluation is 1 and
        // praiseAverage has text.
        if ((data.showShopEvaluation == 1) && ToolText.isNotEmpty(data.praiseAverage)) {
            addPraiseAverageView(lineLayout, data)
        }
        // One tag is added per promotion, in list order; a null list adds none.
        data.shopPromoteList?.forEach { promote: StorePromoteBean ->
            lineLayout.addView(
                createDiscountTextView(context, promote.showContent),
                createDisCountViewParams()
            )
        }
        // A pickup tag is appended when isAddCalsaTec is set, takeOutable is 1 and no promotion
        // has type 8. For example, a list that contains a type 8 entry skips it. It uses grey
        // colours instead of the promotion defaults.
        if (isAddCalsaTec && data.takeOutable == 1 && data.shopPromoteList?.firstOrNull { it.type == 8 } == null) {
            // 添加自提
            lineLayout.addView(
                createDiscountTextView(
                    context,
                    context.getString(R.string.en_shop_collection),
                    R.drawable.bg_rect_fafafa_radius_4,
                    R.color.c_666666
                ),
                createDisCountViewParams()
            )
        }
    }

    /**
     * 归集商家的折扣的标签
     */
    private fun showDiscountLabel(holder: BaseViewHolder, item: EnRecommendStoreModel) {
        val store = item.storeBean
        // The label is visible only for a non-empty promotion list and shows the first promotion's
        // showContent.
        holder.setVisible(
            R.id.tv_en_search_result_discount,
            ToolList.isNotEmpty2(store.shopPromoteList)
        )
        val list = store.shopPromoteList
        if (list != null && ToolList.isNotEmpty2(list)) {
            holder.setText(R.id.tv_en_search_result_discount, list[0].showContent)
        }
    }

    /**
     * 优惠标签布局参数
     */
    private fun createDisCountViewParams(): FrameLayout.LayoutParams {
        // Rating, promotion and pickup tags all share this sizing: 20dp high, width wrapping the
        // text, a 4dp gap to the right and 8dp above.
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(20f)
        ).apply {
            rightMargin = ToolSize.dp2px(4f)
            topMargin = ToolSize.dp2px(8f)
        }
    }


    /**
     * 获取优惠文本View
     */
    private fun createDiscountTextView(
        context: Context,
        discountDes: String,
        bgRes: Int = R.drawable.bg_en_search_result_discount_tag,
        textColorRes: Int = R.color.en_pick_item_tag_text_color
    ): TextView {
        // Each tag is a single line cut with an ellipsis at the end, with 8dp horizontal padding.
        // The default background and colour apply to promotions, and callers can override them.
        return CustomSpaceTextView(context).apply {
            text = discountDes
            textSize = 12f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(ContextCompat.getColor(context, textColorRes))
            setPadding(ToolSize.dp2px(8f), 0, ToolSize.dp2px(8f), 0)
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            setBackgroundResource(bgRes)
        }
    }

    /**
     * 添加平均评分View
     */
    private fun addPraiseAverageView(lineLayout: LineFrameLayout, data: RecommendStoreBean) {
        // The view adds itself to lineLayout inside apply, with the star drawable on the end side
        // 2dp from the bold rating text.
        CustomSpaceTextView(lineLayout.context).apply {
            textSize = 12f
            setPadding(ToolSize.dp2px(8f), 0, ToolSize.dp2px(8f), 0)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_en_search_shop_star),
                null
            )
            compoundDrawablePadding = ToolSize.dp2px(2f)
            gravity = Gravity.CENTER_VERTICAL
            setCustomStyle(2)
            text = data.praiseAverage
            typeface = ResourcesCompat.getFont(context, com.zalnonex.app.pandah4a.base.R.font.inter_bold)
            setTextColor(ContextCompat.getColor(context, R.color.c_242526))
            setBackgroundResource(R.drawable.bg_rect_f7f8fb_radius_4)
            lineLayout.addView(this, createDisCountViewParams())
        }
    }

    /**
     * 优惠活动View切换
     *
     * @param lineLayout
     * @param expend
     */
    private fun toggleDiscountTagView(lineLayout: LineFrameLayout, expend: View) {
        // The expanded state is read from maxLine itself, where Int.MAX_VALUE means expanded. A
        // collapsed row (1) becomes Int.MAX_VALUE with the arrow at 180 degrees, and an expanded
        // row returns to 1 with the arrow at 0 degrees.
        val isExpend = lineLayout.maxLine == Int.MAX_VALUE
        lineLayout.maxLine = if (!isExpend) Int.MAX_VALUE else 1
        expend.rotation = if (!isExpend) 180f else 0f
    }

}
