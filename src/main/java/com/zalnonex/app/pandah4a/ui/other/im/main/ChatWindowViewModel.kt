/*
 * Backs a chat window: it reads conversation details from viewParams, completes the chat partner's
 * profile through the IM SDK when that profile is incomplete, and sends help-API requests for
 * tips, quick replies, read marks and deletions. Results reach the view through four lazily
 * created MutableLiveData fields. loadChatInfo writes the fetched profile back into viewParams, so
 * a later call returns early once name, phone and id are all non-empty. buildOrderInfo and
 * fillLanguageStrings only turn viewParams and string resources into display text.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api2.ImHelpApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageAddQuickDataBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageChatTipBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageTipQuickDataBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.MessageAddQuickModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.MessageTipQuickRequestParams
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.TipInfoRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup
import com.hyphenate.easeui.hungrypanda.chat.bean.PandaOrderInfoModel
import app.message.store.ChatGroupMemberCache
import app.chat.notify.ImManager
import java.util.function.Consumer
import app.resources3.StringIds

class ChatWindowViewModel constructor(
    savedStateHandle: SavedStateHandle
) : BaseActivityViewModel<ChatWindowViewParams>(savedStateHandle) {

    /**
     * Both the success and the failure path of fetchTipQuick set this, so observers receive a bean
     * either way.
     */
    val tipQuickLiveData: MutableLiveData<MessageTipQuickDataBean> by lazy {
        createTipQuickLiveData()
    }

    val addQuickLiveData: MutableLiveData<MessageAddQuickModel> by lazy {
        createAddQuickLiveData()
    }

    val userInfoLiveData: MutableLiveData<IMUserInfoParamsModel> by lazy {
        createUserInfoLiveData()
    }

    val chatTipLiveData: MutableLiveData<MessageChatTipBean> by lazy {
        createChatTipLiveData()
    }

    /**
     * chatType 1 uses conversationId directly as the partner's user id. chatType 2 treats it as a
     * group id and looks up the partner among the group's admins. Any other chatType loads
     * nothing.
     */
    fun loadChatInfo() {
        // Nothing to load when the chat partner's info is already complete
        if (!viewParams.userName.isNullOrEmpty()
            && !viewParams.phone.isNullOrEmpty()
            && !viewParams.userId.isNullOrEmpty()
        ) {
            return
        }
        if (viewParams.chatType == 1) {
            requestUserInfoById(viewParams.conversationId)
        } else if (viewParams.chatType == 2) {
            // If the group manager is null, no request is made and the profile stays incomplete.
            ImManager.getGroupManager()?.asyncGetGroupFromServer(viewParams.conversationId,
                object : EMValueCallBack<EMGroup> {
                    override fun onSuccess(group: EMGroup) {
                        saveGroupMember(group.adminList)
                        // The break stops after the first admin who is not the current user, so at
                        // most one profile request is sent. Example: admins [me, a, b] requests a.
                        // If currentUser is null, the first admin is chosen.
                        for (admin in group.adminList) {
                            if (admin != ImManager.getClient()?.currentUser) {
                                requestUserInfoById(admin)
                                break
                            }
                        }
                    }

                    // Errors are ignored, which leaves viewParams and userInfoLiveData unchanged.
                    override fun onError(error: Int, errorMsg: String?) {
                    }
                })
        }
    }

    /**
     * Wraps the single id in an array for the batch lookup and keeps the id so the callback can
     * store it.
     */
    private fun requestUserInfoById(userId: String) {
        ImManager.fetchUserInfo(arrayOf(userId),
            Consumer<List<IMUserInfoParamsModel>> { onUserInfoLoaded(userId, it) })
    }

    /**
     * Only the first result is used. An empty list changes nothing, so the next loadChatInfo call
     * tries again.
     */
    private fun onUserInfoLoaded(userId: String, it: List<IMUserInfoParamsModel>) {
        if (CollectionUtils.isNotEmpty(it)) {
            val userInfoParamsModel = it[0]
            viewParams.userIcon = userInfoParamsModel.iconUrl
            viewParams.phone = userInfoParamsModel.phoneNumber
            viewParams.userName = userInfoParamsModel.nickName
            viewParams.userId = userId
            // postValue is used because this runs inside an SDK callback, and postValue may be
            // called from any thread.
            userInfoLiveData.postValue(userInfoParamsModel)
        }
    }

    /**
     * An empty list, or one that holds only the current user, saves nothing.
     */
    private fun saveGroupMember(list: List<String>) {
        // Stores the first member that is not the current user
        list.firstOrNull {
            it != ImManager.getClient()?.currentUser
        }?.let {
            val memberModel = LocalGroupMemberModel()
            // The cached member is keyed by the conversation id, which for group chats is the
            // group id.
            memberModel.groupId = viewParams.conversationId
            memberModel.userId = it
            ChatGroupMemberCache.saveMember(memberModel)
        }
    }

    /**
     * sceneType is 2 for group chats and 1 for every other chatType. Only a successful response
     * updates chatTipLiveData; a failure leaves the previous value.
     */
    fun fetchChatTip() {
        val params = TipInfoRequestParams()
        params.sceneType = if (viewParams.chatType == 2) 2 else 1
        params.scene = "REPORT"
        sendRequest(ImHelpApi.queryImTip(params)).subscribe(object :
            SimpleObserver<MessageChatTipBean>() {
            override fun onSuccess(chatTipBean: MessageChatTipBean) {
                chatTipLiveData.value = chatTipBean
            }
        })
    }

    fun fetchTipQuick() {
        val params = MessageTipQuickRequestParams()
        params.orderSn = viewParams.orderSn
        // Group chats send the conversation id as imGroupId, and all other chats send it as
        // merchantImId. orderSn is always sent, even when it is null.
        if (viewParams.chatType == 2) {
            params.imGroupId = viewParams.conversationId
        } else {
            params.merchantImId = viewParams.conversationId
        }
        sendRequest(ImHelpApi.queryQuickTip(params))
            .subscribe(object : SimpleObserver<MessageTipQuickDataBean>() {
                override fun onFailure(tipQuickBean: MessageTipQuickDataBean) {
                    tipQuickLiveData.value = tipQuickBean
                }

                override fun onSuccess(tipQuickBean: MessageTipQuickDataBean) {
                    tipQuickLiveData.value = tipQuickBean
                }
            })
    }

    /**
     * Nothing is read from the response; MarkReadObserver only applies SimpleObserver's default
     * handling.
     */
    fun markMessageRead(messageId: String) {
        sendRequest(ImHelpApi.reportMessage(messageId)).subscribe(MarkReadObserver())
    }

    /**
     * The model combines the text entered locally with the msgQuickId assigned by the server, so
     * observers can show the new reply without fetching the list again.
     */
    fun addQuickReply(replyValue: String) {
        sendRequest(ImHelpApi.addQuickMessage(replyValue))
            .subscribe(object : SimpleObserver<MessageAddQuickDataBean>() {
                override fun onSuccess(addQuickBean: MessageAddQuickDataBean) {
                    addQuickLiveData.value =
                        MessageAddQuickModel().apply {
                            content = replyValue
                            msgQuickId = addQuickBean.msgQuickId
                        }
                }
            })
    }

    /**
     * Returns null when there is no order number, so no order card is built. Each label line is
     * the localized label, then ": ", then the value. Example: orderSn "A1" gives orderSnStr as
     * the order_number text followed by ": A1".
     */
    fun buildOrderInfo(context: Context): PandaOrderInfoModel? {
        if (viewParams.orderSn.isNullOrEmpty()) {
            return null
        }
        return PandaOrderInfoModel().apply {
            orderSn = viewParams.orderSn
            productImg = viewParams.productImg
            productNameStr = viewParams.productName
            // productTotalNum is passed as a format argument to the order_detail_total_num
            // resource.
            buyDetailStr = context.getString(StringIds.order_detail_total_num,
                viewParams.productTotalNum)
            orderSnStr = "${context.getString(StringIds.order_number)}: ${viewParams.orderSn}"
            createTimeStr =
                "${context.getString(StringIds.od_bottom_msg_oder_time)}: ${viewParams.orderTime}"
            // orderRemarkStr is set only when the remark has content; otherwise it keeps the
            // model's default.
            if (StringUtils.hasContent(viewParams.remarkStr)) {
                orderRemarkStr =
                    "${context.getString(StringIds.order_create_desc)}: ${viewParams.remarkStr}"
            }
            addressRemarkStr =
                "${context.getString(StringIds.address_msg_address_mark)}: ${viewParams.orderAddress}"
        }
    }

    /**
     * Sends the message id to the quick-message delete endpoint; the outcome is handled only by
     * DeleteMessageObserver.
     */
    fun recallMessage(messageId: Long) {
        sendRequest(ImHelpApi.deleteQuickMessage(messageId)).subscribe(DeleteMessageObserver())
    }

    /**
     * The keys are matched exactly, including case. Some keys share one resource:
     * voice_send_default and button_pushtotalk both map to the hold-to-speak text.
     */
    fun fillLanguageStrings(context: Context, languageStrMap: HashMap<String, String>) {
        hashMapOf(
            "copy" to context.getString(StringIds.copy),
            "delete" to context.getString(StringIds.do_delete),
            "revoke" to context.getString(StringIds.message_chat_window_recall),
            "report" to context.getString(StringIds.message_chat_window_report),
            "send_btn" to context.getString(StringIds.message_chat_window_send),
            "voice_send_default" to context.getString(StringIds.message_chat_window_hold_speak),
            "voice_send_press" to context.getString(StringIds.message_chat_window_release_send),
            "session_close" to context.getString(StringIds.message_chat_window_closed),
            "version_upgrade_tips" to context.getString(StringIds.message_chat_window_update_tip),
            "input_hint" to context.getString(StringIds.message_chat_window_edit_tip),
            "dialog_resend_msg_title" to context.getString(StringIds.message_chat_window_resend_msg),
            "common_confirm" to context.getString(StringIds.sure),
            "common_cancel" to context.getString(StringIds.cancel),
            "toast_report_success" to context.getString(StringIds.message_chat_window_report_success),
            "button_pushtotalk" to context.getString(StringIds.message_chat_window_hold_speak),
            "BUTTON_PUSHTOTALK_PRESSED" to context.getString(StringIds.message_chat_window_release_send),
            "move_up_to_cancel" to context.getString(StringIds.message_chat_window_move_up_to_cancel),
            "release_to_cancel" to context.getString(StringIds.message_chat_window_release_to_cancel),
            "recoding_fail" to context.getString(StringIds.message_chat_window_recoding_fail),
            "Recording_without_permission" to context.getString(StringIds.message_chat_window_recoding_not_permission),
            "The_recording_time_is_too_short" to context.getString(StringIds.message_chat_window_recording_time_is_too_short),
            "send_failure_please" to context.getString(StringIds.message_chat_window_send_failure_please),
            "toast_permission_take_photo" to context.getString(StringIds.message_chat_window_toast_permission_take_photo),
            "toast_permission_voice" to context.getString(StringIds.message_chat_window_recoding_not_permission),
            "msg_recall_by_self" to context.getString(StringIds.message_chat_window_recall_msg),
        ).apply {
            // putAll replaces entries in the caller's map that have the same key and keeps all
            // other entries.
            languageStrMap.putAll(this)
        }
    }

    /**
     * These factories back the lazy delegates, so each LiveData is created only the first time it
     * is read or written.
     */
    private fun createChatTipLiveData() = MutableLiveData<MessageChatTipBean>()

    private fun createTipQuickLiveData() = MutableLiveData<MessageTipQuickDataBean>()

    private fun createUserInfoLiveData() = MutableLiveData<IMUserInfoParamsModel>()

    private fun createAddQuickLiveData() = MutableLiveData<MessageAddQuickModel>()

    /**
     * This observer adds no overrides, so the response gets only SimpleObserver's default
     * handling.
     */
    class MarkReadObserver : SimpleObserver<DefaultDataBean>()

    class DeleteMessageObserver : SimpleObserver<DefaultDataBean>()
}
