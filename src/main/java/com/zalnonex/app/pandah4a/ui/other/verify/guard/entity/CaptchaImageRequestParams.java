package com.zalnonex.app.pandah4a.ui.other.verify.guard.entity;

/**
 * Asks for the captcha image of a captcha token.
 */
public class CaptchaImageRequestParams {

    private String captchaToken;

    public CaptchaImageRequestParams(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    public String getCaptchaToken() {
        return captchaToken;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }
}
