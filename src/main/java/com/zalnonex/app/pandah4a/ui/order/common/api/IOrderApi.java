/*
 * Builds request objects for the app's order endpoints: creating, checking out, cancelling and
 * modifying orders, order detail and delivery tracking, refunds, order lists and evaluations. Each
 * static method pairs a path from IAppHost.app with the bean class the response is parsed into. It
 * then attaches parameters in one of three ways: chained add calls, a params object passed to the
 * constructor, or setBody. Most methods then pick the HTTP method. No state is shared, and every
 * call returns a fresh request for the caller to issue. Several endpoints form check-then-create
 * pairs that take the same params type, so one populated object can drive both steps.
 */
package com.zalnonex.app.pandah4a.ui.order.common.api;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutBean;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutRequestParams;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderBean;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductContainerBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request.AddonProductListRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductListBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.entity.ShippingAddonProductRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.UpdateOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.CreateRewardDeliveryOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.order.create.dialog.reward.entity.DriverRewardDataBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderRequestParam;
import com.zalnonex.app.pandah4a.ui.order.detail.feedback.entity.OrderFeedbackRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.CheckGroupCheckoutOrderAmountBean;
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailNewBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailBannerContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryLocationBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryManBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailImInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailSharedInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.refund.entity.RefundHelperRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CheckoutModifyAddressOrderBean;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CreateModifyAddressOrderBean;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.CreateModifyOrderAddressRequestParams;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.DefaultEvaluationBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalRequestParam;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.EvalTagContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.main.entity.OrderEvaluateInfoBean;
import com.zalnonex.app.pandah4a.ui.order.evaluate.my.entity.MyEvaluateBean;
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.RequestProgressOrderParams;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.AppEvaluationOffBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderBoughtSimpleStoreContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListIndexRespBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.CreateRefundBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundCalculateBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.RefundHelperBean;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RefundSubmitParams;
import com.zalnonex.app.pandah4a.ui.order.refund.create.entity.params.RequestCalculateParams;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.other.robot.order.entity.OrderDetailsBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayInfoBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaymentSuccessOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.OrderPopTipDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.CheckTobaccoAlcoholDataBean;
import com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity.SubmitUserInfoRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.CreateCouponOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.CreateCouponOrderResponseBean;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.List;

/**
 * Declares only static factory methods and no abstract ones, so callers use it as
 * IOrderApi.method(...) and nothing has to implement it.
 */
public interface IOrderApi {

    // 订单相关
    /**
     * 提交订单投诉
     *
     * @param params 请求参数
     * @return 请求结果
     */
    static Request<DefaultDataBean> commitOrderComplain(OrderFeedbackRequestParams params) {
        // Copies the three complaint fields out of params one by one, so params must be non-null.
        // No method setter is called, so the request keeps whatever method Request uses by
        // default.
        return new Request<>(IAppHost.app("/api/user/order/complain"), DefaultDataBean.class)
                .add("orderSn", params.getOrderSn())
                .add("complain", params.getComplain())
                .add("complainType", params.getComplainType());
    }

    /**
     * 取消订单
     *
     * @param orderSn 订单号
     * @return 请求结果
     */
    static OldRequest<StringRemoteBean> cancelOrder(String orderSn) {
        // Shares the rebate path with cancelOrderReason, and only the cancelType header tells the
        // two apart. This variant sends type "1" with an empty cancelReason header and uses
        // OldRequest, whose response is parsed as StringRemoteBean.
        return new OldRequest<>(IAppHost.app("/api/user/order/rebate"), StringRemoteBean.class)
                .add("orderSn", orderSn)
                .addHeader("cancelType", "1")
                .addHeader("cancelReason", "");
    }

    /**
     * 主页取消订单
     *
     * @param indexType 请求类型
     * @param orderSn   订单号
     * @return 请求结果
     */
    static Request<DefaultDataBean> cancelOrder(Integer indexType, String orderSn) {
        // Uses the newer order-list cancel path, which is separate from the rebate path. It sends
        // indexType as an Integer, so callers may pass a boxed value rather than a primitive.
        return new Request<>(IAppHost.app("/api/app/user/trade/order/index/cancel"), DefaultDataBean.class)
                .add("orderSn", orderSn)
                .add("indexType", indexType)
                .setMethodPost();
    }

    /**
     * 带理由取消订单
     *
     * @param orderSn     订单号
     * @param cancelResaon 理由
     * @return 请求结果
     */
    static OldRequest<StringRemoteBean> cancelOrderReason(String orderSn, String cancelResaon) {
        // Sends cancelType "2" and puts the free-text reason through ToolEncode.encodeUrl. The
        // reason travels in an HTTP header, which cannot carry raw non-ASCII text or line breaks.
        // This variant also switches to form submission, which cancelOrder(String) does not.
        return new OldRequest<>(IAppHost.app("/api/user/order/rebate"), StringRemoteBean.class)
                .add("orderSn", orderSn)
                .addHeader("cancelType", "2")
                .addHeader("cancelReason", ToolEncode.encodeUrl(cancelResaon))
                .setMethodForm();
    }

