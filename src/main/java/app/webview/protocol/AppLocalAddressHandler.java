/*
 * Answers the web page's request for the app's current address. It reads two stored sources from
 * AppPreferences, the home address saved as JSON and the selected location, and tries them in an
 * order set by the pfPreSale parameter. It reports success 2 when neither source yields an
 * address. Whatever result is chosen, the failure one included, is then completed with the city,
 * portal and region ids from the stored platform info.
 */
package app.webview.protocol;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.AppLocalAddressH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.AppLocalAddressParamsModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.Map;

import app.address.listener.AddressListener;

import app.qualalix.AppPreferences;

import app.config3.CountryConfigHelper;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class AppLocalAddressHandler extends WebViewHandler {
    public AppLocalAddressHandler(@NonNull IBaseView<?> host,
                                  @NonNull WebView webView,
                                  @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "appInfo/getAppLocalAddress";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        AppLocalAddressH5ResponseModel result;
        AppLocalAddressParamsModel params = JSON.parseObject(protocolModel.getParams(),
                AppLocalAddressParamsModel.class);
        // pfPreSale 1 prefers the selected location and falls back to the saved home address; any
        // other value tries the home address first. Both builders run before firstNonNull picks,
        // so both sources are read on every request.
        if (params.getPfPreSale() == 1) {
            result = firstNonNull(buildAddressFromLocation(), buildAddressFromCache());
        } else {
            result = firstNonNull(buildAddressFromCache(), buildAddressFromLocation());
        }
        // Neither source gave an address: success 2 marks the failure, and no coordinates are set.
        if (result == null) {
            result = new AppLocalAddressH5ResponseModel();
            result.setSuccess(2);
        }
        fillPlatformInfo(result);
        return result;
    }

    /**
     * Returns first unless it is null, otherwise second, which may itself be null.
     */
    private AppLocalAddressH5ResponseModel firstNonNull(AppLocalAddressH5ResponseModel first,
                                                        AppLocalAddressH5ResponseModel second) {
        return first != null ? first : second;
    }

    @Nullable
    private AppLocalAddressH5ResponseModel buildAddressFromCache() {
        // With no saved home address this source is skipped.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getHomeAddress())) {
            return null;
        }
        try {
            AddressBean bean =
                    JSON.parseObject(AppPreferences.getInstance().getHomeAddress(), AddressBean.class);
            AppLocalAddressH5ResponseModel model = new AppLocalAddressH5ResponseModel();
            model.setLongitude(bean.getAddLongitude());
            model.setLatitude(bean.getAddLatitude());
            // Falls back to the city when the street location text is empty.
            model.setAddress(StringUtilsKt.isTextEmpty(bean.getAddLocation()) ? bean.getAddCity() : bean.getAddLocation());
            model.setCity(bean.getAddCity());
            model.setZipCode(bean.getAddPostCode());
            model.setSuccess(1);
            // Only this source sets a country code; the location-based result leaves it unset.
            model.setCountryCode(CountryConfigHelper.transformConfig(bean.getAddCountry(), CountryConfigHelper::resolveCountryCode));
            return model;
        } catch (Exception e) {
            ToastUtils.logException(AppLocalAddressHandler.class, e);
            return null;
        }
    }

    @Nullable
    private AppLocalAddressH5ResponseModel buildAddressFromLocation() {
        LocationModel locationModel = AppPreferences.getInstance().getSelectedLocation();
        if (locationModel == null) {
            return null;
        }
        AppLocalAddressH5ResponseModel address = null;
        // Both coordinates are required; a location missing either one gives null rather than a
        // partial address. No city is set here, which leaves it for fillPlatformInfo to supply.
        if (!TextUtils.isEmpty(locationModel.getLongitude())
                && !TextUtils.isEmpty(locationModel.getLatitude())) {
            address = new AppLocalAddressH5ResponseModel();
            address.setLongitude(locationModel.getLongitude());
            address.setLatitude(locationModel.getLatitude());
            address.setAddress(
                    StringUtilsKt.isTextEmpty(locationModel.getLocation()) ? locationModel.getCity() : locationModel.getLocation());
            address.setSuccess(1);
        }
        return address;
    }

    private void fillPlatformInfo(AppLocalAddressH5ResponseModel addressModel) {
        // The stored region code is parsed as JSON platform info; when the result is null, the
        // address is returned without these ids.
        FreshPlatformInfoBean mPlatformInfo =
                JsonUtils.fromJson(AppPreferences.getInstance().getRegionCode(), FreshPlatformInfoBean.class);
        if (mPlatformInfo != null) {
            addressModel.setCityId(mPlatformInfo.getHpfCityId());
            addressModel.setPortalId("" + mPlatformInfo.getPortalId());
            addressModel.setRegionId("" + mPlatformInfo.getRegionId());
            // A city already taken from the home address is kept; only an empty one is filled from
            // the platform's city name.
            if (StringUtilsKt.isTextEmpty(addressModel.getCity())) {
                addressModel.setCity(mPlatformInfo.getCityName());
            }
        }
    }
}
