/*
 * Shows a centered agreement dialog that cannot be cancelled; its body carries two inline links
 * that open web pages. bindData builds the body through setDialogContent, appendValue and
 * getJumpString, and each link is an AgreementLinkSpan. Button taps arrive in onViewClick.
 * Declining dismisses the dialog with result 2053. Agreeing records acceptance, then either
 * dismisses at once or, in the China/Huawei environment, runs deferred startup work on a
 * background executor and posts the dismissal (result 2052) back to the main thread.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.privacy

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import scheduler.TaskScheduler

import push.PushManager

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginUrlBuilder
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx

import app.shortcut.AppsFlyerTracker

import app.web.WebNavigator

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager

import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds

import app.qualalix.AppPreferences

import app.util3.AppEnvUtil

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The path is registered with ARouter, so callers open this dialog by the PATH string rather than
 * by class.
 */
@Route(path = PrivacyStatementDialogFragment.PATH)
class PrivacyStatementDialogFragment : BaseMvvmDialogFragment<BaseViewParams, FragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/home/popwindow/privacy/PrivacyStatementDialogFragment"
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_dialog_privacy_statement
    }

    /**
     * The width leaves 40dp of total margin, for example a 1080px-wide screen at density 3 gives
     * 1080 − 120 = 960px.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ScreenUtils.getScreenWidth(activityCtx) - dpToPx(40F)
        params.gravity = Gravity.CENTER
    }

    override fun initView(argsBundle: Bundle) {
        (views.getView(ViewIds.tv_title) as TextView).setText(if (AppEnvUtil.isChinaOrHuawei()) StringIds.title_tips else StringIds.welcome_to_use_hungry)
    }

    /**
     * With isCancelable false, back presses and outside taps do not dismiss the dialog, so only
     * the two buttons close it.
     */
    override fun bindData(argsBundle: Bundle) {
        isCancelable = false
        setDialogContent()
    }


    override fun initListener(argsBundle: Bundle) {
        views.setClickIds(ViewIds.tv_agree, ViewIds.tv_not_agree)
    }

    /**
     * ClickableSpan only receives taps once LinkMovementMethod is set. The height is capped at two
     * fifths of the screen, for example 2400px gives 960px, and any longer text scrolls inside the
     * view.
     */
    private fun setDialogContent() {
        val view: TextView = views.getView(ViewIds.tv_content) as TextView
        appendValue(view)
        view.highlightColor = ContextCompat.getColor(view.context, ResourceIds.c_00000000)
        view.movementMethod = LinkMovementMethod.getInstance()
        view.maxHeight = ScreenUtils.getScreenHeight(activityCtx) * 2 / 5
        view.isLongClickable = false
    }

    /**
     * The pieces are appended in reading order, so their order here is the order shown: opening
     * text with the app name, the user-agreement link, a separator, the privacy link wrapped in
     * 《》, a comma, then closing text.
     */
    private fun appendValue(view: TextView) {
        view.text = getString(StringIds.user_agreement_content_chinese_market_one, this.getString(StringIds.app_name))
        this.getString(StringIds.user_agreement).also {
            view.append(getJumpString(it, LoginUrlBuilder().getSecondaryUrl()))
        }
        view.append("、")
        view.append(getJumpString("《${getString(StringIds.setting_user_privacy_agreement)}》", LoginUrlBuilder().getLoginUrl()))
        view.append("，")
        view.append(getString(StringIds.user_agreement_content_chinese_market_two))
    }

    /**
     * When the fragment has no context, the text comes back as plain text with no link; otherwise
     * the span covers the whole string, from 0 to its length.
     */
    private fun getJumpString(text: String, url: String): SpannableString {
        val context = context
        if (context != null) {
            return SpannableString(text).apply {
                this.setSpan(getClickableSpan(context, url), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SpannableString(text)
    }

    private fun getClickableSpan(context: Context, url: String): AgreementLinkSpan {
        return AgreementLinkSpan(context, this, url)
    }

    /**
     * A null view gives a null id, which matches neither branch, so nothing happens.
     */
    override fun onViewClick(view: View?) {
        val id = view?.id
        when {
            id == ViewIds.tv_not_agree -> {
                dismissForResult(2053)
            }

            id == ViewIds.tv_agree -> {
                doAgreePrivacyThings()
            }
        }
    }

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    /**
     * Acceptance is stored before any initialization, so the stored flag is already set when the
     * deferred startup work runs.
     */
    private fun doAgreePrivacyThings() {
        AppPreferences.getInstance().markPrivacyAccepted().apply()
        if (AppEnvUtil.isChinaOrHuawei()) {
            msgBox.showLoading(false)
            BaseApplication.getInstance().initUniqueToken()
            LogReporter.getInstance().isCarrierInfoEnabled = true
            // The remaining startup work runs 500 ms later on the background executor, while the
            // loading indicator stays visible.
            TaskScheduler.getBackgroundExecutor().postDelayed(500L) {
                AppPreferences.getInstance().registerUniqueIdSource()
                SensorsManager.getInstance().initSensors()
                BaseApplication.getInstance().initDeviceSafeTokenAsync()
                BaseApplication.getInstance().onInitialized()
                AppsFlyerTracker.getInstance().initSdkAsync()
                PushManager.unbindPush(BaseApplication.getInstance())
                BaseApplication.getInstance().initBackgroundTasks()
                BaseApplication.getInstance().initInBackground()
                // Hiding the loading indicator and dismissing touch the UI, so the final step is
                // posted to the main looper rather than run on the background thread.
                Handler(Looper.getMainLooper()).post { dismissDialogAfterAgreePrivacy() }
            }
        } else {
            dismissDialogAfterAgreePrivacy()
        }
    }

    /**
     * The dismissal can arrive 500 ms after the tap, so it acts only while isActive() holds.
     */
    private fun dismissDialogAfterAgreePrivacy() {
        if (isActive()) {
            msgBox.hideLoading()
            dismissForResult(2052)
        }
    }

    /**
     * The span keeps a reference to the fragment so the web page can be opened from it, and it
     * keeps the context to resolve the link colour.
     */
    class AgreementLinkSpan(
        private val context: Context,
        private val fragment: PrivacyStatementDialogFragment, private val url: String
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            WebNavigator.openWebView(fragment, url)
            // The TextView's scroll is reset to the top 600 ms after the tap.
            widget.postDelayed({
                widget.scrollTo(0, 0)
            }, 600L)
        }

        /**
         * The super call keeps the default link drawing state, and only the text colour is then
         * replaced.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val colour = ContextCompat.getColor(context, ResourceIds.c_ffa826)
            ds.color = colour
        }
    }
}
