package com.zalnonex.app.pandah4a.ui.other.verify.entity.request;

/**
 * The image captcha answer the user typed.
 */
public class ImageCaptchaCheckParams {

    private String code;

    public ImageCaptchaCheckParams(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
