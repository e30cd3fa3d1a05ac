/*
 * Adds one publishable API key string to the BaseModel fields, read and replaced through a plain
 * getter and setter.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.stripe;

import androidx.annotation.Keep;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

@Keep
public class StripeKeyModel extends BaseModel {

    private String publishableApiKey;

    public String getPublishableApiKey() {
        return publishableApiKey;
    }

    public void setPublishableApiKey(String publishableApiKey) {
        this.publishableApiKey = publishableApiKey;
    }
}
