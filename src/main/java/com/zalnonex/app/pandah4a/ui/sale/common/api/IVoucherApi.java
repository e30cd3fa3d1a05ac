/*
 * Static factories that each build a Request for one voucher or local-service endpoint: every
 * method pairs a path resolved through IAppHost.app with the bean class the response is parsed
 * into. Inputs reach the request in one of three ways: single values chained through add, a params
 * object passed to the constructor, or an object given to setBody. Some factories also chain
 * setMethodPost. The methods share no state and do not depend on each other; each call returns a
 * fresh Request, and nothing here sends it, so the caller decides when and how it runs.
 */
package com.zalnonex.app.pandah4a.ui.sale.common.api;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherRequestParam;
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketBean;
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListDataBean;
import com.zalnonex.app.pandah4a.ui.group.local.entity.LocalLifeStoreListRequestParams;
import com.zalnonex.app.pandah4a.ui.group.services.detail.entity.GroupServiceProjectDetailDataBean;
import com.zalnonex.app.pandah4a.ui.group.staff.entity.GroupStaffJobListDataBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.VoucherShopListRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean.VoucherShopListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.eatin.entity.VoucherContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreVoucherContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.SubmitVoucherBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.params.VoucherOrderSubmitRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.dialog.entity.VoucherServiceDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.params.VoucherDetailTabRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderCancelBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderItemBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderListRequestParams;

public interface IVoucherApi {

    /**
     * Sends voucherSn as the only parameter and never calls setMethodPost, so the request keeps
     * whatever method Request uses by default.
     */
    static Request<VoucherServiceDataBean> requestVoucherRuleInfo(String voucherSn) {
        return new Request<>(IAppHost.app("/api/user/voucher/rule/info"), VoucherServiceDataBean.class)
                .add("voucherSn", voucherSn);
    }

    /**
     * The whole params object goes through the constructor and no method is set, unlike
     * requestVoucherTabList, which passes its params the same way but then switches to POST.
     */
    static Request<SubmitVoucherBean> submitOrder(VoucherOrderSubmitRequestParams requestParams) {
        return new Request<>(
                IAppHost.app("/api/user/voucher/order/submit"),
                requestParams,
                SubmitVoucherBean.class
        );
    }

    /**
     * 代金券-下单界面预查询
     *
     * @param voucherSn voucherSn
     * @param buyNum    buyNum
     * @return
     */
    static Request<VoucherCheckoutBean> checkoutVoucher(String voucherSn, int buyNum) {
        // Both values go in as separate add entries, so buyNum travels as its int value under the
        // key "buyNum" next to voucherSn.
        return new Request<>(IAppHost.app("/api/user/voucher/order/checkOut"), VoucherCheckoutBean.class)
                .add("voucherSn", voucherSn)
                .add("buyNum", buyNum);
    }

    /**
     * N+M+Goods 获取tabList
     *
     * @param requestParams 请求实体类
     * @return 封装好的Request
     */
    static Request<VoucherDetailTabContainerBean> requestVoucherTabList(VoucherDetailTabRequestParams requestParams) {
        // Differs from submitOrder only in the chained setMethodPost; dropping that call would
        // send this request with the default method.
        return new Request<>(
                IAppHost.app("/api/user/voucher/tabList"),
                requestParams,
                VoucherDetailTabContainerBean.class
        ).setMethodPost();
    }

    /**
     * 获取代金券详情
     *
     * @param voucherSn voucherSn
     * @return
     */
    static Request<VoucherDetailDataBean> requestVoucherDetail(String voucherSn) {
        // Builds the request with one voucherSn entry and then forces POST, so the key travels in
        // a POST request rather than with the default method.
        return new Request<>(IAppHost.app("/api/user/voucher/detail"), VoucherDetailDataBean.class)
                .add("voucherSn", voucherSn).setMethodPost();
    }

    /**
     * shopId is a long and is added unchanged; this request keeps the default method.
     */
    static Request<StoreVoucherContainerBean> requestStoreVoucherList(long shopId) {
        return new Request<>(IAppHost.app("/api/user/voucher/shop/index/voucher"), StoreVoucherContainerBean.class)
                .add("shopId", shopId);
    }

    /**
     * 获取代金券订单详情
     *
     * @param requestParams 请求实体类
     * @return 封装好的Request
     */
    static Request<VoucherOrderDetailDataBean> requestVoucherOrderDetail(VoucherOrderDetailRequestParams requestParams) {
        // Uses setBody instead of the three-argument constructor and does not set POST, so only
        // the way the params are attached differs from the constructor-based factories.
        return new Request<>(
                IAppHost.app("/api/user/voucher/orderDetail"),
                VoucherOrderDetailDataBean.class
        ).setBody(requestParams);
    }