    /**
     * 修改订单地址
     *
     * @param orderSn       订单号
     * @param addressId     地址id
     * @param phoneNum      手机号
     * @param addressRemark 修改地址备注
     * @return 请求数据
     */
    static Request<DefaultDataBean> updateOrderInfo(String orderSn, String addressId, String phoneNum, String addressRemark) {

        // Builds the base request with the two fields that are always sent. The optional fields
        // are appended below, depending on what the caller provides.
        Request<DefaultDataBean> request = new Request<>(IAppHost.app("/api/user/order/updateAddress"), DefaultDataBean.class)
                .add("orderSn", orderSn)
                .add("addressId", addressId);
        // The phone number is sent only when ToolText.isNotEmpty accepts it, so a blank phone
        // number is dropped entirely.
        if (ToolText.isNotEmpty(phoneNum)) {
            request.add("phoneNum", phoneNum);
        }
        // Unlike the phone number, the remark is checked only for null. An empty remark is still
        // sent, while null omits the key entirely.
        if (addressRemark != null) {
            request.add("addressRemark", addressRemark);
        }
        // Returns the same instance that the optional add calls were made on, with no HTTP method
        // set.
        return request;
    }


    /**
     * 获取订单详情
     *
     * @param orderSn 订单号
     * @return 请求数据
     */
    static Request<OrderDetailNewBean> getOrderDetail(String orderSn) {
        // Calls the same details path as requestOrderDetail and differs only in parsing the
        // response into OrderDetailNewBean.
        return new Request<>(IAppHost.app("/api/user/order/details"), OrderDetailNewBean.class)
                .add("orderSn", orderSn);
    }

    /**
     * Calls the same details path as getOrderDetail but parses the reply into OrderDetailsBean.
     * The result type therefore decides which view of the order a caller gets.
     */
    static Request<OrderDetailsBean> requestOrderDetail(String orderSn) {
        return new Request<>(IAppHost.app("/api/user/order/details"), OrderDetailsBean.class)
                .add("orderSn", orderSn);
    }

    /**
     * 获取订单详情
     *
     * @param orderSn 订单号
     * @return 请求数据
     */
    static Request<NormalOrderDetailBean> getNewOrderDetail(String orderSn) {
        // Calls the /api/app variant of the details path and parses the reply into
        // NormalOrderDetailBean. It is a separate endpoint from the two methods above.
        return new Request<>(IAppHost.app("/api/app/user/order/details"), NormalOrderDetailBean.class)
                .add("orderSn", orderSn);
    }

    /**
     * 首页弹窗的文字
     *
     * @return 请求数据
     */
    static Request<OrderPopTipDataBean> requestPopTip() {
        // Takes no parameters and is issued as GET.
        return new Request<>(IAppHost.app("/api/app/user/order/tip"), OrderPopTipDataBean.class)
                .setMethodGet();
    }

    /**
     * 确定订单配送完成
     *
     * @param orderSn 订单号
     * @return 返回结果
     */
    static Request<DefaultDataBean> confirmOrderDeliverFinish(String orderSn) {
        // Shares its path with updateOrderStatus, but this builder uses Request and form
        // submission. updateOrderStatus uses OldRequest with no method set.
        return new Request<>(IAppHost.app("/api/user/order/status/update"), DefaultDataBean.class)
                .add("orderSn", orderSn)
                .setMethodForm();
    }

    /**
     * 获取订单分享页信息
     *
     * @param orderSn 订单号
     * @return 返回request
     */
    static Request<OrderDetailSharedInfoBean> getOrderDetailSharedInfo(String orderSn) {
        // Sent as GET, so the only parameter, orderSn, is expected to travel with the GET request.
        return new Request<>(IAppHost.app("/api/app/user/order/share"), OrderDetailSharedInfoBean.class)
                .add("orderSn", orderSn)
                .setMethodGet();
    }

    /**
     * 获取配送员位置
     *
     * @param orderSn 订单号
     * @return 返回request
     */
    static Request<OrderDetailDeliveryLocationBean> getDeliveryLocation(String orderSn) {
        // Issued as GET with the order number. The bean class shows the reply carries the driver's
        // location for this order.
        return new Request<>(IAppHost.app("/api/app/user/order/driver"), OrderDetailDeliveryLocationBean.class)
                .add("orderSn", orderSn)
                .setMethodGet();
    }

    /**
     * 获取配送员信息
     *
     * @param orderSn 订单号
     * @return 返回request
     */
    static Request<OrderDetailDeliveryManBean> requestGetOrderDeliveryManInfo(String orderSn) {
        // Uses a different path from getDeliveryLocation (driverInfo rather than driver) and is
        // also sent as GET.
        return new Request<>(IAppHost.app("/api/app/user/order/driverInfo"), OrderDetailDeliveryManBean.class)
                .add("orderSn", orderSn)
                .setMethodGet();
    }

