/*
 * Reports order-help events through the host view's TrackingSink. Each method fetches the sink
 * anew and does nothing when it is null. Otherwise it sends one named segment event whose
 * properties are filled by chained put calls in the lambda.
 */
package app.order.popup;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.tracking3.TrackingSink;

public class OrderAnalytics {
    private final IBaseView<?> host;

    public OrderAnalytics(IBaseView<?> host) {
        this.host = host;
    }

    public void reportOrderGuide(String status, String questionText) {
        TrackingSink ana = host.getAnaly();
        if (ana == null) return;
        ana.reportSegment("OrderGuide", p -> p.put("order_status", status).put("OrderGuideName", questionText));
    }

    public void reportPageClick(String question) {
        TrackingSink ana = host.getAnaly();
        if (ana == null) return;
        ana.reportSegment("PageClick", p -> p.put("MyCustomerService", question));

    }

    public void reportOrderIssues(String title, String type) {
        TrackingSink ana = host.getAnaly();
        if (ana == null) return;
        ana.reportSegment("OrderIssues", p -> p.put("QuestionText", title).put("Title", type));

    }
}
