package phone;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The phone length the address forms allow for the chosen calling code.
 */
public class PhoneValidatorTest {

    @Test
    public void aListedCodeTakesExactlyItsLength() {
        assertTrue(PhoneValidator.isValidLength("86", "13800138000"));
        assertFalse(PhoneValidator.isValidLength("86", "1380013800"));
        assertTrue(PhoneValidator.isValidLength("44", "7911123456"));
        assertFalse(PhoneValidator.isValidLength("44", "79111234567"));
        assertTrue(PhoneValidator.isValidLength("61", "412345678"));
        assertTrue(PhoneValidator.isValidLength("65", "81234567"));
        assertFalse(PhoneValidator.isValidLength("65", "812345678"));
    }

    @Test
    public void newZealandTakesSixToTenCharacters() {
        assertFalse(PhoneValidator.isValidLength("64", "21234"));
        assertTrue(PhoneValidator.isValidLength("64", "212345"));
        assertTrue(PhoneValidator.isValidLength("64", "2123456789"));
        assertFalse(PhoneValidator.isValidLength("64", "21234567890"));
    }

    @Test
    public void anUnlistedCodeOrOneWithAPlusIsNotChecked() {
        assertTrue(PhoneValidator.isValidLength("49", "1"));
        assertTrue(PhoneValidator.isValidLength("+86", "123"));
    }
}
