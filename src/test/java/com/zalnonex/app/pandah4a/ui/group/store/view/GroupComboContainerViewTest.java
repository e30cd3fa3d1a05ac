package com.zalnonex.app.pandah4a.ui.group.store.view;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import app.resources3.ViewIds;
import app.testing.RoutedApp;

import com.google.android.material.tabs.TabLayout;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherListBean;
import com.zalnonex.app.pandah4a.ui.group.store.entity.bean.GroupVoucherTabBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: a store's voucher module grouped by tabs; binding it again shows each tab once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class GroupComboContainerViewTest {

    @Test
    public void bindingAgainShowsEachTabOnce() {
        GroupComboContainerView view =
                new GroupComboContainerView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        GroupVoucherListBean module = new GroupVoucherListBean();
        module.setVoucherType(2);
        module.setModuleName("Set meals");
        module.setTabList(Arrays.asList(tab("For two"), tab("For four")));

        view.bindVoucherList(module);
        view.bindVoucherList(module);

        assertEquals(2, ((TabLayout) view.findViewById(ViewIds.tl_category)).getTabCount());
    }

    private static GroupVoucherTabBean tab(String name) {
        GroupVoucherTabBean tab = new GroupVoucherTabBean();
        tab.setTabName(name);
        return tab;
    }
}
