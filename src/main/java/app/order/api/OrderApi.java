/*
 * Gathers the order, checkout, refund, evaluation and payment endpoints as static factory methods.
 * Each method constructs a new DataRequest or BasicRequest, resolves its path through
 * UrlHelper.absoluteUrl, attaches parameters and returns the request for the caller to run. The
 * interface declares no fields, so calls share no state and may be made in any order. Parameters
 * reach a request in one of three ways: individual putField or putHeader calls, a whole object
 * handed to withBody, or a params object or map passed to the three-argument constructor. A
 * chained withGet, withPostBody or withPostForm picks the transport, and the class literal names
 * the type the reply is parsed into.
 */
package app.order.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutBean;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutRequestParams;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderBean;
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.allergen.entity.AllergenValidateDataBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.CheckoutAddonProductContainerBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.addon.entity.request.AddonProductListRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.addon.entity.CheckoutShippingAddonProductListBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.fee.shipping.entity.ShippingAddonProductRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenShowDataBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenTagDataBean;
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
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.DeliveryFeedbackPopupBean;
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
import com.zalnonex.app.pandah4a.ui.sale.union.entity.MemberCouponPackageOrderRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.MemberCouponPackageOrderResponseBean;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.jalvovia.UrlHelper;

import app.request.BasicRequest;
import app.request.DataRequest;

/**
 * Several paths are used by more than one method: the order list, rebate, status update and
 * /api/user/order/details paths. The methods that share a path differ in which parameters they
 * send, how those parameters are attached, or which bean parses the reply.
 */
public interface OrderApi {

