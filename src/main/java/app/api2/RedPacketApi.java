/*
 * Builds the app's red packet requests as static factory methods. Each one pairs an absolute URL
 * from UrlHelper.absoluteUrl with the response bean class the request is typed to, then returns
 * the configured DataRequest. When a request carries data, it arrives in one of three ways: a
 * params object handed to the constructor, individual putField calls, or, in expandRed alone,
 * withBody. Page numbers go in as the "pageNo" header rather than as a field. The methods keep no
 * state of their own, but three of them write the current city from AppPreferences into the
 * caller's params object before building.
 */
package app.api2;

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissuePrizesPopupDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.EnRedApplianceStoreContainerDateBean;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplianceStoreContainerDateBean;
import com.zalnonex.app.pandah4a.ui.account.red.exchange.entity.ExchangeRedDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.account.red.store.entity.ObraToListContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListRequestParams;
import com.zalnonex.app.pandah4a.ui.other.entity.GetReissueRedRequestParams;
import com.zalnonex.app.pandah4a.ui.other.marketing.coupon.entity.InflateCouponRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.LookThemeRedRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceiveSmartCouponRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedGroupRedRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedThemeRedRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedReissueListRuleDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeSmartCouponReceiveDataBean;
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActReceivedRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.FetchStoreRedRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionReceivedRedRequestParams;

import java.util.List;
import java.util.Map;

import app.qualalix.AppPreferences;
import app.request.DataRequest;
import net.jalvovia.UrlHelper;

/**
 * Holds only static methods, so callers use RedPacketApi.method(...) directly and never need an
 * instance or an implementation.
 */
public interface RedPacketApi {

    /**
     * 领取红包礼包
     */
    static DataRequest<NewcomerRedContainerDataBean> receiveBenefitRed(String packageNo) {
        // The packageNo argument is sent under the key "benefitNo", so the value passed here must
        // be the benefit number the server expects.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/benefit/redPacket/collect"), NewcomerRedContainerDataBean.class)
                .putField("benefitNo", packageNo)
                .withPostBody();
    }

    /**
     * 领取主题红包
     */
    static DataRequest<ThemeRedCollectDataBean> collectThemeRed(ReceivedThemeRedRequestParams params) {
        // This changes the caller's params object, so a reused object keeps this city afterwards.
        // The city is read when this method runs, not when the request is later used.
        params.setCity(AppPreferences.getInstance().getCurrentCity());
        // The city is set before the params go to the constructor, so the object already holds it
        // when the request receives it.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/group/collect"), params, ThemeRedCollectDataBean.class)
                .withPostBody();
    }

    /**
     * 领取收藏红包
     */
    static DataRequest<DefaultDataBean> collectRedPacket(String collectNum) {
        // The response is only a DefaultDataBean, so no packet details come back from this call.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/member/fetchCollectRedPacket"), DefaultDataBean.class)
                .putField("collectNum", collectNum)
                .withPostBody();
    }

