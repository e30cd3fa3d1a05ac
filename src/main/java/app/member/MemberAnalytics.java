/*
 * Sends member-page analytics events through each activity's analytics object, one method per user
 * action, and builds the event parameters in a lambda passed to trackEventWithParams.
 */
package app.member;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;

/**
 * 会员页面埋点
 */
public class MemberAnalytics {

    /**
     * 页面浏览
     */
    public void trackPageBrowse(BaseAnalyticsActivity<?, ?> activity) {
        activity.getAnaly().trackEvent("memberpage_browse");
    }

    /**
     * 收银台点击
     *
     * @param resourceArea 点击区域
     */
    public void trackCheckstandClick(BaseAnalyticsActivity<?, ?> activity, String resourceArea) {
        activity.getAnaly().trackEventWithParams("member_checkstand_click",
                p -> p.put("resource_area", resourceArea));
    }

    /**
     * 会员购买按钮点击
     *
     * @param card     当前选中的卡片
     * @param isDetail is_expand 属性值
     */
    public void trackMembershipClick(BaseAnalyticsActivity<?, ?> activity, MemberCardModel card, String isDetail) {
        // A discount counts only when the original price is above the discount price and the
        // discount price is not negative; e.g. 30 and 25 give true, while 30 and -1 give false.
        boolean discountOrNot = card.getMemberOrgPrice() > card.getMemberDiscountPrice()
                && card.getMemberDiscountPrice() >= 0;
        // An openCardType of 2 is reported as non-auto-renewal and any other value as
        // auto-renewal; resource_area is fixed to the purchase-button label.
        activity.getAnaly().trackEventWithParams("membership_click",
                p -> p.put("resource_area", "购买按钮")
                        .put("member_type", card.getOpenCardType() == 2 ? "非自动续费" : "自动续费")
                        .put("discount_ornot", discountOrNot)
                        .put("member_card_period_select_type", String.valueOf(card.getCardType()))
                        .put("is_expand", isDetail));
    }

    /**
     * 会员权益点击
     *
     * @param resourceArea 点击区域
     * @param discountOrNot 是否优惠
     */
    public void trackMembershipResource(BaseAnalyticsActivity<?, ?> activity, String resourceArea, boolean discountOrNot) {
        // Shares the membership_click event name with trackMembershipClick; the two are told apart
        // by resource_area and by the fields sent.
        activity.getAnaly().trackEventWithParams("membership_click",
                p -> p.put("resource_area", resourceArea)
                        .put("discount_ornot", discountOrNot));
    }
}
