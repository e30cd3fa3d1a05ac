/*
 * Renders a login prompt message as a list item, with a hint title taken from the message text and
 * a nested, vertically scrolling list of the message's issues. Each bind creates a new
 * OrderIssueAdapter bound to the shared RobotAdapterAction, so taps on an issue are handled by the
 * adapter's owner.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.provider;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.OrderIssueAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotAdapterAction;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.wiget.LayoutMangerCanScrollVertically;

/**
 * @description: 登录提示标题及问题列表
 */
public class IssueLoginMsgProvider extends BaseRobotItemProvider {

    public IssueLoginMsgProvider(IBaseView<?> baseView, RobotAdapterAction robotAdapterEvent) {
        super(baseView, robotAdapterEvent);
    }

    @Override
    public int getItemViewType() {
        // Returns view type 6, the key the owning multi-provider adapter uses to send login-prompt
        // messages here.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_robot_issue_login;
    }

    @Override
    public void convert(BaseViewHolder holder, RobotMessage item) {
        RecyclerView recyclerView = holder.getView(R.id.rv_login);
        // A new adapter on every bind keeps a recycled row from showing another message's issues.
        OrderIssueAdapter adapter = new OrderIssueAdapter(getRobotAdapterAction(), -1, item);
        recyclerView.setLayoutManager(new LayoutMangerCanScrollVertically(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getIssues());
        // Reads the title from the message's text content. No null check is made here.
        holder.setText(R.id.tv_sub_hint_title, item.getText().getContent());
    }

}
