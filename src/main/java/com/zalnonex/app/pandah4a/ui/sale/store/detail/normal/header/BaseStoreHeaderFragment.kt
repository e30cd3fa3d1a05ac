/*
 * Builds and drives the header of a store detail screen, hosted as a child of either a
 * MarketStoreDetailsFragment or a StoreDetailFragment whose view model it shares. bindData
 * observes that shared view model and, on each emission, rebuilds one of three subclass-supplied
 * containers (collection, voucher strip, delivery tabs) through StoreHeaderViewBuilder. Each
 * rebuild hides the container, clears it, adds the new view and shows it again only in marketMode.
 * Header clicks, voucher-strip taps and goods add buttons lead to coupon or member dialogs,
 * navigation, or CartHelper, with analytics taken from the parent's tracker. Delivery-type changes
 * come from the tab layout or setDeliveryType and pass through onTabModelSelected to the subclass,
 * the status-tip row and an optional outside listener.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider

import analytics.Analytics

import cart.CartHelper

import com.zalnonex.app.pandah4a.base.base.dialog.BaseDialogFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.coupon.entity.MarketStoreCouponViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.container.BaseStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragment
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsViewModel
import com.zalnonex.app.pandah4a.ui.other.business.ResourceUtils
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.distance.entity.LongDistanceNoticeViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.SubMenuContainerBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.evaluate.entity.StoreAboutEvaluateViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.StoreDetailViewModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopMenuInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.bean.StoreHeaderViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.header.widget.StoreHeaderDeliveryTabLayout
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.helper.ProductHelper
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.hungrypanda.waimai.R

import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

import config.RevisionConfig

import helper.HeaderHelper

import msgbox.MsgBoxOwner

import page.AnalyticsPage

import web.WebPageHelper

/**
 * Abstract base whose subclasses supply the container views and the per-layout reactions to shop
 * info, hot menus and delivery-type changes; it also acts as the click listener for its own
 * delivery tab view.
 */
