package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.venmo;

import android.os.Parcel;

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayModel;

/**
 * Venmo 支付数据：Venmo 账户在 SDK 内授权，不带额外字段。
 */
public class BrainTreeVenmoPayDataModel extends BrainTreePayModel {

    protected BrainTreeVenmoPayDataModel(Parcel in) {
        super(in);
    }
}
