/*
 * Bundles one issue's id, content, level and title into a plain event object, optionally tied to
 * an order, with public fields filled once by either constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.entity.event;

import com.zalnonex.app.pandah4a.ui.other.robot.entity.OrderBean;

public class IssueEvent {
    public OrderBean orderBean;
    public String id;
    public String content;
    public String level;
    public String title;

    /**
     * Leaves orderBean null, so code that reads this event must handle an issue with no order
     * attached.
     */
    public IssueEvent(String id, String content, String level, String title) {
        this.id = id;
        this.content = content;
        this.level = level;
        this.title = title;
    }

    public IssueEvent(OrderBean orderBean, String id, String content, String level, String title) {
        this.orderBean = orderBean;
        this.id = id;
        this.content = content;
        this.level = level;
        this.title = title;
    }
}
