/*
 * Binds recommended-goods cards in a recycler list. convert fills each card from a
 * GoodsTrackerModel: image, cart count controller, name, title, price texts, stock mask, ranking,
 * tags and preheat tip, and it records exposure tracking last. updatePriceLayout rewires
 * ConstraintLayout constraints among the sale price, strike-through price and newbie label before
 * the price texts are set. bindLiveData keeps the count controller in step with the cart count for
 * as long as the holder's lifecycle allows. The thumbnail request and rounded-corner transform are
 * built once per adapter and reused for every item.
 */
package app.goods

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import lazyinit.LazyFactory
import exposure.trackExposure as track
import app.fresh.util.AnalyticsEvents
import app.fresh.util.isZeroAndOne
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.intercept.InterceptorChainHolder
import app.flags.LanguageManager
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform
import transform.RoundedCornersTransform.CornerPosition
import com.bumptech.glide.RequestBuilder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.model.GoodsTrackerModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNotEmpty
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import lanvario.business.LanvaRioBusiness

/**
 * 推荐商品内容
 */
class GoodsRecommendAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: InterceptorChainHolder,
) : BaseLifecycleBinder<GoodsTrackerModel, BaseLifecycleViewHolder>() {
    /**
     * Built on first access using the adapter's context, then shared as the thumbnail request for
     * every item's image.
     */
    private val glideRequestLazy = LazyFactory.create { GlideImages.loadRoundedImageWithType(context, 6f.dpToPx(), CornerPosition.TOP) }
    /**
     * Uses the same 6dp top-only corners as the thumbnail request, so the thumbnail and the full
     * image have the same shape.
     */
    private val roundedCornerLazy = LazyFactory.create { RoundedCornersTransform(6f.dpToPx(), CornerPosition.TOP) }
    private val glideRequest: RequestBuilder<Drawable>
        get() = glideRequestLazy.value

    private val roundedCorner: RoundedCornersTransform
        get() = roundedCornerLazy.value


    /**
     * Holders are reused, so every view state set here must be set on both sides of each
     * condition; otherwise a previous item's state would remain.
     */
    override fun convert(holder: BaseLifecycleViewHolder, goodsTrackerModel: GoodsTrackerModel) {
        super.bindItem(holder, goodsTrackerModel)
        val goods = goodsTrackerModel.goodsBean
        val image = holder.getView<ImageView>(ViewIds.iv_home_flow_goods)
        loadGoodsImage(goods, image)

        val controller = holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
        bindCountController(controller, goodsTrackerModel)

        val goodsName = holder.getView<TextView>(ViewIds.tv_home_flow_goods_name)
        GoodsTagHelper.bindGoodsName(goodsName, goods)

        val goodsTitle = holder.getView<TextView>(ViewIds.tv_home_flow_goods_desc)
        goodsTitle.text = goods.goodsTitle
        // The title is hidden when empty, so a card without a title does not show a blank line.
        ViewUtils.setViewsVisibleIf(goods.goodsTitle.isNotEmpty(), goodsTitle)

        updatePriceLayout(holder, goods)

        // With an estimated price, the sale text is the estimated price plus an 11dp suffix. For
        // example, estimatedPiece 3 adds estimated_multiple_price formatted with 3, while 1 or
        // less adds estimated_unit_price. Without an estimated price, the sale text is formatted
        // from price, originalPrice and currency.
        val salePriceFormat = if (goods.estimatedPrice.hasContent()) {
            GoodsPriceFormatter.formatEstimatedPrice(goods.estimatedPrice, goods.currency).apply {
                append(
                    if (goods.estimatedPiece > 1) " ${context.getString(StringIds.estimated_multiple_price, goods.estimatedPiece)}"
                    else " ${context.getString(StringIds.estimated_unit_price)}",
                    AbsoluteSizeSpan(11f.dpToPx()),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            GoodsPriceFormatter.formatPrice(goods.price, goods.originalPrice, goods.currency)
        }
        holder.setText(ViewIds.tv_sale_price, salePriceFormat)
        val strikeTextView = holder.getView<TextView>(ViewIds.tv_strike_through_price)
        // The strike line appears only in the original-price case. In the estimated case this view
        // shows the estimated value unstruck, in c_666666 instead of c_999999.
        strikeTextView.paint.isStrikeThruText = !goods.estimatedPrice.hasContent()
        strikeTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (goods.estimatedPrice.hasContent()) ResourceIds.c_666666 else ResourceIds.c_999999
            )
        )
        // The text is the currency followed by either the formatted estimated value or the raw
        // originalPrice. For example, currency "£" and originalPrice "5.00" give "£5.00".
        strikeTextView.text = goods.currency + if (goods.estimatedPrice.hasContent()) {
            GoodsPriceFormatter.formatEstimatedValue(goods)
        } else {
            goods.originalPrice
        }
        // The view is shown when isPriceUnavailable(goods) is true or an estimated price exists;
        // otherwise it is hidden.
        ViewUtils.setViewsVisibleIf(GoodsPriceFormatter.isPriceUnavailable(goods) || goods.estimatedPrice.hasContent(), strikeTextView)

        GoodsTagHelper.loadGoodsLabelImage(holder.getView(ViewIds.iv_goods_property_label), goods)

        // “补货通知，提交补货需求”，隐藏【+】按钮
        val goodsNoStock = isZeroAndOne(goods.status, goods.arrivalNotice)
        // When isZeroAndOne reports no stock, the restocking text and mask appear. The count
        // controller becomes invisible rather than gone, so it still takes its space.
        holder.setGone(ViewIds.tv_restocking, !goodsNoStock)
        holder.setGone(ViewIds.v_mask, !goodsNoStock)
        holder.setVisible(ViewIds.gccv_cart_count, !goodsNoStock)

        // The ranking block is gone when hotSellRank is null.
        holder.setGone(ViewIds.cl_goods_ranking, goods.hotSellRank == null)
        holder.setText(ViewIds.tv_goods_ranking, goods.hotSellRank?.hotSellName)

        // reserveDelayTime applies only for inventoryType 1, and earlyTime only for preSellStatus
        // 1 or 2. Both read deliveryTimeOfPreSell, so one goods item can supply both.
        val reserveDelayTime = if (goods.inventoryType == 1) goods.deliveryTimeOfPreSell else null
        val earlyTime = if (goods.preSellStatus == 1 || goods.preSellStatus == 2) goods.deliveryTimeOfPreSell else null

        // 优惠标签、预售、预热
        val labelFlex = holder.getView<FlexboxLayout>(ViewIds.fl_goods_label)
        // Old tags are cleared first because the holder is reused. Without this step, tags from
        // earlier binds would pile up in the flexbox.
        labelFlex.removeAllViews()
        GoodsTagHelper.addGoodsTags(
            labelFlex,
            goods.goodsTag?.discountTagList,
            reserveDelayTime,
            earlyTime,
        )

        // 预热提示
        ViewUtils.setViewsVisibleIf(goods.preSellStatus == 1, holder.getView<View>(ViewIds.tv_preheat_tip))

        // Exposure tracking runs after every view is set.
        trackExposure(holder, goodsTrackerModel)
    }

    /**
     * The view is inflated with attachToRoot false because the RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_recycler_fresh_home_recommend_goods, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    /**
     * The full image is loaded through ComponentLocator's loader for this context. The shared
     * thumbnail request shows first, and the shared rounded transform is applied.
     */
    private fun loadGoodsImage(goods: GoodsBean, iv: ImageView) {
        ComponentLocator.getInstance().forContext(context).load(goods.goodsPic)
            .thumbnail(glideRequest)
            .transform(roundedCorner)
            .build()
            .into(iv)
    }

    /**
     * Picks one of three layouts. With no newbie label name and no estimated price, the label is
     * gone, the sale price sits 16dp below the tags, and the strike price sits beside it on its
     * baseline. In English with a label and no estimated price, the label sits 12dp below the tags
     * and the sale price goes under it. Otherwise the sale price follows the label, and the strike
     * price moves to its own row.
     */
    private fun updatePriceLayout(holder: BaseLifecycleViewHolder, goods: GoodsBean) {
        val sale = holder.getView<TextView>(ViewIds.tv_sale_price)
        val originalPriceTV = holder.getView<TextView>(ViewIds.tv_strike_through_price)
        val newPersonPriceLabel = holder.getView<TextView>(ViewIds.tv_newbie_price_tag)

        // Each branch sets a constraint and clears the opposing one, such as startToStart against
        // startToEnd. A holder can be rebound into a different branch, and stale constraints would
        // conflict.
        if (goods.newPersonPriceLabelName.isNullOrEmpty() && goods.estimatedPrice.isNullOrEmpty()) {
            ViewUtils.setViewsGone(newPersonPriceLabel)
            (sale.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = 16f.dpToPx()
                leftMargin = 0
                topToBottom = ViewIds.fl_goods_label
                startToStart = ConstraintLayout.LayoutParams.UNSET
                // The label is gone here; ConstraintLayout collapses a gone view to a point, so
                // the sale price starts where the label would be.
                startToEnd = ViewIds.tv_newbie_price_tag
            }
            (originalPriceTV.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                baselineToBaseline = ViewIds.tv_sale_price
                startToEnd = ViewIds.tv_sale_price
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                startToStart = ConstraintLayout.LayoutParams.UNSET
            }
        } else {
            // This branch can also be reached with an empty label name and an estimated price. In
            // that case the label is hidden and only the price constraints below change.
            val hasContent = goods.newPersonPriceLabelName.hasContent()
            ViewUtils.setViewsVisibleIf(hasContent, newPersonPriceLabel)
            newPersonPriceLabel.text = goods.newPersonPriceLabelName
            if (LanguageManager.getInstance().isEnglish && goods.estimatedPrice.isNullOrEmpty()) {

                (sale.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 3f.dpToPx()
                    leftMargin = 0
                    topToBottom = ViewIds.tv_newbie_price_tag
                    startToStart = ViewIds.tv_home_flow_goods_name
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                }

                (originalPriceTV.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    baselineToBaseline = ViewIds.tv_sale_price
                    startToEnd = ViewIds.tv_sale_price
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                }

                (newPersonPriceLabel.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topToBottom = ViewIds.fl_goods_label
                    topToTop = ConstraintLayout.LayoutParams.UNSET
                    bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    topMargin = 12f.dpToPx()
                }
            } else {

                (sale.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topMargin = 16f.dpToPx()
                    leftMargin = 2f.dpToPx()
                    topToBottom = ViewIds.fl_goods_label
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    startToEnd = ViewIds.tv_newbie_price_tag
                }
                (originalPriceTV.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Clearing the baseline and start links moves the strike price onto a line
                    // below the sale price, aligned with the goods name.
                    baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    topToBottom = ViewIds.tv_sale_price
                    startToStart = ViewIds.tv_home_flow_goods_name
                }
                (newPersonPriceLabel.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    // Top and bottom both tie to the sale price, so the label is centred
                    // vertically on it.
                    topToTop = ViewIds.tv_sale_price
                    bottomToBottom = ViewIds.tv_sale_price
                    topMargin = 0
                }
            }
        }
    }

    private fun trackExposure(holder: BaseLifecycleViewHolder, model: GoodsTrackerModel) {
        // The position is relative to the module. For example, bindingAdapterPosition 5 with
        // offsetPosition 2 gives 3.
        val spm = SpmParams(model.pageName)
            .setModule(model.module)
            .setTabPosition(model.tabPosition)
            .setPosition(holder.bindingAdapterPosition - model.offsetPosition)

        // Exposure data is the goods id, module name and item spm, plus the parameters built by
        // buildPfSearchParams for this goods.
        holder.itemView.track {
            it["goods_id"] = model.goodsBean.goodsId
            it["module_name"] = model.modelName
            it["item_spm"] = SpmUtils.buildItemSpm(spm)
            it.putAll(AnalyticsEvents.buildPfSearchParams(model.goodsBean, true))
        }
        // The same spm is bound to the whole item, the ranking block and the count controller.
        SpmUtils.bindSpm(
            spm,
            holder.itemView,
            holder.getView(ViewIds.cl_goods_ranking),
            holder.getView(ViewIds.gccv_cart_count)
        )
    }

    private fun bindCountController(
        controller: GoodsCountControllerView,
        model: GoodsTrackerModel
    ) {
        // The interceptor chain is fetched again on each bind. Adding is disabled while
        // preSellStatus is 1, the same status that shows the preheat tip.
        controller
            .setGoods(model)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setAddDisabled(model.goodsBean.preSellStatus == 1)
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * The holder is the lifecycle owner, so cart count updates reach this card's controller only
     * while that lifecycle allows.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, goodsTrackerModel: GoodsTrackerModel) {
        LanvaRioBusiness.observeCartCount(goodsTrackerModel.goodsBean)
            .observe(holder, GoodsCartNumObserver(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)))
    }
}
