/*
 * Bottom-sheet dialog that loads a product's SKU detail and lets the user choose a SKU
 * combination, tags and a quantity while it shows the matching price. On submit it saves the
 * choice through SkuHelper and returns it to the caller. bindData requests the detail;
 * onSkuDetailLoaded then applies the buy minimum, restores a cached cart entry, builds the tag
 * list and calls refreshAll. Tag changes arrive through tagSelectListener and SKU picks through
 * onAttributesSelected, and both end in refreshAll, which redraws price, count and SKU text.
 * Quantity changes only touch the counter. count, skuDetail and validCombination are the shared
 * state, and most methods assume skuDetail is already loaded.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import app.cylara.CylaRaHelper;
import app.advert.PriceFormatter;
import app.shortcut.CylaRaCache;
import com.zalnonex.app.pandah4a.ui.dialog.sku.adapter.TagAdapter;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDialogViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.TagGroupBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuAttributeModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.helper.SkuHelper;
import com.zalnonex.app.pandah4a.ui.dialog.sku.widget.AddOrReduceView;
import com.zalnonex.app.pandah4a.ui.dialog.sku.widget.SkuZoneLayout;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/ui/dialog/sku/SkuDialogFragment")
public class SkuDialogFragment extends BaseMvvmDialogFragment<SkuDialogViewParams, SkuDialogViewModel>
		implements SkuSelectListener {

	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_product_name)
	TextView tvProductName;
	@BindView(R.id.iv_product)
	ImageView ivProduct;
	@BindView(R.id.tv_sku)
	TextView tvSku;
	@BindView(R.id.tv_org_price)
	TextView tvOrgPrice;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.rv_sku)
	RecyclerView rvSku;
	@BindView(R.id.arv_total_num)
	AddOrReduceView arvTotalNum;
	@BindView(R.id.v_price)
	View vPrice;
	@BindView(R.id.tv_discount_limit_count)
	TextView tvDiscountLimitCount;
	@BindView(R.id.tv_ok)
	TextView tvOk;
	@BindView(R.id.iv_expansion)
	ImageView ivExpansion;
	@BindView(R.id.tv_start_buy_count)
	TextView tvStartBuyCount;

	/**
	 * Units being added in this dialog, not counting what the cart already holds. Starts at 1 and
	 * may then be set to the buy minimum or to the number of cached cart entries.
	 */
	private int count;
	private SkuDetailBean skuDetail;
	/**
	 * First cart entry matching product, SKU and tags when opened with source type 1, otherwise
	 * null; submit passes it to getChangeShopCarSku.
	 */
	private CylaRaCacheItemModel cachedCartItem;
	/**
	 * Combination matching the current attribute choice; null when nothing matches, which blocks
	 * submit and hides the discount row.
	 */
	private SkuValidCombinationBean validCombination;
	/**
	 * Whether the SKU text shows every line (true) or is collapsed to two.
	 */
	private boolean expanded;
	private SkuHelper skuHelper;
	private TagAdapter tagAdapter;


	@Override
	protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
		// Before the dialog exists there is no window to style, and the params are left untouched.
		if (getDialog() != null) {
			Window window = getDialog().getWindow();
			// Clearing the decor padding lets the full-width sheet reach the screen edges.
			window.getDecorView().setPadding(0, 0, 0, 0);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			window.setWindowAnimations(R.style.ActionSheetDialogStyle);
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.gravity = Gravity.BOTTOM;
			window.setAttributes(params);
		}
	}

	@Override
	public void bindData(@NonNull Bundle savedInstanceState) {
		// Loading starts before the observer is attached; onSkuDetailLoaded runs when the view
		// model's detail value is delivered.
		getViewModel().loadSkuDetail(getViewParams().getProductId());
		getViewModel().getSkuDetail().observe(this, this::onSkuDetailLoaded);

	}

	@Override
	public void onAttributesSelected(List<SkuAttributeModel> skuAttributeModelList) {
		// Maps the chosen attributes to a combination in skuDetail; the cast requires the caller
		// to pass an ArrayList.
		validCombination = skuHelper.findValidCombination(skuDetail,
				skuHelper.buildSelectedAttributes(((ArrayList<SkuAttributeModel>) skuAttributeModelList)));

		if (validCombination != null) {
			refreshAll();
			return;
		}
		// With no match, price and SKU text keep their last values and only the discount row is
		// hidden.
		ViewUtils.setVisible(false, tvDiscountLimitCount, vPrice);
	}

	@Override
	protected Class<SkuDialogViewModel> getViewModelClass() {
		return SkuDialogViewModel.class;
	}

	@Override
	public void initAdapter(@NonNull Bundle savedInstanceState) {
		tagAdapter = new TagAdapter(this);
		// Sticky headers cache their views, so the observer below invalidates them on every full
		// data change.
		StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(tagAdapter);
		rvSku.addItemDecoration(decoration);
		rvSku.setLayoutManager(new LinearLayoutManager(getActivityCtx()));
		rvSku.setAdapter(tagAdapter);
		// Tag add and reduce events from the rows go to tagSelectListener.
		tagAdapter.setListener(tagSelectListener);
		tagAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				decoration.invalidateHeaders();
			}
		});
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		getViews().bindClickViews(ivClose, tvOk, ivExpansion);
	}

	@Override
	public void initVariable(@NonNull Bundle savedInstanceState) {
		// Default quantity until the detail arrives and initBuyLimit or restoreCachedCart may
		// replace it.
		count = 1;
		skuHelper = new SkuHelper();
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		ImageLoader.getIns().with(this).load(getViewParams().getProductImg())
				.placeholder(R.drawable.icon_product_default)
				.cornerAngle(DimenUtils.dp2px(6F)).into(ivProduct);
		tvProductName.setText(getViewParams().getProductName());
		tvOrgPrice.getPaint().setAntiAlias(true);
		// Setting the flags replaces the paint flags with anti-aliasing plus strike-through, so
		// the original price is drawn crossed out.
		tvOrgPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
		initCounterView();
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_ok:
				submitSku();

				break;
			case R.id.iv_expansion:
				toggleExpansion();
				break;
			default:
				break;
		}
	}

	@Override
	public int getContentViewResId() {
		return R.layout.dialog_fragment_new_sku;
	}

	/**
	 * Each handler updates the selection first. It checks the overall tag limit only for tags
	 * SkuHelper marks as count-limited, then refreshes the whole view.
	 */
	private final TagAdapter.TagCountListener tagSelectListener = new TagAdapter.TagCountListener() {

		@Override
		public void onTagAdd(TagItemModel tagItemModel) {
			selectTag(tagItemModel);
			if (skuHelper.isTagCountLimited(tagItemModel)) {
				checkTagLimit(true, true);
			}
			refreshAll();
		}

		@Override
		public void onTagReduce(TagItemModel tagItemModel) {
			deselectTag(tagItemModel);
			if (skuHelper.isTagCountLimited(tagItemModel)) {
				checkTagLimit(false, true);
			}
			refreshAll();
		}
	};

	/**
	 * Runs only if some tag is selected. It re-enables adding first, then either warns and
	 * disables adding at the upper limit or warns below the lower limit after a removal. With
	 * tagLimit 3 and selectedCount 3, an add gives 3 + 1 > 3, so the toast shows and adding stays
	 * disabled.
	 */
	private void checkTagLimit(boolean isAdd, boolean showToast) {
		if (skuHelper.getSelectedTagMap().size() > 0) {

			int selectedCount = skuHelper.getSelectedTagCount();

			tagAdapter.setAddDisabled(false);

			if (isOverTagLimit(isAdd, selectedCount)) {
				if (showToast) {
					getMsgBox().showToastRes(R.string.您的加料个数已达上限);
				}

				tagAdapter.setAddDisabled(skuDetail.getTagLimit() != 0
						&& selectedCount + 1 > skuDetail.getTagLimit());
			} else if (isBelowTagLimitLower(isAdd, selectedCount)) {
				if (showToast) {
					getMsgBox().showToast(getString(R.string.至少要选择N个加料哟, skuDetail.getTagLimitLower()));
				}
			}
		}
	}

	/**
	 * A lower limit of 0 means none, and it is only checked on removals.
	 */
	private boolean isBelowTagLimitLower(boolean isAdd, int selectedCount) {
		return !isAdd && skuDetail.getTagLimitLower() != 0 && selectedCount < skuDetail.getTagLimitLower();
	}

	/**
	 * A limit of 0 means unlimited; the + 1 accounts for the tag being added.
	 */
	private boolean isOverTagLimit(boolean isAdd, int selectedCount) {
		return isAdd && skuDetail.getTagLimit() != 0 && selectedCount + 1 > skuDetail.getTagLimit();
	}

	private void selectTag(TagItemModel tagItemModel) {
		// Keyed by product tag id, so re-selecting the same tag replaces its entry instead of
		// adding another.
		skuHelper.getSelectedTagMap().put(IdConverter.toLong(tagItemModel.getTagBean().getProductTagId()), tagItemModel);
		TagGroupBean tagGroupBean = skuHelper.findTagGroup(skuDetail.getTagModels(),
				tagItemModel.getTagGroupId());
		if (tagGroupBean != null) {
			// A tag already past its own limit count does not raise its group's count.
			if (!tagItemModel.isOverLimitCount()) {
				tagGroupBean.setSelectedCount(tagGroupBean.getSelectedCount() + 1);
			}

			// The group minimum hint is hidden once the group reaches it and is never re-shown
			// here.
			if (tagGroupBean.getSelectedCount() >= tagGroupBean.getBuyLimitMin()) {
				tagAdapter.setShowLimitMin(false);
			}

			tagAdapter.setShowLimitMax(tagItemModel.getGroupSelectedCount() >= tagItemModel.getGroupBuyLimitMax());
			// Rows are rebuilt from the tag models so the new group counts appear.
			tagAdapter.setList(skuHelper.buildTagItemList(skuDetail.getTagModels()));
			tagAdapter.notifyDataSetChanged();
		}
	}

	private void deselectTag(TagItemModel tagItemModel) {
		TagItemModel cachedTagItem = skuHelper.getSelectedTagMap().get(IdConverter.toLong(
				tagItemModel.getTagBean().getProductTagId()));
		// The entry is dropped only once the tag's count is 0 or less, so a tag with several units
		// stays selected after one is removed.
		if (cachedTagItem != null && cachedTagItem.getTagBean().getCount() <= 0) {
			skuHelper.getSelectedTagMap().remove(IdConverter.toLong(
					tagItemModel.getTagBean().getProductTagId()));
		}

		if (cachedTagItem != null) {
			TagGroupBean group = skuHelper.findTagGroup(skuDetail.getTagModels(), cachedTagItem.getTagGroupId());
			// The group count never drops below 0, and the rows are rebuilt only when it was
			// actually lowered.
			if (group != null && group.getSelectedCount() > 0) {
				group.setSelectedCount(group.getSelectedCount() - 1);
				tagAdapter.setList(skuHelper.buildTagItemList(skuDetail.getTagModels()));
				tagAdapter.notifyDataSetChanged();
			}
		}
	}

	private void onSkuDetailLoaded(SkuDetailBean detailBean) {
		skuDetail = detailBean;

		// Without SKUs or valid combinations nothing can be chosen, so the dialog closes with code
		// 2052 and an empty intent.
		if (CollectionUtils.isEmpty(skuDetail.getSku())
				|| CollectionUtils.isEmpty(skuDetail.getValidCombination())) {
			getMsgBox().showToastRes(R.string.string_no_sku);
			// no SKU available
			dismissForResult(2052, new Intent());
			return;
		}

		// Order matters: the buy minimum sets count before a cached entry may override it, and
		// cached tags are restored before the tag list is built.
		initBuyLimit();

		restoreCachedCart();

		refreshTagList();

		refreshAll();
	}

	private void refreshTagList() {
		// The header holds the SKU picker; getSelectedSkuId sets its initial selection.
		addSkuHeader();
		tagAdapter.setList(skuHelper.buildTagItemList(skuDetail.getTagModels()));
	}

	private void increaseCount() {
		if (skuDetail == null) {
			return;
		}

		// limitNum 0 means no cap, and the cap includes cart quantity. With limitNum 5, 3 already
		// in the cart and count 2, the total is 5, so the count stays and the toast shows.
		if (skuDetail.getLimitNum() == 0 || getSelectedCount() < skuDetail.getLimitNum()) {
			count++;
			updateCountView();
			return;
		}
		getMsgBox().showToast(getString(R.string.product_limit_num, skuDetail.getLimitNum()));
	}

	private void decreaseCount() {
		if (skuDetail == null) {
			return;
		}
		// Count never drops below the buy minimum; with a minimum of 0 it can reach 0, which
		// canSubmit rejects. updateCountView runs either way to resync the counter.
		if (count > skuDetail.getBuyLimitMin()) {
			count--;
		}
		updateCountView();
	}

	/**
	 * Checks run in order and stop at the first failure: loaded detail and a matched combination,
	 * complete tag groups, purchase limit, then a nonzero counter.
	 */
	private boolean canSubmit() {
		if (skuDetail == null || validCombination == null) {
			return false;
		}

		if (skuHelper.checkTagGroupIncomplete(skuDetail, tagAdapter, rvSku)) {
			return false;
		}

		if (skuHelper.checkPurchaseLimit(this, skuDetail)) {
			return false;
		}

		if (arvTotalNum.getCount() == 0) {
			getMsgBox().showToastRes(R.string.sku_no_total_count);
			return false;
		}

		return true;
	}

	private void submitSku() {
		if (!canSubmit()) {
			return;
		}

		// The changed cart entry and the selected tags go into the sku info first, then the cart
		// is updated, then that sku info is returned under key_sku_info with code 2052.
		skuHelper.getSkuInfo().setChangeShopCarSku(skuHelper.getChangeShopCarSku(cachedCartItem));

		skuHelper.fillSelectedTags(skuDetail);

		updateCart();

		dismissForResult(2052, new Intent().putExtra("key_sku_info", skuHelper.getSkuInfo()));
	}


	/**
	 * Units in this dialog plus the cart's existing quantity for this shop and product.
	 */
	private int getSelectedCount() {
		int buyCount = CylaRaHelper.getCartCount(getViewParams().getShopId(),
				IdConverter.toLong(getViewParams().getProductId()));

		return count + buyCount;
	}

	// selected combination first, then the passed sku, the default sku and the first valid combination
	private long getSelectedSkuId() {
		if (validCombination != null && validCombination.getProductSkuId() > 0) {
			return validCombination.getProductSkuId();
		}

		if (getViewParams().getSkuId() > 0) {
			return getViewParams().getSkuId();
		}

		if (skuDetail != null && skuDetail.getDefaultSkuId() > 0) {
			return skuDetail.getDefaultSkuId();
		}

		if (skuDetail != null && CollectionUtils.isNotEmpty(skuDetail.getValidCombination())
				&& skuDetail.getValidCombination().get(0) != null) {
			return skuDetail.getValidCombination().get(0).getProductSkuId();
		}

		// 0 means no SKU id could be found; ids of 0 or less above count as unset.
		return 0L;
	}

	private void updateCart() {
		// Whether to clear the cart and the total quantity are both worked out before saving.
		boolean needClearCart = skuHelper.shouldClearCart(getViewParams());
		int totalCount = skuHelper.calculateBuyCount(getViewParams(), count, getSelectedSkuId());
		skuHelper.saveToCart(this, totalCount, needClearCart, validCombination);
	}

	private void restoreCachedCart() {
		// Only source type 1 restores a cart entry; other sources start from the defaults.
		if (getViewParams().getSourceType() == 1) {
			List<CylaRaCacheItemModel> cachedItems = CylaRaCache.getInstance()
					.getItemsBySku(getViewParams().getShopId(), getViewParams().getProductId(),
							getSelectedSkuId(), getViewParams().getSelectedTagValueList());
			// Each matching entry counts as one unit, so three matches give count 3; the first one
			// supplies the tags.
			cachedCartItem = cachedItems.isEmpty() ? null : cachedItems.get(0);
			if (cachedCartItem != null) {
				count = cachedItems.size();
				applyCachedCart(cachedCartItem);
			}
		}
	}

	private void applyCachedCart(CylaRaCacheItemModel cacheItemModel) {
		skuHelper.restoreSelectedTags(skuDetail, cacheItemModel);
		// Recomputes the add-disabled state for the restored tags without showing a toast.
		checkTagLimit(true, false);
		tagAdapter.notifyDataSetChanged();
	}

	private void toggleExpansion() {
		if (expanded) {
			expanded = false;
			ImageLoader.getIns().with(getActivityCtx())
					.load(R.drawable.icon_down).into(ivExpansion);
			// Collapsed means two lines, the same cap updateSkuText applies.
			tvSku.setMaxLines(2);
		} else {
			expanded = true;
			ImageLoader.getIns().with(getActivityCtx())
					.load(R.drawable.icon_up).into(ivExpansion);
			tvSku.setMaxLines(Integer.MAX_VALUE);
			// Only expanding is reported to the helper, with the product name and SKU count.
			skuHelper.onSkuExpanded(getViewParams().getProductName(), skuDetail.getSku().size());
		}
	}

	private void addSkuHeader() {
		View skuHeader = getLayoutInflater()
				.inflate(R.layout.header_recycler_sku_zone, null);
		SkuZoneLayout skuZoneLayout = skuHeader.findViewById(R.id.szl_sku);
		skuZoneLayout.setSkuList(skuDetail.getSku());
		skuZoneLayout.setOnSkuListener(this);
		skuZoneLayout.setDefaultSelectSku(skuHelper.getDefaultSelectSku(skuDetail,
				getSelectedSkuId()));
		tagAdapter.setHeaderView(skuHeader);
	}

	private void updateSkuText() {
		// The cap is lifted first so the line count is taken over the whole text.
		tvSku.setMaxLines(Integer.MAX_VALUE);
		tvSku.setText(skuHelper.getSkuText(getActivityCtx(), skuDetail, getSelectedSkuId()));

		// Over two lines, the toggle appears and the text collapses unless the user has expanded
		// it; otherwise the toggle is hidden.
		if (tvSku.getLineCount() > 2) {
			if (!expanded) {
				ImageLoader.getIns().with(getActivityCtx())
						.load(R.drawable.icon_down).into(ivExpansion);
				ivExpansion.setVisibility(View.VISIBLE);
				tvSku.setMaxLines(2);
			}
		} else {
			ivExpansion.setVisibility(View.GONE);

		}
	}

	private void initCounterView() {
		arvTotalNum.setAddEnabled(true);
		arvTotalNum.setNumTextSize(20F);
		arvTotalNum.setAddIcon(R.drawable.ic_sku_blue_add);
		arvTotalNum.setReduceIcon(R.drawable.ic_sku_blue_reduce);
		arvTotalNum.setPadding(DimenUtils.dp2px(10F));
		// The counter's own value is ignored; the count field is the source of truth, and
		// updateCountView pushes it back to the view.
		arvTotalNum.setListener(new AddOrReduceView.AddOrReduceListener() {
			@Override
			public void reduce(int count) {
				decreaseCount();
			}

			@Override
			public void add(int count) {
				increaseCount();
			}
		});
	}

	private void initBuyLimit() {
		// A buy minimum replaces the default quantity of 1 and shows as a start-count label.
		ViewUtils.setVisible(skuHelper.hasBuyLimitMin(skuDetail.getBuyLimitMin()), tvStartBuyCount);
		if (skuHelper.hasBuyLimitMin(skuDetail.getBuyLimitMin())) {
			tvStartBuyCount.setText(getString(R.string.buy_start_count, skuDetail.getBuyLimitMin()));
			count = skuDetail.getBuyLimitMin();
		}
	}

	private void updateDiscountLimit() {
		if (validCombination == null) {
			ViewUtils.setVisible(false, tvDiscountLimitCount, vPrice);
			return;
		}
		tvDiscountLimitCount.setText(getString(R.string.sku_dialog_discount_limit_count,
				validCombination.getDiscountLimitNum()));
		// The text is always set, but the row shows only when the helper says the discount limit
		// applies.
		ViewUtils.setVisible(skuHelper.shouldShowDiscountLimit(skuDetail, validCombination), tvDiscountLimitCount, vPrice);
	}

	private void updatePrice() {
		if (validCombination == null) {
			return;
		}
		// Displayed prices add tag prices to SKU prices, each prefixed with the currency.
		String price = skuDetail.getCurrency() + PriceFormatter.formatPrice(skuHelper.getSkuInfo().getSalePrice()
				+ skuHelper.getSkuInfo().getTagSalePrice());

		String priceSrc = skuDetail.getCurrency() + PriceFormatter.formatPrice(skuHelper.getSkuInfo().getOriginPrice()
				+ skuHelper.getSkuInfo().getTagOriginPrice());

		tvPrice.setText(skuHelper.formatPriceText(getActivityCtx(), price, skuDetail.getCurrency(), 14F));
		tvOrgPrice.setText(PriceFormatter.buildOriginPrice(priceSrc));
		// The crossed-out price shows only when the total original price exceeds the total sale
		// price.
		ViewUtils.setVisible(skuHelper.getTotalOriginPrice() > skuHelper.getTotalSalePrice(), tvOrgPrice);
	}

	private void refreshAll() {
		// The sku info is updated first because price and count rendering read from it.
		skuHelper.updateSkuInfo(skuDetail, validCombination, getSelectedSkuId());
		updateDiscountLimit();
		updatePrice();
		updateCountView();
		updateSkuText();
	}

	private void updateCountView() {
		if (skuDetail == null) {
			return;
		}
		skuHelper.getSkuInfo().setCount(count);
		// The second argument is true only while count exceeds max(buyLimitMin, 1): with a minimum
		// of 3 it is false at 3 and true at 4, and a minimum of 0 still uses 1.
		int min = Math.max(skuDetail.getBuyLimitMin(), 1);
		arvTotalNum.setCount(count, count > min, Integer.MAX_VALUE);
	}
}
