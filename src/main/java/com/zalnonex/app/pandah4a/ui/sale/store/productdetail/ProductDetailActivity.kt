/*
 * Shows one store product: bindData observes the view model's detail LiveData and then asks it to
 * load the product, and every detail that arrives goes through bindProductDetail. That method
 * fills the header, the tag carousel, the price and quantity views and the list adapter. The count
 * controller, the list rows and the SKU dialog all use countListener, which sends add and remove
 * requests through CartSkuActions keyed by viewParams.shopId. Coupon, membership and checkout
 * events reload the detail. Scroll and app-bar offset listeners keep the tab labels, the title bar
 * alpha and the back and share icons in step with the scroll position.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.GoodsCartNumObserver
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.other.wxapi.mini.entity.model.ProductWeChatMiniProgramModel
import com.zalnonex.app.pandah4a.ui.other.wxapi.share.WxShareDialogViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductMarketingTagBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.ProductDetailAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.adapter.provider.tag.ProductTagAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductIntroductionBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductLabelTitleBinderModel
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.behavior.ProductDetailAppbarBehavior
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.cart.actions.CartDisplayHelper.CartDisplayImpl
import app.cart.actions.CartSkuActions
import app.cart.actions.PickUpTypes
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct
import app.cart.actions.PriceTipBinder
import app.cart.CartCacheManager
import app.order.dialog.OrderCheckoutManager
import location.LocationCache.AppConfig
import countdown.CountDownManager
import app.push.ImageStyleHelper
import app.provider.ComponentLocator
import app.renbebex.ProductSaleInterceptorFactory
import login.LoginHelper
import app.share.miniprogram2.ProductMiniProgramShare
import app.advert.PriceFormatter
import store.product.ui.ProductViewFactory
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.holder as binding
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import app.config2.PropertiesConfig
import app.shortcut.StoreCartManager
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil

/**
 * Registered with the router under PATH. onItemClick opens this same route again, so a recommended
 * product opens in a new instance of this screen.
 */
