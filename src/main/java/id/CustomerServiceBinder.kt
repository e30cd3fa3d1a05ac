/*
 * Fills a customer-service entry into the same row layout that chat conversations use. It loads
 * the icon from imgUrl through ComponentLocator and shows the title, content, time and an unread
 * badge.
 */
package id

import android.widget.ImageView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.message.entity.model.CustomerServiceBinderModel

import app.provider.ComponentLocator

import app.resources3.LayoutIds
import app.resources3.ViewIds

class CustomerServiceBinder : QuickItemBinder<CustomerServiceBinderModel>() {


    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_message_center_content_chat
    }

    override fun convert(holder: BaseViewHolder, data: CustomerServiceBinderModel) {

        ComponentLocator.getInstance().forContext(context).load(data.imgUrl).into(holder.getView<ImageView>(ViewIds.iv_icon))

        holder.setText(ViewIds.tv_name, data.title)
        holder.setText(ViewIds.tv_content, data.content)
        // Unlike the chat row, the divider is shown even when this is the last row of the list.
        holder.setGone(ViewIds.v_line, false)
        holder.setText(ViewIds.tv_time, data.time)
        // This uses the same badge rule as chat rows: hidden at zero or below, "99+" past 99, so
        // 120 shows "99+".
        holder.setGone(ViewIds.tv_num, data.unReadNum <= 0)
        holder.setText(ViewIds.tv_num, if (data.unReadNum > 99) "99+" else data.unReadNum.toString())
    }

}
