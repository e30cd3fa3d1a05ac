/*
 * Hosts card payment in a bottom sheet that can't be cancelled. onCreate reads the transaction id
 * and PaymentConfig from the intent and shows either the token widget or the direct card widget,
 * chosen by the config's sub product type. Whichever widget is shown gets the shared
 * progressListener and paymentListener. When requestPayment is called, the activity shows the
 * loading view, attaches device info if it can be built, and calls CheckoutApi.createPayment with
 * an ActivityPaymentCallback for this activity. finishWithResult then records the result,
 * dismisses the sheet and finishes.
 */
package com.selvito.checkout.frames.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvito.checkout.base.model.PaymentParams;
import com.selvito.checkout.frames.ui.CardDirectWidget;
import com.selvito.checkout.frames.ui.CardTokenWidget;

import checkout3.ActionCallback;
import checkout3.ActivityPaymentCallback;
import checkout3.DeviceInfoFactory;
import checkout3.PayButtonListener;
import checkout3.PaymentListener;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;

import app.payment.auth.PaymentConfig;
import app.payment.auth.PaymentResult;
import app.payment.auth.SubProductType;
import com.selvito.checkout.api.QualanoResultCode;

import com.selvito.checkout.base.api.CheckoutApi;

public class PaymentSheetActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public String transactionId;
    public PaymentConfig config;

    public CardDirectWidget directWidget;
    public CardTokenWidget tokenWidget;

    public LinearLayoutCompat loadingView;

    public BottomSheetDialog dialog;

    /**
     * Shared with whichever widget is shown: onSuccess shows the loading view and onFailure hides
     * it.
     */
    public ActionCallback progressListener = new ActionCallback() {
        @Override
        public void onSuccess() {
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure() {
            loadingView.setVisibility(View.GONE);
        }

    };

    /**
     * Takes the assembled params from a widget and sends the payment request.
     */
    public PaymentListener paymentListener = new PaymentListener() {
        @Override
        public void requestPayment(PaymentParams params) {
            // The outer activity serves as the context for device info and as the target of the
            // payment callback.
            PaymentSheetActivity context = PaymentSheetActivity.this;
            context.loadingView.setVisibility(View.VISIBLE);
            // Device info is optional: any exception while building it is swallowed, and the
            // payment goes ahead without it.
            try {
                params.setDeviceInfo(DeviceInfoFactory.create(context));
            } catch (Exception e) {
                // ignore
            }
            // A fresh CheckoutApi is built for each request from the configured environment.
            new CheckoutApi(context.config.getEnvironment()).createPayment(params, new ActivityPaymentCallback(context));
        }
    };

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
        config = (PaymentConfig) intent.getSerializableExtra("config");

        dialog = new BottomSheetDialog(this);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With cancel disabled, back and outside taps leave the sheet open; the listener finishes
        // the activity if the dialog is cancelled anyway.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        dialog.setContentView(LayoutIds.qualano_payment_sheet);
        dialog.show();

        // The views belong to the dialog's content view, so they are looked up on the dialog.
        loadingView = dialog.findViewById(ViewIds.ll_loading);
        ImageView btnBack = dialog.findViewById(ViewIds.btn_back);
        // The sheet's back icon gets a PayButtonListener bound to this activity.
        btnBack.setOnClickListener(new PayButtonListener(this));

        directWidget = dialog.findViewById(ViewIds.cdw_info);
        tokenWidget = dialog.findViewById(ViewIds.ctw_info);

        // Only one widget is made visible and wired. Each receives the transaction id under its
        // own field name, sessionKey or merchantId, plus the config, before its first load call.
        if (config.getSubProductType() == SubProductType.TOKEN) {
            tokenWidget.setVisibility(View.VISIBLE);
            tokenWidget.setProgressListener(progressListener);
            tokenWidget.setPaymentListener(paymentListener);
            tokenWidget.sessionKey = transactionId;
            tokenWidget.config = config;
            tokenWidget.loadToken(true, false);
        } else {
            directWidget.setVisibility(View.VISIBLE);
            directWidget.setProgressListener(progressListener);
            directWidget.setPaymentListener(paymentListener);
            directWidget.merchantId = transactionId;
            directWidget.environmentConfig = config;
            directWidget.queryFields(true, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the result under the "result" extra with code PAYMENT_COMPLETE. The dialog is dismissed
     * before finish so its window closes while the activity still owns it.
     */
    public static void finishWithResult(PaymentSheetActivity activity, PaymentResult result) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        activity.setResult(QualanoResultCode.PAYMENT_COMPLETE, intent);
        activity.dialog.dismiss();
        activity.finish();
    }
}
