/*
 * Renders one goods row of the fresh category list: picture, name, description, price, tags,
 * restocking mask, ranking badge and the cart-count control, then attaches exposure and SPM
 * tracking data. convert fills the views from the item's GoodsBean each time a holder is bound.
 * bindLiveData separately subscribes the count control to the cart's live count for that goods.
 * Count changes go through the shared add-cart chain and are reported to the listener passed in.
 * Tracking positions are measured from the nearest SecondCategoryModel row above the item in the
 * same adapter.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.goods.adapter

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.interceptor.FreshAddCartChainHelper
import com.zalnonex.app.pandah4a.ui.fresh.category.goods.entity.CategoryGoodsTrackModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.SecondCategoryModel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGoodsLabel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGoodsStatus
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleItemBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.view.tracker.setExposureData

class CategoryGoodsBinder(val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener, private val interceptorChainHelper: FreshAddCartChainHelper) : BaseLifecycleItemBinder<CategoryGoodsTrackModel, BaseLifecycleViewHolder>() {

    /**
     * Created once on first use and reused by every row, so each bind shares the same 6dp rounded
     * placeholder.
     */
    private val defaultGoodsThumbnail by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(
                6f))
    }

    /**
     * Shared 6dp corner transform, built once and used for every goods picture.
     */
    private val defaultGoodsTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(6f))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_fresh_category_goods, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    /**
     * Goods showing the restocking state have their count control hidden in convert, so no
     * cart-count observer is attached for them; otherwise the observer follows the holder's
     * lifecycle and pushes the cart quantity into the control.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: CategoryGoodsTrackModel) {
        if (BusinessGoodsStatus.isShowRestocking(item.goodsBean.status, item.goodsBean.arrivalNotice)) {
            return
        }
        BusinessLanvaRio.queryGoodsCount(item.goodsBean)
                .observe(holder, GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, data: CategoryGoodsTrackModel) {
        super.convert(holder, data)

        val item = data.goodsBean

        // goods name
        val tvName = holder.getView<TextView>(R.id.tv_goods_name)
        BusinessGoodsLabel.setGoodsName(tvName, item)

        // goods desc
        holder.setText(R.id.tv_goods_desc, item.goodsTitle)
                .setGone(R.id.tv_goods_desc, ToolText.isNullOrEmpty2(item.goodsTitle))


        // goods picture
        setGoodsPicture(item, holder)

        // price
        setPrice(holder, item)

        // add
        showAddView(holder.getView(R.id.gccv_cart_count), data)

        //property label
        val iv = holder.getView<ImageView>(R.id.iv_goods_property_label)
        BusinessGoodsLabel.loadPropertyLabel(iv, item)

        // The restocking mask and label appear only together, and the count control is shown
        // exactly when they are hidden; the ranking badge is hidden when status is 0 or there is
        // no hot-sell rank.
        val showRestocking = BusinessGoodsStatus.isShowRestocking(item.status, item.arrivalNotice)
        holder.setGone(R.id.v_mask, !showRestocking)
                .setGone(R.id.tv_restocking, !showRestocking)
                .setGone(R.id.gccv_cart_count, showRestocking)
                .setGone(R.id.cl_goods_ranking, item.status == 0 || item.hotSellRank == null)

        // The ranking text is written whenever the ranking badge is shown.
        if (item.status != 0 && item.hotSellRank != null) {
            holder.setText(R.id.tv_goods_ranking, item.hotSellRank?.hotSellName)
        }

        // pre-sell goods (inventory type 1) show their delivery time as a tag
        val deliveryTime = if (item.inventoryType == 1) item.deliveryTimeOfPreSell else null
        val flGoodsTag = holder.getView<FlexboxLayout>(R.id.fl_goods_label)
        // Holders are recycled, so old tags are cleared first, or tags from a previously bound
        // goods would pile up.
        flGoodsTag.removeAllViews()
        BusinessGoodsLabel.addNormalGoodsTag(flGoodsTag, item.goodsTag?.discountTagList, deliveryTime)
        // The tag row collapses when no tag was added, for example when there are no discount tags
        // and the goods is not pre-sell.
        ToolView.toggle(flGoodsTag.childCount > 0, flGoodsTag)
        (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Only the last row gets the extra bottom margin. Every other row is reset to 0,
            // because a recycled holder may still carry the margin from being last before.
            it.bottomMargin = if (holder.bindingAdapterPosition >= adapter.itemCount - 1) {
                context.resources.getDimensionPixelSize(R.dimen.fresh_bottom_discount_height)
            } else {
                0
            }
        }
        processGoodsExposure(holder, data)
    }

    private fun setGoodsPicture(goodsBean: GoodsBean, holder: BaseLifecycleViewHolder) {
        ImageLoader.getIns().with(context)
                .load(goodsBean.goodsPic)
                .thumbnail4Drawable(defaultGoodsThumbnail)
                .transform(defaultGoodsTransformation)
                .into(holder.getView(R.id.iv_goods))
    }

    /**
     * With an estimated price, the main text shows that price followed by an 11dp label, using the
     * multiple-piece string when estimatedPiece is above 1 (for example 3). The secondary text
     * then shows the sale price without strike-through. Without an estimated price, the secondary
     * text shows originalPrice struck through, and it is visible only when hasStrikeThroughPrice
     * is true.
     */
    private fun setPrice(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        val haveEstimatedPrice = ToolText.isNotEmpty2(goodsBean.estimatedPrice)

        // 预估价
        val priceSpanStr = if (haveEstimatedPrice) {
            BusinessFreshPrice.buildPriceString(goodsBean.estimatedPrice, goodsBean.currency)
                    .append(" " + (if (goodsBean.estimatedPiece > 1) context.getString(R.string.estimated_multiple_price, goodsBean.estimatedPiece) else context.getString(R.string.estimated_unit_price)), AbsoluteSizeSpan(ToolSize.dp2px(11f)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            BusinessFreshPrice.buildPriceString(goodsBean.price, goodsBean.originalPrice, goodsBean.currency)
        }
        holder.setText(R.id.tv_goods_price, priceSpanStr)
                .setGone(R.id.tv_goods_original_price, !BusinessFreshPrice.hasStrikeThroughPrice(goodsBean) && !haveEstimatedPrice)

        val oriPrice = holder.getView<TextView>(R.id.tv_goods_original_price)
        // Strike-through is a paint flag on a recycled view, so it is set explicitly both ways on
        // every bind.
        oriPrice.paint.isStrikeThruText = !haveEstimatedPrice
        oriPrice.setTextColor(ContextCompat.getColor(context, if (haveEstimatedPrice) R.color.c_666666 else R.color.c_999999))
        oriPrice.text = goodsBean.currency + if (haveEstimatedPrice) BusinessFreshPrice.getSalePrice(goodsBean) else goodsBean.originalPrice

        holder.setText(R.id.tv_newbie_price_tag, goodsBean.newPersonPriceLabelName)
                .setGone(R.id.tv_newbie_price_tag, ToolText.isNullOrEmpty2(goodsBean.newPersonPriceLabelName))
    }

    /**
     * 购物车
     */
    private fun showAddView(numControllerView: GoodsCountControllerView, goodsModel: CategoryGoodsTrackModel) {
        // The control is wired to this row's model, the chain held by the helper and the listener
        // passed in, so adding and removing go through the same chain for every row.
        numControllerView
                .setGoods(goodsModel)
                .setChain(interceptorChainHelper.chain)
                .setStartCountEnabled(true)
                .setOnCountChangedListener(onCountChangedListener)
    }

    /**
     * The module combines a fixed prefix with the first-category position, the tab is the
     * second-category position, and the location is the position within the current section. The
     * exposure data is keyed by adapter position and carries the goods id and the item SPM value.
     */
    private fun processGoodsExposure(holder: BaseLifecycleViewHolder, data: CategoryGoodsTrackModel) {
        val spmData = SpmParams("PF首页")
                .setModule("分类@&".plus(data.firstCategoryPosition))
                .setTab(data.secondCategoryPosition)
                .setLocation(getItemPosition(holder, data))
        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it.put("goods_id", data.goodsBean.goodsId)
            it.put("item_spm", ToolSpm.createSpmItemValue(spmData))
        }
        ToolSpm.setSpmValue2View(spmData, holder.itemView, holder.getView(R.id.cl_goods_ranking), holder.getView(R.id.gccv_cart_count))
    }

    /**
     * Get item position
     * 获取用于运营数据统计的item位置
     *
     * @param holder holder
     * @param item   item
     * @return position
     */
    private fun getItemPosition(holder: BaseLifecycleViewHolder, item: CategoryGoodsTrackModel): Int {
        // Scans from the top, remembering the index of the most recent SecondCategoryModel, and
        // stops when it reaches an entry equal to item.
        var categoryModelPosition = -1
        var i = 0
        val itemCount = adapter.itemCount
        while (i <= itemCount) {
            if (adapter.getItem(i) is SecondCategoryModel) {
                categoryModelPosition = i
            }
            if (item == adapter.getItem(i)) {
                break
            }
            if (i == itemCount) {
                break
            }
            i++
        }
        // With a header at index 5 and the item at adapter position 7, the result is 7 - 5 - 1 =
        // 1. When no header precedes the item, categoryModelPosition stays -1 and nothing is
        // subtracted overall, so position 3 gives 3.
        return holder.bindingAdapterPosition - categoryModelPosition - 1
    }
}
