/*
 * A PayPal payment data type that adds nothing to its base and hands all parcel reading to
 * BrainTreePayModel.
 */
package com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.paypal;

import android.os.Parcel;

import com.ixrotix.panda.android.lib.pay.braintree.core.braintree.entity.BrainTreePayModel;

public class BrainTreePayPalPayDataModel extends BrainTreePayModel {

    protected BrainTreePayPalPayDataModel(Parcel in) {
        super(in);
    }
}
