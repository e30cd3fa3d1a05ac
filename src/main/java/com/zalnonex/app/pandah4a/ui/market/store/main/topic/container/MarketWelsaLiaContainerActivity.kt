/*
 * Shows one of two store topic layouts, chosen by the scenes type in the view params, as a tab bar
 * over a view pager, with a collapsing header and a shopping-cart fragment. bindData asks the view
 * model for the menu list, then rebuilds the adapter and tab mediator each time menuLiveData
 * emits. A login-status event saves the current tab's menu id, reloads the menu and refreshes the
 * cart, so the next emission can reselect that tab. The cart fragment's commit click goes through
 * checkLoginThen, which either submits the order or sends the user to log in.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.topic.container

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import app.welsalia.binding
import app.order.dialog.OrderCheckoutManager
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.adapter.MarketWelsaLiaViewPagerAdapter
import com.zalnonex.app.pandah4a.ui.market.store.main.topic.container.entity.MarketWelsaLiaContainerViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarFragment
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.advert.DiscountTextFormatter
import kotlin.math.abs
import login.LoginHelper
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.shortcut.StoreCartManager
import app.util3.StatusBarUtil

@Route(extras = 1, path = "/app/ui/market/store/main/topic/container/MarketWelsaLiaContainerActivity")
class MarketWelsaLiaContainerActivity : BaseAnalyticsActivity<MarketWelsaLiaContainerViewParams, MarketWelsaLiaContainerViewModel>() {

    /**
     * Menu id of the page that was shown when a login-status change triggered a reload. It is null
     * when no restore is pending and is cleared once the reloaded list contains it.
     */
    private var selectedMenuId: Long? = null

    /** The tab mediator of the last load; detached before the next load attaches its own. */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Handed to the cart fragment in attachShopCarFragment, so its commit button passes through
     * the login check before an order is submitted.
     */
    private val fragClickListener = object : StoreShopCarFragment.FragClickListener {
        override fun onCommitClick(consumeCallback: Consumer<String>) {
            checkLoginThen(consumeCallback)
        }
    }

    /**
     * Scenes type 2 gets one screen name and every other value gets the other, using the same test
     * as initView.
     */
    override fun getScreenName(): String =
        if (viewParams.scenesType == 2) {
            "超市天天特价"
        } else {
            "超市本店热卖榜"
        }

    override fun getViewCode(): Int = 20210

    override fun getViewModelClass(): Class<MarketWelsaLiaContainerViewModel> = MarketWelsaLiaContainerViewModel::class.java

    override fun createContentView(): View = binding.root

    /**
     * The top padding equals the status-bar height, which keeps the title content clear of the
     * status bar.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        binding.tlWelsaLiaTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivTitleBack)

        binding.ablWelsaLia.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // The offset is 0 when the bar is fully expanded and negative as it collapses. For
                // example, a scroll range of 200 and an offset of -50 give an alpha of 0.25 and a
                // background alpha of 63. A range of 0 takes the first branch, so no division by
                // zero happens.
                val absVerticalOffset = abs(verticalOffset)
                val alpha = if (absVerticalOffset >= binding.ablWelsaLia.totalScrollRange) {
                    1f
                } else {
                    absVerticalOffset.toFloat() / binding.ablWelsaLia.totalScrollRange
                }

                ContextCompat.getDrawable(this@MarketWelsaLiaContainerActivity, ResourceIds.c_f1f1f1)?.also {
                    // mutate() gives this drawable its own state, so changing its alpha does not
                    // affect other drawables loaded from the same resource.
                    it.mutate().alpha = (255 * alpha).toInt()
                    binding.tlWelsaLiaTitle.background = it
                }

                binding.tvTitleCenter.alpha = alpha
                // Any scroll away from fully expanded switches to the black back icon; only offset
                // 0 keeps the white one.
                binding.ivTitleBack.setImageResource(
                    if (absVerticalOffset > 0) {
                        DrawableIds.m_base_btn_back_black
                    } else {
                        DrawableIds.m_base_btn_back_white
                    }
                )
            }
        })

        // Any login-status event triggers the reload; the Int payload is ignored.
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) { updateSelectedMenuId() }
    }

    override fun initView(argsBundle: Bundle) {
        // Only the type-2 branch shows tvTopicBenefit, which setDiscountText fills; the other
        // branch shows the image benefit instead.
        if (viewParams.scenesType == 2) {
            binding.clWelsaLiaHeader.setBackgroundResource(DrawableIds.bg_market_store_topic_header_promotion_sale)
            binding.ivTopicName.setImageResource(DrawableIds.ic_market_store_topic_promotion_sale_title)
            binding.tvTitleCenter.setText(StringIds.market_store_topic_promotion_sale)
            ViewUtils.setViewsVisible(binding.tvTopicBenefit)
        } else {
            binding.clWelsaLiaHeader.setBackgroundResource(DrawableIds.bg_market_store_topic_header_hot_sale)
            binding.ivTopicName.setImageResource(DrawableIds.ic_market_store_topic_hot_sale_title)
            binding.tvTitleCenter.setText(StringIds.market_store_topic_hot_sale)
            ViewUtils.setViewsVisible(binding.ivTopicBenefit)
        }

        attachShopCarFragment()
    }

    override fun bindData(argsBundle: Bundle) {
        // The request starts before the observer is added. LiveData still delivers the posted
        // value, because a newly active observer receives the latest value.
        viewModel.loadMenuList()
        viewModel.menuLiveData.observe(this) { menuList ->
            ViewUtils.setViewsVisible(binding.root)

            // A missing minimum discount is shown as "0".
            setDiscountText(menuList.minDiscount ?: "0")

            val adapter = MarketWelsaLiaViewPagerAdapter(this, menuList)
            binding.vpWelsaLia.adapter = adapter
            // Each emission builds a new adapter, so the old mediator must be released before a
            // new one links the same tab layout and pager.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                binding.tlWelsaLia,
                binding.vpWelsaLia
            ) { tab, position ->
                tab.setCustomView(LayoutIds.layout_market_store_topic_tab)
                tab.text = adapter.getMenuNameAt(position)
            }.also { it.attach() }

            // Restore the tab that was selected before the menu was reloaded
            val tabPosition = menuList.menuShowData?.indexOfFirst {
                it.menuId == selectedMenuId
            }
            // indexOfFirst returns -1 when no menu has the saved id, and the whole expression is
            // null when menuShowData is null. In both cases the pager keeps the new adapter's
            // default page and selectedMenuId stays set.
            if (tabPosition != null && tabPosition != -1) {
                binding.vpWelsaLia.currentItem = tabPosition
                selectedMenuId = null
            }
        }

        analy.sendEvent("page_browse")
    }

    /**
     * Formats the minimum discount with a percent sign and inserts it into the discount string
     * resource. It then colors the first occurrence of the formatted value.
     */
    private fun setDiscountText(minDiscount: String) {
        val discountStr = DiscountTextFormatter.formatNumberWithPercent(minDiscount)
        val str = getString(StringIds.market_store_topic_discount, discountStr)
        val span = SpannableString(str).apply {
            val start = indexOf(discountStr)
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@MarketWelsaLiaContainerActivity, ResourceIds.c_f25353)),
                start,
                start + discountStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTopicBenefit.text = span
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(this.javaClass, view)
        when (view?.id) {
            ViewIds.iv_title_back -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun updateSelectedMenuId() {
        // getOrNull yields null when no list has loaded yet or the current index is past the
        // list's end. In that case no tab is restored after the reload.
        selectedMenuId = viewModel.menuLiveData.value
            ?.menuShowData?.getOrNull(binding.vpWelsaLia.currentItem)
            ?.menuId

        viewModel.loadMenuList()
        StoreCartManager.getInstance().refreshCart(viewParams.storeDetailInfoBean.shopId)
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // Result code 2019 opens the cart fragment's content view; other codes are ignored.
        if (resultModel.resultCode == 2019) {
            val fragment = findShopCarFragment()
            fragment?.openContentView()
        }
    }

    /**
     * Returns null when no fragment has the tag or when the tagged fragment is of another type.
     */
    private fun findShopCarFragment(): StoreShopCarFragment? {
        val fragment = supportFragmentManager.findFragmentByTag("shop_cart_fragment_tag")
        if (fragment is StoreShopCarFragment) {
            return fragment
        }
        return null
    }

    private fun attachShopCarFragment() {
        val shopCarFragment = findShopCarFragment()

        // The fragment is added only when none exists under the tag, so a fragment restored with
        // the activity is not added a second time.
        if (shopCarFragment == null) {
            StoreShopCarManager.getInstance().openShopCarFragment(navi)?.also {
                it.fragClickListener = fragClickListener

                // commitAllowingStateLoss does not throw when state has already been saved. The
                // trade-off is that the transaction can be lost.
                supportFragmentManager.beginTransaction()
                    .add(ViewIds.fl_store_shop_bag, it, "shop_cart_fragment_tag")
                    .show(it)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * When the user is logged out, this shows a toast and opens login without running the
     * callback.
     */
    private fun checkLoginThen(consumeCallback: Consumer<String>) {
        if (LoginManager.getInstance().isLoggedIn) {
            OrderCheckoutManager.getInstance()
                .submitOrderWithOptions(this@MarketWelsaLiaContainerActivity, consumeCallback, true)
        } else {
            msgBox.showToast(StringIds.un_login_tip)
            LoginHelper.navigateToLogin(this)
        }
    }

    companion object {
        const val PATH: String =
            "/app/ui/market/store/main/topic/container/MarketWelsaLiaContainerActivity"
    }
}
