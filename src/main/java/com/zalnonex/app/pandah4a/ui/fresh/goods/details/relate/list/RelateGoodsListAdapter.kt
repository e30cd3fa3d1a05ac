/*
 * Binds each related goods item in a grid cell: the cover image, name, property label, discount
 * tags, price, a struck-through original price, the cart counter and the exposure tracking. The
 * cart counter gets its initial state in convert, and bindLiveData keeps it in step with cart
 * changes, using the view holder as the lifecycle owner. The constructor's tab and page values
 * feed only the tracking parameters.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.relate.list

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lanvario.business.LanvaRioBusiness
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.DimenUtils
import exposure.ExposureTracker
import app.fresh.util.GlideImages
import app.fresh.util.GoodsPriceFormatter
import app.fresh.util.GoodsTagHelper
import app.image.ImageLoader
import transform.RoundedCornersTransform
import app.intercept.InterceptorChainHolder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import topic.TopicTitleHelper

/**
 * page is the zero-based index of this six-item chunk and is used to turn local adapter positions
 * into positions across all pages.
 */
class RelateGoodsListAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
    private val interceptorChainHelper: InterceptorChainHolder,
    private val currentTab: String,
    private val page: Int,
) : BaseLifecycleQuickAdapter<GoodsBean, BaseLifecycleViewHolder>(LayoutIds.item_recycler_relate_goods_list) {

    override fun convert(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        // 加载封面
        loadCoverImage(holder, item)
        // 商品名
        holder.setText(ViewIds.tv_goods_name, item.goodsName)
        // The property label image is left to GoodsTagHelper, which decides from the item whether
        // a label is shown.
        GoodsTagHelper.loadGoodsLabelImage(holder.getView<ImageView>(ViewIds.iv_goods_property_label), item)
        bindLabels(holder, item)
        // 售价
        holder.setText(
            ViewIds.tv_goods_price,
            GoodsPriceFormatter.formatPrice(item.price, item.originalPrice, item.currency)
        )
        // 原价
        val tvOriginalPrice = holder.getView<TextView>(ViewIds.tv_goods_original_price)
        // The original price is shown only when the formatter says so. Otherwise it is hidden, so
        // a recycled cell never shows a stale value.
        if (GoodsPriceFormatter.isShowOriginalPrice(item)) {
            tvOriginalPrice.visibility = View.VISIBLE
            // OR-ing the strike-through flag keeps any paint flags that are already set.
            tvOriginalPrice.paint.flags = tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // The currency text is put directly in front of the original price with no separator,
            // so a currency of "$" and a price of 4.5 show as "$4.5".
            tvOriginalPrice.text = String.format(
                "%s%s",
                item.currency,
                item.originalPrice
            )
        } else {
            tvOriginalPrice.visibility = View.GONE
        }
        bindCartCount(holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count), item)
        bindExposure(holder, item)
    }

    private fun loadCoverImage(holder: BaseViewHolder, bean: GoodsBean) {
        // Only the top corners are rounded, and the thumbnail and the final image use the same 8dp
        // radius so the shape does not change when the full image arrives.
        val cornerPosition = RoundedCornersTransform.CornerPosition.TOP
        ImageLoader.getInstance()
            .with(context)
            .load(bean.goodsPic)
            .thumbnail(
                GlideImages.loadRoundedImageWithType(
                    context,
                    DimenUtils.dpToPx(8f),
                    cornerPosition
                )
            )
            .transform(
                RoundedCornersTransform(
                    DimenUtils.dpToPx(8f),
                    cornerPosition
                )
            )
            .into(holder.getView<ImageView>(ViewIds.iv_goods))
    }

    private fun bindExposure(holder: BaseLifecycleViewHolder, bean: GoodsBean) {
        // With page 2 and adapter position 4, the reported position is 2 * 6 + 4 = 16.
        val spmParams = SpmParams("")
        spmParams.setTab(currentTab)
        spmParams.setTitle(TopicTitleHelper.getTabTitle("", ""))
        // Position across all pages, six goods per page
        spmParams.setPosition(page * 6 + holder.bindingAdapterPosition)
        // The same SPM parameters are attached to both the whole cell and the cart counter, so
        // clicks on either report the same tab and position.
        SpmUtils.bindSpm(
            spmParams,
            holder.itemView,
            holder.getView<View>(ViewIds.gccv_cart_count)
        )
        // The exposure is keyed by the local adapter position, not the cross-page position used
        // for SPM.
        ExposureTracker.trackExposure(
            holder.itemView,
            holder.bindingAdapterPosition
        ) {
            it["module_name"] = ""
            it["goods_id"] = bean.goodsId
            it["page_name"] = ""
            it[""] = SpmUtils.buildSpm(spmParams)
        }
    }

    private fun bindCartCount(
        view: GoodsCountControllerView,
        bean: GoodsBean
    ) {
        // Each bind sets the goods, a fresh interceptor chain from the holder and the shared count
        // listener, and turns on the starting-count behaviour.
        view.setGoods(bean)
            .setInterceptorChain(interceptorChainHelper.getChain())
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    private fun bindLabels(holder: BaseLifecycleViewHolder, bean: GoodsBean) {
        // A pre-sale delivery time is passed on only when inventoryType is 1, and null otherwise,
        // so ordinary goods get no delivery-time tag.
        val preSaleDeliveryTime = if (bean.inventoryType == 1) {
            bean.deliveryTimeOfPreSell
        } else {
            null
        }
        val flGoodLabel = holder.getView<FlexboxLayout>(ViewIds.fl_goods_label)
        // Clearing the container first stops a recycled cell from keeping the previous item's
        // tags.
        flGoodLabel.removeAllViews()
        GoodsTagHelper.addTagsWithDiscount(
            flGoodLabel,
            bean.goodsTag?.discountTagList,
            preSaleDeliveryTime
        )
    }

    /**
     * The observer is tied to the holder's lifecycle, so updates to the counter stop when the
     * holder's lifecycle ends, rather than building up as cells are reused.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: GoodsBean) {
        LanvaRioBusiness.observeCartCount(item).observe(
            holder,
            GoodsCartNumObserver(
                holder.getView<GoodsCountControllerView>(ViewIds.gccv_cart_count)
            )
        )
    }
}
