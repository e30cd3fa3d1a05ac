/*
 * A mutable holder for five string results of a captcha check, all null until set. There is no
 * validation or derived value. Fields use snake_case names, so any serializer that reads field
 * names emits exactly those keys; renaming a field changes the key it produces.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.entity.request;

public class GeetestCaptchaCheckParams {

    /**
     * The accessors keep the snake_case suffix of each field, such as getCaptcha_id for
     * captcha_id.
     */
    private String captcha_id;
    private String lot_number;
    private String pass_token;
    private String gen_time;
    private String captcha_output;

    public String getCaptcha_id() {
        return captcha_id;
    }

    public String getCaptcha_output() {
        return captcha_output;
    }

    public String getGen_time() {
        return gen_time;
    }

    public String getLot_number() {
        return lot_number;
    }

    public String getPass_token() {
        return pass_token;
    }

    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }

    public void setCaptcha_output(String captcha_output) {
        this.captcha_output = captcha_output;
    }

    public void setGen_time(String gen_time) {
        this.gen_time = gen_time;
    }

    public void setLot_number(String lot_number) {
        this.lot_number = lot_number;
    }

    public void setPass_token(String pass_token) {
        this.pass_token = pass_token;
    }
}
