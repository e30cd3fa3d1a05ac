/*
 * Renders one cart row per shop with checkout. convert fills the shop name, a goods sub-list, fee
 * rows, a shortfall hint, totals and a checkout button from a CylaRaStoreContainerBean, and
 * applies closed-shop visibility last. Goods rows come from a new ShopCarGoodsItemAdapter built on
 * each bind, fed by the helper's processGoodsList and the adapter-wide expanded flag. The checkout
 * button does one of three things: it sends the user to the store to add more items, it opens the
 * mandatory menu, or it logs the user in or validates and creates the order. After the order is
 * created it tracks an add-to-cart event with the measured request time.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.adapter

import android.os.SystemClock
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarAdapterHelper as CylaRaHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.widget.StartAndEndTextView
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import login.LoginHelper
import app.order.dialog.OrderCheckoutManager
import app.order.dialog.OrderCreateHelper
import app.advert.PriceFormatter
import res.R
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.flags.LoginManager

/**
 * 购物车-商铺列表 Adapter
 *
 * 列表项为 [CylaRaStoreContainerBean]，承载单家商铺的商品汇总、费用明细、凑单提示与去结算入口。
 */
class ShopCarInsShopAdapter(private val baseView: BaseView<*>) :
    BaseQuickAdapter<CylaRaStoreContainerBean, BaseViewHolder>(R.layout.item_recycler_goods_ins) {

    /** 当前"更多商品"展开状态，所有商铺 item 共享 */
    private var expanded = false
    /**
     * Created on first use through the companion factory, then reused by every row for trimming
     * the goods list, the more-label text and the delete dialog.
     */
    private val helper: CylaRaHelper by lazy { createHelper() }
    /**
     * Built once from the screen name; each report calls withModule on it to tag the module.
     */
    private val tracker = SpmParams(baseView.screenName)

    /**
     * Order matters here. bindMissingHint sets the shortfall hint's visibility, and
     * bindClosedState, called later, hides that hint again for closed shops, so the closed-state
     * step must stay last.
     */
    override fun convert(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        holder.setText(R.id.tv_item_ins_shop_name, item.shopName)
        bindMoreView(holder, item)
        bindGoodsList(holder, item)
        bindDiscountDividers(holder, item)
        bindAmountRow(R.id.tv_item_ins_tax, holder, item.tax, item.currency)
        bindAmountRow(R.id.tv_item_ins_pack_charge, holder, item.packingCharges, item.currency)
        bindFavour(holder, item)
        bindMissingHint(holder, item)
        bindTotalPrice(holder, item)
        // The discount-conflict notice shows for any nonzero isShowDiscountNotice value and hides
        // only for 0.
        holder.setGone(R.id.ll_shop_car_discount_repel, item.isShowDiscountNotice == 0)
        bindSureButton(holder, item)
        bindAlreadyDiscount(holder, item)
        bindClosedState(holder, item)
        SpmUtils.bindView(tracker.withModule("店铺入口"), holder.itemView)
    }

    /**
     * The more toggle appears only above three goods; for example, 5 goods show the tip with 5 - 3
     * = 2. The click listener below is attached even when the toggle is gone.
     */
    private fun bindMoreView(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        holder.setGone(R.id.ll_item_ins_more_view, item.items.size <= 3)
        if (item.items.size > 3) {
            holder.setText(
                R.id.tv_item_ins_more_tv,
                context.getString(R.string.shop_car_has_product_tip, item.items.size - 3)
            )
        }

        holder.getView<LinearLayout>(R.id.ll_item_ins_more_view).setOnClickListener {
            // Flips the flag shared by all rows but rebinds only this row's goods list; other rows
            // pick up the new state the next time convert runs for them.
            expanded = !expanded
            bindGoodsList(holder, item)
            // After a toggle the label comes from the helper instead of the count tip, and the
            // arrow points up while expanded.
            holder.setText(
                R.id.tv_item_ins_more_tv,
                helper.getMoreString(expanded, item)
            )
            holder.setImageResource(
                R.id.iv_item_ins_more_img,
                if (expanded) R.drawable.ic_up else R.drawable.ic_down
            )
        }
    }

    /**
     * Each call installs a new goods adapter and a new LinearLayoutManager, so the sub-list always
     * matches the current expanded flag.
     */
    private fun bindGoodsList(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        val goodsAdapter = createGoodsAdapter(holder, item)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_item_ins_recycle)
        recyclerView.adapter = goodsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun createGoodsAdapter(holder: BaseViewHolder, item: CylaRaStoreContainerBean): ShopCarGoodsItemAdapter {
        val goodsAdapter = ShopCarGoodsItemAdapter(true, baseView)
        // The helper gets the full goods list plus the flag, and whatever list it returns is all
        // the sub-list shows.
        goodsAdapter.setList(helper.processGoodsList(item.items, expanded))
        // Tapping any goods row records the click and opens this shop's detail page, whichever
        // product was tapped.
        goodsAdapter.setOnItemClickListener { _, view, _ ->
            SpmUtils.trackViewClick(baseView.page, view)
            baseView.navi.navigateTo(
                "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                StoreDetailViewParams.Builder(item.shopId).builder()
            )
        }
        // A long press opens the helper's delete dialog for that position. Its callback rebinds
        // the more toggle so the hidden-goods count follows the shortened list.
        goodsAdapter.setOnItemLongClickListener { _, _, position ->
            helper.showDeleteProductDialog(context, item, position, goodsAdapter) {
                bindMoreView(holder, item)
            }
            // Returning true consumes the long press, so the normal click handler does not also
            // fire.
            true
        }
        return goodsAdapter
    }

    /**
     * Both dividers hide together when the shop shows no tax, packing or discount row, e.g. tax
     * 0.0, packing 0.0 and promoteType 1.
     */
    private fun bindDiscountDividers(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        holder.setGone(R.id.v_item_ins_first, hasNoFees(item))
        holder.setGone(R.id.v_item_ins_second, hasNoFees(item))
    }

    private fun bindFavour(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        // The discount row hides for promoteType 1 or a discount of zero or less. Its amount text,
        // with a leading minus, is set even when the row is hidden.
        holder.setGone(R.id.tv_item_ins_favour, item.promoteType == 1 || item.discount <= 0)
        val favourRow = holder.getView<StartAndEndTextView>(R.id.tv_item_ins_favour)
        favourRow.tvEnd.text = "-${PriceFormatter.concatPriceText(item.currency, item.discount)}"
    }

    private fun bindMissingHint(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        holder.setGone(R.id.tv_item_ins_differ, !hasGapAmount(item))
        if (hasGapAmount(item)) {
            val gapAmount = PriceFormatter.concatPriceText(item.currency, item.gap)
            // startSendMoneyBaseOnOrg 0 selects the discount variant of the shortfall message; any
            // other value selects the plain one.
            val hintRes = if (item.startSendMoneyBaseOnOrg == 0) {
                R.string.car_how_much_missing_discount
            } else {
                R.string.car_how_much_missing
            }
            val hintText = context.getString(hintRes, gapAmount)
            // Only the formatted gap amount inside the message is coloured, so the string resource
            // must embed it through its format argument.
            val highlighted = ViewUtils.highlightText(
                hintText,
                gapAmount,
                ContextCompat.getColor(context, R.color.c_f2410e)
            )
            holder.setText(R.id.tv_item_ins_differ, highlighted)
        }
    }

    /**
     * 金额大于 0 时显示该费用行，等于 0 时隐藏
     */
    private fun bindAmountRow(viewId: Int, holder: BaseViewHolder, amount: Double, currency: String) {
        // The comparison is exact on doubles, so only exactly 0.0 hides the row.
        holder.setGone(viewId, amount == 0.0)
        if (amount > 0.0) {
            holder.getView<StartAndEndTextView>(viewId).tvEnd.text = PriceFormatter.concatPriceText(currency, amount)
        }
    }

    private fun bindTotalPrice(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        holder.setText(
            R.id.tv_item_ins_total_price,
            PriceFormatter.concatPriceText(item.currency, item.totalPrice)
        )
    }

    private fun bindSureButton(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        val sureBtn = holder.getView<TextView>(R.id.tv_item_ins_sure)
        // A positive gap takes priority over the other branches. The button then reads as
        // collect-order and opens the store, and the early return keeps the later text and
        // listener from replacing these.
        if (hasGapAmount(item)) {
            sureBtn.text = sureBtn.context.getString(R.string.shop_car_collect_order)
            sureBtn.setOnClickListener {
                // 埋点
                SpmUtils.reportClick(baseView.page, tracker.withModule("店铺入口"))
                // 跳转店铺详情
                baseView.navi.navigateTo(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(item.shopId).builder()
                )
            }
            return
        }

        // The label is chosen at bind time from hasMandatory. The click handler below tests the
        // same flag, so the label and the action agree.
        sureBtn.text = sureBtn.context.getString(
            if (item.hasMandatory == 0) {
                R.string.shop_cart_not_need_product
            } else {
                R.string.go_to_pay
            }
        )
        sureBtn.setOnClickListener {
            // hasMandatory 0 opens the store detail set to jump to the mandatory menu instead of
            // checking out; the login check is reached only otherwise.
            if (item.hasMandatory == 0) {
                // 埋点
                SpmUtils.reportClick(baseView.page, tracker.withModule("店铺入口"))
                // 跳转去选择商品
                baseView.navi.navigateTo(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(item.shopId)
                        .setJump2MandatoryMenu(true)
                        .builder()
                )
            } else if (!LoginManager.getInstance().isLoggedIn) {
                LoginHelper.navigateToLogin(baseView)
            } else {
                // Order params are built fresh on each click. Checkout runs only inside the
                // validation callback.
                val requestParam = createOrderParam(item)
                OrderCheckoutManager.getInstance()
                    .validateOrder(baseView, requestParam) {
                        // The timer starts after validation passes, so requestApiTime covers
                        // checkoutCommon up to its completion callback, in elapsed-realtime
                        // milliseconds.
                        val startTime = SystemClock.elapsedRealtime()
                        // 埋点
                        SpmUtils.reportClick(baseView.page, tracker.withModule("去结算"))
                        OrderCreateHelper.checkoutCommon(baseView, requestParam, 0, {
                            it.setShowEnglishSpecialRequest(true)
                        }) {
                            val requestApiTime = SystemClock.elapsedRealtime() - startTime
                            trackAddToCart(item, requestApiTime)
                        }
                    }
            }
        }
    }

    private fun bindAlreadyDiscount(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        // The already-discounted label shows only with no shortfall and a positive discount, e.g.
        // gap 0.0 and discount 2.5.
        holder.setGone(R.id.tv_shop_card_already_discount, hasGapAmount(item) || item.discount <= 0)
        if (!hasGapAmount(item) && item.discount > 0) {
            holder.setText(
                R.id.tv_shop_card_already_discount,
                context.getString(
                    R.string.super_car_discount_amount,
                    PriceFormatter.concatPriceText(item.currency, item.discount)
                )
            )
        }
    }

    private fun bindClosedState(holder: BaseViewHolder, item: CylaRaStoreContainerBean) {
        // 店铺已关闭时，清空按钮和提示也不显示
        holder.setGone(R.id.iv_item_ins_clear, item.isClosed == 1)
        // This overrides bindMissingHint: a closed shop hides the shortfall hint even when a gap
        // remains.
        holder.setGone(R.id.tv_item_ins_differ, item.isClosed == 1 || !hasGapAmount(item))
        // The rest label and the cover view show only for closed shops, while the other-fee group
        // hides for them.
        holder.setGone(R.id.tv_item_ins_rest, item.isClosed != 1)
        holder.setGone(R.id.fl_shop_car_hide_view, item.isClosed != 1)
        holder.setGone(R.id.group_other_fee, item.isClosed == 1)
    }

    /**
     * 是否还差金额才达起送价
     */
    private fun hasGapAmount(item: CylaRaStoreContainerBean) = item.gap > 0.0

    /**
     * 是否不存在其它费用(其它费用是否都未收取)，是否隐藏折扣隔离视图
     * @param item CylaRaStoreContainerBean
     * @return Boolean
     */
    private fun hasNoFees(item: CylaRaStoreContainerBean) = item.tax == 0.0 && item.packingCharges == 0.0 && (item.discount == 0.0 || item.promoteType == 1)

    private fun createOrderParam(item: CylaRaStoreContainerBean): CreateOrderRequestParam {
        val param = CreateOrderRequestParam()
        val manager = OrderCheckoutManager.getInstance()
        // The shop's cart products are applied first, then the shop id, delivery type 0, address
        // and coupon, and business source 1.
        manager.applyProductCart(item.shopId, param)
        param.setShopId(item.shopId)
        param.setDeliveryType(0)
        manager.applyAddressAndCoupon(param)
        param.businessSource = 1
        return param
    }

    private fun trackAddToCart(item: CylaRaStoreContainerBean, requestApiTime: Long) {
        val itemsIds = StringBuilder()
        val productNames = StringBuilder()
        var productNum = 0
        // Ids and names are each joined with a trailing comma, which the deleteCharAt calls below
        // drop; ids 11 and 12 give "11,12," and then "11,12". productNum sums itemCount, so counts
        // of 2 and 3 give 5.
        item.items.forEach { cartItem ->
            itemsIds.append(cartItem.productId).append(",")
            productNames.append(cartItem.productName).append(",")
            productNum += cartItem.itemCount
        }

        // product_price is the formatted shop total; product_price_2 formats what
        // DoubleUtils.applyDiscount returns for the discount and the total.
        baseView.analy.trackEvent("addtocart_confirm") { params ->
            params.put("items_id", itemsIds.deleteCharAt(itemsIds.length - 1).toString())
                .put("product_name", productNames.deleteCharAt(productNames.length - 1).toString())
                .put("product_num", productNum)
                .put("merchant_id", item.shopId)
                .put("product_price", PriceFormatter.formatCents(item.totalPrice))
                .put("product_price_2", PriceFormatter.formatCents(DoubleUtils.applyDiscount(item.discount, item.totalPrice)))
                .put("request_api_time", requestApiTime)
        }
    }

    /**
     * Each adapter gets its own CylaRaHelper through the lazy property.
     */
    companion object {
        private fun createHelper() = CylaRaHelper()
    }
}
