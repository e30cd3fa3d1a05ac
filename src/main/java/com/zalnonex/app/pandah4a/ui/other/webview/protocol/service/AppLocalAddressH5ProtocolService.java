/*
 * Answers the page's request for the user's current address by choosing between two stored sources
 * in UserConfig: the city location and the saved home address JSON. The request's pfPreSale flag
 * decides which source is tried first, and the other serves as fallback. When both are missing, an
 * empty model with success 2 is returned. Every reply, even the empty one, then gets the fresh
 * platform city, portal and region data appended.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.AppLocalAddressH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.AppLocalAddressParamsModel;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * H5 获取App本地地址服务
 */
public class AppLocalAddressH5ProtocolService extends WebViewProtocolService {
    /**
     * Protocol key the page uses to reach this service; it is also the service's key in the
     * called-service map.
     */
    public static final String KEY = "appInfo/getAppLocalAddress";

    public AppLocalAddressH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> protocolServiceMap) {
        // Params are read as a JSON object carrying pfPreSale.
        AppLocalAddressParamsModel appLocalAddressParamsModel = JSON.parseObject(protocolModel.getParams(),
                AppLocalAddressParamsModel.class);
        AppLocalAddressH5ResponseModel appLocalAddressH5ResponseModel;
        // pfPreSale 1 prefers the location fix, and any other value prefers the saved address. For
        // example, 0 with both a saved address and a location returns the address-based model.
        if (appLocalAddressParamsModel.getPfPreSale() == 1) {
            //APP自身定位
            appLocalAddressH5ResponseModel = createResponseModel(
                    createResponseModelByCityLocation(),createResponseModelByAddressJson());
        } else {
            //AddressBook 选择的地址
            appLocalAddressH5ResponseModel = createResponseModel(
                    createResponseModelByAddressJson(),createResponseModelByCityLocation());
        }
        // Reached only when both sources returned null.
        if (appLocalAddressH5ResponseModel == null) {
            appLocalAddressH5ResponseModel = new AppLocalAddressH5ResponseModel();
            appLocalAddressH5ResponseModel.setSuccess(2);
        }
        // Runs on every path, so the fresh platform fields are present whether or not an address
        // was found.
        appendFreshPortalInfo(appLocalAddressH5ResponseModel);
        return appLocalAddressH5ResponseModel;
    }

    /**
    * 创建优先级响应实体
    * @param first 优先使用
    * @param second first 为空时使用
    * @return 响应实体
    */ 
    private AppLocalAddressH5ResponseModel createResponseModel(AppLocalAddressH5ResponseModel first, AppLocalAddressH5ResponseModel second) {
        // Both arguments are evaluated by the caller before this runs, so both sources are always
        // read even when the first one wins.
        return first != null
               ? first
               : second;
    }

    /**
     * 获取缓存的地址数据
     *
     * @return 地址
     */
    private AppLocalAddressH5ResponseModel createResponseModelByAddressJson() {
        // Without saved address JSON this source is unavailable.
        if (TextUtils.isEmpty(UserConfig.getInstance().getHomeAddressJson())) {
            return null;
        }

        try {
            // Any failure from here on is caught below and turned into null. This includes a null
            // parse result, which makes the getters throw.
            AddressBean addressBean = JSON.parseObject(UserConfig.getInstance().getHomeAddressJson(),
                    AddressBean.class);
            AppLocalAddressH5ResponseModel responseModel = new AppLocalAddressH5ResponseModel();
            responseModel.setLongitude(addressBean.getAddLongitude());
            responseModel.setLatitude(addressBean.getAddLatitude());
            // Falls back to the city name when the street location is empty.
            responseModel.setAddress(
                    ToolText.isNullOrEmpty2(addressBean.getAddLocation()) ? addressBean.getAddCity()
                                                                          : addressBean.getAddLocation());
            responseModel.setCity(addressBean.getAddCity());
            responseModel.setZipCode(addressBean.getAddPostCode());
            // Success, city, zip code and country code are set only here; the location-based model
            // leaves them unset.
            responseModel.setSuccess(1);
            // The country code is looked up from the saved country key through CountryConfig.
            responseModel.setCountryCode(CountryConfig.findByKey(addressBean.getAddCountry(), CountryConfig::getCountryCode));
            return responseModel;
        } catch (Exception e) {
            ToolException.printStackTrace(AppLocalAddressH5ProtocolService.class, e);
        }

        return null;
    }

    /**
     * 获取我的定位
     *
     * @return 地址
     */
    private AppLocalAddressH5ResponseModel createResponseModelByCityLocation() {
        LocationModel cityLocation = UserConfig.getInstance().getCityLocation();
        if (cityLocation == null) {
            return null;
        }

        // Both coordinates must be non-empty, so a fix that has only a city name counts as no
        // location.
        if (TextUtils.isEmpty(cityLocation.getLongitude())
                || TextUtils.isEmpty(cityLocation.getLatitude())) {
            return null;
        }

        AppLocalAddressH5ResponseModel responseModel = new AppLocalAddressH5ResponseModel();
        responseModel.setLongitude(cityLocation.getLongitude());
        responseModel.setLatitude(cityLocation.getLatitude());
        // Same location-then-city fallback as for the saved address.
        responseModel.setAddress(
                ToolText.isNullOrEmpty2(cityLocation.getLocation()) ? cityLocation.getCity()
                                                                    : cityLocation.getLocation());
        return responseModel;
    }

    /**
     * 附加上鲜数据
     *
     * @param appLocalAddressH5ResponseModel 响应实体
     */
    private void appendFreshPortalInfo(AppLocalAddressH5ResponseModel appLocalAddressH5ResponseModel) {
        FreshPlatformInfoBean freshPlatformInfoBean = ToolJson.json2Object(UserConfig.getInstance()
                .getFreshPlatformInfoJson(), FreshPlatformInfoBean.class);
        // When no fresh platform info is parsed, the model is left as it is.
        if (freshPlatformInfoBean != null) {
            appLocalAddressH5ResponseModel.setCityId(freshPlatformInfoBean.getHpfCityId());
            // The ids become strings by concatenation; for example, portal 12 becomes "12".
            appLocalAddressH5ResponseModel.setPortalId("" + freshPlatformInfoBean.getPortalId());
            appLocalAddressH5ResponseModel.setRegionId("" + freshPlatformInfoBean.getRegionId());
            // Only an empty city is filled, so a location-based reply, which never sets city,
            // takes the fresh platform city name.
            if (ToolText.isNullOrEmpty2(appLocalAddressH5ResponseModel.getCity())) {
                appLocalAddressH5ResponseModel.setCity(freshPlatformInfoBean.getCityName());
            }
        }
    }
}
