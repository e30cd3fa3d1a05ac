package com.zalnonex.app.pandah4a.manager;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;

import java.util.HashMap;
import java.util.Map;

/**
 * The purchase event of the older order pages: an order paid for reports its amount and currency
 * to AppsFlyer as PURCHASE, only once the user has agreed to the privacy terms.
 */
public final class PurchaseTracker {

    private static final PurchaseTracker INSTANCE = new PurchaseTracker();

    private PurchaseTracker() {
    }

    public static PurchaseTracker getInstance() {
        return INSTANCE;
    }

    /**
     * @param currencyCode the order's currency code ("GBP")
     * @param orderAmount  the amount paid in cents (1250 is reported as revenue 12.5)
     */
    public void trackPurchase(String currencyCode, int orderAmount) {
        ToolAppExt.doTaskAfterAgreePrivacy4ChineseMarket(() -> {
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put(AFInAppEventParameterName.REVENUE, orderAmount / 100D);
            eventValues.put(AFInAppEventParameterName.CURRENCY, currencyCode);
            AppsFlyerLib.getInstance().logEvent(ToolAppExt.getAppContext(), AFInAppEventType.PURCHASE, eventValues);
        });
    }
}
