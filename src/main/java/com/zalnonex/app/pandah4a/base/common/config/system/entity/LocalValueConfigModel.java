package com.zalnonex.app.pandah4a.base.common.config.system.entity;

/**
 * One entry of the local_value.json asset: the certificate value (a) and the two values the
 * signer turns into its password and alias (b, c). The values stay as the asset holds them.
 */
public class LocalValueConfigModel {

    private String a;
    private String b;
    private String c;

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
