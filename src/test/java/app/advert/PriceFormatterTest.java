package app.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Money as the pages show it: amounts in cents shown in yuan with as few decimals as they need,
 * price texts with their trailing zeros cut, and typed amounts read back into cents.
 */
public class PriceFormatterTest {

    @Test
    public void centsShowWithOnlyTheDecimalsTheyNeed() {
        assertEquals("12", PriceFormatter.formatCents(1200));
        assertEquals("12.5", PriceFormatter.formatCents(1250));
        assertEquals("0.05", PriceFormatter.formatCents(5));
    }

    @Test
    public void aPriceTextLosesItsTrailingZerosOnly() {
        assertEquals("12.5", PriceFormatter.formatPriceText("12.50"));
        assertEquals("12", PriceFormatter.formatPriceText("12.00"));
        assertEquals("12.05", PriceFormatter.formatPriceText("12.050"));
        assertEquals("120", PriceFormatter.formatPriceText("120"));
        assertEquals("", PriceFormatter.formatPriceText((String) null));
    }

    @Test
    public void aTextAmountIsReadIntoCentsOrZeroWhenItCannotBe() {
        assertEquals(1250, PriceFormatter.parseCents("12.5"));
        assertEquals(0, PriceFormatter.parseCents("12.345"));
        assertEquals(0, PriceFormatter.parseCents("twelve"));
        assertEquals(1250, PriceFormatter.parseCentsFromPrice("£12.50"));
    }

    @Test
    public void aDottedCurrencyIsNotReadIntoTheAmount() {
        assertEquals(1200, PriceFormatter.parseCentsFromPrice("Rs.12"));
    }

    @Test
    public void onlyANonZeroAmountCountsAsAPrice() {
        assertTrue(PriceFormatter.isPositivePrice("£1.20"));
        assertFalse(PriceFormatter.isPositivePrice("£0.00"));
        assertFalse(PriceFormatter.isPositivePrice(null));
    }
}
