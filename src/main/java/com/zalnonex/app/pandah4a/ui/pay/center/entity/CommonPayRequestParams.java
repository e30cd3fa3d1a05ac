/*
 * Concrete payment request parameters that add no fields. Its Builder passes itself as T, so
 * chained base setters return this Builder, and builder() ends the chain with a new instance.
 */
package com.zalnonex.app.pandah4a.ui.pay.center.entity;

import androidx.annotation.Keep;

/**
 * description: 通用支付信息请求参数
 */
@Keep
public class CommonPayRequestParams extends BasePayRequestParams {

    public CommonPayRequestParams(Builder builder) {
        super(builder);
    }

    @Keep
    public static class Builder extends BasePayRequestParams.Builder<Builder>{

        public Builder() {
            super();
        }

        public CommonPayRequestParams builder() {

            return new CommonPayRequestParams(this);
        }
    }
}
