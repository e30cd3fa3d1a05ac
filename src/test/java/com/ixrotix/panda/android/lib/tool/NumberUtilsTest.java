package com.ixrotix.panda.android.lib.tool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Prices as the cart shows them: two decimals, a price that ends in half a cent rounded up.
 */
public class NumberUtilsTest {

    @Test
    public void aPriceEndingInHalfACentRoundsUp() {
        assertEquals("1.01", NumberUtils.keepDecimal(1.005));
        assertEquals("2.68", NumberUtils.keepDecimal(2.675));
        assertEquals("1.01", NumberUtils.keepDecimalZero(1.005));
    }
}
