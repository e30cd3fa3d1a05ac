package com.zalnonex.app.pandah4a.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;

import app.testing.RoutedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job: the order page's dialog that calls or texts the rider; it still dials after the page is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class DeliveryToUserDialogTest {

    @Test
    public void callDialsTheRiderAfterThePageIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderDetails details = new Gson().fromJson("{\"deliveryPhone\":\"07700900123\"}", OrderDetails.class);
        DeliveryToUserDialog.showDialog(controller.get(), details);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DeliveryToUserDialog dialog = (DeliveryToUserDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag("mDeliveryToUserDialog");
        dialog.getDialog().findViewById(R.id.tv_to_call).performClick();

        assertEquals("tel:07700900123", shadowOf(controller.get()).getNextStartedActivity().getDataString());
    }
}
