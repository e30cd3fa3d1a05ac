/*
 * Wraps the AppsFlyer SDK as a lazily created singleton. init registers a conversion listener and
 * a deep-link subscriber, sets the customer user id, and then starts the SDK. Every public method
 * runs its work through doTaskAfterAgreePrivacy4ChineseMarket. Events go through sendAfEvent,
 * which adds the language parameter via putCommonParams before logEvent. The hasSentDeepLink flag
 * is the only mutable state and limits deferred deep-link delivery to once per instance.
 */
package com.zalnonex.app.pandah4a.manager;

import android.content.Context;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.manager.consts.AppFlyerParamsKeyConst;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.Map;

/**
 * 归因分析AppFlyer
 */
public class AppFlyerManager {

    /**
     * Conversion data is checked under this key first and under KEY_AF_DEEP_LINK_PARAM as a
     * fallback.
     */
    public static final String KEY_AF_DEEP_LINK_VALUE = "deep_link_value";
    public static final String KEY_AF_DEEP_LINK_PARAM = "af_dp";

    private AppFlyerManager() {
    }

    /**
     * The holder class is not initialised until getInstance first touches it, so the instance is
     * created lazily, and JVM class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static final AppFlyerManager INSTANCE = new AppFlyerManager();
    }

    public static AppFlyerManager getInstance() {
        return AppFlyerManager.SingletonHolder.INSTANCE;
    }

    /**
     * Set after the first deferred deep link is posted and never reset, so later deep-link
     * callbacks are ignored for the life of the instance.
     */
    private boolean hasSentDeepLink;

    public void init() {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            // 延迟deep link监听器
            AppsFlyerConversionListener afConversionListener = new AppsFlyerConversionListener() {
                @Override
                public void onConversionDataSuccess(Map<String, Object> map) {
                    Object deepLinkValue = map.get(KEY_AF_DEEP_LINK_VALUE);
                    if (deepLinkValue == null) {
                        deepLinkValue = map.get(KEY_AF_DEEP_LINK_PARAM);
                    }
                    // The media source is recorded only on the first app open, and only when a
                    // non-empty string deep-link value was found under either key.
                    if (UserConfig.getInstance().isFirstOpenApp() && deepLinkValue instanceof String && ToolText.isNotEmpty((String) deepLinkValue)) {
                        Object mediaSource = map.get("media_source");
                        if (mediaSource instanceof String) {
                            SensorsManager.getInstance().setOneLinkMediaSource(mediaSource.toString());
                        }
                    }
                }

                // Conversion failures and both attribution callbacks are deliberately left empty.
                @Override
                public void onConversionDataFail(String s) {

                }

                @Override
                public void onAppOpenAttribution(Map<String, String> map) {

                }

                @Override
                public void onAttributionFailure(String s) {

                }
            };
            AppsFlyerLib.getInstance().subscribeForDeepLink(deepLinkResult -> {
                // 未找到 deep link 时没有 deep link 对象
                if (deepLinkResult.getDeepLink() == null) {
                    return;
                }
                String deepLinkValue = deepLinkResult.getDeepLink().getDeepLinkValue();
                // Empty values and any value after the first posted one are dropped, and of the
                // rest only deferred links are forwarded.
                if (ToolText.isNotEmpty2(deepLinkValue) && !hasSentDeepLink) {
                    Boolean isDeferred = deepLinkResult.getDeepLink().isDeferred();
                    //  deep link 是否为延迟 deep link
                    if (Boolean.TRUE.equals(isDeferred)) {
                        // Clears the lazy deep-link flag in MemoryDataManager, then broadcasts the
                        // value on the event_key_lazy_deep_link channel for observers.
                        MemoryDataManager.INSTANCE.setProcessLazyDeepLink(false);
                        GlobalLiveDataManager.getInstance().with("event_key_lazy_deep_link").postValue(deepLinkValue);
                        hasSentDeepLink = true;
                    }
                }

            });
            // The listener and subscriber are created before init and start, so they are already
            // set up when the SDK starts.
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", afConversionListener, BaseApplication.getInstance());
            setCustomerUserId();
            AppsFlyerLib.getInstance().start(BaseApplication.getInstance());
            // SDK debug logging is enabled only in the sandbox environment.
            AppsFlyerLib.getInstance().setDebugLog(ToolAppExt.getAppConfig().isSandBoxEnvironment());
        });
    }

    public void updateServerUninstallToken(Context context, String token) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> AppsFlyerLib.getInstance().updateServerUninstallToken(context, token));
    }

    public void addToBag(AddCartEventParams params) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            Map<String, Object> paramMap = AppFlyerDataTransform.transformAddCarEventParamsMap(params);
            if (paramMap != null) {
                sendAfEvent(AFInAppEventType.ADD_TO_CART, paramMap);
            }
        });
    }


    public void register(LoginInfoBean loginInfoBean) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            // Only an isRegister value of 1 logs the registration event; any other value sends
            // nothing.
            if (loginInfoBean.getIsRegister() == 1) {
                sendAfEvent(AFInAppEventType.COMPLETE_REGISTRATION);
            }
        });
    }

    public void sendStartHome() {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> sendAfEvent(AppFlyerParamsKeyConst.getKEY_START_HOME()));
    }

    public void sendPaymentSuccess(OrderPaymentEventParams params, boolean isFirstOrder) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            // The same map is sent twice, first as the first-purchase or repeat-purchase event and
            // then as the standard PURCHASE event.
            Map<String, Object> map = AppFlyerDataTransform.transformOrderEventParamsMap(params);
            if (isFirstOrder) {
                sendAfEvent(AppFlyerParamsKeyConst.getKEY_FIRST_PURCHASE(), map);
            } else {
                sendAfEvent(AppFlyerParamsKeyConst.getKEY_OLD_PURCHASE(), map);
            }
            sendAfEvent(AFInAppEventType.PURCHASE, map);
        });
    }

    public void sendOrderCheckOutEvent(OrderPaymentEventParams params) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> sendAfEvent(AFInAppEventType.INITIATED_CHECKOUT, AppFlyerDataTransform.transformOrderEventParamsMap(params)));
    }

    /**
     * 记录用户id
     */
    public void setCustomerUserId() {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            // Falls back to the device id. With a token, the id becomes country code, an
            // underscore and the user id, so country XX and user 42 give XX_42.
            String customerUserTemp = UserConfig.getInstance().getOrCreateDeviceId();
            if (UserManager.getInstance().hasToken()) {
                customerUserTemp = CountryConfig.getCountryCode() + "_" + UserConfig.getInstance().getUserId();
            }
            AppsFlyerLib.getInstance().setCustomerUserId(customerUserTemp);
        });
    }

    private void sendAfEvent(String eventKey) {
        sendAfEvent(eventKey, null);
    }

    private void sendAfEvent(String eventKey, Map<String, Object> map) {
        // Mutates and reuses the caller's map, so maps shared between events already carry the
        // language entry.
        map = putCommonParams(map);
        AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), eventKey, map);
    }

    private Map<String, Object> putCommonParams(Map<String, Object> map) {
        // Replaces a null map with a new one, so parameterless events still carry the language
        // entry.
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(AppFlyerParamsKeyConst.getKEY_LANGUAGE(), LanguageManager.getInstance().getAppLanguage4Server());
        return map;
    }

}
