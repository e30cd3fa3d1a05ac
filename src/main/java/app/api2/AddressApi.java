/*
 * Static factory methods that each build one unsent request for an address, location or
 * delivery-method endpoint. Each method picks a path (passed through UrlHelper.absoluteUrl), a
 * result bean class, the values to carry and finally the HTTP form (GET, post body or post form).
 * Nothing here sends a request or keeps state; callers get back the built DataRequest or
 * BasicRequest and run it themselves. Values travel one of three ways: as named fields via
 * putField, as HTTP headers via putHeader (paging and coordinates), or as a whole params object
 * given to the constructor or to withBody.
 */
package app.api2;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressAddOrEditDataBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeRespBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean;
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParam;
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
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity.EditAddressPhoneRequestParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.english.entity.EditAddressPhoneResultBean;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.List;

import net.jalvovia.UrlHelper;
import app.request.BasicRequest;
import app.request.DataRequest;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

/**
 * Every member is a static interface method, so callers write AddressApi.method() with no
 * instance, and there is nothing to implement.
 */
public interface AddressApi {
    static DataRequest<GroupAddressContainerDataBean> getGroupAddress(
            long shopId, List<Long> productIdList) {
        // Both the shop id and the whole product id list go in as fields of one post body, not as
        // query values.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/shop/group/address"), GroupAddressContainerDataBean.class)
                .putField("shopId", shopId)
                .putField("productIdList", productIdList)
                .withPostBody();
    }

    @NonNull
    static BasicRequest<StringRemoteBean> getDeliveryAddress(int pageNo, int pageSize) {
        // Paging travels in headers, not fields: asking for page 2 with 20 per page sets a
        // pageSize header of 20 and a pageNo header of 2 on a GET.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/delivery/address"), StringRemoteBean.class)
                .putHeader("pageSize", pageSize)
                .putHeader("pageNo", pageNo)
                .withGet();
    }

    static DataRequest<DeliveryAddressContainerDataBean> getDeliveryOrderAddress(
            OrderAddressRequestParams params) {
        // Only these four getters of the params object are unpacked into separate GET fields, so
        // any other state held in params is not sent.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/delivery/order/address"), DeliveryAddressContainerDataBean.class)
                .putField("shopId", params.getShopId())
                .putField("orderType", params.getOrderType())
                .putField("activitySn", params.getActivitySn())
                .putField("productIdList", params.getProductIdList())
                .withGet();
    }

    static BasicRequest<BooleanRemoteBean> editDeliveryMethod(DeliveryMethodRequestParams params) {
        // The params object itself becomes the body, passed through the constructor instead of
        // field by field.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/delivery/action/edit"), params, BooleanRemoteBean.class).withPostBody();
    }

    static DataRequest<DeliveryMethodConfigBean> getDeliveryMethodList(long shopId, int orderType) {
        // A shop id of 0 becomes a null field value (shopId 0 sends null, 42 sends 42), and the
        // order type is sent under the name orderMarkType.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/delivery/action/list"), DeliveryMethodConfigBean.class)
                .putField("shopId", shopId == 0 ? null : Long.valueOf(shopId))
                .putField("orderMarkType", orderType)
                .withPostBody();
    }

