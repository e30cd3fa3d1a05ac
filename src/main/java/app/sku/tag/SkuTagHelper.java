/*
 * Tracks which product tags a user has chosen for one multi-spec item, turns that choice into cart
 * tag records, and renders a promotion label for the chosen spec combination. Selections live in
 * one SparseArray keyed by product tag id. restoreTagCounts and syncSelectedCounts fill it from a
 * cart cache entry, and the tag-item and cart-tag builders then read it. updateSkuInfo copies the
 * current selection plus spec names, limits and prices into a lazily created SkuInfoModel. The
 * cache comparison and count-limit checks read that model afterwards, so it should be refreshed
 * before they run.
 */
package app.sku.tag;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuAttributeModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.widget.CustomSpaceTextView;
import com.zalnonex.app.pandah4a.widget.flex.MaxLineFlexboxLayout;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import location.LocationCache;

import app.advert.DiscountTextFormatter;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.cart.actions.CartSkuActions;
import app.cart.actions.PickUpTypes;

import app.resources3.DrawableIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;

import app.cylara.CylaRaHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 多规格商品标签（Tag）工具类
 *
 * <p>主要用于管理 SKU 下标签选择状态、构建购物车标签数据，
 * 以及相关的校验和缓存同步逻辑。
 */
public class SkuTagHelper {

    /**
     * Used only by checkCountLimits, for its activity context and message box when showing limit
     * toasts.
     */
    private IBaseView<?> host;

    /**
     * 标签选择详情：key = productTagId, value = TagItemModel
     */
    private SparseArray<TagItemModel> tagItems;

    /**
     * 当前 SKU + 标签 + 数量的信息集合
     */
    private SkuInfoModel skuInfo;

    public SkuTagHelper(IBaseView<?> host) {
        this.host = host;
    }

    /**
     * 更新信息
     */
    public void updateSkuInfo(@NonNull SkuDetailBean model, @Nullable SkuValidCombinationBean skuValidCombinationBean, long skuId) {
        // The tag list is built from whatever tagItems holds at this moment, so restored or edited
        // counts must be in place before this call. Spec names are joined in attribute order, e.g.
        // "Large" and "Hot" become "Large/Hot".
        getSkuInfo().setSkuValueName(TextUtils.join("/", getSpecValueNames(model, skuId)));
        getSkuInfo().setTagList(buildCartTagList());
        getSkuInfo().setLimitNum(model.getLimitNum());
        // A null combination resets these three limit fields to 0. The price, stock and sku id set
        // in applyCombination are instead left at their previous values.
        getSkuInfo().setSkuDiscountLimitNum(null == skuValidCombinationBean ? 0 : skuValidCombinationBean.getDiscountLimitNum());
        getSkuInfo().setDiscountLimitType(null == skuValidCombinationBean ? 0 : skuValidCombinationBean.getDiscountLimitType());
        getSkuInfo().setPromoteType(null == skuValidCombinationBean ? 0 : skuValidCombinationBean.getPromoteType());
        applyCombination(skuValidCombinationBean);
    }

    /**
     * Does nothing for a null bean, so an earlier combination's prices, promote serial number and
     * sku id stay in the model.
     */
    private void applyCombination(SkuValidCombinationBean bean) {
        if (bean != null) {
            getSkuInfo().setPromoteStock(bean.getPromoteStockNum());
            getSkuInfo().setPromoteSn(bean.getPromoteSn());
            getSkuInfo().setDiscountValueLimit(bean.getDiscountValueLimit());
            getSkuInfo().setOriginPrice(bean.getOrgPrice());
            getSkuInfo().setSalePrice(bean.getPrice());
            getSkuInfo().setSkuId(bean.getProductSkuId());
        }
    }


    /**
     * 显示促销标签（折扣说明 + 新人/会员标记）
     */
    public void showPromoteTag(Context context, MaxLineFlexboxLayout xflLabel, SkuValidCombinationBean skuValidCombinationBean) {
        // Clearing first lets this be called on every spec change without stacking old labels. The
        // layout is then shown only if a label was added.
        xflLabel.removeAllViews();

        String promoteLabel = buildPromoteText(context, skuValidCombinationBean);
        if (StringUtilsKt.hasContent(promoteLabel)) {
            addTagView(context, xflLabel, skuValidCombinationBean, promoteLabel);
        }

        ViewUtils.setViewsVisibleIf(xflLabel.getChildCount() > 0, xflLabel);
    }

