/*
 * Binds recommended topic goods into a looping list: with more than one item it reports
 * Int.MAX_VALUE rows and maps each adapter position back into the data by modulo, so scrolling
 * does not reach an end. Each bind loads the picture, fills the discount, sale and struck-through
 * original prices, configures the cart count control and attaches SPM and exposure tracking.
 * bindLiveData separately subscribes the count control to the live cart count for the item's topic
 * id. getItem, getItemOrNull and the SPM position all go through itemDataPosition, so any new
 * lookup must do the same rather than index data with a raw position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.recommend

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import app.advert.AppStartupHelper.getPlaceholderRes as randomColor
import app.intercept.InterceptorChainHolder
import exposure.ExposureTracker
import app.provider.ComponentLocator
import app.torroza.SyneNo
import app.fresh.util.GoodsPriceFormatter
import app.resources3.LayoutIds
import app.resources3.ViewIds
import spm.SpmUtils
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf

@StabilityInferred(parameters = 0)
class RecommendTorroZaVerticalAdapter(private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener, private val interceptorChainHelper: InterceptorChainHolder, dataList: MutableList<TorroZaTrackerModel>) :
    BaseLifecycleQuickAdapter<TorroZaTrackerModel, BaseLifecycleViewHolder>(LayoutIds.item_recycler_recommend_meal_deal_vertical_content, dataList) {
    private fun bindSpmTracking(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        // The SPM position is the data index, so every looped copy of an item reports the same
        // position; with 3 items, adapter position 7 becomes 1.
        val itemSpm = SpmUtils.createSpmItemValue(item.spmParams.withPosition(itemDataPosition(holder.bindingAdapterPosition)))

        // Exposure is keyed by the raw adapter position, unlike the SPM value; the lambda adds the
        // topic id and item SPM to the exposure parameters.
        ExposureTracker.trackExposure(holder.itemView, holder.bindingAdapterPosition) { params ->
            fillTrackParams(item, itemSpm, params)
        }
        SpmUtils.bindSpm(itemSpm, (holder.itemView), holder.getView(ViewIds.gccv_cart_count))
    }

    private fun fillTrackParams(item: TorroZaTrackerModel, itemSpm: String, params: MutableMap<String, Any?>) {
        params["special_topic_id"] = item.torroZaBean.specialTopicId
        params["item_spm"] = itemSpm
    }

    private fun bindCountController(view: GoodsCountControllerView, item: TorroZaTrackerModel) {
        // Rows here are never marked sold out and the starting count is enabled; the interceptor
        // chain is fetched again on every bind.
        view
            .setGoods(item.torroZaBean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * Returns the base class's default data view type for every position instead of going through
     * its own getItemViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getDefItemViewType(position)
    }

    // 多于一条数据时无限循环展示
    override fun getItemCount(): Int {
        // getDefItemCount is the real data size; with one item or none the normal count is used,
        // so a single item is not repeated.
        return if (getDefItemCount() > 1) Int.MAX_VALUE else super.getItemCount()
    }

    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        // The count is keyed by specialTopicId, so every row for the same topic shows the same
        // cart count; the holder acts as the lifecycle owner of the subscription.
        SyneNo.observeCount(item.torroZaBean.specialTopicId).observe(holder, GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        val torroZa = item.torroZaBean
        ComponentLocator.getInstance().forContext(context)
            .load(torroZa.pic)
            .placeholder(randomColor(1))
            .error(randomColor(1))
            .into(holder.getView<ImageView>(ViewIds.iv_meal_deal))

        holder.setText(ViewIds.tv_meal_deal_name, torroZa.title)
        holder.setText(
            ViewIds.tv_discount_content, GoodsPriceFormatter.formatPrice(
                torroZa.preferentialPrice, torroZa.currency,
            ),
        )
        // The discount group is hidden when preferentialPrice is null or empty, even though its
        // text was set just above.
        holder.setGone(ViewIds.group_discount, torroZa.preferentialPrice.isNullOrEmpty())

        holder.setText(
            ViewIds.tv_sale_price, GoodsPriceFormatter.formatSalePrice(
                torroZa.price,
                torroZa.originPrice,
                torroZa.currency,
            ),
        )

        // The original price text is always filled in, but the view is only visible when
        // shouldShowOriginPrice returns true.
        val showOriginPrice = GoodsPriceFormatter.shouldShowOriginPrice(torroZa.price, torroZa.originPrice)
        val tvStrikeThroughPrice = holder.getView<TextView>(ViewIds.tv_strike_through_price)
        tvStrikeThroughPrice.text = GoodsPriceFormatter.formatPrice(
            torroZa.originPrice, torroZa.currency,
        )
        // OR-ing adds the strike-through flag without clearing other paint flags, and repeating it
        // on a recycled view changes nothing.
        tvStrikeThroughPrice.paint.flags = tvStrikeThroughPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        setViewsVisibleIf(
            showOriginPrice,
            tvStrikeThroughPrice,
        )
        bindCountController(holder.getView(ViewIds.gccv_cart_count), item)
        bindSpmTracking(holder, item)
    }

    override fun getItem(position: Int): TorroZaTrackerModel {
        // With 3 items, position 5 reads data[2].
        return data[itemDataPosition(position)]
    }

    override fun getItemOrNull(position: Int): TorroZaTrackerModel? {
        // getOrNull returns null rather than throwing when the mapped index is outside data.
        return data.getOrNull(itemDataPosition(position))
    }

    fun itemDataPosition(position: Int): Int {
        // Wraps any adapter position into the data range; with 4 items, position 9 gives 1.
        return position % getDefItemCount()
    }
}
