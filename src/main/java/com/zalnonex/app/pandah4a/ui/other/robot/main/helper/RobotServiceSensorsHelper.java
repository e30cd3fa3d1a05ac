/*
 * Sends page-analytics events for the robot service screen through the view's IPageAnalytics. Each
 * method builds one named event with its own property keys. Every method does nothing when the
 * view returns no analytics object.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.main.helper;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import analytics.event.PageEventEmitter;

public class RobotServiceSensorsHelper {

    private final IBaseView<?> baseView;

    public RobotServiceSensorsHelper(IBaseView<?> baseView) {
        this.baseView = baseView;
    }


    /**
     * 神策埋点：（页面点击）
     * 我的客服
     */
    public  void sendPageClick(String myCustomerService) {
        PageEventEmitter pageAnalytics = baseView.getAnaly();
        if (pageAnalytics == null) {
            return;
        }
        // Records the toggle label that was clicked under the MyCustomerService key of a PageClick
        // event.
        pageAnalytics.sendEvent("PageClick", data -> data.put("MyCustomerService", myCustomerService));
    }

    /**
     * 切换Issues列表
     */
    public void sendSwitchIssues(String questionText, String title) {
        PageEventEmitter pageAnalytics = baseView.getAnaly();
        if (pageAnalytics == null) {
            return;
        }
        // Sends both values as QuestionText and Title on an OrderIssues event.
        pageAnalytics.sendEvent("OrderIssues",
                data -> data.put("QuestionText", questionText).put("Title", title));
    }

    /**
     * Order Guide 埋点
     */
    public void sendGuideOrder(String orderStatus, String orderGuideName) {
        PageEventEmitter pageAnalytics = baseView.getAnaly();
        if (pageAnalytics == null) {
            return;
        }
        // The keys mix order_status and OrderGuideName styles and are sent exactly as written.
        pageAnalytics.sendEvent("OrderGuide",
                data -> data.put("order_status", orderStatus).put("OrderGuideName", orderGuideName));
    }
}
