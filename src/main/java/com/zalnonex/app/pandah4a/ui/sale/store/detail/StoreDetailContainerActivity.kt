/*
 * Picks which store page to show, using the view params, the store type and the fresh platform
 * info, and then either puts a fragment into the container or starts a separate fresh page.
 * bindData is the entry point. If isSupermarket is 0, the regular store fragment is shown. If
 * there is no store id, platform info is resolved, and the result either opens the fresh page or
 * backs out. Otherwise the store type is fetched, and a shopType of 1 goes through a platform
 * check. Analytics, back presses and activity results are handed to the hosted fragments, and
 * destruction clears the cart and checkout state for the store.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail

import app.advert.AppStartupHelper
import analytics.event.PageEventEmitter
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.back.BackPressListener
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseFrontOfPaymentActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.fresh.main.entity.BeldeNiaViewParams
import com.zalnonex.app.pandah4a.ui.market.store.main.container.entity.MarketStoreDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import app.qualalix.AppPreferences
import location.LocationCache
import app.order.dialog.OrderCheckoutManager
import app.popup.reissue.ReissueRedManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.StoreCartManager
import app.tracker.PageInfo
import app.util3.StatusBarUtil

@Route(path = StoreDetailContainerActivity.PATH, extras = 1)
class StoreDetailContainerActivity :
    BaseFrontOfPaymentActivity<StoreDetailViewParams, StoreDetailContainerViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/StoreDetailContainerActivity"
    }

    /**
     * Records whether location permission was already granted when the activity was set up.
     * onResume uses it to request location only once, after permission is granted later.
     */
    private var isTrackingEnabled = false
    /**
     * Backs isTakeoutStore. It only ever goes from false to true.
     */
    private var cartNavigated = false

    override fun getContentViewResId(): Int {
        return R.layout.activity_store_main
    }

    override fun getViewCode(): Int {
        return 20078
    }

    override fun getViewModelClass(): Class<StoreDetailContainerViewModel> {
        return StoreDetailContainerViewModel::class.java
    }

    override fun initVariable(argsBundle: Bundle) {
        isTrackingEnabled = AppStartupHelper.hasLocationPermission(this)
    }

    override fun getScreenName(): String {
        return "店铺容器页面"
    }

    override fun isNeedTrackView(): Boolean {
        return false
    }

    /**
     * Because super is not called, the base class's saving of state into outState does not run
     * here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // 取消 Activity 保持
    }

    override fun initView(argsBundle: Bundle) {
        window.setBackgroundDrawableResource(R.color.c_f7f7f7)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
    }

    /**
     * The market fragment is chosen only when shopType is 1 and supportSupermarket is 1. For
     * example, (1, 1) gives the market page, while (1, 0) or (0) gives the regular store page.
     * Callers that pass only shopType therefore always get the regular page.
     */
    private fun navigateToStoreDetail(
        shopType: Int,
        supportSupermarket: Int? = 0
    ) {
        val fragment: Fragment? = if (shopType == 1 &&
            supportSupermarket == 1
        ) {
            val params = MarketStoreDetailsViewParams(viewParams).apply {
                // A deliveryType of 0 becomes 1 on the market params. Any other value, for example
                // 2, is kept.
                deliveryType = if (viewParams.deliveryType != 0) {
                    viewParams.deliveryType
                } else {
                    1
                }
            }
            navi.createFragmentWithParams(
                "/app/ui/market/store/main/container/MarketStoreDetailsFragment",
                params
            )
        } else {
            msgBox.dismiss()
            // Set only on the regular store branch, so isTakeoutStore stays false while the
            // market page is shown.
            cartNavigated = true

            // These two calls run before the regular store fragment is created, so it starts with
            // a fresh session and with collecting turned on.
            ReissueRedManager.getInstance().nextSession()
            StoreShopCarManager.getInstance().setCollectEnabled(true)

            val poiPageToOpen = if (LocationCache.AppConfig.isEnglish()) {
                "/app/ui/sale/store/detail/revision/english/StoreDetailEnglishFragment"
            } else {
                "/app/ui/sale/store/detail/revision/StoreDetailRevisionFragment"
            }
            // params refers to the same object as viewParams, so changing deliveryType from 0 to 1
            // also changes the params handed to the fragment.
            val params = viewParams
            if (params.deliveryType == 0) {
                params.deliveryType = 1
            }
            navi.createFragmentWithParams(
                poiPageToOpen,
                viewParams
            )
        }
        // replace swaps out whatever is already in the container, so if an observer calls this
        // again, the fragments do not stack.
        supportFragmentManager.beginTransaction()
            .replace(R.id.cl_store_container, fragment!!)
            .commit()
    }

    /**
     * The region JSON from preferences is tried first. Only when it fails to parse is the platform
     * info fetched, and each value the observer receives is routed.
     */
    private fun checkPlatformForIndex(supportSupermarket: Int) {
        val regionCode = AppPreferences.getInstance().regionCode
        val bean = JsonUtils.fromJson(regionCode, FreshPlatformInfoBean::class.java)
        if (bean == null) {
            viewModel.getFreshPlatformInfo().observe(this) { fetchedBean ->
                routeByPlatform(fetchedBean, supportSupermarket)
            }
            return
        }
        routeByPlatform(bean, supportSupermarket)
    }

    private fun routeByPlatform(bean: FreshPlatformInfoBean?, supportSupermarket: Int) {
        // A null bean, or one without HPF logic, falls through to navigateToStoreDetail(1, ...),
        // so supportSupermarket alone decides between the market page and the regular store page.
        if (bean != null && bean.isHpfLogic) {
            openBeldeNia(bean.defaultShopId)
        } else {
            navigateToStoreDetail(1, supportSupermarket)
        }
    }

    /**
     * Used when there is no store id. It gets the bean the same way as checkPlatformForIndex, but
     * then checks the region data instead of routing by store.
     */
    private fun fetchPlatformInfo() {
        val regionCode = AppPreferences.getInstance().regionCode
        val bean = JsonUtils.fromJson(regionCode, FreshPlatformInfoBean::class.java)
        if (bean == null) {
            viewModel.getFreshPlatformInfo().observe(this) { b ->
                ensureRegionInfo(b)
            }
            return
        }
        ensureRegionInfo(bean)
    }

    private fun ensureRegionInfo(bean: FreshPlatformInfoBean?) {
        // Both portal id and region id must be positive. Otherwise refreshByDeeplink runs: its
        // first callback handles the same bean, possibly null, and its second fetches platform
        // info again and handles that result.
        if (bean != null && bean.getPortalId() > 0 && bean.getRegionId() > 0) {
            handleHpfBean(bean)
        } else {
            viewModel.refreshByDeeplink({ handleHpfBean(bean) }, {
                viewModel.getFreshPlatformInfo().observe(this) { b ->
                    handleHpfBean(b)
                }
            })
        }
    }

    /**
     * With no store id to fall back on, a missing bean or one without HPF logic closes the page.
     */
    private fun handleHpfBean(bean: FreshPlatformInfoBean?) {
        if (bean != null && bean.isHpfLogic) {
            openBeldeNia(bean.defaultShopId, bean)
        } else {
            processBack()
        }
    }

    /**
     * A positive storeId in the view params takes precedence. For example, a view storeId of 0
     * with a defaultShopId of 88 opens store 88. The cart list is shown only when productList is
     * not empty, and the transition uses no animations.
     */
    private fun openBeldeNia(storeId: Long, freshPlatformInfoBean: FreshPlatformInfoBean? = null) {
        val params = BeldeNiaViewParams().apply {
            this.storeId = if (this@StoreDetailContainerActivity.viewParams.storeId > 0) {
                this@StoreDetailContainerActivity.viewParams.storeId
            } else {
                storeId
            }
            this.freshPlatformInfoBean = freshPlatformInfoBean
            clickProductId = viewParams.clickProductId
            freshDeeplink = viewParams.freshDeeplink
            isShowCartListView = CollectionUtils.isNotEmpty(viewParams.productList)
        }
        navi.startPage(
            "/app/ui/fresh/main/BeldeNiaActivity",
            params
        ) { routePostcard -> routePostcard.withTransition(0, 0) }
    }

    override fun bindData(argsBundle: Bundle) {
        if (viewParams.isSupermarket == 0) {
            navigateToStoreDetail(0)
            return
        }
        if (viewParams.storeId <= 0) {
            fetchPlatformInfo()
            return
        }
        // For shopType 1, the value from getEnableIndex is passed on as supportSupermarket, which
        // later decides between the market page and the regular page.
        viewModel.getStoreType().observe(this) { bean ->
            if (bean.shopType == 1) {
                checkPlatformForIndex(bean.getEnableIndex())
            } else {
                navigateToStoreDetail(0)
            }
        }
    }

    /**
     * 当前是否已进入店铺详情
     */
    val isTakeoutStore: Boolean
        get() = cartNavigated

    /**
     * Analytics come from the first hosted fragment that is a BaseAnalyticsFragment, or from the
     * base class when there is none. getPage follows the same rule.
     */
    override fun getAnaly(): PageEventEmitter {
        val fragment = supportFragmentManager.fragments
            .filterIsInstance<BaseAnalyticsFragment<*, *>>().firstOrNull()
        return fragment?.getAnaly() ?: super.getAnaly()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        super.onActivityResultInner(resultModel)
        // A result code of 3001 closes this page without passing the result on. Any other result
        // goes to every hosted fragment.
        if (resultModel.resultCode == 3001) {
            processBack()
            return
        }
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(
                resultModel.requestCode,
                resultModel.resultCode,
                resultModel.resultIntent
            )
        }
    }

    /**
     * Clears this store's cart data and the shop cache, and resets the self-collection flag to 0.
     */
    override fun onDestroyFirstCall() {
        StoreCartManager.getInstance().removeCartData(viewParams.storeId)
        StoreShopCarManager.getInstance().clearShopCache()
        OrderCheckoutManager.getInstance().setSelfCollectionFlag(0)
    }

    override fun getPage(): PageInfo {
        val fragment = supportFragmentManager.fragments
            .filterIsInstance<BaseAnalyticsFragment<*, *>>().firstOrNull()
        return fragment?.getPage() ?: super.getPage()
    }

    override fun onHandleBackPressed() {
        // With no fragment hosted, the page closes directly. Otherwise every fragment that
        // implements BackPressListener is told about the press, and if none does, the press is
        // ignored.
        if (supportFragmentManager.fragments.isEmpty()) {
            processBack()
        } else {
            val backPressListeners = supportFragmentManager.fragments
                .filterIsInstance(BackPressListener::class.java)
            for (backPressListener in backPressListeners) {
                backPressListener.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This covers permission being granted after setup, for example on returning from
        // settings. The flag is set first, so the location request is made only once.
        if (!isTrackingEnabled && AppStartupHelper.hasLocationPermission(this)) {
            isTrackingEnabled = true
            RedPacketHelper.requestLocation(this)
        }
    }

}
