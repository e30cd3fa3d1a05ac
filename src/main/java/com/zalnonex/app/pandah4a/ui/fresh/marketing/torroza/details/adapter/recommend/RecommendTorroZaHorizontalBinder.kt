/*
 * Binds a horizontal card for a recommended meal deal. It fills the picture, the title, the
 * discount, the sale price and the struck-through price, then wires a count controller to the
 * add-cart chain and the count listener. bindLiveData watches the deal's cart count with the
 * holder as lifecycle owner, which keeps the controller in step while the row is bound. convert
 * calls the parent first, then fills the views, adjusts the last card's bottom margin and attaches
 * tracking. The tracked location is counted from the nearest second-category header above the
 * card.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.adapter.recommend

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.business.BusinessTorroZa
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.model.TorroZaTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

/**
 * Every bound card gets the listener and a chain taken from the helper through getChain() at bind
 * time.
 */
class RecommendTorroZaHorizontalBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: FreshAddCartChainHelper
) : BaseLifecycleItemBinder<TorroZaTrackerModel, BaseLifecycleViewHolder>() {

    companion object {
        private const val goodsPicRadiusDp = 6
    }

    private val defaultGoodsThumbnail by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(goodsPicRadiusDp.toFloat()))
    }
    private val defaultGoodsTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(goodsPicRadiusDp.toFloat()))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseLifecycleViewHolder = BaseLifecycleViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_recycler_recommend_meal_deal_horizontal,
                parent,
                false
            )
    )

    /**
     * GoodsCartNumObserver pushes each count for this deal's special topic id into the card's
     * count controller. The observation is scoped to the holder's lifecycle.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        BusinessTorroZa.queryTorroZaCount(item.torroZaBean.specialTopicId).observe(
            holder,
            GoodsCartNumObserver(holder.getView(R.id.gccv_cart_count))
        )
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: TorroZaTrackerModel) {
        super.convert(holder, data)
        val torroZaBean = data.torroZaBean
        with(torroZaBean) {
            ImageLoader.getIns().with(context)
                .load(pic)
                .thumbnail4Drawable(defaultGoodsThumbnail)
                .transform(defaultGoodsTransformation)
                .into(holder.getView(R.id.iv_meal_deal))
            holder.setText(R.id.tv_meal_deal_name, title)
            holder.setText(
                R.id.tv_discount_content,
                BusinessFreshPrice.buildNormalPriceString(preferentialPrice, currency),
            )
            // The discount group is hidden when preferentialPrice is null or empty. Its text is
            // still set beforehand.
            holder.setGone(
                R.id.group_discount,
                ToolText.isNullOrEmpty2(preferentialPrice),
            )
            holder.setText(
                R.id.tv_sale_price,
                BusinessFreshPrice.buildPriceString(price, originPrice, currency),
            )
            // The struck-through price text is always filled, but the view is shown only when
            // hasStrikeThroughPrice reports a struck-through price for this price and original
            // price.
            val hasStrikeThroughPrice =
                BusinessFreshPrice.hasStrikeThroughPrice(price, originPrice)
            holder.getView<TextView>(R.id.tv_strike_through_price).apply {
                this.text = BusinessFreshPrice.buildNormalPriceString(originPrice, currency)
                this.paint.flags = this.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                ToolView.toggle(hasStrikeThroughPrice, this)
            }
            showAddView(holder.getView(R.id.gccv_cart_count), data)

            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Only the last card gets the extra bottom space. All others are reset to 0
                // because views are recycled. For example, with 5 items, position 4 gets
                // fresh_bottom_discount_height and position 3 gets 0.
                it.bottomMargin = if (holder.bindingAdapterPosition >= adapter.itemCount - 1) {
                    context.resources.getDimensionPixelSize(R.dimen.fresh_bottom_discount_height)
                } else {
                    0
                }
            }
            processTrackerEvent(holder, data)

        }
    }

    private fun showAddView(
        numControllerView: GoodsCountControllerView,
        goodsModel: TorroZaTrackerModel
    ) {
        numControllerView
            .setGoods(goodsModel.torroZaBean)
            .setChain(interceptorChainHelper.chain)
            .setSoldOut(false)
            .setStartCountEnabled(true)
            .setOnCountChangedListener(onCountChangedListener)
    }

    private fun processTrackerEvent(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel) {
        // The location written into the spm params is the card's index inside its category
        // section, not its adapter position.
        val spm = ToolSpm.createSpmItemValue(item.spmParams.setLocation(getItemPosition(holder, item)))
        // The exposure record is keyed by adapter position and carries the special topic id and
        // the item spm.
        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it.put("special_topic_id", item.torroZaBean.specialTopicId)
            it.put("item_spm", spm)
        }
        // The same spm is set on the card and on the count controller, so both views report one
        // value.
        ToolSpm.setSpmValue2View(spm, holder.itemView, holder.getView<View>(R.id.gccv_cart_count))
    }

    // Position counted from the last second-category header before the item.
    private fun getItemPosition(holder: BaseLifecycleViewHolder, item: TorroZaTrackerModel): Int {
        // Stays 0 when no SecondCategoryModel appears before the item.
        var lastCategoryModelIndex = 0
        // Scans forward, keeping the index of the latest header seen, and stops at the first
        // element equal to this item.
        for (index in 0..adapter.itemCount) {
            if (adapter.getItem(index) is SecondCategoryModel) {
                lastCategoryModelIndex = index
            }
            if (item == adapter.getItem(index)) {
                break
            }
        }
        // Example: a header at 3 and the card at adapter position 5 give 5 - 3 - 1 = 1, which is
        // the second card after that header.
        return holder.bindingAdapterPosition - lastCategoryModelIndex - 1
    }
}
