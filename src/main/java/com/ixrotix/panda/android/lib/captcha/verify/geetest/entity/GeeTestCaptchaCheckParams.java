/*
 * Plain mutable holder for five string values of a captcha check: id, lot number, output, pass
 * token and generation time. Each has a getter and a setter and no validation, and all fields stay
 * null until set.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.entity;

public class GeeTestCaptchaCheckParams {
    private String captcha_id;

    public String getCaptcha_id()
    {
        return captcha_id;
    }

    public void setCaptcha_id(String captcha_id)
    {
        this.captcha_id = captcha_id;
    }

    public String getLot_number()
    {
        return lot_number;
    }

    public void setLot_number(String lot_number)
    {
        this.lot_number = lot_number;
    }

    public String getCaptcha_output()
    {
        return captcha_output;
    }

    public void setCaptcha_output(String captcha_output)
    {
        this.captcha_output = captcha_output;
    }

    public String getPass_token()
    {
        return pass_token;
    }

    public void setPass_token(String pass_token)
    {
        this.pass_token = pass_token;
    }

    public String getGen_time()
    {
        return gen_time;
    }

    public void setGen_time(String gen_time)
    {
        this.gen_time = gen_time;
    }

    /**
     * Declared after the accessors; this position has no effect on behaviour.
     */
    private String lot_number;
    private String captcha_output;
    private String pass_token;
    private String gen_time;
}
