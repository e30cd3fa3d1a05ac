package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.widget;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreHeaderTabModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ViewIds;

/**
 * The store header's delivery tab bar, filled again when the store's data reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreHeaderDeliveryTabLayoutRevisionTest {

    private static StoreHeaderTabModel tab(int deliveryType, String title) {
        StoreHeaderTabModel tab = new StoreHeaderTabModel();
        tab.setDeliveryType(deliveryType);
        tab.setTitle(title);
        tab.setEnable(true);
        return tab;
    }

    @Test
    public void aReloadShowsEachDeliveryTabOnce() {
        StoreHeaderDeliveryTabLayoutRevision bar = new StoreHeaderDeliveryTabLayoutRevision(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light));
        List<StoreHeaderTabModel> tabs = Arrays.asList(tab(1, "Delivery"), tab(2, "Pick-up"));

        bar.setTabData(1, tabs, "");
        bar.setTabData(1, tabs, "");

        // The slider and the two tabs.
        assertEquals(3, ((ViewGroup) bar.findViewById(ViewIds.cl_tab)).getChildCount());
    }
}
