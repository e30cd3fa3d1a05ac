/*
 * Decides which promotional popup, dialog or floating banner to show on a page after a popup
 * request returns, and removes stale ones. requestThemeInfo fetches data for a logged-in user,
 * then either hands it to a caller's consumer or routes it through processThemeDataReturn, which
 * posts a global event, clears old floating views and dispatches by the response's type. After a
 * themeType 4 request with no consumer, requestSkyRed4Login chains a second request, and every
 * path that shows no sky dialog ends in notifyUnLoginRule. Floating views are added to the page's
 * ConstraintLayout root, found by getContentParentView, and the same lookup is used to find and
 * remove them.
 */
package com.zalnonex.app.pandah4a.ui.other.business

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.account.cart.normal.ShopCarActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.LoginActivity
import com.zalnonex.app.pandah4a.ui.other.entity.PopupAdRequestParams
import com.zalnonex.app.pandah4a.ui.sale.common.api.ISaleApi
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.EnHomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeAdDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.module.OtherModule
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.member.HomeMemberFloatingView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.ThemeRedContainerView
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.HomeThemeRedViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedRequestParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.helper.ShowThemeRedViewsHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.ProductDetailActivity
import com.zalnonex.app.pandah4a.ui.sale.store.search.SearchGoodsResultActivity
import com.zalnonex.app.pandah4a.widget.NewcomerReceivedPopTipView
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolScreen
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.tmall.wireless.view.tracker.internal.ui.TrackerFrameLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.optionals.getOrNull

object BusinessThemeRed {
    /**
     * Key of the GlobalLiveDataManager channel that notifyUnLoginRule posts true to; listeners of
     * this key react once the login-time popup chain has finished without showing the sky dialog.
     */
    private const val EVENT_RECEIVE_UN_LOGIN_VISIT_THEME_RED = "receive_un_login_visit_rule_red"

    /**
     * A container activity counts only while its home tab is shown; a fragment counts only if it
     * is a HomeFragment or EnHomeFragment; any other view gives false.
     */
    private fun isCurHomePage(baseView: IBaseView<*>): Boolean {
        return if (baseView is HomeContainerActivity) {
            baseView.isHomeTab
        } else {
            baseView is BaseMvvmFragment<*, *> && ((baseView is HomeFragment) || (baseView is EnHomeFragment))
        }
    }

    // The sky-descends red packet is only requested in Chinese, and not when login was opened from store/product/search/cart pages
    private val noNeedSkyRed
        get() =         if (LanguageManager.getInstance().isAppChineseLanguage()) {
            // The result is the Optional from getPrevious for the LoginActivity predicate; an
            // empty Optional becomes null, and null matches none of the page checks below.
            val previous = MyActivityManager.getInstance().getPrevious {
                it is LoginActivity
            }.getOrNull()
            ((previous is StoreDetailContainerActivity) || (previous is SearchGoodsResultActivity) || (previous is ProductDetailActivity) || (previous is ShopCarActivity) ||
                    (MemoryDataManager.noNeedLuckyRedPacket4Login == 1))
        } else {
            // Outside Chinese the packet is always skipped.
            true
        }

