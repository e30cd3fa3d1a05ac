/*
 * Binds one recommended goods card in a RecyclerView from a GoodsTrackerModel, which wraps a
 * GoodsBean along with page, module, tab and offset data for tracking. convert fills in the image,
 * the add-to-cart controller, the name, description, prices, labels, restocking state and preheat
 * state, and then the tracking data. bindLiveData separately subscribes the count controller to
 * the cart count for the goods. Views are recycled, so every step rewrites the text, visibility,
 * child labels and constraint anchors it owns. The count listener and the add-cart chain come from
 * the constructor and are shared by every card this binder draws.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.fresh.cart.business.BusinessLanvaRio
import app.intercept.InterceptorChainHolder
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessFreshPrice
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGlide
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGoodsLabel
import com.zalnonex.app.pandah4a.ui.fresh.common.business.BusinessGoodsStatus
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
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

/**
 * @desc : 推荐商品
 */
class RecommendGoodsTrackerBinder(
    val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder
) : BaseLifecycleItemBinder<GoodsTrackerModel, BaseLifecycleViewHolder>() {

    /**
     * Built on first use, so context is read only at the first image load, and then reused for
     * every card. Both the placeholder and the transform round only the top corners, by 6dp.
     */
    private val defaultGoodsThumbnail by lazy {
        BusinessGlide.getDefaultThumbnail(context, ToolSize.dp2px(6f), CornersTransformation.CornerPosition.TOP)
    }

    private val defaultGoodsTransformation by lazy {
        CornersTransformation(ToolSize.dp2px(6f), CornersTransformation.CornerPosition.TOP)
    }

    /**
     * Every card inflates the same layout without attaching it; the parent is passed so that its
     * layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_fresh_home_recommend_goods, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    /**
     * Observes the cart-count LiveData for this goods with the holder as lifecycle owner, so
     * changes to the cart redraw the count controller while that lifecycle is active.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, goodsTrackerModel: GoodsTrackerModel) {
        val goodsBean = goodsTrackerModel.goodsBean

        val cartGoodsLiveData = BusinessLanvaRio.queryGoodsCount(goodsBean)
        cartGoodsLiveData.observe(holder, GoodsCartNumObserver(holder.getView(R.id.gccv_cart_count)))
    }

    override fun convert(holder: BaseLifecycleViewHolder, goodsTrackerModel: GoodsTrackerModel) {
        super.convert(holder, goodsTrackerModel)

        val goodsBean = goodsTrackerModel.goodsBean

        // 商品图片
        val ivHomeFlowGoods = holder.getView<ImageView>(R.id.iv_home_flow_goods)
        loadGoodsImage(goodsBean, ivHomeFlowGoods)

        // 商品添加view
        val goodsCountView = holder.getView<GoodsCountControllerView>(R.id.gccv_cart_count)
        showAddView(goodsCountView, goodsTrackerModel)

        // 商品名称
        val tvHomeFlowGoodsName = holder.getView<TextView>(R.id.tv_home_flow_goods_name)
        BusinessGoodsLabel.setGoodsName(tvHomeFlowGoodsName, goodsBean)

        // 商品描述
        val tvHomeFlowGoodsDesc = holder.getView<TextView>(R.id.tv_home_flow_goods_desc)
        tvHomeFlowGoodsDesc.text = goodsBean.goodsTitle
        // Hides the description row when the title is empty, so the card keeps no blank gap.
        ToolView.toggle(ToolText.isNotEmpty(goodsBean.goodsTitle ), tvHomeFlowGoodsDesc)

        // 新人价
        processNewbiePriceTagLayoutParams(holder, goodsBean)

        // 售价
        val isEstimatePriceGoods = ToolText.isNotEmpty2(goodsBean.estimatedPrice)
        // With an estimated price, the main price is the estimate plus a suffix at 11dp. For
        // estimatedPiece 3 the multiple-price string is formatted with 3, and a value of 1 or less
        // uses the unit-price string. The exclusive span stops later appended text from taking on
        // the small size. Without an estimate, the string is built from price and originalPrice.
        val salePrice: SpannableStringBuilder = if (isEstimatePriceGoods) {
            BusinessFreshPrice
                .buildPriceString(goodsBean.estimatedPrice, goodsBean.currency)
                .append(
                    " " + if (goodsBean.estimatedPiece > 1) {
                        context.getString(R.string.estimated_multiple_price, goodsBean.estimatedPiece)
                    } else {
                        context.getString(R.string.estimated_unit_price)
                    },
                    AbsoluteSizeSpan(ToolSize.dp2px(11f)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        } else {
            BusinessFreshPrice
                .buildPriceString(goodsBean.price, goodsBean.originalPrice, goodsBean.currency)
        }
        holder.setText(R.id.tv_sale_price, salePrice)

        // 原价或者预估价
        val tvHomeFlowGoodsStrikeThroughPrice = holder.getView<TextView>(R.id.tv_strike_through_price)
        // The second price line has two roles. For normal goods it shows the struck-out original
        // price in the lighter colour. For estimate goods it shows the actual sale price, not
        // struck out and in the darker colour.
        tvHomeFlowGoodsStrikeThroughPrice.paint.isStrikeThruText = !isEstimatePriceGoods
        tvHomeFlowGoodsStrikeThroughPrice.setTextColor(ContextCompat.getColor(
            context,
            if (isEstimatePriceGoods) R.color.c_666666 else R.color.c_999999
        ))
        tvHomeFlowGoodsStrikeThroughPrice.text = goodsBean.currency + if (isEstimatePriceGoods) {
            BusinessFreshPrice.getSalePrice(goodsBean)
        } else {
            goodsBean.originalPrice
        }
        // Shown when the goods has a strike-through price, or when it is an estimate goods,
        // because then this line carries the real sale price.
        ToolView.toggle(
            BusinessFreshPrice.hasStrikeThroughPrice(goodsBean) || isEstimatePriceGoods,
            tvHomeFlowGoodsStrikeThroughPrice
        )

        // 商品属性标签
        BusinessGoodsLabel.loadPropertyLabel(
            holder.getView(R.id.iv_goods_property_label),
            goodsBean
        )

        // When restocking applies, the restocking text and mask appear and the count controller is
        // hidden, so the card offers no way to add the goods; otherwise the reverse.
        val showRestocking = BusinessGoodsStatus.isShowRestocking(
            goodsBean.status,
            goodsBean.getArrivalNotice()
        )
        holder.setGone(R.id.tv_restocking, !showRestocking)
        holder.setGone(R.id.v_mask, !showRestocking)
        holder.setVisible(R.id.gccv_cart_count, !showRestocking)

        // The ranking block is hidden when hotSellRank is null, and in that case its text is set
        // to null.
        holder.setGone(R.id.cl_goods_ranking, goodsBean.hotSellRank == null)
        holder.setText(R.id.tv_goods_ranking, goodsBean.hotSellRank?.hotSellName)

        // 库存类型 1 为预售库存
        val preStockDeliveryTime = if (goodsBean.inventoryType == 1) {
            goodsBean.deliveryTimeOfPreSell
        } else {
            null
        }
        // 预售状态 1、2 时展示预售送达时间
        val preDeliveryTime: String? = if (goodsBean.preSellStatus == 1 ||
            goodsBean.preSellStatus == 2
        ) {
            goodsBean.deliveryTimeOfPreSell
        } else {
            null
        }
        // 创建标签
        val flGoodsLabel = holder.getView<FlexboxLayout>(R.id.fl_goods_label)
        // Clears labels left by the previous goods on this recycled view; without this, each bind
        // would add its labels to the old ones.
        flGoodsLabel.removeAllViews()
        BusinessGoodsLabel.addNormalGoodsTag(
            flGoodsLabel,
            goodsBean.goodsTag?.discountTagList,
            preStockDeliveryTime,
            preDeliveryTime
        )

        // 预热提醒
        ToolView.toggle(
            goodsBean.preSellStatus == 1,
            holder.getView(R.id.tv_preheat_tip)
        )
        // 埋点
        setItemTrackerData(holder, goodsTrackerModel)
    }

    /**
     * One fluent chain binds the model, routes count changes through the shared add-cart chain,
     * blocks adding while preSellStatus is 1, shows the added count and reports changes to the
     * constructor's listener.
     */
    private fun showAddView(goodsCountView: GoodsCountControllerView, goodsModel: GoodsTrackerModel) {
        goodsCountView.setGoods(goodsModel)
            .setChain(interceptorChainHelper.getChain())
            .setAddDisabled(
                goodsModel.goodsBean.preSellStatus == 1
            )
            .setStartCountEnabled(true)
            .setOnCountChangedListener(onCountChangedListener)
    }

    /**
     * Picks one of three price layouts and rewrites the constraint anchors of the price views,
     * because recycled views keep the params set for the previous goods. Each branch sets the
     * anchors it relies on and clears the conflicting ones to UNSET.
     */
    private fun processNewbiePriceTagLayoutParams(holder: BaseLifecycleViewHolder, goodsBean: GoodsBean) {
        val tvSalePrice = holder.getView<TextView>(R.id.tv_sale_price)
        val tvStrikeThroughPrice = holder.getView<TextView>(R.id.tv_strike_through_price)
        val tvNewbiePriceTag = holder.getView<TextView>(R.id.tv_newbie_price_tag)

        when {
            // Layout one applies when there is neither a newbie label nor an estimated price. The
            // tag is hidden, the sale price sits 16dp below the label row and is anchored after
            // the hidden tag, and the strike price shares its baseline to the right.
            ToolText.isNullOrEmpty2(goodsBean.newPersonPriceLabelName)
                && ToolText.isNullOrEmpty2(goodsBean.estimatedPrice) -> {
                ToolView.hideView(tvNewbiePriceTag)

                (tvSalePrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = ToolSize.dp2px(16f)
                    leftMargin = 0
                    topToBottom = R.id.fl_goods_label
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    startToEnd = R.id.tv_newbie_price_tag
                }
                (tvStrikeThroughPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    baselineToBaseline = R.id.tv_sale_price
                    startToEnd = R.id.tv_sale_price
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                }
            }
            else -> {
                // The tag shows only when a label name exists, so an estimated price with no label
                // reaches this branch with the tag hidden.
                ToolView.toggle(ToolText.isNotEmpty2(goodsBean.newPersonPriceLabelName), tvNewbiePriceTag)
                tvNewbiePriceTag.text = goodsBean.newPersonPriceLabelName
                // Layout two applies to English with no estimated price. The tag takes its own row
                // 12dp below the label row, the sale price sits 3dp under it and is aligned with
                // the name's start, and the strike price stays beside the sale price.
                if (LanguageManager.getInstance().isAppEnglishLanguage && ToolText.isNullOrEmpty2(goodsBean.estimatedPrice)) {
                    (tvSalePrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topMargin = ToolSize.dp2px(3f)
                        leftMargin = 0
                        topToBottom = R.id.tv_newbie_price_tag
                        startToStart = R.id.tv_home_flow_goods_name
                        startToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    (tvStrikeThroughPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        baselineToBaseline = R.id.tv_sale_price
                        startToEnd = R.id.tv_sale_price
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                    }
                    (tvNewbiePriceTag.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topToBottom = R.id.fl_goods_label
                        topToTop = ConstraintLayout.LayoutParams.UNSET
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        topMargin = ToolSize.dp2px(12f)
                    }
                } else {
                    (tvSalePrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // Layout three covers other languages, or any estimated price. The tag
                        // sits inline, vertically centred on the sale price, 2dp before it. The
                        // strike price drops to its own row below, aligned with the name's start.
                        topMargin = ToolSize.dp2px(16f)
                        leftMargin = ToolSize.dp2px(2f)
                        topToBottom = R.id.fl_goods_label
                        startToStart = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = R.id.tv_newbie_price_tag
                    }
                    (tvStrikeThroughPrice.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                        startToEnd = ConstraintLayout.LayoutParams.UNSET
                        topToBottom = R.id.tv_sale_price
                        startToStart = R.id.tv_home_flow_goods_name
                    }
                    (tvNewbiePriceTag.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        topToBottom = ConstraintLayout.LayoutParams.UNSET
                        topToTop = R.id.tv_sale_price
                        bottomToBottom = R.id.tv_sale_price
                        topMargin = 0
                    }
                }
            }
        }
    }

    /**
     * The placeholder shows while the image loads, and the image is then center-cropped with the
     * top corners rounded.
     */
    private fun loadGoodsImage(goodsBean: GoodsBean, imageView: ImageView) {
        ImageLoader.getIns().with(context)
            .load(goodsBean.goodsPic)
            .thumbnail4Drawable(defaultGoodsThumbnail)
            .transform(defaultGoodsTransformation)
            .centerCrop()
            .into(imageView)
    }

    private fun setItemTrackerData(holder: BaseLifecycleViewHolder, goodsModel: GoodsTrackerModel) {
        // Location is relative to the list's goods: adapter position 5 with offsetPosition 2 gives
        // location 3.
        val spmParams = SpmParams(goodsModel.pageName)
            .setModule(goodsModel.module)
            .setTab(goodsModel.tabPosition)
            .setLocation(holder.bindingAdapterPosition - goodsModel.offsetPosition)
        // The exposure callback adds the goods id, module name and item SPM value to the tracker's
        // parameters for this item view.
        holder.itemView.setExposureData { extParams ->
            extParams["goods_id"] = goodsModel.goodsBean.goodsId
            extParams["module_name"] = goodsModel.modelName
            extParams["item_spm"] = ToolSpm.createSpmItemValue(spmParams)
        }
        // Attaches the same SPM parameters to the item view, the ranking block and the count
        // controller.
        ToolSpm.setSpmValue2View(
            spmParams,
            holder.itemView,
            holder.getView(R.id.cl_goods_ranking),
            holder.getView(R.id.gccv_cart_count)
        )
    }
}
