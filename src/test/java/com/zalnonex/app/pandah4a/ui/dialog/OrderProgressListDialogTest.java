package com.zalnonex.app.pandah4a.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
 * Job: the order page's list of an order's progress steps; it still lists them after the page is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class OrderProgressListDialogTest {

    @Test
    public void theStepsAreStillListedAfterThePageIsRecreated() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        OrderDetails details = new Gson().fromJson("{\"orderProgress\":[{\"orderStatusValue\":\"Placed\"},"
                + "{\"orderStatusValue\":\"Accepted\"}]}", OrderDetails.class);
        OrderProgressListDialog.show(controller.get(), details);
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        OrderProgressListDialog dialog = (OrderProgressListDialog) controller.get().getSupportFragmentManager()
                .findFragmentByTag("mOrderProgressListDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.dialog_rv);

        assertEquals(2, list.getAdapter().getItemCount());
    }
}
