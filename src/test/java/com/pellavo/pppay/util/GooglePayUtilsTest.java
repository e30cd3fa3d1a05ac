package com.pellavo.pppay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the Google Pay requests. Each call builds its own request, so a readiness check made after a
 * payment request neither changes that request nor carries its amount and merchant.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayUtilsTest {

    @Test
    public void aReadinessCheckLeavesTheEarlierPaymentRequestAlone() throws Exception {
        JSONObject payment = GooglePayUtils.INSTANCE.getPaymentDataRequest(
                Arrays.asList("VISA", "MASTERCARD"), "12.50", "GB", "GBP", "merchant-1", "Shop");
        JSONObject ready = GooglePayUtils.INSTANCE.isReadyToPayRequest(Arrays.asList("VISA", "MASTERCARD"));

        assertTrue(payment.getJSONArray("allowedPaymentMethods").getJSONObject(0)
                .has("tokenizationSpecification"));
        assertEquals("12.50", payment.getJSONObject("transactionInfo").getString("totalPrice"));
        assertFalse(ready.has("transactionInfo"));
        assertFalse(ready.has("merchantInfo"));
    }
}