    /**
     * 获取订单详情IM信息
     *
     * @param orderSn 订单号
     * @return 返回request
     */
    static Request<OrderDetailImInfoBean> getOrderDetailIM(String orderSn) {
        // Fetches the order's IM data by POST, unlike the neighbouring driver lookups, which use
        // GET.
        return new Request<>(IAppHost.app("/api/app/user/order/imdata"), OrderDetailImInfoBean.class)
                .add("orderSn", orderSn)
                .setMethodPost();
    }


    /**
     * 获取订单bannner 显示
     *
     * @param orderSn 订单号
     * @return 返回request
     */
    static Request<OrderDetailBannerContainerDataBean> requestOrderDetailBanner(String orderSn) {
        // Fetches banner data for one order by POST, keyed only by orderSn.
        return new Request<>(IAppHost.app("/api/app/user/order/banner"), OrderDetailBannerContainerDataBean.class)
                .add("orderSn", orderSn)
                .setMethodPost();
    }

    /**
     * The caller's orderNo is sent under the key "orderSn", so the parameter name here and the
     * wire key differ.
     */
    static Request<PaymentSuccessOrderInfoBean> getPaymentSuccessOrderInfo(String orderNo) {
        // Builds the request first and configures it in separate statements, rather than chaining
        // the calls as most other builders do.
        Request<PaymentSuccessOrderInfoBean> request = new Request<>(IAppHost.app("/api/app/user/appsflyer/order/detail"), PaymentSuccessOrderInfoBean.class);
        request.add("orderSn", orderNo);
        // Selects POST before returning. The return value of setMethodPost is not used here.
        request.setMethodPost();
        return request;
    }

    /**
     * 获取修改订单信息
     *
     * @param orderSn             订单号
     * @param orderActivityType String 订单的类型
     * @return 请求数据
     */
    static Request<ModifyOrderInfoBean> getModifyOrderInfo(String orderSn, String orderActivityType) {
        // Sends orderActivityType as a string next to orderSn. The bean class shows the reply
        // describes which order details can be modified.
        return new Request<>(IAppHost.app("/api/app/user/order/checkAddress"), ModifyOrderInfoBean.class)
                .add("orderSn", orderSn)
                .add("orderActivityType", orderActivityType)
                .setMethodPost();
    }

    /**
     * 订单详情-凑单结账单
     *
     * @param orderSn 订单号
     * @return 请求数据
     */
    static Request<GroupCheckoutOrderDetailBean> requestGroupCheckoutOrderInfo(String orderSn) {
        // Reads the details of a group-checkout receipt order. It shares the receipt path prefix
        // with checkGroupCheckoutOrderAmount, requestGroupCheckout and createGroupCheckoutOrder.
        Request<GroupCheckoutOrderDetailBean> request = new Request<>(IAppHost.app("/api/app/user/trade/order/receipt/details"), GroupCheckoutOrderDetailBean.class);
        request.add("orderSn", orderSn);
        request.setMethodPost();
        return request;
    }

    /**
     * 凑单结账单 - 检查金额
     *
     * @param orderSn 订单号
     * @return 请求数据
     */
    static Request<CheckGroupCheckoutOrderAmountBean> checkGroupCheckoutOrderAmount(String orderSn) {
        // Asks the receipt/check path about an existing order's amount, using only its order
        // number, by POST.
        Request<CheckGroupCheckoutOrderAmountBean> request = new Request<>(IAppHost.app("/api/app/user/trade/order/receipt/check"), CheckGroupCheckoutOrderAmountBean.class);
        request.add("orderSn", orderSn);
        request.setMethodPost();
        return request;
    }

    /**
     * 退款能力询问接口
     *
     * @param orderSn   订单号
     * @param orderType 订单类型
     * @return 请求数据
     */
    static Request<RefundHelperBean> getRefundHelp(String orderSn, int orderType) {
        // Wraps the two arguments in a RefundHelperRequestParams and passes it to the constructor,
        // instead of adding fields one by one as getCreateRefundBean does.
        RefundHelperRequestParams params = new RefundHelperRequestParams();
        params.setOrderSn(orderSn);
        params.setOrderType(orderType);

        // Uses the constructor that takes a params object together with the response class.
        return new Request<>(IAppHost.app("/api/app/user/order/help"), params, RefundHelperBean.class)
                .setMethodPost();
    }

    /**
     * Despite its name, this builder sends businessOrderSn under the key "orderSn" together with
     * the numeric orderType.
     */
    static Request<CreateRefundBean> getCreateRefundBean(String businessOrderSn, int orderType) {
        // Returns the refund-creation data parsed as CreateRefundBean. It is sent by POST with the
        // two added fields.
        return new Request<>(IAppHost.app("/api/app/user/order/refund"), CreateRefundBean.class)
                .add("orderSn", businessOrderSn)
                .add("orderType", orderType)
                .setMethodPost();
    }

