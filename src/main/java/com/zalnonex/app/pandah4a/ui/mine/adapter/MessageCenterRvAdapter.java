/*
 * Lists message-center entries with a type icon, unread dot, title, content and time. A tap on an
 * unread message passes it to the listener with a Runnable that marks it read and refreshes that
 * row. The row changes only if the listener runs the Runnable, and taps on messages already read
 * are ignored.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.model.mine.MessageCenter;

import java.util.List;

public class MessageCenterRvAdapter extends BaseListRvAdapter<MessageCenter> {
    private OnItemClickListener onItemClickListener;

    public MessageCenterRvAdapter(List<MessageCenter> lsData) {
        super(lsData);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_message_center;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int bodyPos, MessageCenter data) {
        // Message type 0 gets the order icon; every other type gets the general message icon.
        int iconResId = data.getMessageType() == 0 ? R.mipmap.ic_message_icon_order : R.mipmap.ic_message_icon_msg;
        // The red dot is shown while the message is unread.
        holder.visibility(R.id.item_iv_red,!data.isReading());
        holder.sdvSmall(R.id.item_sdv_icon, iconResId);
        holder.text(R.id.item_tv_title, data.getMessageTitle());
        holder.text(R.id.item_tv_content, data.getMessageContent());
        holder.text(R.id.item_tv_time, NumberUtils.getTimeStrYMDHMS(data.getCreateTime(), data.getCreateTimeStr()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!data.isReading() && onItemClickListener != null) {
                    // When the listener runs the callback, it updates the model and rebinds only
                    // the position captured at bind time, which hides the dot and stops later taps
                    // from reaching the listener.
                    onItemClickListener.onClickMessage(data, new Runnable() {
                        @Override
                        public void run() {
                            data.setReadStatus(true);
                            notifyItemChanged(bodyPos);
                        }
                    });
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClickMessage(MessageCenter data, Runnable callback);
    }
}
