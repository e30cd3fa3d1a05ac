/*
 * Carries the outcome of a captcha check as a plain mutable bean: an integer type plus one detail
 * object for a GeeTest check and one for an image check, each read and written through paired
 * getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.entity.request;

import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams;

public class CaptchaCheckParams {

    /**
     * Stored as a raw int with no validation; nothing here ties its value to which detail field is
     * filled, so both may be null or both set.
     */
    private int captchaType;
    private GeeTestCaptchaCheckParams geetestCheckInfo;
    private ImageCaptchaCheckParams imageCheckInfo;

    public int getCaptchaType() {
        return captchaType;
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

    public GeeTestCaptchaCheckParams getGeetestCheckInfo() {
        return geetestCheckInfo;
    }

    public void setGeetestCheckInfo(GeeTestCaptchaCheckParams geetestCheckInfo) {
        this.geetestCheckInfo = geetestCheckInfo;
    }

    public ImageCaptchaCheckParams getImageCheckInfo() {
        return imageCheckInfo;
    }

    public void setImageCheckInfo(ImageCaptchaCheckParams imageCheckInfo) {
        this.imageCheckInfo = imageCheckInfo;
    }
}
