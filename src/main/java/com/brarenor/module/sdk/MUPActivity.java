/*
 * Displays a full-screen WebView with the payment page for the tn extra and returns the page's
 * verdict to whichever activity started it. The page script calls backApp on the object exposed as
 * AllPaySDK. backApp turns respCode into a state, sets result code 100 with state and errorDetail,
 * and finishes. CILPayEngine.isDebug selects the test host or the production host, and
 * MUPActivityWebClient loads every followed link in this same WebView.
 */
package com.brarenor.module.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.brarenor.engine.CILPayEngine;
import com.brarenor.util.JsonUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class MUPActivity extends Activity {
    private WebView mWebView;
    /**
     * Holds the transaction number read from the launching intent. When the extra is missing, this
     * is null and the URL gets the text null appended.
     */
    private String mTn;
    private final String TAG = "ALIModule";


    @Override
    @SuppressLint("InlinedApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "MUPActivity");
        Intent intent = getIntent();
        mTn = intent.getStringExtra("tn");

        mWebView = new WebView(this);
        mWebView.setVisibility(WebView.VISIBLE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        mWebView.setLayoutParams(layoutParams);
        setContentView(mWebView);

        // The tracker is told about each client before that client is set on the WebView, first
        // for navigation and then for the chrome client.
        WebViewClient wvc = new MUPActivityWebClient(this);
        TrackInstrument.setWebViewClient(mWebView, wvc);
        mWebView.setWebViewClient(wvc);

        WebChromeClient wcc = new WebChromeClient();
        TrackInstrument.setWebChromeClient(mWebView, wcc);
        mWebView.setWebChromeClient(wcc);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // JavaScript has to be on, or the page cannot reach the AllPaySDK object registered a few
        // lines below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        mWebView.addJavascriptInterface(new JavaScriptObject(), "AllPaySDK");
        mWebView.requestFocus();
        webSettings.setSupportZoom(true);

        // Only the host differs between the two branches, and tn is appended to both. The tracking
        // hooks see the URL before loadUrl is called.
        if(CILPayEngine.isDebug){
            String getPageUrl = "https://testapi.allpayx.com/gw/app/getpage?device=android&tn=" + mTn;
            TrackInstrument.loadUrl(mWebView,getPageUrl);
            JSHookAop.loadUrl(mWebView,getPageUrl);
            mWebView.loadUrl(getPageUrl);

        }else {
            String getPageUrl = "https://api.allpayx.com/gw/app/getpage?device=android&tn=" + mTn;
            TrackInstrument.loadUrl(mWebView,getPageUrl);
            JSHookAop.loadUrl(mWebView,getPageUrl);
            mWebView.loadUrl(getPageUrl);
        }
    }
    

    public class JavaScriptObject {
        @JavascriptInterface
        public void backApp(String result) {
            Log.i(TAG, "payresult:" + result);
            String respCode = JsonUtil.getParam(result, "respCode");
            String respMsgEn = JsonUtil.getParam(result, "respMsg_En");

            String state = "fail";
            if (respCode.equals("calcel")) {
                state = "calcel";
            } else if (respCode.equals("00")) {
                state = "success";
            }

            Intent data = new Intent();
            data.putExtra("state", state);
            data.putExtra("errorDetail", respMsgEn);
            // Result code 100 plus the state and errorDetail extras go back to the starting
            // activity, and finish then ends this screen.
            MUPActivity.this.setResult(100, data);
            MUPActivity.this.finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the intent to the analytics push tracker only. mTn keeps its first value and the
        // page is not reloaded.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
