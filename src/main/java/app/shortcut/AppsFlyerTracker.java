/*
 * Sends analytics events to the AppsFlyer SDK through one lazily created instance. Public *Async
 * methods pass private workers to AppEnvUtil.runIfEnabled. Event workers build value maps, mostly
 * via EventParams, and hand them to logEvent2, which drops them unless the attribution and consent
 * flags both hold, then adds the app language code. initSdk registers callbacks, sets the customer
 * user id and starts the SDK, and setConsent can later stop it.
 */
package app.shortcut;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLinkResult;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.entity.OrderPaymentEventParams;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.HashMap;
import java.util.Map;

import app.analytics3.AfEventNames;
import app.config3.CountryConfigHelper;
import app.qualalix.AppPreferences;
import app.flags.LanguageManager;
import app.flags.LiveDataCache;
import app.flags.LoginManager;
import app.util3.AppEnvUtil;

/**
 * Facade class to AppsFlyerLib
 */
public class AppsFlyerTracker {
    /**
     * Runtime switch set by setAttributionEnabled; it gates only event logging, not SDK start,
     * customer id or uninstall token updates.
     */
    private boolean attributionEnabled = true;
    /**
     * Read once from the stored preference when the singleton is built; afterwards only setConsent
     * changes it, and only to false.
     */
    private boolean consent = AppPreferences.getInstance().isDataAnalysisEnabled();
    /**
     * sdkStarted tells setConsent whether there is a started SDK to stop; deepLinkHandled limits
     * deferred deep link delivery to once per instance.
     */
    private boolean sdkStarted, deepLinkHandled;

