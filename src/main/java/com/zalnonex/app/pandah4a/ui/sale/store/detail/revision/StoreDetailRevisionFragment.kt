/*
 * Drives a store detail screen on top of BaseStoreDetailFragment by handing the base class every
 * view it needs from the generated binding and building the header and product-list fragments
 * through the router by path. The product container built in createProductListFragment is kept so
 * that tab re-clicks, page changes and app bar offsets can be passed on to it. Until that
 * container exists, each call forwarded to it does nothing. Checkout first sends the user to any
 * missing mandatory menu, then either submits the order or asks them to log in.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseViewPagerFragment
import com.zalnonex.app.pandah4a.ui.sale.special.list.view.ImageSwitchCrossFadeView
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreProductViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.ShopDetailBaseInfoDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.StoreProductContainerFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.BaseStoreVerticalMenuProductFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreDetailFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.base.BaseStoreHeaderFragment
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.header.bean.StoreHeaderRevisionViewParams
import com.zalnonex.app.pandah4a.widget.text.TextBanner

import app.flags.LoginManager
import app.order.dialog.OrderCheckoutManager
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import login.LoginHelper

import kotlin.math.abs

/**
 * Registers this fragment with ARouter under PATH so it can be built by that route string.
 */
@Route(path = StoreDetailRevisionFragment.PATH)
class StoreDetailRevisionFragment : BaseStoreDetailFragment() {

    companion object {
        const val PATH = "/app/ui/sale/store/detail/revision/StoreDetailRevisionFragment"
    }

    /**
     * Assigned only in createProductListFragment; while it is null, every safe call on it below is
     * skipped.
     */
    private var productListFragment: StoreProductContainerFragment? = null

    /**
     * Each of these overrides reads from getBinding() on access, so the base class always gets
     * views from the same binding instance.
     */
    override val contentView: View
        get() = getBinding().root
    override val clStoreDetailContentContainer: ConstraintLayout
        get() = getBinding().clStoreDetailContentContainer
    override val vpStoreDetailContent: ViewPager2
        get() = getBinding().vpStoreDetailContent
    override val mlStoreTitle: MotionLayout
        get() = getBinding().titleBar.mlStoreTitle
    override val ivCollection: ImageView
        get() = getBinding().titleBar.ivCollection
    override val ivShare: ImageView
        get() = getBinding().titleBar.ivShare
    override val ivChatEntry: ImageView
        get() = getBinding().titleBar.ivChatEntry
    override val ivReturn: ImageView
        get() = getBinding().titleBar.ivReturn
    override val ivReturnTop: View
        get() = getBinding().ivReturnTop
    override val ivSearchFlag: ImageSwitchCrossFadeView
        get() = getBinding().titleBar.ivSearchFlag
    override val ablStoreDetailHeader: AppBarLayout
        get() = getBinding().ablStoreDetailHeader
    override val vTitleBg: View
        get() = getBinding().titleBar.vTitleBg
    override val tbTextBanner: TextBanner
        get() = getBinding().titleBar.tbSearchContent
    override val vStatusBar: View
        get() = getBinding().titleBar.vStatusBar
    override val tvTip: TextView
        get() = getBinding().titleBar.tvStatusTip
    override val flTip: FrameLayout
        get() = getBinding().titleBar.flTip
    override val ivTopBg: ImageView
        get() = getBinding().ivTopBg

    override val tvEvalNum: TextView
        get() = getBinding().tvEvalNum
    override val clTabContainer: View
        get() = getBinding().clTabContainer
    override val flDetailCylaRa: FrameLayout
        get() = getBinding().flDetailCylaRa

    override fun getSkeletonLayoutRes(): Int = LayoutIds.layout_store_detail_middle_skeleton_revision
    override fun getViewCode(): Int = 20084
    override fun getScreenName(): String = "店铺首页"

