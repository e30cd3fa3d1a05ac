/*
 * Sends member-page analytics events through the activity's analytics object; each method fixes an
 * event name and fills the event properties through a chained put lambda.
 */
package com.zalnonex.app.pandah4a.ui.account.member.helper;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;

public class OpenVipSensorsHelper {

    public void sendBrowseOpenVipActivityEvent(BaseAnalyticsActivity<?, ?> activity) {
        activity.getAnaly().sendEvent("memberpage_browse");
    }

    public void sendOpenClickEvent(BaseAnalyticsActivity<?, ?> activity, boolean isDiscount, int openCardType) {
        // An openCardType of 2 gives member_type the first fixed label, and any other value gives
        // the second; resource_area always gets the same fixed label.
        activity.getAnaly().sendEvent("membership_click", map -> map.put("resource_area", "购买按钮")
                .put("member_type", openCardType == 2 ? "非自动续费" : "自动续费")
                .put("discount_ornot", isDiscount));
    }

    /**
     * Uses the same event name as the other overload, but the caller supplies resource_area and no
     * member_type is sent.
     */
    public void sendOpenClickEvent(BaseAnalyticsActivity<?, ?> activity, String content, boolean isDiscount) {
        activity.getAnaly().sendEvent("membership_click", map -> map.put("resource_area", content)
                .put("discount_ornot", isDiscount));
    }

    public void sendMemberCheckStandClick(BaseAnalyticsActivity<?, ?> activity, String actionName) {
        activity.getAnaly().sendEvent("member_checkstand_click", map -> map.put("resource_area", actionName));
    }
}
