/*
 * Drives the floating elements of the home screen: the cart icon, an operation floating ball, an
 * invite icon used when there is no operation image, a pulsing login tip and an expiring
 * red-packet tip. The operation ball (floatingViewHelper) and the invite helper share the same
 * icon and close views, so the observers release or dismiss one before binding the other.
 * floatingViewHelper is only built in onPause, after the icon has been laid out, so data that
 * arrives earlier is not bound to it. LiveData observers are registered in onDetach and click and
 * pop-window listeners in observeHomeData, and onViewClick dispatches clicks by view id.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.module

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.zalnonex.app.pandah4a.ui.other.common.helper.InviteFloatIconHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.FloatingWindowDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.HomeFloatingViewHelper
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.entity.HomePopWindowStatusModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.HomeMemberFloatingView
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.config2.PropertiesConfig
import app.qualalix.AppPreferences
import app.home.helper.HomeOverdueTipHelper
import app.home.popup.HomePopWindowListener
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.HomePopWindowManager as PopWindowManager
import resources.R
import app.util3.StatusBarUtil
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import login.LoginHelper

/**
 * 首页浮窗模块
 *
 * 负责：购物车按钮、首页悬浮窗、邀请活动悬浮窗、登录提示及即将过期红包提示。
 */
class FloatingWindowModule(homeFragment: HomeFragment) : HomeBaseModule(homeFragment) {

    /**
     * Created only by setupFloatingView and replaced on each call. While null, the safe calls in
     * bind and dismiss do nothing.
     */
    private var floatingViewHelper: HomeFloatingViewHelper? = null

    // ===== 懒加载组件 =====

    /** 首页内容列表 RecyclerView */
    private val recyclerView by lazy {
        // Resolved on first use and passed to both the operation helper and the invite helper.
        findView<RecyclerView>(R.id.rv_home_content)
    }

    /** 即将过期红包提示辅助 */
    private val redBagHelper by lazy {
        HomeOverdueTipHelper()
    }

    /** 登录提示放大缩小动画 */
    private val cartAnimation: ScaleAnimation by lazy {
        // Scales about the view centre, up to 109% width and 112% height, and reverses every 300
        // ms indefinitely. updateLoginTip starts it on the login text.
        ScaleAnimation(
            1.0f, 1.09f, 1.0f, 1.12f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
            duration = 300L
        }
    }

    /** 邀请活动浮窗助手 */
    private val floatingHelper by lazy {
        // Uses the same iv_floating_icon and iv_floating_close views as floatingViewHelper, so
        // only one of the two should be bound at a time.
        InviteFloatIconHelper(
            homeFragment,
            1,
            2,
            findView<ImageView>(R.id.iv_floating_icon),
            findView<ImageView>(R.id.iv_floating_close),
            null,
            findView<ImageView>(R.id.iv_cart)
        )
    }

    /** 弹窗组件状态监听 */
    private val popWindowListener = object : HomePopWindowListener {
        // Null models and any type other than 6 are ignored.
        override fun onPopWindowStatus(model: HomePopWindowStatusModel?) {
            if (model == null) {
                return
            }
            if (model.type == 6) {
                isFloatingShown = true
                // Type 6 marks the member floating view as shown and asks HomeSecondFloorModule,
                // when one is registered, to schedule its drop-down popup.
                val popupModule = homeFragment.getListenerModule { it is HomeSecondFloorModule } as HomeSecondFloorModule?
                popupModule?.scheduleDropDownPopup()
            }
        }
    }

    /** 会员悬浮窗是否已展示 */
    var isFloatingShown: Boolean = false

    /**
     * 计算悬浮球的可活动范围
     *
     * @param targetView 悬浮球视图
     * @return 悬浮球可活动区域
     */
    private fun computeFloatingRect(targetView: ImageView): Rect {
        // Returns the allowed range of the ball's top-left position, not its full bounds. For
        // example, with a width of 1080 px, an icon width of 150 px and a 2 dp spacing of 6 px at
        // density 3, x runs from 6 to 1080 − 150 − 6 = 924. It reads the view's size, so it must
        // run after layout.
        val screenWidth = activityContext.resources.displayMetrics.widthPixels
        val screenHeight = activityContext.resources.displayMetrics.heightPixels
        val spacing = DensityUtils.dpToPx(2f)
        val floatingWidth = targetView.width
        val floatingHeight = targetView.height
        val topMargin = StatusBarUtil.getStatusBarHeight(activityContext) + DensityUtils.dpToPx(4f)
        val tabContainer = homeActivity?.findViewById<View>(R.id.cl_home_nav_tab_container)
        // Without the nav tab container, this falls back to a 56 dp bar. For example, with a
        // screen height of 2340 px, a 150 px icon and density 3, the bottom is 2340 − 168 − 150 −
        // 12 = 2010.
        val bottomLimit = tabContainer?.let {
            it.top - floatingHeight - DensityUtils.dpToPx(4f)
        } ?: (screenHeight - DensityUtils.dpToPx(56f) - floatingHeight - DensityUtils.dpToPx(4f))
        return Rect(spacing, topMargin, screenWidth - floatingWidth - spacing, bottomLimit)
    }

