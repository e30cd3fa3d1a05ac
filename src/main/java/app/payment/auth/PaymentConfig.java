/*
 * Holds the API environment and sub-product type that ThreeDsController uses to build each
 * CheckoutApi client and copies into the 3DS intent. Being Serializable is what lets it travel as
 * an Intent extra. The no-arg constructor, createDefaultConfig and a fresh Builder all give
 * PRODUCTION and DIRECT, and the setters or Builder methods change either value.
 */
package app.payment.auth;

import androidx.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvito.checkout.base.api.Environment;

public class PaymentConfig implements Serializable {

    private Environment environment = Environment.PRODUCTION;
    private SubProductType subProductType = SubProductType.DIRECT;


    public PaymentConfig() {
    }

    /**
     * Only the environment is chosen here; subProductType keeps its DIRECT default.
     */
    public PaymentConfig(Environment environment) {
        this.environment = environment;
    }

    public static PaymentConfig createDefaultConfig(){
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
     * Puts both fields into a JSON object. A JSONException is only printed, so the returned string
     * may lack keys rather than the call failing.
     */
    public String toJSONString()  {
        JSONObject json = new JSONObject();
        try {
            json.put("environment",environment);
            json.put("subProductType",subProductType);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }


    @Override
    public String toString() {
        return "QualanoConfig{" +
                "environment=" + environment +
                ", subProductType=" + subProductType +
                '}';
    }


    /**
     * Called only from Builder.build and copies its two fields as they are, so a null set on the
     * Builder ends up in the config.
     */
    private PaymentConfig(@NonNull Builder builder) {
        environment = builder.environment;
        subProductType = builder.subProductType;
    }


    /**
     * Starts from the same PRODUCTION and DIRECT defaults as the plain constructor. Each setter
     * returns the Builder so calls can be chained before build.
     */
    public static final class Builder {
        private Environment environment;
        private SubProductType subProductType;

        public Builder() {
            environment = Environment.PRODUCTION;
            subProductType = SubProductType.DIRECT;
        }

        public PaymentConfig build() {
            return new PaymentConfig(this);
        }

        public Builder setEnvironment(Environment val) {
            environment = val;
            return this;
        }

        public Builder setSubProductType(SubProductType val) {
            subProductType = val;
            return this;
        }
    }
}
