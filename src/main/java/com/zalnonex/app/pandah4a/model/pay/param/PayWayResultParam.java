package com.zalnonex.app.pandah4a.model.pay.param;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

/**
 * One pay way the server offers for the pay-password settings (4: WeChat, 7: the second WeChat
 * channel); only its type is read.
 */
public class PayWayResultParam extends BaseModel {

    private int payType;

    public int getPayType() {
        return payType;
    }
}