    // ===== 私有方法 =====

    /**
     * 处理悬浮球点击跳转
     */
    private fun handleFloatingClick() {
        // Does nothing when no data exists. The click is still reported when the jump URL is
        // empty; only the page jump is skipped.
        val data = viewModel.floatingLiveData.value ?: return
        if (StringUtils.hasContent(data.jumpUrl)) {
            WebProtocolUtils.callPage(fragment, data.jumpUrl)
        }
        fragment.analy?.reportSegment("resource_click") {
            it.put("resource_area", "首页悬浮窗")
                .put("user_target", data.jumpUrl)
                .put("resource_name", data.activityName)
                .put("user_label_info", data.userLabelInfo)
        }
    }

    /**
     * 关闭已展示的会员悬浮窗
     */
    fun refreshMemberFloating() {
        // Searches only the direct children of cl_home_parent and dismisses the first member
        // floating view found, if any.
        val memberView = findView<ViewGroup>(R.id.cl_home_parent)
            .children
            .find { it is HomeMemberFloatingView } as? HomeMemberFloatingView
        memberView?.dismissWithAnimation()
    }

    /**
     * 隐藏悬浮窗
     */
    private fun hideFloatingWindow() {
        // Removes both the operation ball and the invite icon.
        floatingViewHelper?.dismiss()
        floatingHelper.release()
    }

    /**
     * 初始化悬浮球
     */
    private fun setupFloatingView() {
        val floatingIcon = findView<ImageView>(R.id.iv_floating_icon)
        val floatingClose = findView<ImageView>(R.id.iv_floating_close)
        val cartIcon = findView<ImageView>(R.id.iv_cart)
        // Deferred with post so that the icon has a measured width and height for
        // computeFloatingRect. The previous helper is released before it is replaced.
        floatingIcon.post {
            floatingViewHelper?.release()
            val rect = computeFloatingRect(floatingIcon)
            floatingViewHelper = HomeFloatingViewHelper(
                floatingIcon, rect, recyclerView, floatingClose, listOf(cartIcon)
            )
        }
    }

