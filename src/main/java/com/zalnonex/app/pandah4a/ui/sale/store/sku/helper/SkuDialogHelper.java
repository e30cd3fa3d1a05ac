/*
 * Holds the selection state of a product's spec-and-tag picker and turns it into cart data.
 * Selected tags live in a lazily created SparseArray keyed by product tag id. setSelectTag and
 * setSelectTagGroup fill it from a cached cart item, and createTagList, getTagCount and
 * createSelectedTagBeanList read it back. Chosen spec values resolve to one sku id by intersecting
 * their sku id lists, and setSkuInfo writes names, the tag snapshot, limits and prices into a
 * shared SkuInfoModel that the tag-limit checks and cart-change comparisons later read, so
 * setSkuInfo should run after tag selections change. It also builds the discount label shown for a
 * valid sku combination.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessProduct;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreCar;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuAttributeModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选sku框帮助类
 */
public class SkuDialogHelper {
    public static final String ATTACH_SYMBOL_X = "x";
    /**
     * Created on demand by getSkuInfoModel; the first isChangeShopCarData overload reads this
     * field directly rather than through the getter, so a model must already exist before that
     * call.
     */
    private SkuInfoModel skuInfoModel;
    /**
     * Selected tags keyed by product tag id narrowed to int by ToolNumber.toInt; a later put with
     * the same id replaces the earlier entry, and nothing in this class ever clears it.
     */
    private SparseArray<TagItemModel> tagBeanSa;
    /**
     * Used only by isLowerTagTotalLimit, for the message box and the activity context that formats
     * the minimum-count text.
     */
    private IBaseView<?> baseView;

