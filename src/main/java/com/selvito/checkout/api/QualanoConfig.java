/*
 * Payment SDK settings: target environment and sub-product type, defaulting to PRODUCTION and
 * DIRECT. It is Serializable so QualanoCheckout can pass it to its activities as an intent extra.
 * Instances come from the plain constructors, the setters, or the nested Builder.
 * createDefaultConfig gives the same defaults as a bare Builder.
 */
package com.selvito.checkout.api;

import com.selvito.checkout.base.api.Environment;

import app.payment.auth.SubProductType;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class QualanoConfig implements Serializable {

    private Environment environment = Environment.PRODUCTION;

    private SubProductType subProductType = SubProductType.DIRECT;

    public QualanoConfig() {

    }

    private QualanoConfig(Builder builder) {
        this.environment = builder.environment;
        this.subProductType = builder.subProductType;
    }

    /**
     * Only the environment changes; subProductType keeps its DIRECT default.
     */
    public QualanoConfig(Environment environment) {
        this.environment = environment;
    }

    /**
     * Sets both values explicitly even though they match the Builder defaults, so the result
     * equals new Builder().build().
     */
    public static QualanoConfig createDefaultConfig() {
        Builder builder = new Builder();
        builder.setEnvironment(Environment.PRODUCTION);
        builder.setSubProductType(SubProductType.DIRECT);
        return builder.build();
    }

    public Environment getEnvironment() {
        return environment;
    }

    public SubProductType getSubProductType() {
        return subProductType;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    public void setSubProductType(SubProductType subProductType) {
        this.subProductType = subProductType;
    }

    /**
     * A JSONException is printed and swallowed, so the returned string holds whatever was put
     * before the failure, at worst "{}".
     */
    public String toJSONString(){
        JSONObject data = new JSONObject();
        try {
            data.put("environment", this.environment);
            data.put("subProductType", this.subProductType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    @Override
    public String toString() {
        return "QualanoConfig{" +
                "environment=" + environment +
                ", subProductType=" + subProductType +
                '}';
    }

    /**
     * builder class for QualanoConfig
     */
    public static final class Builder {

        private Environment environment = Environment.PRODUCTION;

        private SubProductType subProductType = SubProductType.DIRECT;

        /**
         * Copies the builder's current values into a new config, so one builder can produce
         * several independent instances.
         */
        public QualanoConfig build() {
            return new QualanoConfig(this);
        }

        /**
         * Returns this so setters can be chained before build().
         */
        public QualanoConfig.Builder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public QualanoConfig.Builder setSubProductType(SubProductType subProductType) {
            this.subProductType = subProductType;
            return this;
        }
    }
}