    private void addTagView(Context context, MaxLineFlexboxLayout flexbox, SkuValidCombinationBean bean, String label) {
        // Promote types 11 and 12 are the member variants handled in buildPromoteLabel. They get
        // the member-level badge view; every other type gets a plain bordered text tag.
        if (bean.getPromoteType() == 11 || bean.getPromoteType() == 12) {
            View tagView = MemberBenefitLabelHelper.INSTANCE.createVipLabelView(context, bean.getMemberLevel(), label, 16.0F, 10.0F, 7, 4.0F);
            flexbox.addView(tagView, createTagLayoutParams());
        } else {
            flexbox.addView(createTagView(context, label), createTagLayoutParams());
        }
    }

    private View createTagView(Context context, String text) {
        CustomSpaceTextView tv = new CustomSpaceTextView(context);
        // The 16dp height matches the flexbox layout params, so the single ellipsized line is
        // centered vertically within that height.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtilsKt.dpToPx(16.0F));

        tv.setLayoutParams(lp);
        tv.setTextSize(10f);
        tv.setTextColor(ContextCompat.getColor(context, ResourceIds.c_f73b3b));
        tv.setText(text);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setMaxLines(1);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setCustomStyle(2);
        tv.setPadding(DimenUtilsKt.dpToPx(4.0F), 0, DimenUtilsKt.dpToPx(4.0F), 0);
        tv.setBackgroundResource(DrawableIds.bg_border_faafaf_radius_4);

        return tv;
    }

