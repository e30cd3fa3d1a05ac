/*
 * The selection state of SkuDialogFragment and the rules it applies: which SKU the chosen spec
 * values resolve to, the tags selected so far (keyed by product tag id), the tag rows built from
 * the tag groups, the price and count checks before submit, and the SkuInfoModel handed back to the
 * caller. saveToCart writes the chosen SKU into the local bag cache (CylaRaCache), one row per unit
 * as the cache keeps it.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.helper;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.SkuDialogFragment;
import com.zalnonex.app.pandah4a.ui.dialog.sku.adapter.TagAdapter;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDialogViewParams;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.TagGroupBean;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuAttributeModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import app.cylara.CylaRaHelper;
import app.shortcut.CylaRaCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * SKU 弹窗的选择状态与规则
 */
public class SkuHelper {

    private final SkuInfoModel skuInfo = new SkuInfoModel();
    /**
     * Selected tags by product tag id, in the order they were first picked.
     */
    private final Map<Long, TagItemModel> selectedTagMap = new LinkedHashMap<>();
    /**
     * The bag row this dialog was opened to change (source type 1), remembered by
     * getChangeShopCarSku so saveToCart can take it out when the SKU or tags changed.
     */
    private CylaRaCacheItemModel replacedCartItem;

    public SkuInfoModel getSkuInfo() {
        return skuInfo;
    }

    public Map<Long, TagItemModel> getSelectedTagMap() {
        return selectedTagMap;
    }

    /**
     * Sum of the counts of every selected tag.
     */
    public int getSelectedTagCount() {
        int count = 0;
        for (TagItemModel model : selectedTagMap.values()) {
            count += model.getTagBean().getCount();
        }
        return count;
    }

    /**
     * The SKU id the chosen spec values lead to: the ids every chosen value lists in common, the
     * first of them. 0 when a group has no value chosen or nothing is common.
     */
    public long buildSelectedAttributes(ArrayList<SkuAttributeModel> attributeModels) {
        if (CollectionUtils.isEmpty(attributeModels)) {
            return 0L;
        }
        List<Long> candidates = null;
        for (SkuAttributeModel model : attributeModels) {
            SpecValueBean value = model == null ? null : model.getSpecValueBean();
            if (value == null || CollectionUtils.isEmpty(value.getProductSkuId())) {
                return 0L;
            }
            if (candidates == null) {
                candidates = new ArrayList<>(value.getProductSkuId());
            } else {
                candidates.retainAll(value.getProductSkuId());
            }
        }
        return CollectionUtils.isEmpty(candidates) ? 0L : candidates.get(0);
    }

    @Nullable
    public SkuValidCombinationBean findValidCombination(SkuDetailBean skuDetail, long skuId) {
        if (skuDetail == null || skuId <= 0 || CollectionUtils.isEmpty(skuDetail.getValidCombination())) {
            return null;
        }
        for (SkuValidCombinationBean combination : skuDetail.getValidCombination()) {
            if (combination != null && combination.getProductSkuId() == skuId) {
                return combination;
            }
        }
        return null;
    }

    /**
     * The spec values of the given SKU, one per group, to preselect in the spec zone.
     */
    @NonNull
    public List<SkuAttributeModel> getDefaultSelectSku(SkuDetailBean skuDetail, long skuId) {
        List<SkuAttributeModel> models = new ArrayList<>();
        if (skuDetail == null || skuId <= 0 || CollectionUtils.isEmpty(skuDetail.getSku())) {
            return models;
        }
        for (SkuBean skuBean : skuDetail.getSku()) {
            if (CollectionUtils.isEmpty(skuBean.getSpecValues())) {
                continue;
            }
            for (SpecValueBean value : skuBean.getSpecValues()) {
                if (value.getProductSkuId() != null && value.getProductSkuId().contains(skuId)) {
                    models.add(new SkuAttributeModel(skuBean.getSpecGroupName(), value));
                    break;
                }
            }
        }
        return models;
    }