    /**
     * 监听登录状态、邀请配置及订单提示的变化
     */
    private fun observeEvents() {
        // On a login status change, the stored home address id is reset to 0. Then, through
        // addOrDoAction, the login tip is refreshed and, unless the newcomer switch is on, the
        // current address is reloaded with a loading indicator.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status").observe(fragment.viewLifecycleOwner) {
            AppPreferences.getInstance().setKeyHomeSelAddressId(0).apply()
            fragment.addOrDoAction(it) {
                updateLoginTip()
                if (!PropertiesConfig.isNewComerOptSwitch()) {
                    fragment.msgBox.showLoading()
                    viewModel.refreshAddress(viewModel.currentAddress, 4)
                }
            }
        }
        // A new invite config may need to show the invite icon in place of an image-less operation
        // ball.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_invite_config").observe(fragment.viewLifecycleOwner) {
            hideFloatingIfNoImage()
        }
        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_home_container_order_tip").observe(fragment.viewLifecycleOwner) {
            updateCartAnimation(it)
        }
    }

    /**
     * 监听悬浮球数据变化
     */
    private fun observeFloatingWindowData() {
        // Null or image-less data falls back to the invite icon. Otherwise the invite helper is
        // released before the operation ball is bound.
        viewModel.floatingLiveData.observe(fragment.viewLifecycleOwner) {
            if (it == null || !StringUtils.hasContent(it.image)) {
                hideFloatingIfNoImage()
                return@observe
            }
            floatingHelper.release()
            showFloatingWithData(it)
        }
    }

    /**
     * 更新登录提示框
     */
    private fun updateLoginTip() {
        // The tip shows only when the user is logged out and the city flag is true. A null flag
        // counts as false.
        val isTipVisible = !LoginManager.getInstance().isLoggedIn() && viewModel.cityFlagLiveData.value == true
        views.setVisibleById(isTipVisible, R.id.cl_home_login_tip_container)
        val loginTextView = findView<TextView>(R.id.tv_home_login)
        if (!isTipVisible) {
            loginTextView.clearAnimation()
        } else {
            loginTextView.startAnimation(cartAnimation)
        }
    }

    /**
     * 更新即将过期红包提示
     */
    private fun updateOverdueRedBag() {
        // The tip is only ever shown here, never hidden. It needs non-empty text, an attached
        // activity and that the activity is not on the home tab.
        val homeData = viewModel.localHomeLiveData.value ?: return
        val overdueTip = redBagHelper.getOverdueTip(activityContext, homeData.amountAboutToExpire)
        val overdueBagView = views.findTextView(R.id.tv_home_overdue_red_bag)
        if (StringUtils.hasContent(overdueTip) && homeActivity?.isHomeTab == false) {
            views.setViewVisible(true, overdueBagView)
            views.setText(overdueBagView, overdueTip)
            redBagHelper.showOverdueTip(overdueBagView)
        }
    }

    /**
     * 更新购物车图标状态（仅在底部间距为 16dp 时）
     */
    private fun updateCartAnimation(show: Boolean) {
        val cartIcon = findView<ImageView>(R.id.iv_cart)
        // Layout params without margins count as 0. The helper is called only when the margin
        // equals 16 dp exactly, for example 48 px at density 3, so setCartBottomMargin with any
        // other value turns this off.
        val margin = (cartIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        if (margin == DensityUtils.dpToPx(16f)) {
            redBagHelper.setCartIconMargin(cartIcon, show)
        }
    }

    /**
     * 根据数据展示浮窗
     */
    private fun showFloatingWithData(data: FloatingWindowDataBean) {
        // Operations chosen on the ball are forwarded to viewModel.requestOperation.
        floatingViewHelper?.bind(data) {
            viewModel.requestOperation(it)
        }
        // A missing activity is treated as not being on the home tab.
        updateCartAnimation(homeActivity?.isHomeTab == true)
    }

    /**
     * 悬浮窗无图片时，改为展示邀请悬浮窗
     */
    private fun hideFloatingIfNoImage() {
        // Continues only when the city flag is true and the operation data has no image. Null data
        // counts as no image.
        if (viewModel.cityFlagLiveData.value != true ||
            StringUtils.hasContent(viewModel.floatingLiveData.value?.image)
        ) {
            return
        }
        floatingHelper.setRecyclerView(recyclerView)
        floatingViewHelper?.dismiss()
        floatingHelper.bindData()
        updateCartAnimation(homeActivity?.isHomeTab == true)
    }

    // ===== 生命周期方法 =====

    override fun onDetach() {
        // The observers are tied to viewLifecycleOwner, so LiveData stops delivering to them once
        // the fragment's view is destroyed.
        observeFloatingWindowData()
        observeEvents()
    }

    // ===== 公开方法 =====

    /**
     * 设置购物车图标可见性
     */
    fun setCartVisible(visible: Boolean) {
        // Hiding the cart also removes both floating icons, while showing it does not bring them
        // back. Any animation on the cart is cleared in both cases.
        if (!visible) {
            hideFloatingWindow()
        }
        val cartIcon = findView<ImageView>(R.id.iv_cart)
        cartIcon.clearAnimation()
        ViewUtils.setViewsVisibleIf(visible, cartIcon)
    }

    /**
     * 设置购物车图标底部间距
     */
    fun setCartBottomMargin(bottom: Int) {
        val cartIcon = findView<View>(R.id.iv_cart)
        // Requires ConstraintLayout params. Reassigning them makes the new margin take effect, and
        // that margin decides whether updateCartAnimation acts.
        val lp = cartIcon.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = bottom
        cartIcon.layoutParams = lp
    }

    override fun observeHomeData() {
        // Clicks on these four views all arrive in onViewClick.
        views.setClickListenersByIds(
            R.id.cl_home_login_tip_container,
            R.id.iv_floating_icon,
            R.id.tv_home_overdue_red_bag,
            R.id.iv_cart
        )
        // Pop-window end events reach popWindowListener, which may mark the member floating view
        // as shown.
        PopWindowManager.getInstance().registerPopEndListener(popWindowListener)
    }

    override fun onPause() {
        // The floating helper is rebuilt here, each time this runs.
        updateLoginTip()
        setupFloatingView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs for any request or result code, so the tip is re-evaluated, for example after
        // returning from login.
        updateLoginTip()
    }

    override fun onViewClick(v: View) {
        val id = v.id
        when (id) {
            R.id.iv_floating_icon -> {
                // The click target depends on what is bound: a ball with an image jumps to the
                // operation page, and otherwise the invite bubble handles the click.
                if (StringUtils.hasContent(viewModel.floatingLiveData.value?.image)) {
                    handleFloatingClick()
                } else {
                    floatingHelper.onBubbleClick()
                }
            }
            R.id.cl_home_login_tip_container -> {
                fragment.analy.reportSegment("element_click") {
                    it.put("element_content", "立即登录（首页底部bar按钮）")
                }
                LoginHelper.navigateToLogin(fragment)
            }
            R.id.tv_home_overdue_red_bag -> {
                // After navigating, the tip is hidden. It returns only if updateOverdueRedBag runs
                // again with a non-empty tip.
                fragment.navi.navigateTo(
                    "/app/ui/account/red/main/RedListActivity",
                    RedListViewParams.Builder(0)
                        .setDeliveryType(-1)
                        .builder()
                )
                views.setVisibleById(false, R.id.tv_home_overdue_red_bag)
            }
            R.id.iv_cart -> {
                // The click is reported before the cart page opens.
                SpmUtils.report(fragment.page, SpmParams(fragment.getScreenName()).setElementContent("全局购物车"))
                fragment.navi.navigate("/app/ui/account/cart/normal/ShopCarActivity")
            }
        }
    }

    override fun onHomeRefresh(showLoading: Boolean) {
        if (!showLoading) {
            // The red-packet tip is deferred through the activity's pending runnable and is
            // skipped for refreshes that show loading. The cart margin check runs on every
            // refresh.
            homeActivity?.setPendingRunnable { updateOverdueRedBag() }
        }
        updateCartAnimation(homeActivity?.isHomeTab == true)
    }
}
