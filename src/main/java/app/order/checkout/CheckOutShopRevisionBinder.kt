/*
 * Binds one checkout shop card: the shop name, a delivery-type label, a list of goods rows and an
 * expand/collapse handle. bindCommon fills the name, the goods list and the handle. bindDefault
 * and bindSpecial differ only in the delivery label: one sets it from the order's delivery way,
 * the other clears it. Goods rows inside llGoods are reused across binds, and each row keeps its
 * binding in its root view's tag. Each row's sku expand state is also kept in a view tag, so it
 * survives rebinding.
 */
package app.order.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutGoodsItemBinding
import com.zalnonex.app.pandah4a.databinding.LayoutCheckOutShopRevisionBinding
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.model.ShopBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.advert.PriceFormatter
import app.cart.actions.PickUpTypes
import app.config2.PropertiesConfig
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import lazyinit.LazyFactory
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import taldemex.CheckOutItemBinder

/**
 * 订单门店信息ItemBinder
 */
class CheckOutShopRevisionBinder(private val iBaseView: BaseView<*>) :
    CheckOutItemBinder<ShopBinderModel, LayoutCheckOutShopRevisionBinding>() {

    companion object

    /**
     * The inflater is built from the binder's context on first use, not when the binder is
     * constructed.
     */
    private val inflater: Lazy<LayoutInflater> = LazyFactory.create { LayoutInflater.from(context) }

    private val layoutInflater: LayoutInflater
        get() = inflater.value

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): LayoutCheckOutShopRevisionBinding =
        LayoutCheckOutShopRevisionBinding.inflate(layoutInflater, parent, false)

    /**
     * A deliveryId of 1 picks panda_send. Any other id, or a null anywhere along the chain, picks
     * merchant_delivery.
     */
    private fun deliveryTypeText(orderBean: CheckOutOrderBean) = if (orderBean.orderOpt?.deliveryWay?.optDeliveryWay?.deliveryId == 1) {
        StringIds.panda_send
    } else {
        StringIds.merchant_delivery
    }

    override fun bindDefault(
        holder: BinderVBHolder<LayoutCheckOutShopRevisionBinding>,
        data: ShopBinderModel,
    ) {
        holder.viewBinding.apply {
            tvDeliveryType.setText(deliveryTypeText(data.orderBean))
        }
    }

    override fun bindCommon(
        holder: BinderVBHolder<LayoutCheckOutShopRevisionBinding>,
        data: ShopBinderModel,
    ) {
        holder.viewBinding.apply {
            tvShopName.text = data.orderBean.shop.shopName

            bindGoodsList(llGoods, data)
            bindShopHandle(tvShopHandle, data)
        }
    }

    override fun bindSpecial(
        holder: BinderVBHolder<LayoutCheckOutShopRevisionBinding>,
        data: ShopBinderModel,
    ) {
        holder.viewBinding.apply {
            // Clears the label instead of choosing a delivery text the way bindDefault does.
            tvDeliveryType.text = ""
        }
    }

    private fun createGoodsBinding(parent: LinearLayout): LayoutCheckOutGoodsItemBinding =
        LayoutCheckOutGoodsItemBinding.inflate(layoutInflater, parent, true)

    /**
     * Worked example: 5 products, collapsed, and 2 existing child rows. Then showCount is 3, so
     * rows 0 and 1 are reused and row 2 is inflated. Worked example: later, 2 products with 3
     * existing rows. Rows 0 and 1 are rebound and row 2 is hidden, not removed.
     */
    private fun bindGoodsList(ll: LinearLayout, data: ShopBinderModel) {
        // With no products, all rows are dropped, so no stale goods remain visible.
        if (CollectionUtils.isEmpty(data.orderBean.productDetailList)) {
            ll.removeAllViews()
            return
        }

        val productDetailList = data.orderBean.productDetailList
        val currency = StringUtils.nullToEmpty(data.orderBean.currency)

        // While collapsed, at most three rows show, so 7 products give 3. When expanded, every
        // product shows.
        val showCount =
            if (false == data.expandShopList) data.orderBean.productDetailList.size.coerceAtMost(3) else data.orderBean.productDetailList.size

        // Reuse existing item views, inflate missing ones and hide the surplus
        for (i in 0 until ll.childCount.coerceAtLeast(showCount)) {
            val binding = when {
                // Inflating with attachToParent true appends the new row to ll, so childCount
                // grows inside the loop.
                i >= ll.childCount -> createGoodsBinding(ll)
                // Rows between showCount and the current child count are surplus and are hidden
                // below.
                i >= showCount -> null
                else -> {
                    // The tag is set by bindGoodsItemData. A row without it is bound fresh.
                    ll[i].tag as? LayoutCheckOutGoodsItemBinding
                        ?: LayoutCheckOutGoodsItemBinding.bind(ll[i])
                }
            }
            if (binding != null) {
                ViewUtils.setViewsVisible(binding.root)
                bindGoodsItemData(binding, productDetailList[i], currency)
                bindGoodsItem(binding, data)
            } else {
                ViewUtils.setViewsGone(ll[i])
            }
        }
    }

    private fun bindGoodsItem(binding: LayoutCheckOutGoodsItemBinding, data: ShopBinderModel) {
        // Under this config switch, the sku text toggles between one line and unlimited lines.
        // Otherwise it is fixed at two lines.
        if (PropertiesConfig.isVirtualOrderOptimizationTest()) {
            // The sku text's current max lines is kept in the view tag
            val maxLines = binding.tvGoodsSku.getTag(ViewIds.v_tag_object) as? Int ?: 1
            binding.tvGoodsSku.maxLines = maxLines
            // Posting waits for a layout pass, because updateExpandArrow reads the ellipsis count
            // from the TextView's layout.
            binding.tvGoodsSku.post {
                updateExpandArrow(maxLines, binding)
            }

            binding.ivArrowDown.setOnClickListener {
                val tag: Int? = (binding.tvGoodsSku.getTag(ViewIds.v_tag_object)) as? Int
                // A stored 1 expands to Int.MAX_VALUE. Any other value, including a missing tag,
                // collapses to 1.
                val maxLines = if (tag != 1) 1 else Int.MAX_VALUE
                binding.tvGoodsSku.maxLines = maxLines
                binding.tvGoodsSku.setTag(ViewIds.v_tag_object, maxLines)

                binding.ivArrowDown.setImageResource(
                    if (maxLines > 1) DrawableIds.ic_up_999999_10 else DrawableIds.ic_down_999999_10
                )

                // Records whether the tap expanded or collapsed the spec text.
                iBaseView.analy.track(
                    "confirm_click1",
                    "element_name",
                    if (maxLines > 1) "规格按钮展开" else "规格按钮收起"
                )
            }
            // Seeds the tag with the current max lines. For example, on the first bind with no
            // tag, 1 is stored, so the first tap expands.
            binding.tvGoodsSku.setTag(ViewIds.v_tag_object, binding.tvGoodsSku.maxLines)
        } else {
            binding.tvGoodsSku.maxLines = 2
            ViewUtils.setViewsGone(binding.ivArrowDown)
        }

    }

    /**
     * The arrow shows when the text is expanded, or when its first line is ellipsized while
     * collapsed. A null layout counts as no ellipsis, which hides the arrow.
     */
    private fun updateExpandArrow(maxLines: Int, binding: LayoutCheckOutGoodsItemBinding) {
        ViewUtils.setViewsVisibleIf(
            if (maxLines > 1) true else (binding.tvGoodsSku.layout?.getEllipsisCount(0) ?: 0) > 0,
            binding.ivArrowDown
        )

        binding.ivArrowDown.setImageResource(
            if (maxLines > 1) DrawableIds.ic_up_999999_10 else DrawableIds.ic_down_999999_10
        )
    }

    private fun bindGoodsItemData(
        binding: LayoutCheckOutGoodsItemBinding,
        data: ProductDetailBean,
        currency: String,
    ) {
        binding.apply {
            // The quantity is shown with a leading x, for example x2.
            tvGoodsCount.text = "x${data.productCount}"
            tvGoodsCount.setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_4)
            tvGoodsCount.minWidth = DensityUtils.dpToPx(24f)
            tvGoodsCount.setPadding(DensityUtils.dpToPx(2f), 0, DensityUtils.dpToPx(2f), 0)
            tvGoodsName.text = data.productName
            val tagName = data.tagName
            tvGoodsSku.text = tagName
            // Both price totals are passed to the formatters as Int values.
            tvPayPrice.text = PriceFormatter.concatPriceTextInt(
                currency,
                data.totalProductPrice.toInt()
            )
            tvOrgPrice.updateAmountInt(
                currency, data.totalOriginalPrice.toInt(),
                data.totalProductPrice.toInt()
            )
            // The sku view is hidden when tagName is empty.
            ViewUtils.setViewsVisibleIf(
                tagName.isNotEmpty(), tvGoodsSku
            )
            // A resource id that is not positive means there is no pick-up label, and the view is
            // hidden.
            val pickUpTypeTextRes = PickUpTypes.getPickUpTypeLabelRes(data.pickUpType)
            ViewUtils.setViewsVisibleIf(pickUpTypeTextRes > 0, tvPickUpType)
            if (pickUpTypeTextRes > 0) tvPickUpType.setText(pickUpTypeTextRes)
        }

        // Stores the binding on the row so bindGoodsList can reuse it without binding again.
        binding.root.tag = binding
    }

    private fun bindShopHandle(shopHandleText: TextView, data: ShopBinderModel) {
        // The handle only appears above three products, which matches the three-row cap in
        // bindGoodsList.
        if (data.orderBean.productDetailList.size > 3) {
            val icon = if (data.expandShopList) {
                DrawableIds.ic_check_out_arrow_up
            } else {
                DrawableIds.ic_check_out_arrow_down
            }

            val text = if (data.expandShopList) {
                StringIds.checkout_goods_collapse
            } else {
                StringIds.checkout_goods_expand
            }

            // The text is formatted with the total quantity, not the number of products. For
            // example, counts 2, 1, 3 and 1 give 7.
            shopHandleText.text = context.getString(
                text,
                data.orderBean.productDetailList.map { it.productCount }.sum())
            shopHandleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
            ViewUtils.setViewsVisibleIf(true, shopHandleText)
        } else {
            ViewUtils.setViewsVisibleIf(false, shopHandleText)
        }
    }
}
