/*
 * Works out a specification tag's selection state from the limits in a TagItemModel: the tag's own
 * maximum and its group's maximum and minimum. setLimitTipsByCount records whether a count passes
 * the tag maximum. changeTagBean then picks a check based on which limits are nonzero, and stores
 * the new count only when that check passes. The remaining methods derive the add-button icon and
 * the discount flags from stored values, and the helper keeps no state of its own.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;

/**
 * tag帮助类.
 *
 */
public class TagItemHelper {

	public TagItemHelper() {
	}

	/**
	 * 限购状态.
	 *
	 * @param count 数量
	 * @param model tag数据
	 */
	public void setLimitTipsByCount(int count, TagItemModel model) {
		// A tag maximum of zero or below leaves the over-limit flag as it was. With a maximum of
		// 2, a count of 3 sets the flag true and a count of 2 sets it false.
		if (model.getTagBean().getBuyLimitMax() > 0) {
			model.setOverBuyLimitMax(count > model.getTagBean().getBuyLimitMax());
		}
	}

	public void changeTagBean(int count, boolean isOverLimit, TagItemModel model) {
		// The eight predicates cover every zero or nonzero mix of the three limits, so exactly one
		// branch runs. The tag-maximum checks read the flag written by setLimitTipsByCount, so
		// that method must have seen the new count first.
		if (hasTagMax(model) || hasTagMaxAndGroupMin(model)) {
			// 存在tag设置上限
			changeTagData(count, model, isNotExceedTagMax(model));
		} else if (hasTagMaxAndGroupMax(model) || hasTagAndGroupLimit(model)) {
			// 存在tag设置上限和组的最大限购
			changeTagData(count, model, isNotExceedTagAndGroupLimit(model));
		} else if (hasGroupMax(model) || hasGroupLimit(model)) {
			// tag允许无限选，配置了组的上限
			changeTagData(count, model, isNotExceedGroupMax(model));
		} else if (hasGroupMin(model)) {
			// tag允许无限选，只配置了组的最小限购
			changeTagData(count, model, isNotExceedGroupMin(model));
		} else if (checkNotConfigTagOrGroupLimit(model)) {
			// 没有组的最大最小设置
			changeTagData(count, model, !isOverLimit);
		}
	}

	/**
	 * 没有限购.
	 *
	 * @return false/true
	 */
	public boolean checkNotConfigTagOrGroupLimit(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() == 0
			   && model.getGroupBuyLimitMax() == 0
			   && model.getGroupBuyLimitMin() == 0;
	}

	private boolean hasGroupMax(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() == 0
			   && model.getGroupBuyLimitMax() != 0
			   && model.getGroupBuyLimitMin() == 0;
	}

	private boolean hasGroupMin(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() == 0
			   && model.getGroupBuyLimitMax() == 0
			   && model.getGroupBuyLimitMin() != 0;
	}

	private boolean hasGroupLimit(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() == 0
			   && model.getGroupBuyLimitMax() != 0
			   && model.getGroupBuyLimitMin() != 0;
	}

	private boolean hasTagMax(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() != 0
			   && model.getGroupBuyLimitMax() == 0
			   && model.getGroupBuyLimitMin() == 0;
	}

	private boolean hasTagMaxAndGroupMax(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() != 0
			   && model.getGroupBuyLimitMax() != 0
			   && model.getGroupBuyLimitMin() == 0;
	}

	private boolean hasTagMaxAndGroupMin(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() != 0
			   && model.getGroupBuyLimitMax() == 0
			   && model.getGroupBuyLimitMin() != 0;
	}

	private boolean hasTagAndGroupLimit(TagItemModel model) {
		return model.getTagBean().getBuyLimitMax() != 0
			   && model.getGroupBuyLimitMax() != 0
			   && model.getGroupBuyLimitMin() != 0;
	}

	private boolean isNotExceedTagMax(TagItemModel model) {
		return !model.isOverBuyLimitMax();
	}

	private boolean isNotExceedTagAndGroupLimit(TagItemModel model) {
		// With a group maximum of 3 and 2 tags already selected, 2 < 3 passes. At 3 selected the
		// check fails, so the old count is kept and the over-limit flag is set.
		return !model.isOverBuyLimitMax() && model.getGroupBuyLimitMax() > 0 && model.getGroupSelectedCount() < model.getGroupBuyLimitMax();
	}

	private boolean isNotExceedGroupMin(TagItemModel model) {
		return model.getGroupBuyLimitMin() > 0;
	}

	private boolean isNotExceedGroupMax(TagItemModel model) {
		return model.getGroupSelectedCount() < model.getGroupBuyLimitMax();
	}

	/**
	 * The count changes only when the check passes, but the over-limit-count flag is rewritten on
	 * every call. A rejected change sets the flag and an accepted one clears it.
	 */
	private void changeTagData(int count, TagItemModel model, boolean isNoExceedMax) {
		if (isNoExceedMax) {
			model.setCount(count);
		}
		model.setOverLimitCount(!isNoExceedMax);
	}

	/**
	 * 获取加减按钮的资源.
	 *
	 * @param mTagModel tag数据
	 * @return 加减按钮的资源
	 */
	public int getAddResId(TagItemModel mTagModel) {
		int res = R.drawable.ic_goods_add;
		// 达到购买上限
		if (isExceedLimitMax(mTagModel.getCount(), mTagModel.getTagBean().getBuyLimitMax())) {
			res = R.drawable.ic_sku_tag_add_blue_gray;
		}
		// Checked after the limit test, so a zero count always shows the normal add icon even when
		// a limit is set. With a limit of 3, a count of 3 shows the grey icon.
		if (mTagModel.getCount() == 0) {
			// 待选中的状态
			res = R.drawable.ic_goods_add;
		}
		return res;
	}

	/**
	 * 是否超出限购数量.
	 *
	 * @param count     选中的数量
	 * @param limitMax  限购数量
	 * @return false/true
	 */
	public boolean isExceedLimitMax(int count, int limitMax) {
		return limitMax > 0 && count >= limitMax;
	}

	/**
	 * 存在折扣标签.
	 *
	 * @return false/true
	 */
	public boolean isExistDiscountTag(TagBean tagBean) {
		return tagBean.getOrgTagPrice() > tagBean.getTagPrice()
			   && tagBean.getDiscountLimitNum() > 0;
	}

	/**
	 * 超出折扣范围.
	 *
	 * @return false/true
	 */
	public boolean isOutTagDiscountRange(TagItemModel model) {
		// With an original price of 500, a tag price of 400 and a discount limit of 2, a count of
		// 3 is out of range and a count of 2 is not.
		return model.getCount() > model.getTagBean().getDiscountLimitNum()
			   && model.getTagBean().getOrgTagPrice() > model.getTagBean().getTagPrice()
			   && model.getTagBean().getDiscountLimitNum() > 0;
	}

}
