/*
 * Reacts to each batch of received chat messages by posting the unread count, signalling a
 * message-list refresh, maybe showing an in-app tip for the first message, caching group senders
 * and syncing the last message time, in that order. A tip is shown only when the top activity's
 * simple class name is in the configured allow list, no tip view is already a child of its decor
 * view, and the sender is not the current user. Sender info is fetched asynchronously, and the
 * callback checks again for an existing tip before adding one. Tapping the tip opens the chat
 * window, and its remove action unregisters it from the activity lifecycle.
 */
package app.chat.notify

import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.children
import app.flags.ActivityStack
import app.flags.LiveDataCache
import app.message.store.ChatGroupMemberCache
import app.resources3.AnimRes
import app.util3.AppEnvUtil
import app.util3.StatusBarUtil
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.widget.MessageNotifyTipView
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import java.util.function.Consumer

/**
 * 收到环信消息时监听，显示 Tip
 *
 */
class MessageTipListener(private val context: Context) : EMMessageListener {
    override fun onMessageReceived(messages: MutableList<EMMessage>) {
        val mgr = ImManager
        mgr.postUnreadCount()
        this.refreshMessageList()
        // Only the first message of the batch can produce a tip; the other messages only affect
        // the group-member cache below.
        this.showTipIfNeeded(messages[0])
        this.handleGroupMessages(messages)
        mgr.syncLastMessageTime()
    }

    // region 更新会话列表（有新的消息）
    private fun refreshMessageList() {
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_message_list", Boolean::class.java)
            .postValue(true)
    }
    // endregion

    // region 群聊会话消息处理（缓存群成员）
    private fun handleGroupMessages(list: MutableList<EMMessage>) {
        // Each group-chat message gives one model keyed by conversation id and sender, so a sender
        // with three messages in the batch is saved three times.
        list.stream()
            .filter { it.chatType == EMMessage.ChatType.GroupChat }
            .forEach {
                val model = LocalGroupMemberModel()
                model.groupId = it.conversationId()
                model.userId = it.from
                ChatGroupMemberCache.saveMember(model)
            }
    }
    // endregion

    // region 当前页面在配置列表中时，显示 Tip
    private fun showTipIfNeeded(message: EMMessage) {
        // With no MVVM activity on top, no tip is shown, but the caller still goes on to cache
        // members and sync the time.
        val topActivity = ActivityStack.getInstance().topMvvmActivity ?: return
        // Matching is by simple class name only, so two activities with the same class name in
        // different packages are treated alike.
        if (!AppEnvUtil.getAppConfig().allowShowMessageTipClassName.contains(topActivity.javaClass.simpleName)) {
            return
        }
        val decors = topActivity.window.decorView as? ViewGroup ?: return
        if (!this.shouldShowTip(decors, message)) {
            return
        }

        val tipView = MessageNotifyTipView(this.context)
        // The remove action captures this activity and view so that it can later unregister the
        // same observer that bindTipView registers.
        tipView.removeAction = ActionCallback { detachTipView(topActivity, tipView) }
        // The tip is built only in this callback, after user info for the sender is returned.
        ImManager.fetchUserInfo(
            arrayOf(message.from),
            Consumer { list -> bindTipView(decors, tipView, topActivity, message, list) }
        )
    }

    private fun bindTipView(
        decors: ViewGroup,
        tipView: MessageNotifyTipView,
        topActivity: BaseMvvmActivity<*, *>,
        message: EMMessage,
        list: List<IMUserInfoParamsModel>,
    ) {
        // Checked again because another batch's callback may have added a tip after shouldShowTip
        // passed for this one.
        if (this.hasTipView(decors)) {
            return
        }

        // An empty result gives null user info; the tip still shows, and opening the chat then
        // falls back to the message's own user name.
        val userInfoParams =
            if (CollectionUtils.isNotEmpty(list)) {
                list[0]
            } else {
                null
            }

        // The click action is set before the view is added, so it is in place from the tip's first
        // appearance.
        tipView.clickAction = this.buildClickAction(topActivity, message, userInfoParams)
        this.addTipView(decors, tipView)
        tipView.bindMessage(message, userInfoParams)
        // The tip view follows the activity's lifecycle from here until its remove action
        // unregisters it.
        topActivity.lifecycle.addObserver(tipView)
    }

    private fun buildClickAction(
        topActivity: BaseView<*>,
        message: EMMessage,
        userInfoParams: IMUserInfoParamsModel?,
    ) = ActionCallback { openChatWindow(topActivity, message, userInfoParams) }

    private fun shouldShowTip(decors: ViewGroup, message: EMMessage): Boolean {
        if (this.hasTipView(decors)) {
            return false
        }
        // If the client or its current user is null, the sender is compared with null, so the tip
        // is still shown for any non-null sender.
        return message.from != ImManager.getClient()?.currentUser
    }

    /**
     * Only direct children of the decor view are checked; a tip nested deeper would not count.
     */
    private fun hasTipView(decors: ViewGroup) =
        decors
            .children
            .any { it is MessageNotifyTipView }

    private fun addTipView(decors: ViewGroup, tipView: MessageNotifyTipView) {
        val tipViewParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // For example, with a 24 px status bar and 2 dp equal to 6 px, the tip sits 30 px from the
        // top, just under the status bar.
        tipViewParams.topMargin = StatusBarUtil.getStatusBarHeight(context) + dpToPx(2.0f)

        decors.addView(tipView, tipViewParams)
        tipView.startAnimation(
            AnimationUtils.loadAnimation(
                this.context,
                AnimRes.top_in_translate
            )
        )
    }
    // endregion

    // region 显示通知时点击跳转到聊天页面
    companion object {
        private fun openChatWindow(
            baseView: BaseView<*>,
            message: EMMessage,
            imUserInfoParamsModel: IMUserInfoParamsModel?,
        ) {
            // The target page is opened by its route string with a params object built from the
            // message and the optional user info.
            baseView.navi.openPageWithParams(
                "/app/ui/other/im/main/ChatWindowActivity",
                ChatWindowViewParams()
                    .apply {
                        conversationId = message.conversationId()
                        // The fetched nickname is preferred; without user info the name carried by
                        // the message is used.
                        userName = imUserInfoParamsModel?.nickName ?: message.userName
                        // 群聊为 2，其余为 1
                        chatType =
                            if (message.chatType == EMMessage.ChatType.GroupChat) {
                                2
                            } else {
                                1
                            }

                        // Phone and icon stay null when no user info was fetched.
                        phone = imUserInfoParamsModel?.phoneNumber
                        userId = message.from
                        userIcon = imUserInfoParamsModel?.iconUrl
                    }
            )
        }
    }
    // endregion

    // region 关闭 Tip View
    private fun detachTipView(topActivity: BaseMvvmActivity<*, *>, tipView: MessageNotifyTipView) {
        // Only the lifecycle observer is removed here.
        topActivity.lifecycle.removeObserver(tipView)
    }
    // endregion
}
