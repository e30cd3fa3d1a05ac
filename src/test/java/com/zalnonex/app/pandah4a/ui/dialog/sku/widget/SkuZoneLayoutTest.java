package com.zalnonex.app.pandah4a.ui.dialog.sku.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SpecValueBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sku dialog's spec groups: a value another group's choice rules out, and again once that
 * choice is taken back.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuZoneLayoutTest {

    private static SpecValueBean value(String name, long skuId) {
        SpecValueBean value = new SpecValueBean();
        value.setSpecValueName(name);
        value.setProductSkuId(Arrays.asList(skuId));
        return value;
    }

    private static SkuBean group(String name, SpecValueBean... values) {
        SkuBean group = new SkuBean();
        group.setSpecGroupName(name);
        group.setSpecValues(Arrays.asList(values));
        return group;
    }

    /** The chip of value index in group index: each group is a title, then its chips. */
    private static View chip(SkuZoneLayout zone, int group, int value) {
        return ((ViewGroup) ((ViewGroup) zone.getChildAt(group)).getChildAt(1)).getChildAt(value);
    }

    @Test
    public void aValueRuledOutByAChoiceIsSelectableAgainOnceThatChoiceIsTakenBack() {
        SkuZoneLayout zone = new SkuZoneLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        zone.setOnSkuListener(models -> { });
        // Sku 1 is small and red, sku 2 large and blue.
        zone.setSkuList(Arrays.asList(group("Size", value("S", 1), value("L", 2)),
                group("Colour", value("Red", 1), value("Blue", 2))));

        chip(zone, 0, 0).performClick();
        assertFalse(chip(zone, 1, 1).isEnabled());

        chip(zone, 0, 0).performClick();
        assertTrue(chip(zone, 1, 1).isEnabled());
    }
}
