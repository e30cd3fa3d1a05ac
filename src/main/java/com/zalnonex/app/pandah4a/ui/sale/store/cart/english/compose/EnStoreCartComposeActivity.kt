/*
 * Shows one shop's cart as a full-screen Compose page and handles what the user does there until
 * checkout. The screen observes two sources: the shared cart LiveData for the shop and the
 * checkout-cache database row that holds tableware and remark. Item changes go to
 * StoreCartManager, and the new cart comes back through that LiveData. Dialog results are written
 * to the database or to this activity's allergen fields, and the UI picks them up from there.
 * checkout() runs a fixed chain of gates before it submits an order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.compose

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import app.cart.actions.CartSkuActions
import app.advert.AnalyticsEvents
import app.advert.PriceFormatter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import app.activityresult.ActivityResultHandler
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.store.StoreCheckoutCacheModel
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.CheckOutAllergenViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagBean
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.CheckOutRemarkViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.EnStoreShopCarViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreCartSubtotalViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt.entity.EnStoreCartPromptViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.entity.EnStoreBuyMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.collect.entity.EnCollectOrderViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import velsabex.GoodsParamsModel
import app.renbebex.ProductSaleInterceptorFactory
import kotlin.math.max
import login.LoginHelper
import app.order.dialog.OrderCheckoutManager
import app.qualalix.AppPreferences
import app.resources3.AnimRes
import app.resources3.StringIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.cylara.CylaRaHelper
import app.shortcut.StoreCartManager
import app.util3.StatusBarUtil

/**
 * The router path is the PATH constant, so routing code and callers that refer to PATH stay in
 * step.
 */
