/*
 * Binds product cards for a store's hot-sale menu, filling each with an image, name, price, cart
 * count control, a sales or marketing tag, and rank badges on the first three positions. convert
 * fills the fields that come straight from the item. bindCartObserver attaches cart LiveData
 * observers tied to the view holder: one updates the count control, and through bindEstimatedPrice
 * another sets the estimated price and the limit or promotion tip. The lazy flags read
 * menuInfoBean and dataList once, on first use, and are not recomputed if the list changes later.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleQuickAdapter
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.other.business.BusinessStringUtils
import com.zalnonex.app.pandah4a.ui.other.business.ResourceUtils
import com.zalnonex.app.pandah4a.ui.other.common.manager.ImageUrlManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.BaseStoreHeaderFragment
import com.zalnonex.app.pandah4a.widget.EstimatedPriceView
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.hungrypanda.waimai.R

import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import cart.ShopCartRepository
import goods.GoodsCountConfig
import app.image.ImageLoader
import promote.PromoteTextHelper
import transform.CornerRadiusTransform

class HotSaleMenuGoodsRevisionAdapter(
    val fragment: BaseStoreHeaderFragment,
    val dataList: MutableList<ProductModel>,
    private val menuInfoBean: StoreMenuInfoBean,
    val currency: String,
    private val onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
) : BaseLifecycleQuickAdapter<ProductModel, BaseLifecycleViewHolder>(
    R.layout.item_recycler_hot_sale_menu_goods_revision, dataList
) {

    /**
     * Built once on first use and shared by every row, which supplies the count callback to each
     * count controller.
     */
    private val countConfig by lazy { GoodsCountConfig(fragment, false) }
    /**
     * A productSource of 1 selects shop mode, which uses salesTag for the tag and enables the rank
     * badges.
     */
    private val productSourceFlag by lazy { menuInfoBean.productSource == 1 }
    private val topSaleCount = 3
    /**
     * True if any product has a positive estimated price, a positive limitNum, a promote rate or a
     * limit description. bindLimitTip uses it to keep the tip's space (INVISIBLE) on rows without
     * a limit instead of removing it.
     */
    private val hasLimitedItems by lazy {
        dataList.any {
            it.productBean.estimatedPrice > 0 || it.productBean.limitNum > 0
                    || PromoteTextHelper.hasPromoteRate(it.productBean.promoteRate) || StringUtils.isNotEmpty(it.productBean.limitDesc)
        }
    }

    private val countConfigValue
        get() = countConfig

    override fun convert(helper: BaseLifecycleViewHolder, item: ProductModel) {
        loadProductImage(helper, item.productBean)

        helper.setText(R.id.tv_item_store_product_name, item.productBean.productName)
        helper.setText(
            R.id.tv_sale_price,
            BusinessStringUtils.parseMoneyWithCurrency(currency, item.productBean.productPrice)
        )
        bindCountController(helper, item)

        // In shop mode the raw salesTag is used, otherwise the marketing tag. A null becomes
        // empty, and an empty tag hides tv_sales_tag.
        val salesTag = if (isProductSourceShop()) {
            StringUtils.nullToEmpty(item.productBean.salesTag)
        } else {
            StringUtils.nullToEmpty(getMarketingTag(item.productBean))
        }

        helper.setText(R.id.tv_sales_tag, salesTag)
        helper.setGone(R.id.tv_sales_tag, StringUtils.isEmpty(salesTag))
        bindTopSaleIcon(helper)
    }

    /**
     * systemMarketingTag takes precedence over marketingTag. It returns null when both are empty.
     */
    private fun getMarketingTag(bean: ProductBean): String? {
        return when {
            StringUtils.isNotEmpty(bean.systemMarketingTag) -> {
                bean.systemMarketingTag
            }

            StringUtils.isNotEmpty(bean.marketingTag) -> {
                bean.marketingTag
            }

            else -> {
                null
            }
        }
    }

    private fun bindTopSaleIcon(helper: BaseLifecycleViewHolder) {
        // The badge is shown only when the position is below 3 and the list is in shop mode. For
        // example, position 1 in shop mode shows ic_hot_sale_two, while position 4 is hidden and
        // gets resource 0.
        helper.setGone(
            R.id.iv_top_sale,
            !(helper.bindingAdapterPosition < topSaleCount && isProductSourceShop())
        )

        // RecyclerView.NO_POSITION (-1) and any position from 3 upward fall through to 0.
        val topSalIcon: Int = when (helper.bindingAdapterPosition) {
            0 -> {
                R.drawable.ic_hot_sale_one
            }

            1 -> {
                R.drawable.ic_hot_sale_two
            }

            2 -> {
                R.drawable.ic_hot_sale_three
            }

            else -> {
                0
            }
        }

        helper.setImageResource(R.id.iv_top_sale, topSalIcon)
    }

    private fun hasLimitedItems(): Boolean {
        return hasLimitedItems
    }

    private fun loadProductImage(helper: BaseViewHolder, productBean: ProductBean) {
        // Rounds only the top corners by 8dp. The placeholder request gets the same transform so
        // it matches the final image.
        val transformer =
            CornerRadiusTransform(DensityUtils.dp2px(8f), 0, CornerRadiusTransform.CornerPosition.TOP)
        ImageLoader
            .getInstance()
            .with(context)
            .load(ImageUrlManager.formatUrl(productBean.productImg))
            .placeholderRequest(Glide.with(context).load(ResourceUtils.getPlaceholderRes(1)).transform(transformer))
            .transform(transformer)
            .build()
            .into(helper.getView<ImageView>(R.id.iv_item_store_product_img))
    }

    private fun isProductSourceShop(): Boolean {
        return productSourceFlag
    }

    private fun bindCountController(
        helper: BaseViewHolder, model: ProductModel
    ) {
        // The add button is always enabled and subtract is hidden. refresh() runs in the chain
        // before the buy-limit values for this model are set.
        helper.getView<GoodsCountControllerView>(R.id.cv_item_store_product_add).setAddEnabled(true).setGoods(model)
            .setCountCallback(countConfigValue.getCountCallback())
            .setShowSubtract(false).setNeedAnim(true).refresh()
            .setBuyLimitMin(model.productBean.buyLimitMin).setLimitNum(model.productBean.limitNum)
            .setOnCountChangedListener(onCountChangedListener)
    }

    private fun bindLimitTip(
        helper: BaseLifecycleViewHolder, model: ProductModel, exceedingPrice: Boolean
    ) {
        val tvTip = helper.getView<TextView>(R.id.tv_item_store_product_content_tip)
        // Starting state: INVISIBLE if some product in the list is limited but this one has no
        // limitNum, otherwise GONE.
        var tipVisibility = if (hasLimitedItems() && model.productBean.limitNum <= 0) {
            View.INVISIBLE
        } else {
            View.GONE
        }

        // Promotion text is bound only when exceedingPrice is false. Any resulting non-empty text
        // forces the tip to VISIBLE.
        if (!exceedingPrice) {
            PromoteTextHelper.bindPromoteText(tvTip.context, tvTip, model.productBean)
            if (!tvTip.text.isNullOrEmpty()) {
                tipVisibility = View.VISIBLE
            }
        }

        tvTip.visibility = tipVisibility
        // The "limit N" label is hidden when exceedingPrice is true or limitNum is 0 or less. For
        // example, limitNum 2 with exceedingPrice false shows it.
        helper.setGone(
            R.id.tv_item_store_product_buy_limit, exceedingPrice || model.productBean.limitNum <= 0
        )

        helper.setText(
            R.id.tv_item_store_product_buy_limit,
            context.getString(
                R.string.product_detail_limit_buy_label, model.productBean.limitNum
            )
        )
    }

    /**
     *  绑定预估价格
     */
    private fun bindEstimatedPrice(helper: BaseLifecycleViewHolder, model: ProductModel) {
        val tvEstimatedPrice = helper.getView<EstimatedPriceView>(R.id.epv_estimated)

        // Only a negative value skips observing. An estimated price of 0 still goes through the
        // LiveData path below.
        if (model.productBean.estimatedPrice < 0) {
            ViewUtils.setVisible(false, tvEstimatedPrice)
            bindLimitTip(helper, model, false)
            return
        }

        val priceLiveData =
            ShopCartRepository.getInstance().getShopLiveData(model.shopId)

        // The observer is scoped to the holder's lifecycle and reruns on each shop price emission.
        // A price of 0 or less shows the estimated view, skips the promotion text and hides the
        // buy-limit label.
        priceLiveData.observe(helper) { price ->
            val exceedingPrice = price <= 0
            tvEstimatedPrice.visibility = if (exceedingPrice) View.VISIBLE else View.GONE
            bindLimitTip(helper, model, exceedingPrice)
            tvEstimatedPrice.setEstimatedPrice(
                BusinessStringUtils.parseMoneyWithCurrency(currency, model.productBean.estimatedPrice)
            )
        }
    }

    override fun bindCartObserver(helper: BaseLifecycleViewHolder, item: ProductModel) {
        // The count LiveData is keyed by shopId and productId, and GoodsCartNumObserver pushes
        // each count into this row's count controller.
        ShopCartRepository.getInstance().getGoodsCountLiveData(item.shopId, item.productBean.productId).observe(
            helper,
            GoodsCartNumObserver(helper.getView(R.id.cv_item_store_product_add))
        )

        bindEstimatedPrice(helper, item)
    }
}