    /**
     * 获取代金券订单的详细订单
     *
     * @param voucherOrderSn 代金券订单号
     * @return Request
     */
    static Request<VoucherOrderItemBean> requestVoucherOrderItemDetail(String voucherOrderSn) {
        // The order number is sent under the key "voucherOrderSn", unlike
        // requestVoucherCancelOrder, which sends the same kind of value under "orderSn".
        return new Request<>(IAppHost.app("/api/user/voucher/miniOrderDetail"), VoucherOrderItemBean.class)
                .add("voucherOrderSn", voucherOrderSn)
                .setMethodPost();
    }

    /**
     * 获取支付成功后的代金券列表
     *
     * @return
     */
    static Request<VoucherShopListBean> requestVoucherShopList(VoucherShopListRequestParams voucherShopListRequestParams) {
        // Same path, params type and response class as
        // requestVoucherList(VoucherShopListRequestParams), so the two calls build identical
        // requests.
        return new Request<>(
                IAppHost.app("/api/user/voucher/shop/eatIn/welfareForPaySuccess"),
                voucherShopListRequestParams,
                VoucherShopListBean.class
        ).setMethodPost();
    }

    /**
     * 代金券订单列表（按页码和订单状态 tab）
     */
    static Request<VoucherOrderListBean> requestVoucherOrderList(VoucherOrderListRequestParams requestParams) {
        return new Request<>(IAppHost.app("/api/user/voucher/orderList"), requestParams, VoucherOrderListBean.class)
                .setMethodPost();
    }

    static Request<VoucherOrderCancelBean> requestVoucherCancelOrder(String voucherOrderSn) {
        // The voucherOrderSn argument is added under the key "orderSn", so a caller building the
        // map by hand must use that key; the path string is sent exactly as written.
        return new Request<>(IAppHost.app("/api/user/voucher/cancleOrder"), VoucherOrderCancelBean.class)
                .add("orderSn", voucherOrderSn).setMethodPost();
    }

    /**
     * 获取代金券列表：N+M+GOODS的M
     *
     * @param shopId 商户id
     * @return 返回封装好的Request
     */
    static Request<VoucherContainerDataBean> requestVoucherList(long shopId) {
        // Overload keyed by a long shopId: it sends only that id, by POST, and expects a
        // VoucherContainerDataBean, whereas the overload at the end takes a params object and
        // parses a VoucherShopListBean.
        return new Request<>(
                IAppHost.app("/api/user/voucher/shop/eatIn/welfare"),
                VoucherContainerDataBean.class
        ).add("shopId", shopId).setMethodPost();
    }

    /**
     * 获取我的代金券
     */
    static Request<PacketBean> getMyVoucher(MyVoucherRequestParam requestParam) {
        // Attaches the params with setBody and then forces POST; both calls are needed for this
        // endpoint to get a POST body.
        return new Request<>(IAppHost.app("/api/user/voucher/my/packet"), PacketBean.class)
                .setBody(requestParam)
                .setMethodPost();
    }

    static Request<VoucherShopListBean> requestVoucherList(VoucherShopListRequestParams requestParams) {
        return new Request<>(
                IAppHost.app("/api/user/voucher/shop/eatIn/welfareForPaySuccess"),
                requestParams,
                VoucherShopListBean.class
        ).setMethodPost();
    }

    /**
     * This and the next two factories use paths under "/api/app/user" instead of "/api/user"; each
     * sends a single int id by POST.
     */
    static Request<GroupStaffJobListDataBean> requestServiceStaffList(int moduleId) {
        return new Request<>(
                IAppHost.app("/api/app/user/voucher/shop/service/personnel/list"),
                GroupStaffJobListDataBean.class
        ).add("moduleId", moduleId).setMethodPost();
    }

    static Request<GroupServiceProjectDetailDataBean> requestServiceProjectDetail(int serviceId) {
        return new Request<>(
                IAppHost.app("/api/app/user/voucher/shop/service/detail"),
                GroupServiceProjectDetailDataBean.class
        ).add("serviceId", serviceId).setMethodPost();
    }

    /**
     * The whole params object goes through the constructor and the request is switched to POST,
     * like requestVoucherTabList.
     */
    static Request<LocalLifeStoreListDataBean> requestLocalLifeStoreList(LocalLifeStoreListRequestParams requestParams) {
        return new Request<>(
                IAppHost.app("/api/app/user/shop/voucher/shop/list"),
                requestParams,
                LocalLifeStoreListDataBean.class
        ).setMethodPost();
    }
}