    /**
     * The chosen spec values joined with "/", then the selected tags ("name x count"); the
     * selection hint while no SKU is resolved.
     */
    @NonNull
    public CharSequence getSkuText(Context context, SkuDetailBean skuDetail, long skuId) {
        String specText = TextUtils.join("/", getSpecValueNames(skuDetail, skuId));
        List<String> tagNames = getSelectedTagNames();
        if (specText.isEmpty() && tagNames.isEmpty()) {
            return context.getString(R.string.sku_dialog_select_tip);
        }
        if (tagNames.isEmpty()) {
            return specText;
        }
        String tagText = TextUtils.join(",", tagNames);
        return specText.isEmpty() ? tagText : specText + "," + tagText;
    }

    /**
     * A minimum of 1 is no real minimum, so only a minimum above 1 is shown and applied.
     */
    public boolean hasBuyLimitMin(int buyLimitMin) {
        return buyLimitMin > 1;
    }

    /**
     * The SKU's discount limit shows only for a discounted combination with a positive limit.
     */
    public boolean shouldShowDiscountLimit(SkuDetailBean skuDetail, SkuValidCombinationBean combination) {
        return skuDetail != null && combination != null
                && combination.getOrgPrice() > combination.getPrice()
                && combination.getDiscountLimitNum() > 0;
    }

