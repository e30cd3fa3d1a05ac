/*
 * Shows a shop's product ranking list in a collapsing header above a RecyclerView, with a sales or
 * repurchase title chosen by rankingType. bindData shows a skeleton, sets up the cart area and
 * asks the view model to load. The observed result replaces the skeleton with product rows and
 * turns on the empty view. Scrolling the app bar drives a single listener that fades in the
 * toolbar, swaps the back icon and switches the status bar icon mode. Row count buttons add or
 * remove cart items through CartSkuActions, and a successful add animates toward the cart fragment
 * unless the inline cart bag is used instead.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.rank

import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CardListItem4RequestModel
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.model.ProductModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.rank.adapter.StoreProductRankAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.rank.entity.StoreProductRankViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDialogViewParams
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import addrecommend.StoreProductFooterHelper
import app.advert.AppStartupHelper
import app.cart.actions.CartSkuActions
import app.config2.PropertiesConfig
import app.flags.LoginManager
import app.flags.SearchTracker
import app.order.dialog.OrderCheckoutManager
import app.util3.StatusBarUtil
import login.LoginHelper
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen
import location.LocationCache.AppConfig
import kotlin.math.abs
import kotlin.math.min
import com.zalnonex.app.pandah4a.ui.sale.store.rank.holder as binding

/**
 * [StoreProductRankActivity] 商品榜单页（销量榜单 / 复购榜单）
 */
