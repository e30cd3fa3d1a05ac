package com.zalnonex.app.pandah4a.network.api.point.address;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.model.common.param.LocationParam;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FlxPointAddressResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressSearchResultBean;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.zalnonex.app.pandah4a.ui.sale.point.select.entity.RequestFixPointAddressParams;

/**
 * 定点取餐 api：取餐点列表、取餐地址搜索与地点详情
 */
public interface PointApiUtil {

    /**
     * 按位置分页获取定点取餐地址；整个参数对象作为 body 提交
     */
    static Request<FlxPointAddressResultBean> getFixPointAddress(RequestFixPointAddressParams params) {
        return new Request<>(IAppHost.app("/api/user/fixed/point/address/list"), params, FlxPointAddressResultBean.class)
                .setMethodPost();
    }

    /**
     * 在给定位置附近搜索地址；位置作为 longitude / latitude 请求头发送
     */
    static Request<AddressSearchResultBean> searchAddress(LocationParam locationParam, String keyword) {
        return new Request<>(IAppHost.app("/api/user/address/search"), AddressSearchResultBean.class)
                .add("addCode", keyword)
                .addHeader(locationParam.getMap())
                .setMethodGet();
    }

    /**
     * 按 placeId 获取地点详情（经纬度等）
     */
    static Request<LocationAddressBean> getPlaceDetail(String placeId) {
        return new Request<>(IAppHost.app("/api/user/address/search/confirm"), LocationAddressBean.class)
                .add("placeId", placeId)
                .setMethodGet();
    }
}
