/*
 * Integer style resource ids for the captcha bottom-sheet dialog's theme and animation.
 */
package app.dialog;

public final class CaptchaStyleIds {
    public static int Captcha_Verify_Anima_BottomSheet_Dialog = 2132083005;
    public static int Captcha_Verify_Theme_BottomSheet_Dialog = 2132083006;
}
