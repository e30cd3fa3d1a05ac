/*
 * Decides which home-screen popup to show and attaches it to the host page. fetchHomeAdData
 * requests popup data only for a logged-in user, then either hands the result to a caller's
 * consumer or routes it through dispatchPopupByType. That method clears old popup views and picks
 * a member floating bar, a newcomer dialog or top tip, or a red-packet group container by
 * bean.type. Every view goes into the ConstraintLayout that getContainerLayout resolves from the
 * activity or fragment. For request type 4 with no consumer, the callback also chains a second
 * popup-ad request and a delayed deep-link jump. Shared state sits in AppPreferences (today's
 * popup count, token JSON) and LiveDataCache events.
 */
package app.advert

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.EnHomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.FloatingWindowModule
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.HomeBaseModule
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.HomeMemberFloatingView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.ThemeRedContainerView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.ProductDetailActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.StoreSearchContainerActivity
import com.zalnonex.app.pandah4a.widget.NewcomerReceivedPopTipView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.tmall.wireless.view.tracker.internal.ui.TrackerFrameLayout
import app.shortcut.AppState
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.flags.LoginManager as LoginStateManager
import app.country.CountryTokenCache
import app.util3.StatusBarUtil
import app.home.helper.HomeHelper
import app.theme.red.ThemeRedContainerManager
import app.provider.ComponentLocator
import app.resources3.AnimRes
import api.MainApi
import net.jalvovia.RequestHelper
import scheduler.SchedulerProvider
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import location.LocationCache
import app.resources3.AnimRes as DesignAnimRes
import java.util.LinkedHashMap
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon

/**
 * 首页各类弹窗请求和展示的聚合工具类。
 */
object HomePopupHelper {

    // ---- Public API ----

    /** 根据 [bean] 的类型分发并展示对应的弹窗。 */
    fun dispatchPopupByType(base: BaseView<*>?, sourceType: Int, bean: HomeAdDataBean?) {
        // The event is posted before the null check, so with sourceType 4 listeners still receive
        // 0 when no bean arrived.
        postNewcomerCouponEvent(sourceType, bean)
        // Clearing also runs before the null return, so a null bean still removes the newcomer tip
        // and the member bar, leaving the page with no stale popup.
        removeStalePopupViews(base, bean)
        if (bean == null) return
        // Types 4 and 17 share the newcomer path, and 17 later marks the seasonal variant. Any
        // other type shows nothing after the clearing above.
        when (bean.type) {
            3 -> showMemberFloatingPopup(base, bean)
            4,
            17 ->
                showNewcomerRedPacket(base, bean)

            // Type 5 may run with a null base, because the fallback takes the top activity from
            // ActivityStack.
            5 ->
                showRedPacketGroupWithFallback(base, bean)
        }
    }

