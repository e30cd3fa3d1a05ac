/*
 * Binds one shop card per ShopBean: logo, name, minimum order, a red discount line, delivery time,
 * promotion labels, a horizontal product strip, optional evaluation text and a closed-state
 * banner. convert runs these steps in that order on each bind. It draws on two adapter-wide fields
 * that the host sets through setDiscount and setOrderSn2. The discount is read while binding, so a
 * new value shows only on rows bound after it is set. The order number is read when a product is
 * tapped, so the latest value is always used.
 */
package com.zalnonex.app.pandah4a.ui.order.second.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.order.second.OrderLabelHelper
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.widget.LineFrameLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import app.image.ImageLoader
import transform.RoundedCornersTransform

class SecondOrderShopListAdapter(private val baseView: BaseView<*>) :
    BaseQuickAdapter<ShopBean, BaseViewHolder>(
        LayoutIds.item_recycler_second_order_shop_list,
        null
    ) {
    private var preorder: Long = 0
    private var orderSn: String = ""

    /**
     * Clearing first matters because view holders are recycled and would otherwise keep labels
     * from an earlier shop. With no promotions, an empty label is still added and the container is
     * made INVISIBLE rather than GONE, so it still takes up layout space.
     */
    private fun bindLabels(helper: BaseViewHolder, item: ShopBean) {
        val labelContainer =
            helper.getView<LineFrameLayout>(ViewIds.ll_item_search_store_label_container)
        labelContainer.maxLine = 1
        labelContainer.removeAllViews()

        if (CollectionUtils.isEmpty(item.fullSubList)) {
            OrderLabelHelper.addLabel(labelContainer, "")
            labelContainer.visibility = View.INVISIBLE
            return
        }

        item.fullSubList.forEach { fullSub ->
            OrderLabelHelper.addLabel(labelContainer, fullSub.fullSubName)
        }

        labelContainer.visibility = View.VISIBLE
    }

    /**
     * A new layout manager and a new product adapter are created on every bind. Tapping any
     * product opens the shop's detail screen with the shop id, the current orderSn and type 3; the
     * tapped product itself is not passed.
     */
    private fun bindProductList(helper: BaseViewHolder, item: ShopBean) {
        val productView = helper.getView<RecyclerView>(ViewIds.rv_shop_product)
        productView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val productAdapter = ShopProductAdapter(item.productList)
        productAdapter.setOnItemClickListener { _, _, _ ->
            baseView.navi.navigate(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity", StoreDetailViewParams.Builder(item.shopId)
                    .setOrderSn(orderSn)
                    .setType(3)
                    .builder()
            )
        }
        productView.adapter = productAdapter
    }

    private fun bindShopStatus(helper: BaseViewHolder, item: ShopBean) {
        val hasTime = StringUtils.hasContent(item.shopStatusTimeStr)
        ViewUtils.setViewsVisibleIf(
            item.shopStatus != 0 || hasTime,
            helper.getView(ViewIds.g_closed)
        )

        val shopStatusText = helper.getView<TextView>(ViewIds.tv_shop_status)
        // The closed group shows when shopStatus is non-zero or a time string exists. The text and
        // the background follow the same priority: a time string wins, then preorderClosedSupport
        // == 1, else the rest state. For example, shopStatus 1 with no time string and support 1
        // gives accept_reservation on the bg_rect_4cbf5a background.
        val statusTextRes = when {
            hasTime -> StringIds.store_stop_status_tip
            item.preorderClosedSupport == 1 -> StringIds.accept_reservation
            else -> StringIds.rest
        }
        shopStatusText.setText(statusTextRes)

        val backgroundRes = when {
            hasTime -> DrawableIds.bg_rect_f0840a_bottom_radius_12
            item.preorderClosedSupport == 1 -> DrawableIds.bg_rect_4cbf5a_bottom_radius_12
            else -> DrawableIds.bg_rect_a6000000_bottom_raduis_12
        }
        shopStatusText.setBackgroundResource(backgroundRes)
    }

    override fun convert(helper: BaseViewHolder, item: ShopBean) {
        ImageLoader.getInstance()
            .with(context)
            .load(item.shopLogo)
            .transform(RoundedCornersTransform(DensityUtils.dpToPx(12f)))
            .placeholder(DrawableIds.ic_shop_defauld_image)
            .error(DrawableIds.ic_shop_defauld_image)
            .into(helper.getView<ImageView>(ViewIds.iv_shop_logo))

        helper.setText(ViewIds.tv_shop_name, item.shopName)
        helper.setText(
            ViewIds.tv_shop_send,
            context.getString(StringIds.begin_send) + item.startSendMoneyStr
        )

        val deliveryLabel = context.getString(StringIds.delivery)
        // With preorder 20 and a delivery label of 8 characters, the text is the label followed by
        // 20%off, 14 characters in all, and the span covers indices 8 to 14.
        val shopSendPriceFormatStr = "$deliveryLabel$preorder%off"
        val builder = SpannableStringBuilder(shopSendPriceFormatStr)
        // Red starts right after the delivery text, so it lines up with the number; EXCLUSIVE_INCLUSIVE
        // also colours anything later appended at the end.
        builder.setSpan(
            ForegroundColorSpan(Color.RED),
            deliveryLabel.length,
            shopSendPriceFormatStr.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        helper.getView<TextView>(ViewIds.tv_shop_send_price).text = builder

        helper.setText(
            ViewIds.tv_delivery_time,
            context.getString(StringIds.pay_send_time, item.predictDeliveryTime.toString())
        )

        bindLabels(helper, item)
        bindProductList(helper, item)

        // A null or empty evaluation hides the view. The text is set only when present, so a
        // hidden view may still hold text from a recycled row.
        helper.setGone(ViewIds.tv_evaluate, item.evaluation.isNullOrEmpty())
        if (StringUtils.isNotEmpty(item.evaluation)) {
            helper.setText(ViewIds.tv_evaluate, item.evaluation)
        }

        bindShopStatus(helper, item)
    }

    fun setDiscount(discount: Long) {
        preorder = discount
    }

    fun setOrderSn2(orderSn: String) {
        this.orderSn = orderSn
    }
}
