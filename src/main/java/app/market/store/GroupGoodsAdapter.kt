/*
 * Binds each product row of one goods group on the market store page: the name, the sale price, an
 * original price with a strike-through, the image, a tag label, a sale-type icon, a cart count
 * controller and a discount or purchase badge. Which badge appears and whether the label shows
 * both depend on the menuType of the MarketStoreGoodsGroupBean given at construction, so one
 * adapter instance serves one group. That same group bean and groupPosition feed the SPM module
 * string and the exposure parameters, tying each item's tracking to its group. Cart counts on the
 * controller come from a CartCacheManager LiveData observed in bindLiveData, with the holder as
 * lifecycle owner.
 */
package app.market.store

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.CartCacheManager
import app.renbebex.ProductSaleInterceptorFactory
import app.transform.CircleBorderTransformation
import location.LocationCache
import app.order.dialog.OrderCheckoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleBinder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import exposure.ExposureTracker
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.image.ImageLoader
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import transform.RoundedCornersTransform as RoundedCornersTransformation

/**
 * 分组商品展示适配器
 * 展示不同分组的商品信息
 */
class GroupGoodsAdapter(
    private val onCountChangedListener: GoodsCountControllerView.OnSizeChangeListener,
    private val interceptorChainHelper: ProductSaleInterceptorFactory,
    private val goodsGroupBean: MarketStoreGoodsGroupBean,
    private val groupPosition: Int
) : BaseLifecycleBinder<ProductBean, BaseLifecycleViewHolder>() {

    /**
     * 新客组标识（懒加载）
     */
    private val newCustomerFlag by lazy { goodsGroupBean.menuType == 10 }

    /**
     * 设置商品行为追踪参数
     * @param bean 商品Bean
     * @param groupGoodsGroupBean 商品分组Bean
     * @param modelName 模块名称
     * @param spm spm
     * @param map 目标Map
     */
    private fun setProductTrackParams(
        bean: ProductBean,
        groupGoodsGroupBean: MarketStoreGoodsGroupBean,
        modelName: String,
        spm: String,
        map: MutableMap<String, Any?>
    ) {
        // Fills the map that ExposureTracker passes to the lambda in convert. shop_id is read from
        // the OrderCheckoutManager singleton when this runs, not from the product bean.
        map["shop_id"] = OrderCheckoutManager.getInstance().shopId
        map["item_id"] = bean.productId
        map["menu_type"] = groupGoodsGroupBean.menuType
        map["menu_id"] = groupGoodsGroupBean.menuId
        map["module_name"] = modelName
        map["item_spm"] = spm
    }

    /**
     * 获取模块名称
     * @return 模块名称字符串
     */
    private fun getModelName(goodsGroupBean: MarketStoreGoodsGroupBean): String {
        // The result is used twice: in the SPM module string and as module_name in the exposure
        // data. Any menuType other than 10 or 11 falls into the last branch.
        return when (goodsGroupBean.menuType) {
            10 -> "新人模块"
            11 -> "买过模块"
            else -> "专题模块"
        }
    }

    /**
     * The lazy flag is computed once from the constructor's group bean, which never changes for
     * this adapter, so the cached value stays valid.
     */
    private fun isNewCustomerGroup(): Boolean {
        return newCustomerFlag
    }

    /**
     * The SPM value is built once and captured by both bindItemSpm and the exposure lambda. For
     * example, the item at adapter position 2 in a group built with groupPosition 3 and menuType
     * 11 gets the module "3@&买过模块" and position 2.
     */
    override fun convert(holder: BaseLifecycleViewHolder, data: ProductBean) {
        super.bindItem(holder, data)

        // 设置商品名称
        holder.setText(R.id.tv_goods_name, data.productName)

        // 设置商品售价
        holder.setText(
            R.id.tv_goods_sale_price,
            PriceFormatter.buildSimplePriceSpan(
                data.currency ?: "",
                PriceFormatter.formatCentsInt(data.productPrice),
                12,
                14
            )
        )

        // 设置原始价格
        bindOriginPrice(holder, data)

        // 设置商品图片
        val goodsIv = holder.getView<ImageView>(R.id.iv_goods)
        // The placeholder is the default shape with 4dp rounded corners. The loaded image gets a
        // 0.5dp border in c_e8e8e8 with a 4dp corner radius.
        loadProductImage(goodsIv, data.productImg)

        // 设置促销标签
        bindDiscountTag(holder, data)

        // 设置商品标签
        val contentLabelTv = holder.getView<TextView>(R.id.tv_goods_content_label)
        // productLabel 1, 2 and 3 select the hot, new and signboard text and background. Null or
        // any other value hides the label, and new-customer groups hide it whatever the value.
        bindLabel(contentLabelTv, data.productLabel)

        // 设置计数器
        val countControllerView = holder.getView<GoodsCountControllerView>(R.id.cv_goods_cart)
        bindCountController(countControllerView, data)

        // 设置商品类型图标
        val typeIv = holder.getView<ImageView>(R.id.iv_goods_type)
        BusinessStoreDetails.initSaleTypeView(typeIv, data.productSaleType)

        val modelName = getModelName(goodsGroupBean)
        //埋点
        val spm = SpmUtils.createSpmItemValue(
            SpmParams("超市店铺首页")
                .setModule("${groupPosition}@&${modelName}")
                .setPosition(holder.bindingAdapterPosition)
        )
        // Stores this adapter's group bean as the cart controller's tag, so any code that holds
        // only that view can read the group.
        holder.getViewOrNull<View>(R.id.cv_goods_cart)?.tag = goodsGroupBean
        SpmUtils.bindItemSpm(spm, holder.itemView, holder.getView(R.id.cv_goods_cart))

        // 设置行为追踪
        ExposureTracker.trackExposure(
            holder.itemView, holder.bindingAdapterPosition
        ) { map ->
            setProductTrackParams(data, goodsGroupBean, modelName, spm, map)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLifecycleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recycler_market_store_group_goods, parent, false)
        return BaseLifecycleViewHolder(view)
    }

    /**
     * 绑定数量控制器
     * @param view 计数器视图
     * @param item 商品Bean
     */
    private fun bindCountController(view: GoodsCountControllerView, item: ProductBean) {
        // Reconfigures the controller on every bind, so a recycled view takes this product's
        // limits rather than the previous product's. Sold-out is always false, the maximum is
        // limitNum, and the start count buyLimitMin is enabled. Every row reports count changes to
        // the single listener given to the adapter.
        view.setGoods(item)
            .setInterceptorChain(interceptorChainHelper.chain)
            .setSoldOut(false)
            .setMaxCount(item.limitNum)
            .setStartCount(item.buyLimitMin)
            .setStartCountEnabled(true)
            .setOnSizeChangeListener(onCountChangedListener)
    }

    /**
     * 绑定折扣标签
     * @param holder 视图持有者
     * @param item 商品Bean
     */
    private fun bindDiscountTag(holder: BaseViewHolder, item: ProductBean) {
        // Each branch sets the text color, background, typeface and size, so the badge's look
        // depends only on the branch taken and not on an earlier binding of the same view. In this
        // branch the frame is hidden when BusinessProduct.isShowRate rejects promoteRate, and the
        // tips text is hidden in market style.
        if (isNewCustomerGroup()) {
            holder.setGone(
                R.id.fl_goods_discount,
                item.promoteRate.let { !BusinessProduct.isShowRate(it) })
            holder.setGone(R.id.tv_goods_discount_tips, LocationCache.isMarketStyle())
            val countTv = holder.getView<TextView>(R.id.tv_goods_discount_value)
            countTv.text = context.getString(
                R.string.discount,
                DiscountTextFormatter.formatNumberWithPercent(item.promoteRate)
            )
            countTv.setTextColor(ContextCompat.getColor(context, R.color.c_f25353))
            countTv.setBackgroundResource(
                if (LocationCache.isMarketStyle()) R.drawable.bg_market_store_product_discount_value
                else R.drawable.bg_store_product_discount_value
            )
            countTv.paint.typeface = Typeface.DEFAULT_BOLD
            countTv.textSize = 11f
        } else if (goodsGroupBean.menuType == 11) {
            // The badge shows only for a positive purchasedCount. For example, 3 fills
            // market_count_tips with 3, while 0 or a negative count hides the frame.
            holder.setGone(R.id.fl_goods_discount, item.purchasedCount <= 0)
            holder.setGone(R.id.tv_goods_discount_tips, true)
            val countTv = holder.getView<TextView>(R.id.tv_goods_discount_value)
            countTv.text = context.getString(R.string.market_count_tips, item.purchasedCount)
            countTv.setTextColor(ContextCompat.getColor(context, R.color.c_967903))
            countTv.setBackgroundResource(R.drawable.bg_store_product_bought_value)
            countTv.paint.typeface = Typeface.DEFAULT
            countTv.textSize = 11f
        } else {
            // The badge text comes from BusinessProduct.processProductDiscountLabelView and is
            // then restyled here as regular 10sp text. Unlike the other branches, this one leaves
            // the frame's visibility unchanged.
            holder.setGone(R.id.tv_goods_discount_tips, true)
            val discountTv = holder.getView<TextView>(R.id.tv_goods_discount_value)
            BusinessProduct.processProductDiscountLabelView(context, discountTv, item)
            discountTv.setTextColor(ContextCompat.getColor(context, R.color.c_f25353))
            discountTv.setBackgroundResource(R.drawable.bg_market_store_product_discount_value)
            discountTv.paint.typeface = Typeface.DEFAULT
            discountTv.textSize = 10f
        }
    }

    /**
     * 加载商品图片
     * @param view 图片视图
     * @param imageUrl 图片URL
     */
    private fun loadProductImage(view: ImageView, imageUrl: String) {
        ImageLoader.getInstance()
            .with(view)
            .load(imageUrl)
            .placeholder(Glide.with(view).load(BusinessCommon.getDefaultShape(1)).transform(
                RoundedCornersTransformation(dpToPx(4f), 0)
            ))
            .transform(
                CircleBorderTransformation(
                    dpToPx(0.5f).toFloat(),
                    ContextCompat.getColor(context, R.color.c_e8e8e8),
                    dpToPx(4f).toFloat()
                )
            )
            .build()
            .into(view)
    }

    /**
     * 绑定标签文本和背景
     * @param view 标签视图
     * @param type 标签类型
     */
    private fun bindLabel(view: TextView, type: Int?) {
        var resId = 0
        var bgResId = 0
        when (type) {
            1 -> {
                resId = R.string.store_goods_tag_hot
                bgResId = R.drawable.bg_product_label_hot
            }

            2 -> {
                resId = R.string.store_goods_tag_new
                bgResId = R.drawable.bg_product_label_new
            }

            3 -> {
                resId = R.string.store_goods_tag_signboard
                bgResId = R.drawable.bg_product_label_sign
            }
        }

        // The label stays hidden both when no resource was chosen (resId is still 0) and for
        // new-customer groups, even if productLabel matched.
        if (resId == 0 || isNewCustomerGroup()) {
            ViewUtils.setViewsGone(view)
        } else {
            ViewUtils.setViewsVisible(view)
            view.setText(resId)
            view.setBackgroundResource(bgResId)
        }
    }

    /**
     * 绑定原始价格并设置删除线
     * @param holder 视图持有者
     * @param item 商品Bean
     */
    private fun bindOriginPrice(holder: BaseViewHolder, item: ProductBean) {
        // The original price shows only when it is strictly above the sale price. Both values are
        // compared raw, before formatting: 1200 against 1000 shows a struck-through original
        // price, and equal values hide it.
        holder.setGone(
            R.id.tv_goods_origin_price,
            item.orgProductPrice <= item.productPrice
        )
        if (item.orgProductPrice > item.productPrice) {
            val originPriceTv = holder.getView<TextView>(R.id.tv_goods_origin_price)
            originPriceTv.text =
                PriceFormatter.concatPriceTextInt(item.currency, item.orgProductPrice)
            // The strike-through flag is added to the paint's existing flags.
            originPriceTv.paint.flags = originPriceTv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * The holder is passed as the LifecycleOwner, so the observer follows the holder's lifecycle.
     * The observer updates cv_goods_cart with the cart count for this shop and product.
     */
    override fun bindLiveData(holder: BaseLifecycleViewHolder, item: ProductBean) {
        CartCacheManager.getInstance().countProductLive(item.shopId, item.productId)
            .observe(
                holder, GoodsCartNumObserver(holder.getView(R.id.cv_goods_cart))
            )
    }
}
