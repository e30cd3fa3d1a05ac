/*
 * Binds one chat conversation row in a message-center list. It picks the avatar by conversation
 * type and fills in the name, the emoji-rendered content and the time. It also shows an unread
 * badge capped at 99+ and hides the divider under the adapter's final row.
 */
package id

import android.widget.ImageView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.ChatMessageContentBinderModel
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.utils.EaseSmileUtils

import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds

import app.util3.loadPlaceholder

class ChatMessageContentBinder: QuickItemBinder<ChatMessageContentBinderModel>() {

    override fun getLayoutId() = LayoutIds.item_recycler_message_center_content_chat

    override fun convert(holder: BaseViewHolder, data: ChatMessageContentBinderModel) {

        // Group chats always get the fixed delivery drawable. Every other conversation type loads
        // iconUrl through loadPlaceholder, with the merchant drawable as the fallback.
        if (data.conversationType == EMConversation.EMConversationType.GroupChat) {
            holder.getView<ImageView>(ViewIds.iv_icon).setImageResource(DrawableIds.ic_chat_default_delivery)
        } else {
            holder.getView<ImageView>(ViewIds.iv_icon).also {
                loadPlaceholder(
                    context,
                    it,
                    data.iconUrl,
                    DrawableIds.ic_chat_default_merchant,
                    2
                )
            }
        }

        holder.setText(ViewIds.tv_name, data.nickName)
        holder.setText(ViewIds.tv_content, EaseSmileUtils.getSmiledText(context, data.content))
        holder.setText(ViewIds.tv_time, data.showTime)
        // The badge is gone for zero or negative counts. Above 99 it reads "99+", so 150 shows
        // "99+" while 7 shows "7".
        holder.setGone(ViewIds.tv_num, data.num <= 0)
        holder.setText(ViewIds.tv_num, if (data.num > 99) "99+" else data.num.toString())
        // itemCount counts every item in the whole adapter, so the divider hides only under the
        // list's very last row, whichever binder drew that row.
        holder.setGone(ViewIds.v_line, holder.bindingAdapterPosition == adapter.itemCount - 1)
    }
}
