/*
 * Sends voucher order detail analytics events through the host activity's analytics object. Each
 * event carries the voucher serial, voucher name and merchant name. The four click methods share
 * one event name and differ only in their element_click label, while the order detail view event
 * omits that label.
 */
package mt;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

/**
 * 代金券订单详情埋点
 */
public class VoucherDetailTracker {

    private final BaseAnalyticsActivity<?, ?> activity;

    public VoucherDetailTracker(BaseAnalyticsActivity<?, ?> activity) {
        this.activity = activity;
    }

    private void trackCheckoutClick(VoucherOrderDetailDataBean bean, String elementClick) {
        trackEvent(bean, "vouchers_checkout_click", elementClick);
    }

    private void trackEvent(VoucherOrderDetailDataBean bean, String eventName, String elementClick) {
        // No event is sent without the voucher detail, since every parameter comes from it.
        if (bean == null || bean.getVoucherDetail() == null) {
            return;
        }
        VoucherDetailBean detailBean = bean.getVoucherDetail();
        activity.getAnaly().sendEvent(eventName,
                params -> {
                    // Stays empty when the voucher has no shop info, so merchant_name is still
                    // sent.
                    String shopName = "";
                    if (detailBean.getShopInfo() != null) {
                        shopName = detailBean.getShopInfo().getShopName();
                    }
                    params.put("coupon_discount_id", detailBean.getVoucherSn())
                            .put("coupon_name", detailBean.getVoucherName())
                            .put("merchant_name", shopName);

                    // trackOrderDetail passes null here, so its event has no element_click
                    // parameter.
                    if (StringUtilsKt.isNotEmpty(elementClick)) {
                        params.put("element_click", elementClick);
                    }
                }
        );
    }

    public void trackOrderDetail(VoucherOrderDetailDataBean bean) {
        trackEvent(bean, "vouchers_order_detail", null);
    }

    public void trackRefundClick(VoucherOrderDetailDataBean bean) {
        // Each click method passes a fixed label that becomes the element_click value.
        trackCheckoutClick(bean, "\u7533\u8bf7\u9000\u6b3e\u6309\u94ae");
    }


    public void trackMerchantEntryClick(VoucherOrderDetailDataBean bean) {
        trackCheckoutClick(bean, "\u5546\u5bb6\u5165\u53e3");

    }

    public void trackSettleClick(VoucherOrderDetailDataBean bean) {
        trackCheckoutClick(bean, "\u7ed3\u7b97\u6309\u94ae");

    }

    public void trackUseClick(VoucherOrderDetailDataBean bean) {
        trackCheckoutClick(bean, "\u53bb\u4f7f\u7528\u6309\u94ae");
    }
}