abstract class BaseStoreHeaderFragment : BaseMvvmFragment<StoreHeaderViewParams, StoreHeaderViewModel>(),
      StoreHeaderDeliveryTabLayout.DeliveryOnTabClickListener {
    /**
     * Benefit remembered before a member purchase starts; onActivityResult reads it to decide
     * between receiving this packet and refreshing the whole red packet list.
     */
    private var redPacketBean: StoreRedPacketBean? = null

    private val productHelper by lazy { ProductHelper() }

    /**
     * The parent fragment must be a MarketStoreDetailsFragment or a StoreDetailFragment, or the
     * cast throws. The view model is obtained from the parent's store, so header and parent share
     * one instance and see the same LiveData values.
     */
    protected val storeViewModel: BaseStoreDetailsViewModel<*> by lazy {
        if (parentFragment is MarketStoreDetailsFragment) ViewModelProvider(parentFragment as MarketStoreDetailsFragment)[MarketStoreDetailsViewModel::class.java]
        else ViewModelProvider(parentFragment as StoreDetailFragment)[StoreDetailViewModel::class.java]
    }

    /**
     * Last shop info copied in by refreshShopInfo; null until the shop info LiveData has a value,
     * and every click handler that needs shop data does nothing while it is null.
     */
    protected var shopDetailInfo: ShopDetailBaseInfoDataBean? = null
        private set
    /**
     * Currently selected delivery type, seeded from viewParams and compared on every tab change so
     * that repeated selections of the same type are ignored.
     */
    private var deliveryType: Int = 0

    /**
     * True from the start for a market parent; for a normal store it flips to true on the first
     * menu-info emission. The rebuild methods only make their container visible while this is
     * true, so in a normal store the containers stay hidden until the menu has loaded.
     */
    protected var marketMode = false
    /**
     * Created lazily with this fragment passed in, so views it builds can route clicks and tab
     * selections back here.
     */
    protected val viewBuilder: StoreHeaderViewBuilder by lazy { StoreHeaderViewBuilder(this) }

    protected var headerHelper: HeaderHelper? = null
    /**
     * Optional outside listener that is told about a tab selection only after this header has
     * processed it.
     */
    private var deliveryTabListener: StoreHeaderDeliveryTabLayout.DeliveryOnTabClickListener? = null

    /**
     * Shared by goods count controls built for the header; add clicks are routed to
     * onGoodsAddClick, which decides between the SKU dialog and a direct cart add.
     */
    protected val countControllerListener: GoodsCountControllerView.OnCountControllerListener =
        object : GoodsCountControllerView.OnCountControllerListener {
            override fun onAddClick(controllerView: GoodsCountControllerView) {
                onGoodsAddClick(controllerView)
            }

            override fun onReduceClick(controllerView: GoodsCountControllerView) {
            }

            override fun onCountClick(controllerView: GoodsCountControllerView) {
            }
        }

    /**
     * Holds the collection view rebuilt by showCollectionInfo; the other containers are
     * menuContainer for the voucher strip, deliveryContainer for the delivery tab and
     * bottomContainer, which hideVoucherArea hides together with menuContainer.
     */
    protected abstract val topContainer: FrameLayout

    protected abstract val menuContainer: FrameLayout

    protected abstract val bottomContainer: ConstraintLayout

    protected abstract val deliveryContainer: FrameLayout

    override fun getViewModelClass() = StoreHeaderViewModel::class.java

    /**
     * Stores a single listener; a later call replaces the earlier one.
     */
    fun setOnDeliveryTabClickListener(deliveryOnTabClickListener: StoreHeaderDeliveryTabLayout.DeliveryOnTabClickListener) {
        deliveryTabListener = deliveryOnTabClickListener
    }

    fun updateRedPacketBean(redPacketBean: StoreRedPacketBean?) {
        this.redPacketBean = redPacketBean
    }

    /**
     * Shop info and menu info are only observed when the parent is a normal store detail screen.
     * The red packet, voucher and promotion observers each end in showVoucherArea, so the voucher
     * strip is rebuilt from scratch whatever source changes.
     */
    override fun bindData(argsBundle: Bundle) {
        if (storeViewModel is StoreDetailViewModel) {
            (storeViewModel as StoreDetailViewModel).getShopInfoLiveData().observe(this) { refreshShopInfo() }
            (storeViewModel as StoreDetailViewModel).getShopMenuInfoLiveData().observe(this) {
                // The guard makes this block run once. In market mode it never runs, because
                // marketMode is already true from initVariable.
                if (marketMode) return@observe
                marketMode = true
                showDeliveryTab()
                // Despite its name, this makes visible each of these containers that already has
                // children, revealing views built while marketMode was still false.
                hideEmptyLayouts(deliveryContainer, menuContainer, topContainer)
                onMenuInfoLoaded(it)
            }
        }
        storeViewModel.redPacketListLiveData.observe(this) {
            // The received list is written into the view model's cached model before the rebuild,
            // so createVoucherView reads the new values.
            storeViewModel.updateCacheModel { model ->
                model.redPacketListBean = it
            }
            showVoucherArea()
        }
        storeViewModel.getVoucherContainerLiveData().observe(this) { showVoucherArea() }
        storeViewModel.getPromotionCollectionLiveData().observe(this) {
            storeViewModel.updateCacheModel { info -> info.promotionCollectionBean = it }
            showVoucherArea()
        }
        storeViewModel.collectionOrderLiveData.observe(this, ::showCollectionInfo)
        storeViewModel.subMenuLiveData.observe(this, ::showHotMenuView)
        storeViewModel.getOrderPaymentLiveData().observe(this) {
            // A loading indicator shown in the parent's message box is hidden first; the member
            // dialog opens only when the view model holds buy-member details, with the payment
            // patterns of this result copied onto them.
            val stickyContainer = parentFragment as? MsgBoxOwner
            stickyContainer?.msgBox?.apply { this.hideLoading() }
            storeViewModel.getBuyMemberDetail()?.let { view ->
                view.patternDTOList = it.patternDTOList
                navi.showDialog(
                    "/app/ui/sale/store/detail/dialog/member/StoreBuyMemberDialogFragment",
                    StoreBuyMemberViewParams(storeViewModel.viewParams.storeId, view)
                )
            }
        }
    }

    /**
     * The container is hidden and emptied before the rebuild, so a null tab view leaves it hidden
     * and empty rather than showing stale tabs.
     */
    protected fun showDeliveryTab() {
        deliveryContainer.visibility = View.GONE
        deliveryContainer.removeAllViews()
        val deliveryTab = viewBuilder.createDeliveryTabView(viewParams.deliveryType, this)
        deliveryTab?.also {
            deliveryContainer.addView(it)
            if (marketMode) deliveryContainer.visibility = View.VISIBLE
        }
    }

    protected fun showVoucherArea() {
        // space_bottom is shown while the strip is absent and hidden again once a voucher view was
        // built, so exactly one of them takes the vertical space.
        menuContainer.visibility = View.GONE
        ViewUtils.setVisible(true, views.findView<View>(R.id.space_bottom))
        menuContainer.removeAllViews()
        val rootView = viewBuilder.createVoucherView(storeViewModel)
        rootView?.also {
            val spaceBottom = views.findView<View>(R.id.space_bottom)
            ViewUtils.setVisible(false, spaceBottom)
            menuContainer.addView(it)
            if (marketMode) menuContainer.visibility = View.VISIBLE
            val scrollView = it.findViewById<View>(R.id.hs_scrollview)
            // The built voucher view must contain hs_scrollview as a HorizontalScrollView,
            // otherwise this cast throws.
            bindRedPacketTouch(scrollView as HorizontalScrollView)
        }
    }

    /**
     * Also hides bottomContainer, which no other method here shows again.
     */
    fun hideVoucherArea() {
        ViewUtils.setVisible(true, views.findView<View>(R.id.space_bottom))
        ViewUtils.gone(menuContainer, bottomContainer)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindRedPacketTouch(scrollView: HorizontalScrollView) {
        // A single tap-up anywhere on the strip opens the coupon dialog; returning the superclass
        // value keeps the detector from claiming the event.
        val gestureDetector = GestureDetector(activityCtx, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                showCouponDialog("红包")
                return super.onSingleTapUp(e)
            }
        })
        // Only observes taps; scrolling keeps working because the event is not consumed
        scrollView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }
    }

    private fun onMemberLabelClick() {
        // Does nothing until the red packet list has loaded. When isMember is 0 the user is not
        // yet a member, so the member benefit is kept for onActivityResult and the buy-member
        // request starts; the order-payment observer in bindData is where the member dialog is
        // shown.
        storeViewModel.redPacketListLiveData.value?.let {
            if (it.isMember == 0) {
                redPacketBean = it.memberBenefitVO
                storeViewModel.requestBuyMember()
            } else showCouponDialog("会员")
        }
    }

    private fun onGoodsAddClick(countControllerView: GoodsCountControllerView) {
        // Goods that are not a ProductModel are ignored; products with hasSku 1 need an option
        // choice first, the rest go straight to the cart.
        val goods = countControllerView.goods
        if (goods is ProductModel) {
            if (goods.productBean.hasSku == 1) {
                showSkuDialog(countControllerView, goods)
            } else {
                addProductToCart(goods, countControllerView)
            }
        }
    }

    private fun showSkuDialog(countControllerView: GoodsCountControllerView, productModel: ProductModel) {
        // Shop name and category come from the live shop info; a missing category id is sent as 0.
        // The second callback adds menu type, name and product source to the analytics map only
        // when sub-menu info has loaded.
        val params = SkuDialogViewParams(screenName, productModel)
        params.shopName = storeViewModel.getShopInfoLiveData().value?.shopName
        params.merchantCategoryName = storeViewModel.getShopInfoLiveData().value?.merchantCategoryName
        params.merchantCategoryId = storeViewModel.getShopInfoLiveData().value?.merchantCategoryId ?: 0L
        CartHelper.showSkuDialog(
            this,
            params,
            countControllerView,
            productModel.productBean,
            { playAddCartAnim(countControllerView) },
            { paramsMap ->
                storeViewModel.subMenuLiveData.value?.menuInfo?.let { menuInfo ->
                    paramsMap.put("menu_type", menuInfo.menuType)
                    paramsMap.put("menu_name", menuInfo.menuName)
                    paramsMap.put("product_source", menuInfo.productSource)
                }
            }
        )
    }

    private fun addProductToCart(productModel: ProductModel, countControllerView: GoodsCountControllerView) {
        val productBean = productModel.productBean
        // Quantity to add is the difference between target and current count: for a target of 3
        // while 2 are in the cart, 1 is added.
        val count = countControllerView.goodsParamsModel.getTargetCount() - countControllerView.currentCount
        CartHelper.addToCart(
            productModel.shopId,
            CardListItem4RequestModel(productBean.productId),
            countControllerView,
            count
        ) { playAddCartAnim(countControllerView) }
        // Tracking runs right after the add request is made, not inside its completion callback.
        trackAddCart(productModel.productBean)
    }

    private fun trackAddCart(productBean: ProductBean) {
        val params = AddCartEventParams(
            this,
            productBean,
            storeViewModel.getShopInfoLiveData().value?.merchantCategoryName,
            storeViewModel.getShopInfoLiveData().value?.merchantCategoryId
        )
        CartHelper.trackAddCart(params) { paramsMap ->
            storeViewModel.subMenuLiveData.value?.menuInfo?.let { menuInfo ->
                paramsMap.put("menu_type", menuInfo.menuType)
                paramsMap.put("menu_name", menuInfo.menuName)
                paramsMap.put("product_source", menuInfo.productSource)
            }
        }
    }

    private fun playAddCartAnim(countControllerView: GoodsCountControllerView) {
        // The cart fragment is looked up by tag among the parent's children; the fly-to-cart
        // animation runs only if it exists and this fragment still has a view, and it uses this
        // view's parent as the animation layer.
        val fragment = parentFragment?.childFragmentManager?.findFragmentByTag("shop_cart_fragment_tag")
        if (fragment is StoreShopCarFragment && view != null) {
            countControllerView.startAddCartAnim(fragment.getCartIconView(), requireView().parent as ViewGroup)
        }
    }

    protected fun openProductDetail(productModel: ProductModel, menuInfo: StoreMenuInfoBean, location: Int) {
        // Nothing happens before shop info has loaded. The store type comes from the parent's view
        // params, and both menu_special and menu_type carry the menu type.
        storeViewModel.getShopInfoLiveData().value?.let { info ->
            val params = ProductDetailsViewParams.Builder(info.shopId, productModel.productBean.productId)
                .setMerchantCategoryName(info.merchantCategoryName)
                .setSourcePage("店铺首页")
                .setShopName(info.shopName)
                .builder()
            params.type = storeViewModel.viewParams.type
            params.merchantCategoryId = info.merchantCategoryId
            params.sourceMenuType = menuInfo.menuType
            navi.navigate("/app/ui/sale/store/productdetail/ProductDetailActivity", params)
            productHelper.trackProductClick(analy, productModel.productBean) { paramsMap ->
                paramsMap.put("merchant_id", info.shopId)
                    .put("merchant_name", info.shopName)
                    .put("location", location)
                    .put("menu_special", menuInfo.menuType)
                    .put("menu_type", menuInfo.menuType)
                    .put("product_required", menuInfo.isMandatory)
            }
        }
    }

    /**
     * The parent's tracker and page are used when the parent is an analytics fragment, so header
     * events are reported under the parent's page.
     */
    override fun getAnaly(): Analytics {
        return (parentFragment as? BaseAnalyticsFragment<*, *>)?.analy
            ?: super.getAnaly()
    }

    override fun getPage(): AnalyticsPage {
        return (parentFragment as? BaseAnalyticsFragment<*, *>)?.page
            ?: super.getPage()
    }

    override fun initListener(argsBundle: Bundle) {
        // Only these four ids are registered here; the other ids handled in onViewClick belong to
        // views this method does not register.
        views.setOnClickListener(
            R.id.iv_store_header,
            R.id.fl_discount_container,
            R.id.v_store_info,
            R.id.tv_long_distance_tips
        )
    }

    override fun initVariable(argsBundle: Bundle) {
        deliveryType = viewParams.deliveryType
        // Market mode is decided by the type of the shared view model; bindData's menu observer
        // relies on this value.
        marketMode = (storeViewModel is MarketStoreDetailsViewModel)
    }

    override fun initView(argsBundle: Bundle) {
        // Draws whatever shop info is already cached; later updates arrive through the observer in
        // bindData.
        refreshShopInfo()
        if (storeViewModel is StoreDetailViewModel) initStoreDetailView()
    }

    protected abstract fun initStoreDetailView()

    /**
     * Does nothing without shop info. The dialog receives the red packet identifiers from this
     * fragment's own view params and the delivery type selected at that moment; clickElement and
     * the member flag are sent with the click event.
     */
    protected fun showCouponDialog(clickElement: String) {
        shopDetailInfo?.also {
            val params = MarketStoreCouponViewParams()
            params.storeId = it.shopId
            params.shopNotice = it.shopNotice
            params.sendRecordSn = viewParams.sendRecordSn
            params.redPacketId = viewParams.redPacketId
            params.deliveryType = deliveryType
            params.shopName = it.shopName
            params.metricUnit = it.metricUnit
            navi.showDialogForResult("/app/ui/market/store/coupon/MarketStoreCouponDialogFragment", params) { _, _, _ -> }
            analy.track("detailpage_coupon_click") { b ->
                b.put("element_click", clickElement).put("member_or_not", storeViewModel.redPacketListLiveData.value?.isMember)
            }
        }
    }

    private fun refreshShopInfo() {
        // Only a non-null value is taken, so an empty emission keeps the previous shop info and
        // view state.
        storeViewModel.getShopInfoLiveData().value?.also {
            shopDetailInfo = it
            viewBuilder.setShopInfo(it)
            onShopInfoUpdated(it)
        }
    }

    protected abstract fun onShopInfoUpdated(info: ShopDetailBaseInfoDataBean)

    protected open fun onMenuInfoLoaded(menuInfoDataBean: ShopMenuInfoDataBean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For resultCode 2058, every open child BaseDialogFragment is dismissed, the member
        // purchase is reported with the shop id or 0, and a benefit with packetBenefitType 3 is
        // received directly, while any other case reloads the red packet list. Any other result is
        // passed on to every child fragment.
        if (resultCode == 2058) {
            childFragmentManager.fragments.forEach {
                if (it is BaseDialogFragment) it.dismiss()
            }
            ResourceUtils.notifyMemberBought(shopDetailInfo?.shopId ?: 0L, storeViewModel.getStoreScene(), null, null)
            if (redPacketBean != null && redPacketBean!!.packetBenefitType == 3) storeViewModel.receiveMemberRedPacket(redPacketBean!!) else storeViewModel.refreshRedPacketList()
        } else childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onViewClick(view: View) {
        // Several ids share one branch, so the coupon dialog opens with the same click label from
        // any of the listed voucher containers.
        when (view.id) {
            R.id.fl_dicount_container,
            R.id.fl_discount_container,
            R.id.fl_store_detail_voucher_container -> showCouponDialog("红包")

            R.id.fl_discount_item_container,
            R.id.tv_discount_count -> showCouponDialog("优惠数量")

            R.id.v_store_detail_member_label -> onMemberLabelClick()
            // The store info area and the header image both open the same evaluate screen; the
            // header image also sets selectedStoreTab, and only the store info area records a
            // click event.
            R.id.v_store_info -> shopDetailInfo?.let {
                analy.track("merchant_detail_click") { b ->
                    b.put("merchant_id", it.shopId.toString())
                    b.put("merchant_name", it.shopName)
                }
                navi.navigate("/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity", StoreAboutEvaluateViewParams(it.shopId))
            }

            R.id.v_store_detail_voucher_label -> showCouponDialog("代金券")
            R.id.iv_store_header -> shopDetailInfo?.also { detail ->
                val params = StoreAboutEvaluateViewParams(detail.shopId)
                params.selectedStoreTab = true
                navi.navigate("/app/ui/sale/store/detail/evaluate/StoreAboutEvaluateActivity", params)
            }

            R.id.tv_collection_title -> {
                // Passes the rule URL, which is null when no collection data has loaded.
                val value = storeViewModel.collectionOrderLiveData.value
                WebPageHelper.open(this, value?.ruleUrl)
            }

            R.id.tv_long_distance_tips -> onLongDistanceTipsClick()
        }
    }

    /**
     * Empty containers are left as they are; a container is only made visible when it has at least
     * one child.
     */
    private fun hideEmptyLayouts(vararg layouts: FrameLayout) {
        for (layout in layouts) {
            if (layout.childCount > 0) ViewUtils.visible(layout)
        }
    }

    override fun onTabModelSelected(tabModel: StoreHeaderTabModel) {
        // Selecting the type already in use is a no-op, which also keeps setDeliveryType from
        // re-entering this path twice.
        if (tabModel.deliveryType == deliveryType) return
        deliveryType = tabModel.deliveryType
        onDeliveryTypeChanged(tabModel.deliveryType)
        showStoreStatusTips(tabModel.deliveryType)
        deliveryTabListener?.onTabModelSelected(tabModel)
    }

    protected abstract fun showHotMenuView(subMenuContainerBean: SubMenuContainerBean)

    protected abstract fun onDeliveryTypeChanged(deliveryType: Int)

    private fun showCollectionInfo(bean: StoreDetailCollectionOrderBean) {
        // Unlike the voucher and tab rebuilds, the built view is added without a null check.
        topContainer.visibility = View.GONE
        topContainer.removeAllViews()
        val collectionView = viewBuilder.createCollectionView(bean, this)
        topContainer.addView(collectionView)
        if (marketMode) topContainer.visibility = View.VISIBLE
    }

    private fun onLongDistanceTipsClick() {
        val detailInfo = shopDetailInfo
        // The notice opens only for stores flagged isFaraway 1 and shows their faraway delivery
        // text.
        if (detailInfo == null || detailInfo.isFaraway != 1) return
        navi.showDialog(
            "/app/ui/sale/store/detail/dialog/distance/StoreLongDistanceNoticeDialogFragment",
            LongDistanceNoticeViewParams().setContent(detailInfo.farawayDeliveryStr)
        )
    }

    fun setDeliveryType(deliveryType: Int) {
        if (deliveryType == this.deliveryType) return
        // When inactive or before the tab has been added, the call is dropped and deliveryType
        // stays unchanged. Otherwise the tab is moved visually and a synthetic model runs the same
        // path as a user tap, so the listener is notified too.
        if (isActive() && deliveryContainer.childCount > 0) {
            (deliveryContainer[0] as? StoreHeaderDeliveryTabLayout)?.selectDeliveryType(deliveryType)
            val tabModel = StoreHeaderTabModel()
            tabModel.deliveryType = deliveryType
            onTabModelSelected(tabModel)
        }
    }

    protected fun showStoreStatusTips(deliveryType: Int, resId: Int = R.drawable.ic_store_detail_head_collection_question) {
        // A stop-status tip takes precedence; when one is shown, the delivery-type tips are
        // skipped.
        if (showStopStatusTips()) return
        val longDistanceGroup = views.findView<Group>(R.id.group_long_distance_tips)
        val longDistanceTag = views.findView<TextView>(R.id.tv_long_distance_tag)
        val longDistanceTips = views.findView<TextView>(R.id.tv_long_distance_tips)
        // Picks the first delivery entry for the requested type with tabStatus 0 and a non-empty
        // pre-order text; the tip row is shown only when one is found, so without shop info the
        // row is left as it was.
        shopDetailInfo?.also { it ->
            val deliveryInfo = it.deliveryInfoList?.filter { info ->
                info.deliveryType == deliveryType && info.tabStatus == 0
            }?.firstOrNull { info -> StringUtils.isNotEmpty(info.preOrderInfo) }
            ViewUtils.setVisible(deliveryInfo != null, longDistanceGroup)
            deliveryInfo?.also { info ->
                if (it.isFaraway == 1) {
                    longDistanceTag.setText(R.string.store_detail_long_distance)
                    longDistanceTips.text = info.preOrderInfo
                    longDistanceTips.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
                } else {
                    longDistanceTag.setText(R.string.accept_reservation)
                    val tips = when (it.shopStatus) {
                        0 -> if (deliveryType == 1) getString(
                            R.string.store_detail_accept_booking_tip,
                            info.preOrderInfo
                        )
                        else getString(R.string.store_detail_accept_booking_delivery_tip, info.preOrderInfo)

                        else -> getString(R.string.store_shop_close_open_tip, it.nextOpenTime)
                    }
                    longDistanceTips.text = tips
                }
            }
        }
    }

    /**
     * @desc 商家停业时显示停业及恢复接单时间提示
     * @return 是否显示了停业提示
     */
    @SuppressLint("SetTextI18n")
    private fun showStopStatusTips(): Boolean {
        val detailInfo = shopDetailInfo
        // Returning false when there is no shop info or the status time string is empty lets
        // showStoreStatusTips fall through to its delivery-type tips.
        if (detailInfo == null || !StringUtils.isNotEmpty(detailInfo.shopStatusTimeStr)) return false
        ViewUtils.setVisible(true, views.findView<Group>(R.id.group_long_distance_tips))
        var tips = getString(R.string.store_detail_stop_status_tip)
        // Stores with preorderClosedSupport 1 get the can-reserve text appended to the stop label.
        if (detailInfo.preorderClosedSupport == 1) tips += getString(R.string.can_reservation)
        val longDistanceTag = views.findView<TextView>(R.id.tv_long_distance_tag)
        longDistanceTag.text = tips
        // The tag background follows RevisionConfig, so both layout revisions get a matching
        // background.
        longDistanceTag.setBackgroundResource(if (RevisionConfig.isRevision()) R.drawable.bg_store_header_stop_status_tips_tag_revision else R.drawable.bg_store_header_stop_status_tips_tag)
        val longDistanceTips = views.findView<TextView>(R.id.tv_long_distance_tips)
        // The resume time string comes first, followed by the localized stop-receiving suffix.
        longDistanceTips.text = detailInfo.shopStatusTimeStr + getString(R.string.store_stop_reset_receive)
        return true
    }
}
