/*
 * Shows the items of a grid topic card, each as either a coupon tile or a goods tile, and attaches
 * tracking data to them. CouponItemProvider picks the view type from each item's redPacketType,
 * each of the two types maps to its own layout, and convert fills the views for that type. Goods
 * tiles get margins by column, a rounded image, a formatted price and a struck-through original
 * price. When spmConfig is given, every tile gets SPM params with its position, and goods tiles
 * also report exposure with goods_id, module_name and item_spm.
 */
package com.ixrotix.panda.market.ui.sale.home.main.tangram.cell.topic.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.coupon.CouponTextFormatter
import app.fresh.util.GlideImages
import app.provider.ComponentLocator
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.product.entity.SybeZaBean
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import java.text.NumberFormat
import exposure.trackExposure
import topic.TopicTitleHelper

class GridTopicCouponAdapter @JvmOverloads constructor(private val spmConfig: SpmParams? = null) :
    BaseDelegateMultiAdapter<SybeZaBean, BaseViewHolder>() {

    /**
     * The delegate must be set before addItemType, since both calls read it back and the safe
     * calls would skip registration if it were missing.
     */
    init {
        setMultiTypeDelegate(CouponItemProvider())
        getMultiTypeDelegate()
            ?.addItemType(1, com.zalnonex.app.pandah4a.resources3.R.layout.item_recycler_home_grid_topic_coupon)
        getMultiTypeDelegate()
            ?.addItemType(2, com.zalnonex.app.pandah4a.resources3.R.layout.item_recycler_home_grid_topic_goods)
    }

    override fun convert(holder: BaseViewHolder, item: SybeZaBean) {
        if (holder.itemViewType == 1) {
            holder.setText(
                com.zalnonex.app.pandah4a.resources3.R.id.tv_coupon_num,
                CouponTextFormatter.buildDiscountText(item)
            )
            // Coupon tiles pass no goods, so they get SPM params bound to the view but no exposure
            // tracking.
            trackItem(holder, null)
        } else {
            val ivGoods = holder.getView<ImageView>(com.zalnonex.app.pandah4a.resources3.R.id.iv_topic_goods)
            val params = ivGoods.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                // The parity of the adapter position, counted over all items, decides the column:
                // position 0 gets a 12dp start and 5dp end, while position 3 gets a 5dp start and
                // 12dp end.
                val isLeft = 0 == holder.bindingAdapterPosition % 2
                val start = if (isLeft) dpToPx(12f) else dpToPx(5f)
                val end = if (isLeft) dpToPx(5f) else dpToPx(12f)
                params.marginStart = start
                params.marginEnd = end
            }

            ComponentLocator.getInstance().forContext(context).load(
                item.getGoodsInfo()?.goodsPic
            ).cornerRadius(dpToPx(6f)).centerCrop().placeholder(GlideImages.loadRoundedImage(context, 6))
                .into(ivGoods)
            // For example, a redPacketPrice of 1234.5 is formatted as 1,234.5 in a US locale and
            // then appended to currency.
            holder.setText(
                com.zalnonex.app.pandah4a.resources3.R.id.tv_goods_price,
                item.currency + NumberFormat.getNumberInstance().format(item.redPacketPrice)
            )

            val tvOriginalPrice =
                holder.getView<TextView>(com.zalnonex.app.pandah4a.resources3.R.id.tv_strike_through_price)
            // A null original price would read as currency followed by "null", but the view is
            // hidden below in that case.
            tvOriginalPrice.text = item.currency + item.getGoodsInfo()?.originalPrice
            // Adds strike-through while keeping the other paint flags.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            setViewsVisibleIf(item.getGoodsInfo()?.originalPrice?.hasContent() == true, tvOriginalPrice)
            trackItem(holder, item.getGoodsInfo())
        }
    }

    private fun trackItem(helper: BaseViewHolder, bean: BaseGoodsBean?) {
        spmConfig?.let { spm ->
            val spmParams = TopicTitleHelper.copySpmParams(spm)
                .setPosition(helper.bindingAdapterPosition)
            SpmUtils.bindToView(spmParams, helper.itemView)
            bean?.let {
                // Inside customParams, it is the map passed to the lambda, not the bean from the
                // outer let.
                helper.itemView.trackExposure(customParams = {
                    putTrackParams(bean, spmParams, it)
                })
            }
        }
    }

    private fun putTrackParams(
        bean: BaseGoodsBean,
        spmParams: SpmParams,
        map: MutableMap<String, Any?>
    ) {
        map["goods_id"] = bean.goodsId
        map["module_name"] = "磁片区二行"
        map["item_spm"] = SpmUtils.buildSpm(spmParams)
    }

    private class CouponItemProvider : BaseMultiTypeDelegate<SybeZaBean>() {
        override fun getItemType(data: List<SybeZaBean>, position: Int): Int {
            val couponType = data[position].redPacketType
            // Type 5 is shown with the goods layout (type 2); every other redPacketType uses the
            // coupon layout (type 1).
            return if (couponType == 5) 2 else 1
        }
    }

    companion object
}
