package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The product page's basic block rebuilt from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductBasicInfoBinderModelTest {

    @Test
    public void aBlockRebuiltFromItsParcelKeepsTheMinimumBuyCount() {
        ProductBasicInfoBinderModel written = new ProductBasicInfoBinderModel("£", null, 3);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        ProductBasicInfoBinderModel read = ProductBasicInfoBinderModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("£", read.getCurrency());
        assertEquals(3, read.getBuyLimitMin());
    }
}
