/*
 * Renders a robot chat conversation as a multi-type list in which each RobotMessage's own item
 * type chooses the provider that draws it. Plain text messages have receiver and sender providers.
 * The order, topic, multiple-issue and login providers also get the host view and the event
 * listener. The adapter also holds the host and the most recent non-null order so providers can
 * reach them.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;

import app.robot.event.RobotEventListener;

import robot.chat.MultipleIssueProvider;
import robot.chat.LoginIssueProvider;
import robot.chat.TopicIssueProvider;
import robot.chat.RobotOrderMessageProvider;
import robot.chat.RobotTextReceiverProvider;
import robot.chat.RobotTextSendProvider;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc:Robot消息适配器
 * </p>
 */
public class RobotMessageAdapter extends BaseProviderMultiAdapter<RobotMessage> {

    private OrderBean order;
    /**
     * The host is exposed through getHost; it is the same object the constructor passes to the
     * providers that take it.
     */
    private final IBaseView<?> host;

    public RobotMessageAdapter(IBaseView<?> host, RobotEventListener listener, List<RobotMessage> list) {
        super(list);
        this.host = host;

        addItemProvider(new RobotTextReceiverProvider());
        addItemProvider(new RobotTextSendProvider());
        addItemProvider(new RobotOrderMessageProvider(host, listener));
        addItemProvider(new TopicIssueProvider(host, listener));
        addItemProvider(new MultipleIssueProvider(host, listener));
        addItemProvider(new LoginIssueProvider(host, listener));
    }

    @Override
    protected int getItemType(@NotNull List<? extends RobotMessage> list, int position) {
        // The type comes from the message itself, so each message must report a type that one of
        // the registered providers handles.
        return list.get(position).getItemType();
    }

    public IBaseView<?> getHost() {
        return host;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        // A null argument is ignored, so once an order is set it cannot be cleared through this
        // method.
        if (order != null) {
            this.order = order;
        }
    }
}
