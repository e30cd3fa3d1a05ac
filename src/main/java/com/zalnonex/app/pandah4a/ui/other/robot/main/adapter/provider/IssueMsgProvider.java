/*
 * Renders a topic message as a list item, with the topic's logo, its name and a nested list of its
 * issues. The issue list goes through an OrderIssueAdapter created with the value 5. When the
 * message has more than five issues, a change-another button swaps in a new list from
 * getFiveCountList. Taps on issues go to the shared RobotAdapterAction.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotAdapterAction;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @description: 问题
 */
public class IssueMsgProvider extends BaseRobotItemProvider {

    public IssueMsgProvider(IBaseView<?> baseView, RobotAdapterAction robotAdapterEvent) {
        super(baseView, robotAdapterEvent);
    }

    @Override
    public int getItemViewType() {
        // Returns view type 4, the key the owning multi-provider adapter uses to send topic
        // messages here.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_robot_issue_default;
    }

    @Override
    public void convert(BaseViewHolder holder, RobotMessage item) {
        // The issue list is bound before the topic logo and name.
        this.showTopicAdapter(holder, item);
        ImageLoader.getIns().with(getContext()).load(item.getTopic().getLogoUrl()).into((ImageView) holder.getView(R.id.iv_topic));
        holder.setText(R.id.tv_topic_name, item.getTopic().getName());

    }

    private void showTopicAdapter(BaseViewHolder holder, RobotMessage item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_topic_issue);
        OrderIssueAdapter adapter = new OrderIssueAdapter(getRobotAdapterAction(), 5, item);
        recyclerView.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getIssues());
        // The change-another button is shown only when isShowAnother finds more than five issues.
        holder.setGone(R.id.tv_change_another, !isShowAnother(item));

        // Each tap calls getFiveCountList on the message's full issue list and puts the result
        // into the adapter. The message itself is not changed.
        holder.getView(R.id.tv_change_another).setOnClickListener(v -> {
            adapter.setNewInstance(getFiveCountList(item.getIssues()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    private boolean isShowAnother(RobotMessage item) {
        // Example: a list of 6 issues returns true; 5 issues or a null list returns false.
        return item.getIssues() != null && item.getIssues().size() > 5;
    }
}
