/*
 * Binds quick-reply entries to a RecyclerView: each row inflates panda_item_ease_quick_reply and
 * shows the model's text in a single TextView.
 */
package com.hyphenate.easeui.hungrypanda.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaEaseMenuQuickReplyModel;

/**
 * @Description: 快捷回复Adapter
 */

public class PandaEaseQuickReplyAdapter extends EaseBaseRecyclerViewAdapter<PandaEaseMenuQuickReplyModel> {

    @Override
    public PandaEaseQuickReplyViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the layout's own params apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.panda_item_ease_quick_reply, parent, false);
        return new PandaEaseQuickReplyViewHolder(itemView);
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    private static class PandaEaseQuickReplyViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<PandaEaseMenuQuickReplyModel> {
        private TextView tvQuickText;

        public PandaEaseQuickReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            TrackInstrument.trackViewOnClick(getClass(), itemView);
        }

        @Override
        public void initView(View itemView) {
            TrackInstrument.trackViewOnClick(getClass(), itemView);
            tvQuickText = itemView.findViewById(R.id.tv_quick_text);
        }

        /**
         * tvQuickText is assigned only in initView, so initView must have run on this holder
         * before setData is called.
         */
        @Override
        public void setData(PandaEaseMenuQuickReplyModel item, int position) {
            tvQuickText.setText(item.getText());
        }
    }
}
