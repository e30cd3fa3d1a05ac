package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.RoutedApp;

import com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity.ScanQrPayResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: pay a scanned QR code. A code without an amount lets the user type one, in money with at most two decimals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanPayQrResultActivityTest {

    /** Digits pasted after an amount that has one decimal are cut to the second decimal. */
    @Test
    public void aPastedAmountKeepsTwoDecimals() {
        ScanQrPayResultModel model = new ScanQrPayResultModel();
        model.setAmount(0);
        model.setCurrencySymbol("£");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScanPayQrResultActivity.class)
                .putExtra("key_view_params", new ScanPayQrResultViewParams(model));
        ScanPayQrResultActivity activity = Robolectric.buildActivity(ScanPayQrResultActivity.class, intent).setup().get();
        EditText input = activity.findViewById(ViewIds.et_input);

        input.getText().append("1.2");
        input.getText().append("345");

        assertEquals("1.23", input.getText().toString());
    }
}
