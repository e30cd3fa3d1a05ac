/*
 * Lists the issue choices attached to one robot chat message as tappable text rows and reports the
 * user's pick. A tap clears every issue's selection flag, marks the tapped one, redraws the list
 * and sends the listener an IssueEvent. That event carries the issue's id, title and level and the
 * message's topic name, plus the order when setOrder was called before the tap. A positive
 * maxCount limits how many rows are shown.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.IssuesBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event.IssueEvent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.robot.event.RobotEventListener;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;

public class OrderIssueAdapter extends BaseQuickAdapter<IssuesBean, BaseViewHolder> {

    private final RobotEventListener listener;
    private final int maxCount;
    private OrderBean order;
    private final RobotMessage message;

    public OrderIssueAdapter(@NonNull RobotEventListener listener, int maxCount, RobotMessage message) {
        super(LayoutIds.item_recycler_reboot_text_issue);
        this.listener = listener;
        this.maxCount = maxCount;
        this.message = message;
    }

    @NonNull
    private IssueEvent createIssueEvent(IssuesBean item) {
        // The message must be non-null because it is dereferenced here; a message without a topic
        // yields a null topic name in the event.
        String topic = message.getTopic() != null ? message.getTopic().getName() : null;
        // The order is optional and comes only from setOrder, so it decides which IssueEvent
        // constructor is used.
        if (order != null) {
            return new IssueEvent(order, item.getId(), item.getTitle(), item.getLevel(), topic);
        }
        return new IssueEvent(item.getId(), item.getTitle(), item.getLevel(), topic);
    }

    @SensorsDataInstrumented
    private void onIssueClick(IssuesBean item, View view) {
        // Clearing every item first keeps at most one selected, including items hidden beyond
        // maxCount.
        getData().stream().forEach(issuesBean -> issuesBean.setSelect(false));
        item.setSelect(true);
        // A full refresh is used because the previously selected row's position is not tracked.
        notifyDataSetChanged();

        listener.onIssue(createIssueEvent(item));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Zero or a negative maxCount means no limit; for example 7 issues with maxCount 3 show 3
        // rows, while maxCount 0 shows all 7.
        if (maxCount > 0) {
            return Math.min(count, maxCount);
        }
        return count;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IssuesBean item) {
        holder.setText(ViewIds.tv_issue, item.getTitle());
        // The background colour shows the selection, with one colour for the selected issue and
        // another for the rest.
        holder.setBackgroundColor(ViewIds.ll_robot_issue_text_parent, ContextCompat.getColor(getContext(),
                item.isSelect() ? ResourceIds.c_f0f0f0 : ResourceIds.c_ffffff));
        // The click listener is set again on every bind so a recycled row always acts on the item
        // it currently shows.
        holder.getView(ViewIds.tv_issue).setOnClickListener(v -> onIssueClick(item, v));
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }
}