@Route(
    extras = 1,
    path = EnStoreCartComposeActivity.PATH,
)
class EnStoreCartComposeActivity :
    BaseFrontOfPaymentActivity<EnStoreShopCarViewParams, EnStoreShopCarViewModel>() {

    companion object {
        const val PATH =
            "/app/ui/sale/store/cart/english/compose/EnStoreCartComposeActivity"
    }

    /**
     * Set only by the allergen dialog result and passed unchanged to submitOrderWithAllergens;
     * this class never displays it.
     */
    private var allergenInfo: String? = null

    /**
     * These two fields prefill the allergen dialog, build the displayed allergen text and go into
     * the order submission. They are plain fields, so they reset when the activity instance is
     * recreated.
     */
    private var selectedAllergenTags: ArrayList<AllergenTagBean>? = null
    private var customAllergenText: String? = null

    /**
     * Lazy, so one instance serves both openGoodsCountPanel's submit and addItemToCart's
     * getChain() lookup.
     */
    private val interceptorFactory by lazy {
        ProductSaleInterceptorFactory(this, false)
    }

    override fun createContentView(): View {
        return ComposeView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                AppComposeTheme {
                    val shopId = viewParams.shopId
                    // Each change to this shop's cart LiveData recomposes the screen, including
                    // changes caused by this activity's own add and reduce calls.
                    val cartLd = StoreCartManager.getInstance().getCartLiveData(shopId)
                    val cartState = cartLd.observeAsState()
                    // Observing the shop's cache row means that saveTableware and saveRemark
                    // refresh the tableware count and remark shown on screen without any further
                    // call.
                    val cacheState = AppDataBase.getInstance(this@EnStoreCartComposeActivity)
                        .storeCheckoutDao().observeByShopId(shopId)
                        .observeAsState()
                    val shopCart = cartState.value?.cart
                    val items = shopCart?.items
                    LaunchedEffect(items) {
                        // The screen closes only once the cart has loaded and has no items, for
                        // example after reduceItem removes the last line. The cartState null check
                        // stops it closing before the first emission arrives.
                        if (cartState.value != null && (items == null || items.isEmpty())) {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                    val cartData = shopCart?.let {
                        EnStoreCartViewMapper.toCartState(
                            it,
                            viewParams,
                            this@EnStoreCartComposeActivity
                        )
                    }
                    // Seeded once from the activity fields and changed afterwards only by the
                    // allergen dialog callback, because remember does not recompute when those
                    // fields change.
                    val allergenText = remember {
                        mutableStateOf(buildAllergenText(selectedAllergenTags, customAllergenText))
                    }
                    // Stays false until the ViewModel posts a value after bindData calls
                    // loadAllergenShow; it is passed on as canSelfCollect.
                    val allergenShow =
                        viewModel.allergenShowLiveData.observeAsState(initial = false)
                    EnStoreCartScreen(
                        shopName = viewParams.shopName.orEmpty(),
                        cartData = cartData,
                        count = cacheState.value?.tableware ?: 0,
                        remark = cacheState.value?.remark.orEmpty(),
                        allergenText = allergenText.value,
                        canSelfCollect = allergenShow.value,
                        onBack = { onBackPressedDispatcher.onBackPressed() },
                        onProductClick = ::openProductDetail,
                        onAdd = ::openGoodsCountPanel,
                        onReduce = ::reduceItem,
                        onAddItems = { onBackPressedDispatcher.onBackPressed() },
                        onTablewareClick = {
                            openTablewareDialog(cacheState.value?.tableware ?: 0)
                        },
                        onRemarkClick = { openRemarkDialog(cacheState.value?.remark.orEmpty()) },
                        onAllergenClick = {
                            openAllergenDialog {
                                // Pushes the rebuilt text into Compose state so the allergen row
                                // recomposes.
                                allergenText.value = it
                            }
                        },
                        onSubtotalClick = { openSubtotalDialog(cartData) },
                        onCollectOrderClick = ::openCollectDialog,
                        onMemberTipClick = ::openMemberDialog,
                        onCheckout = ::checkout,
                    )
                }
            }
        }
    }

    /**
     * Opens the product page prefilled with this cart line's product, SKU and selected tag counts,
     * plus the shop context held in viewParams.
     */
    private fun openProductDetail(vo: ShopCartGoodItemBean) {
        val productDetailsViewParams = ProductDetailsViewParams().apply {
            shopId = viewParams.shopId
            productId = vo.productId
            skuId = vo.skuId
            selectedTagValueList = CylaRaHelper.getTagIdCountList(vo.tagItems)
            sourceType = 1
            sourcePage = screenName
            shopName = viewParams.shopName
            merchantCategoryName = viewParams.merchantCategoryName
            merchantCategoryId = viewParams.merchantCategoryId
            // Set to true only when the shop has at least one entry in promoteBeanList.
            isHasPromote = CollectionUtils.isNotEmpty(viewParams.promoteBeanList)
            deliveryType = vo.pickUpType
        }
        navi.openPageWithParams(
            "/app/ui/sale/store/productdetail/ProductDetailActivity",
            productDetailsViewParams
        )
    }

    /**
     * Asks the interceptor chain whether one more unit of this line may be added, and hands
     * addItemToCart over as the callback.
     */
    private fun openGoodsCountPanel(vo: ShopCartGoodItemBean) {
        val shopId = viewParams.shopId
        val selectedTagIds = CylaRaHelper.getTagIdCountList(vo.tagItems)
        val productCartQty = CylaRaHelper.getCartCount(shopId, vo.productId)
        val selectedTagQty = CylaRaHelper.countCartItemsByTags(shopId, vo.productId, vo.skuId, selectedTagIds)
        val goodsParamsModel = GoodsParamsModel().apply {
            goods = vo
            type = vo.itemCount
            // The quantity being requested, one above the line's current itemCount, which travels
            // in type.
            count = vo.itemCount + 1
            position = vo.limitNum
            // Units of the same product that sit in other tag combinations, floored at zero. With
            // 5 of the product in the cart, 2 of them carrying these tags, this gives 3.
            section = max(0, productCartQty - selectedTagQty)
        }
        interceptorFactory.submit(
            goodsParamsModel,
            1
        ) {
            addItemToCart(vo)
        }
    }

    /**
     * Sends the add request to the shop cart. The analytics event below fires straight away and
     * does not wait for the request to complete.
     */
    private fun addItemToCart(vo: ShopCartGoodItemBean) {
        StoreCartManager.getInstance().addCartItems(
            viewParams.shopId,
            CardListItem4RequestModel(vo)
        ) {
            // Runs when StoreCartManager invokes this callback, and clears the goods flag this
            // chain holds for the line.
            interceptorFactory.getChain().getGoodsFlagInterceptor()?.setFlagged(vo, false)
        }
        CartSkuActions.addToCart(
            CartSkuActions.buildCartEventParams(
                this,
                viewParams.shopId,
                vo
            )
        )
    }

    private fun reduceItem(vo: ShopCartGoodItemBean) {
        // When the line sits exactly at its minimum purchase quantity, the whole minimum is
        // removed at once; otherwise one unit is removed. With buyLimitMin 3: itemCount 3 reduces
        // by 3, and itemCount 5 reduces by 1.
        val count = if (vo.buyLimitMin == vo.itemCount) vo.buyLimitMin else 1
        StoreCartManager.getInstance().reduceCartItem(
            viewParams.shopId,
            CardListItem4RequestModel(vo),
            count
        )
    }

    /**
     * Opens the member dialog for this shop with the constant 1 and a fixed source label.
     */
    private fun openMemberDialog() {
        navi.openDialog(
            "/app/ui/sale/store/detail/dialog/member/english/EnStoreBuyMemberDialogFragment",
            EnStoreBuyMemberViewParams(
                1,
                viewParams.shopId,
                "店铺购物车会员横幅"
            )
        )
    }

    /**
     * Opens the collect-order dialog with default parameters; no result is handled.
     */
    private fun openCollectDialog() {
        navi.openDialog(
            "/app/ui/sale/store/detail/revision/english/collect/EnCollectOrderDialogFragment",
            EnCollectOrderViewParams()
        )
    }

    private fun openRemarkDialog(remark: String) {
        navi.openDialogForResult(
            "/app/ui/order/checkout/remark/english/EnCheckoutRemarkDialogFragment",
            CheckOutRemarkViewParams(remark),
            object : ActivityResultHandler {
                override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // Only result code 2027 saves the remark. A missing "key_object" extra saves
                    // an empty string.
                    if (resultCode == 2027) {
                        saveRemark(data?.getStringExtra("key_object").orEmpty())
                    }
                }
            }
        )
    }

    private fun openTablewareDialog(currentValue: Int) {
        navi.openDialogForResult(
            "/app/ui/order/checkout/tableware/english/EnCheckOutTableWareDialogFragment",
            CheckOutTableWareViewParams(currentValue),
            object : ActivityResultHandler {
                override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // Only result code 2091 saves the count. A missing "key_pos" extra or null
                    // data saves 0.
                    if (resultCode == 2091) {
                        saveTableware(data?.getIntExtra("key_pos", 0) ?: 0)
                    }
                }
            }
        )
    }

    private fun openAllergenDialog(onConfirm: (String) -> Unit) {
        // This local viewParams shadows the activity's viewParams inside this method. The
        // activity's current selection is passed in so the dialog reopens with it.
        val viewParams = CheckOutAllergenViewParams().apply {
            selectedAllergenTags = this@EnStoreCartComposeActivity.selectedAllergenTags
            customAllergenText = this@EnStoreCartComposeActivity.customAllergenText
        }

        navi.openDialogForResult(
            "/app/ui/order/checkout/allergen/CheckOutAllergenDialogFragment",
            viewParams,
            object : ActivityResultHandler {
                override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // Any other result code, or a missing Intent, leaves all three allergen fields
                    // unchanged.
                    if (resultCode != 2052 || data == null) return

                    // 保存过敏源信息
                    allergenInfo = data.getStringExtra("key_allergen_info")

                    // 保存选中的标签和自定义文本
                    selectedAllergenTags =
                        data.getParcelableArrayListExtra("key_allergen_selected_tags")
                    // All three fields are overwritten together, so an extra that is missing
                    // clears the earlier value to null.
                    customAllergenText = data.getStringExtra("key_allergen_custom_text")

                    // 更新文案
                    val text = buildAllergenText(selectedAllergenTags, customAllergenText)
                    // The text is rebuilt from the updated fields, so it matches what checkout
                    // will submit.
                    onConfirm(text)
                }
            }
        )
    }

    private fun checkout() {
        // First gate: a closed shop gets an informational prompt whose result is ignored, and
        // nothing is submitted.
        if (!viewParams.isShopOpen) {
            val viewParams = EnStoreCartPromptViewParams().apply {
                title = getString(StringIds.en_shop_close_checkout_hit)
                positiveText = getString(StringIds.en_ok)
            }
            navi.openDialogForResult(
                "/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment",
                viewParams,
                object : ActivityResultHandler {
                    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    }
                }
            )
            return
        }
        // Reads the current LiveData value directly. If the cart is null, the minimum-order check
        // is skipped and null is passed on to the mandatory-item check.
        val cart = StoreCartManager.getInstance().getCartLiveData(viewParams.shopId).value?.cart
        // Second gate: gap is the amount still needed, and it is formatted with the shop currency
        // in the prompt. Result 2052 goes back so the user can add items.
        if (cart != null && cart.gap > 0) {
            val dialogViewParams = EnStoreCartPromptViewParams().apply {
                title = getString(StringIds.en_cart_add_item_title)
                content = getString(
                    StringIds.en_cart_add_item_content,
                    PriceFormatter.concatPriceTextInt(viewParams.currency, cart.gap)
                )
                positiveText = getString(StringIds.en_cart_add_items)
                negativeText = getString(StringIds.en_cart_add_item_negative_text)
            }
            navi.openDialogForResult(
                "/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment",
                dialogViewParams,
                object : ActivityResultHandler {
                    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        if (resultCode == 2052) {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            )
            return
        }
        // Third gate: without a required menu item, the activity finishes with code 2125 and plays
        // the same bottom exit animation used on back press.
        if (!EnStoreCartViewMapper.hasMandatoryMenuItem(cart, viewParams)) {
            trackCartEvent("checkout_click", cart, button_type = "未点必选品")
            msgBox.showToast(StringIds.en_store_shop_un_sel_mandatory_tip)
            navi.finishWithCode(2125)
            overridePendingTransition(AnimRes.activity_bottom_silent, AnimRes.activity_bottom_out)
            return
        }
        if (LoginManager.getInstance().isLoggedIn) {
            // Taken before the database read and the submit, so request_api_time also covers them.
            val startRequestTime = SystemClock.elapsedRealtime()
            AppDataBase.getInstance(this).storeCheckoutDao()
                .run {
                    // The saved tableware count is copied into the checkout manager before
                    // submission; the DAO is called on the current thread.
                    OrderCheckoutManager.getInstance().setTablewareCount(
                        getTablewareByShopId(viewParams.shopId)
                    )
                }

            OrderCheckoutManager.getInstance().submitOrderWithAllergens(
                this,
                {
                    // Runs when the checkout manager invokes this callback. The checkout analytics
                    // event is sent only when a cart snapshot exists.
                    trackCartEvent("addtocart_confirm", cart, startRequestTime)
                    cart?.let {
                        AnalyticsEvents.trackCheckout(
                            analy,
                            screenName,
                            viewParams.isShopOpen,
                            it,
                            startRequestTime
                        )
                    }
                },
                allergenInfo,
                selectedAllergenTags,
                customAllergenText
            )
        } else {
            // A user who is not logged in is sent to login and no order is submitted.
            LoginHelper.redirectToLogin()
        }
    }

    /**
     * Returns the stored row for this shop, or a new model keyed by shop and current user. Callers
     * change one field and write the whole model back, so the other stored field is kept.
     */
    private fun loadCheckoutCache(): StoreCheckoutCacheModel {
        return AppDataBase.getInstance(this).storeCheckoutDao()
            .findByShopId(viewParams.shopId)
            ?: StoreCheckoutCacheModel().also {
                it.shopId = viewParams.shopId
                it.userId = AppPreferences.getInstance().userId
            }
    }

    private fun saveTableware(count: Int) {
        loadCheckoutCache().run {
            tableware = count
            // Writes the whole model back through insert; the observer in createContentView then
            // shows the new value.
            AppDataBase.getInstance(this@EnStoreCartComposeActivity)
                .storeCheckoutDao().insert(this)
        }
    }

    private fun saveRemark(value: String) {
        loadCheckoutCache().run {
            remark = value
            AppDataBase.getInstance(this@EnStoreCartComposeActivity)
                .storeCheckoutDao().insert(this)
        }
    }

    private fun openSubtotalDialog(cart: EnStoreCartCartData?) {
        // Does nothing when the cart is not mapped yet or has no subtotal; otherwise it copies the
        // subtotal fields into the dialog parameters.
        val subtotal = cart?.subtotal ?: return
        navi.openDialog(
            "/app/ui/sale/store/cart/english/compose/EnStoreCartSubtotalDialogFragment",
            EnStoreCartSubtotalViewParams().apply {
                orgPrice = subtotal.orgPrice
                totalPrice = subtotal.totalPrice
                packingCharges = subtotal.packingCharges
                estimatedDiscount = subtotal.estimatedDiscount
                discountDetails = subtotal.discountDetails
                discountDetailsTips = subtotal.discountDetailsTips
                showAfterCouponTip = subtotal.showAfterCouponTip
            }
        )
    }

    private fun trackCartEvent(
        eventName: String,
        cart: ShopCartItemBean?,
        startRequestTime: Long = 0L,
        button_type: String? = null
    ) {
        // A null cart sends no event.
        val value = cart ?: return
        val items = value.items ?: emptyList()
        val countInfo = value.countInfo
        // With no countInfo the price is 0. Otherwise preCartPrice is used when it is non-negative
        // and cartPrice when it is not. Example: preCartPrice -1 and cartPrice 1200 give 1200.
        val price =
            if (countInfo == null) 0 else countInfo.preCartPrice.takeIf { it >= 0 }
                ?: countInfo.cartPrice
        // Falls back to the price above when countInfo is absent.
        val originalPrice = countInfo?.orgCartPrice ?: price
        // True if any line has secKillFlag 1 and a positive promoteNum.
        val flashSaleOrNot = items.any { it.secKillFlag == 1 && it.promoteNum > 0 }
        analy.track(eventName) { with(it) {
            // Item ids and names are omitted for an empty cart, while product_num is still sent as
            // "0".
            if (items.isNotEmpty()) {
                put("items_id", items.joinToString(",") { it.productId.toString() })
                put("product_name", items.joinToString(",") { it.productName.toString() })
            }
            put("product_num", items.sumOf { it.itemCount }.toString())
            put("merchant_id", viewParams.shopId)
            put("merchant_category", viewParams.merchantCategoryName)
            // Only callers that pass a start time report elapsed time; the default 0 leaves the
            // field out.
            if (startRequestTime > 0L) {
                put("request_api_time", SystemClock.elapsedRealtime() - startRequestTime)
            }
            put("product_price_2", PriceFormatter.formatCentsInt(originalPrice))
            put("product_price", PriceFormatter.formatCentsInt(price))
            put("threshold_gap", PriceFormatter.formatCentsInt(value.gap))
            put("threshold", PriceFormatter.formatCentsInt(value.startSendMoney))
            put("flash_sale_ornot", flashSaleOrNot)
            // Added only for callers that pass a button type, which is currently the
            // mandatory-item failure.
            button_type?.let {
                put("button_type", it)
            }
        } }
    }

    override fun initListener(argsBundle: Bundle) {
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("event_key_member_pay_success")
            .observe(this) {
                // After a member payment, the shop tip is dropped and the cart is reloaded to pick
                // up member pricing.
                StoreShopCarManager.getInstance().removeShopTip(viewParams.shopId)
                StoreCartManager.getInstance().refreshCart(viewParams.shopId)
            }
        LiveDataCache.getInstance()
            .getLiveData<Long>("event_key_refresh_bag")
            .observe(this) {
                // Reacts only to a refresh whose value is this shop's id. It resets the value to 0
                // afterwards, so a stored value delivered again to an observer no longer matches
                // this shop.
                if (it != null && it == viewParams.shopId) {
                    StoreCartManager.getInstance().refreshCart(it)
                    LiveDataCache.getInstance()
                        .getLiveData<Long>("event_key_refresh_bag").postValue(0L)
                }
            }
        LiveDataCache.getInstance()
            .getLiveData<Int>("event_auto_received_newcomer_coupon")
            .observe(this) {
                // A received newcomer coupon reloads this cart and also resets the refresh-bag
                // value.
                StoreCartManager.getInstance().refreshCart(viewParams.shopId)
                LiveDataCache.getInstance()
                    .getLiveData<Long>("event_key_refresh_bag").postValue(0L)
            }
    }

    override fun bindData(argsBundle: Bundle) {
        // Starts the load whose result feeds allergenShowLiveData, which the screen reads.
        viewModel.loadAllergenShow()
    }

    override fun getViewCode(): Int = 20088

    override fun getViewModelClass(): Class<EnStoreShopCarViewModel> = EnStoreShopCarViewModel::class.java

    override fun getScreenName(): String = "店铺购物车"

    override fun onCreateFirstCall(bundle: Bundle?) {
        // Plays the bottom entry animation, paired with the bottom exit animations in
        // onHandleBackPressed and the mandatory-item exit.
        overridePendingTransition(AnimRes.activity_bottom_in, AnimRes.activity_bottom_silent)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // No title bar is shown; only the default status bar styling is applied.
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    /**
     * 构建过敏源显示文本
     * 标签在前，其次自定义文本
     */
    private fun buildAllergenText(tags: List<AllergenTagBean>?, customText: String?): String {
        // Null or empty tag names are dropped before joining, so a list holding only blank names
        // counts as empty.
        val tagNames = tags.orEmpty()
            .mapNotNull { it.name }
            .filter { it.isNotEmpty() }

        return when {
            // Both present: tags ["A","B"] with custom "C" give "A、B、C".
            tagNames.isNotEmpty() && !customText.isNullOrEmpty() -> {
                "${tagNames.joinToString("、")}、$customText"
            }

            tagNames.isNotEmpty() -> {
                tagNames.joinToString("、")
            }

            !customText.isNullOrEmpty() -> {
                customText
            }

            else -> ""
        }
    }

    override fun onHandleBackPressed() {
        // The animation override comes after super's handling, so the screen leaves with the
        // bottom exit animation.
        super.onHandleBackPressed()
        overridePendingTransition(AnimRes.activity_bottom_silent, AnimRes.activity_bottom_out)
    }
}