    public SkuDialogHelper(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    /**
     * 根据选中的sku的id获取sku属性
     *
     * @param bean {@link SkuDetailBean}
     * @param id   sku id
     * @return sku属性列表
     */
    public List<SkuAttributeModel> getSkuAttributeBeanListById(SkuDetailBean bean, long id) {
        // Walks every spec group and every value in it, keeping each value whose product sku id
        // list contains the id, paired with its group name, in group order. Example: Size
        // [S:{1,2}, L:{3}] and Color [Red:{1,3}] with id 1 yields S and Red.
        List<SkuAttributeModel> attributeBeanList = new ArrayList<>();
        List<SkuBean> skuBeanList = bean.getSku();
        for (SkuBean skuBean : skuBeanList) {
            for (SpecValueBean specValue : skuBean.getSpecValues()) {
                if (specValue.getProductSkuId().contains(id)) {
                    attributeBeanList.add(new SkuAttributeModel(skuBean.getSpecGroupName(), specValue));
                }
            }
        }
        return attributeBeanList;
    }

    public void setSelectTag(SkuDetailBean skuDetailBean, CylaRaCacheItemModel bagCacheItemModel) {
        // A cart item without tags leaves the array untouched, including any entries stored by
        // earlier calls.
        if (ToolList.isNullOrEmpty(bagCacheItemModel.getTagList())) {
            return;
        }
        List<TagGroupBean> tagModels = skuDetailBean.getTagModels();
        // Every tag of every group is compared with every cart tag; changeTagData stores only
        // exact product tag id matches under the current group's id.
        for (TagGroupBean tagModel : tagModels) {
            if (ToolList.isNotEmpty2(tagModel.getTagValues())) {
                for (TagBean tagBean : tagModel.getTagValues()) {
                    for (CylaRaItemTagBean itemTagBean : bagCacheItemModel.getTagList()) {
                        changeTagData(tagBean, itemTagBean, tagModel.getTagGroupId());
                    }
                }
            }
        }
    }

    public long getSkuId(ArrayList<SkuAttributeModel> attributeBeanList) {
        // Returns 0 when nothing is selected or the first selected value lists no sku ids, so 0
        // means no resolvable sku.
        if (ToolList.isNullOrEmpty(attributeBeanList)) {
            return 0L;
        }
        List<Long> skuIdList = attributeBeanList.get(0).getSpecValueBean().getProductSkuId();
        if (ToolList.isNullOrEmpty(skuIdList)) {
            return 0L;
        }
        return filterSelectSkuIdList(attributeBeanList);
    }

    private long filterSelectSkuIdList(ArrayList<SkuAttributeModel> attributeBeanList) {
        List<Long> skuIdList = attributeBeanList.get(0).getSpecValueBean().getProductSkuId();
        // Starts from a copy of the first value's ids so the bean's own list is not shrunk, then
        // removes candidates that a later value lacks; k steps back after a removal so the element
        // shifted into that slot is still checked. Example: {1,2,3}, then {2,3}, then {3,4} leaves
        // {3} and returns 3. With several survivors the first is returned; with none, 0.
        List<Long> tempSkuIdList = new ArrayList<>(skuIdList);
        for (int i = 1; i < attributeBeanList.size(); i++) {
            for (int k = 0; k < tempSkuIdList.size(); k++) {
                if (containsDifferentSkuId(attributeBeanList, i, tempSkuIdList.get(k))) {
                    tempSkuIdList.remove(k);
                    k -= 1;
                }
            }
        }
        if (ToolList.isNotEmpty2(tempSkuIdList)) {
            return tempSkuIdList.get(0);
        }
        return 0;
    }

    /**
     * A null entry, null spec value or empty id list never removes candidates, so such a value
     * acts as a match for every sku id.
     */
    private boolean containsDifferentSkuId(ArrayList<SkuAttributeModel> attributeBeanList, int i, long id) {
        return attributeBeanList.get(i) != null && attributeBeanList.get(i).getSpecValueBean() != null
                && ToolList.isNotEmpty2(attributeBeanList.get(i).getSpecValueBean().getProductSkuId())
                && !attributeBeanList.get(i).getSpecValueBean().getProductSkuId().contains(id);
    }

    /**
     * 是否满足最小起购量
     *
     * @param count 数量
     * @return boolean
     */
    public boolean isConformBuyStartCount(int count) {
        // True only for counts above 1, so 0 and 1 both give false.
        return count > 1;
    }

    public int getTagCount() {
        // Sums counts of every stored tag, entries with count 0 included.
        int tagCount = 0;
        for (int i = 0; i < getTagBeanSa().size(); i++) {
            TagItemModel saveTag = getTagBeanSa().valueAt(i);
            tagCount += saveTag.getCount();
        }
        return tagCount;
    }

    public int getTagLimitCount(SkuDetailBean skuDetailBean) {
        // Counts individual tags that carry a positive maximum buy limit; groups with null or
        // empty values add nothing.
        int tagLimitCount = 0;
        if (ToolList.isNotEmpty2(skuDetailBean.getTagModels())) {
            List<TagGroupBean> tagGroupBeanList = skuDetailBean.getTagModels();
            for (TagGroupBean tagGroupBean : tagGroupBeanList) {
                if (ToolList.isNotEmpty2(tagGroupBean.getTagValues())) {
                    for (TagBean tagBean : tagGroupBean.getTagValues()) {
                        if (tagBean.getBuyLimitMax() > 0) {
                            tagLimitCount++;
                        }
                    }
                }
            }
        }
        return tagLimitCount;
    }

    /**
     * 检查标签的总数量是否低于或超过限制
     *
     * @param skuDetailBean skuDetail
     * @return boolean true 低于或超过限制
     */
    public boolean isLowerTagTotalLimit(SkuDetailBean skuDetailBean) {
        // The minimum is checked first, so when both bounds fail only the minimum message shows.
        // Both checks apply only when no tag or group has its own limit and compare
        // BusinessCylaRa.getAddTagCount over the tag list held in the SkuInfoModel, so setSkuInfo
        // must have refreshed that list first.
        if (isBelowTagLimitMin(skuDetailBean)) {
            baseView.getMsgBox().showMsg(baseView.getActivityCtx().getString(R.string.sku_add_min_count_toast,
                    skuDetailBean.getTagLimitLower()));

            return true;
        } else if (isOutTagLimitMax(skuDetailBean)) {
            baseView.getMsgBox().showMsg(R.string.sku_add_max_count_toast);
            return true;
        }
        return false;
    }

    private boolean isOutTagLimitMax(SkuDetailBean skuDetailBean) {
        // A tagLimit of 0 disables the maximum. Example: tagLimit 3 with 4 added tags gives true;
        // 3 gives false.
        return checkNotConfigTagOrGroupLimit(skuDetailBean)
                && skuDetailBean.getTagLimit() > 0
                && BusinessCylaRa.getAddTagCount(getSkuInfoModel().getTagList()) > skuDetailBean.getTagLimit();
    }

    private boolean isBelowTagLimitMin(SkuDetailBean skuDetailBean) {
        // Example: tagLimitLower 2 with 1 added tag gives true; 2 gives false. A lower limit of 0
        // disables the check.
        return checkNotConfigTagOrGroupLimit(skuDetailBean)
                && skuDetailBean.getTagLimitLower() > 0
                && BusinessCylaRa.getAddTagCount(getSkuInfoModel().getTagList()) < skuDetailBean.getTagLimitLower();
    }

    public void setSelectTagGroup(SkuDetailBean skuDetailBean, CylaRaCacheItemModel bagCacheItemModel) {
        // Loads the cart tags first, then writes, per group, the summed counts of stored tags
        // carrying that group id as its selected count; a group with no stored tags gets 0,
        // overwriting any previous value.
        setSelectTag(skuDetailBean, bagCacheItemModel);
        for (TagGroupBean groupBean : skuDetailBean.getTagModels()) {
            int groupSelectedCount = 0;
            if (getTagBeanSa().size() > 0) {
                for (int i = 0; i < getTagBeanSa().size(); i++) {
                    TagItemModel tagItemModel = getTagBeanSa().valueAt(i);
                    if (tagItemModel.getTagGroupId() == groupBean.getTagGroupId()) {
                        groupSelectedCount += tagItemModel.getCount();
                    }
                }
            }
            groupBean.setSelectedCount(groupSelectedCount);
        }
    }

    public boolean isChangeShopCarData(List<CylaRaCacheItemModel> shopCarTmpModel, boolean isNeedCompareCount) {
        if (ToolList.isNotEmpty2(shopCarTmpModel) && shopCarTmpModel.get(0) != null) {
            // Only the first cached entry is compared: the same sku id, value name and tag list
            // mean the sku is unchanged. An empty list or null first entry counts as changed.
            boolean isChangeSku = true;
            if (shopCarTmpModel.get(0).getSkuId() == skuInfoModel.getSkuId()
                    && shopCarTmpModel.get(0).getSkuValueName().equals(skuInfoModel.getSkuValueName())
                    && BusinessStoreCar.isEqualsTagList(shopCarTmpModel.get(0).getTagList(), skuInfoModel.getTagList())) {
                isChangeSku = false;
            }

            if (isNeedCompareCount) {
                // Each cached entry is treated as one unit, so the list size is compared with the
                // model count. Example: 2 cached entries and count 3 report a change even for the
                // same sku.
                return isChangeSku || shopCarTmpModel.size() != skuInfoModel.getCount();
            }
            return isChangeSku;
        }
        return true;
    }

    public boolean isChangeShopCarData(List<CylaRaCacheItemModel> shopCarTmpModel, SkuInfoModel data) {
        if (ToolList.isNotEmpty2(shopCarTmpModel) && shopCarTmpModel.get(0) != null) {
            // Same sku id, value name and tag list comparison against the given model, but here an
            // empty list or null first entry gives false and the count is never compared.
            return shopCarTmpModel.get(0).getSkuId() != data.getSkuId()
                    || !shopCarTmpModel.get(0).getSkuValueName().equals(data.getSkuValueName())
                    || !BusinessStoreCar.isEqualsTagList(shopCarTmpModel.get(0).getTagList(), data.getTagList());
        }
        return false;
    }

    public int getTagGroupLimitCount(SkuDetailBean skuDetailBean) {
        // Counts groups whose maximum or minimum buy limit is positive; each group counts at most
        // once.
        int tagGroupLimitCount = 0;
        if (ToolList.isNotEmpty2(skuDetailBean.getTagModels())) {
            List<TagGroupBean> tagGroupBeanList = skuDetailBean.getTagModels();
            for (TagGroupBean tagGroupBean : tagGroupBeanList) {
                if ((tagGroupBean.getBuyLimitMax() > 0 || tagGroupBean.getBuyLimitMin() > 0)) {
                    tagGroupLimitCount++;
                }
            }
        }
        return tagGroupLimitCount;
    }

    private void changeTagData(TagBean tagBean, CylaRaItemTagBean itemTagBean, long tagGroupId) {
        // Matching is by product tag id; a match stores a fresh model with the group id and the
        // cart's count, replacing any prior entry for that tag.
        if (tagBean != null && itemTagBean.getProductTagId() == tagBean.getProductTagId()) {
            TagItemModel tagItemModel = new TagItemModel(tagBean);
            tagItemModel.setTagGroupId(tagGroupId);
            tagItemModel.setCount(itemTagBean.getTagCount());
            getTagBeanSa().put(ToolNumber.toInt(tagBean.getProductTagId()), tagItemModel);
        }
    }

    public boolean checkNoConfigTagOrGroupLimitByTagBean(TagItemModel tagItemModel) {
        // True only when the tag's own maximum and its group's maximum and minimum are all 0; the
        // group limits come from the copy made in getTagItemModel.
        return tagItemModel.getTagBean().getBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMax() == 0
                && tagItemModel.getGroupBuyLimitMin() == 0;
    }

    public SparseArray<TagItemModel> getTagBeanSa() {
        if (tagBeanSa == null) {
            tagBeanSa = new SparseArray<>();
        }
        return tagBeanSa;
    }

    /**
     * Zero or negative counts are skipped so untouched tags never reach the cart. Up to
     * discountLimitNum units use tagPrice and the rest orgTagPrice. Example: tagPrice 80,
     * orgTagPrice 100, limit 2, count 3 gives 160 + 100 = 260; count 2 gives 160. A limit of 0
     * prices every unit at tagPrice.
     */
    public List<CylaRaItemTagBean> createSelectedTagBeanList() {
        List<CylaRaItemTagBean> selectedTagValueList = new ArrayList<>();
        for (int i = 0; i < getTagBeanSa().size(); i++) {
            TagItemModel tagItemModel = getTagBeanSa().valueAt(i);
            if (tagItemModel.getCount() <= 0) {
                continue;
            }
            TagBean tagBean = tagItemModel.getTagBean();
            int tagSalePrice;
            if (tagBean.getDiscountLimitNum() > 0) {
                //超出限制前是  营销价
                if (tagItemModel.getCount() > tagBean.getDiscountLimitNum()) {
                    int firstPrice = tagBean.getTagPrice() * tagBean.getDiscountLimitNum();
                    int secondPrice = tagBean.getOrgTagPrice() * (tagItemModel.getCount() - tagBean.getDiscountLimitNum());
                    tagSalePrice = firstPrice + secondPrice;
                } else {
                    tagSalePrice = tagBean.getTagPrice() * tagItemModel.getCount();
                }
            } else {
                tagSalePrice = tagBean.getTagPrice() * tagItemModel.getCount();
            }
            selectedTagValueList.add(createProductItemTagBean(tagItemModel, tagSalePrice));
        }
        return selectedTagValueList;
    }

    public List<CylaRaItemTagBean> createSelectedTagBeanList(List<TagItemModel> tagItemModelList) {
        // Same split pricing over the given list, but without the count filter, so a zero-count
        // tag still yields an entry totalling 0.
        List<CylaRaItemTagBean> selectedTagValueList = new ArrayList<>();
        for (int i = 0; i < ToolList.getSize(tagItemModelList); i++) {
            TagItemModel tagItemModel = tagItemModelList.get(i);
            TagBean tagBean = tagItemModel.getTagBean();
            int tagSalePrice;
            if (tagBean.getDiscountLimitNum() > 0) {
                //超出限制前是  营销价
                if (tagItemModel.getCount() > tagBean.getDiscountLimitNum()) {
                    int firstPrice = tagBean.getTagPrice() * tagBean.getDiscountLimitNum();
                    int secondPrice = tagBean.getOrgTagPrice() * (tagItemModel.getCount() - tagBean.getDiscountLimitNum());
                    tagSalePrice = firstPrice + secondPrice;
                } else {
                    tagSalePrice = tagBean.getTagPrice() * tagItemModel.getCount();
                }
            } else {
                tagSalePrice = tagBean.getTagPrice() * tagItemModel.getCount();
            }
            selectedTagValueList.add(createProductItemTagBean(tagItemModel, tagSalePrice));
        }
        return selectedTagValueList;
    }

    private CylaRaItemTagBean createProductItemTagBean(TagItemModel tagItemModel, int tagSalePrice) {
        TagBean tagBean = tagItemModel.getTagBean();
        CylaRaItemTagBean itemTagBean = new CylaRaItemTagBean();
        itemTagBean.setProductTagName(tagBean.getProductTagName());
        itemTagBean.setProductTagId(tagBean.getProductTagId());
        itemTagBean.setTagCount(tagItemModel.getCount());
        itemTagBean.setPromoteSn(tagBean.getPromoteSn());
        itemTagBean.setPromoteType(tagBean.getPromoteType());
        itemTagBean.setDiscountValueLimit(tagBean.getDiscountValueLimit());
        itemTagBean.setTagTotalPrice(tagSalePrice);
        // The original total is always orgTagPrice times count, ignoring the discount limit, so it
        // can be compared with the tag total to see the saving.
        itemTagBean.setOrgTagTotalPrice(tagBean.getOrgTagPrice() * tagItemModel.getCount());
        return itemTagBean;
    }

    public List<String> createSelectedSkuNameList(SkuDetailBean skuDetailBean, long skuId) {
        // Value names come back in spec group order; setSkuInfo joins them with "/", giving for
        // example "S/Red".
        List<String> skuNameList = new ArrayList<>();
        List<SkuAttributeModel> attributeBeanList = getSkuAttributeBeanListById(skuDetailBean, skuId);
        if (ToolList.isNotEmpty2(attributeBeanList)) {
            for (SkuAttributeModel attributeBean : attributeBeanList) {
                skuNameList.add(attributeBean.getSpecValueBean().getSpecValueName());
            }
        }
        return skuNameList;
    }

    /**
     * 标签数量限制个数、组别数量限制个数，都为0，即没设置限制个数
     * 检查是否配置下，标签或分组的限制：为0则 是 未设置标签或分组的数量限制
     *
     * @param skuDetailBean skuDetailBean
     * @return boolean true则未设置
     */
    public boolean checkNotConfigTagOrGroupLimit(SkuDetailBean skuDetailBean) {
        // True only when no group and no tag has a limit; only then do the overall tagLimit and
        // tagLimitLower bounds in isLowerTagTotalLimit apply.
        return getTagGroupLimitCount(skuDetailBean) == 0 && getTagLimitCount(skuDetailBean) == 0;
    }

    public List<TagItemModel> createTagList(List<TagGroupBean> tagGroupBeanList) {
        List<TagItemModel> binderModelList = new ArrayList<>();
        // Tags are numbered from 1 across all groups: each group's start index is the running
        // index, advanced by its value count. Example: groups of 3 and 2 tags start at 1 and 4. An
        // empty group gets the current index without advancing it, so the next group shares that
        // start.
        int tagIndex = 1;
        if (ToolList.isNotEmpty2(tagGroupBeanList)) {
            for (TagGroupBean tagGroupBean : tagGroupBeanList) {
                tagGroupBean.setTagStartIndex(tagIndex);

                if (ToolList.isNotEmpty2(tagGroupBean.getTagValues())) {
                    for (TagBean tagBean : tagGroupBean.getTagValues()) {
                        binderModelList.add(getTagItemModel(tagGroupBean, tagBean));
                    }
                    tagIndex += tagGroupBean.getTagValues().size();
                }
            }
        }
        return binderModelList;
    }

    private TagItemModel getTagItemModel(TagGroupBean tagGroupBean, TagBean tagBean) {
        // Copies the group's limits, name, id and the selected count set by setSelectTagGroup,
        // then restores any stored count for this tag.
        TagItemModel tagItemModel = new TagItemModel(tagBean);
        tagItemModel.setGroupBuyLimitMax(tagGroupBean.getBuyLimitMax());
        tagItemModel.setGroupBuyLimitMin(tagGroupBean.getBuyLimitMin());
        tagItemModel.setTagGroupName(tagGroupBean.getTagGroupName());
        tagItemModel.setTagGroupId(tagGroupBean.getTagGroupId());
        tagItemModel.setGroupSelectedCount(tagGroupBean.getSelectedCount());
        setTagCount(tagBean, tagItemModel);
        return tagItemModel;
    }

    public void setTagCount(TagBean tagBean, TagItemModel tagItemModel) {
        // Scans the stored models comparing long tag ids rather than using the int key; the last
        // match wins, and with no match the count stays as constructed.
        if (getTagBeanSa().size() > 0) {
            for (int ii = 0; ii < getTagBeanSa().size(); ii++) {
                if (tagBean.getProductTagId()
                        == getTagBeanSa().valueAt(ii).getTagBean().getProductTagId()) {
                    tagItemModel.setCount(getTagBeanSa().valueAt(ii).getCount());
                }
            }
        }
    }

    public SkuInfoModel getSkuInfoModel() {
        // Created lazily so callers can read and fill it before any sku is set.
        if (skuInfoModel == null) {
            skuInfoModel = new SkuInfoModel();
        }
        return skuInfoModel;
    }

    public void setSkuInfo(SkuDetailBean skuBean, SkuValidCombinationBean combinationBean, long skuId) {
        // The value name uses the skuId argument while the stored sku id comes from the
        // combination. Tag list and limit are always overwritten; combination fields fall back to
        // 0 when no combination is given.
        getSkuInfoModel().setSkuValueName(TextUtils.join("/", createSelectedSkuNameList(skuBean, skuId)));
        getSkuInfoModel().setTagList(createSelectedTagBeanList());
        getSkuInfoModel().setLimitNum(skuBean.getLimitNum());
        getSkuInfoModel().setSkuDiscountLimitNum(combinationBean != null ? combinationBean.getDiscountLimitNum() : 0);
        getSkuInfoModel().setDiscountLimitType(combinationBean != null ? combinationBean.getDiscountLimitType() : 0);
        getSkuInfoModel().setPromoteType(combinationBean != null ? combinationBean.getPromoteType() : 0);
        setValidSkuInfo(combinationBean);
    }

    private void setValidSkuInfo(SkuValidCombinationBean combinationBean) {
        // With no combination, stock, promotion serial, prices and sku id keep the values from the
        // previous call.
        if (combinationBean != null) {
            getSkuInfoModel().setPromoteStock(combinationBean.getPromoteStockNum());
            getSkuInfoModel().setPromoteSn(combinationBean.getPromoteSn());
            getSkuInfoModel().setDiscountValueLimit(combinationBean.getDiscountValueLimit());
            getSkuInfoModel().setOriginPrice(combinationBean.getOrgPrice());
            getSkuInfoModel().setSalePrice(combinationBean.getPrice());
            getSkuInfoModel().setSkuId(combinationBean.getProductSkuId());
        }
    }

    public void processDiscountLabelView(Context context, FrameLayout flDiscountLabel, TextView tvDiscountLabel,
                                         SkuValidCombinationBean skuValidCombinationBean) {
        // The label is assembled in order: when the rate is shown, the seckill label if the flag
        // is 1, a label chosen for promote type 10 or 4, then the discount text with trailing
        // zeros stripped from the rate.
        StringBuilder discountLabelValueSb = new StringBuilder();
        double promoteRate = skuValidCombinationBean.getPromoteRate();
        if (BusinessProduct.isShowRate(String.valueOf(promoteRate))) {
            if (skuValidCombinationBean.getSecKillFlag() == 1) {
                discountLabelValueSb.append(context.getString(R.string.product_sec_kill_label));
            }
            if (skuValidCombinationBean.getPromoteType() == 10) {
                discountLabelValueSb.append(context.getString(R.string.newcomer_label));
            } else if (skuValidCombinationBean.getPromoteType() == 4) {
                discountLabelValueSb.append(context.getString(R.string.shop_car_exclusive_label));
            }
            discountLabelValueSb.append(context.getString(R.string.product_detail_discount, BusinessPrice.deleteEndZero(String.valueOf(promoteRate))));
        }
        // The threshold text and, only when the sale limit is 0 or less, the limit text follow,
        // each preceded by the separator string when something already precedes it.
        if (ToolText.isNotEmpty2(skuValidCombinationBean.getDiscountThresholdDesc())) {
            if (discountLabelValueSb.length() > 0) {
                discountLabelValueSb.append(context.getString(R.string.home_big_discount_value_append));
            }
            discountLabelValueSb.append(skuValidCombinationBean.getDiscountThresholdDesc());
        }
        if (skuValidCombinationBean.getSaleLimit() <= 0) {
            if (ToolText.isNotEmpty2(skuValidCombinationBean.getLimitDesc())) {
                if (discountLabelValueSb.length() > 0) {
                    discountLabelValueSb.append(context.getString(R.string.home_big_discount_value_append));
                }
                discountLabelValueSb.append(skuValidCombinationBean.getLimitDesc());
            }
        }
        // The container is hidden when no part applied, while the text is still set so stale text
        // never remains.
        ToolView.toggle(discountLabelValueSb.length() > 0, flDiscountLabel);
        tvDiscountLabel.setText(discountLabelValueSb);

        // The discount icon shows only when the rate is shown and the promote type is neither 10
        // nor 4; passing 0 clears an icon left from an earlier combination.
        boolean isShowDiscount = BusinessProduct.isShowRate(String.valueOf(skuValidCombinationBean.getPromoteRate()))
                && skuValidCombinationBean.getPromoteType() != 10
                && skuValidCombinationBean.getPromoteType() != 4;
        int iconDrawable = isShowDiscount ? R.drawable.ic_product_discount_label : 0;
        tvDiscountLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, 0, 0, 0);
    }


}
