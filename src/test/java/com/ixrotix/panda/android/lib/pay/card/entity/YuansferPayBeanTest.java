package com.ixrotix.panda.android.lib.pay.card.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Yuansfer card pay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class YuansferPayBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsChannelAndOrder() {
        YuansferPayBean written = new YuansferPayBean();
        written.setChannel(69);
        written.setOrderSn("SN7007");
        written.setPayType("express");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        YuansferPayBean read = YuansferPayBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(69, read.getChannel());
        assertEquals("SN7007", read.getOrderSn());
        assertEquals("express", read.getPayType());
    }
}
