package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A citcon pay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class BraraDorResultBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsChannelAndOrder() {
        BraraDorResultBean written = new BraraDorResultBean();
        written.setChannel(45);
        written.setOrderSn("SN6006");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        BraraDorResultBean read = BraraDorResultBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(45, read.getChannel());
        assertEquals("SN6006", read.getOrderSn());
    }
}
