/*
 * Each method builds a DataRequest for one voucher, voucher order, shop welfare, local life or
 * service path via UrlHelper.absoluteUrl and returns it unsent. Inputs reach the request in one of
 * three ways: a params object handed to the constructor, an object attached with withBody, or
 * single ids and serial numbers added with putField. The methods keep no state, read no global
 * settings and need no particular order of calls.
 */
package api;

import androidx.annotation.NonNull;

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

import net.jalvovia.UrlHelper;

import app.request.DataRequest;

/**
 * Static factories for voucher, eat-in welfare, local life and service requests.
 */
public interface VoucherApi {


    /**
     * shopId is the only field.
     */
    static DataRequest<VoucherContainerDataBean> fetchEatInWelfare(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/shop/eatIn/welfare"), VoucherContainerDataBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    @NonNull
    static DataRequest<VoucherShopListBean> fetchPaySuccessWelfareList(VoucherShopListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/shop/eatIn/welfareForPaySuccess"), params, VoucherShopListBean.class)
                .withPostBody();
    }

    /**
     * voucherSn is the only field.
     */
    static DataRequest<VoucherDetailDataBean> fetchVoucherDetail(String voucherSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/detail"), VoucherDetailDataBean.class)
                .putField("voucherSn", voucherSn)
                .withPostBody();
    }

    /**
     * Sends the same voucherSn field as fetchVoucherDetail, but to the rule path, and the result
     * is parsed as VoucherServiceDataBean.
     */
    static DataRequest<VoucherServiceDataBean> fetchVoucherRuleInfo(String voucherSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/rule/info"), VoucherServiceDataBean.class)
                .putField("voucherSn", voucherSn).withPostBody();
    }

    /**
     * The int serviceId is the only field.
     */
    static DataRequest<GroupServiceProjectDetailDataBean> fetchServiceDetail(int serviceId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/shop/service/detail"), GroupServiceProjectDetailDataBean.class)
                .putField("serviceId", serviceId)
                .withPostBody();
    }

    /**
     * params is handed to the constructor, with nothing else added.
     */
    static DataRequest<VoucherShopListBean> fetchPaySuccessWelfare(VoucherShopListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/shop/eatIn/welfareForPaySuccess"), params, VoucherShopListBean.class)
                .withPostBody();
    }


    @NonNull
    static DataRequest<VoucherOrderDetailDataBean> fetchVoucherOrderDetail(@NonNull VoucherOrderDetailRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/orderDetail"), VoucherOrderDetailDataBean.class)
                .withBody(params).withPostBody();
    }

    /**
     * The voucher serial and the quantity are sent as two fields, voucherSn and buyNum.
     */
    static DataRequest<VoucherCheckoutBean> checkoutVoucher(String voucherSn, int buyNum) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/order/checkOut"), VoucherCheckoutBean.class)
                .putField("voucherSn", voucherSn)
                .putField("buyNum", buyNum).withPostBody();
    }

    /**
     * shopId is the only field.
     */
    static DataRequest<StoreVoucherContainerBean> fetchShopVoucherIndex(long shopId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/shop/index/voucher"), StoreVoucherContainerBean.class)
                .putField("shopId", shopId).withPostBody();
    }

    /**
     * voucherOrderSn is the only field.
     */
    @NonNull
    static DataRequest<VoucherOrderItemBean> fetchMiniOrderDetail(@NonNull String voucherOrderSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/miniOrderDetail"), VoucherOrderItemBean.class)
                .putField("voucherOrderSn", voucherOrderSn)
                .withPostBody();
    }

    /**
     * The int moduleId is the only field.
     */
    static DataRequest<GroupStaffJobListDataBean> fetchServicePersonnelList(int moduleId) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/voucher/shop/service/personnel/list"), GroupStaffJobListDataBean.class)
                .putField("moduleId", moduleId)
                .withPostBody();
    }

    /**
     * param is attached with withBody.
     */
    @NonNull
    static DataRequest<PacketBean> fetchMyVoucherPackets(MyVoucherRequestParam param) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/my/packet"), PacketBean.class)
                .withBody(param)
                .withPostBody();
    }

    /**
     * orderSn is the only field and is sent under that name.
     */
    static DataRequest<VoucherOrderCancelBean> cancelVoucherOrder(@NonNull String orderSn) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/cancleOrder"), VoucherOrderCancelBean.class)
                .putField("orderSn", orderSn);
    }

    /**
     * requestParams is passed to the constructor.
     */
    static DataRequest<SubmitVoucherBean> submitVoucherOrder(VoucherOrderSubmitRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/order/submit"), requestParams, SubmitVoucherBean.class).withPostBody();
    }

    /**
     * requestParams is handed to the constructor, with nothing else added.
     */
    static DataRequest<VoucherDetailTabContainerBean> fetchVoucherTabList(VoucherDetailTabRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/voucher/tabList"), requestParams, VoucherDetailTabContainerBean.class)
                .withPostBody();
    }

    /**
     * params is handed to the constructor, and the result is parsed as LocalLifeStoreListDataBean.
     */
    static DataRequest<LocalLifeStoreListDataBean> fetchLocalLifeShopList(LocalLifeStoreListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/voucher/shop/list"), params, LocalLifeStoreListDataBean.class)
                .withPostBody();
    }

}
