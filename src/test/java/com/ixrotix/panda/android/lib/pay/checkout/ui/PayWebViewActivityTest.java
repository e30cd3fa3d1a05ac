package com.ixrotix.panda.android.lib.pay.checkout.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ixrotix.panda.android.lib.pay.checkout.R;
import com.ixrotix.panda.android.lib.pay.checkout.ui.entity.PayWebViewParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: a card payment in the checkout's pay web page. The page loads the payment's address and ends when the
 * payment's page says how it went.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewActivityTest {

    /** The payment page comes with a certificate no known authority signed: "continue" on the warning doesn't load it. */
    @Test
    public void continuingPastAnUntrustedCertificateDoesNotLoadThePage() {
        PayWebViewParams params = new PayWebViewParams();
        params.setTitle("Pay");
        params.setUrl("https://pay.example/checkout");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PayWebViewActivity.class)
                .putExtra(PayWebViewActivity.KEY_PAY_WEBVIEW_PARAMS, params);
        WebView web = Robolectric.buildActivity(PayWebViewActivity.class, intent).setup().get().findViewById(R.id.wv_pay);
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };

        web.getWebViewClient().onReceivedSslError(web, handler, new SslError(SslError.SSL_UNTRUSTED,
                new SslCertificate("pay.example", "Unknown CA", "", ""), "https://pay.example/checkout"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList("cancel"), answers);
    }
}
