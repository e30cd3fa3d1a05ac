/*
 * Polls the server for common notification messages while the user is logged in and shows them one
 * at a time as a banner at the top of an allowed activity. A main-looper handler drives the loop:
 * each tick makes one request and schedules the next tick after the poll interval. Results are
 * kept in shared state (showMsgDataBean, curShowIndex, curShowAct). If no allowed activity is in
 * front, a forever observer on the global activity-resume event shows them later. When a banner is
 * removed, the next message is shown on the same activity, or the shared state is cleared.
 */
package com.zalnonex.app.pandah4a.ui.other.common.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.base.tool.lamda.Action
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt
import com.zalnonex.app.pandah4a.ui.other.common.api.ICommonApi
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CommonMessageDataBean
import com.zalnonex.app.pandah4a.ui.other.entity.bean.CommonMessageItemBean
import com.zalnonex.app.pandah4a.widget.MessageNotifyTipView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.other.MainHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference

object CommonMessagePollManager {

    private const val MSG_WHAT_POLL = 1

    /**
     * The interval is in seconds, and callers multiply it by 1000 to get milliseconds.
     */
    private const val POLL_TIME = 15L

    /**
     * This is the activity the current message sequence is shown on; checkShowNextMsg compares it
     * with the front activity and stops the sequence if that activity has changed.
     */
    private var curShowAct: BaseMvvmActivity<*, *>? = null

    private var pageChangedObserver: Observer<Int>? = null

    /**
     * This holds the last non-empty poll result and is null when nothing is pending, so a queued
     * resume callback then does nothing.
     */
    private var showMsgDataBean: CommonMessageDataBean? = null

    private var curShowIndex = 0

    private val pollingHandler by lazy { PollingHandler(this) }

    /**
     * It is set when each request starts, and checkAndRestartPoll measures the time since then.
     */
    private var preRequestTime = 0L

    /**
     * Polling needs a token. stopPoll clears any pending tick first so a restart does not add a
     * second loop, and the first tick then runs at once.
     */
    fun startPoll() {
        if (!UserManager.getInstance().hasToken()) {
            return
        }
        stopPoll()
        pollingHandler.sendEmptyMessageDelayed(MSG_WHAT_POLL, 0L)
    }

    /**
     * With the 15 s interval, a call 20 s after the last request starts polling again, while a
     * call after 10 s does nothing; if no request has been made yet, the time is 0 and polling
     * always restarts.
     */
    fun checkAndRestartPoll() {
        //超过正常请求间隔时间 重新拉取通知
        if (System.currentTimeMillis() - preRequestTime > getRequestDurationTime() * 1000) {
            startPoll()
        }
    }

    fun stopPoll() {
        pollingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Ticks keep being scheduled even when requestMessage returns early in the background or while
     * logged out, so polling picks up again without a new start, until stopPoll removes the
     * pending messages.
     */
    class PollingHandler(pollManager: CommonMessagePollManager) : Handler(Looper.getMainLooper()) {

        private var weakPollManager: WeakReference<CommonMessagePollManager> = WeakReference(pollManager)

        override fun handleMessage(msg: Message) {
            weakPollManager.get()?.let { pollManager ->
                pollManager.requestMessage()
                sendEmptyMessageDelayed(
                    MSG_WHAT_POLL,
                     pollManager.getRequestDurationTime() * 1000
                )
            }
        }
    }

    /**
     * The request sends the stored time of the last shown message, which showTipView updates each
     * time a banner appears.
     */
    private fun requestMessage() {
        //判断用户是否前后台
        if (!UserConfig.getInstance().isAppForeground) {
            return
        }

        //用户登出情况
        if(!UserManager.getInstance().hasToken()){
            return
        }

        val createTime = UserConfig.getInstance().commonMsgLastTime

        Http.sendRequest4NoToast(ICommonApi.requestCommonMsgPoll(createTime))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NoToastNetObserver<CommonMessageDataBean>() {
                override fun onStart() {
                    // The time is recorded when the request starts, so a failed request also
                    // counts toward the interval.
                    preRequestTime = System.currentTimeMillis()
                }

                // An empty list leaves any pending messages in place. Otherwise the new result
                // replaces them and display restarts at index 0, right away or once a banner still
                // shown on the front activity is removed, waiting for the next activity resume if
                // no allowed activity is in front.
                override fun onSuccess(messageDataBean: CommonMessageDataBean) {
                    if (!ToolList.isNotEmpty2(messageDataBean.msgList)) {
                        return
                    }
                    curShowIndex = if (isTipViewShowingOnCurAct()) -1 else 0
                    showMsgDataBean = messageDataBean
                    getCurShowAct()?.let {
                        processTipView()
                    }?: listenerPageChanged()
                }
            })
    }

    /**
     * The resume listener is removed first so it fires at most once for each pending result. The
     * view work is posted to the main handler, and if a banner already sits in the decor view no
     * second one is added.
     */
    private fun processTipView() {
        removeListenerPageChanged()
        if (!UserManager.getInstance().hasToken()) {
            return
        }
        getCurShowAct()?.let { baseActivity ->
            MainHandler.get().post {
                val parentView = getParentView(baseActivity) ?: return@post
                if (hasTipViewInGroup(parentView)) {
                    return@post
                }
                showTipView(baseActivity)
            }
        }
    }