    /**
     * 计算退款金额
     *
     * @param params 请求参数
     * @return 请求数据
     */
    static Request<RefundCalculateBean> getRefundCalculatePrice(RequestCalculateParams params) {
        // Hands the caller's RequestCalculateParams straight to the constructor, so whatever
        // fields that object holds are sent. The reply is parsed as RefundCalculateBean.
        return new Request<>(IAppHost.app("/api/app/user/order/refundCalculate"), params, RefundCalculateBean.class)
                .setMethodPost();
    }


    /**
     * 提交退款订单
     *
     * @param params 请求参数
     * @return 请求数据
     */
    static Request<DefaultDataBean> submitRefund(RefundSubmitParams params) {
        // Submits the refund from a RefundSubmitParams passed to the constructor. A success reply
        // is parsed as the generic DefaultDataBean.
        return new Request<>(IAppHost.app("/api/app/user/order/refundSubmit"), params, DefaultDataBean.class)
                .setMethodPost();
    }

    /**
     * 获取退款订单详情
     *
     * @param orderType  订单类型
     * @param businessSn 退款单号
     * @return 请求数据
     */
    static Request<RefundOrderDetailBean> getRefundOrderDetail(int orderType, String businessSn) {
        // Builds a plain map instead of a params class. businessSn is stored under "businessId",
        // the same key that cancelRefundOrder and changeBalanceToChannel use.
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderType", orderType);
        param.put("businessId", businessSn);

        // Passes the map through the params-object constructor, the same route getRefundHelp uses
        // for its typed object.
        return new Request<>(IAppHost.app("/api/app/user/order/refundDetail"), param, RefundOrderDetailBean.class)
                .setMethodPost();
    }

    /**
     * 取消退款单
     *
     * @param orderType  订单类型
     * @param businessSn 退款单号
     * @return 请求数据
     */
    static Request<DefaultDataBean> cancelRefundOrder(int orderType, String businessSn) {
        // Identifies the refund by orderType plus businessSn, sent as "businessId". The key order
        // is the reverse of changeBalanceToChannel, which has no effect on named parameters.
        return new Request<>(IAppHost.app("/api/app/user/order/refundCancel"), DefaultDataBean.class)
                .add("orderType", orderType)
                .add("businessId", businessSn)
                .setMethodPost();
    }

    /**
     * 余额退款改为原路退款
     *
     * @param orderType  订单类型
     * @param businessSn 退单编号
     * @return 请求数据
     */
    static Request<DefaultDataBean> changeBalanceToChannel(int orderType, String businessSn) {
        // Switches a refund from balance to the original payment channel. The refund is identified
        // by the same businessId and orderType pair used by the other refund calls.
        return new Request<>(IAppHost.app("/api/app/user/refund/changeBalanceToChannel"), DefaultDataBean.class)
                .add("businessId", businessSn)
                .add("orderType", orderType)
                .setMethodPost();
    }

    /**
     * 申请快速配送退款
     *
     * @param orderSn 订单号
     * @return 请求数据
     */
    static OldRequest<StringRemoteBean> submitFastDeliveryRefund(String orderSn) {
        // One of the few builders on OldRequest that also sets POST. The reply is parsed as
        // StringRemoteBean, like the other legacy calls.
        return new OldRequest<>(IAppHost.app("/api/app/user/refund/fastDeliveryRefundApply"), StringRemoteBean.class)
                .add("orderSn", orderSn)
                .setMethodPost();
    }

    /**
     * 查询所有订单列表
     *
     * @param pageNo    当前页码
     * @param queryType 查询类型
     * @return 请求数据
     */
    static Request<OrderListIndexRespBean> requestAllOrderIndexList(int pageNo, int queryType) {
        // Pages through all orders with pageNo and queryType. It uses the same path as
        // requestProgressOrderList, which narrows the result by order numbers instead of paging.
        return new Request<>(IAppHost.app("/api/app/user/trade/order/index/list"), OrderListIndexRespBean.class)
                .add("pageNo", pageNo)
                .add("queryType", queryType)
                .setMethodPost();
    }



    /**
     * 查询进行中订单
     *
     * @param orderSnList 请求参数
     * @param queryType   查询类型
     * @return request
     */
    static Request<OrderListIndexRespBean> requestProgressOrderList(List<RequestProgressOrderParams> orderSnList, int queryType) {
        // The map is sized for three entries. HashMap rounds a capacity of 3 up to a table of 4
        // with a threshold of 3 at the default load factor, so the three puts below need no
        // resize.
        HashMap<String, Object> params = new HashMap<>(3);
        // The list of RequestProgressOrderParams objects is put into the map as is, without any
        // JSON conversion on this side.
        params.put("orderSnList", orderSnList);
        params.put("queryType", queryType);
        // The page is fixed at 1, because this call refreshes specific orders by number rather
        // than paging.
        params.put("pageNo", 1);
        return new Request<>(IAppHost.app("/api/app/user/trade/order/index/list"), params, OrderListIndexRespBean.class)
                .setMethodPost();
    }

