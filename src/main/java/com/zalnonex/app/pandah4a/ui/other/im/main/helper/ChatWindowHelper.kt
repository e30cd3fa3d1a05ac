/*
 * Builds and drives the quick-reply panel of a chat window and posts system tips into the
 * conversation. createQuickReplyView creates the adapter, and the header, tap and long-press
 * handlers attached to that adapter reach back into this helper's shared state: the chat room
 * helper, the two callbacks and the adapter itself. The callbacks and the chat room helper are set
 * from outside through the setters; until then they are null, so sending, reporting and deleting
 * silently do nothing. The conversation id and chat type are read from the host view's params,
 * which must be ChatWindowViewParams.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.other.im.main.dailog.AddQuickReplyDialogFragment
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageChatTipBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.bean.MessageQuickBean
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.hyphenate.easeui.hungrypanda.chat.bean.SafeTipMode
import com.hyphenate.easeui.hungrypanda.ui.room.PandaChatRoomHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.function.Consumer
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class ChatWindowHelper(private val baseView: BaseView<*>) {

    private var onTextSent: Consumer<String>? = null
    private var chatRoomHelper: PandaChatRoomHelper? = null
    private var onQuickDeleted: Consumer<Long>? = null
    private var quickAdapter: BaseQuickAdapter<MessageQuickBean, BaseViewHolder>? = null

    /**
     * True for exactly 15 or 50, or for any positive multiple of 100: 300 passes, 0 fails the
     * positivity check, and 150 fails.
     */
    fun isValidCount(count: Int): Boolean {
        return count == 15 || count == 50 || (count > 0 && count % 100 == 0)
    }

    /**
     * Replaces any earlier adapter, so later lookups, additions and deletions act on the list
     * shown by the most recently created view.
     */
    fun createQuickReplyView(quickItems: List<MessageQuickBean>?): View? {
        quickAdapter = createQuickAdapter(quickItems)
        val view = LayoutInflater.from(baseView.activityCtx)
            .inflate(LayoutIds.layout_message_chat_quick_replay, null, false)

        val recyclerView = view.findViewById<RecyclerView>(ViewIds.rv_quick_reply).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = quickAdapter
        }

        return view
    }

    fun getQuickAdapter(): BaseQuickAdapter<MessageQuickBean, BaseViewHolder>? {
        return this.quickAdapter
    }

    fun setOnTextSent(onTextSent: Consumer<String>?) {
        this.onTextSent = onTextSent
    }

    fun setChatRoomHelper(chatRoomHelper: PandaChatRoomHelper?) {
        this.chatRoomHelper = chatRoomHelper
    }

    fun setOnQuickDeleted(onQuickDeleted: Consumer<Long>?) {
        this.onQuickDeleted = onQuickDeleted
    }

    /**
     * The tip's title and content are copied into a fresh SafeTipMode and sent with the system
     * sender label; nothing is sent before setChatRoomHelper is called.
     */
    fun sendTipMessage(tipBean: MessageChatTipBean) {
        chatRoomHelper?.sendTipsMessage2(
            baseView.activityCtx.getString(StringIds.message_chat_window_system),
            SafeTipMode().apply {
                setTitle(tipBean.title)
                content = tipBean.content
            },
            getConversationId()
        )
    }

    fun sendSafeInfoMessage(safeInfoBean: MessageChatTipBean?) {
        // A null bean sends nothing, unlike sendTipMessage, which requires a bean.
        if (safeInfoBean != null) {
            chatRoomHelper?.sendSafeInfoMessage(
                baseView.activityCtx.getString(StringIds.message_chat_window_system),
                SafeTipMode().apply {
                    setTitle(safeInfoBean.title)
                    content = safeInfoBean.content
                },
                getConversationId()
            )
        }
    }

    /**
     * Each row shows only its item's content, and a header row sits above all rows, which is why
     * data-list positions are offset by the header count when notifying removals.
     */
    private fun createQuickAdapter(list: List<MessageQuickBean>?): BaseQuickAdapter<MessageQuickBean, BaseViewHolder> {
        return object : BaseQuickAdapter<MessageQuickBean, BaseViewHolder>(
            LayoutIds.item_recycler_message_quick_reply,
            list as MutableList<MessageQuickBean>?
        ) {
            override fun convert(holder: BaseViewHolder, item: MessageQuickBean) {
                holder.setText(ViewIds.tv_content, item.content)
            }
        }.apply {
            val helper = this@ChatWindowHelper

            setHeaderView(helper.createQuickHeaderView())

            // Tapping a row sends its content straight into the conversation as a text message,
            // using the chat type from the view params.
            setOnItemClickListener { adapter, view, position ->
                helper.chatRoomHelper?.sendTextMessage(
                    data[position].content,
                    helper.getConversationId(),
                    (helper.baseView.viewParams as ChatWindowViewParams).chatType
                )
            }

            // Returning true marks the long press as handled; only type 1 items go on to show the
            // delete popup.
            setOnItemLongClickListener { _, view, position ->
                helper.handleLongClick(data[position], view)
                true
            }
        }
    }

    private fun createQuickHeaderView(): View {
        return LayoutInflater.from(baseView.activityCtx)
            .inflate(LayoutIds.layout_message_quick_reply_header, null, false).apply {
                // Tapping the header opens the add dialog, and its result is handled in
                // openAddQuickReplyDialog.
                setOnClickListener { clickedView ->
                    openAddQuickReplyDialog()
                    SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
                }
            }
    }

    private fun handleLongClick(item: MessageQuickBean, view: View) {
        // Only quick replies of type 1 offer the delete popup
        if (item.quickType != 1) {
            return
        }
        showDeletePopWindow(view, item)
    }

    private fun getConversationId(): String {
        val viewParams = baseView.viewParams as ChatWindowViewParams
        return viewParams.conversationId
    }

    /**
     * Uses an exact, case-sensitive match on content; if no adapter exists yet, the answer is
     * false.
     */
    private fun containsQuickReply(quickReply: String): Boolean {
        quickAdapter?.data?.let { quickItems ->
            for (item in quickItems) {
                if (quickReply == item.content) {
                    return true
                }
            }
        }
        return false
    }

    private fun openAddQuickReplyDialog() {
        // Only result code 2094, which the dialog sets only when saving non-empty text, leads to
        // an added reply.
        baseView.navi.openDialogForResultWithDefaults(AddQuickReplyDialogFragment.PATH) { requestCode, resultCode, data ->
            if (resultCode == 2094) {
                val quickReply = data?.getStringExtra("key_object") ?: ""
                // Duplicates are dropped: if the same text is already listed, neither the callback
                // nor the list sees it. Otherwise onTextSent is told first, then the new item goes
                // to data index 0, just below the header.
                if (!containsQuickReply(quickReply)) {
                    quickAdapter?.let { adapter ->
                        val item = MessageQuickBean().apply {
                            // Type 1 makes the new item deletable by long press, matching the
                            // check in handleLongClick.
                            quickType = 1
                            content = quickReply
                        }
                        onTextSent?.accept(quickReply)
                        adapter.addData(0, item)
                    }
                }
            }
        }
    }

    /**
     * The popup is shown screen width minus 108dp to the right of the anchor's left edge and 50dp
     * above its bottom. For a row starting at the screen's left edge, that puts the popup's left
     * side 108dp from the right edge.
     */
    private fun showDeletePopWindow(anchor: View, item: MessageQuickBean) {
        val mWindowView = LayoutInflater.from(baseView.activityCtx).inflate(LayoutIds.layout_chat_window_delete_pop_window,null,false)
        val popupWindow = PopupWindow(mWindowView, WRAP_CONTENT, WRAP_CONTENT, true)
        mWindowView.findViewById<TextView>(ViewIds.tv_delete).setOnClickListener { clickedView ->
            popupWindow.dismiss()
            // The owner is told the msgQuickId first, and then the row is removed. The notified
            // position adds the header count, so data index 0 with one header becomes adapter row
            // 1.
            onQuickDeleted?.accept(item.msgQuickId)
            val position = quickAdapter?.data?.indexOf(item) ?: 0
            quickAdapter?.notifyItemRemoved(position + (quickAdapter?.headerLayoutCount ?: 0))
            quickAdapter?.data?.remove(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
        popupWindow.showAsDropDown(anchor, ScreenUtils.getScreenWidth(baseView.activityCtx) - dpToPx(108f), -dpToPx(50f))
    }
}
