/*
 * Shows message-center entries in a list and marks an entry as read only after the host confirms
 * it. Each row shows an icon chosen by message type, a red dot while the entry is unread, and
 * title, content and time text. Tapping an unread row hands the entry and a callback to the
 * registered OnReadListener. The row switches to read only when the listener runs that callback,
 * so if it never runs, the dot stays.
 */
package com.zalnonex.app.pandah4a.ui.account.message.adapter;

import android.widget.ImageView;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.mine.MessageCenter;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MessageCenterRvAdapter extends BaseListRvAdapter<MessageCenter> {

    private OnReadListener listener;

    public MessageCenterRvAdapter(List<MessageCenter> list) {
        super(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_center;
    }

    @Override
    public void convert(AutoViewHolder holder, int position, MessageCenter messageCenter) {
        // Type 0 gets the order icon; every other type value gets the message icon.
        int icon = messageCenter.getMessageType() != 0 ? R.mipmap.ic_message_icon_msg : R.mipmap.ic_message_icon_order;
        holder.setVisible(R.id.item_iv_red, !messageCenter.isReading());
        ((ImageView) holder.findView(R.id.item_sdv_icon)).setImageResource(icon);
        holder.setText2(R.id.item_tv_title, messageCenter.getMessageTitle());
        holder.setText2(R.id.item_tv_content, messageCenter.getMessageContent());
        holder.setText2(R.id.item_tv_time, messageCenter.getCreateTimeStr());

        // With no listener, or for an entry already read, a click only records the analytics
        // event.
        holder.itemView.setOnClickListener(view -> {
            if (!messageCenter.isReading() && null != listener) {
                // The Runnable sets the read flag and redraws the bound position, which hides the
                // red dot on that row.
                listener.onReadRequested(messageCenter, () -> {
                    messageCenter.setReadStatus(true);
                    notifyItemChanged(position);
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnReadListener(OnReadListener listener) {
        this.listener = listener;
    }

    public interface OnReadListener {
        /**
         * @param onRead 当已读信息被正常接收时请执行此方法
         */
        void onReadRequested(MessageCenter messageCenter, Runnable onRead);
    }
}
