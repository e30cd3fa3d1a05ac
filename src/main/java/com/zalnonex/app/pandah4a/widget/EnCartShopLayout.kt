/*
 * Shows a store's cart bar, with the item count on a view-cart button and an optional promotion
 * notice, and opens the cart screen on a tap. bindCartParams stores the shop params and reads the
 * shop's cart LiveData value once. The bar is hidden when that cart has no items; otherwise the
 * texts are filled from it. Nothing here observes later cart changes, so another bindCartParams
 * call is what refreshes the bar. A click, filtered against fast repeats, navigates by route with
 * fields copied from the bound params, then sends a browse event built from the last cart shown.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.search.english.entity.EnShopCartParamsModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.shortcut.StoreCartManager
import app.advert.PriceFormatter
import app.flags.ClickFilter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.storecart.CartPriceFormatter
import analytics.event.PageEventEmitter
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

/**
 * <p>
 * 购物车布局
 * </p>
 *
 */
class EnCartShopLayout : ConstraintLayout, View.OnClickListener {

    /**
     * This stays null until bindCartParams runs, and while it is null navigateToCart does nothing.
     */
    private var cartParams: EnShopCartParamsModel? = null
    /**
     * The formatter is built on first access, which happens only when a notice has parameters.
     */
    private val shopCarHelperLazy = lazy { createShopCarHelper() }
    /**
     * This holds the last non-empty cart shown. An empty cart returns before it is assigned, so
     * the older cart stays here and is the one reported in the click event.
     */
    private var cartBean: ShopCartItemBean? = null

    private val shopCarHelper: CartPriceFormatter
        get() = shopCarHelperLazy.value

    /**
     * Each of the three constructors inflates the same layout into this view and registers the
     * click listener, so changes must be kept the same in all of them.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), LayoutIds.layout_en_cart_shop, this)
        findViewById<TextView>(ViewIds.tv_view_cart).setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), LayoutIds.layout_en_cart_shop, this)
        findViewById<TextView>(ViewIds.tv_view_cart).setOnClickListener(this)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), LayoutIds.layout_en_cart_shop, this)
        findViewById<TextView>(ViewIds.tv_view_cart).setOnClickListener(this)
    }

    private fun updateCartInfo(data: StoreShopCartDataBean) {
        // On an empty cart the button text, tip and cartBean stay as they were; refreshCart has
        // already hidden the whole bar in that case.
        if (CollectionUtils.isEmpty(data.cart?.items)) {
            return
        }

        val cart: ShopCartItemBean? = data.cart
        cartBean = cart
        cart?.countInfo?.let { countInfo ->
            val btnView = findViewById<TextView>(ViewIds.tv_view_cart)
            btnView.text =
                context.getString(StringIds.en_store_detail_view_cart, countInfo.totalGoodsNum)
        }

        val discountTipView = findViewById<TextView>(ViewIds.tv_en_cart_discount_tip)
        // The notice becomes a spannable built from its parameters when it has any, and its raw
        // content otherwise; a null notice, content or spannable gives "".
        val content = cartBean?.notice?.let { notice ->
            (if (MapUtils.isNotEmpty(notice.noticeParam)) {
                shopCarHelper.buildPromoteNoticeSpannable(
                    discountTipView.context,
                    notice.content,
                    notice.noticeParam
                ) ?: "" as CharSequence
            } else {
                notice.content
            }) ?: ""
        } ?: ""

        // A notice of type 2 always gives an empty tip, whatever its content.
        val tipText = if (cartBean?.notice?.type == 2) "" else content
        // An empty tip hides its view rather than leaving a blank line.
        ViewUtils.setVisible(!TextUtils.isEmpty(tipText), discountTipView)
        discountTipView.text = tipText
    }

    fun getAnaly(): PageEventEmitter? {
        // This returns null whenever the view's context does not implement BaseView.
        return if (context is BaseView<*>) (context as BaseView<*>).analy else null
    }

    private fun createShopCarHelper(): CartPriceFormatter {
        return CartPriceFormatter()
    }

    fun bindCartParams(cartParams: EnShopCartParamsModel) {
        this.cartParams = cartParams
        refreshCart()
    }

    private fun refreshCart() {
        // A shopId of -1 counts as no shop bound.
        if (cartParams == null || cartParams!!.shopId == -1L) {
            return
        }
        val cartLiveData = StoreCartManager.getInstance().getCartLiveData(
            cartParams!!.shopId
        )
        // When the LiveData has no value yet, neither visibility nor texts change.
        val data = cartLiveData.value
        data?.let {
            visibility =
                if (CollectionUtils.isEmpty(it.cart?.items)) GONE else VISIBLE
            updateCartInfo(it)
        }
    }

    override fun onClick(v: View) {
        // A second click that arrives too soon after the last one is dropped.
        if (ClickFilter.getInstance().isFastClick(v)) {
            return
        }

        when (v.id) {
            ViewIds.tv_view_cart -> navigateToCart(cartParams)

            else -> {}
        }

    }

    private fun navigateToCart(shopParam: EnShopCartParamsModel?) {
        // navi and analy come from the activity, so any other context makes a click do nothing.
        if (context !is BaseAnalyticsActivity<*, *>) {
            return
        }

        val baseActivity: BaseAnalyticsActivity<*, *> = context as BaseAnalyticsActivity<*, *>
        shopParam?.let {
            val params = EnStoreShopCarViewParams().apply {
                currency = it.currency
                shopId = it.shopId
                isShopOpen = it.isShopOpen
                promoteBeanList = it.promoteBeanList
                shopName = it.shopName
                isShowSelfCollection4Order = it.isShowSelfCollection4Order
                merchantCategoryName = it.merchantCategoryName
                merchantCategoryId = it.merchantCategoryId
                mandatoryMenuId = it.mandatoryMenuId
                shopStatusTimeStr = it.shopStatusTimeStr
                shopDeliveryType = it.shopDeliveryType
            }
            baseActivity.navi.navigate(
                "/app/ui/sale/store/cart/english/EnStoreCartActivity",
                params
            )

            // The event is sent only after at least one non-empty cart has been shown.
            cartBean?.let { cartBean ->
                baseActivity.analy.sendEvent("cart_browes", {map ->
                    val selectedMenuItems =
                        cartBean.items?.filter { menuItemCart -> menuItemCart.itemPrice < menuItemCart.orgItemPrice }
                    val discountNum = selectedMenuItems?.sumBy { item -> item.itemCount }
                    map.put("product_num", cartBean.countInfo?.totalGoodsNum)
                        .put(
                            "product_save",
                            PriceFormatter.formatPrice(cartBean?.countInfo?.cartPrice ?: 0)
                        )
                        .put(
                            "product_total",
                            PriceFormatter.formatPrice(cartBean?.countInfo?.orgCartPrice ?: 0)
                        )
                        .put("discount_num", discountNum)
                })
            }
        }
    }
}