    /**
     * 检测订单是否展示评价弹窗
     *
     * @param orderSn 订单号，为空时不传
     * @return request
     */
    static Request<AppEvaluationOffBean> requestCheckAppEvaluation(String orderSn) {
        // Creates the request before deciding on parameters, because orderSn is optional here.
        Request<AppEvaluationOffBean> request = new Request<>(IAppHost.app("/api/app/user/show/appraise"), AppEvaluationOffBean.class);
        // The order number is added only when ToolText.isNotEmpty accepts it. Without it, the
        // check is made with no order context.
        if (ToolText.isNotEmpty(orderSn)) {
            request.add("orderSn", orderSn);
        }
        // Sets GET and returns the request in the same expression.
        return request.setMethodGet();
    }

    /**
     * 确定订单状态已完成
     *
     * @param orderSn 订单编号
     * @return 请求数据
     */
    static OldRequest<StringRemoteBean> updateOrderStatus(String orderSn) {
        // Uses OldRequest with an explicit type argument and sets no method. It shares its path
        // with confirmOrderDeliverFinish, which uses Request with form submission.
        return new OldRequest<StringRemoteBean>(IAppHost.app("/api/user/order/status/update"), StringRemoteBean.class)
                .add("orderSn", orderSn);
    }

    /**
     * 获取简洁的已购店铺集合
     *
     * @return request
     */
    static Request<OrderBoughtSimpleStoreContainerDataBean> requestBoughtSimpleStore() {
        // Takes no parameters and returns the simple container of stores the user has bought from,
        // by POST.
        return new Request<>(IAppHost.app("/api/app/user/bought/simple/shopList"), OrderBoughtSimpleStoreContainerDataBean.class)
                .setMethodPost();
    }

    /**
     * Calls the fuller bought/shopList path rather than the simple one, and parses the reply into
     * RecommendStoreListDataBean, a recommendation-list shape.
     */
    static Request<RecommendStoreListDataBean> requestBoughtStoreList() {
        // Sent by POST with no parameters, like requestBoughtSimpleStore.
        return new Request<>(IAppHost.app("/api/app/user/bought/shopList"), RecommendStoreListDataBean.class)
                .setMethodPost();
    }

    /**
     * 二次购买提交订单
     *
     * @param params 创建订单参数
     * @return 结果
     */
    static Request<PayInfoBean> toCreateSecondOrder(CreateOrderRequestParam params) {
        // Sends the same core fields as toCreateOrder plus the earlier orderSn, and leaves out
        // userPhone and the fast-delivery fields. productCartList is passed as is, while
        // superValueExchangeList is turned into a JSON string by ToolJson.list2Json first. No
        // method setter is called.
        return new Request<>(IAppHost.app("/api/user/order/createSecond"), PayInfoBean.class)
                .add("orderSn", params .getOrderSn())
                .add("deliveryTime", params.getDeliveryTime())
                .add("tablewareCount", params.getTablewareCount())
                .add("deliveryType", params.getDeliveryType())
                .add("addressId", params.getAddressId())
                .add("platform", params.getPlatform())
                .add("redUseSn", params.getRedUseSn())
                .add("productCartList", params.getProductCartList())
                .add("verify", params.getVerify())
                .add("remark", params.getRemark())
                .add("shopId", params.getShopId())
                .add("tipPrice", params.getTipPrice())
                .add("voucherEntitySn", params.getVoucherEntitySn())
                .add("voucherSn", params.getVoucherSn())
                .add("useVoucherTemplate", params.getUseVoucherTemplate())
                .add("isOnlinePay", params.getOnlinePay())
                .add("memberCityId", params.getMemberCityId())
                .add("redPacketId", params.getRedPacketId())
                .add("fixedPrice", params.getFixedPrice())
                .add("memberBuyType", params.getMemberBuyType())
                .add("memberCombinedType", params.getMemberCombinedType())
                .add("payType", params.getPayType())
                .add("addConnName", params.getAddConnName())
                .add("callingCode", params.getCallingCode())
                .add("addConnTel", params.getAddConnTel())
                .add("orderReqType", params.getOrderReqType())
                .add("needNumberMasking", params.isNeedNumberMasking())
                .add("redPacketBenefitType", params.getRedPacketBenefitType())
                .add("deliverableAction", params.getDeliverableAction())
                .add("superValueExchangeList", ToolJson.list2Json(params.getSuperValueExchangeList()))
                .add("saType", params.getSaType());
    }

