package app.chat.notify

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.qualalix.AppPreferences
import api2.ImHelpApi
import com.alibaba.fastjson.JSON
import com.hyphenate.EMCallBack
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatManager
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMGroupManager
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMLocationMessageBody
import com.hyphenate.chat.EMMessageBody
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMUserInfo
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.tool.lamda.Action
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.IMUserInfoExtModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.ImTokenDataBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import java.util.function.Consumer
import net.jalvovia.RequestHelper

/**
 * The app's access to the IM SDK (Easemob): starts it with the app key that comes with the user's
 * IM token, logs the user in with that token, and answers the unread counts, user profiles and
 * message summaries that the message screens show. Until a token has been fetched the SDK is not
 * started, [getClient] is null and every count is 0.
 */
object ImManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Actions waiting for a login that is under way. */
    private val pendingActions = mutableListOf<Action>()
    private var loggingIn = false

    fun isSdkInitialized(): Boolean = EMClient.getInstance().isSdkInited

    fun getClient(): EMClient? = if (isSdkInitialized()) EMClient.getInstance() else null

    fun getChatManager(): EMChatManager? = getClient()?.chatManager()

    fun getGroupManager(): EMGroupManager? = getClient()?.groupManager()

    /** Fetches the IM token and logs in; does nothing for a guest. */
    fun scheduleLogin() {
        ensureLoggedIn(null)
    }

    /**
     * Runs [action] on the main thread once the user is logged in to IM, logging in first when
     * needed. The action is dropped when the token request or the login fails.
     */
    fun ensureLoggedIn(action: Action?) {
        if (getClient()?.isLoggedIn == true) {
            action?.let { mainHandler.post { it.run() } }
            return
        }
        synchronized(pendingActions) {
            action?.let { pendingActions.add(it) }
            if (loggingIn) return
            loggingIn = true
        }
        if (!UserManager.getInstance().hasToken()) {
            finishLogin(false)
            return
        }
        RequestHelper.request(ImHelpApi.getImToken())
            .subscribe(object : SimpleObserver<ImTokenDataBean>() {
                override fun onSuccess(result: ImTokenDataBean) {
                    login(result)
                }

                override fun onFailure(result: ImTokenDataBean) {
                    finishLogin(false)
                }

                override fun onErrors(e: Throwable) {
                    finishLogin(false)
                }
            })
    }

    private fun login(token: ImTokenDataBean) {
        if (token.imId.isNullOrEmpty() || token.imToken.isNullOrEmpty()) {
            finishLogin(false)
            return
        }
        if (!isSdkInitialized()) {
            val options = EMOptions()
            options.appKey = token.appKey
            options.autoLogin = false
            EMClient.getInstance().init(BaseApplication.getInstance(), options)
            EMClient.getInstance().chatManager()
                .addMessageListener(MessageTipListener(BaseApplication.getInstance()))
        }
        EMClient.getInstance().loginWithToken(token.imId, token.imToken, object : EMCallBack {
            override fun onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations()
                EMClient.getInstance().groupManager().loadAllGroups()
                postUnreadCount()
                finishLogin(true)
            }

            override fun onError(code: Int, error: String?) {
                finishLogin(false)
            }
        })
    }

    private fun finishLogin(success: Boolean) {
        val actions: List<Action>
        synchronized(pendingActions) {
            loggingIn = false
            actions = pendingActions.toList()
            pendingActions.clear()
        }
        if (success) {
            actions.forEach { mainHandler.post { it.run() } }
        }
    }

    /** Logs out of IM (unbinding the push token); the unread count then reads 0. */
    fun logout() {
        synchronized(pendingActions) { pendingActions.clear() }
        val client = getClient() ?: return
        if (client.isLoggedIn) {
            client.logout(true)
        }
        postUnreadCount()
    }

    fun getUnreadCount(): Int = getChatManager()?.unreadMessageCount ?: 0

    /** Unread messages of one conversation (a group or user IM id); 0 for null or unknown ids. */
    fun getUnreadCountOf(conversationId: String?): Int {
        if (conversationId.isNullOrEmpty()) return 0
        return getChatManager()?.getConversation(conversationId)?.unreadMsgCount ?: 0
    }

    /** Posts the total unread count on "event_key_un_read_msg_num". */
    fun postUnreadCount() {
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_un_read_msg_num", Int::class.java)
            .postValue(getUnreadCount())
    }

    /** Saves the time of the newest message in any conversation as the last received time. */
    fun syncLastMessageTime() {
        val conversations = getChatManager()?.allConversations ?: return
        val latest = conversations.values.maxOfOrNull { it.lastMessage?.msgTime ?: 0L } ?: return
        if (latest > AppPreferences.getInstance().messageLastReceivedTime) {
            AppPreferences.getInstance().setMessageLastReceivedTime(latest).apply()
        }
    }

    /** The line a conversation list shows for a message: its text, or the type of attachment. */
    fun getMessageSummary(context: Context, body: EMMessageBody?): String {
        return when (body) {
            is EMTextMessageBody -> body.message ?: ""
            is EMImageMessageBody -> context.getString(R.string.im_message_summary_image)
            is EMVoiceMessageBody -> context.getString(R.string.im_message_summary_voice)
            is EMVideoMessageBody -> context.getString(R.string.im_message_summary_video)
            is EMLocationMessageBody -> context.getString(R.string.im_message_summary_location)
            is EMFileMessageBody -> context.getString(R.string.im_message_summary_file)
            else -> ""
        }
    }

    fun fetchUserInfo(userIds: Array<String>, onSuccess: Consumer<List<IMUserInfoParamsModel>>) {
        fetchUserInfo(userIds, onSuccess, null)
    }

    /**
     * Loads the profiles of [userIds] and hands them, in the order of the ids found, to
     * [onSuccess] on the main thread; [onFailure] runs there when the SDK is not ready or the
     * request fails.
     */
    fun fetchUserInfo(
        userIds: Array<String>,
        onSuccess: Consumer<List<IMUserInfoParamsModel>>,
        onFailure: Runnable?,
    ) {
        val client = getClient()
        if (client == null) {
            onFailure?.let { mainHandler.post(it) }
            return
        }
        client.userInfoManager().fetchUserInfoByUserId(userIds,
            object : EMValueCallBack<Map<String, EMUserInfo>> {
                override fun onSuccess(value: Map<String, EMUserInfo>?) {
                    val list = userIds.mapNotNull { value?.get(it) }.map { toParamsModel(it) }
                    mainHandler.post { onSuccess.accept(list) }
                }

                override fun onError(code: Int, error: String?) {
                    onFailure?.let { mainHandler.post(it) }
                }
            })
    }

    /**
     * The profile's ext holds the role, phone, avatar and one nickname per language; the nickname
     * in the app's language wins over the profile's own.
     */
    private fun toParamsModel(info: EMUserInfo): IMUserInfoParamsModel {
        val model = IMUserInfoParamsModel()
        model.userId = info.userId
        model.nickName = info.nickname
        model.iconUrl = info.avatarUrl
        model.phoneNumber = info.phoneNumber
        val ext = try {
            JSON.parseObject(info.ext, IMUserInfoExtModel::class.java)
        } catch (e: RuntimeException) {
            null
        }
        if (ext != null) {
            model.role = ext.role
            if (!ext.phoneNumber.isNullOrEmpty()) model.phoneNumber = ext.phoneNumber
            if (!ext.avatarUrl.isNullOrEmpty()) model.iconUrl = ext.avatarUrl
            val language = LanguageManager.getInstance()
            val localized = when {
                language.isAppLocaleChinese -> ext.cn
                language.isKorean -> ext.kr
                language.appLanguageCode == "ja" -> ext.jp
                else -> ext.en
            }
            if (!localized?.nickname.isNullOrEmpty()) model.nickName = localized?.nickname
        }
        return model
    }
}
