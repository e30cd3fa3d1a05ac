package app.order.dialog;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.SpannedString;

import org.junit.Test;

/**
 * The typed tip amount, as the tip dialogs filter it (PriceInputFilter(99999.99)): digits and one
 * dot, not leading, two decimals at most, never above the cap. "" refuses the typed text.
 */
public class PriceInputFilterTest {

    private final PriceInputFilter filter = new PriceInputFilter(99999.99);

    /** Typing source at the end of the field's text. */
    private String type(String field, String source) {
        return String.valueOf(filter.filter(source, 0, source.length(),
                new SpannedString(field), field.length(), field.length()));
    }

    @Test
    public void digitsAndASecondDecimalAreTaken() {
        assertEquals("5", type("12", "5"));
        assertEquals(".", type("12", "."));
        assertEquals("4", type("12.3", "4"));
    }

    @Test
    public void lettersALeadingDotOrASecondDotAreRefused() {
        assertEquals("", type("12", "a"));
        assertEquals("", type("", "."));
        assertEquals("", type("12.3", "."));
        assertEquals("", type("12.3", "a"));
    }

    @Test
    public void aDotTheKeyboardSendsAsStyledTextIsRefusedLikeAPlainOne() {
        assertEquals("", String.valueOf(filter.filter(new SpannableString("."), 0, 1, new SpannedString("12.3"), 4, 4)));
    }

    @Test
    public void aThirdDecimalIsRefused() {
        assertEquals("", type("12.34", "5"));
    }

    @Test
    public void anAmountAboveTheCapIsRefused() {
        assertEquals("", type("99999", "9"));
    }

    /** The text the field shows after typing source over field's [selStart, selEnd). */
    private String typeOver(String field, int selStart, int selEnd, String source) {
        CharSequence out = filter.filter(source, 0, source.length(), new SpannedString(field), selStart, selEnd);
        return field.substring(0, selStart) + (out == null ? source : out) + field.substring(selEnd);
    }

    @Test
    public void aDigitTypedOverASelectionReplacesIt() {
        assertEquals("15.34", typeOver("12.34", 1, 2, "5"));
        assertEquals("12.35", typeOver("12.34", 4, 5, "5"));
        assertEquals("9", typeOver("50000", 0, 5, "9"));
    }
}
