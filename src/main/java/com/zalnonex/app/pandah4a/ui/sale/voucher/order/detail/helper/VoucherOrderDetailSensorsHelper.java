/*
 * Sends analytics events for the voucher order detail page through the hosting activity's
 * analytics object. Page entry sends its own event name. Every click action sends one shared click
 * event, with a label naming the element that was clicked. All paths go through sendEvent, which
 * skips sending when the order data or its voucher detail is missing. The voucher SN, the voucher
 * name and the shop name are always reported.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.helper;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class VoucherOrderDetailSensorsHelper {

    /**
     * The source of getAnaly(), the sink that every event is sent to.
     */
    private final BaseAnalyticsActivity<?, ?> activity;

    public VoucherOrderDetailSensorsHelper(BaseAnalyticsActivity<?, ?> activity) {
        this.activity = activity;
    }

    /**
     * 代金券订单详情页-进入页面曝光事件
     *
     * @param detailDataBean 详情数据
     */
    public void sendEnterVoucherActivityEvent(VoucherOrderDetailDataBean detailDataBean) {
        sendEvent(detailDataBean, "vouchers_order_detail", null);
    }

    /**
     * 代金券订单详情页-商家点击事件
     *
     * @param detailDataBean 详情数据
     */
    public void sendShopClickEvent(VoucherOrderDetailDataBean detailDataBean) {
        sendClickEvent(detailDataBean, "商家入口");
    }

    /**
     * 代金券订单详情页-支付按钮点击事件
     *
     * @param detailDataBean 详情数据
     */
    public void sendToPayClickEvent(VoucherOrderDetailDataBean detailDataBean) {
        sendClickEvent(detailDataBean, "结算按钮");
    }

    /**
     * 代金券订单详情页-去使用按钮点击事件
     *
     * @param detailDataBean 详情数据
     */
    public void sendUseVoucherClickEvent(VoucherOrderDetailDataBean detailDataBean) {
        sendClickEvent(detailDataBean, "去使用按钮");
    }
    /**
     * 代金券订单详情页-申请退款按钮点击事件
     *
     * @param detailDataBean 详情数据
     */
    public void sendReFundClickEvent(VoucherOrderDetailDataBean detailDataBean) {
        sendClickEvent(detailDataBean, "申请退款按钮");
    }

    /**
     * All click events share one event name and differ only by the element label.
     */
    private void sendClickEvent(VoucherOrderDetailDataBean detailDataBean, String clickElementType) {
        sendEvent(detailDataBean, "vouchers_checkout_click", clickElementType);
    }

    /**
     * Returns without sending when the bean or its voucher detail is null, so early or failed
     * loads record nothing. The element_click field is added only for a non-empty label, which
     * means the entry event, passed null, has no element field.
     */
    private void sendEvent(VoucherOrderDetailDataBean detailDataBean, String event, String clickElementType) {
        if (detailDataBean == null) {
            return;
        }
        VoucherDetailBean detailBean = detailDataBean.getVoucherDetail();
        if (detailBean == null) {
            return;
        }
        activity.getAnaly().sendEvent(event, map -> {
            // An empty shop name is sent when shop info is absent, so merchant_name is always
            // present.
            String shopName = detailBean.getShopInfo() != null ? detailBean.getShopInfo().getShopName() : "";
            map.put("coupon_discount_id", detailBean.getVoucherSn())
                    .put("coupon_name", detailBean.getVoucherName())
                    .put("merchant_name", shopName);
            if (ToolText.isNotEmpty(clickElementType)) {
                map.put("element_click", clickElementType);
            }
        });
    }
}