    /**
     * Core Logging Method of AppsFlyer Tracker
     *
     * @param eventName The event name to be tracked
     * @param then      optional property map having values mapping to the event.
     */
    private void logEvent2(@NonNull String eventName, @Nullable Map<String, Object> then) {
        if (!isTrackingEnabled()) {
            return;
        }
        Map<String, Object> eventValues = withUserId(then);
        AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), eventName, eventValues);
    }

    /**
     * The JVM initializes this holder on the first getInstance call, so the tracker is built once
     * and only when first needed.
     */
    private static class AppsFlyerTrackerHolder {
        private final static AppsFlyerTracker instance = new AppsFlyerTracker();

        static AppsFlyerTracker getInstance() {
            return instance;
        }
    }

    public static AppsFlyerTracker getInstance() {
        return AppsFlyerTrackerHolder.getInstance();
    }

    private AppsFlyerTracker() {
    }

    private void trackAddToCart(AddCartEventParams addCartEventParams) {
        Map<String, Object> eventValues = EventParams.buildAddToCartParams(addCartEventParams);
        // EventParams returns null when the params carry no product; no event is logged then.
        if (eventValues == null) {
            return;
        }
        logEvent2("af_add_to_cart", eventValues);
    }

    private void handleDeepLink(DeepLinkResult deepLinkResult) {
        String deepLink = deepLinkResult.getDeepLink().getDeepLinkValue();
        // Acts only on a deferred link with a non-blank value, and only for the first such link
        // seen by this instance.
        if (StringUtilsKt.hasText(deepLink) && !deepLinkHandled
            && Boolean.TRUE.equals(deepLinkResult.getDeepLink().isDeferred())) {
            AppState.INSTANCE.setNeedRefresh(false);
            // postValue delivers on the main thread, so this works from whatever thread the SDK
            // callback runs on.
            LiveDataCache.getInstance().getLiveData("event_key_lazy_deep_link").postValue(deepLink);
            deepLinkHandled = true;
        }
    }

    private void initSdk() {
        // Without consent nothing is registered and sdkStarted stays false, so a later
        // setConsent(false) skips the stop call.
        if (!consent) return;

        AppsFlyerConversionListener conversionListener = new ConversionListener(this);
        AppsFlyerLib.getInstance().subscribeForDeepLink(this::handleDeepLink);
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, BaseApplication.getInstance());
        updateCustomerUserIdAsync();
        // stop(false) lifts a stopped state the SDK may keep, so the start call that follows is
        // not blocked by it.
        AppsFlyerLib.getInstance().stop(false, BaseApplication.getInstance());
        AppsFlyerLib.getInstance().start(BaseApplication.getInstance());
        sdkStarted = true;
        AppsFlyerLib.getInstance().setDebugLog(AppEnvUtil.getAppConfig().isDebug());
    }

    private void trackRegistration(LoginInfoBean loginInfoBean) {
        // Only a login that reports a new registration (value 1) logs the event; other values log
        // nothing.
        if (loginInfoBean.getIsRegister() == 1) {
            logSimpleEvent("af_complete_registration");
        }
    }

    private void trackCheckout(OrderPaymentEventParams orderPaymentEventParams) {
        logEvent2("af_initiated_checkout", EventParams.buildPurchaseParams(orderPaymentEventParams));
    }

    private void trackPurchase(OrderPaymentEventParams orderPaymentEventParams, boolean isFirstPurchase, boolean isRepurchase7d) {
        // One map is shared by every event below. A first purchase that is also a 7-day repurchase
        // logs three events; a repeat purchase without it logs the old-user event and af_purchase.
        Map<String, Object> eventValues = EventParams.buildPurchaseParams(orderPaymentEventParams);
        if (isFirstPurchase) {
            this.logEvent2(AfEventNames.getFirstPurchase(), eventValues);
        } else {
            this.logEvent2(AfEventNames.getAfOlduserPurchase(), eventValues);
        }
        if (isRepurchase7d) {
            this.logEvent2(AfEventNames.getFirstPurchase7dRepurchase(), eventValues);
        }
        this.logEvent2("af_purchase", eventValues);
    }

    private void trackDefaultEvent() {
        logSimpleEvent(AfEventNames.getAfAppstart());
    }

    private void updateCustomerUserId() {
        if (!consent) return;
        String customerUserId;
        String deviceId = AppPreferences.getInstance().getDeviceId();
        if (LoginManager.getInstance().isLoggedIn()) {
            // Logged-in users get country code, underscore and user id, so code C and id 42 give
            // C_42; guests are identified by the stored device id.
            customerUserId = CountryConfigHelper.getCountryCode() + "_" + AppPreferences.getInstance().getUserId();
        } else {
            customerUserId = deviceId;
        }
        AppsFlyerLib.getInstance().setCustomerUserId(customerUserId);
    }

    private void updateUninstallToken(Context context, String deviceToken) {
        if (!consent) return;
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, deviceToken);
    }

    @NonNull
    private Map<String, Object> withUserId(@Nullable Map<String, Object> eventValues) {
        // Adds the app language code, nothing else, into the caller's map itself, creating a
        // HashMap when it is null.
        if (eventValues == null) {
            eventValues = new HashMap<>();
        }
        eventValues.put(AfEventNames.getAfLanguage(), LanguageManager.getInstance().getAppLanguageCode());
        return eventValues;
    }

    private void logSimpleEvent(@NonNull String eventName) {
        logEvent2(eventName, null);
    }

    public void trackCheckoutAsync(OrderPaymentEventParams orderPaymentEventParams) {
        AppEnvUtil.runIfEnabled(() -> trackCheckout(orderPaymentEventParams));
    }

    public void trackPurchaseAsync(OrderPaymentEventParams orderPaymentEventParams, boolean isFirstPurchase, boolean isRepurchase7d) {
        AppEnvUtil.runIfEnabled(() -> trackPurchase(orderPaymentEventParams, isFirstPurchase, isRepurchase7d));
    }

    public void trackDefaultEventAsync() {
        AppEnvUtil.runIfEnabled(this::trackDefaultEvent);
    }

    public void updateCustomerUserIdAsync() {
        AppEnvUtil.runIfEnabled(this::updateCustomerUserId);
    }

    public void setAttributionEnabled(boolean attributionEnabled) {
        this.attributionEnabled = attributionEnabled;
    }

    public void setConsent(boolean consent) {
        // The choice is persisted either way, but only a refusal changes the in-memory flag and
        // stops a started SDK.
        AppPreferences.getInstance().setDataAnalysisEnabled(consent).apply();
        if (!consent) {
            this.consent = false;
            if (sdkStarted) AppsFlyerLib.getInstance().stop(true, BaseApplication.getInstance());
        }
    }

    public void updateUninstallTokenAsync(Context context, String deviceToken) {
        AppEnvUtil.runIfEnabled(() -> updateUninstallToken(context, deviceToken));
    }

    public void trackAddToCartAsync(@NonNull AddCartEventParams addCartEventParams) {
        AppEnvUtil.runIfEnabled(() -> trackAddToCart(addCartEventParams));
    }

    public void initSdkAsync() {
        AppEnvUtil.runIfEnabled(this::initSdk);
    }

    public boolean hasConsent() {
        // Reads the stored preference, which can differ from the consent field consulted by
        // isTrackingEnabled.
        return AppPreferences.getInstance().isDataAnalysisEnabled();
    }

    public boolean isTrackingEnabled() {
        return attributionEnabled && consent;
    }

    public void trackRegistrationAsync(@NonNull LoginInfoBean loginInfoBean) {
        AppEnvUtil.runIfEnabled(() -> trackRegistration(loginInfoBean));
    }
}