    /**
     * 凑单结账
     *
     * @param params 创建订单参数
     * @return 基础实体对象
     */
    static Request<PayInfoBean> toCreateSpellOrder(CreateOrderRequestParam params) {
        // Sends the shared order fields plus activitySn and groupSn, which the other two create
        // builders do not. It has no needNumberMasking, redPacketBenefitType or saType. The key
        // "isOnlinePay" is filled from getOnlinePay, and superValueExchangeList is sent as JSON
        // text.
        return new Request<>(IAppHost.app("/api/app/user/order/createSpellGroup"), PayInfoBean.class)
                .add("deliveryTime", params.getDeliveryTime())
                .add("tablewareCount", params.getTablewareCount())
                .add("deliveryType", params.getDeliveryType())
                .add("addressId", params.getAddressId())
                .add("remark", params.getRemark())
                .add("platform", params.getPlatform())
                .add("redUseSn", params.getRedUseSn())
                .add("productCartList", params.getProductCartList())
                .add("verify", params.getVerify())
                .add("shopId", params.getShopId())
                .add("tipPrice", params.getTipPrice())
                .add("voucherEntitySn", params.getVoucherEntitySn())
                .add("voucherSn", params.getVoucherSn())
                .add("useVoucherTemplate", params.getUseVoucherTemplate())
                .add("isOnlinePay", params.getOnlinePay())
                .add("memberCityId", params.getMemberCityId())
                .add("userPhone", params.getUserPhone())
                .add("redPacketId", params.getRedPacketId())
                .add("fixedPrice", params.getFixedPrice())
                .add("memberBuyType", params.getMemberBuyType())
                .add("memberCombinedType", params.getMemberCombinedType())
                .add("payType", params.getPayType())
                .add("addConnName", params.getAddConnName())
                .add("callingCode", params.getCallingCode())
                .add("addConnTel", params.getAddConnTel())
                .add("orderReqType", params.getOrderReqType())
                .add("activitySn", params.getActivitySn())
                .add("groupSn", params.getGroupSn())
                .add("deliverableAction", params.getDeliverableAction())
                .add("superValueExchangeList", ToolJson.list2Json(params.getSuperValueExchangeList()));
    }

    /**
     * 创建普通订单
     *
     * @param params 创建订单参数
     * @return 结果
     */
    static Request<PayInfoBean> toCreateOrder(CreateOrderRequestParam params) {
        // Sends the widest field set of the three create builders. Only this one carries
        // choseFastDelivery, fastMinute, fastDeliveryAmount and redPacketScopeType. A field added
        // to CreateOrderRequestParam must be added here, and to the other builders as needed,
        // because each one lists its keys explicitly.
        return new Request<>(IAppHost.app("/api/user/order/create"), PayInfoBean.class)
                .add("deliveryTime", params.getDeliveryTime())
                .add("tablewareCount", params.getTablewareCount())
                .add("deliveryType", params.getDeliveryType())
                .add("addressId", params.getAddressId())
                .add("remark", params.getRemark())
                .add("platform", params.getPlatform())
                .add("redUseSn", params.getRedUseSn())
                .add("productCartList", params.getProductCartList())
                .add("verify", params.getVerify())
                .add("shopId", params.getShopId())
                .add("tipPrice", params.getTipPrice())
                .add("voucherEntitySn", params.getVoucherEntitySn())
                .add("voucherSn", params.getVoucherSn())
                .add("useVoucherTemplate", params.getUseVoucherTemplate())
                .add("isOnlinePay", params.getOnlinePay())
                .add("memberCityId", params.getMemberCityId())
                .add("userPhone", params.getUserPhone())
                .add("redPacketId", params.getRedPacketId())
                .add("fixedPrice", params.getFixedPrice())
                .add("memberBuyType", params.getMemberBuyType())
                .add("memberCombinedType", params.getMemberCombinedType())
                .add("payType", params.getPayType())
                .add("addConnName", params.getAddConnName())
                .add("callingCode", params.getCallingCode())
                .add("addConnTel", params.getAddConnTel())
                .add("orderReqType", params.getOrderReqType())
                .add("needNumberMasking", params.isNeedNumberMasking())
                .add("choseFastDelivery", params.getChoseFastDelivery())
                .add("fastMinute", params.getFastMinute())
                .add("fastDeliveryAmount", params.getFastDeliveryAmount())
                .add("redPacketBenefitType", params.getRedPacketBenefitType())
                .add("deliverableAction", params.getDeliverableAction())
                .add("redPacketScopeType", params.getRedPacketScopeType())
                .add("superValueExchangeList", ToolJson.list2Json(params.getSuperValueExchangeList()))
                .add("saType", params.getSaType());
    }


