package com.zalnonex.app.pandah4a.ui.account.order.cancel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.ui.account.order.cancel.entity.OrderCancelReasonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.RoutedApp;

/**
 * Job: after cancelling an order the user tells why. The reasons sent are the ones chosen on the rows now shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class OrderCancelFeedbackViewModelTest {

    @Test
    public void aChoiceOnRowsShownBeforeARotationIsNotSent() {
        Context context = ApplicationProvider.getApplicationContext();
        OrderCancelFeedbackViewModel viewModel = new OrderCancelFeedbackViewModel(new SavedStateHandle());
        View row = viewModel.createReasonViews(context).get(0);
        OrderCancelReasonModel reason = viewModel.getReasonModelFromView(row).get();
        reason.setSelect(true);
        viewModel.toggleReason(reason);

        // The rotated screen shows the reasons again, none chosen.
        viewModel.createReasonViews(context);
        assertEquals("", viewModel.buildFeedbackContent(""));
    }
}
