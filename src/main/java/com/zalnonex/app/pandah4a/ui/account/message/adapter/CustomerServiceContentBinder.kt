/*
 * Binds a customer-service entry into the same row layout as chat conversations. It loads the
 * remote image through ImageLoader and fills in the title, content, time and a capped unread
 * badge.
 */
package com.zalnonex.app.pandah4a.ui.account.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.CustomerServiceBinderModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader

class CustomerServiceContentBinder : QuickItemBinder<CustomerServiceBinderModel>() {
    override fun getLayoutId(): Int = R.layout.item_recycler_message_center_content_chat

    override fun convert(holder: BaseViewHolder, data: CustomerServiceBinderModel) {
        ImageLoader.getIns().with(context)
            .load(data.imgUrl)
            .into(holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tv_name, data.title)
        holder.setText(R.id.tv_content, data.content)
        // The divider is always shown here, unlike the chat binder, which hides it on the last
        // row.
        holder.setGone(R.id.v_line, false)
        holder.setText(R.id.tv_time, data.time)
        // Zero or negative counts hide the badge. Above 99 it reads "99+", so 120 shows "99+" and
        // 3 shows "3".
        holder.setGone(R.id.tv_num, data.unReadNum <= 0)
        val num = if (data.unReadNum > 99) "99+" else data.unReadNum.toString()
        holder.setText(R.id.tv_num, num)
    }
}