    /**
     * 凑单结账修改订单
     * @param params 请求参数
     * @return 请求
     */
    static Request<DefaultDataBean> orderUpdate(UpdateOrderRequestParams params) {
        // Sends the whole UpdateOrderRequestParams as the body via setBody, rather than adding
        // fields one by one.
        return new Request<>(IAppHost.app("/api/app/user/combined/order/update"), DefaultDataBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 请求结账单
     *
     * @param requestParam 请求参数
     * @return 结账单
     */
    static Request<CheckOutOrderBean> requestCheckOutData(CreateOrderRequestParam requestParam) {
        // Takes the same CreateOrderRequestParam type as the create-order builders but sends it
        // whole via setBody. One populated object can therefore fetch the checkout preview and
        // later feed toCreateOrder.
        return new Request<>(IAppHost.app("/api/user/v1/order/toCreateVirtual"), CheckOutOrderBean.class)
                .setBody(requestParam)
                .setMethodPost();
    }

    /**
     * 检查烟酒
     *
     * @param shopId            shopId
     * @param productCartString 选中购物车
     * @return 请求结果
     */
    static Request<CheckTobaccoAlcoholDataBean> checkTobaccoAlcohol(long shopId, String productCartString) {
        // shopId is sent as a long. productCartList is expected to be serialized by the caller,
        // unlike toCreateOrder, where the getter's value is passed on directly.
        return new Request<>(IAppHost.app("/api/app/user/order/checkTobaccoAlcohol"), CheckTobaccoAlcoholDataBean.class)
                .add("shopId", shopId)
                .add("productCartList", productCartString)
                .setMethodPost();
    }

    /**
     * 提交相关信息
     *
     * @param params 参数
     * @return 请求结果
     */
    static Request<DefaultDataBean> submitUserInformation(SubmitUserInfoRequestParams params) {
        // Passes SubmitUserInfoRequestParams through the constructor and sends it by POST. Success
        // is reported as DefaultDataBean.
        return new Request<>(IAppHost.app("/api/app/user/order/submitUserInformation"), params, DefaultDataBean.class)
                .setMethodPost();
    }

    /**
     * 结算页加价购
     *
     * @param param 请求参数
     * @return 请求结果
     */
    static Request<CheckoutAddonProductContainerBean> requestCheckoutAddonProduct(AddonProductListRequestParams param) {
        // Sends the add-on product query as the body. The reply container lists exchange items,
        // which later return in superValueExchangeList when an order is created.
        return new Request<>(IAppHost.app("/api/app/user/superValueExchangeList"), CheckoutAddonProductContainerBean.class)
                .setBody(param)
                .setMethodPost();
    }

    /**
     * 创建优惠券订单
     *
     * @param param 请求参数
     * @return 结果
     */
    static Request<CreateCouponOrderResponseBean> createCouponOrder(CreateCouponOrderRequestParams param) {
        // Creates a coupon order from a params object sent as the body, and parses the reply into
        // CreateCouponOrderResponseBean.
        return new Request<>(IAppHost.app("/api/app/user/order/couponGroup/create"), CreateCouponOrderResponseBean.class)
                .setBody(param)
                .setMethodPost();
    }


    /**
     * 获取加价购列表
     *
     * @param params 请求参数
     * @return 请求结果
     */
    static Request<CheckoutShippingAddonProductListBean> requestShippingAddonProduct(ShippingAddonProductRequestParams params) {
        // Requests the make-up product list for the shipping fee section, sending
        // ShippingAddonProductRequestParams as the body.
        return new Request<>(IAppHost.app("/api/app/user/product/makeUpList"), CheckoutShippingAddonProductListBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 核对改地址订单
     *
     * @param params 参数
     * @return 请求
     */
    static Request<CheckoutModifyAddressOrderBean> checkoutModifyAddressOrder(CreateModifyOrderAddressRequestParams params) {
        // The check step of the address-change pair. It takes the same
        // CreateModifyOrderAddressRequestParams as createModifyAddressOrder, so the caller can
        // check first and then create with the same object.
        Request<CheckoutModifyAddressOrderBean> request = new Request<>(IAppHost.app("/api/app/user/order/address/change/checkout"), CheckoutModifyAddressOrderBean.class).setBody(params);
        // POST is chosen after the body is set, and the request is returned from that call.
        return request.setMethodPost();
    }

    /**
     * 创建修改地址订单
     *
     * @param params 参数
     * @return 请求
     */
    static Request<CreateModifyAddressOrderBean> createModifyAddressOrder(CreateModifyOrderAddressRequestParams params) {
        // The create step of the address-change pair. It uses the same params type as the check
        // step but calls the create path.
        Request<CreateModifyAddressOrderBean> request = new Request<>(IAppHost.app("/api/app/user/order/address/change/create"), CreateModifyAddressOrderBean.class).setBody(params);
        // Returns the request from setMethodPost, as in the check step above.
        return request.setMethodPost();
    }

    /**
     * The check step for a group-checkout receipt, sending GroupCheckoutRequestParams as the body
     * to receipt/checkout.
     */
    static Request<GroupCheckoutBean> requestGroupCheckout(GroupCheckoutRequestParams params) {
        // Uses the same receipt path prefix as the detail and amount-check calls, with the
        // checkout endpoint.
        Request<GroupCheckoutBean> request = new Request<>(IAppHost.app("/api/app/user/trade/order/receipt/checkout"), GroupCheckoutBean.class).setBody(params);
        return request.setMethodPost();
    }

    /**
     * The create step that follows requestGroupCheckout. It uses its own params type,
     * GroupCreateOrderRequestParams, rather than reusing the checkout one.
     */
    static Request<GroupCreateOrderBean> createGroupCheckoutOrder(GroupCreateOrderRequestParams params) {
        // Sends the create parameters as the body to receipt/create.
        Request<GroupCreateOrderBean> request = new Request<>(IAppHost.app("/api/app/user/trade/order/receipt/create"), GroupCreateOrderBean.class).setBody(params);
        return request.setMethodPost();
    }

    /**
     * 打赏订单数据<br/>
     *
     * @param rewardOrderSn 订单编号<br/>
     * @return 结果<br/>
     */
    static Request<DriverRewardDataBean> checkoutRewardDeliveryOrder(String rewardOrderSn) {
        // The check step for a delivery-reward order. It sends only the reward order number and
        // parses the reply into DriverRewardDataBean.
        return new Request<>(IAppHost.app("/api/app/user/trade/order/reward/checkout"), DriverRewardDataBean.class)
                .add("rewardOrderSn", rewardOrderSn)
                .setMethodPost();
    }

    /**
     * 创建打赏订单<br/>
     *
     * @param params 参数
     * @return 结果<br/>
     */
    static Request<OrderPaymentBean> createRewardDeliveryOrder(CreateRewardDeliveryOrderRequestParams params) {
        // The create step for the reward order. It returns OrderPaymentBean, so its reply goes on
        // to payment rather than to a plain success flag.
        return new Request<>(IAppHost.app("/api/app/user/trade/order/reward/create"), OrderPaymentBean.class)
                .setBody(params)
                .setMethodPost();
    }

    /**
     * 获取订单评价信息
     *
     * @param orderSn 订单号
     * @return 返回request
     */
    static Request<OrderEvaluateInfoBean> getEvaluateInfo(String orderSn) {
        // No method setter is called, so this evaluation lookup keeps whatever method Request uses
        // by default.
        return new Request<>(IAppHost.app("/api/user/order/evaluate"), OrderEvaluateInfoBean.class)
                .add("orderSn", orderSn);
    }

    /**
     * 提交评价
     *
     * @param bean 评价参数
     * @return request
     */
    static Request<DefaultDataBean> commitEvaluate(EvalRequestParam bean) {
        // Adds the evaluation fields one by one. The driver tag ids are joined with commas, so
        // tags [3, 7] become "3,7". When ToolList.isNotEmpty2 rejects the list, an empty string is
        // sent instead of calling TextUtils.join. evaImgList is passed on unchanged.
        return new Request<>(IAppHost.app("/api/user/order/toEvaluate"), DefaultDataBean.class)
                .add("anonymousFlag", bean.isAnonymousFlag())
                .add("orderSn", bean.getOrderSn())
                .add("composite", bean.getComposite())
                .add("taste", bean.getTaste())
                .add("remark", bean.getRemark())
                .add("manner", bean.getManner())
                .add("evaImgList", bean.getEvaImgList())
                .add("driverEvaluate", bean.getDriverEvaluate())
                .add("driverTagIdList", ToolList.isNotEmpty2(bean.getDriverTagIdList()) ? TextUtils.join(",", bean.getDriverTagIdList()) : "")
                .add("driverRemark", bean.getDriverRemark());
    }

    /**
     * 获取默认评价信息
     *
     * @return request
     */
    static Request<DefaultEvaluationBean> getDefaultEvaluation() {
        // Takes no parameters and sets no method. The reply is a random evaluation template parsed
        // into DefaultEvaluationBean.
        return new Request<>(IAppHost.app("/api/user/shop/getRandomEvaluationTemplate"), DefaultEvaluationBean.class);
    }

    /**
     * 获取我的评价
     *
     * @param orderSn 订单号
     * @return request
     */
    static Request<MyEvaluateBean> getMyOrderEvaluate(String orderSn) {
        // Reads the user's own evaluation of one order by GET.
        return new Request<>(IAppHost.app("/api/app/user/order/evaluateDetail"), MyEvaluateBean.class)
                .add("orderSn", orderSn)
                .setMethodGet();
    }

    /**
     * 获取评论骑手的标签
     *
     * @return request
     */
    static Request<EvalTagContainerDataBean> requestEvalDeliveryTag() {
        // Takes no parameters and fetches, by POST, the tag set offered when rating the driver.
        return new Request<>(IAppHost.app("/api/app/user/order/getEvaluateTag"), EvalTagContainerDataBean.class)
                .setMethodPost();
    }
}
