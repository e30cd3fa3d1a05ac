// Stand-in for the old SensorsData SDK class com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
// (the served SensorsAnalyticsSDK 6.6.1 keeps it under autotrack.aop instead). These are the static hooks the
// SensorsData build plugin writes into the app. Clicks and dialog taps go on to the served helper; the fragment
// and WebView hooks keep a short record of what they are given and send nothing. The callers make the real
// WebView calls themselves.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class SensorsDataAutoTrackHelper {

    private static final int MAX_EVENTS = 200;
    private static final ArrayDeque<String> EVENTS = new ArrayDeque<>();

    private SensorsDataAutoTrackHelper() {
    }

    private static void record(String event) {
        synchronized (EVENTS) {
            if (EVENTS.size() == MAX_EVENTS) {
                EVENTS.removeFirst();
            }
            EVENTS.addLast(event);
        }
    }

    /** The fragment and WebView events recorded so far, oldest first (at most the last 200). */
    public static List<String> recordedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    private static String name(Object object) {
        return object == null ? "null" : object.getClass().getName();
    }

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        record("fragmentViewCreated " + name(fragment));
    }

    public static void trackFragmentResume(Object fragment) {
        record("fragmentResume " + name(fragment));
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        record("fragmentVisibleHint " + name(fragment) + " " + isVisibleToUser);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        record("fragmentHidden " + name(fragment) + " " + hidden);
    }

    public static void loadUrl2(View webView, String url) {
        record("loadUrl " + url);
    }

    public static void loadDataWithBaseURL2(View webView, String baseUrl, String data, String mimeType,
                                            String encoding, String historyUrl) {
        record("loadData " + baseUrl);
    }
}
