package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A shop search result refilled from the parcel its own writeToParcel made.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchShopResultNewBeanTest {

    @Test
    public void aResultRefilledFromItsParcelKeepsItsCodeAndSearchCode() {
        SearchCodeBean code = new SearchCodeBean();
        code.setTargetType(2);
        code.setDeepLinkUrl("app://shop/9");
        SearchShopResultNewBean written = new SearchShopResultNewBean();
        written.setSuperResultCode(1000);
        written.setTotalShopNum(12);
        written.setSearchCodeVO(code);
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        SearchShopResultNewBean read = new SearchShopResultNewBean();
        read.readFromParcel(parcel);
        parcel.recycle();

        assertEquals(1000, read.getSuperResultCode());
        assertEquals(12, read.getTotalShopNum());
        assertEquals("app://shop/9", read.getSearchCodeVO().getDeepLinkUrl());
    }
}
