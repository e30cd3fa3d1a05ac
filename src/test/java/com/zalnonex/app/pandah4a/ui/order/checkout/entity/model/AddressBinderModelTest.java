package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The check-out's address block rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBinderModelTest {

    @Test
    public void aBlockRebuiltFromItsParcelKeepsItsOrder() {
        AddressBinderModel written = new AddressBinderModel();
        CheckOutOrderBean order = new CheckOutOrderBean();
        order.setPageToken("token-1");
        written.setOrderBean(order);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        AddressBinderModel read = AddressBinderModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("token-1", read.getOrderBean().getPageToken());
    }
}