    /**
     * 【神值兑换换购商品】获取神值兑换商品
     */
    static DataRequest<CheckoutAddonProductContainerBean> fetchSuperValueExchangeList(AddonProductListRequestParams requestParams) {
        // The params object is attached whole through withBody, and the transport is then set to a
        // POST body. No individual fields are added, so the server sees only what withBody takes
        // from AddonProductListRequestParams.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/superValueExchangeList"),
                CheckoutAddonProductContainerBean.class)
                .withBody(requestParams)
                .withPostBody()
                ;
    }

    /**
     * 结算页评价预览：填充默认值评价
     */
    static DataRequest<DefaultEvaluationBean> fetchDefaultEvaluationTemplate() {
        // No argument is taken and no field is set, so every call produces an identical request.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/shop/getRandomEvaluationTemplate"),
                DefaultEvaluationBean.class).withPostBody();
    }

    /**
     * 取消订单
     *
     * @param orderSn 订单号
     */
    static DataRequest<DefaultDataBean> cancelOrder(Integer indexType, String orderSn) {
        // indexType is a boxed Integer, so a null from the caller reaches putField as null rather
        // than failing on unboxing. No other method here uses the key indexType; the order list
        // methods send queryType instead.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/index/cancel"),
                DefaultDataBean.class)
                .putField("orderSn", orderSn)
                .putField("indexType", indexType)
                .withPostBody();
    }

    /**
     * 查询过敏源标签列表
     */
    static DataRequest<AllergenTagDataBean> fetchAllergenTags() {
        // Sends an empty POST body. Unlike fetchAllergenShow it takes no shop id, so nothing from
        // the caller shapes the request.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/user/v1/allergen/tags"),
                AllergenTagDataBean.class)
                .withPostBody()
                ;
    }

    /**
     * Builds a form POST in which orderSn and addressId are always sent, but the two optional
     * values pass different tests. phoneNum is dropped when StringUtilsKt.isNotEmpty rejects it,
     * while addressRemark is dropped only when it is null. For example, a phoneNum of "" is left
     * out, yet an addressRemark of "" is sent as an empty field.
     */
    @NonNull
    static DataRequest<DefaultDataBean> updateOrderAddress(String orderSn, String addressId, String phoneNum,
                                                           String addressRemark) {
        // withPostForm is chained before the optional fields are added. The later putField calls
        // discard their return values, so they must change this same dataRequest object.
        DataRequest<DefaultDataBean> dataRequest = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/updateAddress"),
                DefaultDataBean.class)
                .putField("orderSn", orderSn)
                .putField("addressId", addressId).withPostForm();

        // For example, a phoneNum of "" leaves the phoneNum key out of the form entirely instead
        // of sending it blank.
        if (StringUtilsKt.isNotEmpty(phoneNum)) {
            dataRequest.putField("phoneNum", phoneNum);
        }

        // This is a null check, not an emptiness check: a blank remark string still goes out, and
        // only a missing one is left off.
        if (addressRemark != null) {
            dataRequest.putField("addressRemark", addressRemark);
        }

        return dataRequest;
    }

    /**
     * 创建小费支付订单
     */
    static DataRequest<OrderPaymentBean> createRewardDeliveryOrder(CreateRewardDeliveryOrderRequestParams requestParams) {
        // Returns OrderPaymentBean rather than the PayInfoBean used by the field-by-field order
        // builders. The reward order details travel whole as a body object.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/reward/create"),
                OrderPaymentBean.class)
                .withBody(requestParams)
                .withPostBody()
                ;
    }

    /**
     * 根据订单查询过敏源提示
     */
    static DataRequest<AllergenShowDataBean> fetchAllergenShow(long shopId) {
        // shopId is a primitive long, so it can never be absent. Whatever number the caller
        // passes, zero included, is posted as is.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/user/v1/allergen/show"),
                AllergenShowDataBean.class)
                .putField("shopId", shopId)
                .withPostBody()
                ;
    }

    /**
     * 查询外卖订单反馈弹窗
     */
    static DataRequest<DeliveryFeedbackPopupBean> fetchDeliveryFeedbackPopup() {
        // Parameterless POST. No order number is sent, so nothing in this request ties the reply
        // to a specific order.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/delivery/feedback/popup"),
                DeliveryFeedbackPopupBean.class)
                .withPostBody()
                ;
    }

    /**
     * 退款计算
     */
    static DataRequest<RefundCalculateBean> calculateRefund(@NonNull RequestCalculateParams params) {
        // Uses the three-argument constructor, passing RequestCalculateParams as the params object
        // instead of calling withBody. submitRefund posts RefundSubmitParams the same way, so the
        // calculate and submit calls share one parameter style.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/refundCalculate"),
                params,
                RefundCalculateBean.class)
                .withPostBody()
                ;
    }

    /**
     * 更新订单状态
     */
    static DataRequest<DefaultDataBean> updateOrderStatus(String orderSn) {
        // Form POST to the status update path. updateOrderStatusRemote targets the same path, but
        // it returns a BasicRequest parsed as StringRemoteBean and chains no transport method.
        // Pick the one whose reply type the caller handles.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/status/update"),
                DefaultDataBean.class)
                .putField("orderSn", orderSn)
                .withPostForm();
    }

    /**
     * 订单温馨提示框
     */
    static DataRequest<OrderPopTipDataBean> fetchOrderTip() {
        // A GET with no parameters, so the URL alone identifies the request.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/tip"),
                OrderPopTipDataBean.class)
                .withGet()
                ;
    }

    /**
     * Posts ShippingAddonProductRequestParams whole and parses
     * CheckoutShippingAddonProductListBean. It follows the same withBody-then-withPostBody pattern
     * as fetchSuperValueExchangeList, but for a different list path.
     */
    static DataRequest<CheckoutShippingAddonProductListBean> fetchMakeUpList(ShippingAddonProductRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/product/makeUpList"),
                CheckoutShippingAddonProductListBean.class)
                .withBody(requestParams)
                .withPostBody()
                ;
    }

    /**
     * 获取订单评价详情信息
     *
     * @param orderNo 订单号
     */
    static DataRequest<MyEvaluateBean> fetchMyEvaluateDetail(String orderNo) {
        // The argument is named orderNo but is sent under the key orderSn, like the other order
        // lookups. Only the key reaches the server, so renaming the parameter changes nothing in
        // the request.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/evaluateDetail"),
                MyEvaluateBean.class)
                .putField("orderSn", orderNo)
                .withGet()
                ;
    }

    /**
     * 获取订单IM信息
     *
     * @param orderSn 订单号
     */
    static DataRequest<OrderDetailImInfoBean> fetchOrderImInfo(String orderSn) {
        // Unlike the detail, driver and share lookups that use GET, this one posts orderSn in a
        // body. Switching it to withGet would change how the field is delivered.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/imdata"),
                OrderDetailImInfoBean.class)
                .putField("orderSn", orderSn)
                .withPostBody()
                ;
    }

    /**
     * 取消退款
     */
    static DataRequest<DefaultDataBean> cancelRefund(int orderType, String businessId) {
        // orderType is an int and businessId a string. fetchRefundDetail and
        // changeRefundBalanceToChannel post the same pair of keys.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/refundCancel"),
                DefaultDataBean.class)
                .putField("orderType", orderType)
                .putField("businessId", businessId)
                .withPostBody()
                ;
    }

    /**
     * 订单列表信息
     */
    static DataRequest<OrderListIndexRespBean> fetchOrderList(List<RequestProgressOrderParams> orderSnList, int queryType) {
        // Builds the body as a map rather than with putField. Under HashMap's default 0.75 load
        // factor, a capacity of 3 rounds up to a table of 4 with a resize threshold of 3, so the
        // three entries below fit without rehashing.
        Map<String, Object> params = new HashMap<>(3);
        // The whole list is stored as a single map value under orderSnList, not split into
        // separate keys.
        params.put("orderSnList", orderSnList);
        params.put("queryType", queryType);
        // pageNo is fixed at 1, so this variant always asks for the first page.
        // fetchOrderListByPage posts to the same path with a caller-chosen page but no
        // orderSnList.
        params.put("pageNo", 1);
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/index/list"),
                params,
                OrderListIndexRespBean.class)
                .withPostBody()
                ;
    }

    /**
     * 校验团单收款金额
     */
    static DataRequest<CheckGroupCheckoutOrderAmountBean> checkGroupReceipt(String orderSn) {

        // Built in separate statements rather than one chain. The return values of putField and
        // withPostBody are ignored, so both calls must modify dataRequest itself for the field and
        // transport to take effect.
        DataRequest<CheckGroupCheckoutOrderAmountBean> dataRequest = new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/trade/order/receipt/check"),
                CheckGroupCheckoutOrderAmountBean.class);

        dataRequest.putField("orderSn", orderSn);
        dataRequest.withPostBody();

        return dataRequest;
    }

    /**
     * 提交退单
     */
    static BasicRequest<StringRemoteBean> submitRebate(String orderSn) {
        // cancelType and cancelReason travel as headers, not as fields. This variant always sends
        // type "1" with an empty reason. submitRebateCancel uses the same URL with type "2", so
        // the header value alone tells the two calls apart.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/order/rebate"),
                StringRemoteBean.class)
                .putField("orderSn", orderSn)
                .putHeader("cancelType", "1")
                .putHeader("cancelReason", "")
                .withPostForm()
                ;
    }

    /**
     * 订单评价信息
     *
     * @param orderSn 订单号
     */
    static DataRequest<OrderEvaluateInfoBean> fetchOrderEvaluateInfo(String orderSn) {
        // GET with orderSn as its only field. fetchMyEvaluateDetail also reads evaluation data by
        // orderSn, but from a different path and into MyEvaluateBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/evaluate"), OrderEvaluateInfoBean.class)
                .putField("orderSn", orderSn).withGet();
    }

    /**
     * 下单
     */
    static DataRequest<PayInfoBean> createOrder(CreateOrderRequestParam orderParam) {
        // Copies each value from CreateOrderRequestParam into its own putField call, with no
        // transport method chained, so the request keeps DataRequest's default. Keys must match
        // the server's names, and some differ from their getters: getOnlinePay is sent as
        // isOnlinePay. superValueExchangeList is the only value turned into a JSON string first;
        // the others, productCartList included, go in as their getters return them. Compared with
        // createSecondOrder, this method also sends userPhone, choseFastDelivery, fastMinute,
        // fastDeliveryAmount, redPacketScopeType, currentOrderThriftAmount and noUpstairsFlag.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/create"),
                PayInfoBean.class)
                .putField("deliveryTime", orderParam.getDeliveryTime())
                .putField("tablewareCount", orderParam.getTablewareCount())
                .putField("deliveryType", orderParam.getDeliveryType())
                .putField("addressId", orderParam.getAddressId())
                .putField("remark", orderParam.getRemark())
                .putField("allergenInfo", orderParam.getAllergenInfo())
                .putField("platform", orderParam.getPlatform())
                .putField("redUseSn", orderParam.getRedUseSn())
                .putField("productCartList", orderParam.getProductCartList())
                .putField("verify", orderParam.getVerify())
                .putField("shopId", orderParam.getShopId())
                .putField("tipPrice", orderParam.getTipPrice())
                .putField("voucherEntitySn", orderParam.getVoucherEntitySn())
                .putField("voucherSn", orderParam.getVoucherSn())
                .putField("useVoucherTemplate", orderParam.getUseVoucherTemplate())
                .putField("isOnlinePay", orderParam.getOnlinePay())
                .putField("memberCityId", orderParam.getMemberCityId())
                .putField("userPhone", orderParam.getUserPhone())
                .putField("redPacketId", orderParam.getRedPacketId())
                .putField("fixedPrice", orderParam.getFixedPrice())
                .putField("memberBuyType", orderParam.getMemberBuyType())
                .putField("memberCombinedType", orderParam.getMemberCombinedType())
                .putField("payType", orderParam.getPayType())
                .putField("addConnName", orderParam.getAddConnName())
                .putField("callingCode", orderParam.getCallingCode())
                .putField("addConnTel", orderParam.getAddConnTel())
                .putField("orderReqType", orderParam.getOrderReqType())
                .putField("needNumberMasking", orderParam.isNeedNumberMasking())
                .putField("choseFastDelivery", orderParam.getChoseFastDelivery())
                .putField("fastMinute", orderParam.getFastMinute())
                .putField("fastDeliveryAmount", orderParam.getFastDeliveryAmount())
                .putField("redPacketBenefitType", orderParam.getRedPacketBenefitType())
                .putField("deliverableAction", orderParam.getDeliverableAction())
                .putField("redPacketScopeType", orderParam.getRedPacketScopeType())
                .putField("superValueExchangeList", JsonUtils.toJson(orderParam.getSuperValueExchangeList()))
                .putField("currentOrderThriftAmount", orderParam.getCurrentOrderThriftAmount())
                .putField("saType", orderParam.getSaType())
                .putField("noUpstairsFlag", orderParam.getNoUpstairsFlag())
                ;
    }

    /**
     * Sends UpdateOrderRequestParams as a body object to the combined-order update path. The reply
     * is parsed only as DefaultDataBean, so no order data comes back through this call's type.
     */
    static DataRequest<DefaultDataBean> updateCombinedOrder(UpdateOrderRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/combined/order/update"),
                DefaultDataBean.class)
                .withBody(requestParams)
                .withPostBody();
    }

    /**
     * 修改地址，检查此单修改地址是否可以显示地图(部分订单类型
     * 进行配送的电子券订单不能使用地图修改地址)
     */
    static DataRequest<ModifyOrderInfoBean> checkModifyAddress(String orderSn, String orderActivityType) {
        // orderActivityType is posted as a string next to orderSn. A null value for either is
        // handed straight to putField, with no filtering here.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/checkAddress"),
                ModifyOrderInfoBean.class)
                .putField("orderSn", orderSn)
                .putField("orderActivityType", orderActivityType)
                .withPostBody();
    }


    /**
     * 获取骑手信息
     */
    static DataRequest<OrderDetailDeliveryManBean> fetchDriverInfo(String orderSn) {
        // GET for the driverInfo path. fetchDriverLocation uses the shorter /driver path with a
        // different reply bean, so one cannot stand in for the other.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/driverInfo"),
                OrderDetailDeliveryManBean.class)
                .putField("orderSn", orderSn)
                .withGet()
                ;
    }

    /**
     * 普通订单详情
     */
    static DataRequest<NormalOrderDetailBean> fetchNormalOrderDetail(String orderSn) {
        // Note the /api/app prefix. fetchOrderDetailNew and fetchOrderDetails use
        // /api/user/order/details instead, so these are different endpoints even though the last
        // path segment and the orderSn field match.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/details"),
                NormalOrderDetailBean.class)
                .putField("orderSn", orderSn)
                .withGet()
                ;
    }

    /**
     * 新订单详情
     */
    static DataRequest<OrderDetailNewBean> fetchOrderDetailNew(String orderSn) {
        // Shares its path, field and GET transport with fetchOrderDetails. The two build identical
        // requests and differ only in the bean the reply is parsed into.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/details"),
                OrderDetailNewBean.class)
                .putField("orderSn", orderSn)
                .withGet()
                ;
    }

    /**
     * 获取订单详情配送位置信息
     */
    static DataRequest<OrderDetailDeliveryLocationBean> fetchDriverLocation(String orderSn) {
        // GET with orderSn. Its reply type differs from fetchDriverInfo's, so a caller that needs
        // both results makes two requests.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/driver"),
                OrderDetailDeliveryLocationBean.class)
                .putField("orderSn", orderSn)
                .withGet()
                ;
    }

    /**
     * 订单详情页配施轮播图
     */
    static DataRequest<OrderDetailBannerContainerDataBean> fetchOrderBanner(String orderSn) {
        // Posts orderSn in a body rather than using GET, the same choice as fetchOrderImInfo.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/banner"),
                OrderDetailBannerContainerDataBean.class)
                .putField("orderSn", orderSn)
                .withPostBody()
                ;
    }

    /**
     * 获取评价审核后的配置
     */
    static DataRequest<AppEvaluationOffBean> fetchAppEvaluation(@Nullable String orderSn) {
        // orderSn is optional here. The request is created first, and the field is added only when
        // it passes StringUtilsKt.isNotEmpty, so an empty string produces a GET with no orderSn at
        // all.
        DataRequest<AppEvaluationOffBean> request = new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/show/appraise"),
                AppEvaluationOffBean.class);

        if (StringUtilsKt.isNotEmpty(orderSn)) {
            request.putField("orderSn", orderSn);
        }

        // withGet is applied last, after the conditional field, and its return value is what the
        // method hands back.
        return request.withGet();
    }

    /**
     * 订单列表信息
     */
    static DataRequest<OrderListIndexRespBean> fetchOrderListByPage(int pageNo, int queryType) {
        // Same path as fetchOrderList, but the fields are set one by one and no orderSnList is
        // sent. For example, pageNo 2 with queryType 1 posts exactly those two keys.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/index/list"),
                OrderListIndexRespBean.class)
                .putField("pageNo", pageNo)
                .putField("queryType", queryType)
                .withPostBody();
    }

    /**
     * Posts orderSn and an int orderType as separate fields. fetchRefundHelper sends the same two
     * values wrapped in a RefundHelperRequestParams object instead.
     */
    static DataRequest<CreateRefundBean> createRefund(String orderSn, int orderType) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/refund"),
                CreateRefundBean.class)
                .putField("orderSn", orderSn)
                .putField("orderType", orderType)
                .withPostBody()
                ;
    }

    /**
     * Posts GroupCheckoutRequestParams whole. checkGroupReceipt, fetchGroupReceiptDetails and
     * createGroupReceiptOrder share the same /trade/order/receipt path prefix.
     */
    static DataRequest<GroupCheckoutBean> checkoutGroupReceipt(GroupCheckoutRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/receipt/checkout"),
                GroupCheckoutBean.class)
                .withBody(requestParams)
                .withPostBody();
    }

    /**
     * 结算
     *
     * @param orderParam 下单参数
     */
    static DataRequest<CheckOutOrderBean> createVirtualOrder(CreateOrderRequestParam orderParam) {
        // Takes the same CreateOrderRequestParam as createOrder but hands the whole object to
        // withBody instead of copying chosen fields. Which of its values reach the server
        // therefore depends on what withBody takes from it, not on a key list here. The reply is
        // CheckOutOrderBean, not PayInfoBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/v1/order/toCreateVirtual"),
                CheckOutOrderBean.class)
                .withBody(orderParam)
                .withPostBody();
    }

    /**
     * 获取评价标签数据
     */
    static DataRequest<EvalTagContainerDataBean> fetchEvaluateTags() {
        // No fields are sent, so the request names no order or shop.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/getEvaluateTag"),
                EvalTagContainerDataBean.class)
                .withPostBody()
                ;
    }

    /**
     * Posts RefundSubmitParams through the three-argument constructor, the same style as
     * calculateRefund, and parses only DefaultDataBean.
     */
    static DataRequest<DefaultDataBean> submitRefund(@NonNull RefundSubmitParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/refundSubmit"),
                params,
                DefaultDataBean.class)
                .withPostBody()
                ;
    }

    /**
     * 获取关联店铺列表
     */
    static DataRequest<RecommendStoreListDataBean> fetchBoughtShopList() {
        // fetchBoughtShopList and fetchBoughtSimpleShopList call sibling paths, /bought/shopList
        // and /bought/simple/shopList. Both send empty POST bodies but parse different reply
        // beans, so pick by the bean the caller needs.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/bought/shopList"),
                RecommendStoreListDataBean.class)
                .withPostBody()
                ;
    }

    /**
     * 续单
     */
    static DataRequest<PayInfoBean> createSecondOrder(CreateOrderRequestParam orderParam) {
        // Unlike createOrder, this method starts with orderSn from the param object and omits
        // userPhone, choseFastDelivery, fastMinute, fastDeliveryAmount, redPacketScopeType,
        // currentOrderThriftAmount and noUpstairsFlag. Values set on CreateOrderRequestParam for
        // those keys are not sent. As in createOrder, no transport method is chained and
        // superValueExchangeList goes out as a JSON string.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/createSecond"),
                PayInfoBean.class)
                .putField("orderSn", orderParam.getOrderSn())
                .putField("deliveryTime", orderParam.getDeliveryTime())
                .putField("tablewareCount", orderParam.getTablewareCount())
                .putField("deliveryType", orderParam.getDeliveryType())
                .putField("addressId", orderParam.getAddressId())
                .putField("platform", orderParam.getPlatform())
                .putField("redUseSn", orderParam.getRedUseSn())
                .putField("productCartList", orderParam.getProductCartList())
                .putField("verify", orderParam.getVerify())
                .putField("remark", orderParam.getRemark())
                .putField("allergenInfo", orderParam.getAllergenInfo())
                .putField("shopId", orderParam.getShopId())
                .putField("tipPrice", orderParam.getTipPrice())
                .putField("voucherEntitySn", orderParam.getVoucherEntitySn())
                .putField("voucherSn", orderParam.getVoucherSn())
                .putField("useVoucherTemplate", orderParam.getUseVoucherTemplate())
                .putField("isOnlinePay", orderParam.getOnlinePay())
                .putField("memberCityId", orderParam.getMemberCityId())
                .putField("redPacketId", orderParam.getRedPacketId())
                .putField("fixedPrice", orderParam.getFixedPrice())
                .putField("memberBuyType", orderParam.getMemberBuyType())
                .putField("memberCombinedType", orderParam.getMemberCombinedType())
                .putField("payType", orderParam.getPayType())
                .putField("addConnName", orderParam.getAddConnName())
                .putField("callingCode", orderParam.getCallingCode())
                .putField("addConnTel", orderParam.getAddConnTel())
                .putField("orderReqType", orderParam.getOrderReqType())
                .putField("needNumberMasking", orderParam.isNeedNumberMasking())
                .putField("redPacketBenefitType", orderParam.getRedPacketBenefitType())
                .putField("deliverableAction", orderParam.getDeliverableAction())
                .putField("superValueExchangeList", JsonUtils.toJson(orderParam.getSuperValueExchangeList()))
                .putField("saType", orderParam.getSaType())
                ;
    }

    /**
     * Built statement by statement, like checkGroupReceipt. The ignored return values of putField
     * and withPostBody mean both calls must change dataRequest itself.
     */
    static DataRequest<GroupCheckoutOrderDetailBean> fetchGroupReceiptDetails(String orderSn) {

        DataRequest<GroupCheckoutOrderDetailBean> dataRequest = new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/trade/order/receipt/details"),
                GroupCheckoutOrderDetailBean.class);

        dataRequest.putField("orderSn", orderSn);
        dataRequest.withPostBody();

        return dataRequest;
    }

    /**
     * AppsFlyer：付款成功页的订单详情
     */
    static DataRequest<PaymentSuccessOrderInfoBean> fetchPaymentSuccessOrder(String orderSn) {
        // Uses its own path, separate from both order detail paths in this interface, and posts
        // orderSn in a body rather than using GET.
        DataRequest<PaymentSuccessOrderInfoBean> dataRequest = new DataRequest<>(
                UrlHelper.absoluteUrl("/api/app/user/appsflyer/order/detail"),
                PaymentSuccessOrderInfoBean.class
        );

        dataRequest.putField("orderSn", orderSn);
        dataRequest.withPostBody();

        return dataRequest;
    }

    /**
     * 创建修改地址订单
     */
    static DataRequest<CreateModifyAddressOrderBean> createModifyAddressOrder(CreateModifyOrderAddressRequestParams params) {
        // createModifyAddressOrder and checkoutModifyAddress both post a
        // CreateModifyOrderAddressRequestParams whole. They differ only in path, create versus
        // checkout, and in reply bean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/address/change/create"),
                CreateModifyAddressOrderBean.class)
                .withBody(params)
                .withPostBody()
                ;
    }

    /**
     * 获取订单售后详情
     */
    static DataRequest<RefundOrderDetailBean> fetchRefundDetail(int orderType, String businessId) {
        // Uses a default-sized map and the three-argument constructor to send the same two keys
        // that cancelRefund sets with putField. Both requests carry orderType and businessId.
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", orderType);
        params.put("businessId", businessId);
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/refundDetail"),
                params
                , RefundOrderDetailBean.class)
                .withPostBody()
                ;
    }

    /**
     * - 结算页检查烟酒限制
     */
    static DataRequest<CheckTobaccoAlcoholDataBean> checkTobaccoAlcohol(long shopId, String productCartList) {
        // productCartList is a String here, so the caller must serialize the cart before calling.
        // shopId is a primitive long and is always sent.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/checkTobaccoAlcohol"),
                CheckTobaccoAlcoholDataBean.class)
                .putField("shopId", shopId)
                .putField("productCartList", productCartList)
                .withPostBody()
                ;
    }

    /**
     * 申请快速配送退款
     */
    static BasicRequest<StringRemoteBean> applyFastDeliveryRefund(String orderSn) {
        // Returns a BasicRequest parsed as StringRemoteBean instead of a DataRequest, like the
        // rebate calls, and posts orderSn in a body.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/refund/fastDeliveryRefundApply"),
                StringRemoteBean.class)
                .putField("orderSn", orderSn)
                .withPostBody()
                ;
    }

    /**
     * 创建券包订单
     */
    static DataRequest<CreateCouponOrderResponseBean> createCouponGroupOrder(CreateCouponOrderRequestParams requestParams) {
        // Posts CreateCouponOrderRequestParams whole. createMemberCouponPackageOrder is a separate
        // call with its own path, params type and reply type.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/couponGroup/create"),
                CreateCouponOrderResponseBean.class)
                .withBody(requestParams)
                .withPostBody()
                ;
    }

    /**
     * 订单列表页面-最近下单店铺列表
     */
    static DataRequest<OrderBoughtSimpleStoreContainerDataBean> fetchBoughtSimpleShopList() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/bought/simple/shopList"),
                OrderBoughtSimpleStoreContainerDataBean.class)
                .withPostBody()
                ;
    }

    /**
     * 取消订单
     */
    static BasicRequest<StringRemoteBean> submitRebateCancel(String orderSn, String cancelReason) {
        // Same path and form POST as submitRebate, but with cancelType "2" and a caller-supplied
        // reason. The reason is passed through CodecUtils.urlEncode before it becomes a header
        // value, so text with spaces or non-ASCII characters reaches the header in encoded form
        // and must be decoded on the receiving side.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/order/rebate"),
                StringRemoteBean.class)
                .putField("orderSn", orderSn)
                .putHeader("cancelType", "2")
                .putHeader("cancelReason", CodecUtils.urlEncode(cancelReason))
                .withPostForm()
                ;
    }

    /**
     * 校验用户输入的过敏源
     */
    static DataRequest<AllergenValidateDataBean> validateAllergen(List<Integer> tagIds, String customText) {
        // tagIds is sent as a list value. submitEvaluation instead joins its tag ids into one
        // comma-separated string. customText travels in the same POST body.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/user/v1/allergen/validate"),
                AllergenValidateDataBean.class)
                .putField("tagIds", tagIds)
                .putField("customText", customText)
                .withPostBody()
                ;
    }

    /**
     * Spell-group variant of createOrder. It adds activitySn and groupSn, and leaves out
     * needNumberMasking, choseFastDelivery, fastMinute, fastDeliveryAmount, redPacketBenefitType,
     * redPacketScopeType, currentOrderThriftAmount, saType and noUpstairsFlag. Like the other two
     * field-by-field order builders, it chains no transport method and JSON-encodes
     * superValueExchangeList.
     */
    static DataRequest<PayInfoBean> createSpellGroupOrder(CreateOrderRequestParam orderParam) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/createSpellGroup"),
                PayInfoBean.class)
                .putField("deliveryTime", orderParam.getDeliveryTime())
                .putField("tablewareCount", orderParam.getTablewareCount())
                .putField("deliveryType", orderParam.getDeliveryType())
                .putField("addressId", orderParam.getAddressId())
                .putField("remark", orderParam.getRemark())
                .putField("allergenInfo", orderParam.getAllergenInfo())
                .putField("platform", orderParam.getPlatform())
                .putField("redUseSn", orderParam.getRedUseSn())
                .putField("productCartList", orderParam.getProductCartList())
                .putField("verify", orderParam.getVerify())
                .putField("shopId", orderParam.getShopId())
                .putField("tipPrice", orderParam.getTipPrice())
                .putField("voucherEntitySn", orderParam.getVoucherEntitySn())
                .putField("voucherSn", orderParam.getVoucherSn())
                .putField("useVoucherTemplate", orderParam.getUseVoucherTemplate())
                .putField("isOnlinePay", orderParam.getOnlinePay())
                .putField("memberCityId", orderParam.getMemberCityId())
                .putField("userPhone", orderParam.getUserPhone())
                .putField("redPacketId", orderParam.getRedPacketId())
                .putField("fixedPrice", orderParam.getFixedPrice())
                .putField("memberBuyType", orderParam.getMemberBuyType())
                .putField("memberCombinedType", orderParam.getMemberCombinedType())
                .putField("payType", orderParam.getPayType())
                .putField("addConnName", orderParam.getAddConnName())
                .putField("callingCode", orderParam.getCallingCode())
                .putField("addConnTel", orderParam.getAddConnTel())
                .putField("orderReqType", orderParam.getOrderReqType())
                .putField("activitySn", orderParam.getActivitySn())
                .putField("groupSn", orderParam.getGroupSn())
                .putField("deliverableAction", orderParam.getDeliverableAction())
                .putField("superValueExchangeList", JsonUtils.toJson(orderParam.getSuperValueExchangeList()))
                ;
    }

    /**
     * 退款余额转回原支付渠道
     */
    static DataRequest<DefaultDataBean> changeRefundBalanceToChannel(int orderType, String businessId) {
        // Posts the businessId and orderType pair also used by cancelRefund and fetchRefundDetail.
        // The reply is parsed only as DefaultDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/refund/changeBalanceToChannel"),
                DefaultDataBean.class)
                .putField("businessId", businessId)
                .putField("orderType", orderType)
                .withPostBody()
                ;
    }

    /**
     * 创建会员券包订单
     */
    static DataRequest<MemberCouponPackageOrderResponseBean> createMemberCouponPackageOrder(
            MemberCouponPackageOrderRequestParams requestParams) {
        // Posts MemberCouponPackageOrderRequestParams whole to a path under /trade/order.
        // createCouponGroupOrder uses /order/couponGroup instead.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/memberCouponPackage/create"),
                MemberCouponPackageOrderResponseBean.class)
                .withBody(requestParams)
                .withPostBody()
                ;
    }

    /**
     * 创建团单收款订单
     */
    static DataRequest<GroupCreateOrderBean> createGroupReceiptOrder(GroupCreateOrderRequestParams requestParams) {
        // Posts GroupCreateOrderRequestParams whole to the receipt create path and parses
        // GroupCreateOrderBean, in the same style as checkoutGroupReceipt.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/receipt/create"),
                GroupCreateOrderBean.class)
                .withBody(requestParams)
                .withPostBody();
    }

    /**
     * 订单详情
     */
    @NonNull
    static DataRequest<OrderDetailsBean> fetchOrderDetails(String orderSn) {
        // This is the same URL and field as fetchOrderDetailNew, parsed here into
        // OrderDetailsBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/details"),
                OrderDetailsBean.class)
                .putField("orderSn", orderSn)
                .withGet()
                ;
    }

    /**
     * 订单投诉
     */
    @NonNull
    static DataRequest<DefaultDataBean> submitOrderComplain(@NonNull OrderFeedbackRequestParams params) {
        // Only orderSn, complain and complainType are copied out of params. Any other value in
        // OrderFeedbackRequestParams is not sent.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/complain"),
                DefaultDataBean.class)
                .putField("orderSn", params.getOrderSn())
                .putField("complain", params.getComplain())
                .putField("complainType", params.getComplainType())
                .withPostForm()
                ;
    }

    /**
     * 提交订单评价
     */
    static DataRequest<DefaultDataBean> submitEvaluation(EvalRequestParam evalParam) {
        // Form POST that copies each evaluation value from EvalRequestParam one by one. evaImgList
        // goes in as its getter returns it, while driverTagIdList is flattened with
        // TextUtils.join: for example, ids [3, 7] become the single string "3,7". anonymousFlag is
        // read through isAnonymousFlag, so the key and getter names differ.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/order/toEvaluate"),
                DefaultDataBean.class)
                .putField("anonymousFlag", evalParam.isAnonymousFlag())
                .putField("orderSn", evalParam.getOrderSn())
                .putField("composite", evalParam.getComposite())
                .putField("taste", evalParam.getTaste())
                .putField("remark", evalParam.getRemark())
                .putField("manner", evalParam.getManner())
                .putField("evaImgList", evalParam.getEvaImgList())
                .putField("driverEvaluate", evalParam.getDriverEvaluate())
                // 骑手标签以逗号拼接，无标签时传空串
                .putField("driverTagIdList", CollectionUtils.isNotEmpty(evalParam.getDriverTagIdList())
                        ? TextUtils.join(",", evalParam.getDriverTagIdList()) : "")
                .putField("driverRemark", evalParam.getDriverRemark())
                .withPostForm()
                ;
    }

    /**
     * 提交收集到的用户信息
     * 提交烟酒信息
     */
    static DataRequest<DefaultDataBean> submitUserInformation(SubmitUserInfoRequestParams requestParams) {
        // SubmitUserInfoRequestParams goes through the three-argument constructor rather than
        // withBody, and a POST body is then chosen.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/submitUserInformation"),
                requestParams,
                DefaultDataBean.class)
                .withPostBody()
                ;
    }

    /**
     * 订单详情-退款-索赔申请-司机催单投诉-填充模板提示语
     */
    static DataRequest<RefundHelperBean> fetchRefundHelper(String orderSn, int orderType) {
        // Wraps the two plain arguments in a RefundHelperRequestParams object so they can go
        // through the params-object constructor. Any other property of that object keeps the value
        // its constructor gives it.
        RefundHelperRequestParams params = new RefundHelperRequestParams();
        params.setOrderSn(orderSn);
        params.setOrderType(orderType);
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/help"),
                params,
                RefundHelperBean.class)
                .withPostBody();
    }

    /**
     * 更新订单地址-获取订单地址信息
     */
    static DataRequest<CheckoutModifyAddressOrderBean> checkoutModifyAddress(CreateModifyOrderAddressRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/address/change/checkout"),
                CheckoutModifyAddressOrderBean.class)
                .withBody(requestParams)
                .withPostBody()
                ;
    }

    /**
     * 【小费支付】结算
     */
    static DataRequest<DriverRewardDataBean> fetchRewardCheckout(String rewardOrderSn) {
        // The key is rewardOrderSn, not the orderSn used by the other calls here, so the value
        // fills a differently named field.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/order/reward/checkout"),
                DriverRewardDataBean.class)
                .putField("rewardOrderSn", rewardOrderSn)
                .withPostBody()
                ;
    }

    /**
     * 更新订单状态
     */
    static BasicRequest<StringRemoteBean> updateOrderStatusRemote(String orderSn) {
        // No transport method is chained, so the request keeps BasicRequest's default.
        // updateOrderStatus sends a form POST to the same path.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/order/status/update"),
                StringRemoteBean.class)
                .putField("orderSn", orderSn);
    }

    /**
     * 获取订单分享信息配置
     */
    static DataRequest<OrderDetailSharedInfoBean> fetchOrderShareInfo(String orderSn) {
        // Reads share configuration by GET, with orderSn as the only field.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/share"),
                OrderDetailSharedInfoBean.class)
                .putField("orderSn", orderSn)
                .withGet();
    }
}
