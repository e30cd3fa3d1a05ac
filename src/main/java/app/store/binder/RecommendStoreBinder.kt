/*
 * Binds one recommended-store row in a multi-type recycler list. convert reads the model's store
 * bean and hands each part of the row (logo, score, delivery time, promotions, rank, closed state,
 * tags) to a private helper. Each helper sets both content and visibility, because holders are
 * recycled. The model's isShowAllLabel flag is the only mutable state: the arrow's click handler
 * flips it and toggles the extra promotion labels in place, and bindPromoteList reads it on the
 * next bind. Call order matters where helpers touch the same view, as with tv_category and
 * tv_discount.
 */
package app.store.binder

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.advert.AppStartupHelper
import app.provider.ComponentLocator
import app.push.ImageStyleHelper
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.store.label.StoreMarketingLabels
import app.util3.ImageLoadUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StorePromoteBean
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

open class RecommendStoreBinder : QuickItemBinder<RecommendStoreBinderModel>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_category_merchant
    }

    override fun convert(holder: BaseViewHolder, data: RecommendStoreBinderModel) {
        val storeBean = data.storeBean

        holder.setText(ViewIds.tv_store_name, storeBean.shopName)
        holder.setText(ViewIds.tv_send, storeBean.sendMoneyMsg)
        holder.setText(ViewIds.tv_category, storeBean.merchantCategoryName)
        // The category is hidden when hideBusinessName is 1. bindRank runs later and can hide it
        // again, so it must stay after this line or a ranked row would show its category.
        holder.setGone(ViewIds.tv_category, storeBean.hideBusinessName == 1)
        holder.setGone(ViewIds.tv_advertise_tip, storeBean.showAd == 0)

        bindLogo(holder, storeBean)
        bindBottomIcon(holder.getView(ViewIds.iv_bottom_icon), storeBean)
        bindScore(holder, storeBean)
        bindDeliveryTime(holder.getView(ViewIds.tv_time), storeBean)
        bindDiscount(holder.getView(ViewIds.tv_discount), data)
        // This runs after bindDiscount and makes tv_discount visible again whenever the store has
        // promotions.
        bindPromoteList(holder, storeBean.shopPromoteList, data.isShowAllLabel)
        bindRank(holder, storeBean.shopRank)
        bindClosedState(holder, storeBean)
        bindActivityTag(holder.getView(ViewIds.iv_investment_promotion_tag), storeBean)
        // The listener is replaced on every bind, so it captures this row's model. Flipping the
        // flag on the model rather than on the view keeps the expanded state when the holder is
        // reused for another row.
        val ivArrow = holder.getView<ImageView>(ViewIds.iv_arrow)
        ivArrow.setOnClickListener { v ->
            data.isShowAllLabel = !data.isShowAllLabel
            ViewUtils.setViewsVisibilityByFlag(data.isShowAllLabel, holder.getView(ViewIds.fl_discount))
            ivArrow.setImageResource(if (data.isShowAllLabel) DrawableIds.ic_grey_arrow_up_cccccc_12 else DrawableIds.ic_grey_arrow_down_cccccc_12)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Builds one extra promotion chip. defaultLabelStyle returns a pair: first is the background
     * drawable and second is the text colour resource. The chip gets 4dp of horizontal padding.
     */
    private fun createLabelView(tag: String): CustomSpaceTextView {
        val labelView = CustomSpaceTextView(context)
        val pair = StoreMarketingLabels.defaultLabelStyle()
        labelView.setCustomStyle(2)
        labelView.textSize = 12f
        labelView.setTextColor(ContextCompat.getColor(labelView.context, pair.second))
        labelView.text = tag
        labelView.gravity = Gravity.CENTER_VERTICAL
        labelView.setPadding(DisplayUtils.dpToPx(4f), 0, DisplayUtils.dpToPx(4f), 0)
        labelView.setBackgroundResource(pair.first)
        return labelView
    }

    private fun bindBottomIcon(view: ImageView, bean: RecommendStoreBean) {
        // Visibility is set on every bind, so a recycled holder hides the previous store's icon
        // when this store has no URL. The image load runs only when a URL is present.
        ViewUtils.visibleIf(StringUtils.hasContent(bean.shopBottomIconUrl), view)
        if (StringUtils.hasContent(bean.shopBottomIconUrl)) {
            ComponentLocator.getInstance().forContext(context).load(bean.shopBottomIconUrl)
                    .radius(DisplayUtils.dpToPx(2f))
                    .into(view)
        }
    }

    private fun bindClosedState(holder: BaseViewHolder, bean: RecommendStoreBean) {
        val hasStatusTime = StringUtils.hasContent(bean.shopStatusTimeStr)
        // The row counts as closed when shopStatus is non-zero, deliveryStatus is 3, or a status
        // time string exists. One flag drives both the closed group and the mantle over the logo.
        val closed = bean.shopStatus != 0 || bean.deliveryStatus == 3 || hasStatusTime
        ViewUtils.visibleIf(closed, holder.getView<View>(ViewIds.g_closed), holder.getView<View>(ViewIds.v_store_icon_mantle))
        ViewUtils.visibleIf(hasStatusTime, holder.getView<View>(ViewIds.g_status_tip))
        // Tip text priority is: status time first, then deliveryStatus 3 (out-of-range tip), then
        // preorderClosedSupport 1, then the rest tip.
        holder.getView<TextView>(ViewIds.tv_closed_tip).setText(when {
            hasStatusTime -> StringIds.store_stop_status_tip
            bean.deliveryStatus == 3 -> StringIds.store_out_of_range_tip
            bean.preorderClosedSupport == 1 -> StringIds.accept_reservation
            else -> StringIds.rest
        })
        // The background checks only the status time and then preorderClosedSupport. A
        // deliveryStatus 3 row therefore takes the theme background unless preorderClosedSupport
        // is 1.
        holder.getView<View>(ViewIds.v_closed_tip_bg).setBackgroundResource(when {
            hasStatusTime -> DrawableIds.bg_rect_f0840a_bottom_radius_2
            bean.preorderClosedSupport == 1 -> DrawableIds.bg_search_store_status_e600b277
            else -> DrawableIds.bg_search_store_status_theme
        })
        StoreMarketingLabels.bindStatusTip(holder.itemView, bean)
    }

    private fun bindActivityTag(view: ImageView, bean: RecommendStoreBean) {
        ViewUtils.visibleIf(StringUtils.hasContent(bean.activityTag), view)
        ImageLoadUtils.loadDp14Width(context, view, bean.activityTag)
    }

    private fun addPromoteLabels(lineFrameLayout: LineFrameLayout, list: List<StorePromoteBean>) {
        // The layout belongs to a recycled holder, so it is cleared first; otherwise it would keep
        // the previous store's chips.
        lineFrameLayout.removeAllViews()
        // One params object serves every chip: 17dp tall, with a 4dp right margin and a 6dp top
        // margin.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(17f))
        layoutParams.rightMargin = DisplayUtils.dpToPx(4f)
        layoutParams.topMargin = DisplayUtils.dpToPx(6f)
        // With three promotions, only indexes 1 and 2 become chips, so two labels are added.
        list.forEachIndexed { index, item ->
            // The first promotion is already shown in tv_discount.
            if (index == 0) {
                return@forEachIndexed
            }
            lineFrameLayout.addView(createLabelView(item.showContent), layoutParams)
        }
    }

    private fun bindPromoteLabel(view: TextView, bean: StorePromoteBean) {
        view.text = bean.showContent
        // Type 6 selects the alternate background, text colour and leading icon. Every other type
        // gets the red style.
        val isMember = bean.type == 6
        view.setBackgroundResource(if (isMember) DrawableIds.bg_rect_fff7e8_radius_1 else DrawableIds.bg_home_store_red_style_label)
        view.setTextColor(ContextCompat.getColor(view.context, if (isMember) ColorIds.c_8e5400 else ColorIds.c_f73b3b))
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isMember) DrawableIds.ic_merchant_member_discount_label else DrawableIds.ic_merchant_other_discount_test_label, 0, 0, 0)
    }

    private fun bindDiscount(view: TextView, data: RecommendStoreBinderModel) {
        val bean = data.storeBean
        // The view is hidden only when there are neither promotions nor an evaluation. When both
        // exist, the first promotion wins.
        if (bean.shopPromoteList.isNullOrEmpty() && bean.getEvaluation().isNullOrEmpty()) {
            ViewUtils.visibleIf(false, view)
            return
        }
        ViewUtils.visibleIf(true, view)
        if (CollectionUtils.isNotEmpty(bean.shopPromoteList)) {
            bindPromoteLabel(view, bean.shopPromoteList[0])
            return
        }
        // An evaluation of Tasty is shown in quotes as "Tasty". Clearing the compound drawable
        // removes a promotion icon left by an earlier bind of this holder.
        view.text = "\"${bean.getEvaluation()}\""
        view.setTextColor(ContextCompat.getColor(view.context, ColorIds.c_c76a00))
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        view.setBackgroundResource(DrawableIds.bg_search_store_score)
    }

    private fun bindLogo(holder: BaseViewHolder, storeBean: RecommendStoreBean) {
        ImageLoadUtils.loadPlaceholder(context,
                holder.getView(ViewIds.iv_store_icon),
                ImageStyleHelper.applyStyleType1(storeBean.shopLogo),
                AppStartupHelper.getPlaceholderRes(1),
                2
        )
        // The label scale is raised by 0.1 except at scale 1. For example, scale 2 loads at 2.1,
        // while scale 1 stays 1.
        val scale = ImageLoadUtils.densityScale(context)
        ImageLoadUtils.loadScaledSize(context, holder.getView(ViewIds.iv_label), storeBean.getNewShopLabelUrl(), if (scale == 1f) scale else scale + 0.1f)
    }

    private fun bindPromoteList(holder: BaseViewHolder, list: MutableList<StorePromoteBean>?, showAll: Boolean) {
        // With no promotions, both the arrow and the extra-label area are hidden, and
        // tv_discount's visibility is left as bindDiscount set it.
        if (list.isNullOrEmpty()) {
            ViewUtils.setViewsVisibilityByFlag(false, holder.getView(ViewIds.iv_arrow), holder.getView(ViewIds.fl_discount))
        } else {
            ViewUtils.setViewsVisibilityByFlag(true, holder.getView(ViewIds.tv_discount))
            // The arrow appears only with more than one promotion, because the first is already in
            // tv_discount. A single promotion hides both the arrow and the extra labels even when
            // showAll is true.
            ViewUtils.setViewsVisibilityByFlag(CollectionUtils.size(list) > 1, holder.getView(ViewIds.iv_arrow))
            ViewUtils.setViewsVisibilityByFlag(CollectionUtils.size(list) > 1 && showAll, holder.getView(ViewIds.fl_discount))
            addPromoteLabels(holder.getView(ViewIds.fl_discount), list)
            // The arrow points up when expanded, matching the icon the click handler sets.
            holder.getView<ImageView>(ViewIds.iv_arrow).setImageResource(if (showAll) DrawableIds.ic_grey_arrow_up_cccccc_12 else DrawableIds.ic_grey_arrow_down_cccccc_12)
        }
    }

    private fun bindRank(holder: BaseViewHolder, shopRank: String?) {
        val hasRank = StringUtils.hasContent(shopRank)
        val tvRank = holder.getView<TextView>(ViewIds.tv_store_list_rank)
        tvRank.text = shopRank
        ViewUtils.visibleIf(hasRank, tvRank)
        // A rank replaces the category, overriding the hideBusinessName check in convert. Without
        // a rank, the category keeps the visibility convert gave it.
        if (hasRank) {
            ViewUtils.visibleIf(false, holder.getView<View>(ViewIds.tv_category))
        }
    }

    private fun bindScore(holder: BaseViewHolder, storeBean: RecommendStoreBean) {
        val view = holder.getView<TextView>(ViewIds.tv_score)
        // The view is reset to visible because the fallback branch may have hidden it during an
        // earlier bind of this recycled holder.
        view.visibility = View.VISIBLE
        // newShopTag wins over praiseAverageNew: it shows with the new-store icon at 12sp and
        // without the unit. A score shows at 14sp with tv_score_unit. With neither, both views are
        // hidden.
        when {
            StringUtils.hasContent(storeBean.newShopTag) -> {
                view.text = storeBean.newShopTag
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_merchant_score_new_label, 0, 0, 0)
                ViewUtils.setViewsGone(holder.getView(ViewIds.tv_score_unit))
                view.textSize = 12f
            }

            StringUtils.hasContent(storeBean.praiseAverageNew) -> {
                view.text = storeBean.praiseAverageNew
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                ViewUtils.setViewsVisible(holder.getView(ViewIds.tv_score_unit))
                view.textSize = 14f
            }

            else -> ViewUtils.setViewsGone(holder.getView(ViewIds.tv_score_unit), view)
        }
    }

    private fun bindDeliveryTime(view: TextView, storeBean: RecommendStoreBean) {
        // Priority is: the preformatted predictDeliveryTimeStr, then a positive
        // predictDeliveryTime, then the distance alone. For example, an empty string with time 30
        // formats store_delivery_time with "30" and joins it to the distance through point_append.
        // A zero or negative time shows only the distance.
        val time = when {
            StringUtils.hasContent(storeBean.predictDeliveryTimeStr) -> {
                context.getString(StringIds.point_append, storeBean.predictDeliveryTimeStr, storeBean.distance)
            }

            storeBean.predictDeliveryTime > 0 -> {
                context.getString(
                        StringIds.point_append,
                        context.getString(StringIds.store_delivery_time, storeBean.predictDeliveryTime.toString()),
                        storeBean.distance
                )
            }

            else -> {
                storeBean.distance
            }
        }
        view.text = time
    }

}
