package checkout3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/**
 * The card form's expiry rules: the typed MMYY is split, its month checked, its two-digit year
 * widened and the date compared with today.
 */
public class CardDateUtilsTest {

    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);
    private static final int MONTH = Calendar.getInstance().get(Calendar.MONTH) + 1;

    @Test
    public void theTypedExpiryIsSplitAndItsMonthChecked() {
        assertArrayEquals(new String[]{"12", "25"}, CardDateUtils.splitExpiry("1225"));
        assertArrayEquals(new String[]{"1", ""}, CardDateUtils.splitExpiry("1"));
        assertTrue(CardDateUtils.isValidMonth("01"));
        assertFalse(CardDateUtils.isValidMonth("13"));
        assertFalse(CardDateUtils.isValidMonth("1a"));
        assertFalse(CardDateUtils.isValidMonth(null));
    }

    @Test
    public void aTwoDigitYearIsTakenWithinEightyYearsOfNow() {
        assertEquals(YEAR + 5, CardDateUtils.toFullYear((YEAR + 5) % 100));
        assertEquals(YEAR - 10, CardDateUtils.toFullYear((YEAR - 10) % 100));
    }

    @Test
    public void aCardRunsToTheEndOfItsMonth() {
        assertTrue(CardDateUtils.isNotExpired(MONTH, YEAR));
        assertTrue(CardDateUtils.isNotExpired(1, YEAR + 1));
        assertFalse(CardDateUtils.isNotExpired(12, YEAR - 1));
        if (MONTH > 1) {
            assertFalse(CardDateUtils.isNotExpired(MONTH - 1, YEAR));
        }
        assertFalse(CardDateUtils.isNotExpired(13, YEAR + 1));
    }
}
