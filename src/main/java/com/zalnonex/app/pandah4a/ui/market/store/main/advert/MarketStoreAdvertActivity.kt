/*
 * Shows a paged list of one store's advertised goods under a collapsing header image, with a title
 * bar that fades in as the app bar collapses and a shop cart fragment docked at the bottom.
 * bindData asks the view model for the first page and observes goodsLiveData; the view model's
 * pageNo decides whether an emission replaces the header and list or appends a page. Quantity
 * changes from list items pass through sizeChangeListener to CartSkuActions, and completed adds
 * animate toward the cart fragment's image. The cart fragment's commit click goes through a login
 * check before checkout, and a login status event reloads both the list and the cart.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.advert

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.databinding.LayoutCommonEmptyBinding
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.adapter.StoreAdvertGoodsAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.advert.entity.MarketStoreAdvertViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import addrecommend.StoreProductFooterHelper
import appres.R
import baseres.R as BaseR
import app.cart.actions.CartSkuActions
import app.renbebex.ProductSaleInterceptorFactory
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.order.dialog.OrderCheckoutManager
import app.provider.ComponentLocator
import app.shortcut.StoreCartManager
import app.store.detail.StoreNavigation
import app.util3.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import spm.SpmUtils
import kotlin.math.abs
import login.LoginHelper

/**
 * Registered with ARouter under PATH, so other screens open it by that path string.
 */
@Route(path = MarketStoreAdvertActivity.PATH, extras = 1)
class MarketStoreAdvertActivity : BaseAnalyticsActivity<MarketStoreAdvertViewParams, MarketStoreAdvertViewModel>() {
    /**
     * Built on first use; creating goodsAdapter is what first reads it.
     */
    private val chainFactoryLazy = lazy { ProductSaleInterceptorFactory(this, false) }
    private val chainFactory: ProductSaleInterceptorFactory by chainFactoryLazy

    /**
     * Lazy so that sizeChangeListener, declared further down, is already initialized when
     * initAdapter first touches the adapter; an eager initializer here would run before that field
     * is set.
     */
    private val goodsAdapterLazy = lazy { StoreAdvertGoodsAdapter(sizeChangeListener, chainFactory, viewParams) }
    private val goodsAdapter: StoreAdvertGoodsAdapter by goodsAdapterLazy

    override fun createContentView(): View {
        return binding.root
    }

    override fun getViewCode(): Int =
        20207

    /**
     * Picks one of two fixed screen names from viewParams.isShowTopSales; openSkuDialog passes the
     * result to the SKU dialog.
     */
    override fun getScreenName(): String =
            if (viewParams.isShowTopSales)
                "\u8d85\u5e02\u81ea\u5b9a\u4e49\u70ed\u9500\u9875"
            else "\u8d85\u5e02\u81ea\u5b9a\u4e49\u9875"

    protected override fun getViewModelClass(): Class<MarketStoreAdvertViewModel> =
        MarketStoreAdvertViewModel::class.java

