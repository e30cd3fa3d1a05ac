package com.ixrotix.panda.android.lib.pay.web.helper.icb.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An ICB pay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class ICBPayResultBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsChannelAndOrder() {
        ICBPayResultBean written = new ICBPayResultBean();
        written.setChannel(12);
        written.setOrderSn("SN1001");
        written.setPaySceneType(2);
        written.setIcbPayData(new IcbPayDataBean());
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ICBPayResultBean read = ICBPayResultBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(12, read.getChannel());
        assertEquals("SN1001", read.getOrderSn());
        assertEquals(2, read.getPaySceneType());
    }
}
