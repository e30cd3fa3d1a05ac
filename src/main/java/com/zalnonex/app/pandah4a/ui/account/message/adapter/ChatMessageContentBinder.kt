/*
 * Binds one chat conversation row in the message center. It picks an icon by conversation type,
 * then fills in the name, the emoji-rendered preview, the time and an unread badge. It hides the
 * divider on the last row. It reads the host adapter's item count, so it must be attached to an
 * adapter before convert runs.
 */
package com.zalnonex.app.pandah4a.ui.account.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.tool.ToolGlide
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.ChatMessageContentBinderModel
import com.hyphenate.chat.EMConversation
import com.hyphenate.easeui.utils.EaseSmileUtils

class ChatMessageContentBinder : QuickItemBinder<ChatMessageContentBinderModel>() {
    override fun getLayoutId(): Int = R.layout.item_recycler_message_center_content_chat

    override fun convert(holder: BaseViewHolder, data: ChatMessageContentBinderModel) {
        // Group chats always show the fixed local drawable. Any other type loads the remote
        // iconUrl, with the merchant drawable as the fallback image.
        if (data.conversationType == EMConversation.EMConversationType.GroupChat) {
            holder.getView<ImageView>(R.id.iv_icon)
                .setImageResource(R.drawable.ic_chat_default_delivery)
        } else {
            ToolGlide.loadRoundImageWithThumbnail(
                context, holder.getView(R.id.iv_icon), data.iconUrl,
                R.drawable.ic_chat_default_merchant, 2
            )
        }

        holder.setText(R.id.tv_name, data.nickName)
        // The preview goes through EaseSmileUtils so that emoji codes in the content show as
        // smiley images instead of raw text.
        holder.setText(R.id.tv_content, EaseSmileUtils.getSmiledText(context, data.content))
        holder.setText(R.id.tv_time, data.showTime)
        // The badge is hidden for zero or negative counts, though its text is still set. Counts
        // above 99 are capped, so 150 shows "99+" and 7 shows "7".
        holder.setGone(R.id.tv_num, data.num <= 0)
        val num = if (data.num > 99) "99+" else data.num.toString()
        holder.setText(R.id.tv_num, num)

        // The divider is hidden only on the final row. With 5 items, position 4 equals itemCount -
        // 1 and hides it.
        holder.setGone(R.id.v_line, holder.bindingAdapterPosition == adapter.itemCount - 1)
    }
}
