/*
 * Shows the result screen after a membership purchase: the paid amount, a pay-state label, and a
 * look button that stays a grey, unclickable seconds counter until a countdown keyed by this
 * class's simple name reaches zero. Each tick from that countdown's LiveData restyles the button
 * and switches the state label, and the countdown is cancelled when the activity is finally
 * destroyed. Back, the toolbar's left view and the look button all lead to navigateAfterPay. It
 * broadcasts a pay-success event, then picks a destination from which activities are still on the
 * ActivityStack.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.member

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.flags.ActivityStack
import app.flags.LiveDataCache
import app.flags.SearchTracker
import app.advert.AppStartupHelper
import countdown.CountDownManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.evaluation.InAppReviewHelper
import com.zalnonex.app.pandah4a.ui.account.member.center.MemberCenterActivity
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams
import com.zalnonex.app.pandah4a.ui.account.member.trigger.VipPageRedirectionThreeTrigger
import com.zalnonex.app.pandah4a.ui.account.red.main.RedListActivity
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.other.webview.WebViewActivity
import com.zalnonex.app.pandah4a.ui.pay.success.member.entity.MemberPaySuccessViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.store.detail.StoreDetailContainerActivity
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.ixrotix.panda.android.lib.toolbar.view.ToolbarLeftView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 开通会员成功页
 *
 */
@Route(path = MemberPaySuccessActivity.PATH)
class MemberPaySuccessActivity : BaseActivity<MemberPaySuccessViewParams, MemberPaySuccessViewModel>() {

    /**
     * Key under which this screen's countdown is started, checked and cancelled in
     * CountDownManager; all three calls must use the same string or the cancel in
     * onDestroyLastCall would miss it.
     */
    private val simpleName: String = MemberPaySuccessActivity::class.java.getSimpleName()


    /**
     * 查看详情
     */
    private val lookViewLazy: Lazy<TextView> = lazy { findLookView(this@MemberPaySuccessActivity) }

    /**
     * Resolved through views.getView on first read and then cached by the Lazy, so initView and
     * every countdown tick write to the same TextView.
     */
    private val lookView: TextView
        get() = lookViewLazy.value

    /**
     * 实付
     */
    private val memberMoneyViewLazy: Lazy<TextView> = lazy { findMemberMoneyView(this@MemberPaySuccessActivity) }

    private val memberMoneyView: TextView
        get() = memberMoneyViewLazy.value

    /**
     * 支付状态
     */
    private val payStateViewLazy: Lazy<TextView> = lazy { findPayStateView(this@MemberPaySuccessActivity) }

    private val payStateView: TextView
        get() = payStateViewLazy.value


    /**
     * Created on first use by whichever of bindData, onResume or onPause runs first; all three
     * then share this one helper.
     */
    private val delegateLazy: Lazy<InAppReviewHelper> = lazy { createDelegate(this@MemberPaySuccessActivity) }

    private val delegate: InAppReviewHelper
        get() = delegateLazy.value

    override fun getViewModelClass(): Class<MemberPaySuccessViewModel> {
        return MemberPaySuccessViewModel::class.java
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_member_pay_success
    }

    override fun getScreenName(): String {
        return "会员支付成功页"
    }

    override fun getViewCode(): Int {
        return 20189
    }


