/*
 * Builds the request objects for the user-address and checkout-address endpoints, each as a static
 * factory that joins a path to IAppHost.app, attaches fields, headers or a params object, picks
 * GET or POST and returns the request to the caller. OldRequest is paired with the remote.old bean
 * types and Request with the rest, so each factory's result type follows from the class it builds.
 * No state is shared between factories; the only outside read is the local coordinate lookup in
 * the address search.
 */
package com.zalnonex.app.pandah4a.ui.account.common.api;

import android.util.Pair;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressAddOrEditDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeRespBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams;
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.TileQueryRemoteBean;
import com.zalnonex.app.pandah4a.ui.account.address.main.entity.NearbyLocationRequestParams;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressSearchResultBean;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.LocationAddressBean;
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.UserLocationBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.GroupAddressContainerDataBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.OrderAddressRequestParams;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodConfigBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.DeliveryMethodRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderAddressRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.address.entity.ModifyOrderInfoAddressContainerBean;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.List;

public interface IAddressApi {

	/**
	 * Deletion goes through an edit path rather than a delete path, with a fixed type field sent
	 * next to addressId.
	 */
	static OldRequest<StringRemoteBean> deleteAddress(long id) {

		return new OldRequest<>(IAppHost.app("/api/user/address/edit"), StringRemoteBean.class)
				.add("addressId", id)
				.add("type", 3);
	}

	/**
	 * 获取地址
	 */
	static OldRequest<StringRemoteBean> getAddressList(int pageNo, int pageSize) {

		// Paging goes in headers, not fields; pageNo and pageSize pass through unchecked, so
		// callers own their range.
		return new OldRequest<>(IAppHost.app("/api/user/delivery/address"), StringRemoteBean.class)
				.addHeader("pageSize", pageSize)
				.addHeader("pageNo", pageNo)
				.setMethodGet();
	}

	/**
	 * 获取某个地址的详细
	 */
	static Request<AddressDetailBean> getAddressesDetail(long id) {

		return new Request<>(IAppHost.app("/api/user/address/details"), AddressDetailBean.class)
				.add("addressId", id).setMethodGet();
	}

	/**
	 * 添加/更新地址
	 */
	static Request<AddressAddOrEditDataBean> modifyAddresses(AddressRequestParams addressRequestParams) {

		// The params object is handed whole to the constructor, so every field it carries is sent
		// and no keys are added here.
		return new Request<>(IAppHost.app("/api/app/user/v1/address/edit"), addressRequestParams, AddressAddOrEditDataBean.class).setMethodPost();
	}

	/**
	 * 地址地图 下方的商家列表
	 *
	 * @param lon 东经
	 * @param lat 北纬
	 */
	static OldRequest<TileQueryRemoteBean> requestUserLocationList(String lon, String lat, String storeType) {

		// Coordinates travel as plain string fields, while storeType is attached through setFlag
		// instead of being added as a field.
		return new OldRequest<>(IAppHost.app("/api/app/user/v1/map/tilequery"), TileQueryRemoteBean.class)
				.add("locationLongitude", lon)
				.add("locationLatitude", lat)
				.setFlag(storeType)
				.setMethodPost();
	}

	/**
	 * Same path, flag and method as the string overload, but the coordinates and any other fields
	 * come from the params object set as the body.
	 */
	static OldRequest<TileQueryRemoteBean> requestUserLocationList(NearbyLocationRequestParams requestParams, String storeType) {

		return new OldRequest<>(IAppHost.app("/api/app/user/v1/map/tilequery"), TileQueryRemoteBean.class)
				.setBody(requestParams)
				.setFlag(storeType)
				.setMethodPost();
	}

	/**
	 * 查询服务地址（不传经纬度）
	 */
	static Request<UserLocationBean> requestServiceLocation() {

		// Delegates with null for both coordinates, so the emptiness checks in requestUserLocation
		// decide whether any location header goes out.
		return requestUserLocation(null, null);
	}

	/**
	 * 查询服务地址
	 */
	static Request<UserLocationBean> requestUserLocation(String longitude, String latitude) {
		// Coordinates go in headers and each is checked on its own, so a call with only a
		// longitude sends that header alone.
		Request<UserLocationBean> request = new Request<>(IAppHost.app("/api/user/location"), UserLocationBean.class).setMethodGet();

		if (ToolText.isNotEmpty2(longitude)) {
			request.addHeader("longitude", longitude);
		}

		if (ToolText.isNotEmpty2(latitude)) {
			request.addHeader("latitude", latitude);
		}

		return request;
	}

