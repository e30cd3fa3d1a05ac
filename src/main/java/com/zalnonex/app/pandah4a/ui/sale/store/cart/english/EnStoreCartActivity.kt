/*
 * Shows one shop's cart as a screen that slides in from the bottom. It observes StoreCartManager's
 * cart LiveData for viewParams.shopId and redraws the list, promotion line and checkout button on
 * each emission, closing itself once the item list is empty. Plus and minus taps go back to
 * StoreCartManager, and the updated cart returns through that same observer. A list footer shows
 * tableware and remark values stored per shop in the local database and reads them through a
 * second observer. Checkout runs through ordered checks (shop open, minimum-order gap, mandatory
 * menu item, login) before handing off to OrderCreateHelper.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase
import com.zalnonex.app.pandah4a.base.local.db.store.StoreCheckoutCacheModel
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerFootEnStoreCartBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.CheckOutRemarkViewParams
import com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity.CheckOutTableWareViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt.entity.EnStoreCartPromptViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartGoodItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartItemBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.ShopCartTipValueBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.StoreShopCartDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.shortcut.StoreCartManager
import app.advert.AnalyticsEvents
import app.advert.PriceFormatter
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.cart.actions.CartDisplayHelper
import app.cart.actions.PickUpTypes
import app.cart.actions.CartSkuActions
import resources.R
import app.qualalix.AppPreferences
import app.util3.StatusBarUtil
import app.order.dialog.OrderCreateHelper
import app.cylara.CylaRaHelper
import login.LoginHelper
import ui.cart.product.StoreCartProductBinder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.abs

@Route(path = EnStoreCartActivity.PATH, extras = 1)
class EnStoreCartActivity : BaseAnalyticsActivity<EnStoreShopCarViewParams, EnStoreShopCarViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/store/cart/english/EnStoreCartActivity"
    }

    /**
     * Lazy so the adapter and the footer binding below are each built once, on first use in
     * initAdapter, and then shared by bindData, initListener and onViewClick.
     */
    private val adapter by lazy { createAdapter() }
    private val footBinding by lazy { createFootBinding() }

    override fun getScreenName(): String = "店铺购物车"

    override fun getViewCode(): Int = 20089

    override fun getViewModelClass(): Class<EnStoreShopCarViewModel> = EnStoreShopCarViewModel::class.java

    override fun onCreateFirstCall(bundle: Bundle?) {
        // Slides the screen up from the bottom; onHandleBackPressed and finishWithCode play the
        // matching exit animation.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_silent)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        // The top margin is set to the status bar height so the cart content starts below the
        // status bar rather than under it.
        val layoutParams = binding.clCartContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        binding.clCartContent.layoutParams = layoutParams
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The footer is the same view whose tableware and remark texts bindData fills and whose
        // clicks initListener registers.
        adapter.setFooterView(footBinding.root)
        // Registering these ids sends taps on the minus and plus buttons to the child listener
        // instead of the row click listener.
        adapter.addChildClickViewIds(R.id.iv_reduce_number, R.id.iv_add_number)
        adapter.setOnItemChildClickListener { clickAdapter, clickView, position ->
            val bean = clickAdapter.getItemOrNull(position)
            // Only product rows are handled; any other item, or a position with no item, is
            // ignored.
            if (bean !is ShopCartGoodItemBean) {
                return@setOnItemChildClickListener
            }
            if (clickView.id == R.id.iv_reduce_number) {
                reduceItemCount(bean)

                // 减小数量
            } else if (clickView.id == R.id.iv_add_number) {
                onAddNumber(bean)
                // 增加数量
            }
        }
        adapter.setOnItemClickListener { clickAdapter, clickView, position ->
            val bean = clickAdapter.getItemOrNull(position)

            if (bean !is ShopCartGoodItemBean) {
                return@setOnItemClickListener
            }

            // Opens the product detail for the tapped SKU, passing its chosen tag values and the
            // shop's category data so the detail page matches the cart line.
            val params = ProductDetailsViewParams().apply {
                shopId = viewParams.shopId
                productId = bean.productId
                skuId = bean.skuId
                selectedTagValueList = CylaRaHelper.getTagIdCountList(bean.tagItems)
                sourceType = 1
                sourcePage = getScreenName()
                shopName = viewParams.shopName
                merchantCategoryName = viewParams.merchantCategoryName
                merchantCategoryId = viewParams.merchantCategoryId
                isHasPromote = CollectionUtils.isNotEmpty(viewParams.promoteBeanList)
            }
            navi.openPageWithParams("/app/ui/sale/store/productdetail/english/EnProductDetailsActivity", params)
        }
        binding.rvCartContent.adapter = adapter
    }

    override fun bindData(argsBundle: Bundle) {
        binding.tvTitleCenter.text = viewParams.shopName
        binding.tvTitleWhole.text = viewParams.shopName
        // Each cart emission for this shop redraws the screen; renderCart may also close it when
        // the cart is emptied.
        StoreCartManager.getInstance().getCartLiveData(viewParams.shopId).observe(
            this
        ) { renderCart(it) }
        AppDataBase.getInstance(this).storeCheckoutDao().observeByShopId(viewParams.shopId)
            .observe(this) { model: StoreCheckoutCacheModel? ->
                val tableware = model?.tableware ?: 0
                footBinding.tablewareText.text = if (tableware == 0) getString(
                    R.string.checkout_table_ware_default
                ) else tableware.toString() + getString(R.string.split_remark_count)

                // The count is kept on the view's tag so onViewClick can hand the current value to
                // the tableware dialog.
                footBinding.tablewareText.tag = tableware
                footBinding.remarkText.text = model?.remark
            }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            binding.ivTitleBack,
            binding.llTitle,
            binding.tvCheckoutCart,
            footBinding.addItemsText,
            footBinding.tablewareText,
            footBinding.remarkText
        )
        binding.ablCartTitle.addOnOffsetChangedListener { appBarLayout: AppBarLayout, i: Int ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Title fades in as the app bar collapses: with a scroll range of 200 and an offset of
            // -50, alpha is 0.25, and from -200 onward it is 1. When the range is 0, the first
            // branch applies, so there is no division by zero.
            val alpha =
                if (abs(i) >= totalScrollRange) 1f else abs(i).toFloat() / totalScrollRange
            binding.tvTitleCenter.alpha = alpha
        }

        LiveDataCache.getInstance().getLiveData<Long>("event_key_refresh_bag")
            .observe(this) { curShopId: Long? ->
                if (curShopId != null && viewParams.shopId == curShopId) {
                    StoreCartManager.getInstance().refreshCart(curShopId)
                    // Replacing the stored id with 0 stops the cached LiveData from replaying this
                    // shop id to an observer that registers later and refreshing again.
                    LiveDataCache.getInstance().getLiveData<Long>("event_key_refresh_bag").postValue(0L)
                }
            }
    }

    override fun onViewClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.iv_title_back || viewId == R.id.ll_title) {
            // The title bar and the add-items link both just close the screen.
            onBackPressedDispatcher.onBackPressed()
        } else if (viewId == R.id.tv_add_items) {
            onBackPressedDispatcher.onBackPressed()
        } else if (viewId == R.id.tv_tableware) {
            // Reads the count stored on the tag by bindData, defaulting to 0.
            val tag = (view?.tag as? Int) ?: 0
            navi.openDialogForResult(
                "/app/ui/order/checkout/tableware/english/EnCheckOutTableWareDialogFragment",
                CheckOutTableWareViewParams(tag)
            ) { requestCode: Int, resultCode: Int, it: Intent? ->
                if (resultCode == 2091) {
                    // Only result code 2091 saves the picked position; any other result leaves the
                    // stored tableware unchanged.
                    saveTableware(it?.getIntExtra("key_pos", 0) ?: 0)
                }
            }
        } else if (viewId == R.id.tv_remark) {
            // The dialog starts from the remark currently shown in the footer.
            navi.openDialogForResult(
                "/app/ui/order/checkout/remark/english/EnCheckoutRemarkDialogFragment",
                CheckOutRemarkViewParams(footBinding.remarkText.text.toString())
            ) { requestCode: Int, resultCode: Int, it: Intent? ->
                if (resultCode == 2027) {
                    // Only result code 2027 saves; a missing extra stores an empty remark.
                    saveRemark(it?.getStringExtra("key_object") ?: "")
                }
            }
        } else if (viewId == R.id.tv_checkout_cart) {
            onCheckoutClick()
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun onHandleBackPressed() {
        super.onHandleBackPressed()
        overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_bottom_out)
    }

    /**
     * Finishes with a result code for the caller and plays the same bottom exit animation as a
     * back press.
     */
    private fun finishWithCode(code: Int) {
        navi.finishWithCode(code)
        overridePendingTransition(R.anim.activity_bottom_silent, R.anim.activity_bottom_out)
    }

    private fun createFootBinding(): ItemRecyclerFootEnStoreCartBinding {
        return ItemRecyclerFootEnStoreCartBinding.inflate(layoutInflater)
    }

    private fun createAdapter(): BaseBinderAdapter {
        // Binds only ShopCartGoodItemBean rows; the click listeners check for that type as well.
        val baseBinderAdapter = BaseBinderAdapter()
        baseBinderAdapter.addItemBinder(
            ShopCartGoodItemBean::class.java, StoreCartProductBinder(), null
        )
        return baseBinderAdapter
    }

    /**
     * Picks one of three button states. A positive gap shows the minimum-delivery amount in grey.
     * A missing mandatory item shows a prompt on yellow. Otherwise it shows the normal checkout
     * text on yellow. updateClosedStatus may overwrite this afterwards.
     */
    private fun updateCheckoutButton(cart: ShopCartItemBean?) {
        if (cart != null && cart.gap > 0) {
            binding.tvCheckoutCart.text = getString(
                R.string.en_shop_min_delivery, PriceFormatter.concatPriceTextInt(
                    viewParams.currency, if (cart != null) cart.startSendMoney else 0
                )
            )
            binding.tvCheckoutCart.setBackgroundResource(R.drawable.bg_ripple_cccccc_rect_8)
            binding.tvCheckoutCart.setTextColor(ContextCompat.getColor(this, R.color.c_ffffff))
        } else if (!hasMandatoryItem(cart)) {
            binding.tvCheckoutCart.setText(R.string.en_store_shop_un_sel_mandatory)
            binding.tvCheckoutCart.setBackgroundResource(R.drawable.bg_ripple_ffdb00_rect_8)
            binding.tvCheckoutCart.setTextColor(ContextCompat.getColor(this, R.color.theme_font))
        } else {
            binding.tvCheckoutCart.setText(R.string.en_cart_go_checkout)
            binding.tvCheckoutCart.setBackgroundResource(R.drawable.bg_ripple_ffdb00_rect_8)
            binding.tvCheckoutCart.setTextColor(ContextCompat.getColor(this, R.color.theme_font))
        }
    }

    /**
     * Only the database row is written here; the footer shows whatever the bindData observer
     * receives for this shop.
     */
    private fun saveRemark(remark: String) {
        val checkoutCache = getOrCreateCheckoutCache()
        checkoutCache.remark = remark
        AppDataBase.getInstance(this).storeCheckoutDao().insert(checkoutCache)
    }

    private fun saveTableware(pos: Int) {
        val checkoutCache = getOrCreateCheckoutCache()
        checkoutCache.tableware = pos
        AppDataBase.getInstance(this).storeCheckoutDao().insert(checkoutCache)
    }

    /**
     * Loads this shop's cached checkout row, or builds a new one keyed by shop id and the current
     * user id, so remark and tableware edits keep each other's value.
     */
    private fun getOrCreateCheckoutCache(): StoreCheckoutCacheModel {
        var checkoutCache =
            AppDataBase.getInstance(this).storeCheckoutDao().findByShopId(viewParams.shopId)
        if (checkoutCache == null) {
            checkoutCache = StoreCheckoutCacheModel()
            checkoutCache.shopId = viewParams.shopId
            checkoutCache.userId = AppPreferences.getInstance().userId
        }
        return checkoutCache
    }

    private fun renderCart(shopCartDataBean: StoreShopCartDataBean?) {
        // An empty cart closes the screen, for example after the last item is reduced away.
        if (CollectionUtils.isEmpty(shopCartDataBean?.cart?.items)) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        shopCartDataBean?.cart?.let {
            // Rows are ordered by their first purchase time before being shown.
            adapter.setList(it.items.sortedWith(PurchaseTimeComparator()))
            updateCheckoutButton(shopCartDataBean?.cart)
        }
        updatePromotions(shopCartDataBean?.cart?.notice)
        // Runs last so that, for a closed shop, its text and grey style replace whatever
        // updateCheckoutButton set.
        updateClosedStatus()
    }

    private fun updatePromotions(notice: ShopCartTipValueBean?) {
        // Notices of type 2 and a null notice both leave no text, which hides the promotion line;
        // any other notice shows its content.
        val text = if (notice != null && notice.type == 2) "" else notice?.content
        ViewUtils.setViewsVisibleIf(StringUtils.hasContent(text), binding.tvPromotions)
        binding.tvPromotions.text = text
    }

    private fun updateClosedStatus() {
        val isShopOpen = viewParams.isShopOpen
        if (!isShopOpen) {
            // Uses the stop-status text when a status time string exists, and otherwise the
            // generic closed text.
            binding.tvCheckoutCart.setText(if (StringUtils.hasContent(viewParams.shopStatusTimeStr)) R.string.en_store_stop_status_tip else R.string.en_merchant_closed)
            binding.tvCheckoutCart.setBackgroundResource(R.drawable.bg_ripple_cccccc_rect_8)
            binding.tvCheckoutCart.setTextColor(ContextCompat.getColor(this, R.color.c_ffffff))
        }
    }

    private fun onAddNumber(shopCartGoodItemBean: ShopCartGoodItemBean) {
        // The count is looked up by product id for this shop, not taken from this row.
        val count = CylaRaHelper.getCartCount(viewParams.shopId, shopCartGoodItemBean.productId)
        // A limit of 0 or less means no limit; with a limit of 2 and a count of 2, the message is
        // shown and nothing is added.
        if (shopCartGoodItemBean.limitNum > 0 && shopCartGoodItemBean.limitNum <= count) {
            msgBox.showMessage(getString(R.string.en_buy_limit_to, shopCartGoodItemBean.limitNum))
            return
        }
        // Restricted sale types first show a confirmation dialog, and the item is added only from
        // its callback.
        if (CartDisplayHelper.isRestricted(shopCartGoodItemBean.productSaleType)) {
            PickUpTypes.showSaleTypeDialog(
                this,
                shopCartGoodItemBean.productSaleType
            ) { view: View? -> onAddItemConfirmed(shopCartGoodItemBean, view) }
        } else {
            addItemToCart(shopCartGoodItemBean)
        }
    }

    private fun reduceItemCount(shopCartGoodItemBean: ShopCartGoodItemBean) {
        // Reduces by 1 normally; when the count equals the minimum purchase, it reduces by that
        // minimum, so a minimum of 3 at count 3 removes all 3 instead of leaving 2.
        val num =
            if (shopCartGoodItemBean.buyLimitMin == shopCartGoodItemBean.itemCount) shopCartGoodItemBean.buyLimitMin else 1
        StoreCartManager.getInstance().reduceCartItem(
            viewParams.shopId, CardListItem4RequestModel(
                shopCartGoodItemBean
            ), num
        )
    }

    private fun hasMandatoryItem(cart: ShopCartItemBean?): Boolean {
        // A mandatory menu id of 0 means the shop has no required item.
        if (viewParams.mandatoryMenuId == 0) {
            return true
        }
        // True when any cart item belongs to the mandatory menu; a null cart or item list counts
        // as missing.
        val any = cart?.items?.firstOrNull { it.menuId == viewParams.mandatoryMenuId }
        return any != null
    }

    private fun onCheckoutClick() {
        // A closed shop only shows an informational prompt, whose result is ignored.
        if (!viewParams.isShopOpen) {
            val params = EnStoreCartPromptViewParams()
            params.title = getString(R.string.en_shop_close_checkout_hit)
            params.positiveText = getString(R.string.en_ok)
            navi.openDialogForResult("/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment", params, this::onPromptNoop)
            return
        }
        // Reads the latest cart value already held by the LiveData rather than requesting a new
        // one.
        val cart = StoreCartManager.getInstance().getCartLiveData(viewParams.shopId).value?.cart
        // Below the minimum order, the prompt shows the shortfall; result code 2052 closes the
        // cart screen.
        if (cart != null && cart.gap > 0) {
            val params = EnStoreCartPromptViewParams()
            params.title = getString(R.string.en_cart_add_item_title)
            params.content = getString(R.string.en_cart_add_item_content, PriceFormatter.concatPriceTextInt(viewParams.currency, if (cart != null) cart.gap else 0))
            params.positiveText = getString(R.string.en_cart_add_items)
            params.negativeText = getString(R.string.en_cart_add_item_negative_text)
            navi.openDialogForResult("/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment", params) { requestCode, resultCode, _ ->
                if (resultCode == 2052) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }

            return
        }

        if (!hasMandatoryItem(cart)) {
            msgBox.showMessage(R.string.en_store_shop_un_sel_mandatory_tip)
            // Shows the tip, then finishes with code 2125 so the opener receives that result.
            finishWithCode(2125)
            return
        }
        if (LoginManager.getInstance().isLoggedIn) {
            // The time is captured before checkout starts and passed to the analytics event sent
            // from the checkout callback.
            val startTime = SystemClock.elapsedRealtime()
            OrderCreateHelper.checkoutForShop(this, viewParams.shopId,
                viewParams.isShowSelfCollection4Order, viewParams.shopDeliveryType
            ) {
                if (cart != null) {
                    AnalyticsEvents.trackCheckout(analy, screenName, viewParams.isShopOpen, cart, startTime)
                }
            }
        } else {
            // Guests are sent to login instead of checkout.
            LoginHelper.redirectToLogin()
        }
    }

    /**
     * Dialog callback for the closed-shop prompt; it does nothing because that prompt needs no
     * follow-up.
     */
    private fun onPromptNoop(requestCode: Int, resultCode: Int, intent: Intent?) {}

    private fun onAddItemConfirmed(shopCartGoodItemBean: ShopCartGoodItemBean, view: View?) {
        addItemToCart(shopCartGoodItemBean)
    }

    private fun addItemToCart(shopCartGoodItemBean: ShopCartGoodItemBean) {
        // Updates the cart through StoreCartManager, whose new cart reaches renderCart through the
        // observer, and then sends an add-to-cart analytics event built from the same item.
        StoreCartManager.getInstance().addCartItems(
            viewParams.shopId, CardListItem4RequestModel(
                shopCartGoodItemBean
            )
        )
        CartSkuActions.addToCart(
            CartSkuActions.buildCartEventParams(
                this, viewParams.shopId, shopCartGoodItemBean
            )
        )
    }

    private class PurchaseTimeComparator : Comparator<ShopCartGoodItemBean> {
        override fun compare(o1: ShopCartGoodItemBean, o2: ShopCartGoodItemBean): Int {
            // Ascending by the first purchase time entry, so the earliest-added lines come first;
            // Kotlin's compareValues sorts null entries before non-null ones.
            return compareValues(o1.purchaseTimeList[0], o2.purchaseTimeList[0])
        }
    }
}