    /**
     * Every path either shows the sky dialog or posts the un-login event, so listeners of that
     * event are signalled exactly when the dialog is not shown; a null current activity, however,
     * leaves both undone.
     */
    internal fun requestSkyRed4Login(needRequest: Boolean) {
        // noNeedSkyRed is a getter, so language, back stack and the memory flag are re-read on
        // every call.
        if (noNeedSkyRed) {
            notifyUnLoginRule()
            return
        }

        if (needRequest) {
            val popupAdRequestParams = PopupAdRequestParams()
            // Requests popup type 5; the reply below is trusted only if it also reports type 5.
            popupAdRequestParams.type = 5
            Http.sendRequest4NoToast(ISaleApi.requestPopup(popupAdRequestParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : NoToastNetObserver<HomeAdDataBean>() {
                    override fun onLastCall(
                        isErrorCall: Boolean, homeAdDataBean: HomeAdDataBean?,
                        e: Throwable?
                    ) {
                        // All three checks must pass: a non-null bean, type 5, and a non-empty red
                        // packet list; a wrong type or empty list falls to the else branch and
                        // posts the un-login event instead.
                        if (homeAdDataBean != null && homeAdDataBean.type == 5 && ToolList.isNotEmpty2(
                                homeAdDataBean.redPacketGroupPopupInfo?.redPacketList
                            )
                        ) {
                            // The dialog goes to whatever activity is current when the reply
                            // arrives, not the one that started the request; if none is current,
                            // nothing is shown and no event is posted.
                            MyActivityManager.getInstance().currentActivity4BaseView?.run {
                                navi?.showDialog(
                                    "/app/ui/sale/home/popwindow/theme/HomeSkyDescendsRedDialogFragment",
                                    HomeThemeRedViewParams(homeAdDataBean.redPacketGroupPopupInfo)
                                )
                            }
                        } else {
                            notifyUnLoginRule()
                        }
                    }
                })
        } else {
            notifyUnLoginRule()
        }
    }

    internal fun notifyUnLoginRule() {
        GlobalLiveDataManager.getInstance().with<Boolean>(EVENT_RECEIVE_UN_LOGIN_VISIT_THEME_RED).postValue(true)
    }

    /**
     * A null requestView means the current activity is used instead.
     */
    private fun processNewcomerReceivedReturn(
        requestView: IBaseView<*>? = null,
        homeAdDataBean: HomeAdDataBean
    ) {
        var baseViewTemp: IBaseView<*>?
        if (requestView == null) {
            baseViewTemp = MyActivityManager.getInstance().currentActivity4BaseView
        } else {
            baseViewTemp = requestView
        }
        // Without newcomer red packets nothing is shown, before any view is even checked.
        val noRedData = ToolList.isNullOrEmpty(homeAdDataBean.newUserRedPacketPopup?.redPackets)
        if (noRedData) {
            return
        }
        if (baseViewTemp != null) {
            if (isCurHomePage(baseViewTemp)) {
                // The rule value passed to the dialog is 1 for type 17 and 0 for type 4, the only
                // types routed here.
                val rule = if (homeAdDataBean.type == 17) 1 else 0
                baseViewTemp.navi.showDialog(
                    "/app/ui/sale/home/popwindow/newcomer/prompt/NewcomerRedPromptDialogFragment",
                    HomeNewcomerViewParams(homeAdDataBean.newUserRedPacketPopup, rule)
                )
            } else {
                // Off the home page, a banner is pinned under the status bar instead of opening a
                // dialog.
                showNewcomerReceivedTipView(baseViewTemp, homeAdDataBean)
            }
        }
    }

    /**
     * With no token the consumer, if given, receives null at once and no request is made; without
     * a consumer the call does nothing.
     */
    fun requestThemeInfo(
        requestView: IBaseView<*>? = null,
        themeType: Int = 0,
        dataConsumer: Consumer<HomeAdDataBean?>? = null
    ) {
        if (!UserManager.getInstance().hasToken()) {
            dataConsumer?.accept(null)
            return
        }
        Http.sendRequest4NoToast(
            ISaleApi.requestPopupRedPacket(
                ThemeRedRequestParams(
                    themeType,
                    getThemeRedPopNum()
                )
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<HomeAdDataBean?>() {
                override fun onLastCall(
                    isErrorCall: Boolean,
                    homeAdDataBean: HomeAdDataBean?,
                    e: Throwable?
                ) {
                    // A consumer takes over the reply entirely, so processThemeDataReturn and all
                    // its view changes are skipped; errors also reach here with a null bean.
                    if (dataConsumer != null) {
                        dataConsumer.accept(homeAdDataBean)
                    } else {
                        processThemeDataReturn(requestView, themeType, homeAdDataBean)
                    }
                    val popupType: Int? = homeAdDataBean?.type
                    // Example: themeType 4 with no consumer and a reply of type 17 gives
                    // needRequestUnLoginTheme false, so requestSkyRed4Login skips the network and
                    // only posts the un-login event; any other reply type, including a null bean,
                    // lets it request the sky packet.
                    val isFromLoginSuccess = ((themeType == 4) && dataConsumer == null)
                    if (isFromLoginSuccess) {
                        val needRequestUnLoginTheme = !(popupType == 17)
                        requestSkyRed4Login(needRequestUnLoginTheme)
                    }
                }
            })
    }

    /**
     * Order matters: the global event goes out first, then old floating views are removed so new
     * ones do not stack, then the type picks at most one handler; a null bean or an unlisted type
     * shows nothing after the cleanup.
     */
    fun processThemeDataReturn(
        requestView: IBaseView<*>? = null,
        themeType: Int = 0,
        homeAdDataBean: HomeAdDataBean?
    ) {
        sendNewcomerGlobalEvent(themeType, homeAdDataBean)
        removeExistView4Data(requestView, homeAdDataBean)
        when (homeAdDataBean?.type) {
            4,
            17 -> processNewcomerReceivedReturn(
                requestView,
                homeAdDataBean
            )

            5 ->
                processThemeRedReturn(requestView, homeAdDataBean)

            3 -> processMemberFloating(requestView, homeAdDataBean)
        }
    }

    /**
     * Only themeType 4 posts; the value is 1 when newcomer red packets exist and 0 otherwise,
     * whatever the reply's type.
     */
    private fun sendNewcomerGlobalEvent(themeType: Int, homeAdDataBean: HomeAdDataBean?) {
        if (themeType == 4) {
            val noRedData =
                ToolList.isNullOrEmpty(homeAdDataBean?.newUserRedPacketPopup?.redPackets)
            GlobalLiveDataManager.getInstance()
                .with("event_auto_received_newcomer_coupon", Int::class.java)
                .postValue(if (noRedData) 0 else 1)
        }
    }

    /**
     * A null view returns early because the image load needs its context.
     */
    private fun processMemberFloating(
        baseView: IBaseView<*>?,
        adDataBean: HomeAdDataBean
    ) {
        if (baseView == null) {
            return
        }
        val parentViewGroup = getContentParentView(baseView)
        if (parentViewGroup != null) {
            // The view is added only after the background image has loaded, so the banner never
            // appears without its image; onLoadFailed is not overridden, so a failed load adds
            // nothing.
            ImageLoader.getIns().with(baseView.activityCtx).load(adDataBean.bgImg)
                .intoDrawableTarget(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        baseView.analy.sendEvent("member_floating_popup")
                        showMemberFloatingView(
                            parentViewGroup,
                            baseView.activityCtx,
                            adDataBean
                        )
                        // Runs after the banner is added so the invite views on HomeFragment are
                        // moved up by the banner's height.
                        processInviteView4Cn(baseView)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Returns the ConstraintLayout that floating views are added to, or null when the page root is
     * any other layout.
     */
    fun getContentParentView(baseView: IBaseView<*>): ConstraintLayout? {
        var parentViewGroup: ConstraintLayout? = null
        // Branches are tried in order, so a HomeContainerActivity uses its shown fragment's root
        // rather than its own content view even if it also matches the generic activity branch.
        when (baseView) {
            is HomeContainerActivity -> {
                val curShowFragment: Fragment? = baseView.currentContentFragment
                if (null != curShowFragment && curShowFragment.view is ConstraintLayout) {
                    parentViewGroup = curShowFragment.view as ConstraintLayout?
                }
            }

            is BaseMvvmActivity<*, *> -> {
                parentViewGroup = getContentView4Activity(baseView)
            }

            is BaseMvvmFragment<*, *> -> {
                if (baseView.view is ConstraintLayout) {
                    parentViewGroup = baseView.view as ConstraintLayout?
                }
            }
        }
        return parentViewGroup
    }

    /**
     * Looks only at the first child of android.R.id.content, unwrapping one TrackerFrameLayout
     * level; an empty content view or any other root type gives null.
     */
    private fun getContentView4Activity(activity: BaseMvvmActivity<*, *>): ConstraintLayout? {
        var parentViewGroup: ConstraintLayout? = null
        val parentView = activity.findViewById<ViewGroup>(android.R.id.content)
        val childCount = parentView.childCount
        if (childCount < 1) {
            return parentViewGroup
        }
        val childView = parentView.getChildAt(0)
        if (childView is TrackerFrameLayout) {
            val childAt = childView.getChildAt(0)
            parentViewGroup = if (childAt is ConstraintLayout) {
                childAt
            } else {
                null
            }
        } else if (childView is ConstraintLayout) {
            parentViewGroup = childView
        }
        return parentViewGroup
    }

    internal fun showMemberFloatingView(
        parentView: ConstraintLayout,
        context: Context,
        adDataBean: HomeAdDataBean
    ) {
        val floatingView = HomeMemberFloatingView(context)
        // MATCH_PARENT width and WRAP_CONTENT height, with the bottom tied to the parent (0 is the
        // parent id), so the banner spans the width at the bottom.
        val layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        layoutParams.bottomToBottom = 0
        parentView.addView(floatingView, layoutParams)
        floatingView.setContent(adDataBean.bgImg, adDataBean.url)
        floatingView.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.bottom_sheet_slide_in
            )
        )
    }

    /**
     * If the page has no ConstraintLayout root the tip is silently dropped.
     */
    private fun showNewcomerReceivedTipView(
        baseView: IBaseView<*>,
        adDataBean: HomeAdDataBean
    ) {
        val parentViewGroup = getContentParentView(baseView)
        if (parentViewGroup == null) {
            return
        }
        val layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        layoutParams.topToTop = 0
        // The top margin equals the status bar height so the tip sits just below it.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(parentViewGroup.context)
        val floatingView = NewcomerReceivedPopTipView(parentViewGroup.context).apply {
            // Content is set before the view is added, so the slide-in animation shows filled
            // content.
            showViews(
                adDataBean.newUserRedPacketPopup,
                adDataBean.type
            )
        }
        parentViewGroup.addView(floatingView, layoutParams)
        floatingView.startAnimation(
            AnimationUtils.loadAnimation(
                parentViewGroup.context,
                com.zalnonex.app.pandah4a.R.anim.top_in_translate
            )
        )
    }

    // Stored info is [timestamp, count]; the count only applies to the same day
    private fun getThemeRedPopNum(): Int {
        // Example: a stored ["<today's millis>", "3"] gives 3; a timestamp from yesterday or an
        // array of any size but 2 gives 0.
        val popInfoArr = UserConfig.getInstance().homeThemeRedPoInfo
        return if (((popInfoArr.size != 2) || !ToolDate.isSameDay(
                ToolNumber.toLong(
                    popInfoArr[0]
                ), System.currentTimeMillis()
            ))
        ) 0 else ToolNumber.toInt(popInfoArr[1])
    }

    private fun processThemeRedReturn(
        requestView: IBaseView<*>? = null,
        homeAdDataBean: HomeAdDataBean?
    ) {
        // Falls back to the current activity; if both are null nothing is shown.
        val baseViewTemp = requestView ?: MyActivityManager.getInstance().currentActivity4BaseView
        if (baseViewTemp != null) {
            showDialog4ThemeRed(baseViewTemp, homeAdDataBean)
        }
    }

    private fun showDialog4ThemeRed(
        baseView: IBaseView<*>,
        adDataBean: HomeAdDataBean?
    ) {
        if (adDataBean == null) {
            return
        }
        val parentViewGroup = getContentParentView(baseView)
        // The parent may be null here; it is passed through unchanged.
        ShowThemeRedViewsHelper().showThemeRedViews(
            parentViewGroup,
            ThemeRedContainerModel(adDataBean.redPacketGroupPopupInfo, adDataBean.type)
        )
    }

    /**
     * Only a HomeFragment with an OtherModule listener is adjusted; any other view, EnHomeFragment
     * included, is left alone.
     */
    internal fun processInviteView4Cn(baseView: IBaseView<*>?) {
        if (baseView == null) {
            return
        }
        val fragment = baseView as? HomeFragment
        if (fragment != null) {
            val otherModule =
            fragment.getListenerModule {
                    it is OtherModule
                } as? OtherModule
            if (otherModule != null) {
                // Integer math on the screen width: a width of 1080 px gives 1080 * 100 / 375 =
                // 288 px, and 16 dp in pixels is added to that offset.
                val memberImgHeight = ToolScreen.getScreenWidth(fragment.activityCtx) * 100 / 375
                otherModule.resetInviteViewsLayoutParams(ToolSize.dp2px(16f) + memberImgHeight)
            }
        }
    }

    /**
     * Removes at most one of each banner type from the page root.
     */
    fun removeAllThemeFloatingView(baseView: IBaseView<*>) {
        removeThemeFloatingView<ThemeRedContainerView>(baseView)
        removeThemeFloatingView<NewcomerReceivedPopTipView>(baseView)
        removeThemeFloatingView<HomeMemberFloatingView>(baseView)
    }

    /**
     * Reified so the is-check against T works at run time; inactive views and pages without a
     * ConstraintLayout root are skipped.
     */
    private inline fun <reified T : View> removeThemeFloatingView(baseView: IBaseView<*>) {
        if (!baseView.isActive) {
            return
        }
        val parentViewGroup = getContentParentView(baseView) ?: return
        val childCount = parentViewGroup.childCount
        for (i in 0 until childCount) {
            val childView = parentViewGroup.getChildAt(i)
            if (childView is T) {
                // Returns right after removing, so the loop never reads indexes shifted by the
                // removal and only the first matching child goes.
                parentViewGroup.removeView(childView)
                return
            }
        }
    }

    /**
     * Unlike the newcomer tip and member banner, which are always removed from an active page, the
     * theme red container is removed only when the new reply has no red packet list.
     */
    private fun removeExistView4Data(baseView: IBaseView<*>?, adDataBean: HomeAdDataBean?) {
        if (baseView == null) {
            return
        }

        if (ToolList.isNullOrEmpty(adDataBean?.redPacketGroupPopupInfo?.redPacketList) && baseView.isActive) {
            val parentViewGroup = getContentParentView(baseView)
            if (parentViewGroup != null) {
                val childCount = parentViewGroup.childCount
                for (i in 0 until childCount) {
                    val childView = parentViewGroup.getChildAt(i)
                    // The break after removal keeps the loop from walking past the shortened child
                    // list.
                    if (childView is ThemeRedContainerView) {
                        parentViewGroup.removeView(childView)
                        break
                    }
                }
            }
        }

        if (baseView.isActive) {
            val parentViewGroup = getContentParentView(baseView)
            if (parentViewGroup != null) {
                val childCount = parentViewGroup.childCount
                for (i in 0 until childCount) {
                    val childView = parentViewGroup.getChildAt(i)
                    if (childView is NewcomerReceivedPopTipView) {
                        parentViewGroup.removeView(childView)
                        break
                    }
                }
            }
        }

        if (baseView.isActive) {
            val parentViewGroup = getContentParentView(baseView)
            if (parentViewGroup != null) {
                val childCount = parentViewGroup.childCount
                for (i in 0 until childCount) {
                    val childView = parentViewGroup.getChildAt(i)
                    if (childView is HomeMemberFloatingView) {
                        parentViewGroup.removeView(childView)
                        break
                    }
                }
            }
        }
    }
}