	/**
	 * 支付页-获取地址(1:外卖,2:自提,3:堂食)
	 */
	static Request<DeliveryAddressContainerDataBean> requestAddress4Order(OrderAddressRequestParams requestParams) {

		// Every field is read from requestParams through its getters, so a null params object
		// throws a NullPointerException before anything is returned.
		Request<DeliveryAddressContainerDataBean> request = new Request<>(
				IAppHost.app("/api/app/user/delivery/order/address"), DeliveryAddressContainerDataBean.class)
				.add("shopId", requestParams.getShopId())
				.add("orderType", requestParams.getOrderType())
				.add("activitySn", requestParams.getActivitySn())
				.add("productIdList", requestParams.getProductIdList());
		// The method is switched to GET only after all four fields are added, and productIdList is
		// added as a list value.
		return request.setMethodGet();
	}

	/**
	 * 支付页-获取拼单可用地址
	 */
	static Request<GroupAddressContainerDataBean> requestGroupAddress4Order(long shopId, List<Long> checkoutProductIdList) {

		// Posts the shop id and the checkout product id list as two separate fields.
		return new Request<>(
				IAppHost.app("/api/app/user/shop/group/address"), GroupAddressContainerDataBean.class)
				.add("shopId", shopId)
				.add("productIdList", checkoutProductIdList)
				.setMethodPost();
	}

	/**
	 * 地址搜索(google API)
	 * 无本地经纬度时使用默认经纬度
	 *
	 * @param sceneType 0：根据地址搜，1：根据area搜
	 */
	static Request<AddressSearchResultBean> requestSearchAddressByGoogle(String addCode, int sceneType) {
		// When local coordinates exist they replace the defaults below, with first used as the
		// longitude and second as the latitude.
		Pair<String, String> latLong = BaseBusinessCommon.getLocalLatLong();
		// Fallback coordinates, used only when getLocalLatLong returns null.
		String longitude = "-0.1277583";
		String latitude = "51.5073509";
		if (latLong != null) {
			longitude = latLong.first;
			latitude = latLong.second;
		}
		// Both coordinate headers are always sent, either local or fallback values, while addCode
		// and sceneType go as fields.
		return new Request<>(IAppHost.app("/api/user/address/search"), AddressSearchResultBean.class)
				.add("addCode", addCode)
				.add("sceneType", sceneType)
				.addHeader("longitude", longitude).addHeader("latitude", latitude)
				.setMethodGet();
	}

	/**
	 * 获取选中地址的详情
	 */
	static Request<LocationAddressBean> requestAddressDetail4Google(String placeId) {
		return new Request<>(IAppHost.app("/api/user/address/search/confirm"), LocationAddressBean.class)
				.add("placeId", placeId)
				.setMethodGet();
	}

	/**
	 * 编辑配送偏好方式
	 *
	 * @param requestParams 请求参数
	 */
	static OldRequest<BooleanRemoteBean> editDeliveryMethod(DeliveryMethodRequestParams requestParams) {

		// The params object is the payload of an OldRequest whose result is read as a
		// BooleanRemoteBean.
		return new OldRequest<>(IAppHost.app("/api/app/user/delivery/action/edit"), requestParams, BooleanRemoteBean.class)
				.setMethodPost();
	}

	/**
	 * 查询外卖配置，0:配送、1:自提
	 * 用于用户切换非自提订单配送方式使用的参数
	 *
	 * @param shopId       为0时不传，查询默认配置
	 * @param orderMarkType 0:普通订单，1:营销卡券
	 */
	static Request<DeliveryMethodConfigBean> requestDeliveryMethodConfig(long shopId, int orderMarkType) {

		// A zero shopId becomes null before it is added, and any other id is boxed and sent as is:
		// shopId 0 gives a null shopId value, shopId 1024 gives 1024. The ternary has type Long,
		// so the null branch never unboxes.
		return new Request<>(IAppHost.app("/api/app/user/delivery/action/list"), DeliveryMethodConfigBean.class)
				.add("shopId", shopId == 0 ? null : shopId)
				.add("orderMarkType", orderMarkType)
				.setMethodPost();
	}

	/**
	 * 获取所有的楼宇类型
	 */
	static Request<AddressBuildingTypeRespBean> requestAddressBuildingTypeList() {
		return new Request<>(
				IAppHost.app("/api/user/address/buildingTypeInfo"), AddressBuildingTypeRespBean.class)
				.setMethodGet();
	}

	/**
	 * 修改订单-获取可选地址
	 */
	static Request<ModifyOrderInfoAddressContainerBean> requestAddress4ModifyOrder(ModifyOrderAddressRequestParams requestParams) {

		// Unlike the checkout lookup, the params object goes whole into the constructor and the
		// method is POST rather than GET with per-field adds.
		Request<ModifyOrderInfoAddressContainerBean> request = new Request<>(
				IAppHost.app("/api/app/user/order/address/change/list"), requestParams, ModifyOrderInfoAddressContainerBean.class);
		return request.setMethodPost();
	}
}
