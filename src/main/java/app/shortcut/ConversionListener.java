/*
 * Receives AppsFlyer conversion callbacks and acts only on successful conversion data; the other
 * callbacks are left empty.
 */
package app.shortcut;

import com.appsflyer.AppsFlyerConversionListener;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.Map;

import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;

import app.qualalix.AppPreferences;

class ConversionListener implements AppsFlyerConversionListener {
    final AppsFlyerTracker tracker;

    ConversionListener(AppsFlyerTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> conversionData) {
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // deep_link_value is preferred and af_dp is used only when it is absent; the media source
        // is passed to setOneLinkMediaSource only if the stored flag is on, the link is a
        // non-empty string and media_source is a string.
        Object deeplink = conversionData.get("deep_link_value");
        if (deeplink == null) {
            deeplink = conversionData.get("af_dp");
        }
        if (AppPreferences.getInstance().isFlagged() && deeplink instanceof String && StringUtilsKt.isNotEmpty((String) deeplink)) {
            Object devicesource = conversionData.get("media_source");
            if (devicesource instanceof String) {
                String value = devicesource.toString();
                SensorsManager.getInstance().setOneLinkMediaSource(value);
            }
        }
    }

    @Override
    public void onConversionDataFail(String error) {
    }

    @Override
    public void onAttributionFailure(String cause) {
    }
}
