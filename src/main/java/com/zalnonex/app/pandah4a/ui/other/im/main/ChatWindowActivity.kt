/*
 * Chat screen for one conversation, built on the EaseUI chat room fragment. bindData asks for
 * microphone access and runs initObservers only once the IM SDK is initialized and logged in.
 * initObservers wires the view model's live data to the title, quick replies and tip messages,
 * then adds PandaChatRoomFragment into fl_content. The fragment's callback hands back a
 * PandaChatRoomHelper, which is stored and shared with ChatWindowHelper before order messages, the
 * order input view and bubble styles are set up. Leaving via back or the toolbar returns
 * conversationId and changedDeliveryInfo to the caller with result code 2095.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main

import android.Manifest
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.chat.notify.ImManager
import app.qualalix.AppPreferences
import resources.R
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.ChangedDeliveryInfoModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.ChatOrderDetailsInfoModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.zalnonex.app.pandah4a.ui.other.im.main.helper.ChatWindowHelper
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.EaseIM
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.domain.defaultAvatarDrawableRes
import com.hyphenate.easeui.hungrypanda.ExtraMenuBean
import com.hyphenate.easeui.hungrypanda.interfaces.PandaChatRoomCallBack
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomFragment
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomHelper
import com.hyphenate.easeui.hungrypanda.ui.room.entity.MessageChangeModel
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaChatRoomViewParams
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaEMMessageAttributeModel
import com.hyphenate.easeui.hungrypanda.ui.room.utils.ToolEaseMessage
import com.hyphenate.easeui.interfaces.EaseGroupListener
import com.hyphenate.easeui.modules.chat.model.EaseChatItemStyleHelper
import com.hyphenate.easeui.modules.chat.model.imReadIconDrawable
import com.hyphenate.easeui.modules.chat.model.senderBgDrawableAngle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.databinding.ActivityChatWindowBinding
import com.zalnonex.app.pandah4a.base.tool.lamda.Action as ActionCallback
import scheduler.TaskScheduler

/**
 * @description 聊天页面
 */
