package app.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.children
import androidx.lifecycle.Observer
import api2.UserApi
import app.analytics.params.MapBuilder
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.resources3.AnimRes
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CommonMessageDataBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CommonMessageItemBean
import com.zalnonex.app.pandah4a.widget.MessageNotifyTipView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import net.jalvovia.RequestHelper
import com.zalnonex.app.pandah4a.base.tool.lamda.Action
import java.lang.ref.WeakReference
import scheduler.SchedulerProvider
import scheduler.TaskScheduler

/**
 * Singleton that polls for common messages on the main looper and shows them one at a time as a
 * tip at the top of a whitelisted foreground activity.
 */
object MessagePollManager {

    private const val pollFlag = 1

    private var foregroundActivity: BaseMvvmActivity<*, *>? = null
    private var messageData: CommonMessageDataBean? = null
    private var lastPollTime: Long = 0

    private var messageIndex = 0
    private var resumeObserver: Observer<Int>? = null

    private val handlerLazy = lazy { PollHandler(this) }
    private val pollHandler: PollHandler
        get() = handlerLazy.value

    /** Start the polling loop (requires user to be logged in). */
    fun startPolling() {
        if (!LoginManager.getInstance().isLoggedIn) return
        // Clearing pending messages first keeps only one poll chain alive. Calling startPolling
        // twice would otherwise double the poll rate.
        stopPolling()
        pollHandler.sendEmptyMessageDelayed(pollFlag, 0L)
    }

    /** Stop any pending polling callbacks. */
    fun stopPolling() {
        pollHandler.removeCallbacksAndMessages(null)
    }

    /** Poll the server if enough time has passed since the last poll was started. */
    fun pollIfDue() {
        // With 15 seconds the interval is 15000 ms. Elapsed time is measured from when the last
        // request started, which PollObserver.onStart records.
        val intervalMs = getPollIntervalSeconds() * 1000
        val elapsed = System.currentTimeMillis() - lastPollTime
        if (elapsed > intervalMs) {
            startPolling()
        }
    }

    private fun fetchMessages() {
        val permissionGranted = AppPreferences.getInstance().isGranted
        // Without permission or login no request is made, but the handler still reschedules, so
        // the loop keeps ticking.
        if (!permissionGranted || !LoginManager.getInstance().isLoggedIn) return

        // The request passes the time of the last shown message; showTip updates it.
        val lastMessageTime = AppPreferences.getInstance().commonMessageLastTime
        RequestHelper.dispatch(UserApi.pollCommonMessage(lastMessageTime))
            .observeOn(SchedulerProvider.observeScheduler())
            .subscribe(PollObserver())
    }

    private fun getPollIntervalSeconds(): Long {
        // The configured interval is read, but a fixed 15 seconds is used.
        AppEnvUtil.getAppConfig().isJenkins()
        return 15L
    }

    private fun getCurrentMessage(): CommonMessageItemBean? {
        val messages = messageData?.msgList
        val size = CollectionUtils.getSize(messages)
        // An index past the end yields null instead of throwing.
        if (messageIndex >= size) return null
        return messageData?.msgList?.get(messageIndex)
    }

    private fun findForegroundActivity(): BaseMvvmActivity<*, *>? {
        val activity = ActivityStack.getInstance().topMvvmActivity

        // Only activities whose simple class name is in the configured whitelist can host the tip.
        // Any other top activity counts as none.
        return activity?.takeIf { it.javaClass.simpleName in AppEnvUtil.getAppConfig().getAllowShowMessageTipClassName() }
    }

    private fun scheduleTipDisplay() {
        // Drops a pending resume observer so a resume event and a fresh poll result don't both
        // schedule display.
        unregisterResumeObserver()
        if (!LoginManager.getInstance().isLoggedIn) return

        val activity = findForegroundActivity() ?: return
        TaskScheduler.getInstance().post { showTipIfAbsent(activity) }
    }

    private fun showTipIfAbsent(activity: BaseMvvmActivity<*, *>) {
        val root = findRootViewGroup(activity) ?: return
        // At most one tip per window. A poll result arriving while a tip is visible does not stack
        // a second view.
        if (containsTipView(root)) return
        showTip(activity)
    }

    private fun showTip(activity: BaseMvvmActivity<*, *>) {
        val root = findRootViewGroup(activity) ?: return
        if (messageIndex < 0) messageIndex = 0
        val message = getCurrentMessage() ?: return

        // hasNextMessage compares against this to see whether the user has left the activity.
        foregroundActivity = activity
        val tipView = createTipView(activity, message)
        attachTipView(activity, root, tipView)

        activity.analy.trackEvent("system_push_message_alert_browse") {
            putTrackParams(message, it)
        }
        // The timestamp advances as soon as the tip is shown, so the next poll skips this message
        // even if it is never clicked.
        AppPreferences.getInstance().setCommonMessageLastTime(message.msgTime).apply()

        // The tip view observes the activity lifecycle until onTipDismissed removes it.
        activity.lifecycle.addObserver(tipView)
    }

