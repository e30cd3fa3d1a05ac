/*
 * Shows a market store's new-customer topic page: a product list grouped under section headers, a
 * tab strip with one tab per group, a coupon panel and a shopping-cart fragment. bindData starts
 * the view model load, and its two observers drive the rest. The group data builds the flat list
 * and the tabs, and the red-packet data picks the single or multi coupon layout. Tab clicks scroll
 * the list, and list scrolling selects the matching tab, whose selection listener restyles it. The
 * cart fragment is found everywhere through the same "shop_cart_fragment_tag" tag. Login-status
 * events and coupon collection both reload the topic data.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.databinding.LayoutCommonEmptyBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group.MarketStoreNewCustomerGroupCouponAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreGoodsGroupBean
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerProductModel
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.newer.entity.MarketNewCustomerTopicViewParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActReceivedRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import app.analytics.params.MapBuilder
import app.market.adapter.MarketTopicTabBinder
import app.market.adapter.NewCustomerProductBinder
import app.market.binding.bindActivity
import app.cart.actions.CartSkuActions
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.renbebex.ProductSaleInterceptorFactory
import login.LoginHelper
import app.order.dialog.OrderCheckoutManager
import app.advert.PriceFormatter
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.StoreCartManager
import spm.SpmUtils
import app.store.detail.StoreNavigation
import addrecommend.StoreProductFooterHelper
import java.math.BigDecimal
import kotlin.math.abs

@Route(extras = 1, path = MarketNewCustomerTopicActivity.PATH)
class MarketNewCustomerTopicActivity :
    BaseAnalyticsActivity<MarketNewCustomerTopicViewParams, MarketNewCustomerTopicViewModel>() {

    companion object {
        const val PATH: String = "/app/ui/market/store/main/topic/newer/MarketNewCustomerTopicActivity"
    }

    /**
     * Created on first use, and shared with every product binder, so all product cells use the
     * same interceptor factory.
     */
    private val helper by lazy { createHelper() }
    /**
     * Holds a mixed list of group headers and product models; each item type is rendered by its
     * own registered binder.
     */
    private val adapter by lazy { createAdapter() }

    override fun getScreenName(): String = "\u8d85\u5e02\u65b0\u4eba\u4e13\u9898"

    override fun getViewCode(): Int = 20209

    override fun getViewModelClass(): Class<MarketNewCustomerTopicViewModel> {
        return MarketNewCustomerTopicViewModel::class.java
    }

    override fun createContentView(): View = bindActivity().root

    override fun initView(argsBundle: Bundle) {
        showCartFragment()
    }

    /**
     * If a fragment with the tag is already attached, only the click listener is reattached, so a
     * second cart fragment is never added. Otherwise a new one is requested and added; if the
     * manager returns null, no cart is shown.
     */
    private fun showCartFragment() {
        findCartFragment()?.let {
            it.fragClickListener = fragClickListener
            return
        }
        val shopCarFragment =
            StoreShopCarManager.getInstance().openShopCarFragment(navi) ?: return
        shopCarFragment.fragClickListener = fragClickListener
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk of the transaction not being restored.
        supportFragmentManager
            .beginTransaction()
            .add(ViewIds.fl_store_shop_bag, shopCarFragment, "shop_cart_fragment_tag")
            .show(shopCarFragment)
            .commitAllowingStateLoss()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.setOnLeftViewDefaultClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun createHelper(): ProductSaleInterceptorFactory {
        return ProductSaleInterceptorFactory(this, false)
    }

    /**
     * Only product items react to clicks; clicks on group header items fall through the when and
     * do nothing.
     */
    private fun createAdapter(): BaseBinderAdapter {
        return BaseBinderAdapter().apply {
            addItemBinder(
                MarketNewCustomerProductModel::class.java,
                NewCustomerProductBinder(goodsCountListener, helper)
            )
            addItemBinder(MarketStoreGoodsGroupBean::class.java, MarketTopicTabBinder())
            setOnItemClickListener { _, view, position ->
                when (val item = getItem(position)) {
                    is MarketNewCustomerProductModel -> onProductClick(
                        view,
                        item.productBean,
                        position
                    )
                }
            }
        }
    }

    /**
     * The empty view is shown by the adapter while its data list is empty, for example before the
     * first load or when no groups come back.
     */
    override fun initAdapter(argsBundle: Bundle) {
        val emptyBinding = LayoutCommonEmptyBinding.inflate(this.layoutInflater)
        adapter.setEmptyView(emptyBinding.root)
        bindActivity().rvWelsaLia.adapter = adapter
    }

    /**
     * The load starts before the observers are attached; LiveData still delivers the latest value
     * once observation begins.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.loadTopicData()
        viewModel.goodsGroupData.observe(this, ::bindGroupData)
        viewModel.redPacketData.observe(this, ::bindCouponData)
    }

    /**
     * Flattens the groups into one list. The first group gets no header item, and every other
     * group puts its header before its products. Example: groups A (2 products) and B (1 product)
     * give [A1, A2, B, B1], while the tabs are A at index 0 and B at index 1.
     */
    private fun bindGroupData(goodsList: List<MarketStoreGoodsGroupBean>?) {
        ViewUtils.setViewsVisible(bindActivity().clMarketWelsaLia)
        val dataList = mutableListOf<Any>()
        goodsList?.forEachIndexed { index, group ->
            if (index != 0) {
                dataList.add(group)
            }
            // Each product model keeps its group and the group index next to the product.
            group.productList?.forEach { product ->
                dataList.add(
                    MarketNewCustomerProductModel(
                        group,
                        index,
                        product
                    )
                )
            }
        }

        // Replaces the whole list, so repeated loads show fresh data instead of adding to the old
        // list.
        adapter.setNewInstance(dataList)
        bindTabs(goodsList)
    }

    /**
     * Tabs are built in the same order as the group list, so a tab's position equals its group's
     * index in goodsGroupData. The scroll and tab handlers rely on this.
     */
    private fun bindTabs(goodsList: List<MarketStoreGoodsGroupBean>?) {
        ViewUtils.setViewsVisibility(CollectionUtils.isNotEmpty(goodsList), bindActivity().tlWelsaLia)
        // Clearing first keeps tabs from being duplicated when the data is delivered again after a
        // refresh.
        bindActivity().tlWelsaLia.removeAllTabs()
        goodsList?.forEach { group ->
            val tab = bindActivity().tlWelsaLia.newTab()
            // dpToPx results are used both as horizontal padding and as vertical margins of the
            // custom tab view.
            val tabViewHorizontal = dpToPx(20f)
            val tabViewVertical = dpToPx(8f)
            val view = TextView(this).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    topMargin = tabViewVertical
                    bottomMargin = tabViewVertical
                }
                gravity = Gravity.CENTER
                setPadding(
                    tabViewHorizontal,
                    0,
                    tabViewHorizontal,
                    0
                )
                text = group.groupTitle
                setTextColor(ContextCompat.getColor(this@MarketNewCustomerTopicActivity, ResourceIds.theme_font))
                setBackgroundResource(DrawableIds.bg_ffffff_radius_20)
                this.paint.isFakeBoldText = true
                textSize = 14f
                gravity = Gravity.CENTER
                // The group is stored on the view as its tag; the click handling below uses the
                // tab position, not this tag.
                tag = group
            }

            tab.customView = view

            bindActivity().tlWelsaLia.addTab(tab)
            // The custom view consumes the click, so tab clicks go through scrollToTab, which also
            // selects the tab.
            view.setOnClickListener {
                scrollToTab(tab)
            }
        }
    }

    /**
     * Null or empty hides both coupon layouts. More than one coupon uses the list layout, and
     * exactly one uses the detailed single layout.
     */
    private fun bindCouponData(couponList: List<StoreRedPacketBean>?) {
        if (couponList == null || CollectionUtils.isEmpty(couponList)) {
            ViewUtils.setViewsGone(bindActivity().clNewCustomerMultiCoupon, bindActivity().clNewCustomerSingleCoupon)
            return
        }

        if (CollectionUtils.size(couponList) > 1) {
            bindMultiCoupon(couponList, viewParams.storeDetailInfoBean.currency)
        } else {
            bindSingleCoupon(couponList.first(), viewParams.storeDetailInfoBean.currency)
        }
    }

    /**
     * The status button counts as collected only when every coupon has isCollected == 1. Then it
     * shows the received text in subtitle color and is disabled; otherwise it stays clickable.
     */
    private fun bindMultiCoupon(couponList: List<StoreRedPacketBean>, currency: String) {
        ViewUtils.setViewsGone(bindActivity().clNewCustomerSingleCoupon)
        val isCollect = couponList.all { it.isCollected == 1 }
        ViewUtils.setViewsVisible(bindActivity().clNewCustomerMultiCoupon)
        bindActivity().rvCoupon.adapter = MarketStoreNewCustomerGroupCouponAdapter(couponList, currency)
        bindActivity().tvCouponStatus.apply {
            setTextColor(
                ContextCompat.getColor(
                    this@MarketNewCustomerTopicActivity,
                    if (isCollect) ResourceIds.theme_text_subtitle else ResourceIds.c_f73b3b
                )
            )
            setText(if (isCollect) StringIds.market_coupon_received else StringIds.get_it_right_now)
            isEnabled = !isCollect
        }
    }

    /**
     * Shows exactly one coupon: the amount, name, threshold text, and either the got-badge with
     * its validity text or the action button, depending on isCollected.
     */
    private fun bindSingleCoupon(
        coupon: StoreRedPacketBean,
        currency: String?,
    ) {
        ViewUtils.setViewsGone(bindActivity().clNewCustomerMultiCoupon)
        ViewUtils.setViewsVisible(bindActivity().clNewCustomerSingleCoupon)

        val priceStr = SpannableStringBuilder()

        // The currency prefix, when present, is drawn at half the size of the amount that follows
        // it.
        if (currency.hasContent()) priceStr.append(currency, RelativeSizeSpan(0.5f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Trailing zeros are dropped from the value returned by NumberUtils.toYuan: 5.00 becomes
        // "5" and 12.50 becomes "12.5". toPlainString keeps 10 as "10" instead of the "1E+1" that
        // stripTrailingZeros would otherwise print.
        priceStr.append(
            BigDecimal(NumberUtils.toYuan(coupon.redPacketPrice).toString())
                .stripTrailingZeros().toPlainString()
        )

        bindActivity().tvCouponPrice.text = priceStr

        bindActivity().tvCouponName.text = coupon.redPacketName

        // A threshold of zero or below shows the no-threshold text; any positive threshold is
        // formatted with the currency into the have-threshold text.
        val threshold = when {
            coupon.thresholdPrice > 0 -> {
                getString(
                    StringIds.have_threshold,
                    PriceFormatter.concatPriceText(currency, coupon.thresholdPrice)
                )
            }

            else -> getString(StringIds.no_threshold)
        }
        bindActivity().tvCouponThreshold.text = threshold

        val isCollected = coupon.isCollected == 1
        ViewUtils.setViewsVisibility(isCollected, bindActivity().ivCouponGot, bindActivity().tvCouponValidTimes)

        // The collected badge and the action button are mutually exclusive: a value of 1 shows the
        // badge and validity, and any other value shows the action.
        ViewUtils.setViewsVisibility(coupon.isCollected != 1, bindActivity().tvCouponAction)

        bindActivity().tvCouponValidTimes.text = coupon.expireTimeContent
    }

    /**
     * Both coupon buttons route through onViewClick, which checks login before collecting.
     */
    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, bindActivity().tvCouponAction, bindActivity().tvCouponStatus)

        // When the app bar is fully collapsed (absolute offset at least totalScrollRange), the tab
        // strip gets a flat background; while it is partly expanded, it gets the top-rounded
        // drawable.
        bindActivity().ablWelsaLia.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = abs(verticalOffset)
            bindActivity().tlWelsaLia.setBackgroundResource(
                if (offset >= bindActivity().ablWelsaLia.totalScrollRange) {
                    ResourceIds.c_f6f6f6
                } else {
                    DrawableIds.bg_rect_f6f6f6_top_radius_10
                }
            )
        })

        // Selection changes only restyle the tabs; scrolling is started by the tab view's own
        // click listener, not here.
        bindActivity().tlWelsaLia.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) =
                setTabStyle(selected = true, tab = tab)

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(selected = false, tab = tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        // Runs only when the scroll state changes, not on every scrolled pixel, so the tab follows
        // the list once a drag or fling settles.
        bindActivity().rvWelsaLia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager =
                    bindActivity().rvWelsaLia.layoutManager as? LinearLayoutManager
                // A missing layout manager falls back to position 0.
                val position = layoutManager?.findFirstCompletelyVisibleItemPosition()
                val item = adapter.getItemOrNull(position ?: 0)
                // A header item maps to its group by identity in the group list. A product item
                // maps to the first group whose product list contains its product. Example: with
                // [A1, A2, B, B1], the first visible item B1 selects tab 1.
                val groupCellPosition = if (item is MarketStoreGoodsGroupBean) {
                    viewModel.goodsGroupData.value?.indexOf(item)
                } else {
                    viewModel.goodsGroupData.value?.indexOfFirst { groupBean ->
                        groupBean.productList.contains((item as? MarketNewCustomerProductModel)?.productBean)
                    }
                }
                // An item that matches no group gives null or -1, and the tab selection is left
                // unchanged.
                if (groupCellPosition == null || groupCellPosition < 0) return
                bindActivity().tlWelsaLia.selectTab(bindActivity().tlWelsaLia.getTabAt(groupCellPosition))
            }
        })

        // Any login-status event reloads the topic data and the cart, so the coupon state and
        // prices match the current user.
        LiveDataCache.getInstance().getTypedLiveData(
            "event_key_refresh_login_status",
            Int::class.java
        ).observe(this) {
            refreshCouponData()
        }
    }

    private fun refreshCouponData() {
        viewModel.loadTopicData()
        val shopId = viewParams.storeDetailInfoBean.shopId
        StoreCartManager.getInstance().refreshCart(shopId)
    }

    /**
     * Assumes every tab carries the TextView custom view built in bindTabs. Selected tabs get red
     * text on the bordered pink drawable; unselected tabs get the theme font on a white pill.
     */
    private fun setTabStyle(selected: Boolean, tab: TabLayout.Tab?) {
        (tab?.customView as TextView).apply {
            setTextColor(
                ContextCompat.getColor(
                    this@MarketNewCustomerTopicActivity,
                    if (selected)
                        ResourceIds.c_f73b3b
                    else
                        ResourceIds.theme_font
                )
            )
            setBackgroundResource(
                if (selected)
                    DrawableIds.bg_border_faafaf_ffebed_radius_20
                else
                    DrawableIds.bg_ffffff_radius_20
            )
        }
    }

    /**
     * Logged-out users are sent to login; the login-status event then reloads the page.
     */
    override fun onViewClick(view: View?) {
        when (view?.id) {
            ViewIds.tv_coupon_action, ViewIds.tv_coupon_status -> {
                if (LoginManager.getInstance().isLoggedIn()) {
                    collectRedPackets()
                } else {
                    LoginHelper.navigateToLogin(this@MarketNewCustomerTopicActivity)
                }
            }
        }
    }

    /**
     * Only red packets with isCollected == 0 are requested. If the data is missing or nothing is
     * uncollectable, no request is made.
     */
    private fun collectRedPackets() {
        val reduceIdList = viewModel.redPacketData.value
            ?.filter { it.isCollected == 0 }
            ?.map { it.redPacketId } ?: return
        if (!CollectionUtils.isNotEmpty(reduceIdList)) return
        viewModel.receiveCoupons(reduceIdList)
            .observe(this) { refreshAfterCollect(it) }
    }

    /**
     * The received result is not inspected; the topic data is simply reloaded with the flag set to
     * true, which rebinds the coupon panel.
     */
    private fun refreshAfterCollect(data: ReductionActReceivedRedDataBean?) {
        viewModel.loadTopicData(true)
    }

    /**
     * Does nothing without store info. The tracking position is the adapter position, which counts
     * group header items.
     */
    private fun onProductClick(view: View, bean: ProductBean, position: Int) {
        val storeDetailInfoBean = viewParams.storeDetailInfoBean ?: return
        SpmUtils.attachPage(page, view)
        StoreNavigation.navigateToProductDetail(
            this,
            storeDetailInfoBean,
            bean
        )
        // The shop fields are added to the click event's parameters through the extension below.
        StoreProductFooterHelper().sendProductClickEvent(analy, bean) { storeDetailInfoBean.putShopTrackInfo(position, it) }
    }

    /**
     * Adds the merchant id and name, plus the list position as "location", to the analytics map.
     */
    private fun ShopDetailBaseInfoDataBean.putShopTrackInfo(
        position: Int,
        mapBuilder: MapBuilder<String, Any>
    ) {
        mapBuilder
            .put("merchant_id", shopId)
            .put("merchant_name", shopName)
            .put("location", position)
    }

    /**
     * A null tab is treated as position 0. Position 0 scrolls to the top without collapsing the
     * app bar, because the first group has no header item to scroll to.
     */
    private fun scrollToTab(tab: TabLayout.Tab?) {
        val position = tab?.position ?: 0
        if (position == 0) {
            bindActivity().rvWelsaLia.scrollToPosition(0)
        } else {
            // Pins the group's header item to the top of the list. Example: tab 1 for group B in
            // [A1, A2, B, B1] scrolls to adapter position 2.
            val group = viewModel.goodsGroupData.value?.getOrNull(position)
            (bindActivity().rvWelsaLia.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(adapter.getItemPosition(group), 0)
            // Collapsing the app bar leaves the pinned header visible under the tab strip instead
            // of behind the expanded header area.
            bindActivity().ablWelsaLia.setExpanded(false)
        }
        // Selecting the tab here triggers onTabSelected, which restyles it even when no scroll
        // event follows.
        tab?.select()
    }

    /**
     * Passed to every product binder; increase and decrease change the cart directly, while bulk
     * add opens the SKU dialog.
     */
    private val goodsCountListener = object : GoodsCountControllerView.OnCountChangedListener {

        override fun onIncrease(controllerView: GoodsCountControllerView) {
            handleGoodsCountChange(controllerView, true)
        }

        override fun onBulkAdd(controllerView: GoodsCountControllerView) {
            val bean = controllerView.goods as? ProductBean ?: return
            openSkuFromCount(controllerView, bean)
        }

        override fun onDecrease(controllerView: GoodsCountControllerView) {
            handleGoodsCountChange(controllerView, false)
        }
    }

    /**
     * The SKU dialog gets the shop name and merchant category from the store info; the consumer
     * plays the cart animation.
     */
    private fun openSkuFromCount(controllerView: GoodsCountControllerView, bean: ProductBean) {
        val skuDialogViewParams = SkuDialogViewParams(screenName, bean)
            .setShopName(viewParams.storeDetailInfoBean.shopName)
            .setMerchantCategoryName(viewParams.storeDetailInfoBean.merchantCategoryName)
            .setMerchantCategoryId(viewParams.storeDetailInfoBean.merchantCategoryId)
        CartSkuActions.openSkuDialog(
            this,
            skuDialogViewParams,
            controllerView,
            bean,
            Consumer<GoodsCountControllerView> { playCartAnimation(controllerView) }
        )
    }

    /**
     * Example: with 2 shown and a target count of 3, the operator is 1 and one item is added. With
     * 3 shown and a target of 2, the operator is -1, and its absolute value 1 is removed.
     */
    private fun handleGoodsCountChange(
        controllerView: GoodsCountControllerView,
        isAdd: Boolean
    ) {
        val bean = controllerView.goods as? ProductBean ?: return
        // difference between the requested count and the count currently shown
        val operator = controllerView.goodsParamsModel.getCount() - controllerView.currentCount

        // Adding first calls StoreNavigation.addToCart with the view's source key, then updates
        // the bag and animates into the cart on its callback. Removal has no animation.
        if (isAdd) {
            StoreNavigation.addToCart(
                this, bean, viewParams.storeDetailInfoBean,
                SpmUtils.findSourceKeyFromView(controllerView)
            )
            CartSkuActions.addItemToBag(
                viewParams.storeDetailInfoBean.shopId,
                CardListItem4RequestModel().apply {
                    productId = bean.productId
                },
                controllerView,
                operator
            ) { playCartAnimation(controllerView) }
        } else {
            CartSkuActions.reduceItemFromBag(
                viewParams.storeDetailInfoBean.shopId,
                CardListItem4RequestModel().apply {
                    productId = bean.productId
                },
                controllerView,
                Math.abs(operator)
            )
        }
    }

    /**
     * Silently skipped if the cart fragment was never added, for example when the manager returned
     * null.
     */
    private fun playCartAnimation(controllerView: GoodsCountControllerView) {
        val carFragment =
            supportFragmentManager.findFragmentByTag("shop_cart_fragment_tag") as? StoreShopCarFragment
                ?: return
        controllerView.animateAddSimple(carFragment.shopCarImgView, bindActivity().root)
    }

    private fun findCartFragment(): StoreShopCarFragment? {
        return supportFragmentManager
            .findFragmentByTag("shop_cart_fragment_tag") as? StoreShopCarFragment
    }

    /**
     * Only a result code of 2019 reopens the cart fragment's content view; every other result is
     * ignored.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.resultCode == 2019) {
            findCartFragment()?.openContentView()
        }
    }

    /**
     * Attached to the cart fragment in showCartFragment, so the cart's commit button routes
     * through requestLogin.
     */
    private val fragClickListener = object : StoreShopCarFragment.FragClickListener {
        override fun onCommitClick(callback: Consumer<String>) {
            requestLogin(callback)
        }
    }

    /**
     * A logged-in user goes straight to order submission with the callback. Otherwise a tip is
     * shown and login opens, and the callback is not called in that branch.
     */
    private fun requestLogin(callback: Consumer<String>) {
        if (LoginManager.getInstance().isLoggedIn()) {
            OrderCheckoutManager.getInstance().submitOrderWithOptions(this, callback, true)
        } else {
            getMsgBox().showMessage(StringIds.un_login_tip)
            LoginHelper.navigateToLogin(this)
        }
    }

}