    /**
     * It adds the banner, stores its msgTime as the time sent with the next poll, and registers
     * the view as a lifecycle observer of the activity.
     */
    private fun showTipView(showAct: BaseMvvmActivity<*, *>) {
        val parentView = getParentView(showAct) ?: return
        val msgItem = getCurShowMsgBean() ?: return
        curShowAct = showAct
        val notifyTipView = createTipView(showAct, msgItem)
        addTipView(showAct, parentView, notifyTipView)
        UserConfig.getInstance().setCommonMsgLatTime(msgItem.msgTime).apply()
        showAct.lifecycle.addObserver(notifyTipView)
    }

    private fun getCurShowMsgBean(): CommonMessageItemBean? {
        // It returns null once the index passes the end, for example index 2 when there are two
        // messages.
        if (curShowIndex >= ToolList.getSize(showMsgDataBean?.msgList)) {
            return null
        }
        return showMsgDataBean?.msgList?.get(curShowIndex)
    }

    private fun getParentView(
        showAct: BaseMvvmActivity<*, *>,
    ): ViewGroup? {
        return (showAct.window.decorView as? ViewGroup) ?: return null
    }

    private fun createTipView(showAct: BaseMvvmActivity<*, *>, messageItemBean: CommonMessageItemBean): MessageNotifyTipView {
        return MessageNotifyTipView(showAct).apply {
            // Removing the banner moves the sequence on, and clicking it opens the message's deep
            // link.
            removeAction = Action {
                processNotifyTipViewRemove(showAct, this)
            }
            clickAction = Action {
                ToolDeepLinkExt.processDeepLink(showAct, messageItemBean.deeplinkUrl)
            }
            bindItem(messageItemBean)
        }
    }

    private fun processNotifyTipViewRemove(
        showAct: BaseMvvmActivity<*, *>,
        notifyTipView: MessageNotifyTipView
    ) {
        // With three messages, removing the banners at indexes 0 and 1 shows the next one.
        // Removing index 2, or removing any banner after the front activity has changed, clears
        // the state.
        if (checkShowNextMsg()) {
            curShowIndex++
            showTipView(showAct)
        } else {
            clearShowMsgStatus()
        }
        // The removed banner stops observing only after the next banner, if any, has been added.
        showAct.lifecycle.removeObserver(notifyTipView)
    }

    private fun checkShowNextMsg(): Boolean {
        return curShowAct == getCurShowAct() && curShowIndex < ToolList.getSize(showMsgDataBean?.msgList) - 1
    }

    private fun clearShowMsgStatus() {
        showMsgDataBean = null
        curShowIndex = 0
        curShowAct = null
    }

    private fun hasTipViewInGroup(viewGroup: ViewGroup): Boolean {
        return viewGroup.children.any { it is MessageNotifyTipView }
    }

    private fun isTipViewShowingOnCurAct(): Boolean {
        val showAct = curShowAct ?: return false
        if (showAct != getCurShowAct()) {
            return false
        }
        val parentView = getParentView(showAct) ?: return false
        return hasTipViewInGroup(parentView)
    }

    private fun addTipView(
        context: Context,
        viewGroup: ViewGroup,
        notifyTipView: MessageNotifyTipView
    ) {
        // The banner fills the width, is 104 dp tall, sits below the status bar by a top margin,
        // and then slides in with the top-in animation.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ToolSize.dp2px(104f))
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(context)
        viewGroup.addView(notifyTipView, layoutParams)
        notifyTipView.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.top_in_translate
            )
        )
    }

    private fun listenerPageChanged() {
        // Any earlier registration is removed before observing, so the single observer instance is
        // registered at most once; each resume posts a check that shows any pending messages.
        removeListenerPageChanged()
        if (pageChangedObserver == null) {
            pageChangedObserver = Observer {
                MainHandler.get().post {
                    showMsgDataBean?.let {
                        processTipView()
                    }
                }
            }
        }
        with(GlobalLiveDataManager.getInstance().with("event_key_activity_resume", Int::class.java)) {
            observeForever(pageChangedObserver!!)
        }
    }

    private fun removeListenerPageChanged() {
        pageChangedObserver?.let {
            with(GlobalLiveDataManager.getInstance().with("event_key_activity_resume", Int::class.java)) {
                removeObserver(pageChangedObserver!!)
            }
        }
    }

    private fun getCurShowAct(): BaseMvvmActivity<*,*>? {
        // It returns the front base activity only when its simple class name is in the configured
        // allow list; any other activity counts as none, so results wait for a resume.
        return MyActivityManager.getInstance().currentActivity4BaseView?.let {
            if (!ToolAppExt.getAppConfig().allowShowMessageTipClassName.contains(it.javaClass.simpleName)) {
                return null
            }
            return it
        }
    }

    private fun getRequestDurationTime(): Long {
        ToolAppExt.getAppConfig().isJenkins()
        // The interval is always POLL_TIME, which is 15 seconds.
        return POLL_TIME
    }
}
