/*
 * Decides whether a new quantity may be stored on a TagItemModel, using three limits: the tag's
 * buy-limit max, and the group's max and min. A limit counts as set when it is nonzero, and the
 * private predicates split the eight set or unset combinations. applyBuyLimit picks one check for
 * each combination and then either writes the count or marks the item over limit. The
 * over-buy-limit flag it reads comes from updateOverBuyLimit, which applyBuyLimit never calls
 * itself.
 */
package buylimit;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;

import org.jetbrains.annotations.NotNull;

public class BuyLimitHelper {

    /**
     * When isLimited is true, the count is stored and the over-limit flag is cleared; when it is
     * false, the count is left as it was and the flag is set.
     */
    private void applyLimitCount(int count, @NonNull TagItemModel tagItemModel, boolean isLimited) {
        if (isLimited) {
            tagItemModel.setCount(count);
        }
        tagItemModel.setOverLimitCount(!isLimited);
    }

    /**
     * Each of these predicates tests one pattern of the three limits; since they compare with !=
     * 0, a negative value also counts as set.
     */
    private boolean isGroupMaxAndMinSet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMin() != 0;
    }

    private boolean isGroupMaxOnlySet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMin() == 0;
    }

    private boolean isGroupMinOnlySet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMin() != 0;
    }

    private boolean isAllLimitsSet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMin() != 0;
    }

    private boolean isTagLimitOnly(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMin() == 0;
    }

    private boolean isTagAndGroupMaxSet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMin() == 0;
    }

    private boolean isTagAndGroupMinSet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() != 0
                && tagItemModel.getGroupBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMin() != 0;
    }

    private boolean isGroupUnderMax(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getGroupSelectedCount() < tagItemModel.getGroupBuyLimitMax();
    }

    private boolean hasGroupMin(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getGroupBuyLimitMin() > 0;
    }

    /**
     * Requires three things: the tag is not already over its max, the group max is positive, and
     * the group still has room.
     */
    private boolean canAddGroupCount(@NotNull TagItemModel tagItemModel) {
        return !tagItemModel.isOverBuyLimitMax()
                && tagItemModel.getGroupBuyLimitMax() > 0
                && tagItemModel.getGroupSelectedCount() < tagItemModel.getGroupBuyLimitMax();
    }

    private boolean isNotOverBuyLimit(@NotNull TagItemModel tagItemModel) {
        return !tagItemModel.isOverBuyLimitMax();
    }

    public void applyBuyLimit(int count, boolean isAdd, TagItemModel tagItemModel) {
        // Example: a tag max of 5 with both group limits at 0 stores the count unless the item is
        // already over its tag max.
        if (isTagLimitOnly(tagItemModel) || isTagAndGroupMinSet(tagItemModel)) {
            applyLimitCount(count, tagItemModel, isNotOverBuyLimit(tagItemModel));
        } else if (isTagAndGroupMaxSet(tagItemModel) || isAllLimitsSet(tagItemModel)) {
            // Example: a group max of 3 with 3 already selected in the group fails, so the count
            // is kept and the item is marked over limit.
            applyLimitCount(count, tagItemModel, canAddGroupCount(tagItemModel));
        } else if (isGroupMaxOnlySet(tagItemModel) || isGroupMaxAndMinSet(tagItemModel)) {
            applyLimitCount(count, tagItemModel, isGroupUnderMax(tagItemModel));
        } else if (isGroupMinOnlySet(tagItemModel)) {
            // Only a positive group min passes; a negative min also reaches this branch but fails.
            applyLimitCount(count, tagItemModel, hasGroupMin(tagItemModel));
        } else if (isNoLimitSet(tagItemModel)) {
            // With no limits at all, decreases (isAdd false) are stored and increases are marked
            // over limit.
            applyLimitCount(count, tagItemModel, !isAdd);
        }

    }

    public boolean isNoLimitSet(@NotNull TagItemModel tagItemModel) {
        return tagItemModel.getTagBean().getBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMin() == 0;
    }


    /**
     * A limit of 0 or less means there is none. Example: count 5 with limit 5 is reached; count 5
     * with limit 0 is not.
     */
    public boolean isReachedLimit(int count, int limit) {
        return limit > 0 && count >= limit;
    }

    public boolean hasDiscountPrice(TagBean tagBean) {
        return tagBean.getOrgTagPrice() > tagBean.getTagPrice() && tagBean.getDiscountLimitNum() > 0;
    }

    /**
     * Example: with a discount limit of 2 and an original price above the tag price, count 3 gives
     * true and count 2 gives false.
     */
    public boolean isDiscountApplicable(TagItemModel tagItemModel) {
        return tagItemModel.getCount() > tagItemModel.getTagBean().getDiscountLimitNum()
                && tagItemModel.getTagBean().getOrgTagPrice() > tagItemModel.getTagBean().getTagPrice()
                && tagItemModel.getTagBean().getDiscountLimitNum() > 0;
    }

    public void updateOverBuyLimit(int count, TagItemModel tagItemModel) {
        // A tag max of 0 or less leaves the flag untouched. With a max of 5, count 6 sets the flag
        // and count 5 clears it.
        if (tagItemModel.getTagBean().getBuyLimitMax() > 0) {
            tagItemModel.setOverBuyLimitMax(count > tagItemModel.getTagBean().getBuyLimitMax());
        }
    }
}
