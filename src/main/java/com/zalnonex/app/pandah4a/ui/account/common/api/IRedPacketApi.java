/*
 * Builds requests for the coupon and red-packet endpoints: collecting, listing, exchanging,
 * deleting, extending and reissuing. Every factory joins a path to IAppHost.app, adds fields,
 * headers or a params object, sets the method where it does, and returns a Request typed to the
 * bean expected back. The group collect, group view and batch collect factories read the current
 * city from the UserConfig singleton and write it into the caller's params object before building.
 * Paged lists carry pageNo as a header rather than as a field.
 */
package com.zalnonex.app.pandah4a.ui.account.common.api;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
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

public interface IRedPacketApi {
	/**
	 * Posts a single field, collectNum, and reads the reply as a DefaultDataBean.
	 */
	static Request<DefaultDataBean> receiveCollectRedPacket(String collectNum) {

		return new Request<>(IAppHost.app("/api/user/member/fetchCollectRedPacket"), DefaultDataBean.class)
				.add("collectNum", collectNum).setMethodPost();
	}

	/**
	 * shopId is a primitive long, so it can never be null here; it is posted as the only field.
	 */
	static Request<StoreDetailCollectionOrderBean> getCollectionOrder(long shopId) {

		return new Request<>(IAppHost.app("/api/user/redPacket/getCollectionOrder"), StoreDetailCollectionOrderBean.class)
				.add("shopId", shopId)
				.setMethodPost();
	}

	/**
	 * 家电页面 红包门店列表
	 */
	static Request<EnRedApplianceStoreContainerDateBean> getApplianceStoreContainer4EN(int pageNo, String cityName, String shopCategoryIds) {

		// Unlike the v1 variant below, no method is set, so this request keeps whatever default
		// Request has, and it reads a different bean type; pageNo is a header, cityName and
		// shopCategoryIds are fields.
		return new Request<>(IAppHost.app("/api/user/redPacket/shopList"), EnRedApplianceStoreContainerDateBean.class)
				.addHeader("pageNo", pageNo)
				.add("cityName", cityName)
				.add("shopCategoryIds", shopCategoryIds);
	}

	/**
	 * 家电页面 红包门店列表
	 */
	static Request<RedApplianceStoreContainerDateBean> getApplianceStoreContainer(int pageNo, String cityName, String shopCategoryIds) {

		// Same inputs as the variant above, sent to the v1 path as POST.
		return new Request<>(IAppHost.app("/api/user/redPacket/shopList/v1"), RedApplianceStoreContainerDateBean.class)
				.addHeader("pageNo", pageNo)
				.add("cityName", cityName)
				.add("shopCategoryIds", shopCategoryIds)
				.setMethodPost();
	}

	/**
	 * 红包领取接口
	 */
	static Request<FetchStoreRedDataBean> fetchShopRedPacket(FetchStoreRedRequestParams requestParams) {

		return new Request<>(IAppHost.app("/api/user/redPacket/fetchShopRedPacket"), requestParams, FetchStoreRedDataBean.class)
				.setMethodPost();
	}

	/**
	 * 请求红包列表 方法
	 *
	 * @param pageNo    页码
	 * @param paramsMap 其他查询参数
	 */
	static Request<RedContainerDataBean> requestRedList(int pageNo, Map<String, Object> paramsMap) {

		// The caller's map is added in one call next to the header page number, so every filter
		// key comes from the map and none is fixed here.
		return new Request<>(IAppHost.app("/api/user/redPacket/myRedPacket"), RedContainerDataBean.class)
				.addHeader("pageNo", pageNo)
				.add(paramsMap)
				.setMethodGet();
	}

	/**
	 * 删除过期或者已经使用 得红包
	 */
	static Request<DefaultDataBean> deleteRed(String itemId, int type) {

		// The argument names differ on the wire: itemId is sent as redUseSn and type as isPast,
		// both on a GET.
		return new Request<>(IAppHost.app("/api/user/redPacket/delete"), DefaultDataBean.class)
				.add("redUseSn", itemId)
				.add("isPast", type)
				.setMethodGet();
	}

	/**
	 * 领取新人红包
	 */
	static Request<NewcomerRedContainerDataBean> receiveNewcomerRed(String sn) {

		// sn is sent under the key benefitNo.
		return new Request<>(IAppHost.app("/api/user/benefit/redPacket/collect"), NewcomerRedContainerDataBean.class)
				.add("benefitNo", sn)
				.setMethodPost();
	}

	/**
	 * 获取订单红包列表
	 */
	static Request<OrderRedListContainerDataBean> requestOrderRedList(OrderRedListRequestParams requestParams) {

		return new Request<>(IAppHost.app("/api/app/user/order/redPacketList"), requestParams, OrderRedListContainerDataBean.class).setMethodPost();
	}

	/**
	 * 新兑换
	 */
	static Request<ExchangeRedDataBean> exchangeRedNew(String redCode) {

		// The code is sent under the key cdkey.
		return new Request<>(IAppHost.app("/api/app/user/redPacket/exchangeRedPacket"), ExchangeRedDataBean.class)
				.add("cdkey", redCode)
				.setMethodPost();
	}