@Route(path = StoreProductRankActivity.PATH, extras = 1)
class StoreProductRankActivity :
    BaseAnalyticsActivity<StoreProductRankViewParams, StoreProductRankViewModel>() {
    // region properties
    private var skeleton: SkeletonScreen? = null
    /**
     * Created once in setupShopCar and left null when hideShopCar is true, so every use goes
     * through a null-safe call.
     */
    private var shopCarFragment: StoreShopCarFragment? = null
    /**
     * Set in setupShopCar from the language and a config flag. True means the inline cart bag
     * replaces the cart fragment, and the fly-to-cart animation is skipped.
     */
    private var hideShopCar = false
    private val cartController by lazy { StoreProductFooterHelper() }
    /**
     * Lazy so that countListener, declared below, is already initialised when the adapter is first
     * built. An eager initialiser would run first and pass null.
     */
    private val adapter by lazy { StoreProductRankAdapter(this, countListener) }
    /**
     * Stacks a white and a black back icon, which offsetListener cross-fades by alpha. mutate()
     * gives each layer its own state, so changing alpha does not alter other users of the same
     * drawable resources.
     */
    private val toolbarDrawable: LayerDrawable by lazy {
        LayerDrawable(
            arrayOf(
                ContextCompat.getDrawable(this, R.drawable.m_base_btn_back_white)?.mutate(),
                ContextCompat.getDrawable(this, R.drawable.m_base_btn_back_black)?.mutate()
            )
        )
    }

    /**
     * Routes the row count buttons: plus and minus change the cart quantity, and bulk add opens
     * the SKU picker.
     */
    private val countListener =
        object : GoodsCountControllerView.OnCountChangedListener {
            override fun onIncrease(goodsCountControllerView: GoodsCountControllerView) {
                changeGoodsCount(goodsCountControllerView, true)
            }

            override fun onDecrease(goodsCountControllerView: GoodsCountControllerView) {
                changeGoodsCount(goodsCountControllerView, false)
            }

            override fun onBulkAdd(goodsCountControllerView: GoodsCountControllerView) {
                openSkuDialog(goodsCountControllerView)
            }
        }

    /**
     * Maps the app bar collapse to toolbar styling. The offset runs from 0 when expanded down to
     * -totalScrollRange, so scale runs from 0 to 1. With a range of 200 and an offset of -100,
     * scale is 0.5: the centre title is half opaque and each back icon layer gets alpha 127.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        binding.ivTop.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Moves the top image up together with the collapse; min keeps the margin from ever
            // going positive.
            topMargin = min(0, offset)
        }
        val offsetAbs = abs(offset)
        val scale: Float = offsetAbs / binding.ablTitle.totalScrollRange.toFloat()
        toolbarExt?.getCenterView<TextView>()?.alpha = scale
        // Blends the toolbar background from transparent to white by scale. evaluate returns a
        // boxed value, so the when applies it only when it is an Int.
        ArgbEvaluatorCompat.getInstance().evaluate(
            scale,
            ContextCompat.getColor(this, R.color.c_00000000),
            ContextCompat.getColor(this, R.color.c_ffffff)
        ).apply {
            when (this) {
                is Int -> toolbarExt?.setBackgroundColor(this)
            }
        }
        // The black icon fades in as the white one fades out, so the layer alphas always add up to
        // about 255 while the toolbar turns white.
        toolbarDrawable.getDrawable(1).alpha = (255f * scale).toInt()
        toolbarDrawable.getDrawable(0).alpha = ((1f - scale) * 255f).toInt()
        toolbarExt?.getLeftView<ImageButton>()?.setImageDrawable(toolbarDrawable)
        // Icons switch only once scale passes halfway; at exactly 0.5 they keep the initial false
        // mode set in showTitleBar.
        StatusBarUtil.setActivityLightStatusBarIcons(this, scale > 0.5f)
        // When the bar is fully collapsed the list gets a plain square background. At any partial
        // offset the rounded-top drawable is used.
        if (scale == 1f) {
            binding.rvContent.setBackgroundColor(ContextCompat.getColor(this, R.color.c_f7f7f7))
        } else {
            binding.rvContent.setBackgroundResource(R.drawable.bg_rect_f7f7f7_radius_top_12)
        }
    }

    // endregion

    // region init
    override fun getViewCode(): Int {
        return 20091
    }

    override fun getViewModelClass(): Class<StoreProductRankViewModel> {
        return StoreProductRankViewModel::class.java
    }

    /**
     * rankingType 1 is the sales ranking, and any other value is treated as repurchase, the same
     * split that showTitleBar uses.
     */
    override fun getScreenName(): String {
        return if (viewParams.rankingType == 1) {
            "销量榜单页"
        } else {
            "复购榜单页"
        }
    }

    /**
     * The empty view is attached now but disabled, so the still-empty list during loading does not
     * show the empty message. renderData enables it.
     */
    override fun initAdapter(argsBundle: Bundle) {
        val emptyView = createEmptyView()
        adapter.setEmptyView(emptyView)
        adapter.setUseEmpty(false)
        binding.rvContent.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        binding.ablTitle.addOnOffsetChangedListener(offsetListener)
        // The click position indexes the adapter data directly in onProductClick.
        adapter.setOnItemClickListener { _, _, position -> onProductClick(position) }
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.tvTopTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Places the large title below the status bar plus a 44dp toolbar area.
            topMargin = StatusBarUtil.getStatusBarHeight(this@StoreProductRankActivity) + DisplayUtils.dpToPx(44f)
        }
        // English layouts use a larger title and skip the 12dp gap above the first row that other
        // languages get.
        if (AppConfig.isEnglish()) {
            binding.tvTopTitle.textSize = 25F
        } else {
            binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 首个商品与顶部留出间距
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = DisplayUtils.dpToPx(12f)
                    }
                }
            })
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    /**
     * Starts with a transparent toolbar and a hidden centre title so the header shows through;
     * offsetListener fades both in later. The status bar icon mode starts at false, the same value
     * offsetListener uses while scale is at most 0.5.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultActivityStatusBar(this)
        StatusBarUtil.setActivityLightStatusBarIcons(this, false)

        val titleResId = if (viewParams.rankingType == 1) {
            R.string.store_product_rank_list_title_sales
        } else {
            R.string.store_product_rank_list_title_repurchase
        }
        toolbarExt?.getCenterView<TextView>()?.setText(titleResId)
        toolbarExt?.getCenterView<TextView>()?.alpha = 0f
        toolbarExt?.setBackgroundResource(R.color.c_00000000)
        setTopTitle(titleResId)
    }

    /**
     * The skeleton is shown before loading so it covers the list until renderData releases it.
     * LiveData replays its latest value to a new observer, so a result set before observe is still
     * rendered.
     */
    override fun bindData(argsBundle: Bundle) {
        showSkeleton()
        setupShopCar()
        viewModel.loadRank()
        viewModel.rankLiveData.observe(this) { rankDataBean ->
            renderData(rankDataBean)
        }
    }

    // endregion

    // region func
    private fun showSkeleton() {
        // Builds the placeholder over rvContent with a row layout that matches the language;
        // releaseSkeleton hides it.
        skeleton = AppStartupHelper.createListDividerBuilder(
            binding.rvContent,
            adapter,
            if (AppConfig.isEnglish()) {
                R.layout.item_layout_store_detail_english_middle_skeleton
            } else {
                R.layout.item_layout_store_detail_middle_skeleton
            }
        )
    }

    private fun setupShopCar() {
        // Only English with the new confirm-order flag uses the inline bag. That path adds the
        // list footer at once, while the fragment path adds it when the cart becomes non-empty.
        hideShopCar = AppConfig.isEnglish() && PropertiesConfig.isNewEnglishConfirmOrderEnabled()
        if (hideShopCar) {
            binding.clSimpleShopBag.visibility = View.VISIBLE
            binding.clSimpleShopBag.showMenu = false
            binding.clSimpleShopBag.baseView = this
            binding.clSimpleShopBag.observeCart(this, viewParams.shopId) { SearchTracker.getCurrentPage() }
            adapter.setFooterView(cartController.createFooterView(this))
        } else {
            // The null check keeps the fragment from being opened and added twice if this runs
            // again.
            if (shopCarFragment == null) {
                shopCarFragment = StoreShopCarManager.getInstance().openShopCarFragment(navi)
                shopCarFragment?.fragClickListener = (object : StoreShopCarFragment.FragClickListener {
                    override fun onMemberCombineStatusChanged(haveMemberProduct: Boolean) {
                        // Resizes the list footer so the last rows are not covered when the cart
                        // shows member products.
                        cartController.updateFooterHeight(adapter, haveMemberProduct)
                    }

                    override fun onEmptyStateChanged(emptyCart: Boolean) {
                        // Adds the footer only the first time the cart is reported non-empty, and
                        // hasFooterLayout prevents duplicates. This listener never removes it.
                        if (!adapter.hasFooterLayout() && !emptyCart) {
                            adapter.setFooterView(cartController.createFooterView(this@StoreProductRankActivity))
                        }
                    }

                    override fun onCommitClick(callback: Consumer<String>) {
                        // A logged-in user gets a report of the click and an order submission with
                        // the fragment's callback. Anyone else gets a message and is sent to
                        // login, and the callback is not passed on.
                        if (LoginManager.getInstance().isLoggedIn) {
                            SpmUtils.report(this@StoreProductRankActivity.page, SpmParams(screenName))
                            OrderCheckoutManager.getInstance().submitOrderDefault(this@StoreProductRankActivity, callback)
                            return
                        }
                        msgBox.showMessageRes(R.string.un_login_tip)
                        LoginHelper.navigateToLogin(this@StoreProductRankActivity)
                    }
                })
                // commitAllowingStateLoss lets the add go through even after the activity state
                // was saved, at the cost of the change being lost on restore.
                shopCarFragment?.let { shopCarFragment ->
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fl_shop_car, shopCarFragment)
                        .show(shopCarFragment)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun releaseSkeleton() {
        // Hiding and nulling makes a repeat call harmless.
        skeleton?.hide()
        skeleton = null
    }

    private fun renderData(data: StoreProductRankDataBean) {
        releaseSkeleton()
        // The ranking text comes from the response, so the header tip stays unchanged until data
        // arrives.
        setTopTip(data.rankingContent)
        // Enabled only now, so an empty or null result shows the empty message instead of a blank
        // list.
        adapter.setUseEmpty(true)
        // Each product bean is wrapped in a ProductModel and then in a StoreProductShowModel
        // tagged with the shop id. A null list stays null and is passed to setList as is.
        val productList = data.list?.map {
            val productModel = ProductModel(it, viewParams.shopId)
            StoreProductShowModel(productModel, "", "", 0).apply {
                shopId = viewParams.shopId
            }
        }
        adapter.setList(productList)

        // Reports one browse event per loaded result with the list type, shop and product count.
        analy.reportSegment("dish_list_page_browse") {
            it.put("list_type", viewParams.rankingType)
                .put("merchant_id", viewParams.shopId)
                .put("product_num", CollectionUtils.size(data.list))
        }
    }

    // endregion

    // region util
    private fun setTopTitle(titleResId: Int) {
        val title = getString(titleResId)
        binding.tvTopTitle.setText(titleResId)

        // The gradient spans exactly the measured title width, and CLAMP holds the end colour past
        // that width.
        binding.tvTopTitle.paint.shader = LinearGradient(
            0f, 0f, binding.tvTopTitle.paint.measureText(title), 0f,
            ContextCompat.getColor(activityCtx, R.color.c_ffffff),
            ContextCompat.getColor(activityCtx, R.color.c_ffe1d6),
            Shader.TileMode.CLAMP
        )
    }

    private fun setTopTip(content: String?) {
        // A null tip leaves the previous text and shader untouched.
        content?.let {
            binding.tvTopTip.text = it
            binding.tvTopTip.paint.shader = LinearGradient(
                0f, 0f, binding.tvTopTip.paint.measureText(it), 0f,
                ContextCompat.getColor(activityCtx, R.color.c_ffffff),
                ContextCompat.getColor(activityCtx, R.color.c_fffbfa),
                Shader.TileMode.CLAMP
            )
        }
    }

    private fun createEmptyView(): View {
        // Inflated without a parent; its background is cleared to transparent so the list
        // background shows behind it.
        val emptyView = layoutInflater.inflate(R.layout.layout_order_list_empty, null)
        emptyView.setBackgroundColor(ContextCompat.getColor(this, R.color.c_00000000))
        emptyView.findViewById<TextView>(R.id.tv_order_empty)
            .setText(R.string.store_product_rank_list_empty)
        return emptyView
    }

    /**
     * Only StoreProductShowModel rows with a product bean open the detail page. Other rows, or a
     * null bean, do nothing, and no click is reported for them.
     */
    private fun onProductClick(position: Int) {
        val item = adapter.data[position]
        if (item is StoreProductShowModel) {
            val product = item.productBean ?: return
            navi.navigate(
                "/app/ui/sale/store/productdetail/ProductDetailActivity",
                ProductDetailsViewParams
                    .Builder(viewParams.shopId, product.productId)
                    .setMerchantCategoryName(viewParams.merchantCategoryName)
                    .setSourcePage(screenName)
                    .setShopName(viewParams.shopName)
                    .builder().apply {
                        // merchantCategoryId and deliveryType are set on the params object
                        // returned by builder(), not through the builder.
                        merchantCategoryId = viewParams.merchantCategoryId
                        deliveryType = product.pickUpType
                    })

            SpmUtils.report(page, SpmParams(screenName).setPosition(position))
            cartController.sendProductClickEvent(analy, product)
        }
    }

    private fun openSkuDialog(countControllerView: GoodsCountControllerView) {
        // Reads goods directly from the view, while changeGoodsCount reads it from
        // goodsParamsModel.
        val goods = countControllerView.goods
        if (goods is StoreProductShowModel) {
            val product = goods.productBean ?: return
            // The fly-to-cart animation runs as the success callback; the two trailing arguments
            // are null.
            CartSkuActions.openSkuDialog(
                this,
                SkuDialogViewParams(
                    screenName,
                    ProductModel(product, viewParams.shopId)
                )
                    .setMerchantCategoryName(viewParams.merchantCategoryName)
                    .setMerchantCategoryId(viewParams.merchantCategoryId)
                    .setShopName(viewParams.shopName),
                countControllerView,
                product,
                { flyToShopCar(countControllerView) },
                null,
                null)
        }
    }

    private fun changeGoodsCount(countControllerView: GoodsCountControllerView, isIncrease: Boolean) {
        val goods = countControllerView.goodsParamsModel.goods
        if (goods is StoreProductShowModel) {
            val product = goods.productBean ?: return
            // diff is goodsParamsModel.count minus currentCount. With count 3 and currentCount 2,
            // an increase sends 1. With count 1 and currentCount 2, diff is -1 and the decrease
            // sends abs(diff), which is 1.
            val diff = countControllerView.goodsParamsModel.count - countControllerView.currentCount
            if (isIncrease) {
                CartSkuActions.addItemToBag(
                    viewParams.shopId,
                    CardListItem4RequestModel(product.productId, product.secKillFlag),
                    countControllerView,
                    diff
                ) {
                    flyToShopCar(countControllerView)
                }
                // Tracked right after the add call is issued, not inside its completion callback.
                trackAddToCart(product)
            } else {
                // Only the reduce request also carries productCombineType.
                CartSkuActions.reduceItemFromBag(
                    viewParams.shopId,
                    CardListItem4RequestModel(product.productId, product.secKillFlag)
                        .also { it.productCombineType = product.productCombineType },
                    countControllerView,
                    abs(diff)
                )
            }
        }
    }

    private fun flyToShopCar(countControllerView: GoodsCountControllerView) {
        // No animation runs when the activity is inactive or when the inline cart bag is used,
        // because that path has no fragment image to fly to.
        if (!isActive || hideShopCar) {
            return
        }
        // The fragment must also be active: its shopCarImgView is the target and flShopCar the
        // container for the animation.
        shopCarFragment?.takeIf { it.isActive }?.apply {
            countControllerView.animateAddNoCount(shopCarImgView, this@StoreProductRankActivity.binding.flShopCar)
        }
    }

    private fun trackAddToCart(product: ProductBean) {
        // Sends the add-to-cart event with this screen's category name and id.
        CartSkuActions.addToCart(
            AddCartEventParams(
                this,
                product,
                viewParams.merchantCategoryName,
                viewParams.merchantCategoryId
            )
        )
    }
    // endregion

    companion object {
        const val PATH = "/app/ui/sale/store/rank/StoreProductRankActivity"
    }
}
