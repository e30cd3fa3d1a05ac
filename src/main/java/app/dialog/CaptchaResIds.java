/*
 * Holds integer resource ids for the captcha verification dialog's views: title, code image,
 * input, refresh control and verify button. The fields are static but not final, so they can be
 * reassigned at runtime.
 */
package app.dialog;

public final class CaptchaResIds {
    public static int tv_input_code_title = 2131366309;
    public static int tv_code_unclear = 2131365793;
    public static int captcha_verify_dialog_cl_code = 2131362214;
    public static int captcha_verify_dialog_et_verify_code = 2131362215;
    public static int captcha_verify_dialog_iv_verify_code = 2131362216;
    public static int captcha_verify_dialog_ll_refresh_code = 2131362217;
    public static int captcha_verify_dialog_tv_refresh_code = 2131362218;
    public static int captcha_verify_dialog_btn_verify = 2131362213;
}
