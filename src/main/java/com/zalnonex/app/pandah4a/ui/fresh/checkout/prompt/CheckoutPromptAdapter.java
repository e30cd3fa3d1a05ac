/*
 * RecyclerView adapter that shows each string of its list as one row of the checkout prompt
 * layout, with the string placed in the tv_checkout_prompt text view.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.prompt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @Description: 提示文本适配器
 */
public class CheckoutPromptAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
	public CheckoutPromptAdapter(@Nullable List<String> data) {
		// The layout id given here is inflated for every row; the list, null or not, is passed to
		// the base adapter unchanged.
		super(LayoutIds.item_recycler_checkout_prompt, data);
	}

	@Override
	protected void convert(@NotNull BaseViewHolder helper, String item) {
		helper.setText(ViewIds.tv_checkout_prompt, item);
	}
}
