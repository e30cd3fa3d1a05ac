/*
 * Binds one product card in a store's product list, with the card layout inflated once per holder
 * and the views filled on every bind. convert adjusts spacing for the first and last item of a
 * menu section and highlights either mandatory products or one chosen product. It also sets the
 * top label and writes the formatted sale price. bindLiveData runs separately, hooking the
 * estimated price and, for flash-sale products, a countdown from a shared TimerManager entry.
 * isClickJump2Mandatory and needSpecifyProductId are only read during binding, so a change shows
 * only on items bound again.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import com.zalnonex.app.pandah4a.widget.StoreProductCountDownTimeView
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @description 商家详情页菜品卡片
 *
 */
open class StoreProductVBinder(
    baseView: IBaseView<*>,
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener
) : BaseStoreProductBinder(baseView, onCountChangedListener) {
    /**
     * 是否点击跳转至必选商品, 为true时标记必选商品
     */
    var isClickJump2Mandatory = false
    /**
     * Compared for equality with each bound product's id in processSelProduct to pick the
     * highlighted card; written only through setNeedSpecifyProductId.
     */
    private var needSpecifyProductId: Long = 0

    /**
     * Calls super first, then feeds the estimated-price live data into the sale price text and
     * estimated price view, and finally sets up the countdown.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: StoreProductShowModel) {
        super.bindLiveData(holder, item)
        val productBean: ProductBean = item.productBean
        BusinessProduct.bindingEstimatePriceLiveData(
            holder, productBean, item.shopId,
            productBean.currency,
            holder.getView<TextView>(R.id.tv_item_store_product_content_sale_price),
            holder.getView<EstimatedPriceView>(R.id.epv_estimated)
        )
        showCountDownTimeViews(holder, item)
    }

    /**
     * The mandatory marking and the selected-product highlight are exclusive: when
     * isClickJump2Mandatory is true, processSelProduct is skipped and the content background is
     * not touched on this bind.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        super.convert(holder, data)
        val productBean: ProductBean = data.productBean
        processProduct4FirstAndLast(holder, data)
        if (isClickJump2Mandatory) {
            markMandatoryViews(holder, data)
        } else {
            processSelProduct(holder, productBean)
        }
        showTopLabelView(holder, productBean.topLabel)
        showViews4Revision(holder, data)
    }

    override fun showProductInfo(
        holder: BaseLifecycleViewHolder,
        showModel: StoreProductShowModel
    ) {
        val productBean: ProductBean = showModel.productBean
        val marketingLayout: MaxLineFlexboxLayout =
            holder.getView(R.id.fl_item_store_product_content_marketing)
        // The new chip style is used only when the A/B switch is on and the product has system
        // marketing tags; every other case takes the revision style.
        if (PropertiesConfig.isProductInfoABTest() && ToolList.isNotEmpty2(productBean.systemMarketingTags)) {
            showMarketingViews4New(marketingLayout, showModel)
        } else {
            showMarketingViews4Revision(marketingLayout, productBean)
        }

        val descTv: TextView = holder.getView(R.id.tv_item_store_product_content_desc)
        // The description shows only when the marketing layout is empty, or holds exactly one chip
        // while a sales tag exists, and productDesc is not empty. Example: a sales tag plus one
        // chip shows it, while two chips hide it.
        val isNessShowDesc: Boolean =
            ((marketingLayout.childCount == 1 && ToolText.isNotEmpty2(productBean.salesTag))
                    || marketingLayout.childCount == 0) && ToolText.isNotEmpty2(productBean.productDesc)
        ToolView.toggle(isNessShowDesc, descTv)
        // Without a sales tag the description may use two lines; with one it is cut to a single
        // line.
        descTv.maxLines = if (!ToolText.isNotEmpty2(productBean.salesTag)) 2 else 1
        descTv.text = productBean.productDesc

        // The container may be missing from the layout, so the nullable view is passed on as is.
        val discountTip: FlexboxLayout? =
            holder.getViewOrNull(R.id.fl_item_store_product_discount_tip)
        showDiscountViews4Revision(discountTip, productBean)
    }

    private fun showViews4Revision(
        holder: BaseLifecycleViewHolder,
        data: StoreProductShowModel
    ) {
        // Formats productPrice with the currency from BaseMemoryDataManager, not
        // productBean.currency, which the live-data price binding receives.
        holder.setText(
            R.id.tv_item_store_product_content_sale_price,
            BusinessPrice.processPriceShow4Point(
                BaseMemoryDataManager.currency,
                BusinessPrice.parsePrice(data.productBean.productPrice),
                10,
                18, 15
            )
        )
    }

    /**
     * 显示秒杀（限时）相关的View
     */
    protected fun showCountDownTimeViews(
        viewHolder: BaseLifecycleViewHolder,
        showModel: StoreProductShowModel
    ) {
        val productBean: ProductBean = showModel.productBean
        // The countdown appears only for a positive remaining flash-sale time and a sale type that
        // is not alcohol or tobacco.
        if (productBean.secKillRemainTimeMs > 0 &&
            !BusinessStoreDetails.isAlcoholOrTobaccoProduct(productBean.productSaleType)
        ) {
            // The holder acts as the LifecycleOwner, so the observer below lives only as long as
            // the holder's lifecycle.
            val lifecycleOwner = viewHolder as LifecycleOwner
            val key = BusinessStoreDetails.createProductCountTimeKey(showModel.shopId, productBean)
            ToolView.showView(viewHolder.getView(R.id.g_time));
            val countDownTimeView: StoreProductCountDownTimeView =
                viewHolder.getView(R.id.ctv_time)
            // Resetting to 0 first keeps a recycled holder from showing another product's
            // remaining time before the first tick arrives.
            countDownTimeView.updateTime(0)

            // With no timer registered under the key, the view stays at 0. Each tick looks up
            // ctv_time again from the holder.
            if (TimerManager.getInstance().containsKey(key)) {
                TimerManager.getInstance().get(key).observe(lifecycleOwner) {
                    val view: StoreProductCountDownTimeView =
                        viewHolder.getView(R.id.ctv_time)
                    view.updateTime(it)
                }
            }
        } else {
            // Hides the whole time group, so the countdown from a recycled card does not linger.
            ToolView.hideView(viewHolder.getView(R.id.g_time));
        }
    }

    private fun showTopLabelView(holder: BaseLifecycleViewHolder, topLabel: Int) {
        // A positive topLabel hides the normal label and shows the formatted top text. Zero or
        // below hides only the top view and leaves the normal label as it was.
        val needShowTopLabel = topLabel > 0
        if (needShowTopLabel) {
            ToolView.hideView(holder.getView(R.id.tv_item_store_product_content_label));
        }

        ToolView.toggle(needShowTopLabel, holder.getView(R.id.tv_item_store_product_content_top))
        if (needShowTopLabel) {
            holder.setText(
                R.id.tv_item_store_product_content_top,
                context.getString(R.string.top_value, topLabel)
            )
        }
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycler_store_product_content_new, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    override fun getDescMaxLines(): Int {
        return 2
    }

    override fun getModuleName(): String {
        return "菜品卡片"
    }

    /**
     * Only stores the id; cards already on screen change only when rebound.
     */
    fun setNeedSpecifyProductId(needSpecifyProductId: Long) {
        this.needSpecifyProductId = needSpecifyProductId
    }

    /**
     * 商品营销活动相关视图(新样式)
     */
    private fun showMarketingViews4New(
        layout: MaxLineFlexboxLayout,
        showModel: StoreProductShowModel
    ) {
        // Chips are rebuilt on every bind, so clearing is needed or a recycled card would collect
        // chips from earlier products.
        layout.removeAllViews()

        val productBean: ProductBean = showModel.productBean
        // One params object is shared by every chip: 18dp high with 4dp right and top margins.
        var binder: ViewGroup.MarginLayoutParams =
            FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ToolSize.dp2px(18f))
        binder.rightMargin = ToolSize.dp2px(4f)
        binder.topMargin = ToolSize.dp2px(4f)
        //月售
        if (ToolText.isNotEmpty2(productBean.salesTag)) {
            val salesTag = productBean.salesTag
            layout.addView(createMonthSaleView(salesTag), binder)
        }
        //秒杀库存
        if (productBean.secKillFlag == 1 && productBean.secKillStock > 0) {
            var tagName: String =
                context.getString(R.string.product_sec_kill_stock_tip, productBean.secKillStock)
            layout.addView(createMonthSaleView(tagName), binder)
        }

        //商品后台配置营销标签, 优先显示
        val marketingTags: List<ProductMarketingTagBean> = productBean.systemMarketingTags
        for (item in marketingTags) {
            var view: View
            //"排行"营销
            if (item.tagType == 1 || item.tagType == 2) {
                view = createRankMarkingView(item, showModel)
            } else {//一般营销文案
                view = createNormalMarkingView(item.content!!)
            }
            layout.addView(view, binder)
        }

        //商品后台配置的商品标签
        if (ToolList.isNullOrEmpty(productBean.systemMarketingTags)
            && ToolList.isNotEmpty2(productBean.productTags)
        ) {
            val productTags: List<String>? = productBean.productTags
            if (productTags != null) {
                for (item in productTags) {
                    layout.addView(createProductTagView(item), binder)
                }
            }
        }
        // The layout is hidden when no chip was added.
        ToolView.toggle(layout.childCount != 0, layout)
    }

    /**
     * 商品营销活动相关视图新样式-排行营销
     */
    private fun createRankMarkingView(
        item: ProductMarketingTagBean,
        showModel: StoreProductShowModel
    ): CustomSpaceTextView {
        val view = CustomSpaceTextView(context)
        // The fixed id lets the item-child click handler recognise this chip among the card's
        // children.
        view.id = R.id.tv_store_product_ranking_label
        view.textSize = 11F
        view.setTextColor(ContextCompat.getColor(view.context, R.color.c_e57f09))
        view.text = item.content
        view.maxLines = 1
        view.gravity = Gravity.CENTER_VERTICAL
        view.setCustomStyle(2)
        view.setPadding(ToolSize.dp2px(4f), 0, ToolSize.dp2px(4f), 0)
        view.setBackgroundResource(R.drawable.bg_rect_fff7eb_radius_4)
        // The arrow drawable is shown only when the tag can jump, matching whether a click
        // listener is set below.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (item.isCanJump) R.drawable.ic_right_arrow_e57f09_8
            else 0,
            0
        )

        if (item.isCanJump) {
            // The tag item and show model are attached to the view as tags before calling the
            // adapter's child-click listener. The position passed is always 0, so the handler has
            // to read these tags to know which product was tapped.
            view.setOnClickListener {
                view.setTag(R.id.v_tag_object, item)
                view.setTag(R.id.v_tag_obj2, showModel)
                val listener = adapter.onItemChildClickListener
                listener?.onItemChildClick(adapter, view, 0)
            }
        }
        return view
    }

    private fun processSelProduct(holder: BaseViewHolder, productBean: ProductBean) {
        // The product is highlighted only if its id equals needSpecifyProductId.
        val isSel: Boolean = productBean.productId == needSpecifyProductId
        val contentView: View = holder.getView(R.id.cl_item_store_product_content)
        if (isSel) {
            contentView.setBackgroundResource(R.drawable.bg_store_detail_sel_product)
        } else {
            // Clearing the background removes a highlight left by an earlier bind of this recycled
            // view.
            contentView.background = null
        }
    }

    private fun processProduct4FirstAndLast(holder: BaseViewHolder, data: StoreProductShowModel) {
        //1.修改头图顶部Margin
        val topBorderView: View = holder.getView(R.id.v_icon_border)
        val topBorderLayoutParams = topBorderView.layoutParams as ConstraintLayout.LayoutParams
        // The first item of a menu section gets tighter margins: 6dp above the image border
        // instead of 12dp, and 5dp above the description instead of 11dp.
        topBorderLayoutParams.topMargin = ToolSize.dp2px(if (data.isTop4Menu) 6f else 12f)
        // Assigning the params back makes the view request a new layout with the changed margin.
        topBorderView.layoutParams = topBorderLayoutParams
        //2.修改描述顶部Margin
        val descLayoutView = holder.getView<View>(R.id.cl_product_desc)
        val descLayoutParams = descLayoutView.layoutParams as ConstraintLayout.LayoutParams
        descLayoutParams.topMargin = ToolSize.dp2px(if (data.isTop4Menu) 5f else 11f)
        descLayoutView.layoutParams = descLayoutParams
        //3.修改底部Padding
        val productLayoutView = holder.getView<ConstraintLayout>(R.id.cl_item_store_product_content)
        // The last item of a section gets 18dp of bottom padding instead of 10dp.
        productLayoutView.setPadding(0, 0, 0, ToolSize.dp2px(if (data.isLast4Menu) 18f else 10f))

    }

    private fun markMandatoryViews(holder: BaseViewHolder, data: StoreProductShowModel) {
        // Called only while isClickJump2Mandatory is true, so in practice the mark depends on
        // isMandatory == 1. Non-mandatory cards are reset to a transparent background and the
        // white-ending gradient under the price.
        val isMarkMandatory = isClickJump2Mandatory && data.isMandatory == 1
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isMarkMandatory) R.color.c_fff9e2 else R.color.c_00000000
            )
        )
        holder.getView<View>(R.id.v_price_mask).setBackgroundResource(
            if (isMarkMandatory) R.drawable.bg_gradient_0000000_to_fff9e2_0 else R.drawable.bg_gradient_0000000_to_ffffff_0
        )
    }

}
