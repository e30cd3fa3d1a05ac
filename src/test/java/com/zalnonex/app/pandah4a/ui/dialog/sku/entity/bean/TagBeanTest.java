package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A sku tag refilled from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class TagBeanTest {

    @Test
    public void aTagRefilledFromItsParcelKeepsItsCurrencyPriceAndCount() {
        TagBean written = new TagBean();
        written.setCurrency("£");
        written.setProductTagId(7L);
        written.setProductTagName("Large");
        written.setTagPrice(250);
        written.setCount(2);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        TagBean read = new TagBean();
        read.readFromParcel(parcel);
        parcel.recycle();

        assertEquals("£", read.getCurrency());
        assertEquals(7L, read.getProductTagId());
        assertEquals("Large", read.getProductTagName());
        assertEquals(250, read.getTagPrice());
        assertEquals(2, read.getCount());
    }
}
