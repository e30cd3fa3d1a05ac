/*
 * Runs a 3-D Secure step inside a bottom sheet holding a WebView that can't be dragged or
 * cancelled. onCreate reads the transaction id, redirect URL and PaymentConfig from the intent and
 * builds the sheet. It then queries token info through CheckoutApi with a ThreeDsResultCallback
 * that holds this activity. The fields are public, so that callback and ThreeDsCancelListener can
 * reach the sheet's views. finishWithResult stores a PaymentResult as the activity result under
 * the PAYMENT_3DS code.
 */
package com.selvito.checkout.frames.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import checkout3.ThreeDsCancelListener;
import checkout3.ThreeDsResultCallback;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;

import app.payment.auth.PaymentConfig;
import app.payment.auth.PaymentResult;
import com.selvito.checkout.api.QualanoResultCode;

import com.selvito.checkout.base.api.CheckoutApi;

public class Auth3dsActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public String transactionId;
    public String redirectUrl;
    public String extraUrl;
    public PaymentConfig config;

    public WebView webView;
    public LinearLayoutCompat loadingView;
    public BottomSheetDialog dialog;

    /**
     * 80% of the screen height; the WebView gets 80% of this again.
     */
    public int peekHeight;

    /**
     * Overridden without calling super, so the system back key never closes this activity.
     */
    @Override
    public final void onBackPressed() {
        // do nothing
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        transactionId = intent.getStringExtra("transactionId");
        redirectUrl = intent.getStringExtra("redirectUrl");
        // config must be present, because config.getEnvironment() is called later without a null
        // check.
        config = (PaymentConfig) intent.getSerializableExtra("config");

        dialog = new BottomSheetDialog(this);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With cancel disabled, back and outside taps leave the sheet open; the cancel listener
        // finishes the activity if the dialog is cancelled anyway.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // Dragging is off, so the sheet can't be swiped away.
        behavior.setDraggable(false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // For example, a screen 2000 px tall gives a peek height of 1600 and a WebView height of
        // 1280.
        peekHeight = (int) (displayMetrics.heightPixels * 0.8);
        dialog.setContentView(LayoutIds.activity_auth3ds);
        dialog.getBehavior().setPeekHeight(peekHeight);
        dialog.show();

        // The views belong to the dialog's content view, so they are looked up on the dialog, not
        // the activity.
        loadingView = dialog.findViewById(ViewIds.ll_loading);
        LinearLayoutCompat btnBack = dialog.findViewById(ViewIds.btn_back);

        btnBack.setOnClickListener(new ThreeDsCancelListener(this));
        webView = dialog.findViewById(ViewIds.tds_webview);

        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        layoutParams.height = (int) (peekHeight * 0.8);
        webView.setLayoutParams(layoutParams);

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled for whatever page gets loaded into the WebView.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The loading view is shown before the query, and the query result goes to
        // ThreeDsResultCallback.
        loadingView.setVisibility(View.VISIBLE);
        new CheckoutApi(config.getEnvironment()).queryTokenInfo(transactionId, new ThreeDsResultCallback(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the result under the "result" extra with code PAYMENT_3DS. Unlike
     * PaymentSheetActivity.finishWithResult, it neither dismisses the sheet nor finishes the
     * activity.
     */
    public static void finishWithResult(Auth3dsActivity activity, PaymentResult result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        activity.setResult(QualanoResultCode.PAYMENT_3DS, intent);
    }
}
