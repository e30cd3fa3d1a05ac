package com.ixrotix.panda.android.lib.pay.web.helper.poli.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Poli pay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicResultBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsOrderAndPayData() {
        DynamicResultBean written = new DynamicResultBean();
        written.setChannel(7);
        written.setOrderSn("SN2002");
        DynamicPayData payData = new DynamicPayData();
        payData.setRedirectUrl("https://pay.example/poli");
        written.setDynamicPayData(payData);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        DynamicResultBean read = DynamicResultBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(7, read.getChannel());
        assertEquals("SN2002", read.getOrderSn());
        assertEquals("https://pay.example/poli", read.getDynamicPayData().getRedirectUrl());
    }
}
