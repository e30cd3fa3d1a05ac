/*
 * Shows robot topics as icon-and-name rows. By default the list is cut to its first four topics,
 * and setExpanded shows all of them. The expanded flag lives only in the adapter, and changing it
 * triggers a full redraw so the new row count takes effect.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;
import com.hungrypanda.waimai.R;

public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    private boolean expanded;

    public TopicAdapter() {
        super(R.layout.item_recycler_robot_topic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicBean item) {
        ImageLoader.loadImage(getContext(), item.getLogoUrl(), (ImageView) holder.getView(R.id.iv_topic));
        holder.setText(R.id.tv_topic, item.getName());
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // The flag alone changes nothing on screen; notifyDataSetChanged makes the list read
        // getItemCount again.
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 7 topics show 4 rows when collapsed and 7 when expanded, while 3 topics
        // show 3 either way.
        int dataCount = super.getItemCount();
        if (expanded) {
            return dataCount;
        }
        return Math.min(dataCount, 4);
    }
}
