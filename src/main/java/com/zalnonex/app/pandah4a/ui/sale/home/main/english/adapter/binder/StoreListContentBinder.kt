/*
 * Binds one recommended-store row: image, open/closed state, name, delivery fee, first promotion,
 * rating, and time/distance. Every bind also reports an exposure event. Its item index is measured
 * from where recommended stores start in the outer EnHomeAdapter. The constructor's position and
 * the view's screen name go into the same tracking parameters.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.fresh.util.GlideImages
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.config3.CountryConfigHelper
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.EnHomeAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isEmptyOrNull
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import lazyinit.lazyFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import transform.RoundedCornersTransform

/**
 * position is passed unchanged to the tracking parameters as the list position; it is a var, so
 * callers can change it between binds.
 */
class StoreListContentBinder(
    private val baseView: BaseView<*>,
    var position: Int = 0,
) :
    QuickItemBinder<EnRecommendStoreModel>() {

    private val imageRequest: RequestBuilder<Drawable> by lazyFactory { GlideImages.loadFallbackImage(context, 12) }
    private val roundedCorners by lazyFactory { RoundedCornersTransform(12f.dpToPx()) }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_store_list_content
    }

    override fun convert(holder: BaseViewHolder, data: EnRecommendStoreModel) {
        val bean = data.storeBean
        // An empty shopImg loads the local top-banner drawable instead of a URL. Other images get
        // style type 4, the shared fallback request and 12dp rounded corners.
        ComponentLocator.getInstance().forContext(context)
            .load(
                if (bean.shopImg.isEmptyOrNull()) DrawableIds.bg_en_store_home_top
                else ImageStyleHelper.applyStyleType4(bean.shopImg)
            )
            .fallback(imageRequest)
            .transform(roundedCorners)
            .into(holder.getView<ImageView>(ViewIds.iv_item_en_home_store_icon))

        val hasTime = hasContent(bean.shopStatusTimeStr)
        // A store shows as open only when shopStatus is 0 and there is no status time. For
        // example, status 0 with a time string, or any non-zero status, both give isClose true.
        val isClose = !(bean.shopStatus == 0 && !hasTime)
        // All three closed-state views are shown or hidden together first; the closed branch below
        // then narrows which of the two texts remains.
        ViewUtils.setViewsVisibleIf(
            isClose,
            holder.getView(ViewIds.v_item_en_home_store_closed_bg),
            holder.getView(ViewIds.tv_item_en_home_store_closed_tip),
            holder.getView(ViewIds.tv_item_en_home_store_bookable)
        )
        ViewUtils.setViewsVisibleIf(
            hasTime,
            holder.getView(ViewIds.g_status_tip),
        )
        // A closed store that supports preorder shows the bookable label. The closed tip appears
        // only when there is neither a status time nor preorder support.
        if (isClose) {
            ViewUtils.setViewsVisibleIf(
                bean.preorderClosedSupport == 1,
                holder.getView(ViewIds.tv_item_en_home_store_bookable)
            )
            ViewUtils.setViewsVisibleIf(
                !hasTime && bean.preorderClosedSupport != 1,
                holder.getView(ViewIds.tv_item_en_home_store_closed_tip)
            )
            // With a status time, the restore-time text goes into the status tip group made
            // visible above.
            if (hasTime) {
                holder.setText(
                    ViewIds.tv_store_status_tip_two,
                    context.getString(StringIds.en_store_stop_status_restore_tip, bean.shopStatusTimeStr)
                )
            }
        }
        holder.setText(ViewIds.tv_item_en_home_store_name, bean.shopName)
        holder.setText(
            ViewIds.tv_item_en_home_store_fee,
            context.getString(
                StringIds.en_delivery_fee,
                PriceFormatter.concatPriceText(CountryConfigHelper.currencyCode, bean.sendMoney)
            )
        )
        var text: String? = null
        // Only the first promotion's showContent is displayed, and the discount view is hidden
        // when that text is empty or no promotions exist.
        if (bean.shopPromoteList != null && CollectionUtils.isNotEmpty(
                bean.shopPromoteList
            )
        ) {
            text = bean.shopPromoteList?.get(0)?.showContent
        }
        holder.setText(ViewIds.tv_item_en_home_store_discount, text)
        holder.setVisible(ViewIds.tv_item_en_home_store_discount, hasContent(text))
        holder.setText(ViewIds.tv_en_home_store_score, bean.praiseAverage)
        // The rating is gone unless showShopEvaluation is 1.
        holder.setGone(ViewIds.tv_en_home_store_score, bean.showShopEvaluation != 1)
        var timeAndDistance = bean.distance
        // With a positive delivery time, the formatted send-time string is joined to the distance
        // with " · ", e.g. 30 minutes and "1.2km" gives "<send time> · 1.2km"; otherwise only the
        // distance is shown.
        if (bean.predictDeliveryTime > 0) {
            timeAndDistance =
                context.getString(StringIds.en_store_send_time, bean.predictDeliveryTime) + " · " + bean.distance
        }
        // When the rating is visible, a leading " · " separates this text from the score shown
        // before it.
        holder.setText(
            ViewIds.tv_item_en_home_store_time,
            if (bean.showShopEvaluation == 1) (" · $timeAndDistance") else timeAndDistance
        )

        holder.itemView.setTag(ViewIds.v_tag_object, data)
        trackExposure(holder, data)
    }

    /**
     * The cast requires this binder to be registered on an EnHomeAdapter. For example, adapter
     * position 7 with recommended stores starting at index 5 reports item index 2.
     */
    fun trackExposure(holder: BaseViewHolder, storeModel: EnRecommendStoreModel) {
        val spmParams =
            SpmParams(
                baseView.screenName
            )

        // Index within the recommended store list, not within the whole home adapter
        val itemPosition = holder.bindingAdapterPosition - (adapter as EnHomeAdapter).findRecommendStoreIndex()
        spmParams.setItemIndex(itemPosition)
        spmParams.setPosition(position)

        AppStartupHelper.trackRecommendStoreExposure(spmParams, holder, storeModel.storeBean)
    }
}