    private FlexboxLayout.LayoutParams createTagLayoutParams() {
        return new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtilsKt.dpToPx(16.0F));
    }

    /**
     * The result is the discount label followed by the limit description. An empty string means
     * showPromoteTag adds no view.
     */
    private String buildPromoteText(Context context, SkuValidCombinationBean bean) {
        StringBuilder label = new StringBuilder(buildPromoteLabel(context, bean));
        appendLimitDesc(context, label, bean);
        return label.toString();
    }

    private void appendLimitDesc(Context context, StringBuilder builder, SkuValidCombinationBean bean) {
        // The limit description is shown only when saleLimit is zero or negative. The separator
        // string is added only if a discount label already precedes it, so the text never starts
        // with a separator.
        if (bean.getSaleLimit() <= 0 && StringUtilsKt.hasContent(bean.getLimitDesc())) {
            if (builder.length() > 0) {
                builder.append(context.getString(StringIds.home_big_discount_value_append));
            }
            builder.append(bean.getLimitDesc());
        }
    }

    private StringBuilder buildPromoteLabel(Context context, SkuValidCombinationBean bean) {
        StringBuilder label = new StringBuilder();
        double rate = bean.getPromoteRate();

        // The rate's string form decides whether any discount wording is produced. Without it,
        // only the threshold description below can appear.
        if (PickUpTypes.hasDiscountRate(String.valueOf(rate))) {
            // The seckill prefix comes first. A newcomer, exclusive or member prefix can follow
            // it, e.g. seckill plus newcomer for a type 10 item with seckill flag 1 outside the
            // English edition.
            if (bean.getSecKillFlag() == 1 && !LocationCache.isEnglishEdition()) {
                label.append(context.getString(StringIds.product_sec_kill_label));
            }

            // The newcomer and seckill prefixes are hidden in the English edition. The exclusive
            // (type 4) and member (type 11) prefixes are not.
            if (bean.getPromoteType() == 10 && !LocationCache.isEnglishEdition()) {
                label.append(context.getString(StringIds.newcomer_label));
            } else if (bean.getPromoteType() == 4) {
                label.append(context.getString(StringIds.shop_car_exclusive_label));
            } else if (bean.getPromoteType() == 11) {
                label.append(context.getString(StringIds.member));
            }

            // Type 12 discards every prefix built so far, including seckill, and uses a single
            // member-exclusive label. The seckill wording is chosen under the same flag and
            // edition test as above.
            if (bean.getPromoteType() == 12) {
                label.setLength(0);
                if (bean.getSecKillFlag() == 1 && !LocationCache.isEnglishEdition()) {
                    label.append(context.getString(StringIds.member_sec_kill_exclusive_discount_label));
                } else {
                    label.append(context.getString(StringIds.member_exclusive_discount_label));
                }
            }

            // The formatted rate is placed into the discount format string after the prefixes, so
            // the prefix always leads, e.g. "<prefix><discount text>".
            String rateText = DiscountTextFormatter.INSTANCE.formatNumberWithPercent(String.valueOf(rate), true);
            label.append(context.getString(StringIds.product_detail_discount, rateText));
        }

        // The threshold description is appended even when no discount rate applies. In that case
        // it stands alone without a leading separator.
        if (StringUtilsKt.hasContent(bean.getDiscountThresholdDesc())) {
            if (label.length() > 0) {
                label.append(context.getString(StringIds.home_big_discount_value_append));
            }
            label.append(bean.getDiscountThresholdDesc());
        }

        return label;
    }

    // =====================================================================
    // 标签缓存恢复、更新与构建
    // =====================================================================

    /**
     * 从缓存恢复标签数量
     */
    public void restoreTagCounts(@NonNull SkuDetailBean model, @NonNull CylaRaCacheItemModel cache) {
        // An empty cached tag list returns at once, leaving any existing selections untouched.
        if (CollectionUtils.isEmpty(cache.getTagList())) {
            return;
        }

        // Each tag of each group is compared with every cached tag, so matching costs groups ×
        // tags × cached tags. Entries for tags not in the cache are not removed from tagItems.
        for (TagGroupBean group : model.getTagModels()) {
            if (CollectionUtils.isNotEmpty(group.getTagValues())) {
                for (TagBean tag : group.getTagValues()) {
                    for (CylaRaItemTagBean tagBean : cache.getTagList()) {
                        matchTagCount(tag, tagBean, group.getTagGroupId());
                    }
                }
            }
        }
    }

    /**
     * 同步已选标签的数量到分组
     */
    public void syncSelectedCounts(@NonNull SkuDetailBean model, @NonNull CylaRaCacheItemModel cache) {
        // Counts are restored first, so the per-group totals below include the cached quantities.
        restoreTagCounts(model, cache);

        // Each group's total is the sum of counts of all selected items carrying its group id. A
        // group with no selected items is set back to 0.
        for (TagGroupBean group : model.getTagModels()) {
            int selectedCount = 0;

            if (getTagItems().size() > 0) {
                for (int i = 0; i < getTagItems().size(); i++) {
                    TagItemModel itemModel = getTagItems().valueAt(i);
                    if (itemModel.getTagGroupId() == group.getTagGroupId()) {
                        selectedCount += itemModel.getCount();
                    }
                }
            }

            group.setSelectedCount(selectedCount);
        }
    }

    private void matchTagCount(TagBean tag, CylaRaItemTagBean cacheTag, long groupTagId) {
        // The group id comes from the loop in restoreTagCounts, because the cached tag record
        // supplies only the tag id and count.
        if (tag != null && cacheTag.getProductTagId() == tag.getProductTagId()) {
            TagItemModel itemModel = new TagItemModel(tag);
            itemModel.setTagGroupId(groupTagId);
            itemModel.setCount(cacheTag.getTagCount());
            // A new model replaces any entry under the same key, so if the cache holds one tag id
            // twice, the later count wins.
            getTagItems().put(NumberUtils.toInt(tag.getProductTagId()), itemModel);
        }
    }

    /**
     * 创建标签 item 模型
     */
    private TagItemModel createTagItemModel(TagGroupBean group, TagBean tag) {
        // The group's buy limits, name and selected count are copied onto each item. The selected
        // count is a snapshot, so syncSelectedCounts should run before items are built.
        TagItemModel itemModel = new TagItemModel(tag);
        itemModel.setGroupBuyLimitMax(group.getBuyLimitMax());
        itemModel.setGroupBuyLimitMin(group.getBuyLimitMin());
        itemModel.setTagGroupName(group.getTagGroupName());
        itemModel.setTagGroupId(group.getTagGroupId());
        itemModel.setGroupSelectedCount(group.getSelectedCount());

        // Without this, a rebuilt item would start without the quantity already chosen for its
        // tag.
        copyTagCount(tag, itemModel);
        return itemModel;
    }

    // =====================================================================
    // 购物车标签构建
    // =====================================================================

    @NonNull
    private CylaRaItemTagBean toCartTag(TagItemModel item, int totalPrice) {
        // The caller supplies the discounted total. The original-price total is always the full
        // original price times count, with no discount cap.
        TagBean tag = item.getTagBean();
        CylaRaItemTagBean cartTag = new CylaRaItemTagBean();

        cartTag.setProductTagName(tag.getProductTagName());
        cartTag.setProductTagId(tag.getProductTagId());
        cartTag.setTagCount(item.getCount());
        cartTag.setPromoteSn(tag.getPromoteSn());
        cartTag.setPromoteType(tag.getPromoteType());
        cartTag.setDiscountValueLimit(tag.getDiscountValueLimit());

        cartTag.setTagTotalPrice(totalPrice);
        cartTag.setOrgTagTotalPrice(tag.getOrgTagPrice() * item.getCount());
        return cartTag;
    }

    /**
     * 构建购物车标签列表
     */
    @NonNull
    public List<CylaRaItemTagBean> buildCartTagList() {
        List<CylaRaItemTagBean> list = new ArrayList<>();
        // SparseArray iterates in ascending key order, so the cart tags come out sorted by tag id,
        // not in display order.
        for (int i = 0; i < getTagItems().size(); i++) {
            TagItemModel item = getTagItems().valueAt(i);
            // Zero-count entries are dropped, so deselecting a tag down to 0 removes it from the
            // cart list.
            if (item.getCount() > 0) {
                int totalPrice;
                TagBean tag = item.getTagBean();
                // Only the first discountLimitNum units get the tag price; the rest pay the
                // original price. Example: tagPrice 300, orgTagPrice 500, limit 2, count 3 gives
                // 300×2 + 500×1 = 1100. A limit of 0 or less prices every unit at tagPrice.
                if (tag.getDiscountLimitNum() > 0) {
                    if (item.getCount() > tag.getDiscountLimitNum()) {
                        totalPrice = (tag.getTagPrice() * tag.getDiscountLimitNum()) +
                                (tag.getOrgTagPrice() * (item.getCount() - tag.getDiscountLimitNum()));
                    } else {
                        totalPrice = tag.getTagPrice() * item.getCount();
                    }
                } else {
                    totalPrice = tag.getTagPrice() * item.getCount();
                }
                list.add(toCartTag(item, totalPrice));
            }
        }
        return list;
    }


    /**
     * 构建购物车标签列表
     */
    @NonNull
    public List<CylaRaItemTagBean> buildCartTagListFrom(List<TagItemModel> list) {
        List<CylaRaItemTagBean> cartTags = new ArrayList<>();
        // Uses the same pricing as buildCartTagList, but in the given list's order and without
        // skipping zero-count items.
        for (int i = 0; i < CollectionUtils.getSize(list); i++) {
            int totalPrice;
            TagItemModel item = list.get(i);
            TagBean tag = item.getTagBean();
            if (tag.getDiscountLimitNum() > 0) {
                if (item.getCount() > tag.getDiscountLimitNum()) {
                    totalPrice = (tag.getTagPrice() * tag.getDiscountLimitNum()) +
                            (tag.getOrgTagPrice() * (item.getCount() - tag.getDiscountLimitNum()));
                } else {
                    totalPrice = tag.getTagPrice() * item.getCount();
                }
            } else {
                totalPrice = tag.getTagPrice() * item.getCount();
            }
            cartTags.add(toCartTag(item, totalPrice));
        }
        return cartTags;
    }

    // =====================================================================
    // 标签相关判断与工具方法
    // =====================================================================

    public void copyTagCount(TagBean tag, TagItemModel item) {
        // Every selected entry is checked, so if several share the tag id the last one's count is
        // used. With no match, the item's count is left as it was.
        if (getTagItems().size() > 0) {
            for (int i = 0; i < getTagItems().size(); i++) {
                if (tag.getProductTagId() == getTagItems().valueAt(i).getTagBean().getProductTagId()) {
                    item.setCount(getTagItems().valueAt(i).getCount());
                }
            }
        }
    }

    public boolean hasNoBuyLimit(@NotNull TagItemModel item) {
        // True only when the tag's max and the group's max and min are all 0, i.e. this item has
        // no per-tag or per-group constraint.
        return item.getTagBean().getBuyLimitMax() == 0
                && item.getGroupBuyLimitMax() == 0
                && item.getGroupBuyLimitMin() == 0;
    }

    public int countGroupsWithLimit(@NonNull SkuDetailBean model) {
        int count = 0;
        if (CollectionUtils.isNotEmpty(model.getTagModels())) {
            for (TagGroupBean group : model.getTagModels()) {
                // A group counts if either bound is set.
                if (group.getBuyLimitMax() > 0 || group.getBuyLimitMin() > 0) {
                    count++;
                }
            }
        }
        return count;
    }

    public int countTagsWithLimit(@NonNull SkuDetailBean model) {
        int count = 0;
        if (CollectionUtils.isNotEmpty(model.getTagModels())) {
            for (TagGroupBean group : model.getTagModels()) {
                if (CollectionUtils.isNotEmpty(group.getTagValues())) {
                    for (TagBean tag : group.getTagValues()) {
                        // Only a tag's maximum counts here; tag minimums are not considered.
                        if (tag.getBuyLimitMax() > 0) {
                            count++;
                        }
                    }
                }
            }
        }
        return count;
    }

    public boolean hasNoBuyLimits(@NonNull SkuDetailBean model) {
        // This gates the item-wide tag count limits: isBelowMinCount and isAboveMaxCount apply
        // only when no group or tag sets its own limit.
        return countGroupsWithLimit(model) == 0 && countTagsWithLimit(model) == 0;
    }

    @NonNull
    public List<String> getSpecValueNames(@NonNull SkuDetailBean model, long skuId) {
        List<String> names = new ArrayList<>();
        List<SkuAttributeModel> skuAttributes = getSkuAttributes(model, skuId);
        if (CollectionUtils.isNotEmpty(skuAttributes)) {
            // One name per matching spec value, in spec-group order, which sets the "/"-joined
            // order in updateSkuInfo.
            for (SkuAttributeModel attr : skuAttributes) {
                names.add(attr.getSpecValueBean().getSpecValueName());
            }
        }
        return names;
    }

    @NonNull
    public List<SkuAttributeModel> getSkuAttributes(@NonNull SkuDetailBean model, long skuId) {
        List<SkuAttributeModel> skuAttributeBeanList = new ArrayList<>();
        for (SkuBean skuBean : model.getSku()) {
            for (SpecValueBean value : skuBean.getSpecValues()) {
                // A spec value belongs to the SKU when its list of sku ids contains this one. A
                // SKU can therefore match several values, one per spec group.
                if (value.getProductSkuId().contains(skuId)) {
                    skuAttributeBeanList.add(new SkuAttributeModel(skuBean.getSpecGroupName(), value));
                }
            }
        }
        return skuAttributeBeanList;
    }

    @NonNull
    public List<TagItemModel> buildTagItemModels(@Nullable List<TagGroupBean> tagModels) {
        List<TagItemModel> itemList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(tagModels)) {
            int index = 1;
            for (TagGroupBean group : tagModels) {
                // Start indexes are 1-based and run on across groups. Example: groups with 3, 2
                // and 4 tags start at 1, 4 and 6. A group with no tags gets the current index
                // without advancing it.
                group.setTagStartIndex(index);
                if (CollectionUtils.isNotEmpty(group.getTagValues())) {
                    for (TagBean tag : group.getTagValues()) {
                        itemList.add(createTagItemModel(group, tag));
                    }
                    index += group.getTagValues().size();
                }
            }
        }
        return itemList;
    }

    @NonNull
    public SkuInfoModel getSkuInfo() {
        // Created on first use, so callers never see null and updateSkuInfo always has a model to
        // fill.
        if (skuInfo == null) {
            skuInfo = new SkuInfoModel();
        }
        return skuInfo;
    }

    @NonNull
    public SparseArray<TagItemModel> getTagItems() {
        if (tagItems == null) {
            tagItems = new SparseArray<>();
        }
        return tagItems;
    }

    /**
     * Sums counts across all groups, including any zero-count entries, which add nothing.
     */
    public int getTotalTagCount() {
        int total = 0;
        for (int i = 0; i < getTagItems().size(); i++) {
            total += getTagItems().valueAt(i).getCount();
        }
        return total;
    }

    public boolean isCacheChanged(@Nullable List<CylaRaCacheItemModel> cacheList, SkuInfoModel skuInfo) {
        // Only the first cache entry is compared. An empty list returns false here, unlike
        // needsUpdate, which treats it as needing an update.
        if (CollectionUtils.isNotEmpty(cacheList) && cacheList.get(0) != null) {
            // Compares against the skuInfo argument, which shadows the field, so the caller picks
            // which model is checked.
            return cacheList.get(0).getSkuId() != skuInfo.getSkuId()
                    || !cacheList.get(0).getSkuValueName().equals(skuInfo.getSkuValueName())
                    || !CartSkuActions.isSameTags(cacheList.get(0).getTagList(), skuInfo.getTagList());
        }
        return false;
    }

    /**
     * 比较缓存与当前选择是否不同；缓存为空时视为需要更新
     */
    public boolean needsUpdate(@Nullable List<CylaRaCacheItemModel> cacheList, boolean checkCount) {
        // Same comparison as isCacheChanged but against this helper's own model, and an empty or
        // null-headed cache returns true.
        if (CollectionUtils.isNotEmpty(cacheList) && cacheList.get(0) != null) {
            boolean attrNotEqual = cacheList.get(0).getSkuId() != getSkuInfo().getSkuId()
                    || !cacheList.get(0).getSkuValueName().equals(getSkuInfo().getSkuValueName())
                    || !CartSkuActions.isSameTags(cacheList.get(0).getTagList(), getSkuInfo().getTagList());

            if (checkCount) {
                // With checkCount, the number of cache entries must also equal the model's count,
                // e.g. 2 cached entries and a count of 3 means an update is needed.
                return attrNotEqual || cacheList.size() != skuInfo.getCount();
            }
            return attrNotEqual;
        }
        return true;
    }

    private boolean isBelowMinCount(@NonNull SkuDetailBean model) {
        // Uses the tag list stored by updateSkuInfo, not tagItems, so it reflects the last
        // refresh. Example: lower limit 2 with a summed tag count of 1 is below the minimum.
        return hasNoBuyLimits(model)
                && model.getTagLimitLower() > 0
                && CylaRaHelper.getTagCountSum(getSkuInfo().getTagList()) < model.getTagLimitLower();
    }

    private boolean isAboveMaxCount(@NonNull SkuDetailBean model) {
        return hasNoBuyLimits(model)
                && model.getTagLimit() > 0
                && CylaRaHelper.getTagCountSum(getSkuInfo().getTagList()) > model.getTagLimit();
    }

    public boolean isMultiCount(int addCount) {
        return addCount > 1;
    }

    /**
     * Returns true when a limit was broken and a toast was shown. The minimum is checked first, so
     * at most one toast appears per call.
     */
    public boolean checkCountLimits(@NonNull SkuDetailBean model) {
        if (isBelowMinCount(model)) {
            host.getMsgBox().showToast(host.getActivityCtx().getString(StringIds.sku_add_min_count_toast, model.getTagLimitLower()));
            return true;
        }

        if (isAboveMaxCount(model)) {
            host.getMsgBox().showToastRes(StringIds.sku_add_max_count_toast);
            return true;
        }

        return false;
    }
}
