/*
 * Builds a DeviceInfo from the activity's screen size, the default locale language, the time-zone
 * offset and the WebView user agent. Everything runs in one try block, so a failure stops filling
 * at that point and keeps the values already set.
 */
package checkout3;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.selvito.checkout.base.model.DeviceInfo;

import java.util.Calendar;
import java.util.Locale;

public final class DeviceInfoFactory {
  public static DeviceInfo create(Activity activity) {
    DeviceInfo info = new DeviceInfo();
    try {
      DisplayMetrics metrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int SCREEN_W = metrics.widthPixels;
      int SCREEN_H = metrics.heightPixels;
      info.setScreenWidth(String.valueOf(SCREEN_W));
      info.setScreenHeight(String.valueOf(SCREEN_H));
      info.setLanguage(Locale.getDefault().getLanguage());
      Calendar cal = Calendar.getInstance();
      // ZONE_OFFSET is the raw offset in milliseconds, without daylight saving; 3,600,000 ms gives
      // "60".
      int timeZoneMins = cal.get(Calendar.ZONE_OFFSET) / (60 * 1000);
      info.setTimeZoneOffset(String.valueOf(timeZoneMins));

      // The WebView exists only to read the default user agent and is destroyed right after.
      WebView webView = new WebView(activity);
      WebSettings webSettings = webView.getSettings();
      String userAgent = webSettings.getUserAgentString();
      webView.destroy();
      info.setUserAgent(userAgent);
    } catch (Exception e) {
      //ignore exception and use default value
    }
    return info;
  }
}
