package com.ixrotix.panda.android.lib.pay.wechat.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A WeChat pay result rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatPayResultBeanTest {

    @Test
    public void aResultRebuiltFromItsParcelKeepsItsChannelAndOrder() {
        WechatPayResultBean written = new WechatPayResultBean();
        written.setChannel(2);
        written.setOrderSn("SN5005");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        WechatPayResultBean read = WechatPayResultBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, read.getChannel());
        assertEquals("SN5005", read.getOrderSn());
    }
}