	/**
	 * 全城券领取
	 */
	static Request<ThemeSmartCouponReceiveDataBean> receiveSmartCoupon(ReceiveSmartCouponRequestParams requestParams) {

		return new Request<>(IAppHost.app("/api/app/user/plan/packet"), requestParams, ThemeSmartCouponReceiveDataBean.class)
				.setMethodPost();
	}

	/**
	 * 获取全城券红包列表
	 */
	static Request<ObraToListContainerDataBean> requestObraToList(String sendRecordSn, int page) {

		// The page number goes as a header here too, with sendRecordSn as a field.
		return new Request<>(IAppHost.app("/api/app/user/smart/redPacket/shopList"), ObraToListContainerDataBean.class)
				.add("sendRecordSn", sendRecordSn)
				.addHeader("pageNo", page).setMethodPost();
	}

	/**
	 * 主题红包领取
	 */
	static Request<ThemeRedCollectDataBean> collectThemeRed(ReceivedThemeRedRequestParams requestParams) {
		// Overwrites the city on the caller's params object with the current city, so any value
		// the caller set is replaced and the object stays changed after the call; a null params
		// object throws here.
		requestParams.setCity(UserConfig.getInstance().getCurrentCity());
		return new Request<>(IAppHost.app("/api/user/redPacket/group/collect"), requestParams, ThemeRedCollectDataBean.class).setMethodPost();
	}

	/**
	 * 查看主题红包未领取记录
	 */
	static Request<DefaultDataBean> requestLookThemeRed(LookThemeRedRequestParams requestParams) {
		// Same city overwrite as collectThemeRed, done before the params object becomes the
		// payload.
		requestParams.setCity(UserConfig.getInstance().getCurrentCity());
		return new Request<>(IAppHost.app("/api/user/redPacket/group/view"), requestParams, DefaultDataBean.class).setMethodPost();
	}

	/**
	 * 领取优惠活动推送相关红包
	 *
	 * @param redPacketIds 红包ids
	 * @param sourceType   0:H5  1:APP
	 */
	static Request<ReductionActReceivedRedDataBean> receiveBigDiscountRed(List<Integer> redPacketIds, int sourceType) {

		// The id list and sourceType go as two separate fields.
		return new Request<>(IAppHost.app("/api/app/user/theme/draw/shop/redPacket"), ReductionActReceivedRedDataBean.class)
				.add("redPacketIds", redPacketIds)
				.add("sourceType", sourceType)
				.setMethodPost();
	}

	/**
	 * 领取门店新客红包
	 *
	 * @param redPacketIdList 红包ids
	 * @param shopId 门店id
	 */
	static Request<ReductionActReceivedRedDataBean> receiveShopNewCustomerRedPacket(List<Integer> redPacketIdList, Long shopId) {

		// shopId is a boxed Long, so a null can reach add; the id list is its own field.
		return new Request<>(IAppHost.app("/api/user/redPacket/fetchShopNewRedPacket"), ReductionActReceivedRedDataBean.class)
				.add("redPacketIdList", redPacketIdList)
				.add("shopId", shopId)
				.setMethodPost();
	}


	/**
	 * 用户领取团购红包
	 */
	static Request<DefaultDataBean> receiveGroupRed(ReceivedGroupRedRequestParams requestParams) {
		// The third factory that stamps the current city onto its params object before posting it.
		requestParams.setCity(UserConfig.getInstance().getCurrentCity());
		return new Request<>(IAppHost.app("/api/user/redPacket/group/collect/batch"), requestParams, DefaultDataBean.class)
				.setMethodPost();
	}

	/**
	 * 联盟渠道用户领取红包
	 */
	static Request<DefaultDataBean> receivedUnionChannelRed(UnionReceivedRedRequestParams requestParams) {

		// No city stamping here, unlike the group collects; the params object is posted as given.
		return new Request<>(IAppHost.app("/api/app/user/panda/league/redPacket/collect"), requestParams, DefaultDataBean.class)
				.setMethodPost();
	}

	/**
	 * 获取补发奖励弹窗
	 */
	static Request<ReissuePrizesPopupDataBean> getReissuePrizesPopup(GetReissueRedRequestParams requestParams) {

		return new Request<>(IAppHost.app("/api/app/user/reissue/prizesPopup/get"), requestParams, ReissuePrizesPopupDataBean.class).setMethodPost();
	}

	/**
	 * 获取未领取过期红包的补发规则
	 */
	static Request<ThemeRedReissueListRuleDataBean> requestReissueRule() {

		// Takes no input and differs from requestAllRule only in its path; both read the same bean
		// type.
		return new Request<>(IAppHost.app("/api/app/user/reissue/list/rule"), ThemeRedReissueListRuleDataBean.class).setMethodPost();
	}

	/**
	 * 获取过期和已使用的优惠券补发规则
	 */
	static Request<ThemeRedReissueListRuleDataBean> requestAllRule() {

		return new Request<>(IAppHost.app("/api/app/user/reissue/list/all/rule"), ThemeRedReissueListRuleDataBean.class).setMethodPost();
	}


	/**
	 * 延長優惠券有效時間
	 */
	static Request<RedItemBean> inflateCoupon(InflateCouponRequestParams requestParams) {

		// The params object goes in through setBody rather than the constructor, as in the params
		// overload of requestUserLocationList.
		return new Request<>(IAppHost.app("/api/user/redPacket/expand"), RedItemBean.class)
				.setBody(requestParams)
				.setMethodPost();
	}
}
