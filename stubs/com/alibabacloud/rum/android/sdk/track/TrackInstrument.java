// Stand-in for the Alibaba Cloud RUM SDK's TrackInstrument: the static hooks its build plugin
// writes into the app (clicks, touches, list items, WebView loads, HTTP clients, app start).
// Each hook keeps a short record of what it was given and sends nothing; the callers still make
// the real calls themselves (loadUrl, setWebViewClient, ...), and the HTTP hooks hand back the
// connection or the built client unchanged.
package com.alibabacloud.rum.android.sdk.track;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public final class TrackInstrument {

    private static final int MAX_EVENTS = 200;
    private static final ArrayDeque<String> EVENTS = new ArrayDeque<>();

    private TrackInstrument() {
    }

    private static void record(String event) {
        synchronized (EVENTS) {
            if (EVENTS.size() == MAX_EVENTS) {
                EVENTS.removeFirst();
            }
            EVENTS.addLast(event);
        }
    }

    /** The events recorded so far, oldest first (at most the last 200). */
    public static List<String> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    private static String describe(View view) {
        if (view == null) {
            return "null";
        }
        return view.getClass().getName() + "#" + view.getId();
    }

    public static void startApp(Application application) {
        record("startApp " + (application == null ? "null" : application.getClass().getName()));
    }

    public static void trackViewOnClick(View view) {
        record("click " + describe(view));
    }

    public static void trackViewOnClick(Class<?> source, View view) {
        record("click " + (source == null ? "" : source.getName() + " ") + describe(view));
    }

    public static void trackViewOnTouch(View view, MotionEvent event) {
        record("touch " + describe(view) + " " + (event == null ? -1 : event.getActionMasked()));
    }

    public static void trackListView(AdapterView<?> parent, View view, int position) {
        record("listItem " + describe(parent) + " " + position);
    }

    public static void loadUrl(WebView webView, String url) {
        record("loadUrl " + url);
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        record("loadData " + baseUrl);
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        record("webViewClient " + (client == null ? "null" : client.getClass().getName()));
    }

    public static void setWebChromeClient(WebView webView, WebChromeClient client) {
        record("webChromeClient " + (client == null ? "null" : client.getClass().getName()));
    }

    public static void onProgressChanged(WebView webView, int progress) {
        if (progress >= 100) {
            record("pageLoaded " + (webView == null ? "" : webView.getUrl()));
        }
    }

    public static URLConnection trackHttpUrlConnection(URLConnection connection) {
        if (connection != null) {
            record("http " + connection.getURL());
        }
        return connection;
    }

    public static OkHttpClient trackOkHttpBuilder(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
