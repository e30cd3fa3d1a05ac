package buylimit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;

import org.junit.Test;

/**
 * The product page's tag limits, as the tag rows apply them on an increase (over-max flag first,
 * then the limit for the mix of tag max, group max and group min that is set).
 */
public class BuyLimitHelperTest {

    private final BuyLimitHelper limits = new BuyLimitHelper();

    private static TagItemModel tag(int tagMax, int groupMax, int groupMin, int groupSelected, int count) {
        TagBean bean = new TagBean();
        bean.setBuyLimitMax(tagMax);
        TagItemModel model = new TagItemModel(bean);
        model.setGroupBuyLimitMax(groupMax);
        model.setGroupBuyLimitMin(groupMin);
        model.setGroupSelectedCount(groupSelected);
        model.setCount(count);
        return model;
    }

    /** The row's increase: updateOverBuyLimit, then applyBuyLimit, as TagItemBinder calls them. */
    private void increase(TagItemModel model, boolean isAdd) {
        int count = model.getCount() + 1;
        limits.updateOverBuyLimit(count, model);
        limits.applyBuyLimit(count, isAdd, model);
    }

    @Test
    public void aTagMaxTakesTheLastUnitAndRefusesTheNext() {
        TagItemModel model = tag(2, 0, 1, 0, 1);
        increase(model, false);
        assertEquals(2, model.getCount());
        assertFalse(model.isOverLimitCount());

        increase(model, false);
        assertEquals(2, model.getCount());
        assertTrue(model.isOverLimitCount());
        assertTrue(model.isOverBuyLimitMax());
    }

    @Test
    public void aFullGroupRefusesATagThatStillHasRoom() {
        TagItemModel withTagMax = tag(5, 3, 0, 3, 1);
        increase(withTagMax, false);
        assertEquals(1, withTagMax.getCount());
        assertTrue(withTagMax.isOverLimitCount());

        TagItemModel groupOnly = tag(0, 3, 1, 3, 1);
        increase(groupOnly, false);
        assertEquals(1, groupOnly.getCount());
        assertTrue(groupOnly.isOverLimitCount());
    }

    @Test
    public void aGroupMinAloneNeverRefuses() {
        TagItemModel model = tag(0, 0, 2, 7, 4);
        increase(model, true);
        assertEquals(5, model.getCount());
        assertFalse(model.isOverLimitCount());
    }

    @Test
    public void withNoLimitsOnlyANonAddChangeIsTaken() {
        TagItemModel taken = tag(0, 0, 0, 0, 0);
        increase(taken, false);
        assertEquals(1, taken.getCount());

        TagItemModel refused = tag(0, 0, 0, 0, 0);
        increase(refused, true);
        assertEquals(0, refused.getCount());
        assertTrue(refused.isOverLimitCount());
    }

    @Test
    public void limitsAndDiscountQuotaCountOnlyWhenSet() {
        assertTrue(limits.isReachedLimit(3, 3));
        assertFalse(limits.isReachedLimit(3, 0));

        TagItemModel model = tag(0, 0, 0, 0, 3);
        model.getTagBean().setOrgTagPrice(500);
        model.getTagBean().setTagPrice(300);
        model.getTagBean().setDiscountLimitNum(2);
        assertTrue(limits.isDiscountApplicable(model));
        model.setCount(2);
        assertFalse(limits.isDiscountApplicable(model));
        model.setCount(3);
        model.getTagBean().setOrgTagPrice(300);
        assertFalse(limits.isDiscountApplicable(model));
    }

    @Test
    public void withoutATagMaxTheOverFlagIsLeftAsItWas() {
        TagItemModel model = tag(0, 0, 0, 0, 0);
        model.setOverBuyLimitMax(true);
        limits.updateOverBuyLimit(9, model);
        assertTrue(model.isOverBuyLimitMax());
    }
}
