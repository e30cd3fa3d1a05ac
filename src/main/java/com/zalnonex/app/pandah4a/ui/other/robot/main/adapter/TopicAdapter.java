/*
 * Shows robot topics as rows with a logo and a name and can collapse the list. When collapsed, it
 * shows at most the first four topics. When expanded, it shows every topic.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.TopicBean;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.provider.ComponentLocator;

/**
 * Topic适配器
 *
 */
public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    private boolean expanded;

    public TopicAdapter() {
        super(LayoutIds.item_recycler_robot_topic);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // For example, 10 topics show 4 rows when collapsed and all 10 when expanded; with 3
        // topics both states show 3.
        return expanded ? count : Math.min(count, 4);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicBean item) {
        // The logo request is tied to the row's view, loads with the default style and goes into
        // the topic icon view.
        ComponentLocator.getInstance()
                .forView(holder.itemView)
                .defaultStyle()
                .load(item.getLogoUrl())
                .into((ImageView) holder.getView(ViewIds.iv_topic));
        holder.setText(ViewIds.tv_topic, item.getName());
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // A full refresh is needed because the item count itself changes with this flag.
        notifyDataSetChanged();
    }
}