    /**
     * One observer handles both refresh and load-more results, so the request is fired first and
     * the loading box is hidden by whichever emission arrives.
     */
    override fun bindData(argsBundle: Bundle) {
        viewModel.refreshGoods()

        msgBox.showLoading()

        val goodsLiveData = viewModel.goodsLiveData
        goodsLiveData.observe(this, {
            msgBox.hideLoading()
            ViewUtils.setViewsVisible(binding.clStoreAdvertContainer)
            // pageNo is read from the view model when the emission arrives; 1 means a refresh
            // result, any other value means a load-more page.
            if (viewModel.pageNo == 1) {
                // A null first page hides the header and marks the list as having no more data,
                // which stops further load-more calls.
                if (null == it) {
                    ViewUtils.setViewsGone(binding.clStoreAdvertHeader)
                    binding.srlStoreAdvert.finishRefreshWithNoMoreData()
                } else {
                    // sceneType 1 switches the adapter into its top-sale presentation; any other
                    // value turns it off.
                    goodsAdapter.setShowTopSale(it.sceneType == 1)

                    // The header is shown only when the scene has a primary image; a failed load
                    // below hides it as well.
                    if (isNullOrEmpty(it.scenePrimaryImg)) {
                        ViewUtils.setViewsGone(binding.clStoreAdvertHeader)
                    } else {
                        ViewUtils.setViewsVisible(binding.clStoreAdvertHeader)
                        val component = ComponentLocator.getInstance().forActivity(this)

                        // Loaded into a CustomTarget rather than straight into the ImageView so
                        // the size ratio can be set before the drawable is shown.
                        component.load(it.scenePrimaryImg)
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(
                                            resource: Drawable,
                                            transition: Transition<in Drawable>?,
                                    ) = binding.ivAdvert.let { imageView ->
                                        // keep the header image at the loaded picture's aspect ratio
                                        (imageView.layoutParams as? ConstraintLayout.LayoutParams)
                                                ?.run {
                                                    // For a 750 by 300 picture this sets "750:300", and
                                                    // ConstraintLayout derives the header's height from
                                                    // its width with that ratio.
                                                    dimensionRatio = "${resource.intrinsicWidth}:${resource.intrinsicHeight}"
                                                    imageView.layoutParams = this
                                                }
                                        imageView.setImageDrawable(resource)
                                    }

                                    override fun onLoadCleared(drawable: Drawable?) { }

                                    override fun onLoadFailed(drawable: Drawable?) {
                                        ViewUtils.setViewsGone(binding.clStoreAdvertHeader)
                                    }
                                })

                    }

                    // A refresh replaces the whole list with the first page's products.
                    goodsAdapter.setNewInstance(it.productList)
                }
            } else {
                // A null or empty page ends paging; otherwise the footer is reset so the next
                // load-more can start.
                if (CollectionUtils.isEmpty(it?.productList)) {
                    binding.srlStoreAdvert.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlStoreAdvert.finishLoadMore()
                }
                // A null page appends an empty list, which leaves the adapter's contents
                // unchanged.
                goodsAdapter.addData(it?.productList ?: arrayListOf())
            }
            // Runs after every branch, so the refresh indicator stops for load-more results too.
            binding.srlStoreAdvert.finishRefresh()
        })
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Assigning the adapter here triggers its lazy creation.
        binding.rvGoodsList.apply { adapter = goodsAdapter }

        val emptyLayoutBinding = LayoutCommonEmptyBinding.inflate(layoutInflater)
        goodsAdapter.setEmptyView(emptyLayoutBinding.root)

        // Item clicks only record analytics and open product detail; cart changes come through
        // sizeChangeListener.
        goodsAdapter.setOnItemClickListener { _, view, position ->
            val product = goodsAdapter.getItem(position)
            trackProductItemClick(view, product, position)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivTitleBack)

        // Example: totalScrollRange 300 and verticalOffset -150 give offset 150 and alpha 0.5, so
        // the title background gets alpha 127 and the title text is half visible. A range of 0
        // takes the first branch and gives 1.0, so the division never runs with a zero divisor.
        binding.ablStoreAdvert.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val offset = abs(verticalOffset)
            val alpha = if (offset >= binding.ablStoreAdvert.totalScrollRange) {
                1.0f
            } else {
                offset / binding.ablStoreAdvert.totalScrollRange.toFloat()
            }
            // mutate gives this drawable its own state, so setting its alpha does not change other
            // drawables loaded from the same color resource.
            ContextCompat.getDrawable(this, R.color.c_ffffff)?.apply {
                mutate().alpha = (alpha * 255).toInt()
                binding.tlStoreAdvertTitle.background = this
            }
            binding.tvTitleCenter.alpha = alpha
            // The white back icon is used only while fully expanded over the header image; any
            // scroll switches to the black icon.
            binding.ivTitleBack.setImageResource(if (offset > 0) BaseR.drawable.m_base_btn_back_black else BaseR.drawable.m_base_btn_back_white)
        })

        binding.srlStoreAdvert.setOnRefreshListener { viewModel.refreshGoods() }
        binding.srlStoreAdvert.setOnLoadMoreListener { viewModel.loadNextPage() }

        // Only the arrival of a value matters here; the Int carried by the event is ignored.
        val liveData = LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Int::class.java)

        liveData.observe(this, { finishRefreshAndRefreshCart() })
    }

    /**
     * autoRefresh goes through the refresh listener set in initListener, so the list reloads from
     * page one while the cart is reloaded for this shop.
     */
    private fun finishRefreshAndRefreshCart() {
        binding.srlStoreAdvert.autoRefresh()
        StoreCartManager.getInstance().refreshCart(viewParams.storeDetailInfoBean.shopId)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Only result code 2019 is handled, by expanding the cart fragment's content if the
        // fragment exists.
        if (resultModel.resultCode == 2019) {
            val shopCarFragment = getShopCarFragment()
            shopCarFragment?.openContentView()
        }
    }

    override fun initView(argsBundle: Bundle) {
        addShopCarFragment()
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        // Top padding equal to the status bar height keeps the title bar's content below the
        // status bar.
        binding.tlStoreAdvertTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        binding.tvTitleCenter.text = viewParams.adTitle
    }

    /**
     * The click is reported to the tracking SDK before dispatch; only the back button is acted on.
     */
    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(MarketStoreAdvertActivity::class.java, view)
        if (view?.id == R.id.iv_title_back) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun trackProductItemClick(view: View, product: ProductBean, position: Int) {
        // Without store info the click is dropped entirely: no SPM record, no navigation and no
        // analytics event.
        val storeDetailInfoBean = viewParams.storeDetailInfoBean ?: return
        SpmUtils.recordClick(page, view)
        StoreNavigation.navigateToProductDetail(this, storeDetailInfoBean, product)

        // The click event is tagged with merchant id, merchant name and the item's list position.
        StoreProductFooterHelper().sendProductClickEvent(analy, product) { map ->
            map.put("merchant_id", storeDetailInfoBean.shopId)
                .put("merchant_name", storeDetailInfoBean.shopName)
                .put("location", position)
        }

    }

    private fun getShopCarFragment(): StoreShopCarFragment? {
        // The tag must match the one used in addShopCarFragment, or the cart lookups here return
        // null.
        return supportFragmentManager.findFragmentByTag("shop_cart_fragment_tag")
                as? StoreShopCarFragment
    }

    private fun addShopCarFragment() {
        // Skips adding when a fragment with the tag already exists, such as one restored by the
        // fragment manager.
        if (null == getShopCarFragment()) {
            // When the manager returns no fragment, the screen runs without a cart.
            val fragment = StoreShopCarManager.getInstance().openShopCarFragment(navi)
                    ?: return
            // Routes the cart's commit click to checkLoginThenAddToCart.
            fragment.fragClickListener = fragClickListener
            // commitAllowingStateLoss lets the add go through even if the activity state has
            // already been saved.
            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_store_shop_bag, fragment, "shop_cart_fragment_tag")
                    .show(fragment)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * One listener shared by every list item; bulk add opens the SKU dialog only when the
     * controller's goods is a ProductBean.
     */
    private val sizeChangeListener =
        object : GoodsCountControllerView.OnCountChangedListener {
            override fun onIncrease(controllerView: GoodsCountControllerView) {
                updateCount(controllerView, true)
            }

            override fun onBulkAdd(controllerView: GoodsCountControllerView) {
                (controllerView.goods as? ProductBean)?.let {
                    openSkuDialog(controllerView, it)
                }
            }

            override fun onDecrease(controllerView: GoodsCountControllerView) {
                updateCount(controllerView, false)
            }
        }


    /**
     * Goods that are not a ProductBean are ignored. normalD is the parameter model's count minus
     * the controller's current count: a model count of 3 with current count 2 gives 1. The reduce
     * path passes its absolute value, so 1 minus 2 sends 1. On add, StoreNavigation.addToCart runs
     * before the bag update, and the cart animation runs in the completion callback.
     */
    private fun updateCount(controllerView: GoodsCountControllerView, isAdd: Boolean) {
        val productBean = controllerView.goods as? ProductBean ?: return
        val normalD = controllerView.goodsParamsModel.getCount() - controllerView.currentCount
        if (isAdd) {
            StoreNavigation.addToCart(this, productBean, viewParams.storeDetailInfoBean, SpmUtils.getViewSpm(controllerView))

            CartSkuActions.addItemToBag(
                    viewParams.storeDetailInfoBean.shopId,
                    CardListItem4RequestModel().apply { productId = productBean.productId },
                    controllerView,
                    normalD
            ) { animateToShopCar(controllerView) }
        } else {
            CartSkuActions.reduceItemFromBag(
                    viewParams.storeDetailInfoBean.shopId,
                    CardListItem4RequestModel().apply { productId = productBean.productId },
                    controllerView,
                    abs(normalD)
            )
        }
    }

    /**
     * The fly-to-cart animation targets the cart fragment's image inside binding.root and is
     * skipped when no cart fragment is attached.
     */
    private fun animateToShopCar(view: GoodsCountControllerView) {
        val shopCarFragment = getShopCarFragment()
        if (shopCarFragment != null) {
            view.animateAddSimple(shopCarFragment.shopCarImgView, binding.root)
        }
    }


    /**
     * The dialog is labelled with this screen's name and the store's name and category; a
     * successful add from it runs the same cart animation.
     */
    private fun openSkuDialog(view: GoodsCountControllerView, product: ProductBean) {
        val skuViewParams = SkuDialogViewParams(
                screenName,
                product
        ).setShopName(viewParams.storeDetailInfoBean.shopName)
                .setMerchantCategoryName(viewParams.storeDetailInfoBean.merchantCategoryName)
                .setMerchantCategoryId(viewParams.storeDetailInfoBean.merchantCategoryId)

        CartSkuActions.openSkuDialog(
                this,
                skuViewParams,
                view,
                product
        ) { animateToShopCar(view) }
    }

    private val fragClickListener =
        object : StoreShopCarFragment.FragClickListener {
            override fun onCommitClick(callback: Consumer<String>) {
                checkLoginThenAddToCart(callback)
            }
        }

    /**
     * When logged in, the order is submitted with the fragment's callback; otherwise the user gets
     * a toast and the login screen, and the callback is not invoked.
     */
    private fun checkLoginThenAddToCart(completeCallback: Consumer<String>) {
        if (LoginManager.getInstance().isLoggedIn) {
            OrderCheckoutManager.getInstance().submitOrderWithOptions(this, completeCallback, true)
        } else {
            msgBox.showToast(R.string.un_login_tip)
            LoginHelper.navigateToLogin(this)
        }
    }

    companion object {
        const val PATH = "/app/ui/market/store/main/advert/MarketStoreAdvertActivity"
    }
}
