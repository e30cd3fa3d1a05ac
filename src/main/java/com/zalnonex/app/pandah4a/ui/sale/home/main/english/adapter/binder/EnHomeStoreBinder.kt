/*
 * Renders one recommended-store row on the home list. It loads the store image with rounded
 * corners and a placeholder, fills in the name, delivery fee, first promotion, rating and
 * time/distance, and toggles the closed or paused overlay. It then tags the row with its model and
 * sends a view tracking event. convert runs every helper in a fixed order on each bind.
 * sendViewTracker needs the owning adapter to be an EnHomeAdapter so it can turn the adapter
 * position into a store-relative index.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageStyleManager
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.EnHomeAdapter
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * description: 主页 store 列表 binder layout id : R.layout.item_recycler_en_home_store_list_content
 */
class EnHomeStoreBinder(
    var baseView: IBaseView<*>,
    var moduleIndex: Int = 0
) : QuickItemBinder<EnRecommendStoreModel>() {

    /**
     * Lazy, so it is built once on first use and then shared by every row this binder renders.
     */
    private val defaultThumbnail by lazy { // 默认占位图Thumbnail
        BusinessGlide.getBannerThumbnail(
            context,
            12
        )
    }
    /**
     * Created once and reused for every image load; the radius is 12dp converted to pixels.
     */
    private val defaultTransformation by lazy { // 默认圆角
        CornersTransformation(ToolSize.dp2px(12f))
    }

    override fun getLayoutId(): Int = R.layout.item_recycler_en_home_store_list_content

    override fun convert(holder: BaseViewHolder, data: EnRecommendStoreModel) {
        val item = data.storeBean

        // When shopImg is empty or null, a bundled drawable is loaded instead of a URL; otherwise
        // ImageStyleManager builds the URL from shopImg.
        ImageLoader.getIns()
            .with(context)
            .load(
                if (ToolText.isEmptyOrNull(item.shopImg)) {
                    R.drawable.bg_en_store_home_top
                } else {
                    ImageStyleManager.createStoreBgUrl(item.shopImg)
                }
            ).thumbnail4Drawable(defaultThumbnail)
            .transform(defaultTransformation)
            .into(holder.getView(R.id.iv_item_en_home_store_icon))

        // The overlay views are set to shown or hidden on every bind, because recycled rows would
        // otherwise keep the previous store's visibility.
        showCloseTipView(holder, item)

        holder.setText(R.id.tv_item_en_home_store_name, item.shopName)
        // The fee is formatted with the session currency from BaseMemoryDataManager, not a
        // per-store currency.
        holder.setText(
            R.id.tv_item_en_home_store_fee,
            context.getString(
                R.string.en_delivery_fee,
                BusinessPrice.parseMoneyWithCurrency(BaseMemoryDataManager.currency, item.sendMoney)
            )
        )

        // 显示优惠标签
        showDiscountTopLabel(holder, item)

        showTimeAndDisView(holder, item)

        // Stores the whole model on the row view under v_tag_object, so code that only has the
        // view can find which store it shows.
        holder.itemView.setTag(R.id.v_tag_object, data)

        // Tracking runs last, after the row is filled, and on every bind, so a recycled row
        // reports again.
        sendViewTracker(holder, data)
    }

    fun sendViewTracker(
        holder: BaseViewHolder,
        storeModel: EnRecommendStoreModel
    ) {
        val spmParams = SpmParams(baseView.getScreenName())
        // Location counts from the first store item: position 7 with getFirstStoreIndex 4 gives
        // location 3. The cast throws if this binder is used in any other adapter type.
        spmParams.location = holder.bindingAdapterPosition - (adapter as EnHomeAdapter).findRecommendStoreIndex()
        spmParams.module = moduleIndex
        BusinessCommon.sendHomeStoreViewTracker(
            spmParams,
            holder,
            storeModel.storeBean
        )
    }

    private fun showCloseTipView(helper: BaseViewHolder, storeBean: RecommendStoreBean) {
        // A non-empty shopStatusTimeStr marks a paused store that has a restore time.
        val isStopStatus = ToolText.isNotEmpty2(storeBean.shopStatusTimeStr)
        // The overlay shows when shopStatus is anything but 0 or the store is paused; status 0
        // with no restore time takes the else branch and hides everything.
        if (storeBean.shopStatus != 0 || isStopStatus) {
            // All three views are shown first, then narrowed down by the toggles below.
            ToolView.toggle(
                true,
                helper.getView(R.id.v_item_en_home_store_closed_bg),
                helper.getView(R.id.tv_item_en_home_store_closed_tip),
                helper.getView(R.id.tv_item_en_home_store_bookable)
            )
            // Example: a paused store with preorderClosedSupport 1 shows the status tip group and
            // the bookable label but hides the closed tip. A closed store with support 0 shows
            // only the closed tip.
            ToolView.toggle(isStopStatus, helper.getView(R.id.g_status_tip))
            ToolView.toggle(
                storeBean.preorderClosedSupport == 1,
                helper.getView(R.id.tv_item_en_home_store_bookable)
            )
            ToolView.toggle(
                !isStopStatus && storeBean.preorderClosedSupport != 1,
                helper.getView(R.id.tv_item_en_home_store_closed_tip)
            )

            // The restore text is set only when the store is paused; otherwise g_status_tip is
            // hidden, so stale text stays out of sight.
            if (isStopStatus) {
                helper.setText(
                    R.id.tv_store_status_tip_two,
                    context.getString(
                        R.string.en_store_stop_status_restore_tip,
                        storeBean.shopStatusTimeStr
                    )
                )
            }
        } else {
            // Also hides g_status_tip, which the first toggle of the true branch leaves out.
            ToolView.toggle(
                false,
                helper.getView(R.id.v_item_en_home_store_closed_bg),
                helper.getView(R.id.tv_item_en_home_store_closed_tip),
                helper.getView(R.id.tv_item_en_home_store_bookable),
                helper.getView(R.id.g_status_tip)
            )
        }
    }

    /**
     * 显示送达时长与评分数据
     */
    private fun showTimeAndDisView(helper: BaseViewHolder, item: RecommendStoreBean) {
        // 设置评分
        helper.setText(R.id.tv_en_home_store_score, item.praiseAverage)
        // The rating shows only when showShopEvaluation is 1, though its text is set in every
        // case.
        helper.setGone(R.id.tv_en_home_store_score, item.showShopEvaluation != 1)

        // 设置时间与距离
        var timeText = if (item.predictDeliveryTime > 0) {
            // With a positive predicted time, the text becomes time and distance joined by a
            // middle dot; zero or negative shows the distance alone.
            val str = context.getString(
                R.string.en_store_send_time,
                item.predictDeliveryTime
            )
            "$str · ${item.distance}"
        } else {
            item.distance
        }

        // The leading separator joins this text to the visible score before it; without a score,
        // the line starts directly with time or distance.
        if (item.showShopEvaluation == 1) {
            timeText = " · " + timeText
        }

        helper.setText(R.id.tv_item_en_home_store_time, timeText)
    }

    /**
     * 显示店铺优惠活动 - 选择第一个优惠活动
     */
    private fun showDiscountTopLabel(helper: BaseViewHolder, item: RecommendStoreBean) {
        // Only the first promotion's showContent is used; a null or empty list gives null.
        val tempList = item.shopPromoteList
        val topLabelValue =
            tempList?.let { if (ToolList.isNotEmpty2(it)) tempList[0].showContent else null }
        helper.setText(R.id.tv_item_en_home_store_discount, topLabelValue)
        // With no label text the view is made invisible rather than gone, so it keeps its space in
        // the layout.
        helper.setVisible(R.id.tv_item_en_home_store_discount, ToolText.isNotEmpty2(topLabelValue))
    }
}
