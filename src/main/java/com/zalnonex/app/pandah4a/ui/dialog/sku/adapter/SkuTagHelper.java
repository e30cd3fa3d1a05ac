/*
 * The tag rules of the SKU dialog's TagAdapter: whether a new count passes the tag's own maximum,
 * whether it passes the group's limits (only then is the tag's count stored), which add icon a tag
 * shows and whether its discount limit applies. It keeps no state of its own; the counts and flags
 * live on the TagItemModel and its TagBean.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.adapter;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.TagItemModel;

/**
 * SKU 弹窗标签的限购规则
 */
public class SkuTagHelper {

    /**
     * Records whether the new count passes the tag's own maximum. A maximum of 0 means no limit and
     * leaves the flag as it was.
     */
    public void updateSelectedCount(int count, TagItemModel model) {
        if (model.getTagBean().getBuyLimitMax() > 0) {
            model.setOverBuyLimitMax(count > model.getTagBean().getBuyLimitMax());
        }
    }

    /**
     * Stores the new count only when the limits that are set allow it; otherwise the old count
     * stays and the over-limit flag is set. With no limit configured, addDisabled decides.
     */
    public void addCount(int count, boolean addDisabled, TagItemModel model) {
        boolean tagMax = model.getTagBean().getBuyLimitMax() != 0;
        boolean groupMax = model.getGroupBuyLimitMax() != 0;
        boolean groupMin = model.getGroupBuyLimitMin() != 0;
        boolean allowed;
        if (tagMax && !groupMax) {
            allowed = !model.isOverBuyLimitMax();
        } else if (tagMax) {
            allowed = !model.isOverBuyLimitMax() && model.getGroupSelectedCount() < model.getGroupBuyLimitMax();
        } else if (groupMax) {
            allowed = model.getGroupSelectedCount() < model.getGroupBuyLimitMax();
        } else if (groupMin) {
            allowed = true;
        } else {
            allowed = !addDisabled;
        }
        if (allowed) {
            model.getTagBean().setCount(count);
        }
        model.setOverLimitCount(!allowed);
    }

    /**
     * True when the tag is discounted and its count is above the discounted quantity, e.g. a limit
     * of 2 with 3 selected.
     */
    public boolean isOverDiscountLimit(TagItemModel model) {
        TagBean tagBean = model.getTagBean();
        return isShowDiscountLimit(tagBean) && tagBean.getCount() > tagBean.getDiscountLimitNum();
    }

    /**
     * A limit of 0 or less means no limit.
     */
    public boolean isReachLimit(int count, int limit) {
        return limit > 0 && count >= limit;
    }

    /**
     * Normal icon while nothing is selected, grey once the tag's maximum is reached, blue otherwise.
     */
    public int getAddIcon(TagBean tagBean) {
        if (tagBean.getCount() == 0) {
            return R.drawable.ic_sku_tag_add_normal;
        }
        if (isReachLimit(tagBean.getCount(), tagBean.getBuyLimitMax())) {
            return R.drawable.ic_sku_tag_add_blue_gray;
        }
        return R.drawable.ic_sku_tag_add_blue;
    }

    /**
     * The discount limit shows only for a discounted tag (original price above the tag price)
     * that has a positive discounted quantity.
     */
    public boolean isShowDiscountLimit(TagBean tagBean) {
        return tagBean.getOrgTagPrice() > tagBean.getTagPrice() && tagBean.getDiscountLimitNum() > 0;
    }
}