    /**
     * Besides the click wiring, this starts the countdown here, so its ticks begin when listeners
     * are set up rather than when data is bound.
     */
    override fun initListener(argsBundle: Bundle) {
        // 查看详情
        getViews().setOnClick(ViewIds.tv_look)
        // Observing with the activity as owner limits delivery of remaining-time values to this
        // screen's lifecycle; each value is handed to onCountdownTick.
        val liveData: LiveData<Long?> = CountDownManager.getInstance()
            .startCountDown(simpleName, 3000)
        liveData.observe(this@MemberPaySuccessActivity) { millisUntilFinished: Long? ->
            onCountdownTick(
                this@MemberPaySuccessActivity,
                millisUntilFinished!!
            )
        }
        val toolbarExt: ToolbarExt? = getToolbarExt()
        if (toolbarExt != null) {
            // The toolbar's left view is routed exactly like the system back press, passing isBack
            // as true.
            toolbarExt.setOnLeftViewClick(object : ToolbarLeftView.LeftClickListener{
                @SensorsDataInstrumented
                override fun onClick(view: View?) {
                    TrackInstrument.trackViewOnClick(view);
                    navigateAfterPay(true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // The label passed here identifies the purchase as a membership buy to the review helper.
        delegate.showEvaluationDialog(this, "购买会员")
    }

    override fun initView(bundle: Bundle) {
        val amount: String = viewParams.amount
        setAmountText(amount)
        // Gives the look button its return-to-store label up front; countdown ticks later replace
        // it with seconds and restore the same label once finished.
        if (isBackToStore) {
            lookView.setText(StringIds.member_open_vip_success_back_store)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with cancelTimeout in onPause, so the helper's timeout is only checked while this
        // screen is in the foreground.
        delegate.checkReviewTimeout()

    }

    override fun onPause() {
        super.onPause()
        delegate.cancelTimeout()
    }

    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        val manager: CountDownManager = CountDownManager.getInstance()
        // Cancels only when a countdown still exists under this key, leaving nothing running after
        // the screen is gone.
        if (manager.hasCountDown(simpleName)) {
            manager.cancelCountDown(simpleName)
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(MemberPaySuccessActivity::class.java, view);
        // Every tick above zero leaves the look view unclickable, so this forward navigation
        // (isBack false) is reached only after the countdown finishes.
        if (view.getId() == ViewIds.tv_look) {
            navigateAfterPay(false)
        }
    }

    override fun onHandleBackPressed() {
        navigateAfterPay(true)
    }

    private fun navigateAfterPay(isBack: Boolean) {
        // The event is posted before any navigation choice, so observers of this key learn of the
        // purchase whatever route follows.
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("event_key_member_pay_success")
            .postValue(true)
        if (ActivityStack.getInstance().containsActivity(
                MemberCenterActivity::class.java
            )
        ) {
            // Searches earlier activities for a MemberCenterActivity; when none is returned,
            // ifPresent does nothing and this method navigates nowhere.
            val topActivity = ActivityStack.getInstance().findPreviousActivityOptional(
                { activity: Activity ->
                    activity is MemberCenterActivity
                })
            topActivity.ifPresent { activity: Activity ->
                handleTopActivity(this, isBack, activity)
            }
        } else {
            navigateToDefault(isBack)
        }
    }

    /**
     * Home container and red list send the user on to the member center, keeping isBack. A
     * checkout screen is popped to using its own checkoutType with result code 2058. Any other
     * type goes to the member center as a back navigation.
     */
    private fun handleTopActivity(activity: MemberPaySuccessActivity, isBack: Boolean, topActivity: Activity) {
        if (topActivity is HomeContainerActivity || topActivity is RedListActivity) {
            activity.navigateToMemberCenter(isBack)
        } else if (topActivity is BaseCheckoutOrderActivity) {
            activity.navi.popToWithCode(topActivity.checkoutType, 2058)
        } else {
            activity.navigateToMemberCenter(true)
        }
    }

    /**
     * Order matters: returning to the store detail wins first, then, on back only, an existing web
     * view. Otherwise the member-center routing decides.
     */
    private fun navigateToDefault(isBack: Boolean) {
        if (isBackToStore) {
            navi.popToWithCode("/app/ui/sale/store/detail/StoreDetailContainerActivity", 2058)
        } else if (isBack && ActivityStack.getInstance().containsActivity(
                WebViewActivity::class.java
            )
        ) {
            navi.popTo("/app/ui/other/webview/WebViewActivity")
        } else {
            navigateToMemberCenter(isBack)
        }
    }

    /**
     * On back the app goes to the home container. Otherwise an existing member center is popped to
     * with code 2000, or a new one is opened through a redirection trigger carrying this
     * purchase's addressConfigId.
     */
    private fun navigateToMemberCenter(isBack: Boolean) {
        if (isBack) {
            AppStartupHelper.goHomeContainer(this)
        } else if (ActivityStack.getInstance().containsActivity(
                MemberCenterActivity::class.java
            )
        ) {
            navi.popToWithCode("/app/ui/account/member/center/MemberCenterActivity", 2000)
        } else {
            navi.sendTrigger(
                VipPageRedirectionThreeTrigger(
                    "/app/ui/account/member/center/MemberCenterActivity",
                    MemberCenterViewParams(
                        viewParams.addressConfigId
                    ).also {
                        it.setFrom(1)
                    }
                )
            )
        }
    }

    /**
     * 是否返回到商户详情页
     */
    private val isBackToStore: Boolean
        get() = (ActivityStack.getInstance().containsActivity(
            StoreDetailContainerActivity::class.java
        ) && !ActivityStack.getInstance().containsActivity(
            MemberCenterActivity::class.java
        ))

    /**
     * Enlarges the leading characters to 30dp when the amount contains the current page string.
     * For example, if the page string is "AB" and the amount is "AB12.00", characters 0 to 2 get
     * the span and "12.00" keeps its normal size. An empty page string leaves the text plain.
     */
    private fun setAmountText(amount: String) {
        var text: CharSequence = amount
        val currentPage: String = SearchTracker.getCurrentPage()
        val textView: TextView = memberMoneyView
        if (currentPage.length > 0 && amount.contains(currentPage)) {
            val spannableString: SpannableStringBuilder = SpannableStringBuilder(amount)
            spannableString.setSpan(
                AbsoluteSizeSpan(30, true),
                0,
                currentPage.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            text = spannableString
        }
        textView.setText(text)
    }

    /**
     * Turns the remaining time into whole seconds: 2500 becomes 2 and shows "2s" in grey with a
     * bordered background, unclickable. At 0 or below, the button shows the store or look label in
     * the theme colour, becomes clickable, and the state label switches from in-progress to
     * success.
     */
    private fun onCountdownTick(activity: MemberPaySuccessActivity, millisUntilFinished: Long) {
        val isFinished: Boolean = millisUntilFinished <= 0
        val finishedTextRes: Int =
            if (activity.isBackToStore) StringIds.member_open_vip_success_back_store else StringIds.open_member_pay_success_go_look
        val text: String =
            if (isFinished) activity.getString(finishedTextRes) else String.format(
                "%ds",
                NumberUtils.toInt(millisUntilFinished / 1000)
            )
        val color: Int = if (isFinished) ResourceIds.theme_font else ResourceIds.c_999999
        val background: Int = if (isFinished) DrawableIds.bg_rect_theme_button_radius_16 else DrawableIds.bg_border_1_999999_radius_16
        val textView: TextView = activity.lookView
        textView.setText(text)
        textView.setTextColor(ContextCompat.getColor(activity, color))
        textView.setBackgroundResource(background)
        textView.setClickable(isFinished)
        activity.payStateView.setText(activity.getString(if (isFinished) StringIds.member_open_vip_success else StringIds.member_open_vip_ing))

    }

    companion object {
        /**
         * router识别符
         */
        const val PATH: String = "/app/ui/pay/success/member/MemberPaySuccessActivity"
        private fun createDelegate(activity: MemberPaySuccessActivity): InAppReviewHelper {
            return InAppReviewHelper(activity)
        }

        private fun findLookView(activity: MemberPaySuccessActivity): TextView {
            return activity.views.getView(ViewIds.tv_look) as TextView
        }

        private fun findMemberMoneyView(activity: MemberPaySuccessActivity): TextView {
            return activity.views.getView(ViewIds.tv_member_money) as TextView
        }

        private fun findPayStateView(activity: MemberPaySuccessActivity): TextView {
            return activity.views.getView(ViewIds.tv_pay_state) as TextView
        }
    }
}