    /**
     * The price text with its leading currency symbol at the given size in sp.
     */
    @NonNull
    public CharSequence formatPriceText(Context context, String price, String currency, float currencySizeSp) {
        SpannableString text = new SpannableString(price == null ? "" : price);
        if (!TextUtils.isEmpty(currency) && text.toString().startsWith(currency)) {
            text.setSpan(new AbsoluteSizeSpan((int) currencySizeSp, true), 0, currency.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public int getTotalOriginPrice() {
        return skuInfo.getOriginPrice() + skuInfo.getTagOriginPrice();
    }

    public int getTotalSalePrice() {
        return skuInfo.getSalePrice() + skuInfo.getTagSalePrice();
    }

    /**
     * Writes the SKU, its prices and limits and the selected tags' prices into the SKU info. Without
     * a combination the SKU fields keep their last values.
     */
    public void updateSkuInfo(SkuDetailBean skuDetail, @Nullable SkuValidCombinationBean combination, long skuId) {
        skuInfo.setSkuValueName(TextUtils.join("/", getSpecValueNames(skuDetail, skuId)));
        skuInfo.setLimitNum(skuDetail.getLimitNum());
        if (combination != null) {
            skuInfo.setSkuId(combination.getProductSkuId());
            skuInfo.setSalePrice(combination.getPrice());
            skuInfo.setOriginPrice(combination.getOrgPrice());
            skuInfo.setPromoteStock(combination.getPromoteStockNum());
            skuInfo.setSkuDiscountLimitNum(combination.getDiscountLimitNum());
        }
        int tagSalePrice = 0;
        int tagOriginPrice = 0;
        for (TagItemModel model : selectedTagMap.values()) {
            TagBean tagBean = model.getTagBean();
            tagSalePrice += getTagSalePrice(tagBean);
            tagOriginPrice += tagBean.getOrgTagPrice() * tagBean.getCount();
        }
        skuInfo.setTagSalePrice(tagSalePrice);
        skuInfo.setTagOriginPrice(tagOriginPrice);
    }

    /**
     * Up to the discount limit a tag costs its tag price, above it the original price; with no
     * limit every unit costs the tag price. E.g. 80/100, limit 2, count 3 gives 260.
     */
    private int getTagSalePrice(TagBean tagBean) {
        int count = tagBean.getCount();
        int limit = tagBean.getDiscountLimitNum();
        if (limit > 0 && count > limit) {
            return tagBean.getTagPrice() * limit + tagBean.getOrgTagPrice() * (count - limit);
        }
        return tagBean.getTagPrice() * count;
    }

    /**
     * The tag names, the joined tag text, the tag count and the groups with a selection go into
     * the SKU info handed back.
     */
    public void fillSelectedTags(SkuDetailBean skuDetail) {
        List<String> tagNames = getSelectedTagNames();
        skuInfo.setTaglist(tagNames);
        skuInfo.setTagName(TextUtils.join(",", tagNames));
        skuInfo.setTagCount(getSelectedTagCount());
        List<String> groupList = new ArrayList<>();
        if (skuDetail != null && CollectionUtils.isNotEmpty(skuDetail.getTagModels())) {
            for (TagGroupBean group : skuDetail.getTagModels()) {
                if (group.getSelectedCount() > 0) {
                    groupList.add(group.getTagGroupName());
                }
            }
        }
        skuInfo.setGroupList(groupList);
    }

    /**
     * True for tags that neither they nor their group limit; the dialog's overall tag limits then
     * apply to them.
     */
    public boolean isTagCountLimited(TagItemModel model) {
        return model.getTagBean().getBuyLimitMax() == 0
                && model.getGroupBuyLimitMax() == 0
                && model.getGroupBuyLimitMin() == 0;
    }

    @Nullable
    public TagGroupBean findTagGroup(List<TagGroupBean> groups, long tagGroupId) {
        if (CollectionUtils.isEmpty(groups)) {
            return null;
        }
        for (TagGroupBean group : groups) {
            if (group.getTagGroupId() == tagGroupId) {
                return group;
            }
        }
        return null;
    }

    /**
     * One row per tag, group by group, each carrying its group's name, id, limits and selected
     * count. Each group's start index is the running tag number, from 1.
     */
    @NonNull
    public List<TagItemModel> buildTagItemList(List<TagGroupBean> groups) {
        List<TagItemModel> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(groups)) {
            return list;
        }
        int tagIndex = 1;
        for (TagGroupBean group : groups) {
            group.setTagStartIndex(tagIndex);
            if (CollectionUtils.isEmpty(group.getTagValues())) {
                continue;
            }
            for (TagBean tagBean : group.getTagValues()) {
                TagItemModel model = new TagItemModel(tagBean)
                        .setTagGroupId(group.getTagGroupId())
                        .setTagGroupName(group.getTagGroupName())
                        .setGroupBuyLimitMin(group.getBuyLimitMin())
                        .setGroupBuyLimitMax(group.getBuyLimitMax())
                        .setGroupSelectedCount(group.getSelectedCount());
                TagItemModel selected = selectedTagMap.get(tagBean.getProductTagId());
                if (selected != null) {
                    // The new row keeps the flags of the selected one it replaces.
                    model.setShowedToast(selected.isShowedToast())
                            .setOverBuyLimitMax(selected.isOverBuyLimitMax())
                            .setLowerBuyLimitMin(selected.isLowerBuyLimitMin())
                            .setOverLimitCount(selected.isOverLimitCount());
                    selectedTagMap.put(tagBean.getProductTagId(), model);
                }
                list.add(model);
            }
            tagIndex += group.getTagValues().size();
        }
        return list;
    }

    /**
     * The first group that has fewer tags selected than its minimum: its minimum is shown in red
     * and the list scrolls to it. True when one was found.
     */
    public boolean checkTagGroupIncomplete(SkuDetailBean skuDetail, TagAdapter tagAdapter, RecyclerView recyclerView) {
        if (CollectionUtils.isEmpty(skuDetail.getTagModels())) {
            return false;
        }
        for (TagGroupBean group : skuDetail.getTagModels()) {
            if (group.getBuyLimitMin() > 0 && group.getSelectedCount() < group.getBuyLimitMin()) {
                tagAdapter.setShowLimitMin(true);
                tagAdapter.notifyDataSetChanged();
                // Row positions follow the header view; the group's first tag is at its start index.
                int position = tagAdapter.getHeaderLayoutCount() + group.getTagStartIndex() - 1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Where no tag or group limits its own tags, the dialog's overall tag minimum and maximum apply;
     * then the count must reach the buy minimum. The failing rule is told with a toast. True when
     * one fails.
     */
    public boolean checkPurchaseLimit(IBaseView<?> host, SkuDetailBean skuDetail) {
        if (!hasOwnTagLimits(skuDetail)) {
            int tagCount = getSelectedTagCount();
            if (skuDetail.getTagLimitLower() > 0 && tagCount < skuDetail.getTagLimitLower()) {
                host.getMsgBox().showToast(host.getActivityCtx().getString(R.string.sku_add_min_count_toast,
                        skuDetail.getTagLimitLower()));
                return true;
            }
            if (skuDetail.getTagLimit() > 0 && tagCount > skuDetail.getTagLimit()) {
                host.getMsgBox().showToastRes(R.string.sku_add_max_count_toast);
                return true;
            }
        }
        if (hasBuyLimitMin(skuDetail.getBuyLimitMin()) && skuInfo.getCount() < skuDetail.getBuyLimitMin()) {
            host.getMsgBox().showToast(host.getActivityCtx().getString(R.string.buy_start_count,
                    skuDetail.getBuyLimitMin()));
            return true;
        }
        return false;
    }

    private boolean hasOwnTagLimits(SkuDetailBean skuDetail) {
        if (CollectionUtils.isEmpty(skuDetail.getTagModels())) {
            return false;
        }
        for (TagGroupBean group : skuDetail.getTagModels()) {
            if (group.getBuyLimitMax() > 0 || group.getBuyLimitMin() > 0) {
                return true;
            }
            if (CollectionUtils.isEmpty(group.getTagValues())) {
                continue;
            }
            for (TagBean tagBean : group.getTagValues()) {
                if (tagBean.getBuyLimitMax() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts the tags of the bag row back: each cart tag's count goes onto its tag, the tag is
     * selected and every group's selected count is the sum of its selected tags.
     */
    public void restoreSelectedTags(SkuDetailBean skuDetail, CylaRaCacheItemModel cartItem) {
        if (cartItem == null || CollectionUtils.isEmpty(cartItem.getTagList())
                || CollectionUtils.isEmpty(skuDetail.getTagModels())) {
            return;
        }
        for (TagGroupBean group : skuDetail.getTagModels()) {
            int groupCount = 0;
            if (CollectionUtils.isNotEmpty(group.getTagValues())) {
                for (TagBean tagBean : group.getTagValues()) {
                    for (CylaRaItemTagBean cartTag : cartItem.getTagList()) {
                        if (cartTag.getProductTagId() == tagBean.getProductTagId()) {
                            tagBean.setCount(cartTag.getTagCount());
                            selectedTagMap.put(tagBean.getProductTagId(), new TagItemModel(tagBean)
                                    .setTagGroupId(group.getTagGroupId())
                                    .setTagGroupName(group.getTagGroupName())
                                    .setGroupBuyLimitMin(group.getBuyLimitMin())
                                    .setGroupBuyLimitMax(group.getBuyLimitMax()));
                            groupCount += cartTag.getTagCount();
                        }
                    }
                }
            }
            group.setSelectedCount(groupCount);
        }
    }

    /**
     * Remembers the bag row being changed; true when the chosen SKU or tags differ from it.
     */
    public boolean getChangeShopCarSku(@Nullable CylaRaCacheItemModel cartItem) {
        replacedCartItem = cartItem;
        if (cartItem == null) {
            return false;
        }
        return cartItem.getSkuId() != skuInfo.getSkuId()
                || !Objects.equals(CylaRaHelper.getItemTagIds(cartItem),
                CylaRaHelper.getTagIdCountList(buildCartTags()));
    }

    /**
     * A changed bag row (source type 1) whose SKU or tags changed must leave the bag.
     */
    public boolean shouldClearCart(SkuDialogViewParams viewParams) {
        return viewParams.getSourceType() == SkuDialogViewParams.SOURCE_TYPE_CHANGE && skuInfo.isChangeShopCarSku();
    }

    /**
     * How many units of the chosen SKU the bag holds afterwards: the dialog's count when a bag row
     * is changed but keeps its SKU and tags, else the count added to those already in the bag.
     */
    public int calculateBuyCount(SkuDialogViewParams viewParams, int count, long skuId) {
        if (viewParams.getSourceType() == SkuDialogViewParams.SOURCE_TYPE_CHANGE && !skuInfo.isChangeShopCarSku()) {
            return count;
        }
        return count + CylaRaHelper.countCartItemsByTags(viewParams.getShopId(), viewParams.getProductId(), skuId,
                CylaRaHelper.getTagIdCountList(buildCartTags()));
    }

    /**
     * Leaves totalCount rows of the chosen SKU and tags in the bag cache. The changed row goes
     * first when needClearCart is set.
     */
    public void saveToCart(SkuDialogFragment fragment, int totalCount, boolean needClearCart,
                           @Nullable SkuValidCombinationBean combination) {
        SkuDialogViewParams viewParams = fragment.getViewParams();
        if (needClearCart && replacedCartItem != null) {
            CylaRaCache.getInstance().removeItem(replacedCartItem);
        }
        CylaRaCacheItemModel item = new CylaRaCacheItemModel();
        item.setShopId(viewParams.getShopId());
        item.setProductId(viewParams.getProductId());
        item.setProductName(viewParams.getProductName());
        item.setSkuId(combination != null ? combination.getProductSkuId() : skuInfo.getSkuId());
        item.setSkuValueName(skuInfo.getSkuValueName());
        item.setTagList(buildCartTags());
        item.setSalePrice(skuInfo.getSalePrice());
        item.setOriginPrice(skuInfo.getOriginPrice());
        item.setLimitNum(skuInfo.getLimitNum());
        item.setTagName(skuInfo.getTagName());
        item.setDiscountLimitNum(skuInfo.getSkuDiscountLimitNum());
        CylaRaCache.getInstance().removeItem(item);
        CylaRaCache.getInstance().addItems(item, totalCount);
    }

    /**
     * Sends the click on the SKU text's expand arrow.
     */
    public void onSkuExpanded(String productName, int skuCount) {
        SensorsManager.getInstance().sendEvent("element_click", params -> params
                .put("element_content", "sku_expand")
                .put("product_name", productName)
                .put("sku_num", skuCount));
    }

    @NonNull
    private List<CylaRaItemTagBean> buildCartTags() {
        List<CylaRaItemTagBean> tags = new ArrayList<>();
        for (TagItemModel model : selectedTagMap.values()) {
            TagBean tagBean = model.getTagBean();
            if (tagBean.getCount() <= 0) {
                continue;
            }
            CylaRaItemTagBean tag = new CylaRaItemTagBean();
            tag.setProductTagId(tagBean.getProductTagId());
            tag.setProductTagName(tagBean.getProductTagName());
            tag.setTagCount(tagBean.getCount());
            tag.setTagTotalPrice(getTagSalePrice(tagBean));
            tag.setOrgTagTotalPrice(tagBean.getOrgTagPrice() * tagBean.getCount());
            tags.add(tag);
        }
        return tags;
    }

    @NonNull
    private List<String> getSelectedTagNames() {
        List<String> names = new ArrayList<>();
        for (TagItemModel model : selectedTagMap.values()) {
            TagBean tagBean = model.getTagBean();
            if (tagBean.getCount() > 0) {
                names.add(tagBean.getCount() > 1
                        ? tagBean.getProductTagName() + "x" + tagBean.getCount()
                        : tagBean.getProductTagName());
            }
        }
        return names;
    }

    @NonNull
    private List<String> getSpecValueNames(SkuDetailBean skuDetail, long skuId) {
        List<String> names = new ArrayList<>();
        for (SkuAttributeModel model : getDefaultSelectSku(skuDetail, skuId)) {
            names.add(model.getSpecValueBean().getSpecValueName());
        }
        return names;
    }
}
