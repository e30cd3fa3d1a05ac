/*
 * Wraps the SensorsDataAPI SDK as a process-wide singleton. initSensors starts the SDK once the
 * Chinese-market privacy gate allows it, registers static and per-event dynamic super properties,
 * and installs hooks. Those hooks divert auto-tracked clicks and screen views to a separate HTTP
 * endpoint and mirror every outgoing event into an AliYunBuLogManager log. Every other public call
 * goes through doTaskAfterSdkInit or getValueBySdkInitState. Before initialization these drop
 * actions, and getters return fallbacks such as the device id or "{}". Dynamic properties are
 * rebuilt from UserConfig, UserManager and other managers each time they are read, and a deep-link
 * media source stored by queryOneLinkMediaSource joins them.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.sensors;

import android.util.Pair;

import androidx.core.util.Supplier;

import com.aliyun.sls.android.producer.Log;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.analytics.aliyun.AliYunBuLogManager;
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.CountryConfigModel;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.logic.entity.LocationModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.BaseMemoryDataManager;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.base.tool.ToolCommon;
import com.ixrotix.panda.android.lib.bi.tracker.Tracker;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsManager {

    private SensorsManager() {
    }

    /**
     * Returns the single instance held by SingletonHolder, which is created when this method is
     * first called.
     */
    public static SensorsManager getInstance() {
        return SensorsManager.SingletonHolder.instance;
    }

    /**
     * Becomes true only inside the privacy-gated task of initSensors, right after the SDK starts.
     * Until then, gated tasks are discarded rather than queued, and getters return their
     * fallbacks.
     */
    private boolean isInitSdk;

    /**
     * Holds the last non-null value given to setOneLinkMediaSource; it is added as media_source to
     * dynamic properties when non-empty.
     */
    private String oneLinkMediaSource;

    private String pushUrl;

    /**
     * Nothing runs until ToolAppExt lets the privacy-gated task run. The server URL comes from the
     * currently selected country, and SDK logging is on only in the sandbox environment.
     */
    public void initSensors() {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            SAConfigOptions saConfigOptions = new SAConfigOptions(getServerUrl(UserConfig.getInstance().getSelCountry()));
            // auto-track bit mask: app start, app end, click and view screen
            saConfigOptions.setAutoTrackEventType(15)
                    .enableJavaScriptBridge(true)
                    .enableTrackPush(true)
                    .enableLog(BaseApplication.getInstance().getAppConfig().isSandBoxEnvironment())
            ;
            // The flag is set right after the SDK starts, so the callback, listener and property
            // registration below, and all later gated calls, can reach sharedInstance.
            SensorsDataAPI.startWithConfigOptions(BaseApplication.getInstance(), saConfigOptions);
            isInitSdk = true;
            // The callback diverts auto-tracked clicks and screen views, and the listener mirrors
            // every outgoing event to AliYunBuLogManager.
            SensorsDataAPI.sharedInstance().setTrackEventCallBack(createDataTrackEventCallBack());
            SensorsDataAPI.sharedInstance().addEventListener(createSAEventListener());
            setPublicProperties();
            setDynamicProperties();
        });

    }

    /**
     * Flushes pending events first, so they go to the old country's URL before the endpoint
     * switches; nothing happens before initialization.
     */
    public void resetServerUrl(String countryName) {
        doTaskAfterSdkInit(() -> {
            SensorsDataAPI.sharedInstance().flush();
            SensorsDataAPI.sharedInstance().setServerUrl(getServerUrl(countryName));
        });
    }


    /**
     * 获取广告id
     */
    public void trackAppInstall(IAdvertisementId iAdId) {
        // The ad id lookup reports back asynchronously. Then the id and its limit-ad-tracking flag
        // become profile properties, and the install event is tracked with the id as $gaid.
        doTaskAfterSdkInit(() -> iAdId.findAdId(BaseApplication.getInstance(), (adId, isLimitAdTrackingEnabled) -> {
            profileSet("deviceAdId", adId);
            profileSet("is_limit_ad_tracking", isLimitAdTrackingEnabled);
            trackAppInstall(adId);
        }));
    }


    /**
     * 注销(清除缓存的登录 ID)
     */
    public void doLogoutThing() {
        // Clears the SDK's cached login id; does nothing before initialization.
        doTaskAfterSdkInit(() -> SensorsDataAPI.sharedInstance().logout());
    }

    /**
     * 获取用户唯一标识
     */
    public String getDistinctId() {
        // Before initialization, or when the privacy gate picks the fallback, the locally created
        // device id stands in for the SDK distinct id.
        return getValueBySdkInitState(() -> SensorsDataAPI.sharedInstance().getDistinctId(),
                () -> UserConfig.getInstance().getOrCreateDeviceId());
    }

    public String getPresetProperties() {
        return getValueBySdkInitState(() -> SensorsDataAPI.sharedInstance().getPresetProperties().toString(), () -> "{}");
    }

    public String getSuperProperties() {
        // Adds a freshly computed set of dynamic properties to the object the SDK returns, so
        // callers see the values an event would carry; any failure yields "{}".
        return getValueBySdkInitState(() -> {
            try {
                JSONObject jsonObject = SensorsDataAPI.sharedInstance().getSuperProperties();
                fillDynamicProperties(jsonObject);
                return jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "{}";
        }, () -> "{}");
    }

    public String getAnonymousId() {
        return getValueBySdkInitState(() -> SensorsDataAPI.sharedInstance().getAnonymousId(),
                () -> UserConfig.getInstance().getOrCreateDeviceId());
    }

    public String getTimezoneOffset() {
        // Returns an empty string when the SDK is uninitialized, when the preset properties lack
        // $timezone_offset, or when reading it throws.
        return getValueBySdkInitState(() -> {
                    try {
                        JSONObject jsonObj = SensorsDataAPI.sharedInstance().getPresetProperties();
                        if (jsonObj.has("$timezone_offset")) {
                            return jsonObj.getString("$timezone_offset");
                        } else {
                            return "";
                        }

                    } catch (JSONException e) {
                        ToolException.printStackTrace(getClass(), e);
                        return "";
                    }
                }
                , () -> "");
    }

    /**
     * 登录信息发送
     */
    public void sendLoginEvent() {
        // Does nothing when no login info is stored. An empty user id logs in as "", and
        // profileSetOnce keeps only the first userid the profile receives.
        doTaskAfterSdkInit(() -> {
            LoginInfoBean tokenInfo = UserManager.getInstance().getLoginInfo();
            if (tokenInfo != null) {
                // 神策设置id
                String userId = tokenInfo.getUserId();
                SensorsDataAPI.sharedInstance().login(ToolText.isNotEmpty(userId) ? userId : "");
                SensorsDataAPI.sharedInstance().profileSetOnce("userid", userId);
            }
        });
    }


    /**
     * Reports the install under the event name AppInstall with the advertising id as $gaid;
     * failures are only printed.
     */
    private void trackAppInstall(String adId) {
        doTaskAfterSdkInit(() -> {
            try {
                JSONObject properties = new JSONObject();
                properties.put("$gaid", adId);
                SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 神策事件发送
     *
     * @param eventName      事件名
     * @param paramsConsumer 参数消费者
     */
    public void sendEvent(String eventName, Consumer<SensorsParamsJson> paramsConsumer) {
        // A null or empty event name is ignored. With no consumer the event is tracked with null
        // properties, so only super properties go with it.
        doTaskAfterSdkInit(() -> {
            if (ToolText.isEmptyOrNull(eventName)) {
                return;
            }
            SensorsParamsJson paramsJson = null;
            if (paramsConsumer != null) {
                paramsJson = new SensorsParamsJson();
                paramsConsumer.accept(paramsJson);
            }
            SensorsDataAPI.sharedInstance().track(eventName, paramsJson);
        });
    }


    /**
     * 设置用户属性
     *
     * @param property 属性名
     * @param value    属性值
     */
    public void profileSet(String property, Object value) {
        doTaskAfterSdkInit(() -> SensorsDataAPI.sharedInstance().profileSet(property, value));
    }

    /**
     * 设置用户属性
     */
    public void profileSet(Consumer<SensorsParamsJson> consumerJson) {
        // A null consumer sends nothing; otherwise the consumer fills a fresh SensorsParamsJson,
        // which is set as profile properties in one call.
        doTaskAfterSdkInit(() -> {
            if (consumerJson != null) {
                SensorsParamsJson properties = new SensorsParamsJson();
                consumerJson.accept(properties);
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        });
    }

    /**
     * 设置动态属性值
     */
    private void fillDynamicProperties(JSONObject jsonObject) throws Exception {
        // One Calendar snapshot feeds both day_of_week and hour, so they describe the same moment;
        // a Monday at 14:05 gives the Monday label and hour 14.
        Calendar calendar = Calendar.getInstance();
        // login_ornot is 1 when a token exists, and is_country_right is 1 when a selected country
        // is set; otherwise each is 0.
        jsonObject.put("city_name", UserConfig.getInstance().getCurrentCity())
                .put("country_name", UserConfig.getInstance().getSelCountry())
                .put("app_language", LanguageManager.getInstance().getAppLanguage4Server())
                .put("login_ornot", UserManager.getInstance().hasToken() ? 1 : 0)
                .put("day_of_week", getDayOfWeek(calendar))
                .put("hour", calendar.get(Calendar.HOUR_OF_DAY))
                .put("experimental_group", UserConfig.getInstance().getExperimentalGroup())
                .put("bu_device_id", UserConfig.getInstance().getOrCreateDeviceId())
                .put("circle_out", UserConfig.getInstance().getCircleOut())
                .put("device_safe_token", UserConfig.getInstance().getDeviceSafeToken())
                .put("marketChannel", ToolAppExt.getAppConfig().getMarketChannelName())
                .put("is_country_right", ToolText.isNotEmpty2(UserConfig.getInstance().getSelCountry()) ? 1 : 0);

        // media_source appears only after a non-empty deep-link value has been stored.
        if (ToolText.isNotEmpty2(oneLinkMediaSource)) {
            jsonObject.put("media_source", oneLinkMediaSource);
        }
        addSearchKeywordsProperties(jsonObject);
        addLocationProperties(jsonObject);
        addRelLocationProperties(jsonObject);
        addFreshPlatformProperties(jsonObject);
        jsonObject.put("session_id", Tracker.getInstance().getSessionId());
        // event_time is read each time this method runs, so every event or getSuperProperties call
        // gets a new value.
        jsonObject.put("event_time", System.currentTimeMillis());
    }

    /**
     * 设置公共属性
     */
    private void setPublicProperties() {
        // Registered once after SDK start. These static values join every event, with platform_id
        // fixed and system_language taken from the default Locale at init time.
        try {
            JSONObject jsonObject = new JSONObject()
                    .put("product_id", String.valueOf(ToolAppExt.getAppConfig().getProductId()))
                    .put("platform_id", String.valueOf(2))
                    .put("system_language", Locale.getDefault().getLanguage());
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置动态公共属性
     */
    private void setDynamicProperties() {
        // The SDK asks this supplier for dynamic properties. If building them throws, the stack
        // trace is printed and null is returned.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> {
            try {
                JSONObject jsonObject = new JSONObject();
                fillDynamicProperties(jsonObject);
                return jsonObject;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    private void addLocationProperties(JSONObject jsonObject) throws JSONException {
        // Longitude and latitude are put only when a local pair exists, with parts passed through
        // getSafeText. Operating and delivery areas are skipped when empty, but operating_circle
        // is always written.
        Pair<String, String> latLongPair = BaseBusinessCommon.getLocalLatLong();
        if (latLongPair != null) {
            jsonObject.put("longitude", ToolText.getSafeText(latLongPair.first))
                    .put("latitude", ToolText.getSafeText(latLongPair.second));
        }
        if (ToolText.isNotEmpty2(UserConfig.getInstance().getOperatingArea())) {
            jsonObject.put("operating_area", UserConfig.getInstance().getOperatingArea());
        }
        if (ToolText.isNotEmpty2(UserConfig.getInstance().getDeliveryArea())) {
            jsonObject.put("delivery_area", UserConfig.getInstance().getDeliveryArea());
        }
        jsonObject.put("operating_circle", UserConfig.getInstance().getOperatingCircle());
    }

    private void addRelLocationProperties(JSONObject jsonObject) throws JSONException {
        // realLongitude and realLatitude come from the stored GPS location, separate from the
        // local pair above, and are omitted when none is stored.
        LocationModel locationModel = UserConfig.getInstance().getGpsLocation();
        if (locationModel != null) {
            jsonObject.put("realLongitude", ToolText.getSafeText(locationModel.getLongitude()))
                    .put("realLatitude", ToolText.getSafeText(locationModel.getLatitude()));
        }
    }

    private void addSearchKeywordsProperties(JSONObject jsonObject) throws JSONException {
        // business is added only when the public search params value is non-empty.
        String searchPublicParamsValue = BaseMemoryDataManager.INSTANCE.getAllPublicParamsValue();
        if (ToolText.isNotEmpty2(searchPublicParamsValue)) {
            jsonObject.put("business", searchPublicParamsValue);
        }
    }

    private void addFreshPlatformProperties(JSONObject jsonObject) throws JSONException {
        // The stored JSON is parsed on every call, and the four pf_ keys are added only when it
        // parses and isHpfLogic is true.
        FreshPlatformInfoBean freshPlatformInfoBean = ToolJson.json2Object(UserConfig.getInstance().getFreshPlatformInfoJson(), FreshPlatformInfoBean.class);
        if (freshPlatformInfoBean != null && freshPlatformInfoBean.isHpfLogic()) {
            jsonObject.put("pf_portal_name", freshPlatformInfoBean.getPortalName());
            jsonObject.put("pf_delivery_area_name", freshPlatformInfoBean.getRegionName());
            jsonObject.put("pf_delivery_area_id", freshPlatformInfoBean.getRegionId());
            jsonObject.put("pf_home_post_code", freshPlatformInfoBean.getPostCode());
        }
    }

    private String getServerUrl(String countryName) {
        // The sandbox uses one test URL whatever the country.
        if (BaseApplication.getInstance().getAppConfig().isSandBoxEnvironment()) {
            return BaseApplication.getInstance().getAppConfig().getSensorsServerUrl4Test();
        }
        return getServerUrlForRelease(countryName);
    }

    private String getServerUrlForRelease(String countryName) {
        // The release URL joins three parts: the country's sensors URL prefix, the app-wide
        // suffix, then the country-specific suffix.
        String serverUrlPrefix = CountryConfig.findByKey(countryName, CountryConfigModel::getSensorsUrl);
        return serverUrlPrefix + ToolAppExt.getAppConfig().getSensorsSuffix() + CountryConfig.findByKey(countryName, CountryConfigModel::getSensorsCountrySuffix);
    }

    private String getDayOfWeek(Calendar calendar) {
        // Maps the Calendar weekday constant to a fixed label; DAY_OF_WEEK is always SUNDAY
        // through SATURDAY, so the empty default is only a fallback.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";
            case Calendar.TUESDAY:
                return "周二";
            case Calendar.WEDNESDAY:
                return "周三";
            case Calendar.THURSDAY:
                return "周四";
            case Calendar.FRIDAY:
                return "周五";
            case Calendar.SATURDAY:
                return "周六";
            default:
                return "";
        }
    }

    public void queryOneLinkMediaSource(String deepLinkUrl) {
        // A null URL leaves the stored source untouched. media_source is read through ToolDeepLink
        // and URL-decoded, with ToolCommon as a fallback when that is empty. A non-empty ad_id is
        // appended with an underscore, so media_source=fb and ad_id=123 give fb_123.
        if (deepLinkUrl != null) {
            String mediaSourceValue = ToolEncode.decodeUrl(ToolDeepLink.queryParamsValue(deepLinkUrl, "media_source"));
            if (ToolText.isNullOrEmpty2(mediaSourceValue)) {
                mediaSourceValue = ToolCommon.queryParamsValue(deepLinkUrl, "media_source");
            }
            String adIdValue = ToolCommon.queryParamsValue(deepLinkUrl, "ad_id");
            if (ToolText.isNotEmpty2(adIdValue)) {
                mediaSourceValue = mediaSourceValue + "_" + adIdValue;
            }
            setOneLinkMediaSource(mediaSourceValue);
        }
    }

    /**
     * The url of the push message the app was last opened from.
     */
    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setOneLinkMediaSource(String oneLinkMediaSource) {
        // null is ignored, so a missing value never clears an earlier source; an empty string is
        // still stored.
        if (oneLinkMediaSource != null) {
            this.oneLinkMediaSource = oneLinkMediaSource;
        }
    }

    private SensorsDataTrackEventCallBack createDataTrackEventCallBack() {
        // Only $AppViewScreen and $AppClick are intercepted. They are forwarded to the auto-track
        // URL when allowed, then return false, which keeps the SDK from recording them; all other
        // events return true.
        return (eventName, eventProperties) -> {
            if ("$AppViewScreen".equals(eventName) || "$AppClick".equals(eventName)) {
                String autoTrackUrl = CountryConfig.getSensorsAutoTrackUrl();
                if (isAllowAutoTrack(autoTrackUrl)) {
                    List<Map<String, Object>> allLogsList = createAutoTrackLogs(eventName, eventProperties);

                    trackAutoData(allLogsList, autoTrackUrl);
                }
                return false;
            }
            return true;
        };
    }

    private boolean isAllowAutoTrack(String autoTrackUrl) {
        // Requires a URL starting with http and loaded properties whose auto-track flag is 1 or 0;
        // missing properties or any other flag value block forwarding.
        if (ToolText.isNotEmpty2(autoTrackUrl) && autoTrackUrl.startsWith("http")) {
            PropertiesDataBean properties = PropertiesConfig.getProperties();
            return properties != null
                    && (1 == properties.getIsOpenSensorAutoTrack() || 0 == properties.getIsOpenSensorAutoTrack());
        }
        return false;
    }

    /**
     * Builds a one-element batch with stringified properties. distinct_id is the user id, also
     * sent as login_id, when a token and login info exist, otherwise the anonymous id. Any
     * exception returns null instead of a list.
     */
    private List<Map<String, Object>> createAutoTrackLogs(String eventName, JSONObject eventProperties) {
        try {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("event", eventName);
            dataMap.put("type", "track");
            dataMap.put("time", System.currentTimeMillis());
            dataMap.put("properties", createMapFromProperties(eventProperties));
            String anonymousId = getAnonymousId();
            dataMap.put("anonymous_id", anonymousId);
            if (UserManager.getInstance().hasToken() && UserManager.getInstance().getLoginInfo() != null) {
                String userId = UserManager.getInstance().getLoginInfo().getUserId();
                dataMap.put("distinct_id", userId);
                dataMap.put("login_id", userId);
            } else {
                dataMap.put("distinct_id", anonymousId);
            }
            List<Map<String, Object>> allLogsList = new ArrayList<>(1);
            allLogsList.add(dataMap);
            return allLogsList;
        } catch (Exception e) {
            return null;
        }
    }

    private Map<String, Object> createMapFromProperties(JSONObject eventProperties) {
        Map<String, Object> mapLogs = new HashMap<>();
        try {
            Iterator<String> keys = eventProperties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every value is converted with toString, so numbers and nested objects arrive as
                // text; a failure midway returns the keys copied so far.
                mapLogs.put(key, eventProperties.get(key).toString());
            }
        } catch (Exception e) {
            ToolException.printStackTrace("createLogFromProperties", e);
        }
        return mapLogs;
    }

    private void trackAutoData(List<Map<String, Object>> logsList, String autoTrackUrl) {
        // The batch is posted as the request body with the key_ignore_common_parameter_interceptor
        // header set; the empty NoToastNetObserver ignores the response.
        if (ToolList.isNotEmpty2(logsList)) {
            Http.sendRequest4NoToast(new OldRequest<>(autoTrackUrl, StringRemoteBean.class)
                    .addHeader("key_ignore_common_parameter_interceptor", 1)
                    .setBody(logsList)
                    .setTimeout(8)
                    .setMethodPost()
            ).subscribe(new NoToastNetObserver<StringRemoteBean>() {
            });
        }
    }

    private SAEventListener createSAEventListener() {
        // Only trackEvent is overridden: each event the SDK is about to send is copied into a Log
        // and handed to AliYunBuLogManager.
        return new SimpleSAEventListener() {

            @Override
            public void trackEvent(JSONObject readySendParamJsonObject) {
                Log saTrackLog = createLogFromProperties(readySendParamJsonObject);
                AliYunBuLogManager.getInstance().sendEventOnReady(saTrackLog);
            }
        };
    }

    private Log createLogFromProperties(JSONObject eventProperties) {
        Log log = new Log();
        try {
            Iterator<String> keys = eventProperties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Same flattening as createMapFromProperties, but into the Log's content fields;
                // on failure the Log keeps the fields added so far.
                log.putContent(key, eventProperties.get(key).toString());
            }
        } catch (Exception e) {
            ToolException.printStackTrace("createLogFromProperties", e);
        }
        return log;
    }

    /**
     * @param valueOfSdkInitSupplier：提供SDK初始化后用于获取数据的方法
     * @param valueOfSdkUninitializedSupplier：提供SDK没初始化时返回空数据的方法
     */
    private <T> T getValueBySdkInitState(Supplier<T> valueOfSdkInitSupplier,
                                         Supplier<T> valueOfSdkUninitializedSupplier) {
        // After initialization the privacy gate decides which supplier runs; before it, the
        // fallback runs directly.
        if (isInitSdk) {
            return ToolAppExt.getValueAfterAgreePrivacy4ChineseMarket(valueOfSdkInitSupplier, valueOfSdkUninitializedSupplier);
        }
        return valueOfSdkUninitializedSupplier.get();
    }

    private void doTaskAfterSdkInit(Runnable task) {
        // Tasks arriving before initialization are dropped, not queued, so an early sendEvent or
        // profileSet is lost.
        if (isInitSdk) {
            ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(task);
        }
    }

    private static class SingletonHolder {
        /**
         * The holder class delays creating the instance until getInstance first touches it.
         */
        private static final SensorsManager instance = new SensorsManager();
    }
}
