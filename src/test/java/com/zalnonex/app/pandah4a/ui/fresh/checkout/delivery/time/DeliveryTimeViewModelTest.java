package com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time;

import static org.junit.Assert.assertEquals;

import com.zalnonex.app.pandah4a.ui.fresh.checkout.delivery.time.entity.DeliveryTimeViewParams;

import app.testing.RoutedApp;
import app.testing.StandInServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the delivery times offered at an ordinary checkout, which does not change an order's address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class DeliveryTimeViewModelTest {

    @Test
    public void anOrdinaryCheckoutAsksForTheCheckoutDeliveryTimes() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            DeliveryTimeViewModel viewModel = new DeliveryTimeViewModel();
            viewModel.setViewParams(new DeliveryTimeViewParams(1).setAddressId(7L));

            viewModel.loadTimes();
            StandInServer.idleUntil(() -> !server.requested.isEmpty());

            assertEquals(List.of("/deliveryTime/getDeliveryTime"), server.requested);
        }
    }
}