    static DataRequest<ModifyOrderInfoAddressContainerBean> getModifyOrderAddressList(
            ModifyOrderAddressRequestParams params) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/order/address/change/list"), params, ModifyOrderInfoAddressContainerBean.class).withPostBody();
    }

    @NonNull
    static DataRequest<UserLocationBean> getDefaultUserLocation() {
        // Delegates with both coordinates null, so the emptiness checks in getUserLocation decide
        // whether any coordinate header is added.
        return getUserLocation(null, null);
    }

    @NonNull
    static DataRequest<UserLocationBean> getUserLocation(String longitude, String latitude) {
        // The GET is set up first and headers are added afterwards. Each coordinate is sent only
        // when it is non-empty, so a call with a longitude and an empty latitude carries only the
        // longitude header.
        DataRequest<UserLocationBean> dataRequest = new DataRequest<>(UrlHelper.absoluteUrl("/api/user/location"), UserLocationBean.class).withGet();
        if (StringUtilsKt.isNotEmpty(longitude)) {
            dataRequest.putHeader("longitude", longitude);
        }

        if (StringUtilsKt.isNotEmpty(latitude)) {
            dataRequest.putHeader("latitude", latitude);
        }
        return dataRequest;
    }

    static DataRequest<AddressBuildingTypeRespBean> getBuildingTypeInfo() {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/address/buildingTypeInfo"), AddressBuildingTypeRespBean.class).withGet();
    }

    @NonNull
    static DataRequest<AddressDetailBean> getAddressDetail(long addressID) {
        // The id is a long sent as a GET field, and no zero check is made, so an id of 0 is still
        // sent.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/address/details"), AddressDetailBean.class)
                .putField("addressId", addressID)
                .withGet();
    }

    @NonNull
    static DataRequest<AddressSearchResultBean> searchAddress(String keyword, int countryCode) {
        // The cached position comes back as a raw Pair; its first item is used as the longitude
        // and its second as the latitude, and the casts below throw ClassCastException if either
        // item is not a String.
        Pair location = BaseBusinessCommon.getLocalLatLong();
        String longitude;
        String latitude;
        if (location != null) {
            longitude = (String) location.first;
            latitude = (String) location.second;
        } else {
            // Default coordinates used when no location is cached
            longitude = "-0.1277583";
            // Both fallback values are strings, so the two branches give the headers below the
            // same type.
            latitude = "51.5073509";
        }

        // The search text is sent under the field name addCode and the int parameter under
        // sceneType, while the coordinates from whichever branch ran above travel in headers.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/address/search"), AddressSearchResultBean.class)
                .putField("addCode", keyword)
                .putField("sceneType", countryCode)
                .putHeader("longitude", longitude)
                .putHeader("latitude", latitude)
                .withGet();
    }

    @NonNull
    static DataRequest<LocationAddressBean> confirmSearchAddress(String placeId) {
        // Sends only the place id, as a GET field, and expects a LocationAddressBean in reply.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/address/search/confirm"), LocationAddressBean.class)
                .putField("placeId", placeId)
                .withGet();
    }

    @NonNull
    static DataRequest<AddressAddOrEditDataBean> editAddress(AddressRequestParams addressRequestParams) {
        // Posts the whole params object to the v1 edit path, which is a different path from the
        // one used by submitAddress and editAddressType.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/v1/address/edit"), addressRequestParams, AddressAddOrEditDataBean.class).withPostBody();
    }

    static DataRequest<EditAddressPhoneResultBean> editAddressPhone(EditAddressPhoneRequestParams params) {
        // The params object is the post body, and the reply is read into an
        // EditAddressPhoneResultBean rather than a plain status bean.
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/app/user/trade/address/phone/edit"), params, EditAddressPhoneResultBean.class).withPostBody();
    }

    @NonNull
    static BasicRequest<TileQueryRemoteBean> getTileQuery(NearbyLocationRequestParams params,String tag) {
        // Here the params go in through withBody rather than the constructor, and the tag string
        // is attached with withTag before the post body form is chosen.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/app/user/v1/map/tilequery"), TileQueryRemoteBean.class).withBody(params).withTag(tag).withPostBody();
    }

    @NonNull
    /**
     * Adds, edits (type 1/2) or deletes (type 3) an address through the same edit path as
     * {@link #editAddressType(long)}, the form being the request param's fields; the reply's result
     * is the address id.
     */
    static BasicRequest<StringRemoteBean> submitAddress(AddressRequestParam requestParam) {
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/address/edit"), requestParam, StringRemoteBean.class).withPostBody();
    }

    static BasicRequest<StringRemoteBean> editAddressType(long addressId) {
        // Uses a post form, not a post body, carrying the address id and a fixed type of 3 to the
        // same path as submitAddress.
        return new BasicRequest<>(UrlHelper.absoluteUrl("/api/user/address/edit"), StringRemoteBean.class)
                .putField("addressId", addressId)
                .putField("type", 3).withPostForm();
    }
}