@Route(path = ChatWindowActivity.PATH)
class ChatWindowActivity : BaseAnalyticsActivity<ChatWindowViewParams, ChatWindowViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/im/main/ChatWindowActivity"
    }

    /**
     * The lazy property's getter would compile to getHelper(), which clashes on the JVM with the
     * private getHelper() function below; renaming the getter avoids that signature clash.
     */
    @get:JvmName("lazyHelper")
    private val helper by lazy { ChatWindowHelper(this) }
    /**
     * Null until the fragment calls onViewCreated; every use goes through ?., so order sends and
     * the input top view do nothing before then.
     */
    private var chatRoomHelper: PandaChatRoomHelper? = null
    /**
     * Set when tipQuickLiveData emits and read by the fragment through onCreateQuickReplyView,
     * which gets null if the quick list has not arrived yet.
     */
    private var quickReplyView: View? = null
    /**
     * Filled only by onMemberJoined for a role 2 member; otherwise it stays null and is still put
     * into the result intent.
     */
    private var changedDeliveryInfo: ChangedDeliveryInfoModel? = null

    /**
     * Request code 200 is the RECORD_AUDIO request whose result is forwarded to fragments in
     * onRequestPermissionsResult. If the SDK is not initialized, runWhenReady leaves the page and
     * initObservers never runs.
     */
    override fun bindData(argsBundle: Bundle) {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 200)
        msgBox.showLoading()
        runWhenReady(::initObservers)
    }

    /**
     * Returns null when either orderSn or productNameList is null or empty, so no order attribute
     * is attached to messages. Otherwise both are serialized with fastjson under the key
     * "orderInfo"; the fragment pulls this through getAttributeModel.
     */
    private fun buildOrderAttributeModel(): PandaEMMessageAttributeModel? {
        if (viewParams.orderSn.isNullOrEmpty() || viewParams.productNameList.isNullOrEmpty()) {
            return null
        }
        val content = JSON.toJSONString(
            ChatOrderDetailsInfoModel(viewParams.orderSn, viewParams.productNameList)
        )
        return PandaEMMessageAttributeModel("orderInfo", content)
    }

    override fun createContentView(): ConstraintLayout {
        return ActivityChatWindowBinding.inflate(layoutInflater).root
    }

    // chat type 1 is a merchant chat, 2 a delivery man chat
    private fun formatTitle(userName: String): String = when (viewParams.chatType) {
        // For example, chat type 2 with the name Tom gives the delivery_man string, a space, then
        // Tom; unknown types show the bare name.
        1 -> "${getString(R.string.merchant)} $userName"
        2 -> "${getString(R.string.delivery_man)} $userName"
        else -> userName
    }

    private fun getHelper() = helper

    override fun getScreenName(): String = "聊天页面"

    override fun getViewCode(): Int = 20177

    override fun getViewModelClass(): Class<ChatWindowViewModel> = ChatWindowViewModel::class.java

    /**
     * Only chat type 2 gets the delivery icon; type 1 and every other value fall back to the
     * merchant icon.
     */
    private fun getDefaultIconRes(): Int {
        return if (viewParams.chatType == 2) R.drawable.ic_chat_default_delivery else R.drawable.ic_chat_default_merchant
    }

    /**
     * Shared by the toolbar back button and the system back handler, so both paths return the same
     * extras under result code 2095.
     */
    private fun finishWithResult() {
        navi.finishWithIntent(2095, Intent().apply {
            putExtra("key_object", viewParams.conversationId)
            putExtra("key_changed_delivery", changedDeliveryInfo)
        })
    }

    /**
     * Acts only when the helper accepts the count. A tip already cached in chatTipLiveData is sent
     * at once; otherwise it is fetched and the chatTipLiveData observer sends it on arrival.
     * Called with local message counts from onViewCreated and onMessageChange.
     */
    private fun refreshUnreadTip(unreadCount: Int) {
        if (getHelper().isValidCount(unreadCount)) {
            val tipBean = viewModel.chatTipLiveData.value
            if (tipBean != null) {
                getHelper().sendTipMessage(tipBean)
            } else {
                viewModel.fetchChatTip()
            }
        }
    }

    /**
     * Mutates the style held by the EaseChatItemStyleHelper singleton, so it affects every chat
     * item drawn from it; nothing happens if that style is null.
     */
    private fun applyChatStyle() {
        EaseChatItemStyleHelper.getInstance().style?.apply {
            senderBgDrawable = ContextCompat.getDrawable(this@ChatWindowActivity, R.drawable.bg_fffae0_raduis_2)
            senderBgDrawableAngle = ContextCompat.getDrawable(this@ChatWindowActivity, R.drawable.ic_chat_right)
            receiverBgDrawable = ContextCompat.getDrawable(this@ChatWindowActivity, R.drawable.bg_rect_f1f1f1_radius_2)
            imReadIconDrawable = ContextCompat.getDrawable(this@ChatWindowActivity, R.drawable.ic_im_read)
        }
    }

    /**
     * Replaces the global user provider. The current user gets their stored head URL; anyone else
     * gets viewParams.userIcon, except in chat type 2, which gets an empty avatar plus the default
     * drawable from getDefaultIconRes. Registered at the end of initObservers and again whenever
     * user info arrives.
     */
    private fun registerUserProvider() {
        EaseIM.getInstance().setUserProvider { username ->
            EaseUser().apply {
                val currentUserId = ImManager.getClient()?.currentUser
                if (username == currentUserId) {
                    avatar = AppPreferences.getInstance().getHeadUrl()
                    defaultAvatarDrawableRes = R.drawable.ic_account_icon_default
                } else {
                    avatar = if (viewParams.chatType != 2) viewParams.userIcon else ""
                    defaultAvatarDrawableRes = getDefaultIconRes()
                }
            }
        }
    }

    /**
     * The group listener is attached only for chat type 2 and only when the SDK is already
     * initialized.
     */
    override fun initListener(argsBundle: Bundle) {
        if (ImManager.isSdkInitialized() && viewParams.chatType == 2) {
            ImManager.getGroupManager()?.addGroupChangeListener(groupListener)
        }
    }

    private fun initObservers() {
        // The loading indicator is hidden after 500 ms whatever the state of the loads started
        // below.
        TaskScheduler.getInstance().postDelayed(500L) { msgBox.hideLoading() }
        viewModel.loadChatInfo()
        viewModel.userInfoLiveData.observe(this) { userInfo ->
            setTitleText(userInfo.nickName)
            registerUserProvider()
        }
        // Quick replies and the safe-info message are fetched only for open groups, so closed
        // groups never get a quick reply view.
        if (!viewParams.isGroupClosed) {
            viewModel.fetchTipQuick()
        }
        viewModel.tipQuickLiveData.observe(this) { tipData ->
            quickReplyView = getHelper().createQuickReplyView(tipData.messageQuickList)
            getHelper().sendSafeInfoMessage(tipData.messageTip)
        }
        // Copies the server's msgQuickId onto the first adapter item whose content matches, so a
        // later delete can pass that id, then hides the soft keyboard.
        viewModel.addQuickLiveData.observe(this) { addedQuick ->
            getHelper().getQuickAdapter()?.data?.firstOrNull { it.content == addedQuick.content }?.let {
                it.msgQuickId = addedQuick.msgQuickId
            }
            currentFocus?.apply {
                (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(windowToken, 0)
            }
        }
        viewModel.chatTipLiveData.observe(this) { getHelper().sendTipMessage(it) }
        addChatRoomFragment()
        registerUserProvider()
    }

    /**
     * Wires the helper's text-sent callback to addQuickReply and its delete callback to
     * recallMessage with the quick reply id.
     */
    override fun initVariable(argsBundle: Bundle) {
        getHelper().setOnTextSent { userId -> viewModel.addQuickReply(userId) }
        getHelper().setOnQuickDeleted { msgQuickId -> viewModel.recallMessage(msgQuickId) }
    }

    /**
     * The title starts from viewParams.userName until user info loads. The right button is hidden
     * for closed groups; tapping it calls viewParams.phone, which onMemberJoined can replace.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        setTitleText(viewParams.userName ?: "")
        val toolbar = toolbarExt
        if (viewParams.isGroupClosed) {
            ViewUtils.setViewsVisibleIf(false, toolbar?.getRightView<View>())
        }
        toolbar?.getLeftView<ImageButton>()?.setOnClickListener { finishWithResult() }
        toolbar?.getRightView<ImageButton>()?.setOnClickListener {
            PhoneUtils.callPhone(this, viewParams.phone)
        }
    }

    override fun onDestroyFirstCall() = ImManager.syncLastMessageTime()

    /**
     * Removal is guarded by SDK initialization alone, independent of the chat type check used when
     * adding.
     */
    override fun onDestroyLastCall() {
        super.onDestroyLastCall()
        if (ImManager.isSdkInitialized()) {
            ImManager.getGroupManager()?.removeGroupChangeListener(groupListener)
        }
    }

    override fun onHandleBackPressed() = finishWithResult()

    /**
     * The permission was requested by the activity, so its result is passed on to every attached
     * fragment, including the chat room fragment.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStop() {
        super.onStop()
        // Posts the unread count each time the page stops, not only when it is destroyed.
        ImManager.postUnreadCount()
    }

    /**
     * With the SDK uninitialized, the user sees a toast, the page backs out and action never runs;
     * otherwise ensureLoggedIn receives the action.
     */
    private fun runWhenReady(action: ActionCallback) {
        if (!ImManager.isSdkInitialized()) {
            msgBox.showToast("Page exception, try later")
            processBack()
        } else ImManager.ensureLoggedIn(action)
    }

    private val groupListener = object : EaseGroupListener() {
        // Shows a prompt that the chat is closed; the page leaves only when the dialog returns
        // result code 2052.
        override fun onGroupDestroyed(groupId: String, groupName: String) {
            navi.openDialogForResult(
                "/app/ui/other/prompt/normal/NormalPromptDialogFragment",
                PromptDialogViewParams().apply {
                    contentStrRes = R.string.message_chat_window_closed
                    positiveBtnTextRes = R.string.confirm
                    isUnCancelable = false
                }
            ) { _, resultCode, _ ->
                if (resultCode == 2052) processBack()
            }
        }

        override fun onUserRemoved(groupId: String, groupName: String) = Unit

        // Looks up the new member and acts only when at least one record comes back and the first
        // has role 2: the title, call number and changedDeliveryInfo are then all updated from it.
        override fun onMemberJoined(groupId: String, member: String) {
            ImManager.fetchUserInfo(arrayOf(member)) { members ->
                if (CollectionUtils.getSize(members) > 0 && members[0].role == 2) {
                    setTitleText(members[0].nickName)
                    viewParams.phone = members[0].phoneNumber
                    changedDeliveryInfo = ChangedDeliveryInfoModel().apply {
                        phoneNum = members[0].phoneNumber
                        userId = member
                        nickName = members[0].nickName
                        iconUrl = members[0].iconUrl
                    }
                }
            }
        }
    }

    /**
     * The fragment is added with commitAllowingStateLoss, so adding it after state has been saved
     * does not throw.
     */
    private fun addChatRoomFragment() {
        val chatFragment=PandaChatRoomFragment.newInstance(
            PandaChatRoomViewParams().apply {
                conversationId = viewParams.conversationId
                chatType = viewParams.chatType
            }, object : PandaChatRoomCallBack {
                // The room helper is stored first because the order send, refreshUnreadTip's tip
                // message and showOrderInputView below all go through it.
                override fun onViewCreated(roomHelper: PandaChatRoomHelper) {
                    chatRoomHelper = roomHelper
                    getHelper().setChatRoomHelper(roomHelper)
                    viewModel.buildOrderInfo(activityCtx)?.let {
                        roomHelper.autoSendOrderMessage(
                            getString(R.string.home_msg_tab_order),
                            it,
                            viewParams.conversationId,
                            viewParams.chatType
                        )
                    }
                    refreshUnreadTip(ToolEaseMessage.getLocalMessageNumber(viewParams.conversationId))
                    showOrderInputView()
                    applyChatStyle()
                }

                // Closed groups get menu style 1, open ones 0.
                override fun getMenuViewStyleType(): Int {
                    return if (viewParams.isGroupClosed) 1
                    else 0
                }

                override fun getAttributeModel(): PandaEMMessageAttributeModel? {
                    return buildOrderAttributeModel()
                }

                override fun onMessageChange(messageChangeModel: MessageChangeModel) {
                    refreshUnreadTip(messageChangeModel.localMsgNumDB)
                }

                // Adds picture and camera entries that reuse EaseUI's extend_item ids.
                override fun appendExtraMenu(menuBeanList: ArrayList<ExtraMenuBean>) {
                    menuBeanList.add(
                        ExtraMenuBean(
                            getString(R.string.message_content_picture),
                            R.drawable.ic_chat_window_pic,
                            com.hyphenate.easeui.R.id.extend_item_picture
                        )
                    )
                    menuBeanList.add(
                        ExtraMenuBean(
                            getString(R.string.message_chat_camera),
                            R.drawable.ic_chat_window_camera,
                            com.hyphenate.easeui.R.id.extend_item_take_picture
                        )
                    )
                }

                override fun onCreateQuickReplyView(): View? {
                    return quickReplyView
                }

                // A reported message is marked read in the view model by its msgId.
                override fun onReportMessage(emMessage: EMMessage) {
                    viewModel.markMessageRead(emMessage.msgId)
                }

            }) { map ->
            viewModel.fillLanguageStrings(this, map!!)
        }

        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_content, chatFragment
            )
            .commitAllowingStateLoss()
    }

    /**
     * Shows nothing when buildOrderInfo returns null; otherwise the inflated view sends the order
     * message on each tap and is placed above the input bar.
     */
    private fun showOrderInputView() {
        viewModel.buildOrderInfo(this)?.let { orderInfo ->
            View.inflate(this, R.layout.layout_chat_window_send_message, null).apply {
                setOnClickListener {
                    chatRoomHelper?.sendOrderMessage(
                        getString(R.string.home_msg_tab_order),
                        orderInfo,
                        viewParams.conversationId,
                        viewParams.chatType
                    )
                }
            }.also { chatRoomHelper?.showInputTopView(it) }
        }
    }

    /**
     * Applies the chat type prefix from formatTitle and sets the center title to bold.
     */
    private fun setTitleText(userName: String) {
        toolbarExt?.getCenterView<TextView>()?.apply {
            text = formatTitle(userName)
            typeface = Typeface.DEFAULT_BOLD
        }
    }
}