    private fun createTipView(
        activity: BaseMvvmActivity<*, *>,
        message: CommonMessageItemBean,
    ): MessageNotifyTipView {
        return MessageNotifyTipView(activity).apply {
            removeAction = Action { onTipDismissed(activity, this) }
            clickAction = Action { onTipClicked(activity, message) }
            bindItem(message)
        }
    }

    private fun onTipDismissed(activity: BaseMvvmActivity<*, *>, tipView: MessageNotifyTipView) {
        // The next message is shown only while the same activity is still in front. Otherwise the
        // rest of the batch is dropped and the index reset.
        if (hasNextMessage()) {
            messageIndex++
            showTip(activity)
        } else {
            resetState()
        }
        activity.lifecycle.removeObserver(tipView)
    }

    private fun onTipClicked(activity: BaseMvvmActivity<*, *>, message: CommonMessageItemBean) {
        activity.analy.trackEvent("system_push_message_alert_click") {
            putClickParams(message, it)
        }
        WebProtocolUtils.callPage(activity, message.deeplinkUrl)
    }

    private fun hasNextMessage(): Boolean {
        if (foregroundActivity != findForegroundActivity()) return false
        // With 3 messages at index 1, 1 < 2 gives one more; at index 2 the batch ends.
        return messageIndex < CollectionUtils.getSize(messageData?.msgList) - 1
    }

    private fun resetState() {
        messageData = null
        messageIndex = 0
        foregroundActivity = null
    }

    private fun registerResumeObserver() {
        unregisterResumeObserver()
        // The same observer instance is reused so unregisterResumeObserver removes exactly the
        // registered one.
        if (resumeObserver == null) {
            resumeObserver = Observer<Int> { onActivityResumed(it) }
        }
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_activity_resume", Int::class.java)
            .observeForever(resumeObserver!!)
    }

    private fun unregisterResumeObserver() {
        resumeObserver?.let {
            LiveDataCache.getInstance()
                .getTypedLiveData("event_key_activity_resume", Int::class.java)
                .removeObserver(it)
        }
    }

    private fun onActivityResumed(activity: Int) {
        TaskScheduler.getInstance().post { refreshIfDataPresent() }
    }

    private fun refreshIfDataPresent() {
        // After resetState there is nothing pending, so a resume does nothing.
        if (messageData != null) scheduleTipDisplay()
    }

    private fun attachTipView(
        context: Context,
        root: ViewGroup,
        tipView: MessageNotifyTipView,
    ) {
        // The tip is full width, 104 dp tall and placed below the status bar on the decor view,
        // overlaying content.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(104f)
        ).apply {
            topMargin = StatusBarUtil.getStatusBarHeight(context)
        }

        root.addView(tipView, layoutParams)
        tipView.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.top_in_translate))
    }

    private fun findRootViewGroup(activity: BaseMvvmActivity<*, *>): ViewGroup? {
        return activity.window.decorView as? ViewGroup
    }

    private fun containsTipView(root: ViewGroup): Boolean {
        return root.children.any { it is MessageNotifyTipView }
    }

    private fun putTrackParams(message: CommonMessageItemBean, params: MapBuilder<String, Any>) {
        params.put("push_title", message.msgTitle)
        params.put("push_content", message.msgContent)
        params.put("messages_type", message.memberMessageTypeText ?: "")
    }

    private fun putClickParams(message: CommonMessageItemBean, params: MapBuilder<String, Any>) {
        params.put("push_title", message.msgTitle)
        params.put("push_content", message.msgContent)
        params.put("messages_type", message.memberMessageTypeText ?: "")
        // Click events also carry the message id. Missing values are sent as empty strings.
        params.put("messages_id", message.msgId ?: "")
    }

    class PollHandler(pollManager: MessagePollManager) : Handler(Looper.getMainLooper()) {
        private val pollManagerRef = WeakReference(pollManager)

        override fun handleMessage(msg: Message) {
            val pollManager = pollManagerRef.get() ?: return
            pollManager.fetchMessages()
            // The handler reschedules itself after every tick, whether or not the fetch ran or
            // succeeded. Only stopPolling breaks the chain.
            sendEmptyMessageDelayed(pollFlag, pollManager.getPollIntervalSeconds() * 1000)
        }
    }

    private class PollObserver : SimpleObserver<CommonMessageDataBean>() {
        override fun onStart() {
            lastPollTime = System.currentTimeMillis()
        }

        override fun onSuccess(messageDataBean: CommonMessageDataBean) {
            // An empty or missing list leaves the current batch and index untouched.
            if (!CollectionUtils.isNotEmpty(messageDataBean.msgList)) return
            // While a tip is still showing, its dismissal advances the index onto the first new message.
            messageIndex = if (foregroundActivity != null) -1 else 0
            messageData = messageDataBean
            // With no whitelisted activity on top, display waits for the next activity resume
            // event.
            if (findForegroundActivity() != null) {
                scheduleTipDisplay()
            } else {
                registerResumeObserver()
            }
        }
    }
}
