/*
 * Handles incoming IM messages. Each batch updates the unread badge, posts a global live-data
 * event to refresh the message list, may show a slide-in tip for the first message, stores group
 * senders and records the time it was received. The tip view is added directly to the current
 * activity's decor view, only for activity classes listed in the app config, and each window holds
 * at most one. It observes the activity's lifecycle until its remove action detaches it, and
 * tapping it opens the chat window for that conversation.
 */
package com.zalnonex.app.pandah4a.ui.other.im.common

import app.chat.notify.ImManager
import android.content.Context
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.children
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.base.tool.lamda.Action
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.zalnonex.app.pandah4a.ui.account.message.helper.GroupMemberHelper
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.widget.MessageNotifyTipView
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage

class EaseMessageListener(val context: Context) : EMMessageListener {

    override fun onMessageReceived(messages: List<EMMessage>) {
        ImManager.postUnreadCount()
        //刷新消息列表
        refreshMessageList()

        //展示消息通知
        showTipLayout(messages[0])

        saveGroupMember(messages)
        // 记录最后一条收到消息的时间
        ImManager.syncLastMessageTime()
    }

    private fun saveGroupMember(messages: List<EMMessage>) {
        //保存群聊的用户
        messages.filter { it.chatType == EMMessage.ChatType.GroupChat }.forEach {
            val groupMemberModel = LocalGroupMemberModel().apply {
                groupId = it.conversationId()
                userId = it.from
            }
            GroupMemberHelper.saveGroupMember(groupMemberModel)
        }
    }

    /**
     * 显示通知的View
     */
    private fun showTipLayout(message: EMMessage) {
        val currentActivity4BaseView =
            MyActivityManager.getInstance().currentActivity4BaseView ?: return

        val activity = currentActivity4BaseView
        // Simple class names are compared, so an activity qualifies only when its bare class name
        // is in the configured list.
        if (!ToolAppExt.getAppConfig().allowShowMessageTipClassName
                .contains(activity.javaClass.simpleName)
        ) return

        val viewGroup = activity.window.decorView as? ViewGroup ?: return
        if (!needShowTipView(viewGroup, message)) return

        val tipView = MessageNotifyTipView(context)
        tipView.removeAction = Action {
            activity.lifecycle.removeObserver(tipView)
        }
        //加载用户信息并显示
        ImManager.fetchUserInfo(arrayOf(message.from), {
            // User info loads asynchronously, so the window is checked again here; a tip added by
            // another message in the meantime prevents a second one.
            if (hasTipView(viewGroup)) return@fetchUserInfo

            val model = if (ToolList.isNotEmpty2(it)) it[0] else null
            tipView.clickAction = createClickAction(activity, message, model)
            addTipView(viewGroup, tipView)
            tipView.bindMessage(message, model)
            activity.lifecycle.addObserver(tipView)
        })
    }

    /**
     * 点击通知列后，进入对应的聊天页面
     */
    private fun createClickAction(
        baseView: IBaseView<*>,
        message: EMMessage,
        model: IMUserInfoParamsModel?
    ): Action = Action {

        baseView.getNavi().go("/app/ui/other/im/main/ChatWindowActivity", run {
            val params = ChatWindowViewParams()
            params.conversationId = message.conversationId()
            params.userName = model?.nickName ?: message.userName
            // Group chats are passed as type 2 and every other chat type as 1.
            params.chatType = if (message.chatType == EMMessage.ChatType.GroupChat) {
                2
            } else {
                1
            }
            params.phone = model?.phoneNumber
            params.userId = message.from
            params.userIcon = model?.iconUrl
            params
        })
    }

    private fun refreshMessageList() {
        GlobalLiveDataManager.getInstance()
            .with("event_key_refresh_message_list", Boolean::class.java)
            .postValue(true)
    }

    private fun addTipView(viewGroup: ViewGroup, tipView: MessageNotifyTipView) {
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Places the tip just below the status bar; for example, a 24 dp status bar gives a 26 dp
        // top margin.
        params.topMargin = StatusBarUtil.getStatusBarHeight(context) + ToolSize.dp2px(2F)
        viewGroup.addView(tipView, params)
        tipView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.top_in_translate))
    }

    /**
     * 是否可以显示
     */
    private fun needShowTipView(viewGroup: ViewGroup, message: EMMessage): Boolean {
        return if (hasTipView(viewGroup)) {
            false
        } else {
            // Messages that the current user sent from elsewhere get no tip. If the client is
            // null, the sender is compared with null instead.
            message.from != ImManager.getClient()?.currentUser
        }
    }

    private fun hasTipView(viewGroup: ViewGroup): Boolean {
        return viewGroup.children.any { it is MessageNotifyTipView }
    }
}