@Route(path = ProductDetailActivity.PATH, extras = 1)
class ProductDetailActivity : BaseAnalyticsActivity<ProductDetailsViewParams, ProductDetailsViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/productdetail/ProductDetailActivity"
    }

    /**
     * Built at most once by the shareDlg getter, and only after product detail has loaded.
     */
    private var shareDialog: ProductMiniProgramShare? = null

    /**
     * The cart-count LiveData that the quantity controller currently observes. It is kept so the
     * next detail bind can remove its observers before it subscribes to a new one.
     */
    private var cartCountLiveData: LiveData<*>? = null

    /**
     * Count handler shared by the header quantity controller and the adapter rows. Each callback
     * first resolves the controller's goods into a ProductBean and returns silently when it
     * cannot.
     */
    private val countListener =
        object : GoodsCountControllerView.OnCountChangedListener {
            override fun onIncrease(controllerView: GoodsCountControllerView) {
                val productBean = controllerView.getProductBean() ?: return
                // Builds the add request from the product's pick-up type and seckill flag.
                // querySource 4 is the same source that showSkuDialog passes to
                // setDeliveryAndBagQuerySource.
                val param = CardListItem4RequestModel(productBean.getProductId())
                param.delivery = productBean.getPickUpType()
                param.secKillFlag = productBean.getSecKillFlag()
                param.querySource = 4
                // nums is the count stored in the controller's params model minus the current
                // count. For example, a stored count of 3 with 1 already shown adds 2.
                val limit = controllerView.getGoodsParamsModel().getCount()
                val nums = limit - controllerView.getCurrentCount()

                CartSkuActions.addItemToBag(
                        viewParams.shopId, param, controllerView, nums
                ) {
                    // The fly-to-cart animation runs only when the cart fragment exists and is
                    // active. In the English add-cart layout no fragment is added, so the add
                    // happens without animation.
                    val carFragment = findShopCarFragment()
                    if (carFragment == null || !carFragment.isActive) {
                        return@addItemToBag
                    }
                    controllerView.animateAddWithCount(
                            carFragment.shopCarImgView, binding.flShopCar, limit
                    )
                }

                // Reports the add-to-cart event with the merchant category taken from the screen's
                // view params.
                CartSkuActions.addToCart(
                        AddCartEventParams(
                                this@ProductDetailActivity,
                                productBean,
                                viewParams.merchantCategoryName,
                                viewParams.merchantCategoryId
                        )
                )
            }

            // Bulk add opens the SKU dialog and does not change the count directly.
            override fun onBulkAdd(controllerView: GoodsCountControllerView) {
                val productBean = controllerView.getProductBean() ?: return
                showSkuDialog(productBean, controllerView)
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
                val productBean = controllerView.getProductBean() ?: return
                val limit = controllerView.getGoodsParamsModel().getCount()
                // The reverse of onIncrease: the current count minus the stored count. For
                // example, 3 shown with 2 stored removes 1.
                val nums = controllerView.getCurrentCount() - limit
                val param = CardListItem4RequestModel(productBean.getProductId(), productBean.getSecKillFlag())
                param.productCombineType = productBean.getProductCombineType()

                CartSkuActions.reduceItemFromBag(viewParams.shopId, param, controllerView, nums)
            }

            // Resolves the controller's goods. The header controller holds a ProductBean, and list
            // rows hold a StoreProductShowModel that wraps one. Any other type yields null, and
            // the caller then ignores the event.
            private fun GoodsCountControllerView.getProductBean(): ProductBean? = when (val item = goods) {
                is ProductBean -> item
                is StoreProductShowModel -> item.productBean
                else -> null
            }
        }

    /**
     * Lazy, so the adapter is built the first time initAdapter touches it, with countListener
     * wired into its rows.
     */
    private val adapter by lazy { ProductDetailAdapter(this, countListener) }
    private val tagHelper by lazy { ProductViewFactory() }

    /**
     * Builds the mini-program share once, from the loaded product's id, price, image and the shop
     * info in view params. It returns null while no detail has loaded, and a later access then
     * retries.
     */
    private val shareDlg: ProductMiniProgramShare?
        get() {
            if (null == this.shareDialog) {
                viewModel.getProductDetail().ifPresent { bean: ProductBean ->
                    val viewModel = ProductWeChatMiniProgramModel().apply {
                        productId = bean.productId
                        salePrice = bean.productPrice.toDouble()
                        shopName = viewParams.shopName
                        shopId = viewParams.shopId
                        shareImageBackgroundUrl = bean.productImg
                    }
                    shareDialog = ProductMiniProgramShare(this.window.decorView, viewModel)
                }
            }
            return shareDialog
        }

    /**
     * Callbacks from the cart fragment. Opening a product from the cart leaves this screen, and
     * checkout requires login.
     */
    private val cartListener =
        object : StoreShopCarFragment.FragClickListener {
            override fun onProductOpened() {
                processBack()
            }

            // A logged-out user sees the un-login message and is sent to login. The callback is
            // not invoked in that case.
            override fun onCommitClick(callback: Consumer<String>) {
                if (LoginManager.getInstance().isLoggedIn) {
                    OrderCheckoutManager.getInstance().submitOrderDefault(this@ProductDetailActivity, callback)
                } else {
                    msgBox.showMessage(StringIds.un_login_tip)
                    LoginHelper.navigateToLogin(this@ProductDetailActivity)
                }
            }
        }

    /**
     * Looks the cart fragment up by the tag that showShopCarFragment uses when it adds the
     * fragment. It returns null when the English add-cart layout is active, because no fragment is
     * added then.
     */
    private fun findShopCarFragment(): StoreShopCarFragment? {
        return currentFragmentManager.findFragmentByTag(
                "store_shop_car_fragment_tag"
        ) as? StoreShopCarFragment
    }

    override fun getScreenName(): String = "商品详情页"

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewCode(): Int = 20063

    override fun getViewModelClass() = ProductDetailsViewModel::class.java

    /**
     * The share icon's visibility is set twice here, first from the domestic-environment check and
     * then from AppConfig. The toolbar is padded down by the status bar height.
     */
    override fun initView(argsBundle: Bundle) {
        views.setVisible(AppEnvUtil.isDomesticEnv(), ViewIds.iv_product_share)
        binding.tlProductDetail.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        binding.cvtTime.showSeckillLabel()
        ViewUtils.setViewsVisibleIf(
            !AppConfig.isEnabled(),
            binding.ivProductShare
        )
    }

    /**
     * Adds a fixed footer below the list and forwards row and row-child clicks to onItemClick and
     * onItemChildClick before attaching the adapter.
     */
    override fun initAdapter(argsBundle: Bundle) {
        val footView = View.inflate(this, LayoutIds.layout_store_product_footer_view, null)
        adapter.addFooterView(footView)
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            onItemClick(adapter, position)
        }
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onItemChildClick(adapter, view, i)
        }
        binding.rvProductDetails.adapter = adapter
    }

    /**
     * Registers the header views with the base click binder, so their taps arrive in onViewClick.
     */
    override fun initListener(argsBundle: Bundle) {
        views.bindClicks(
            binding.ivProductDetailsBack,
            binding.ivProductShare,
            binding.tvProductDetailLabel,
            binding.tvProductRecommendLabel,
            binding.tvSaleRanking,
            binding.clEnAddCartContainer
        )

        // Both coupon events and returning from checkout refresh the cart and reload the detail
        // through reloadProduct. A member-selection change only reloads the detail.
        val receivedNewcomerCouponLiveData = LiveDataCache.getInstance().getLiveData<Int>(
                "event_auto_received_newcomer_coupon"
        )
        receivedNewcomerCouponLiveData.observe(this) { reloadProduct() }
        val getCouponSuccess = LiveDataCache.getInstance().getLiveData<Int>(
                "event_store_newcomer_get_coupon_success"
        )
        getCouponSuccess.observe(this) { reloadProduct() }
        val memberStatusChanged = LiveDataCache.getInstance().getLiveData<Boolean>(
                "event_key_store_cart_member_selected_status"
        )
        memberStatusChanged.observe(this) { viewModel.loadProductDetail(viewParams.productId) }
        CartDisplayImpl.observeCheckoutReturn(this, viewParams.shopId, 3) { reloadProduct() }

        // Picks the tab from the first fully visible row. If that row is a label title or a
        // recommended product, the recommend tab is highlighted; anything else, including no row
        // (position -1 gives a null item), highlights the detail tab.
        binding.rvProductDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvProductDetails.layoutManager as? LinearLayoutManager
                val firstPos = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                val item = adapter.getItemOrNull(firstPos)
                switchLabelTab(item !is ProductLabelTitleBinderModel && item !is StoreProductShowModel)
            }
        })

        // Each app-bar offset change recomputes the title bar fade. The offset is zero when
        // expanded and grows negative as the bar collapses.
        binding.ablProductDetail.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset: Int -> this.updateTitleBarAlpha(verticalOffset) }
        )
    }

    /**
     * The observer is attached before the first load so the initial result is not missed. The same
     * observer handles every later reload.
     */
    override fun bindData(argsBundle: Bundle) {
        val observer = viewModel.getDetailLiveData()
        observer.observe(this) { bindProductDetail(it) }
        viewModel.loadProductDetail(viewParams.productId)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(ProductDetailActivity::class.java, view)
        if (view.id == ViewIds.iv_product_details_back) {
            processBack()
        } else if (view.id == ViewIds.iv_product_share) {
            onShareClick()
        } else if (view.id == ViewIds.tv_product_recommend_label) {
            scrollToRecommendLabel()
        } else if (view.id == ViewIds.tv_product_detail_label) {
            scrollToTop()
        } else if (view.id == ViewIds.tv_sale_ranking) {
            // The ranking tag was stored on the view by bindProductInfo. Without one the tap does
            // nothing. Otherwise the rank page opens for that ranking type with the shop and
            // category context.
            val tagBean = view.tag as? ProductMarketingTagBean ?: return
            val params = StoreProductRankViewParams(viewParams.shopId, tagBean.rankingType)
            params.setMerchantCategoryId(viewParams.merchantCategoryId)
            params.merchantCategoryName = viewParams.merchantCategoryName
            params.shopName = viewParams.shopName
            navi.openPageWithParams("/app/ui/sale/store/rank/StoreProductRankActivity", params)
        } else if (view.id == ViewIds.cl_en_add_cart_container) {
            // The English add-cart bar acts as a tap on the header quantity controller's add
            // button.
            binding.gccvProductDetailCount.onAddClicked()
        }
    }

    /**
     * Does nothing until detail has loaded. After that it opens the share picker, and only result
     * code 1 records the share event and launches the mini-program share.
     */
    private fun onShareClick() {
        if (viewModel.getDetailLiveData().value == null) {
            return
        }

        analy.trackClick("element_click", "element_content", "分享icon")

        val params = WxShareDialogViewParams()
        params.setHideFriendCircle(true)
        navi.openDialogForResult("/app/ui/other/wxapi/share/WxShareDialogFragment", params) { _, resultCode, _ ->
            if (1 == resultCode) {
                trackShare()
                shareDlg?.share(this@ProductDetailActivity)
            }
        }
    }

    /**
     * A result code of 2019 reopens the cart fragment's content view, if the fragment is present.
     */
    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.resultCode == 2019) {
            findShopCarFragment()?.openContentView()
        }
    }

    /**
     * Releases the auto-scroll timer that bindProductTags starts on the tag carousel.
     */
    override fun onDestroyFirstCall() {
        binding.rvProductDetailTag.releaseTimer()
    }

    /**
     * Handles taps on the in-list tab labels. For the recommend label, deselecting the
     * introduction is posted 50 ms later, so it lands after the scroll, whose onScrolled callback
     * also calls setIntroductionSelected through switchLabelTab.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, @Suppress("UNUSED_PARAMETER") position: Int) {
        if (view.id == ViewIds.tv_product_detail_recommend_label) {
            TaskScheduler.getInstance().postDelayed(50L) { setIntroductionSelected(false) }
            scrollToRecommendLabel()
        } else if (view.id == ViewIds.tv_product_detail_introduction_label) {
            setIntroductionSelected(true)
            scrollToTop()
        }
    }

    /**
     * Only recommended product rows react to a tap. They open a new detail page that copies the
     * shop, category, shop name and type and records this screen as the source page.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.data[position]
        if (item is StoreProductShowModel) {
            val detailsViewParams = ProductDetailsViewParams.Builder(viewParams.shopId, item.productBean.productId)
                .setMerchantCategoryName(viewParams.merchantCategoryName)
                .setSourcePage(screenName)
                .setShopName(viewParams.shopName)
                .builder()
                .setMerchantCategoryId(viewParams.merchantCategoryId)
                .apply { type = viewParams.type }
            navi.openPageWithParams(PATH, detailsViewParams)
        }
    }

    /**
     * The title bar stays transparent for the first half of the collapse and then fades in
     * linearly. For example, with a totalScrollRange of 400: offset 100 gives 0, 300 gives 0.5,
     * and 400 gives 1. A range of 0 or 1 makes rangeHalf 0 and gives 1 with no division.
     */
    private fun updateTitleBarAlpha(verticalOffset: Int) {
        val abs = Math.abs(verticalOffset)
        val totalScrollRange = binding.ablProductDetail.totalScrollRange
        val rangeHalf = totalScrollRange / 2
        val threshold = Math.abs(abs - rangeHalf)

        val alpha = when {
            abs < rangeHalf -> 0f
            threshold >= rangeHalf -> 1f
            else -> threshold.toFloat() / rangeHalf
        }

        // The drawable is mutated before its alpha is set, so the change applies to this drawable
        // instance and not to the shared resource state.
        val color = ContextCompat.getDrawable(this, ResourceIds.c_ffffff)
        color?.let {
            color.mutate().alpha = (255 * alpha).toInt()
            binding.tlProductDetail.background = it
        }

        // The price header loses its rounded bottom only when fully faded in, and the name block
        // loses its rounded top only when the bar is fully expanded.
        binding.clProductDetailHeaderPrice.setBackgroundResource(if (alpha == 1f) ResourceIds.c_ffffff else DrawableIds.bg_ffffff_bottom_radius_12)
        binding.clProductName.setBackgroundResource(if (abs == 0) ResourceIds.c_ffffff else DrawableIds.bg_ffffff_top_radius_12)

        updateBackIcons(alpha)

        // The floating detail and recommend labels appear once the bar starts fading in, and only
        // when there is both description content and at least one recommended product.
        val showLabel = alpha > 0f && hasExtraContent()
        ViewUtils.setViewsVisibleIf(showLabel, binding.clProductDetailHeaderLabel)
    }

    /**
     * Returns false before detail has loaded. Description content means either a combo summary
     * with content or a non-empty description list.
     */
    private fun hasExtraContent(): Boolean {
        val detail = viewModel.getDetailLiveData().value ?: return false
        val hasDesc = detail.productDetail.comboSummary?.hasContent() == true ||
            CollectionUtils.isNotEmpty(detail.productDetail.descList)
        return hasDesc && CollectionUtils.isNotEmpty(detail.recommendProductList)
    }

    /**
     * The cart is refreshed before the detail reloads, so coupon or checkout changes show up in
     * both.
     */
    private fun reloadProduct() {
        StoreCartManager.getInstance().refreshCart(viewParams.shopId)
        viewModel.loadProductDetail(viewParams.productId)
    }

    /**
     * cacheProducts runs first, so the seckill countdown for this product can already exist when
     * bindCountdown checks the countdown manager. This runs on every reload, so each step must
     * tolerate being repeated.
     */
    private fun bindProductDetail(detail: ProductDetailBean) {
        cacheProducts(detail)

        ViewUtils.setViewsVisible(binding.clProductDetail)
        // Called on each bind. In the fragment path it replaces the cart fragment again; in the
        // English path it reads the price from the detail LiveData, which already holds this
        // detail.
        updateAddCartContainer()

        val list = viewModel.buildDetailItems(detail)
        adapter.setList(list)

        // The tab label names combo contents when the combo summary has content, and product
        // details otherwise.
        binding.tvProductDetailLabel.setText(
            if (detail.productDetail.comboSummary?.hasContent() == true)
                StringIds.product_detail_combo_content
            else StringIds.integral_msg_pro_details
        )

        bindProductTags(detail)
        ComponentLocator.getInstance().forActivity(this)
            .load(ImageStyleHelper.applyStyleType3(detail.productDetail.productImg))
            .placeholder(DrawableIds.ic_default_width_height_equal)
            .into(binding.ivProduct)

        binding.tvProductDetailName.setText(detail.productDetail.productName)

        bindProductInfo(detail)
        trackBrowse(detail)
    }

    /**
     * The marketing-tag carousel is hidden when AppConfig is enabled. Otherwise it gets a fresh
     * adapter on each bind, and auto-scrolls every 2000 ms only when there are at least two tags.
     */
    private fun bindProductTags(detail: ProductDetailBean) {
        if (AppConfig.isEnabled()) {
            ViewUtils.setViewsGone(binding.rvProductDetailTag)
            return
        }
        ViewUtils.setViewsVisible(binding.rvProductDetailTag)
        val list = viewModel.buildMarketingTags(detail.productDetail)
        val adapter = ProductTagAdapter(list)
        binding.rvProductDetailTag.adapter = adapter
        binding.rvProductDetailTag.disableDrag = true
        if (CollectionUtils.count(adapter.data) > 1) {
            binding.rvProductDetailTag.setAutoScroll(2000L)
        }
        // The fling listener is cleared first because attaching a new PagerSnapHelper fails if the
        // RecyclerView already has one, and a reload attaches another helper.
        binding.rvProductDetailTag.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(binding.rvProductDetailTag)
    }

    private fun bindProductInfo(detail: ProductDetailBean) {
        val product = detail.productDetail

        // Sales tag
        PickUpTypes.bindSalesTag(this, binding.tvSalesTag, product)

        // Sec kill stock
        val hasSecKillStock = product.secKillStock > 0
        // The stock text is set even when it is hidden, so it always reflects the latest detail.
        ViewUtils.setViewsVisibleIf(hasSecKillStock, binding.tvSecKillStock)
        binding.tvSecKillStock.text = getString(
            StringIds.product_sec_kill_stock_tip, product.secKillStock
        )

        // Sale ranking - first marketing tag of type 1
        val rankingTag = product.systemMarketingTags
            ?.firstOrNull { it.tagType == 1 }
        // The ranking label needs a tag of type 1 and AppConfig enabled. It shows an arrow and
        // accepts taps only when the tag can jump, and the tag itself is stored for onViewClick.
        val showRanking = rankingTag != null && AppConfig.isEnabled()
        ViewUtils.setViewsVisibleIf(showRanking, binding.tvSaleRanking)
        binding.tvSaleRanking.text = rankingTag?.content
        binding.tvSaleRanking.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (rankingTag?.isCanJump == true) DrawableIds.ic_right_arrow_e57f09_8 else 0,
            0
        )
        binding.tvSaleRanking.isEnabled = rankingTag?.isCanJump == true
        binding.tvSaleRanking.tag = rankingTag

        // Sale tag container
        val hasAnyTag = binding.tvSalesTag.visibility == View.VISIBLE
                || binding.tvSecKillStock.visibility == View.VISIBLE
                || binding.tvSaleRanking.visibility == View.VISIBLE
        // The container's visibility is read from the three child views, so it must come after
        // they have been shown or hidden above.
        ViewUtils.setViewsVisibleIf(hasAnyTag, binding.flSaleTag)

        val priceSpan = tagHelper.buildPriceSpan(product, detail.currency)

        // Original price
        val hasDiscountSpan = priceSpan.isNotEmpty()
        // The original-price line is shown only when the helper returns a non-empty span.
        ViewUtils.setViewsVisibleIf(hasDiscountSpan, binding.tvProductDetailOriginalPrice)
        binding.tvProductDetailOriginalPrice.text = priceSpan

        // Sale price
        binding.tvProductDetailSalePrice.text = PriceFormatter.buildDecimalPriceSpan(
            detail.currency, PriceFormatter.formatCentsInt(product.productPrice), 13, 24, 18
        )

        // Member price label (from member benefit)
        val isVipPrice = product.promoteType == 11 || product.promoteType == 12
        // promoteType 11 or 12 selects the member price label and, in bindDiscountTips, the
        // VIP-style tag.
        ViewUtils.setViewsVisibleIf(isVipPrice, binding.tvMemberPriceLabel)
        MemberBenefitLabelHelper.applyPriceLabelStyle(binding.tvMemberPriceLabel, product.memberLevel)

        // Discount tips
        bindDiscountTips(product)

        // Countdown
        bindCountdown(product)

        // Quantity controller
        binding.gccvProductDetailCount.setOnSizeChangeListener(countListener)
        // The quantity controller is reconfigured for the product on every bind: sold-out state,
        // combo flag, limits and the sale interceptor chain.
        binding.gccvProductDetailCount.setSoldOut(product.isNeedSelectionPanel)
            .setComboSku(product.isCombine == 1)
            .resetView(true)
            .setGoods(product)
            .setMaxCount(product.limitNum)
            .setStartCount(product.buyLimitMin)
            .setInterceptorChain(ProductSaleInterceptorFactory(this@ProductDetailActivity, false).getChain())
        // Drops observers on the previous product count LiveData, so only the latest one drives
        // the controller after a reload.
        cartCountLiveData?.removeObservers(this)
        val countLiveData = CartCacheManager.getInstance().countProductLive(viewParams.shopId, product.productId)
        countLiveData.observe(this, GoodsCartNumObserver(binding.gccvProductDetailCount))
        cartCountLiveData = countLiveData

        // Estimated price
        BusinessProduct.bindingEstimatePriceLiveData(this, product, viewParams.shopId, detail.currency, binding.tvProductDetailSalePrice, binding.epvEstimated)

        // Non-member price tip
        PriceTipBinder.bindPriceTip(this, product, viewParams.shopId, binding.tvNonMemberPriceLabel)

        // Member price label (from member discount info)
        MemberBenefitLabelHelper.applyPriceLabelStyle(binding.tvNonMemberPriceLabel, product.memberDiscountInfo?.memberLevel ?: 0)

        // Newcomer price tip
        bindNewcomerPriceTip(product)
    }

    /**
     * Starts a seckill countdown keyed by shop for the main product and for each recommended
     * product. A null recommendation list is skipped.
     */
    private fun cacheProducts(detail: ProductDetailBean) {
        CartDisplayImpl.startSeckillCountdown(viewParams.shopId, detail.productDetail)
        detail.recommendProductList?.forEach {
            CartDisplayImpl.startSeckillCountdown(viewParams.shopId, it)
        }
    }

    /**
     * Past alpha 0.5 the bar is mostly white, so the back icon is tinted with the theme font color
     * and the black share icon is used. Below that, white versions are used.
     */
    private fun updateBackIcons(alpha: Float) {
        binding.ivProductDetailsBack.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, if (alpha > 0.5) ResourceIds.theme_font else ResourceIds.c_ffffff)
        )
        binding.ivProductShare.setImageResource(
            if (alpha > 0.5) DrawableIds.ic_store_detail_black_share else DrawableIds.ic_store_detail_white_share
        )
    }

    /**
     * Hides the timer when no seckill time remains. It observes the countdown only if one exists
     * under this shop and product key, and it does not make the timer visible itself.
     */
    private fun bindCountdown(product: ProductBean) {
        if (product.secKillRemainTimeMs <= 0) {
            ViewUtils.setViewsGone(binding.cvtTime)
            return
        }
        val cacheKey = CartDisplayImpl.getCountdownKey(viewParams.shopId, product)
        if (CountDownManager.getInstance().hasCountDown(cacheKey)) {
            CountDownManager.getInstance().getCountDown(cacheKey)
                .observe(this) { time -> binding.cvtTime.updateTime(time) }
        }
    }

    /**
     * Rebuilds the tag row from scratch on each bind. Up to three tags share one layout params
     * object with a 19 dp height and a 4 dp right margin.
     */
    private fun bindDiscountTips(product: ProductBean) {
        binding.flProductDetailDiscountTip.removeAllViews()
        val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(19f))
        layoutParams.rightMargin = DisplayUtils.dpToPx(4f)

        // Discount description tag
        val discountText = PickUpTypes.getPriceTagText(this, product)
        if (StringUtils.hasContent(discountText)) {
            // Member promotions get the VIP-styled label for the product's member level, and other
            // discounts get the plain discount tag.
            if (product.promoteType == 11 || product.promoteType == 12) {
                binding.flProductDetailDiscountTip.addView(
                    MemberBenefitLabelHelper.createVipLabelView(this, product.memberLevel, discountText, 19f, 12f, 9),
                    layoutParams
                )
            } else {
                binding.flProductDetailDiscountTip.addView(
                    tagHelper.createDiscountTagView(this, discountText),
                    layoutParams
                )
            }
        }

        // Limit desc tag
        if (product.limitNum <= 0 && StringUtils.hasContent(product.limitDesc)) {
            binding.flProductDetailDiscountTip.addView(
                tagHelper.createDiscountTagView(this, product.limitDesc),
                layoutParams
            )
        }

        // Pick-up type label as a tag
        val pickUpLabelRes = PickUpTypes.getPickUpTypeLabelRes(product.pickUpType)
        // A resource id of zero or below means this pick-up type has no label.
        if (pickUpLabelRes > 0) {
            binding.flProductDetailDiscountTip.addView(
                tagHelper.createTagView(this, getString(pickUpLabelRes)),
                layoutParams
            )
        }
    }

    /**
     * Joins the recommended product ids with commas. The trailing comma is removed before sending;
     * for example, ids 11 and 12 build "11,12," and send "11,12". The key is omitted when there
     * are no recommendations.
     */
    private fun trackBrowse(detailBean: ProductDetailBean) {
        val builder = StringBuilder()
        detailBean.recommendProductList?.forEach { productBean ->
            builder.appendProductId(productBean)
        }
        analy.trackEvent("product_browse") { paramsMap ->
            paramsMap.put("source_page", viewParams.sourcePage)
                .put("item_id", detailBean.productDetail.productId)
                .put("product_name", detailBean.productDetail.productName)
                .put("menu_name", detailBean.productDetail.menuName)
                .put("menu_id", detailBean.productDetail.menuId)
                .put("product_price", PriceFormatter.formatCentsInt(detailBean.productDetail.productPrice))
                .put("product_price_2", PriceFormatter.formatCentsInt(detailBean.productDetail.orgProductPrice))
                .put("merchant_id", viewParams.shopId)
                .put("merchant_category", viewParams.merchantCategoryName)
                .put("pickup_tab", CartDisplayImpl.getOrderTypeText())
                .put("menu_type", viewParams.sourceMenuType)
                .put("merchant_name", viewParams.shopName)
            // The builder is non-empty only if at least one id was appended, so deleting the last
            // character always removes a comma.
            if (builder.isNotEmpty()) {
                paramsMap.put("recommend_product_id", builder.deleteCharAt(builder.length - 1).toString())
            }
        }
    }

    private fun StringBuilder.appendProductId(productBean: ProductBean): StringBuilder {
        append(productBean.productId)
        return append(",")
    }

    /**
     * Returns without tracking if detail has not loaded.
     */
    private fun trackShare() {
        val detailBean = viewModel.detailLiveData.value ?: return
        val productBean = detailBean.productDetail
        analy.trackEvent("share") { paramMap ->
            paramMap.put("share_type", "菜品")
                .put("merchant_id", viewParams.shopId)
                .put("merchant_name", viewParams.shopName)
                .put("item_id", productBean.productId)
                .put("product_name", productBean.productName)
                .put("share_channels", "微信好友")
        }
    }

    /**
     * Prepares the SKU dialog with the product model and the shop and category context. The
     * controller gets the product's pick-up type and query source 4 before the dialog opens.
     */
    private fun showSkuDialog(productBean: ProductBean, controllerView: GoodsCountControllerView) {
        val params = SkuDialogViewParams(
            getScreenName(), tagHelper.createProductModel(productBean, viewParams)
        )
        .setShopName(viewParams.shopName)
        .setMerchantCategoryName(viewParams.merchantCategoryName)
        .setMerchantCategoryId(viewParams.merchantCategoryId)

        controllerView.setDeliveryAndBagQuerySource(productBean.pickUpType, 4)

        CartSkuActions.openSkuDialog(this, params, controllerView, productBean,
            Consumer<GoodsCountControllerView> {
                // After a successful SKU add, the item animates into the cart without a count, and
                // only when the cart fragment is active.
                val carFragment = findShopCarFragment()
                if (carFragment != null && carFragment.isActive) {
                    controllerView.animateAddNoCount(carFragment.shopCarImgView, binding.flShopCar)
                }
            }
        )
    }

    /**
     * Without a fragment from the manager, no cart is shown. Otherwise it gets cartListener and is
     * added under the tag that findShopCarFragment looks for.
     */
    private fun showShopCarFragment() {
        val fragment = StoreShopCarManager.getInstance().openShopCarFragment(navi) ?: return
        fragment.fragClickListener = cartListener
        supportFragmentManager.beginTransaction().replace(
            ViewIds.fl_shop_car, fragment, "store_shop_car_fragment_tag"
        ).commit()
    }

    /**
     * true highlights the detail tab: its indicator is shown, its text is bold in the theme font
     * color, and the introduction row is marked selected. false does the reverse for the recommend
     * tab.
     */
    private fun switchLabelTab(labelRecommend: Boolean) {
        ViewUtils.setViewsVisibleIf(labelRecommend, binding.vProductDetailLabel)
        ViewUtils.setViewsVisibleIf(!labelRecommend, binding.vProductRecommendLabel)
        binding.tvProductDetailLabel.setTextColor(
                ContextCompat.getColor(this, if (labelRecommend) ResourceIds.theme_font else ResourceIds.c_666666)
        )
        ViewUtils.setBoldText(labelRecommend, binding.tvProductDetailLabel)
        binding.tvProductRecommendLabel.setTextColor(
                ContextCompat.getColor(this, if (labelRecommend) ResourceIds.c_666666 else ResourceIds.theme_font)
        )
        ViewUtils.setBoldText(!labelRecommend, binding.tvProductRecommendLabel)
        setIntroductionSelected(labelRecommend)
    }

    /**
     * The English add-cart bar is used only when both the English confirm-order property and
     * AppConfig are enabled. Otherwise the cart fragment is added instead.
     */
    private fun updateAddCartContainer() {
        val isNewEn = PropertiesConfig.isNewEnglishConfirmOrderEnabled() && AppConfig.isEnabled()
        if (isNewEn) {
            ViewUtils.setViewsVisible(binding.clEnAddCartContainer)
            bindEnAddCartText()
        } else {
            ViewUtils.setViewsGone(binding.clEnAddCartContainer)
            showShopCarFragment()
        }
    }

    /**
     * Each part is appended with a trailing space, and the last character is then removed. For
     * example, a price label plus a newcomer tip gives "begin tip " and then "begin tip". The text
     * turns red only when the newcomer tip is present.
     */
    private fun bindNewcomerPriceTip(product: ProductBean) {
        val sb = SpannableStringBuilder()
        if (product.hasPriceLabel == 1) {
            sb.append(getString(StringIds.begin)).append(" ")
        }
        // The newcomer tip needs a negative estimated price and a product the pick-up helper
        // treats as a newcomer product.
        val newcomerTip = product.estimatedPrice < 0 && PickUpTypes.isNewcomerProduct(product)
        if (newcomerTip) {
            sb.append(getString(StringIds.store_product_newcomer_price_tip)).append(" ")
        }
        binding.tvProductDetailNewcomerPriceTip.setTextColor(
            ContextCompat.getColor(this, if (newcomerTip) ResourceIds.c_f73b3b else ResourceIds.c_cccccc)
        )
        // When neither part applies, the old text is left unchanged but the view is hidden on the
        // next line.
        if (sb.isNotEmpty()) {
            binding.tvProductDetailNewcomerPriceTip.text = sb.delete(sb.length - 1, sb.length)
        }
        ViewUtils.setViewsVisibleIf(sb.isNotEmpty(), binding.tvProductDetailNewcomerPriceTip)
    }

    /**
     * Shows the add-cart amount for a quantity of 1 at the current product price. It returns
     * without change before detail has loaded.
     */
    private fun bindEnAddCartText() {
        val detail = viewModel.detailLiveData.value ?: return
        binding.tvEnAddCart.text = getString(
            StringIds.en_product_detail_add_cart_amount, 1,
            PriceFormatter.concatPriceTextInt(detail.currency, detail.productDetail.productPrice)
        )
    }

    /**
     * Flips the first introduction row whose flag equals selected, so selected true leaves
     * isSelRecommendLabel false. Only that row is refreshed, and rows already in the wanted state
     * are skipped.
     */
    private fun setIntroductionSelected(selected: Boolean) {
        adapter.data.forEachIndexed { index, item ->
            if (item is ProductIntroductionBinderModel) {
                if (selected == item.isSelRecommendLabel) {
                    item.isSelRecommendLabel = !selected
                    adapter.notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Moves the header through the custom app-bar behavior to the behavior's negative threshold
     * before the list scrolls back to its first row. With another behavior only the list scrolls.
     */
    private fun scrollToTop() {
        var behavior = (binding.ablProductDetail.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
        if (behavior is ProductDetailAppbarBehavior) {
            behavior.setHeaderOffset(binding.clProductDetail, binding.ablProductDetail, -behavior.threshold)
        }
        binding.rvProductDetails.scrollToPosition(0)
    }

    /**
     * Collapses the app bar without animation and puts the first label title row at the top of the
     * list. Nothing happens when the list has no label title.
     */
    private fun scrollToRecommendLabel() {
        adapter.data.forEachIndexed { index, item ->
            if (item is ProductLabelTitleBinderModel) {
                binding.ablProductDetail.setExpanded(false, false)
                val layoutManager = binding.rvProductDetails.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(index, 0)
                return
            }
        }
    }
}