    /**
     * 从 activity 内容根布局中移除已存在的弹窗 ThemeRedContainerView。
     * 同时移除新人到手 PopTipView 和会员浮层。
     */
    fun clearStalePopupViews(baseView: BaseView<*>) {
        // Each block removes at most the first matching child. The break also stops the index loop
        // right after removeView shifts the children. Because each block fetches the layout again
        // with ?: return, a null layout ends the whole method at the first active block.
        if (baseView.isActive) {
            val layout = getContainerLayout(baseView) ?: return
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is ThemeRedContainerView) {
                    layout.removeView(child)
                    break
                }
            }
        }
        if (baseView.isActive) {
            val layout = getContainerLayout(baseView) ?: return
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is NewcomerReceivedPopTipView) {
                    layout.removeView(child)
                    break
                }
            }
        }
        if (baseView.isActive) {
            val layout = getContainerLayout(baseView) ?: return
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is HomeMemberFloatingView) {
                    layout.removeView(child)
                    break
                }
            }
        }
    }

    /**
     * 获取根布局容器 ConstraintLayout。
     * 支持 Activity（取 content id 第一个子）、BaseMvvmFragment（取 view）。
     * 非 ConstraintLayout 返回 null。
     */
    fun getContainerLayout(baseView: BaseView<*>): ConstraintLayout? {
        // This type is checked first, so here the popup container is the current content
        // fragment's root view. It is null when there is no fragment or that root is not a
        // ConstraintLayout.
        if (baseView is HomeContainerActivity) {
            val fragment = baseView.currentContentFragment
            return fragment?.view as? ConstraintLayout
        }
        if (baseView is BaseMvvmActivity<*, *>) {
            return findRootConstraintLayout(baseView)
        }
        if (baseView is BaseMvvmFragment<*, *>) {
            return baseView.view as? ConstraintLayout
        }
        // Any other host gets null, and every caller then adds nothing.
        return null
    }

    /**
     * 拉取首页弹窗广告数据。
     *
     * @param base 宿主视图
     * @param type 请求类型
     * @param consumer 自定义回调，非 null 时替代默认的 [dispatchPopupByType]
     */
    fun fetchHomeAdData(
        base: BaseView<*>? = null,
        type: Int = 0,
        consumer: Consumer<HomeAdDataBean?>? = null
    ) {
        // When logged out, no request is made. A consumer receives null at once; without one
        // nothing is dispatched, so existing popup views stay on screen.
        if (!LoginStateManager.getInstance().isLoggedIn()) {
            consumer?.accept(null)
            return
        }
        // The request carries today's stored popup count, which is 0 when the record is missing,
        // malformed or from an earlier day.
        val params = ThemeRedRequestParams(type, getStoredPopupCount())
        RequestHelper.dispatch(MainApi.fetchThemeRedPacketPopup(params))
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<HomeAdDataBean?>() {
                // The callback does not check success or error, so the bean is passed on as it is,
                // possibly null, to the consumer or the dispatch.
                override fun onLastCall(
                    success: Boolean, bean: HomeAdDataBean?, error: Throwable?
                ) {
                    if (consumer != null) {
                        consumer.accept(bean)
                    } else {
                        dispatchPopupByType(base, type, bean)
                    }
                    // The follow-up chain only runs for type 4 with the default dispatch. Example:
                    // a bean of type 17 makes isSeasonalRedPacket true, so requestPopupAd(false)
                    // skips the ad request and only posts the visit-rule event. A null bean gives
                    // requestPopupAd(true).
                    if (4 == type && consumer == null) {
                        val isSeasonalRedPacket = null != bean
                                && 17 == bean.type
                        requestPopupAd(!isSeasonalRedPacket)
                        // The direct-shop jump is scheduled whatever popup was or was not shown.
                        scheduleDirectShopJump()
                    }
                }
            })
    }

    // ---- Private helpers ----

    private fun removeStalePopupViews(base: BaseView<*>?, bean: HomeAdDataBean?) {
        // With no host, nothing is removed.
        if (base == null) return
        val emptyList =
            CollectionUtils.isEmpty(
                bean?.redPacketGroupPopupInfo?.redPacketList
            )
        // The theme-red container is removed only when the new bean carries no red packets in its
        // group info. A type 5 bean with packets therefore leaves the existing container in place.
        if (emptyList && base.isActive) {
            val layout = getContainerLayout(base) ?: return
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is ThemeRedContainerView) {
                    layout.removeView(child)
                    break
                }
            }
        }
        if (base.isActive) {
            val layout = getContainerLayout(base) ?: return
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is NewcomerReceivedPopTipView) {
                    layout.removeView(child)
                    break
                }
            }
        }
        if (base.isActive) {
            val layout = getContainerLayout(base) ?: return
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is HomeMemberFloatingView) {
                    layout.removeView(child)
                    break
                }
            }
        }
    }

    private fun postNewcomerCouponEvent(sourceType: Int, bean: HomeAdDataBean?) {
        // Only sourceType 4 posts the event. The value is 1 when the newcomer popup has red
        // packets and 0 otherwise, including for a null bean.
        if (sourceType == 4) {
            val redPackets = bean?.newUserRedPacketPopup?.redPackets
            val hasRedPacket = !CollectionUtils.isEmpty(redPackets)
            LiveDataCache.getInstance()
                .getTypedLiveData("event_auto_received_newcomer_coupon", Int::class.java)
                .postValue(if (hasRedPacket) 1 else 0)
        }
    }

    private fun isHomePage(baseView: BaseView<*>): Boolean {
        // The container activity answers with its home-tab flag. Among fragments only the two home
        // fragments count, and any other host is treated as not home.
        if (baseView is HomeContainerActivity) {
            return baseView.isHomeTab
        }
        if (baseView is BaseMvvmFragment<*, *>) {
            return baseView is HomeFragment
                    || baseView is EnHomeFragment
        }
        // A false result sends the newcomer red packet to the top pop tip instead of the dialog.
        return false
    }

    private fun showMemberFloatingPopup(base: BaseView<*>?, bean: HomeAdDataBean) {
        if (base == null) return
        // The layout is resolved before the image load, and the popup is skipped when there is
        // none.
        val layout = getContainerLayout(base) ?: return
        ComponentLocator.getInstance().forContext(base.activityCtx)
            .load(bean.bgImg)
            .into(object : CustomTarget<Drawable>() {
                // The bar is added only after the background image has loaded. If the load never
                // succeeds, nothing is shown and no tracking event is sent.
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    base.analy.trackEvent("member_floating_popup")
                    // The loaded drawable itself is not used; the view receives the same image URL
                    // through setContent.
                    addMemberFloatingView(layout, base.activityCtx, bean)
                    applyHomeFragmentMargin(base)
                }

                // The target keeps no reference to the drawable, so there is nothing to release
                // here.
                override fun onLoadCleared(drawable: Drawable?) {}
            })
    }

    private fun addMemberFloatingView(layout: ConstraintLayout, context: Context, bean: HomeAdDataBean) {
        val floatingView = HomeMemberFloatingView(context)
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Full width and pinned to the parent's bottom edge, so the slide-in animation starts from
        // the bottom of the page.
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        layout.addView(floatingView, lp)

        floatingView.setContent(bean.bgImg, bean.url)
        val animation =
            AnimationUtils.loadAnimation(context, DesignAnimRes.bottom_sheet_slide_in)
        floatingView.startAnimation(animation)
    }

    private fun applyHomeFragmentMargin(base: BaseView<*>?) {
        // The cart margin is adjusted only when the host is a HomeFragment; for other hosts the
        // bar may overlap.
        if (base !is HomeFragment) return
        val module = base.getListenerModule<Any> { isThemeModule(it) }
        if (module is FloatingWindowModule) {
            val screenWidth =
                ScreenUtils.getScreenWidth(base.activityCtx)
            // The margin is 16 dp plus 100/375 of the screen width. On a 1080 px wide screen the
            // second term is 1080 * 100 / 375 = 288 px.
            module.setCartBottomMargin(
                DensityUtils.dpToPx(16f)
                        + screenWidth * 100 / 375
            )
        }
    }

    private fun isThemeModule(it: HomeBaseModule): Boolean {
        return it is FloatingWindowModule
    }

    private fun showNewcomerRedPacket(base: BaseView<*>?, bean: HomeAdDataBean) {
        // A null host falls back to the top activity on ActivityStack.
        var baseView: BaseView<*>? = base
        if (null == baseView) {
            baseView = ActivityStack.getInstance().topMvvmActivity
        }
        val emptyRedPackets =
            CollectionUtils.isEmpty(
                bean.newUserRedPacketPopup?.redPackets
            )

        // Nothing is shown when the newcomer red-packet list is empty or no host can be found.
        if (!emptyRedPackets && baseView != null) {
            if (isHomePage(baseView)) {
                // Type 17 passes flag 1 to the dialog params and type 4 passes 0.
                val isSeasonal =
                    17 == bean.type
                val params =
                    HomeNewcomerViewParams(bean.newUserRedPacketPopup, if (isSeasonal) 1 else 0)
                baseView.navi.openDialog(HomeHelper.getNewcomerPromptPath(), params)
            } else {
                showNewcomerPopTip(baseView, bean)
            }
        }
    }

    private fun showNewcomerPopTip(base: BaseView<*>, bean: HomeAdDataBean) {
        val container = getContainerLayout(base) ?: return
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The tip is pinned to the top, with a top margin equal to the status bar height so it
        // sits just below it.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.topMargin = StatusBarUtil.getStatusBarHeight(container.context)
        val view = NewcomerReceivedPopTipView(container.context)
        view.showViews(bean.newUserRedPacketPopup, bean.type)
        container.addView(view, params)
        view.startAnimation(
            AnimationUtils.loadAnimation(
                container.context, AnimRes.top_in_translate
            )
        )
    }

    private fun showRedPacketGroupWithFallback(base: BaseView<*>?, bean: HomeAdDataBean) {
        var baseView: BaseView<*>? = base
        if (null == baseView) {
            baseView = ActivityStack.getInstance().topMvvmActivity
        }
        baseView?.let { showRedPacketGroupPopup(it, bean) }
    }

    private fun showRedPacketGroupPopup(base: BaseView<*>, bean: HomeAdDataBean?) {
        // The method returns early without group info. A null layout is still passed to the
        // manager.
        if (bean?.redPacketGroupPopupInfo == null) return
        val layout = getContainerLayout(base)
        ThemeRedContainerManager().showThemeRedContainer(
            layout,
            ThemeRedContainerModel(bean.redPacketGroupPopupInfo, bean.type)
        )
    }

    private fun getStoredPopupCount(): Int {
        // 记录格式为 [时间戳, 次数]，仅当天的记录有效
        val arr = AppPreferences.getInstance().homeThemeRedPop
        // Example: a record of today's timestamp with "3" returns 3. A record of any length other
        // than 2, or one stamped on another day, returns 0.
        if (arr.size != 2) return 0
        if (!DateUtils.isSameDay(
                NumberUtils.parseLong(arr[0]), System.currentTimeMillis()
            )
        ) return 0
        return NumberUtils.parseInt(arr[1])
    }

    private fun scheduleDirectShopJump() {
        // The token preference holds the login info as JSON. The jump is posted 100 ms later only
        // when that JSON parses and holds a non-empty deep link.
        val info =
            BaseBusinessCommon.parseObject(
                AppPreferences.getInstance().token,
                LoginInfoBean::class.java
            )
        if (info != null && StringUtils.hasContent(info.directShopDeepLink)) {
            TaskScheduler.getInstance()
                .postDelayed(100L) {
                    jumpToDirectShop(info)
                }
        }
    }

    private fun jumpToDirectShop(info: LoginInfoBean) {
        val top = ActivityStack.getInstance().topAbilityActivity
        if (top != null) {
            val url = info.directShopDeepLink
            val params: MutableMap<String, Any> = LinkedHashMap()
            // The page is opened with isFromDirect = 1 in its parameters.
            params["isFromDirect"] = 1
            WebProtocolUtils.callPageWithParams(top, url, params)
        }
        // The link is cleared and saved to both caches even when no top activity exists. A stored
        // link is therefore tried at most once.
        info.directShopDeepLink = null
        val json = JsonUtils.toJson(info)
        CountryTokenCache.instance.saveCountryToken(json)
        AppPreferences.getInstance()
            .setToken(json)
            .apply()
    }

    private fun requestPopupAd(enabled: Boolean) {
        // When the page is excluded or the request is disabled, no ad is requested and only the
        // visit-rule event is posted.
        if (!isCurrentPageExcluded() && enabled) {
            val params =
                PopupAdRequestParams()
            params.type = 5
            RequestHelper.dispatch(MainApi.fetchPopupAd(params))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(
                    object : SimpleObserver<HomeAdDataBean?>() {
                        override fun onLastCall(
                            success: Boolean, bean: HomeAdDataBean?, error: Throwable?
                        ) {
                            // The sky-descends dialog opens only for a type 5 bean with a
                            // non-empty red-packet list. Any other result falls through to the
                            // visit-rule event.
                            if (bean != null
                                && bean.type == 5
                                && CollectionUtils.isNotEmpty(
                                    bean.redPacketGroupPopupInfo?.redPacketList
                                )
                            ) {
                                val topActivity =
                                    ActivityStack.getInstance().topMvvmActivity
                                if (topActivity != null && topActivity.navi != null) {
                                    topActivity.navi.openDialog(
                                        "/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment",
                                        HomeThemeRedViewParams(bean.redPacketGroupPopupInfo)
                                    )
                                }
                                // This return skips the visit-rule event on the dialog path, even
                                // when no top activity was there to open it.
                                return
                            }
                            postUnLoginVisitRuleRed()
                        }
                    }
                )
        } else {
            postUnLoginVisitRuleRed()
        }
    }

    private fun isLoginActivity(activity: Activity?): Boolean {
        return activity is LoginActivity
    }

    private fun postUnLoginVisitRuleRed() {
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("receive_un_login_visit_rule_red")
            .postValue(true)
    }

    private fun isCurrentPageExcluded(): Boolean {
        // When the app locale is not Chinese and the location config is disabled, every page
        // counts as excluded.
        if (!LanguageManager.getInstance().isAppLocaleChinese()
            && !LocationCache.AppConfig.isEnabled()
        ) {
            return true
        }
        val activity = ActivityStack.getInstance().findPreviousActivityOptional(
            ::isLoginActivity
        )
        // The page is also excluded when the activity that ActivityStack returns with the
        // login-activity predicate is a store, search, product or cart screen, or when AppState's
        // pendingPage is 1.
        val top = activity.orElse(null)
        return (top is StoreDetailContainerActivity || top is StoreSearchContainerActivity
                || top is ProductDetailActivity || top is ShopCarActivity
                || AppState.instance.pendingPage == 1)
    }

    private fun findRootConstraintLayout(activity: BaseMvvmActivity<*, *>): ConstraintLayout? {
        val content =
            activity.findViewById<ViewGroup>(android.R.id.content)
        // When the content view has no children, there is no root, so null is returned.
        if (content.childCount < 1) return null
        val root = content.getChildAt(0)
        // A TrackerFrameLayout wrapper is skipped, and its first child is checked instead.
        if (root is TrackerFrameLayout) {
            return root.getChildAt(0) as? ConstraintLayout
        }
        return root as? ConstraintLayout
    }
}
