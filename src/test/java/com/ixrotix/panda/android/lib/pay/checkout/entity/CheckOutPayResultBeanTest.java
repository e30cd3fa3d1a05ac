package com.ixrotix.panda.android.lib.pay.checkout.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Checkout pay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckOutPayResultBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsChannelAndOrder() {
        CheckOutPayResultBean written = new CheckOutPayResultBean();
        written.setChannel(31);
        written.setOrderSn("SN3003");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        CheckOutPayResultBean read = CheckOutPayResultBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(31, read.getChannel());
        assertEquals("SN3003", read.getOrderSn());
    }
}
