package com.zalnonex.app.pandah4a.ui.account.message

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.message.entity.bean.MessageEntryListBean
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.ChatMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.CustomerServiceBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.LocalGroupMemberModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageContentBinderModel
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.StationMessageMoreContentBinderModel
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.NotificationOpenHintHelper
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.ChangedDeliveryInfoModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.model.IMUserInfoParamsModel
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.MapUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMGroup
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.chat.notify.ImManager
import app.flags.LiveDataCache
import app.message.store.ChatGroupMemberCache
import app.message.store.MessageEntryMapper
import resource.R
import id.ChatMessageContentBinder
import id.CustomerServiceBinder
import id.StationMessageMoreBinder
import id.StationMessageSimpleBinder
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen
import app.advert.AppStartupHelper

@Route(path = MessageCenterActivity.PATH)
class MessageCenterActivity :
    BaseAnalyticsActivity<DefaultViewParams, MessageCenterViewModel>() {
    private val adapter by lazy {
        BaseBinderAdapter().apply {
            // Child clicks are registered for the three station message slots of the "more"
            // binder. They are routed to onItemChildClickListener.
            addChildClickViewIds(
                R.id.v_station_message_one,
                R.id.v_station_message_two,
                R.id.v_station_message_three
            )
            // Each model class maps to its own binder, so adapter rows may mix all four kinds.
            addItemBinder(ChatMessageContentBinderModel::class.java, ChatMessageContentBinder())
            addItemBinder(
                StationMessageContentBinderModel::class.java,
                StationMessageSimpleBinder()
            )
            addItemBinder(
                StationMessageMoreContentBinderModel::class.java,
                StationMessageMoreBinder()
            )
            addItemBinder(CustomerServiceBinderModel::class.java, CustomerServiceBinder())
        }
    }
    private val messageHelper by lazy {
        MessageEntryMapper(this)
    }
    private val hintPresenter by lazy { NotificationOpenHintHelper() }
    private var skeletonHandle: SkeletonScreen? = null
    /**
     * This holds the last loaded conversation map. processStationMessage reads it to decide
     * whether the chat path will hide the skeleton.
     */
    private var conversations: Map<String, EMConversation>? = null

    private val onItemClickListener = ItemClickListener { _, _, position ->
        onItemClickAt(position)
    }

    private val onItemLongClickListener = OnItemLongClickListener { _, view, position ->
        showDeletePopup(view, position)
        true
    }

    private val onItemChildClickListener = OnItemChildClickListener { _, view, _ ->
        when (view.id) {
            R.id.v_station_message_one, R.id.v_station_message_two, R.id.v_station_message_three -> {
                // The binder tags each of the three slot views with its
                // StationMessageContentBinderModel. The click handler reads that model back here.
                val contentModel = view.getTag(R.id.v_tag_object)
                        as StationMessageContentBinderModel
                onStationMessageClick(contentModel)
            }
        }
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.userInfoLiveData.observe(this, ::processGroupMemberInfo)
        viewModel.contentStatusLiveData.observe(this, ::processGroupStatus)
        viewModel.entryListLiveData.observe(this, ::processStationMessage)
        // If the IM SDK is not initialized, conversations are never loaded and only the entry list
        // is requested.
        if (ImManager.isSdkInitialized()) {
            val client = ImManager.getClient()
            if (client != null && client.isLoggedIn) {
                loadConversations();
            } else {
                // Conversations are loaded only after login completes, so allConversations is read
                // from a logged-in client.
                ImManager.ensureLoggedIn({
                    loadConversations()
                })
            }
        }
        viewModel.loadEntryList()
    }

    private fun processGroupMemberInfo(pair: Pair<String, IMUserInfoParamsModel>) {
        // Matching is by conversationId. Info that arrives for a row no longer in the list is
        // dropped.
        val userInfo = adapter.data.filterIsInstance<ChatMessageContentBinderModel>()
            .firstOrNull { it1 -> it1.conversationId == pair.first }
        if (userInfo != null) {
            val value = pair.second
            userInfo.userId = value.userId
            userInfo.nickName = value.nickName
            userInfo.phoneNumber = value.phoneNumber
            adapter.notifyItemChanged(adapter.data.indexOf(userInfo))
        }
    }

    private fun processGroupStatus(pair: Pair<Boolean, ChatMessageContentBinderModel>) {
        // This hides the loading shown in openChatModel. The chat window opens whatever the
        // boolean holds.
        msgBox.hideLoading()
        openChatWindow(pair.second)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initAdapter(argsBundle: Bundle) {
        adapter.setOnItemClickListener(onItemClickListener)
        adapter.setOnItemLongClickListener(onItemLongClickListener)
        adapter.setOnItemChildClickListener(onItemChildClickListener)
        showSkeleton()
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListener(
            this,
            binding.tvOpenNotificationPositive,
            binding.ivOpenNotificationNegative
        )
        LiveDataCache.getInstance()
            .getTypedLiveData("event_key_refresh_message_list", Boolean::class.java)
            .observe(this, {
                // Any post of the refresh event reloads conversations, whatever the Boolean value.
                loadConversations()
            })
    }

    override fun initView(argsBundle: Bundle) {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With no rows there are no gaps. Otherwise the first row and, when a station row
                // exists, the second row get an 8dp top gap.
                if (adapter.data.isEmpty()) {
                    return
                }

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dpToPx(8F)
                }
                if (hasStationMessage() && parent.getChildAdapterPosition(view) == 1) {
                    outRect.top = dpToPx(8F)
                }
            }
        })
    }

    override fun getViewModelClass(): Class<MessageCenterViewModel> {
        return MessageCenterViewModel::class.java;
    }

    override fun getViewCode(): Int {
        return 20233
    }

    override fun onDestroyFirstCall() {
        // The last message time is synced when the screen is destroyed.
        ImManager.syncLastMessageTime()
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        if (resultModel.isResultCode(2095)) {
            val intent = resultModel.resultIntent
            if (null != intent) {
                val userId = intent.getStringExtra("key_object")
                val changedDeliveryInfoModel =
                    intent.getParcelableExtra<ChangedDeliveryInfoModel>(
                        "key_changed_delivery"
                    )
                if (null != userId) {
                    val chatManager = ImManager.getChatManager() ?: return
                    val conversation = chatManager.getConversation(userId)
                    val latestMessage = conversation?.lastMessage
                    val adapterIterator =
                        adapter.data.filterIsInstance<ChatMessageContentBinderModel>()
                    val messageContentBinderModel =
                        adapterIterator.firstOrNull { it.conversationId == userId }
                    if (null != messageContentBinderModel && null != latestMessage) {
                        // The row is rewritten when the latest message time differs from the shown
                        // one, or when the returned delivery info names a different user than the
                        // row holds. If neither changed, nothing is touched.
                        if (messageContentBinderModel.msgTime != latestMessage.localTime() || (null != changedDeliveryInfoModel && messageContentBinderModel.userId != changedDeliveryInfoModel.userId)) {
                            messageContentBinderModel.content =
                                ImManager.getMessageSummary(this, latestMessage.body)
                            messageContentBinderModel.showTime =
                                messageHelper.formatMessageTime(latestMessage.localTime())
                            messageContentBinderModel.msgTime = latestMessage.localTime()
                            if (null != changedDeliveryInfoModel) {
                                messageContentBinderModel.nickName =
                                    changedDeliveryInfoModel.nickName
                                messageContentBinderModel.userId = changedDeliveryInfoModel.userId
                                messageContentBinderModel.iconUrl = changedDeliveryInfoModel.iconUrl
                                messageContentBinderModel.phoneNumber =
                                    changedDeliveryInfoModel.phoneNum
                                val groupMemberModel = LocalGroupMemberModel().apply {
                                    groupId = userId
                                    this.userId = changedDeliveryInfoModel.userId
                                }
                                // Caching the member lets findGroupPeerUserId resolve this group
                                // from the cache when the SDK reports fewer than two members.
                                ChatGroupMemberCache.saveMember(groupMemberModel)
                            }
                            val index = adapter.data.indexOf(messageContentBinderModel)
                            // A row that was just updated holds the newest message, so it moves to
                            // the first chat slot. That slot sits after the station row and the
                            // customer service row, when present.
                            val insertIndex = getInsertPosition()
                            if (index != insertIndex) {
                                adapter.remove(messageContentBinderModel)
                                adapter.addData(insertIndex, messageContentBinderModel)
                            } else {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_open_notification_negative -> {
                ViewUtils.setViewsGone(binding.clOpenNotificationHint)
                hintPresenter.reportGuide(4)
                hintPresenter.trackGuideClick(analy, 1, "关闭")
            }

            R.id.tv_open_notification_positive -> {
                hintPresenter.requestNotificationPermission(this)
                hintPresenter.trackGuideClick(analy, 1, "去开启")
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.rightView as TextView?)?.setOnClickListener {
            clearUnread()
        }
    }

    override fun onResume() {
        super.onResume()
        hintPresenter.queryOpenNotification(
            this,
            4
        ) { entity ->
            if (!isActive) {
                return@queryOpenNotification
            }

            // A null result hides the hint bar.
            if (null == entity) {
                ViewUtils.setViewsGone(binding.clOpenNotificationHint)
                return@queryOpenNotification
            }

            // The hint bar shows, and exposure is tracked, only when isShowFloatHint is 1.
            val visible = entity.isShowFloatHint == 1
            ViewUtils.setViewsVisibleIf(visible, binding.clOpenNotificationHint)

            binding.tvOpenNotificationHint.text = entity.floatHintText
            if (entity.isShowFloatHint == 1) {
                hintPresenter.trackGuideExposure(
                    analy,
                    1
                )
            }
        }
    }

    override fun getScreenName(): String {
        return "消息中心"
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadConversations() {
        val chatManager = ImManager.getChatManager()
        conversations = chatManager?.allConversations
        // An empty or missing conversation map leaves the list untouched. The skeleton is then
        // hidden in processStationMessage.
        if (MapUtils.isNotEmpty(conversations)) {
            loadConversationList(conversations!!)
        }
    }

    private fun loadConversationList(map: Map<String, EMConversation>) {
        val listModels: MutableList<ChatMessageContentBinderModel> =
            mutableListOf()
        for ((key, value) in map) {
            // Conversations without a last message are skipped.
            val chatModel = toChatModel(value) ?: continue
            val updateChatModel = when (value.type) {
                EMConversation.EMConversationType.Chat -> {
                    // In a single chat the map key is the conversation id, which also serves as
                    // the peer's user id.
                    chatModel.userId = key
                    chatModel
                }

                EMConversation.EMConversationType.GroupChat -> {
                    chatModel.userId = findGroupPeerUserId(chatModel)
                    chatModel
                }

                else -> {
                    null
                }
            }

            updateChatModel?.let {
                listModels.add(it)
            }
        }

        val needFetch = resolveChatUserInfo(listModels)
        if (CollectionUtils.isEmpty(needFetch)) {
            refreshMessageList(listModels)
        } else {
            fetchUserInfoForModels(listModels, needFetch)
        }
    }

    private fun processStationMessage(bean: MessageEntryListBean?) {
        val customerServiceList = bean?.imList?.let {
            it.filter { entry -> entry.latestMessage != null }
                .map { item -> messageHelper.toCustomerServiceModel(item) }
        }

        // Customer service rows are added before the station row. The station row is then inserted
        // at index 0, which pushes customer service to index 1.
        showCustomerServiceEntry(customerServiceList)

        val messageBean = messageHelper.toMessageModel(bean)
        // When there are conversations, the skeleton is hidden by refreshMessageList on the
        // conversation path. Here it is hidden only when no conversations were loaded.
        if (conversations.isNullOrEmpty()) {
            hideSkeleton()
        }
        if (null != messageBean) {
            adapter.addData(0, messageBean)
        } else if (CollectionUtils.isEmpty(adapter.data)) {
            if (conversations.isNullOrEmpty()) {
                refreshMessageList(emptyList())
                return
            }
        }
    }

    private fun showCustomerServiceEntry(list: List<CustomerServiceBinderModel>?) {
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        hideSkeleton()
        // Customer service entries go right after the station message entry, if there is one
        adapter.addData(if (hasStationMessage()) 1 else 0, list!!)
    }

    private fun fetchUserInfoForModels(
        allModels: MutableList<ChatMessageContentBinderModel>,
        needFetch: List<ChatMessageContentBinderModel>
    ) {
        // Empty user ids are dropped before the request. Their rows stay in allModels and are
        // still shown after the fetch.
        val userIds = needFetch
            .filter { hasContent(it.userId) }
            .mapNotNull { it.userId }

        ImManager.fetchUserInfo(
            userIds.toTypedArray(),
            { userInfoResults ->
                applyUserInfo(allModels, this, userInfoResults)
            },
            {
                // On a failed fetch only the empty view is set. Rows already listed stay on
                // screen.
                showEmptyMessages(this)
            }
        )
    }

    private fun applyUserInfo(
        models: List<ChatMessageContentBinderModel>,
        activity: MessageCenterActivity,
        userInfoResults: List<IMUserInfoParamsModel>
    ) {
        for (model in models) {
            val userInfo = userInfoResults.firstOrNull { it.userId == model.userId }
            if (userInfo != null) {
                model.nickName = userInfo.nickName
                model.phoneNumber = userInfo.phoneNumber
                // Group rows keep their own icon, and only name and phone come from the fetched
                // peer info.
                if (model.conversationType != EMConversation.EMConversationType.GroupChat) {
                    model.iconUrl = userInfo.iconUrl
                }
            }
        }
        // All models are refreshed, including those whose user info did not need fetching.
        activity.refreshMessageList(models)
    }

    private fun hasStationMessage(): Boolean {
        return adapter.data.any {
            it is StationMessageContentBinderModel || it is StationMessageMoreContentBinderModel
        }
    }

    private fun hasCustomerService(): Boolean {
        return adapter.data.any {
            it is CustomerServiceBinderModel
        }
    }

    private fun getInsertPosition(): Int {
        return when {
            // The first chat slot is the number of non-chat kinds present. With a station row and
            // customer service present it is 2; with only one of them it is 1; with neither it is
            // 0.
            hasStationMessage() && hasCustomerService() -> 2
            hasStationMessage() || hasCustomerService() -> 1
            else -> 0
        }
    }

    private fun showEmptyMessages(activity: MessageCenterActivity) {
        activity.refreshMessageList(emptyList())
    }

    private fun toChatModel(last: EMConversation): ChatMessageContentBinderModel? {
        val latestMessage = last.lastMessage ?: return null
        return ChatMessageContentBinderModel(
            content = ImManager.getMessageSummary(this, latestMessage.body),
            showTime = messageHelper.formatMessageTime(latestMessage.localTime()),
            conversationType = last.type,
            conversationId = last.conversationId(),
            num = last.unreadMsgCount,
            msgTime = latestMessage.localTime(),
        )
    }

    private fun findGroupPeerUserId(model: ChatMessageContentBinderModel): String? {
        val group: EMGroup? = ImManager.getGroupManager()?.getGroup(model.conversationId)
        var members: MutableList<String?>? = group?.members

        // With fewer than two members the peer cannot be found from the member list. The cache is
        // tried first; on a miss, a group status check is started and the method goes on.
        if (CollectionUtils.size(members) < 2) {
            val cached = ChatGroupMemberCache.findByGroupId(model.conversationId)
            if (cached != null) {
                return cached.userId
            }

            viewModel.checkGroupStatus(model)
        }

        if (null != members) {
            val chatClient = ImManager.getClient()
            // The peer is the first member who is not the logged-in user. The result is null when
            // the group is unknown to the SDK and no cached member exists.
            return members.firstOrNull { it != chatClient?.currentUser }
        }

        return null
    }

    private fun resolveChatUserInfo(models: MutableList<ChatMessageContentBinderModel>): List<ChatMessageContentBinderModel> {
        for (model in models) {
            // Only rows with a non-empty userId can match, so a group row whose peer was not
            // resolved is never filled from existing rows.
            val matched =
                findChatModelByUserId(model.userId) ?: continue

            model.iconUrl = matched.iconUrl
            model.nickName = matched.nickName
            model.phoneNumber = matched.phoneNumber
            model.isGroupClosed = matched.isGroupClosed
            model.userId = matched.userId
        }

        // Rows still lacking an icon after copying from existing adapter rows are the ones sent to
        // fetch user info.
        return models.filter { it.iconUrl.isNullOrEmpty() }.toList()
    }

    private fun findChatModelByUserId(userId: String?): ChatMessageContentBinderModel? {
        return adapter.data.filterIsInstance<ChatMessageContentBinderModel>()
            .firstOrNull { hasContent(it.userId) && it.userId == userId }
    }

    private class MsgTimeComparator : Comparator<ChatMessageContentBinderModel> {
        override fun compare(
            o1: ChatMessageContentBinderModel,
            o2: ChatMessageContentBinderModel
        ): Int {
            // The arguments are swapped so that newer messages come first. A row with msgTime 200
            // sorts before one with msgTime 100.
            return compareValues(o2.msgTime, o1.msgTime)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshMessageList(
        models: List<ChatMessageContentBinderModel>
    ) {
        hideSkeleton()
        // An empty list only sets the empty view and returns. Rows already in the adapter are left
        // as they are.
        if (CollectionUtils.isEmpty(models)) {
            adapter.setEmptyView(R.layout.layout_message_center_empty)
            return
        }

        // Only chat rows are replaced. Station and customer service rows stay at the head of the
        // list, and the sorted chats are appended after them.
        adapter.data.removeIf { it is ChatMessageContentBinderModel }
        adapter.data.addAll(models.sortedWith(MsgTimeComparator()))
        adapter.notifyDataSetChanged()
    }

    private fun hideSkeleton() {
        skeletonHandle?.hide()
        skeletonHandle = null
    }

    private fun showSkeleton() {
        skeletonHandle = AppStartupHelper.createListDividerBuilder(
            binding.rvContent,
            adapter,
            R.layout.item_recycler_message_list_skeleton
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClickAt(position: Int) {
        val item = adapter.data[position]
        if (item is StationMessageContentBinderModel) {
            onStationMessageClick(item)
            return
        }
        if (item is ChatMessageContentBinderModel) {
            openChatModel(item)
            return;
        }
        if (item is CustomerServiceBinderModel) {
            onCustomerServiceClick(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCustomerServiceClick(model: CustomerServiceBinderModel) {
        messageHelper.trackModuleClick("客户服务", model.unReadNum);
        model.unReadNum = 0
        val index = adapter.data.indexOfFirst { it is CustomerServiceBinderModel }
        // The first customer service row is refreshed even if a later one was clicked.
        adapter.notifyItemChanged(index);
        messageHelper.updateRecordTime(model.entryType, model.lastTime)
        if (hasContent(model.jumpUrl)) {
            WebProtocolUtils.callPage(this, model.jumpUrl);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun openChatModel(model: ChatMessageContentBinderModel) {
        // Single chats and closed groups open directly. Open groups first get a status check, and
        // the window is opened from processGroupStatus.
        if (model.conversationType == EMConversation.EMConversationType.Chat
            || model.isGroupClosed == 1
        ) {
            openChatWindow(model)
            return
        }

        msgBox.showLoading()
        viewModel.checkGroupStatus(model, true)
    }

    private fun openChatWindow(model: ChatMessageContentBinderModel) {
        messageHelper.trackModuleClick("聊天窗口", model.num);
        val chatManager = ImManager.getChatManager()
        val convers = chatManager?.getConversation(model.conversationId)
        // Unread state is cleared in the SDK and on the row before navigating, so the badge is
        // already zero when the user returns.
        convers?.markAllMessagesAsRead()
        model.num = 0
        adapter.notifyItemChanged(adapter.data.indexOf(model));
        navi.openPageWithParams("/app/ui/other/im/main/ChatWindowActivity", ChatWindowViewParams().apply {
            conversationId = model.conversationId
            userName = model.nickName
            chatType = when (model.conversationType) {
                // chatType is 2 for group chats and 1 for everything else.
                EMConversation.EMConversationType.GroupChat -> 2

                else -> 1
            }
            phone = model.phoneNumber
            isGroupClosed = model.isGroupClosed == 1;
            userId = model.userId
            userIcon = model.iconUrl
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onStationMessageClick(model: StationMessageContentBinderModel) {
        messageHelper.trackModuleClick(messageHelper.getEntryTitle(model.entryType), model.unReadNum);
        model.unReadNum = 0
        // The station row is always at index 0 because it is only ever inserted there. For the
        // "more" row, the clicked model lives inside that same index-0 row.
        adapter.notifyItemChanged(0)
        messageHelper.updateRecordTime(model.entryType, model.lastTime)
        if (hasContent(model.jumpUrl)) {
            WebProtocolUtils.callPage(this, model.jumpUrl)
        }
    }

    private fun showDeletePopup(anchor: View, position: Int) {
        // Only chat rows get a delete popup. The long click is still reported as handled for other
        // rows.
        val item = adapter.data[position] as? ChatMessageContentBinderModel ?: return
        val contentView = layoutInflater.inflate(
            R.layout.layout_chat_window_delete_pop_window,
            null,
            false
        )
        // -2 is WRAP_CONTENT for both sizes. The popup is focusable, so a tap outside dismisses
        // it.
        val popupWindow = PopupWindow(contentView, -2, -2, true)
        contentView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            popupWindow.dismiss()
            val chatManager = ImManager.getChatManager()
            chatManager?.deleteConversation(item.conversationId, true)
            // The position was captured at long-press time and is reused when delete is tapped.
            adapter.removeAt(position)
            ImManager.postUnreadCount()
            // When no rows remain after the delete, the empty view is shown.
            if (CollectionUtils.isEmpty(adapter.data)) {
                refreshMessageList(mutableListOf())
            }
        }
        popupWindow.showAsDropDown(
            anchor,
            ScreenUtils.getScreenWidth(this) - dpToPx(108F),
            -dpToPx(50F)
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearUnread() {
        if (adapter.data.isEmpty()) {
            return
        }

        // The total counts station unread plus the IM unread count. Customer service unread is
        // neither counted nor cleared here.
        val totalUnread = countUnreadTotal() + ImManager.getUnreadCount()
        messageHelper.trackModuleClick("清除未读", totalUnread);
        // With nothing unread, only a toast is shown and no state changes.
        if (totalUnread == 0) {
            msgBox.showToast(R.string.message_un_read_num_tip)
            return
        }

        msgBox.showToast(R.string.message_center_clear_over)
        markAllRead()
        markStationMessagesRead()
        adapter.notifyItemRangeChanged(0, CollectionUtils.size(adapter.data));
    }

    private fun countUnreadTotal(): Int {
        var total = 0
        val top = adapter.data.filterIsInstance<StationMessageContentBinderModel>()
        for (m in top) {
            total += m.unReadNum
        }
        val more =
            adapter.data.filterIsInstance<StationMessageMoreContentBinderModel>()
        val all = mutableListOf<StationMessageContentBinderModel>()
        for (e in more) {
            all.addAll(e.contentModelList)
        }
        for (model in all) {
            total += model.unReadNum
        }
        return total
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun markAllRead() {
        // When the SDK is not initialized, chat rows keep their unread counts.
        if (ImManager.isSdkInitialized()) {
            ImManager.getChatManager()?.markAllConversationsAsRead()
            ImManager.postUnreadCount()
            val chatList =
                adapter.data.filterIsInstance<ChatMessageContentBinderModel>()
            for (chat in chatList) {
                chat.num = 0
            }
            return
        }
    }

    private fun markStationMessagesRead() {
        val top =
            adapter.data.filterIsInstance<StationMessageContentBinderModel>()
        for (item in top) {
            item.unReadNum = 0
            // The record time is stored per entry so the cleared unread state persists beyond this
            // screen.
            messageHelper.updateRecordTime(item.entryType, item.lastTime)
        }

        val more =
            adapter.data.filterIsInstance<StationMessageMoreContentBinderModel>()
        for (entry in more) {
            for (c in entry.contentModelList) {
                c.unReadNum = 0
                messageHelper.updateRecordTime(c.entryType, c.lastTime)
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/account/message/MessageCenterActivity"
    }
}
