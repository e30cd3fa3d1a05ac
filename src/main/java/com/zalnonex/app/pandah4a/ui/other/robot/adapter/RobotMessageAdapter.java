/*
 * Drives the robot chat list. Each RobotMessage reports its own item type, and the multi-provider
 * adapter hands the row to the registered provider for that type. The six providers cover left and
 * right text bubbles and order, issue-list, answer and topic cards. The card providers share the
 * host view and the issue-select listener given here, and the adapter also keeps the current order
 * for them to read.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.provider.AnswerCardProvider;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.provider.IssueListProvider;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.provider.OrderCardProvider;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.provider.TextLeftProvider;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.provider.TextRightProvider;
import com.zalnonex.app.pandah4a.ui.other.robot.adapter.provider.TopicCardProvider;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.RobotMessage;

import java.util.List;

public class RobotMessageAdapter extends BaseProviderMultiAdapter<RobotMessage> {

    private final IBaseView<?> host;
    /**
     * Order shared by the providers; it can only be replaced, never cleared, through setOrderBean.
     */
    private OrderBean orderBean;

    public RobotMessageAdapter(IBaseView<?> host, IssueSelectListener listener, List<RobotMessage> list) {
        super(list);
        this.host = host;
        addItemProvider(new TextLeftProvider());
        addItemProvider(new TextRightProvider());
        // Only the card providers get the host and listener; the two text providers are built
        // without them.
        addItemProvider(new OrderCardProvider(host, listener));
        addItemProvider(new IssueListProvider(host, listener));
        addItemProvider(new AnswerCardProvider(host, listener));
        addItemProvider(new TopicCardProvider(host, listener));
    }

    @Override
    protected int getItemType(List<? extends RobotMessage> list, int position) {
        return list.get(position).getItemType();
    }


    public IBaseView<?> getHost() {
        return host;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        // Null is ignored, so a call without an order keeps the previously stored one.
        if (orderBean != null) {
            this.orderBean = orderBean;
        }
    }
}