    /**
     * 优惠活动领取店铺新人红包
     */
    static DataRequest<ReductionActReceivedRedDataBean> fetchShopNewRed(List<Integer> packageSendRecordSns, Long shopId) {
        // The list is sent under "redPacketIdList", whatever the caller's list holds. shopId is a
        // boxed Long and is passed through unchecked.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/fetchShopNewRedPacket"), ReductionActReceivedRedDataBean.class)
                .putField("redPacketIdList", packageSendRecordSns)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * 兑换红包
     */
    static DataRequest<ExchangeRedDataBean> exchangeRed(String cdKey) {
        // The field key is all lowercase "cdkey", unlike the camel-case parameter name.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/redPacket/exchangeRedPacket"), ExchangeRedDataBean.class)
                .putField("cdkey", cdKey)
                .withPostBody();
    }

    /**
     * 重发红包规则
     */
    static DataRequest<ThemeRedReissueListRuleDataBean> getReissueRuleList() {
        // Sends a POST with no fields at all. It shares its response type with
        // getAllReissueRuleList, which differs only in the path.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/reissue/list/rule"), ThemeRedReissueListRuleDataBean.class)
                .withPostBody();
    }

    /**
     * 获取店铺领取列表
     */
    static DataRequest<RedApplianceStoreContainerDateBean> getRedShopList(int page, String city, String cateIds) {
        // The page goes in the header, while city and category ids go in as fields. The city comes
        // from the caller here, not from AppPreferences, and cateIds is one string, not a list.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/shopList/v1"), RedApplianceStoreContainerDateBean.class)
                .putHeader("pageNo", page)
                .putField("cityName", city)
                .putField("shopCategoryIds", cateIds)
                .withPostBody();
    }

    /**
     * 获取店铺红包的 collection order 数据
     */
    static DataRequest<StoreDetailCollectionOrderBean> getCollectionOrder(long shopId) {
        // shopId is a primitive long here, so a missing id cannot be passed as null.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/getCollectionOrder"), StoreDetailCollectionOrderBean.class)
                .putField("shopId", shopId)
                .withPostBody();
    }

    /**
     * 批量领取组红包
     */
    static DataRequest<DefaultDataBean> collectGroupRedBatch(ReceivedGroupRedRequestParams params) {
        // Same city injection as collectThemeRed: the caller's params object is changed before
        // construction.
        params.setCity(AppPreferences.getInstance().getCurrentCity());
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/group/collect/batch"), params, DefaultDataBean.class)
                .withPostBody();
    }

    /**
     * 获取重发奖品红包弹框详情
     */
    static DataRequest<ReissuePrizesPopupDataBean> getReissuePrizesPopup(GetReissueRedRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/reissue/prizesPopup/get"), params, ReissuePrizesPopupDataBean.class)
                .withPostBody();
    }

    /**
     * 膨胀红包
     */
    static DataRequest<RedItemBean> expandRed(InflateCouponRequestParams params) {
        // The params object is attached with withBody instead of going through the constructor as
        // in the other params-based methods.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/expand"), RedItemBean.class)
                .withBody(params)
                .withPostBody();
    }

    /**
     * remove red
     */
    static DataRequest<DefaultDataBean> deleteRed(String redUseSn, int isPast) {
        // This delete is built with withGet rather than withPostBody. isPast is an int sent
        // exactly as given.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/delete"), DefaultDataBean.class)
                .putField("redUseSn", redUseSn)
                .putField("isPast", isPast)
                .withGet();
    }

    /**
     * 获取红包列表
     */
    static DataRequest<OrderRedListContainerDataBean> getOrderRedList(OrderRedListRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/redPacketList"), params, OrderRedListContainerDataBean.class)
                .withPostBody();
    }

    /**
     * 领取红包
     */
    static DataRequest<ReductionActReceivedRedDataBean> drawShopRed(List<Integer> packageIds, int uniqueValue) {
        // packageIds goes out as "redPacketIds", a different key from fetchShopNewRed's
        // "redPacketIdList". uniqueValue is sent as "sourceType".
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/theme/draw/shop/redPacket"), ReductionActReceivedRedDataBean.class)
                .putField("redPacketIds", packageIds)
                .putField("sourceType", uniqueValue)
                .withPostBody();
    }

    /**
     * 领取店铺红包
     */
    static DataRequest<FetchStoreRedDataBean> fetchShopRed(FetchStoreRedRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/fetchShopRedPacket"), params, FetchStoreRedDataBean.class)
                .withPostBody();
    }

    /**
     * 浏览主题红包
     */
    static DataRequest<DefaultDataBean> viewGroupRed(LookThemeRedRequestParams params) {
        // The city is written into the caller's params before building, as in the other group
        // endpoints.
        params.setCity(AppPreferences.getInstance().getCurrentCity());
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/group/view"), params, DefaultDataBean.class)
                .withPostBody();
    }

    /**
     *en red appliance store list
     * @return DataRequest
     */
    static DataRequest<EnRedApplianceStoreContainerDateBean> getEnRedShopList(int page, String city, String cateIds) {
        // Unlike getRedShopList, the path lacks the "/v1" suffix.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/shopList"), EnRedApplianceStoreContainerDateBean.class)
                .putHeader("pageNo", page)
                .putField("cityName", city)
                .putField("shopCategoryIds", cateIds).withPostBody();
    }

    /**
     * 全部重发奖品列表规则
     */
    static DataRequest<ThemeRedReissueListRuleDataBean> getAllReissueRuleList() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/reissue/list/all/rule"), ThemeRedReissueListRuleDataBean.class)
                .withPostBody();
    }

    /**
     * 智能优惠券
     */
    static DataRequest<ThemeSmartCouponReceiveDataBean> receiveSmartCouponPacket(ReceiveSmartCouponRequestParams params) {
        // The params object goes whole into the constructor, and the reply is typed as
        // ThemeSmartCouponReceiveDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/plan/packet"), params, ThemeSmartCouponReceiveDataBean.class)
                .withPostBody();
    }

    /**
     * Builds the request for the user's own red packets. The page goes in the "pageNo" header, and
     * every entry of filters is added as a field through putFields. For example, filters
     * {"status": 1} with page 2 gives the field status=1 and the header pageNo=2.
     */
    static DataRequest<RedContainerDataBean> getMyRedPackets(int page, Map<String, Object> filters) {
        // This list uses withGet, unlike the POST-based shop lists in this interface.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/redPacket/myRedPacket"), RedContainerDataBean.class)
                .putHeader("pageNo", page)
                .putFields(filters)
                .withGet();
    }

    /**
     * 获取智能红包门店列表
     */
    static DataRequest<ObraToListContainerDataBean> getSmartRedShopList(String sendRecordSn, int pageNo) {
        // The argument order is record sn first, then page, the reverse of the page-first list
        // methods. The page still goes in the header.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/smart/redPacket/shopList"), ObraToListContainerDataBean.class)
                .putField("sendRecordSn", sendRecordSn)
                .putHeader("pageNo", pageNo)
                .withPostBody();
    }

    /**
     * 领取联盟红包
     */
    static DataRequest<DefaultDataBean> collectUnionRed(UnionReceivedRedRequestParams params) {
        // Only the params object is sent, and the reply is a plain DefaultDataBean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/panda/league/redPacket/collect"), params, DefaultDataBean.class)
                .withPostBody();
    }

}
