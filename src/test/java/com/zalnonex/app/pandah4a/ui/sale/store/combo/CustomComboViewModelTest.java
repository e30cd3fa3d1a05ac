package com.zalnonex.app.pandah4a.ui.sale.store.combo;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The combo panel's selection rules: a multi-choice group takes no more items than its maximum.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomComboViewModelTest {

    @Test
    public void fullGroupRefusesAnotherItem() {
        ComboSelectedItem a = item("a");
        ComboSelectedItem b = item("b");
        ComboSelectedItem c = item("c");
        // Pick any 2 of 3, no repeats; a and b are already picked.
        ComboGroup group = new ComboGroup("g", "Sides", Arrays.asList(a, b, c), true, 2, 2, false, 1, false);
        List<ComboSelectedUnit> picked = Arrays.asList(
                new ComboSelectedUnit("g", "a", "", Collections.emptyList(), "", ComboSpecDescType.DEFAULT, ""),
                new ComboSelectedUnit("g", "b", "", Collections.emptyList(), "", ComboSpecDescType.DEFAULT, ""));
        CustomComboUiState state = new CustomComboUiState("Combo", ComboGroupType.GROUP_OPTIONAL, ComboDiscountType.NONE,
                "", "", "\u00a5", Collections.singletonList(group), 1, 1, 0, 0, "1", true, null, false,
                null, null, null, null, null, Collections.emptyList(), null, picked);

        assertFalse(new CustomComboViewModel().canSelectItem(state, c));
    }

    private static ComboSelectedItem item(String id) {
        return new ComboSelectedItem(id, id, "", 0L, true, false, "", 0, 0, "1", "", "", "",
                Collections.emptyList(), false);
    }
}