    /**
     * Returns the same root view as contentView.
     */
    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }

    /**
     * Tapping the active tab again resets the product list to its top state.
     */
    override fun processTabClickToTop() {
        productListFragment?.resetTopStatus()
    }

    /**
     * The base class runs first, then the status tip height is applied again whenever delivery is
     * closed.
     */
    override fun processTipView4Scroll() {
        super.processTipView4Scroll()
        if (viewModel.isDeliveryClosed) {
            updateStatusTipHeight(statusTipHeight)
        }
    }

    /**
     * The order of checks matters: missing mandatory items block checkout even for a logged-in
     * user.
     */
    override fun processCommit(consumer: Consumer<String>) {
        // Mandatory items are missing from the cart: jump to their menu instead of committing
        if (shopCarFragment?.isNotSelMandatory() == true) {
            shopCarFragment?.closeContentView()
            productListFragment?.jump2MandatoryMenu()
            return
        }
        // When the user is logged out, the consumer is never called; they see a tip and are sent
        // to the login screen.
        if (LoginManager.getInstance().isLoggedIn) {
            OrderCheckoutManager.getInstance().submitOrderDefault(this, consumer)
        } else {
            msgBox.showMessage(StringIds.un_login_tip)
            LoginHelper.navigateToLogin(this)
        }
    }

    /**
     * The cast with as throws ClassCastException if the route builds a fragment of another type.
     */
    override fun createHeaderFragment(params: StoreHeaderRevisionViewParams): BaseStoreHeaderFragment {
        return navi.buildFragment(
            "/app/ui/sale/store/detail/revision/header/StoreHeaderRevisionFragment",
            params
        ) as BaseStoreHeaderFragment
    }

    override fun createProductListFragment(
        viewParams: StoreProductViewParams,
    ): BaseViewPagerFragment<*, *> {
        // The built container is stored before it is returned, so later forwarding calls reach it.
        return (navi.buildFragment(
            "/app/ui/sale/store/detail/normal/product/StoreProductContainerFragment",
            createProductListParams()
        ) as StoreProductContainerFragment).also {
            productListFragment = it
        }
    }

    /**
     * The header background comes from boomOrderBgImage, which may be null.
     */
    override fun getHeaderBgImgUrl(baseInfoBean: ShopDetailBaseInfoDataBean): String? {
        return baseInfoBean.boomOrderBgImage
    }

    /**
     * Each pair links a tab's label to its split view, listed as food, evaluation and then
     * merchant.
     */
    override fun createDefaultTabViews(): List<Pair<TextView, View>> {
        return listOf(
            getBinding().tvFood to getBinding().vFoodSplit,
            getBinding().tvEval to getBinding().vEvalSplit,
            getBinding().tvMerchant to getBinding().vMerchantSplit
        )
    }

    /**
     * Only selecting page 0 resets the product list state.
     */
    override fun onPageSelectedExtra(position: Int) {
        if (position == 0) {
            resetProductStatus4PageChanged()
        }
    }

    /**
     * Passes true while the header is not fully collapsed. For example, with a totalScrollRange of
     * 600, an offset of -600 gives false and an offset of -200 gives true.
     */
    override fun onOffsetChangedExtra(verticalOffset: Int, offset: Float) {
        productListFragment?.changedStoreHeaderStatus(
            ablStoreDetailHeader.totalScrollRange != abs(verticalOffset)
        )
    }

    /**
     * An inactive container stops the reset. A null container compares as null, not false, so
     * execution continues, but the safe calls then do nothing.
     */
    private fun resetProductStatus4PageChanged() {
        if (productListFragment?.isActive() == false) {
            return
        }
        // This makes the same collapsed check as onOffsetChangedExtra, but uses the offset the
        // base class last recorded.
        if (ablStoreDetailHeader.totalScrollRange != abs(curVerticalOffset)) {
            productListFragment?.resetTopStatus()
        } else {
            // Header fully collapsed: let the first menu product page adjust itself to the header
            productListFragment?.childFragmentManager?.fragments?.filterIsInstance<BaseStoreVerticalMenuProductFragment<*>>()
                ?.firstOrNull()
                ?.processThings4Header(true)
        }
    }

    /**
     * The height is written to both the start and end constraint sets so the status tip keeps it
     * at either end of the MotionLayout transition.
     */
    private fun updateStatusTipHeight(height: Int) {
        mlStoreTitle.getConstraintSet(ViewIds.start)
            .constrainHeight(ViewIds.tv_status_tip, height)
        mlStoreTitle.getConstraintSet(ViewIds.end)
            .constrainHeight(ViewIds.tv_status_tip, height)
    }


}
