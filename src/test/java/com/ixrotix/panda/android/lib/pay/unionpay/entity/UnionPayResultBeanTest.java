package com.ixrotix.panda.android.lib.pay.unionpay.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A UnionPay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionPayResultBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsChannelAndOrder() {
        UnionPayResultBean written = new UnionPayResultBean();
        written.setChannel(4);
        written.setOrderSn("SN4004");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        UnionPayResultBean read = UnionPayResultBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(4, read.getChannel());
        assertEquals("SN4004", read.getOrderSn());
    }
}
