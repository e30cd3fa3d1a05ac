/*
 * Supports a product detail screen by turning a product's spec groups and tag groups into one flat
 * list of rows, then selecting, enabling and counting those rows in place as the user taps. It
 * also resolves the chosen spec values to one product SKU id, prices a quantity against discount
 * and promotion-stock limits, checks purchase limits against the shop bag, sends analytics events
 * and sizes or fades header views. The helper holds no state of its own; the row list built by
 * transformSkuAndTagList is the shared state that the other list methods read and change. Group
 * totals must be refreshed with setGroupSelectedCountById before isLowerGroupLimit reads them.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.helper;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.base.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil;
import com.zalnonex.app.pandah4a.manager.AppFlyerManager;
import com.zalnonex.app.pandah4a.manager.CylaRaCacheOperateManager;
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreCar;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.EnProductDetailAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity.EnProductDetailActivitySensorsParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity.SkuItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.BaseProductDetailBinderModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuDetailBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuValidCombinationBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.TagGroupBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.TagItemModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.helper.SkuDialogHelper;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolMath;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolScreen;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnProductDetailHelper {
    /**
     * Rows in a different spec group than the tapped value are enabled only if they share at least
     * one product SKU id with it. For example, tapped value ids [1,2] and row ids [2,3] share 2,
     * so the row stays enabled, while row ids [4] turn it disabled. The tapped value's spec bean
     * is dereferenced here, so it must be non-null.
     */
    private void processDisJointSku(SkuItemModel skuItemModel, SkuItemModel attributeModel) {
        // Nothing changes when the row has no spec value or the tapped value has no SKU ids, so
        // such rows keep their previous enable state.
        if (skuItemModel.getSpecValueBean() == null
                || !ToolList.isNotEmpty2(attributeModel.getSpecValueBean().getProductSkuId())) {
            return;
        }
        // Collections.disjoint is true when no id is common, so the negation is what enables the
        // row.
        boolean isEnable = Collections.disjoint(attributeModel.getSpecValueBean().getProductSkuId(), skuItemModel.getSpecValueBean().getProductSkuId());
        skuItemModel.setEnable(!isEnable);
    }

    /**
     * Flattens every spec group into one row per spec value, in group order and then value order,
     * with each row enabled. These rows come before the tag rows, which is why setTagModel can
     * take its start index from the list size.
     */
    private void setSkuModel(SkuDetailBean skuDetailBean, List<BaseProductDetailBinderModel> binderModelList) {
        for (SkuBean skuBean : skuDetailBean.getSku()) {
            for (SpecValueBean specValue : skuBean.getSpecValues()) {
                SkuItemModel skuItemModel = new SkuItemModel();
                skuItemModel.setSkuGroupId(skuBean.getSpecGroupId()).setSkuGroupName(skuBean.getSpecGroupName()).setSpecValueBean(specValue).setEnable(true);
                binderModelList.add(skuItemModel);
            }
        }
    }

    /**
     * Returns the tag rows of one tag group in list order, or an empty list when none match. Spec
     * rows and tags of other groups are skipped.
     */
    public List<TagItemModel> getSameGroupTagItemListById(List<BaseProductDetailBinderModel> dataList, long tagGroupId) {
        List<TagItemModel> tagItemModelList = new ArrayList<>();
        for (BaseProductDetailBinderModel binderModel : dataList) {
            if (isConfirmSameGroupTagItemModel(tagGroupId, binderModel)) {
                tagItemModelList.add((TagItemModel) binderModel);
            }
        }
        return tagItemModelList;
    }

    /**
     * True only for a spec row in the same spec group whose value name differs, ignoring case,
     * from the given row. This excludes the given row itself, so it keeps its own state when its
     * siblings are cleared.
     */
    private boolean isConfirmSameGroupOtherSku(SkuItemModel skuItemModel, BaseProductDetailBinderModel binderModel) {
        return binderModel instanceof SkuItemModel && skuItemModel.getSkuGroupId() == ((SkuItemModel) binderModel).getSkuGroupId() && !ToolText.equalsIgnoreCase(skuItemModel.getSpecValueBean().getSpecValueName(), ((SkuItemModel) binderModel).getSpecValueBean().getSpecValueName());
    }

    /**
     * Resolves the selected spec values to a single product SKU id, or 0 when fewer values are
     * selected than there are groups or when the first selected value lists no ids. Every id of
     * the first selected value is tried in order. The first id that every other selected value
     * also contains is returned.
     */
    public long getSelectedSkuId(int skuGroupSize, List<BaseProductDetailBinderModel> dataList) {
        long skuId = 0;
        List<SkuItemModel> selectedList = getSelectedSkuList(dataList);
        if (ToolList.isNullOrEmpty(selectedList)) {
            return skuId;
        }
        // A SKU only exists once every group has a selection, so a partial selection yields 0
        // rather than a guess.
        if (selectedList.size() < skuGroupSize) {
            return skuId;
        }
        List<Long> skuIdList = selectedList.get(0).getSpecValueBean().getProductSkuId();
        if (ToolList.isNullOrEmpty(skuIdList)) {
            return skuId;
        }
        // tempIndex reaches the last index only when no later selected value breaks the inner
        // loop. For example, with selections A [10,11] and B [11,12], id 10 breaks at B and leaves
        // tempIndex at 0, while id 11 passes B and sets it to 1, so 11 is returned. With one
        // selected value the inner loop never runs, and the value's first id is returned.
        for (int i = 0; i < skuIdList.size(); i++) {
            int tempIndex = 0;
            for (int j = 1; j < selectedList.size(); j++) {
                if (selectedList.get(j).getSpecValueBean().getProductSkuId().contains(skuIdList.get(i))) {
                    tempIndex = j;
                } else {
                    break;
                }
            }
            if (tempIndex == selectedList.size() - 1) {
                skuId = skuIdList.get(i);
                break;
            }
        }
        return skuId;
    }

    /**
     * Collects the selected spec rows in list order, which makes the first selected row the source
     * of candidate ids in getSelectedSkuId.
     */
    public List<SkuItemModel> getSelectedSkuList(List<BaseProductDetailBinderModel> dataList) {
        List<SkuItemModel> selectedSkuList = new ArrayList<>();
        for (BaseProductDetailBinderModel binderModel : dataList) {
            if (binderModel instanceof SkuItemModel && ((SkuItemModel) binderModel).isSelected()) {
                selectedSkuList.add(((SkuItemModel) binderModel));
            }
        }
        return selectedSkuList;
    }

    /**
     * Sums the per-tag counts of one tag group. For example, counts 1, 0 and 2 give 3; an unknown
     * group id gives 0.
     */
    public int getGroupSelectedCountById(List<BaseProductDetailBinderModel> dataList, long tagGroupId) {
        int count = 0;
        List<TagItemModel> tempTagItemModelList = getSameGroupTagItemListById(dataList, tagGroupId);
        for (TagItemModel tagItemModel : tempTagItemModelList) {
            count += tagItemModel.getCount();
        }
        return count;
    }

    /**
     * 点击添加购物车或加入购物车之前计算数量
     *
     * @param viewParams 参数
     * @param count      当前选择的数量
     */
    public int getProductCount(ProductDetailsViewParams viewParams, int count) {
        // For sourceType 1, which the javadocs elsewhere describe as an update, the count already
        // covers the item, so it is used as is. Other sources add the size of the list the bag
        // cache returns for this shop and product.
        int productCount;
        if (viewParams.getSourceType() == 1) {
            productCount = count;
        } else {
            productCount = CylaRaCacheOperateManager.getInstance().getList(viewParams.getShopId(), viewParams.getProductId()).size() + count;
        }
        return productCount;
    }

    /**
     * Matches only tag rows whose tag group id equals the given one.
     */
    private boolean isConfirmSameGroupTagItemModel(long tagGroupId, BaseProductDetailBinderModel binderModel) {
        return binderModel instanceof TagItemModel && ((TagItemModel) binderModel).getTagGroupId() == tagGroupId;
    }

    /**
     * Builds the row list the adapter shows: all spec rows first, then all tag rows. The order
     * matters because tag rows record their position from the list size at the moment they are
     * added.
     */
    public List<BaseProductDetailBinderModel> transformSkuAndTagList(SkuDialogHelper skuDialogHelper, SkuDetailBean skuDetailBean) {
        List<BaseProductDetailBinderModel> binderModelList = new ArrayList<>();
        setSkuModel(skuDetailBean, binderModelList);
        setTagModel(skuDialogHelper, skuDetailBean, binderModelList);
        return binderModelList;
    }

    /**
     * 同组重置为未选择状态
     */
    public void setSameSkuGroupUnSelected(List<BaseProductDetailBinderModel> dataList, SkuItemModel skuItemModel) {
        // Clears the other values of the tapped value's group so that at most one value per spec
        // group stays selected. The tapped row's own flag is left to the caller.
        for (BaseProductDetailBinderModel binderModel : dataList) {
            if (isConfirmSameGroupOtherSku(skuItemModel, binderModel)) {
                ((SkuItemModel) binderModel).setSelected(false);
            }
        }
    }

    /**
     * Used for rows in the tapped value's own group: they are re-enabled only when the tapped
     * value has no SKU ids at all. Otherwise they keep whatever state they had.
     */
    private void processEmptySkuIdList(SkuItemModel skuItemModel, SkuItemModel attributeModel) {
        if (skuItemModel.getSpecValueBean() == null || !ToolList.isNullOrEmpty(attributeModel.getSpecValueBean().getProductSkuId())) {
            return;
        }
        skuItemModel.setEnable(true);
    }

    /**
     * 选中sku的规格值
     */
    public void setSelectedById(List<BaseProductDetailBinderModel> dataList, long skuId) {
        // Sets every spec row's selection from whether its id list contains the given SKU id, so
        // rows of other SKUs are deselected in the same pass. Each spec row must have a spec bean
        // with a non-null id list, since both are dereferenced.
        for (BaseProductDetailBinderModel binderModel : dataList) {
            if (binderModel instanceof SkuItemModel) {
                ((SkuItemModel) binderModel).setSelected(((SkuItemModel) binderModel).getSpecValueBean().getProductSkuId().contains(skuId));
            }
        }
    }

    /**
     * 为同一tag组的每一项保存该组已选择的总数量
     */
    public void setGroupSelectedCountById(List<BaseProductDetailBinderModel> dataList, long tagGroupId) {
        // Writes the same group total onto every tag of the group, so any row can compare it with
        // the group's minimum and maximum. The sum is recomputed for each row, but the value is
        // the same each time.
        List<TagItemModel> tempTagItemModelList = getSameGroupTagItemListById(dataList, tagGroupId);
        for (TagItemModel tagItemModel : tempTagItemModelList) {
            tagItemModel.setGroupSelectedCount(getGroupSelectedCountById(dataList, tagGroupId));
        }
    }

    /**
     * 开启震动模式
     */
    public void setClickVibrate(Context context) {
        // Vibrates for 50 ms at the default amplitude; below API 26, where VibrationEffect is not
        // available, the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /**
     * 获取选中的SKU
     */
    public SkuValidCombinationBean getSelectedSku(int skuGroupSize, List<BaseProductDetailBinderModel> dataList, List<SkuValidCombinationBean> validSkuBeanList) {
        // Finds the valid combination whose id equals the id resolved from the current selections,
        // and returns null when none matches. The id is recomputed for each combination in the
        // list.
        for (SkuValidCombinationBean skuValidCombinationBean : validSkuBeanList) {
            if (skuValidCombinationBean.getProductSkuId() == getSelectedSkuId(skuGroupSize, dataList)) {
                return skuValidCombinationBean;
            }
        }
        return null;
    }

    /**
     * 过滤当前选中的sku在其它sku组中是否有交集
     */
    public void processEnableStatus(List<BaseProductDetailBinderModel> binderModelList, SkuItemModel attributeModel) {
        // Recomputes the enabled flag of every spec row after a value is tapped. Rows of the same
        // group (group name compared ignoring case) go through processEmptySkuIdList, and rows of
        // other groups go through processDisJointSku. Rows that are not spec rows are skipped.
        for (int i = 0; i < binderModelList.size(); i++) {
            if (!(binderModelList.get(i) instanceof SkuItemModel)) {
                continue;
            }
            SkuItemModel skuItemModel = (SkuItemModel) binderModelList.get(i);
            if (skuItemModel == null) {
                continue;
            }
            if (ToolText.equalsIgnoreCase(attributeModel.getSkuGroupName(), skuItemModel.getSkuGroupName())) {
                processEmptySkuIdList(skuItemModel, attributeModel);
            } else {
                processDisJointSku(skuItemModel, attributeModel);
            }
        }
    }

    /**
     * Appends one row per tag value after the spec rows, carrying the group's id, name, buy limits
     * and server-side selected count. Each row's own quantity comes from
     * skuDialogHelper.setTagCount.
     */
    private void setTagModel(SkuDialogHelper skuDialogHelper, SkuDetailBean skuDetailBean, List<BaseProductDetailBinderModel> binderModelList) {
        if (ToolList.isNullOrEmpty(skuDetailBean.getTagModels())) {
            return;
        }
        // Starts at the list size so each tag row's start index equals its adapter position. For
        // example, with 5 spec rows the first tag row gets 5 and the next gets 6;
        // scrollTagGroup2Top scrolls to this value.
        int index = binderModelList.size();
        for (TagGroupBean tagModel : skuDetailBean.getTagModels()) {
            for (TagBean tagValue : tagModel.getTagValues()) {
                TagItemModel tagItemModel = new TagItemModel();
                tagItemModel.setStartIndex(index);
                index++;
                tagItemModel.setTagBean(tagValue).setTagGroupId(tagModel.getTagGroupId()).setTagGroupName(tagModel.getTagGroupName()).setGroupBuyLimitMax(tagModel.getBuyLimitMax()).setGroupBuyLimitMin(tagModel.getBuyLimitMin()).setGroupSelectedCount(tagModel.getSelectedCount());
                skuDialogHelper.setTagCount(tagValue, tagItemModel);
                binderModelList.add(tagItemModel);
            }
        }
    }

    /**
     * 点击添加购物车计算价格
     *
     * @param cylaRaCacheItemCount 当前商品在缓存中的数量
     * @param totalCount            当前商品的总数量
     * @param hasSku                当前商品是否有SKU
     * @param skuInfoModel          SKU
     * @return double
     */
    public double getTotalAmountByAdd(int cylaRaCacheItemCount, int totalCount, boolean hasSku, SkuInfoModel skuInfoModel) {
        // Prices units at the sale price up to the discount allowance and at the original price
        // beyond it, then adds tag prices per unit for SKU products. Example: discount limit 2,
        // nothing in the cache, 3 units, sale 5 and origin 8 give a discount allowance of 2 and a
        // total of 5*2 + 8*1 = 18.
        int discountNum;

        // When a promotion stock is set and the cached units plus the new ones exceed it, no unit
        // gets the sale price. For example, stock 5, cache 3 and 3 new units make 6 > 5, so all
        // units are priced at the original price.
        if (skuInfoModel.getPromoteStock() > 0 && cylaRaCacheItemCount + totalCount > skuInfoModel.getPromoteStock()) {
            discountNum = 0;
        } else {
            discountNum = getDiscountNum(totalCount, cylaRaCacheItemCount, skuInfoModel);
        }

        double skuTotalAmount = getTotalPrice(totalCount, discountNum, skuInfoModel);
        if (hasSku && ToolList.isNotEmpty2(skuInfoModel.getTagList())) {
            // Tag prices are charged for every unit, separately from the discount split.
            skuTotalAmount += BusinessStoreCar.calTagSalePrice(skuInfoModel.getTagList()) * totalCount;
        }
        return skuTotalAmount;
    }

    /**
     * 点击加购物车计算价格
     *
     * @param otherCylaRaCacheCount 当前商品在缓存中的数量
     * @param totalCount             当前商品的总数量
     * @param hasSku                 当前商品是否有SKU
     * @param skuInfoModel           SKU
     * @return double
     */
    public double getTotalAmountFromCart(int otherCylaRaCacheCount, int totalCount, boolean hasSku, SkuInfoModel skuInfoModel) {
        // Same pricing as getTotalAmountByAdd, but the discount allowance is what remains of the
        // discount limit after the units counted elsewhere, capped by the quantity. Example: limit
        // 3, 1 unit elsewhere and 4 requested give min(4, 2) = 2 discounted units, so the total is
        // sale*2 + origin*2.
        int discountNum;

        if (skuInfoModel.getPromoteStock() > 0 && otherCylaRaCacheCount + totalCount > skuInfoModel.getPromoteStock()) {
            discountNum = 0;
        } else if (skuInfoModel.getSkuDiscountLimitNum() > 0) {
            int remainderSkuDisCount = skuInfoModel.getSkuDiscountLimitNum() - otherCylaRaCacheCount;
            // If more units sit elsewhere than the limit allows, no discount is left. Exactly at
            // the limit, the remainder is 0, which gives the same result.
            discountNum = otherCylaRaCacheCount > skuInfoModel.getSkuDiscountLimitNum() ? 0 : Math.min(totalCount, remainderSkuDisCount);
        } else {
            // With no discount limit, every unit gets the sale price.
            discountNum = totalCount;
        }

        double totalAmount = getTotalPrice(totalCount, discountNum, skuInfoModel);

        if (hasSku && ToolList.isNotEmpty2(skuInfoModel.getTagList())) {
            totalAmount += BusinessStoreCar.calTagSalePrice(skuInfoModel.getTagList()) * totalCount;
        }

        return totalAmount;
    }

    /**
     * With an empty cache the allowance is the limit capped by the quantity. With a cache it is
     * whatever of the limit remains, not capped; getTotalPrice handles a larger allowance.
     * Example: limit 5, cache 1 and 2 units give an allowance of 4. With no limit, all units are
     * discounted.
     */
    private int getDiscountNum(int totalCount, int cylaRaCacheItemCount, SkuInfoModel skuInfoModel) {
        int discountNum;
        if (cylaRaCacheItemCount == 0 && skuInfoModel.getSkuDiscountLimitNum() > 0) {
            discountNum = Math.min(totalCount, skuInfoModel.getSkuDiscountLimitNum());
        } else if (skuInfoModel.getSkuDiscountLimitNum() > 0) {
            if (cylaRaCacheItemCount >= skuInfoModel.getSkuDiscountLimitNum()) {
                discountNum = 0;
            } else {
                discountNum = skuInfoModel.getSkuDiscountLimitNum() - cylaRaCacheItemCount;
            }
        } else {
            discountNum = totalCount;
        }
        return discountNum;
    }

    /**
     * Splits the quantity into discounted and full-price units. When the allowance covers the
     * whole quantity, everything is priced at the sale price, so an allowance larger than the
     * quantity never overcharges; 0 units always give 0.
     */
    private double getTotalPrice(int totalCount, int discountNum, SkuInfoModel skuInfoModel) {
        if (totalCount > discountNum) {
            return skuInfoModel.getSalePrice() * discountNum + skuInfoModel.getOriginPrice() * (totalCount - discountNum);
        } else {
            return skuInfoModel.getSalePrice() * totalCount;
        }
    }

    public void sendOpenEnProductDetailEvent(IBaseView iBaseView, ProductDetailsViewParams viewParams,
                                             ProductBean productBean, SkuDetailBean skuDetailBean) {
        // productBean's description must be non-null because getOpenSensorsParams calls length()
        // on it directly.
        EnProductDetailActivitySensorsParams sensorsParams = getOpenSensorsParams(viewParams.getSourcePage(),
                productBean, skuDetailBean);

        // The event is skipped when the view has no analytics object. The description key carries
        // the description length, and the category and shop name come from the view params rather
        // than from the built params.
        if (iBaseView.getAnaly() != null) {
            iBaseView.getAnaly().sendEvent("product_browse", paramsJson -> paramsJson
                    .put("source_page", sensorsParams.getSourcePage())
                    .put("merchant_id", sensorsParams.getMerchantId())
                    .put("item_id", sensorsParams.getProductId())
                    .put("product_name", sensorsParams.getProductName())
                    .put("product_price", sensorsParams.getProductSalePrice())
                    .put("product_price_2", sensorsParams.getProductOrgPrice())
                    .put("specialprice_ornot", sensorsParams.isDiscount())
                    .put("limit_num", sensorsParams.getLimitNum())
                    .put("min_req", sensorsParams.getMinReq())
                    .put("description_ornot", sensorsParams.getProductDescLength())
                    .put("sku_num", sensorsParams.getSkuNum())
                    .put("extragroup", sensorsParams.getExtraGroup())
                    .put("extragroup_limit", sensorsParams.getExtraGroupLimit())
                    .put("extra_limit", sensorsParams.getExtraLimit())
                    .put("merchant_category", viewParams.getMerchantCategoryName())
                    .put("merchant_name", viewParams.getShopName()));
        }
    }

    public void sendAddShopCartEvent(IBaseView<ProductDetailsViewParams> baseView, int count, int sourceType,
                                     SkuInfoModel skuInfoModel, ProductBean productBean, SkuDetailBean skuDetailBean) {
        EnProductDetailActivitySensorsParams sensorsParams;
        // Without SKU details or valid combinations, prices come from the product itself;
        // otherwise they come from the selected SKU plus its tags.
        if (skuDetailBean == null || !ToolList.isNotEmpty2(skuDetailBean.getValidCombination())) {
            sensorsParams = getAddNoSkuShopCartSensorsParams(count, sourceType, skuInfoModel, productBean, skuDetailBean);
        } else {
            // 有sku
            sensorsParams = getAddHadSkuShopCartSensorsParams(count, sourceType, skuInfoModel, productBean, skuDetailBean);
        }

        // 添加购物车触发AppFlyer事件
        AppFlyerManager.getInstance().addToBag(new AddCartEventParams(baseView, productBean,
                baseView.getViewParams().getMerchantCategoryName(),
                baseView.getViewParams().getMerchantCategoryId(), "addtocart_click", skuInfoModel));

        // The AppsFlyer call above runs regardless, so only this event depends on the analytics
        // object. baseView's view params and page must be non-null because they are dereferenced
        // for the category and spm fields.
        if (baseView.getAnaly() != null) {
            baseView.getAnaly().sendEvent("addtocart_click", paramsJson -> paramsJson
                    .put("add_num", sensorsParams.getAddNum())
                    .put("merchant_id", sensorsParams.getMerchantId())
                    .put("item_id", sensorsParams.getProductId())
                    .put("product_name", sensorsParams.getProductName())
                    .put("product_price", sensorsParams.getProductSalePrice())
                    .put("product_price_2", sensorsParams.getProductOrgPrice())
                    .put("add_status", sensorsParams.getAddStatus())
                    .put("specialprice_ornot", sensorsParams.isDiscount())
                    .put("limit_num", sensorsParams.getLimitNum())
                    .put("min_req", sensorsParams.getMinReq())
                    .put("sku_num", sensorsParams.getSkuNum())
                    .put("extra_add", sensorsParams.getExtraAdd())
                    .put("merchant_category", baseView.getViewParams().getMerchantCategoryName())
                    .put("cate_id", baseView.getViewParams().getMerchantCategoryId())
                    .put("spm", baseView.getPage().getSpm())
                    .put("extragroup_limit", sensorsParams.getExtraGroupLimit()));
        }
    }

    /**
     * 商品详情页打开参数转换
     *
     * @param sourcePage     来源
     * @param productBean    商品
     * @param skuDetailBean  sku
     * @return EnProductDetailActivitySensorsParams
     */
    public EnProductDetailActivitySensorsParams getOpenSensorsParams(String sourcePage, ProductBean productBean, SkuDetailBean skuDetailBean) {
        double salePrice = ToolNumber.toDouble(BusinessPrice.parsePrice(productBean.getProductPrice()));
        double orgPrice = ToolNumber.toDouble(BusinessPrice.parsePrice(productBean.getOrgProductPrice()));
        return new EnProductDetailActivitySensorsParams()
                .setSourcePage(sourcePage)
                .setMerchantId(productBean.getShopId())
                .setProductId(productBean.getProductId())
                .setProductName(productBean.getProductName())
                .setProductSalePrice(salePrice)
                .setProductOrgPrice(orgPrice)
                .setDiscount(productBean.getOrgProductPrice() > productBean.getProductPrice())
                .setLimitNum(productBean.getLimitNum())
                .setMinReq(productBean.getBuyLimitMin())
                .setProductDescLength(productBean.getProductDesc().length())
                .setSkuNum(getSkuNum(skuDetailBean))
                .setExtraGroup(getTagGroup(skuDetailBean))
                .setExtraGroupLimit(getTagGroupLimitCount(skuDetailBean))
                .setExtraLimit(getTagLimitCount(skuDetailBean));
    }

    /**
     * 点击添加购物车参数转换-商品本身没有SKU
     *
     * @param count         加入购物车数量
     * @param sourceType    添加来源 事件类型，1-更新，其他-新增
     * @param skuInfoModel  当前选中的sku
     * @param productBean   商品
     * @param skuDetailBean sku信息
     * @return EnProductDetailActivitySensorsParams
     */
    public EnProductDetailActivitySensorsParams getAddNoSkuShopCartSensorsParams(int count, int sourceType,
                                                                                 SkuInfoModel skuInfoModel, ProductBean productBean,
                                                                                 SkuDetailBean skuDetailBean) {
        // Reports the product-level prices and the number of tags added with this SKU selection.
        // The add status label depends only on whether sourceType is 1.
        double salePrice = ToolNumber.toDouble(BusinessPrice.parsePrice(productBean.getProductPrice()));
        double orgPrice = ToolNumber.toDouble(BusinessPrice.parsePrice(productBean.getOrgProductPrice()));
        return new EnProductDetailActivitySensorsParams()
                .setAddNum(count)
                .setMerchantId(productBean.getShopId())
                .setProductId(productBean.getProductId())
                .setProductName(productBean.getProductName())
                .setProductSalePrice(salePrice)
                .setProductOrgPrice(orgPrice)
                .setAddStatus(sourceType == 1 ? "更新商品" : "加购商品")
                .setDiscount(ToolMath.greatThan(orgPrice, salePrice))
                .setLimitNum(productBean.getLimitNum())
                .setMinReq(productBean.getBuyLimitMin())
                .setSkuNum(getSkuNum(skuDetailBean))
                .setExtraAdd(BusinessCylaRa.getAddTagCount(skuInfoModel.getTagList()))
                .setExtraGroupLimit(getTagGroupLimitCount(skuDetailBean));
    }

    /**
     * 点击添加购物车参数转换-商品有SKU
     *
     * @param count         加入购物车数量
     * @param sourceType    添加来源 事件类型，1-更新，其他-新增
     * @param skuInfoModel  当前选中的sku
     * @param productBean   商品
     * @param skuDetailBean sku信息
     * @return EnProductDetailActivitySensorsParams
     */
    public EnProductDetailActivitySensorsParams getAddHadSkuShopCartSensorsParams(int count, int sourceType,
                                                                                  SkuInfoModel skuInfoModel, ProductBean productBean,
                                                                                  SkuDetailBean skuDetailBean) {
        // The reported prices are one unit of the selected SKU with its tag prices added, for both
        // the sale and the original price, and then formatted through parsePrice.
        double salePrice = ToolNumber.toDouble(BusinessPrice.parsePrice(ToolNumber.toDouble(skuInfoModel.getSalePrice() + BusinessStoreCar.calTagSalePrice(skuInfoModel.getTagList()))));
        double orgPrice = ToolNumber.toDouble(BusinessPrice.parsePrice(ToolNumber.toDouble(skuInfoModel.getOriginPrice() + BusinessStoreCar.calOrgTagSalePrice(skuInfoModel.getTagList()))));
        return new EnProductDetailActivitySensorsParams()
                .setAddNum(count)
                .setMerchantId(productBean.getShopId())
                .setProductId(productBean.getProductId())
                .setProductName(productBean.getProductName())
                .setProductSalePrice(salePrice)
                .setProductOrgPrice(orgPrice)
                .setAddStatus(sourceType == 1 ? "更新商品" : "加购商品")
                .setDiscount(ToolMath.greatThan(orgPrice, salePrice))
                .setLimitNum(productBean.getLimitNum())
                .setMinReq(productBean.getBuyLimitMin())
                .setSkuNum(getSkuNum(skuDetailBean))
                .setExtraAdd(BusinessCylaRa.getAddTagCount(skuInfoModel.getTagList()))
                .setExtraGroupLimit(getTagGroupLimitCount(skuDetailBean));
    }

    /**
     * 获取sku_num
     *
     * @param skuDetailBean 加载的商品信息
     * @return sku组的个数
     */
    public int getSkuNum(SkuDetailBean skuDetailBean) {
        // Counts spec groups, not valid combinations; returns 0 for a null bean or an empty group
        // list.
        if (skuDetailBean != null && ToolList.isNotEmpty2(skuDetailBean.getSku())) {
            return skuDetailBean.getSku().size();
        }
        return 0;
    }

    /**
     * 获取extragroup
     *
     * @param skuDetailBean 加载的商品信息
     * @return tag组的个数
     */
    public int getTagGroup(SkuDetailBean skuDetailBean) {
        // Counts tag groups, or returns 0 for a null bean or no tag groups.
        if (skuDetailBean != null && ToolList.isNotEmpty2(skuDetailBean.getTagModels())) {
            return skuDetailBean.getTagModels().size();
        }
        return 0;
    }

    /**
     * Counts the tag groups that set a minimum or a maximum; null groups are skipped. Example:
     * groups with (max 2, min 0), (0, 0) and (0, 1) give 2.
     */
    private int getTagGroupLimitCount(SkuDetailBean skuDetailBean) {
        int tagGroupLimitCount = 0;
        if (skuDetailBean == null) {
            return tagGroupLimitCount;
        }
        if (ToolList.isNotEmpty2(skuDetailBean.getTagModels())) {
            for (TagGroupBean tagGroupBean : skuDetailBean.getTagModels()) {
                if (tagGroupBean == null) {
                    continue;
                }
                if (tagGroupBean.getBuyLimitMax() > 0 || tagGroupBean.getBuyLimitMin() > 0) {
                    tagGroupLimitCount += 1;
                }
            }
        }
        return tagGroupLimitCount;
    }

    /**
     * 获取extra_limit
     *
     * @param skuDetailBean 商品详情
     * @return 设置了购买上限的tag个数
     */
    private int getTagLimitCount(SkuDetailBean skuDetailBean) {
        // Counts individual tag values with a maximum above 0 across all groups; null groups,
        // groups without values and null values are skipped.
        int tagLimitCount = 0;
        if (skuDetailBean == null) {
            return tagLimitCount;
        }
        if (ToolList.isNotEmpty2(skuDetailBean.getTagModels())) {
            for (TagGroupBean tagGroupBean : skuDetailBean.getTagModels()) {
                if (tagGroupBean == null || !ToolList.isNotEmpty2(tagGroupBean.getTagValues())) {
                    continue;
                }
                for (TagBean tagBean : tagGroupBean.getTagValues()) {
                    if (tagBean == null) {
                        continue;
                    }
                    if (tagBean.getBuyLimitMax() > 0) {
                        tagLimitCount += 1;
                    }
                }
            }
        }
        return tagLimitCount;
    }

    /**
     * Finds the tag rows whose group minimum is not yet met, using the group totals kept by
     * setGroupSelectedCountById. Each such row flags the adapter to switch display type and is
     * collected. The list then scrolls to the first collected row, and the adapter is refreshed
     * even when nothing was found. Returns true when at least one group is short.
     */
    public boolean isLowerGroupLimit(List<BaseProductDetailBinderModel> binderModelList, EnProductDetailAdapter enProductDetailAdapter, RecyclerView recyclerView, AppBarLayout appBarLayout) {
        List<TagItemModel> groupBeanList = new ArrayList<>();
        if (ToolList.isNotEmpty2(binderModelList)) {
            for (BaseProductDetailBinderModel binderModel : binderModelList) {
                if (binderModel instanceof TagItemModel) {
                    TagItemModel tagItemModel = (TagItemModel) binderModel;
                    if (tagItemModel.getGroupBuyLimitMin() > 0 && tagItemModel.getGroupSelectedCount() < tagItemModel.getGroupBuyLimitMin()) {
                        // true代表需要更改显示的类型
                        enProductDetailAdapter.setMinLimitHighlight(true);
                        // 小于设置的规格最小数量
                        groupBeanList.add(tagItemModel);
                    }
                }
            }
        }
        scrollTagGroup2Top(recyclerView, appBarLayout, groupBeanList);
        enProductDetailAdapter.notifyDataSetChanged();
        return ToolList.isNotEmpty2(groupBeanList);
    }

    public void scrollRecyclerView2Top(RecyclerView recyclerView, AppBarLayout appBarLayout, int index) {
        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager or null.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        // Collapsing the app bar first leaves the full list height for the target row.
        appBarLayout.setExpanded(false);
        recyclerView.smoothScrollToPosition(index);
        if (layoutManager != null) {
            // The offset call places the target row at the top edge; smoothScrollToPosition alone
            // may stop as soon as the row becomes visible.
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    /**
     * Scrolls to the start index of the first short row in list order, which is the
     * shortest-positioned unmet group; an empty list leaves the view where it is.
     */
    private void scrollTagGroup2Top(RecyclerView recyclerView, AppBarLayout appBarLayout, List<TagItemModel> groupBeanList) {
        if (ToolList.isNotEmpty2(groupBeanList)) {
            scrollRecyclerView2Top(recyclerView, appBarLayout, groupBeanList.get(0).getStartIndex());
        }
    }

    public int getTopHeight(Context context) {
        // Header height is the base title bar height plus the status bar height.
        return context.getResources().getDimensionPixelSize(R.dimen.m_base_title_height) + StatusBarUtil.getStatusBarHeight(context);
    }

    public void setViewHeightByDisplay(Context context, View view) {
        // The view's layout params must be ConstraintLayout params or the cast fails. Setting the
        // height to the screen width makes the view as tall as the screen is wide.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        linearParams.height = ToolScreen.getScreenWidth(context);
        view.setLayoutParams(linearParams);
    }

    public void setViewHeight(Context context, View view) {
        // Gives the view exactly the title-bar-plus-status-bar height from getTopHeight.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        linearParams.height = getTopHeight(context);
        view.setLayoutParams(linearParams);
    }

    public float getChangeTopViewOffset(Context context, int verticalOffset, int totalScroll) {
        // 控制渐渐变色
        float alpha = Math.abs(verticalOffset) / ToolNumber.toFloat(totalScroll - getTopHeight(context));
        if (totalScroll == 0) {
            // totalScroll可能为0，所以alpha可能异常
            alpha = 0;
        }
        if (alpha > 1) {
            alpha = 1;
        }
        return alpha;
    }

    /**
     * Picks the SKU to show by priority: the combination matched from the current selections, then
     * the given id, then the detail's default SKU, then the first valid combination, else 0. Ids
     * of 0 or below count as absent at every step.
     */
    public long getSkuId(long skuId, SkuDetailBean skuDetailBean, SkuValidCombinationBean skuValidCombinationBean) {
        // 根据所有sku框中计算得到的sku的第一选择优先
        if (skuValidCombinationBean != null && skuValidCombinationBean.getProductSkuId() > 0) {
            return skuValidCombinationBean.getProductSkuId();
        }
        // 其次选择传入的skuId
        if (skuId > 0) {
            return skuId;
        }

        if (skuDetailBean != null && skuDetailBean.getDefaultSkuId() > 0) {
            return skuDetailBean.getDefaultSkuId();
        }

        // 最后选择第一个sku
        if (skuDetailBean != null && ToolList.isNotEmpty2(skuDetailBean.getValidCombination()) && skuDetailBean.getValidCombination().get(0) != null) {
            return skuDetailBean.getValidCombination().get(0).getProductSkuId();
        }

        return 0;
    }

    public boolean isArriveLimitNum(ProductBean productBean, ProductDetailsViewParams viewParams, int totalCount) {
        // True only when the product has a limit and the cart units plus the current count hit it
        // exactly. For example, limit 5, 3 in the cart and 2 selected give true.
        return productBean != null && productBean.getLimitNum() != 0 && getProductTotalCount(viewParams, totalCount) == productBean.getLimitNum();
    }

    public boolean isOverLimitNumForCommit(ProductBean productBean, ProductDetailsViewParams viewParams, int totalCount) {
        // For new adds, the cart units count toward the limit; for sourceType 1 only the given
        // count is compared, since it replaces the cart amount. Example: limit 5, 3 in the cart,
        // count 3 is over for an add (6 > 5) but not for an update. In the update branch
        // productBean must be non-null.
        return (viewParams.getSourceType() != 1 && isOverLimitNum(productBean, viewParams, totalCount))
                || (viewParams.getSourceType() == 1 && productBean.getLimitNum() > 0 && totalCount > productBean.getLimitNum());
    }

    /**
     * 判断点击添加购物车按钮的时候是否存在超出限购数
     */
    private boolean isOverLimitNum(ProductBean productBean, ProductDetailsViewParams viewParams, int totalCount) {
        // A limit of 0 means no limit, so false is returned.
        return productBean != null && productBean.getLimitNum() != 0 && (getProductTotalCount(viewParams, totalCount) > productBean.getLimitNum());
    }

    /**
     * 计算添加到购物车的商品是否达到限购数量
     */
    public boolean isOverLimitNumForAddProductCount(ProductBean productBean, ProductDetailsViewParams viewParams, int totalCount) {
        // Same exact-hit test as isArriveLimitNum: true when the cart units plus the count equal a
        // non-zero limit.
        return productBean != null && productBean.getLimitNum() != 0 && (getProductTotalCount(viewParams, totalCount) == productBean.getLimitNum());
    }

    /**
     * 当前商品总数量（含购物车中的数量）
     */
    public int getProductTotalCount(ProductDetailsViewParams viewParams, int totalCount) {
        // The product id is converted with ToolNumber.toInt before the bag lookup, so the bag is
        // keyed by the shop id and the int form of the product id.
        int shopCarCount = BusinessCylaRa.getProductTotalCount(viewParams.getShopId(), ToolNumber.toInt(viewParams.getProductId()));
        return totalCount + shopCarCount;
    }

    /**
     * 当前SKU组是否有SKU
     */
    public boolean hasSku(SkuDetailBean skuDetailBean) {
        // A product counts as having SKUs only when it has both spec groups and valid
        // combinations; either one empty means it does not.
        return skuDetailBean != null && ToolList.isNotEmpty2(skuDetailBean.getSku()) && ToolList.isNotEmpty2(skuDetailBean.getValidCombination());
    }

    /**
     * 判断是否超过tag加购物车中的总数量限制
     */
    public boolean isExceedTagTotalLimitMax(SkuDetailBean skuDetailBean, boolean isAdd, int totalTagCount) {
        // Checked only when adding: true when one more tag would pass the total tag limit, with 0
        // meaning no limit. Example: limit 3 and 3 tags already give 4 > 3, which is true.
        return isAdd && skuDetailBean != null && skuDetailBean.getTagLimit() != 0 && totalTagCount + 1 > skuDetailBean.getTagLimit();
    }

    /**
     * 判断减少时tag总数量是否低于下限
     */
    public boolean isLowerTagTotalLimitMin(SkuDetailBean skuDetailBean, boolean isAdd, int totalTagCount) {
        // Checked only when removing: true when the given total is below a non-zero lower bound.
        return !isAdd && skuDetailBean != null && skuDetailBean.getTagLimitLower() != 0 && totalTagCount < skuDetailBean.getTagLimitLower();
    }

    public SpannableStringBuilder getDiscountAndStart(Context context, ProductBean productBean, SkuDetailBean skuDetailBean, SkuValidCombinationBean skuValidCombinationBean) {
        // Joins up to three parts with " · ": the discount threshold text (coloured), one
        // purchase-limit text and a minimum-quantity text. Returns an empty builder when none
        // apply.
        SpannableStringBuilder sbDiscountAndStart = new SpannableStringBuilder();

        String point = " · ";
        // 满减
        if (productBean != null && ToolText.isNotEmpty2(productBean.getDiscountThresholdDesc())) {
            sbDiscountAndStart.append(productBean.getDiscountThresholdDesc(), new ForegroundColorSpan(ContextCompat.getColor(context, com.zalnonex.app.pandah4a.R.color.c_fb4450)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(point);
        }
        // 限购
        if (productBean != null && productBean.getLimitNum() > 0) {
            // Only one limit text is shown: a numeric product limit wins, then the limit text of
            // the selected combination for SKU products, then the product's own limit text.
            sbDiscountAndStart.append(context.getString(com.zalnonex.app.pandah4a.R.string.en_buy_limit_to, Math.max(productBean.getLimitNum(), 0))).append(point);
        } else if (hasSku(skuDetailBean) && skuValidCombinationBean != null && ToolText.isNotEmpty2(skuValidCombinationBean.getLimitDesc())) {
            sbDiscountAndStart.append(skuValidCombinationBean.getLimitDesc()).append(point);
        } else if (productBean != null && ToolText.isNotEmpty2(productBean.getLimitDesc())) {
            sbDiscountAndStart.append(productBean.getLimitDesc()).append(point);
        }
        // 最低数量为buyLimitMin
        if (productBean != null && productBean.getBuyLimitMin() > 1) {
            sbDiscountAndStart.append(context.getString(com.zalnonex.app.pandah4a.R.string.en_buy_at_least, productBean.getBuyLimitMin())).append(point);
        }

        // Every part ends with the separator, so removing the last separator's length drops the
        // trailing one; an empty builder is left as is.
        if (sbDiscountAndStart.length() > 0) {
            sbDiscountAndStart.delete(sbDiscountAndStart.length() - point.length(), sbDiscountAndStart.length());
        }

        return sbDiscountAndStart;
    }

    /**
     * Picks the minus-button icon to match what changeCount will do for the same state. For
     * sourceType 1 it is gray at the minimum or at 0 and active otherwise. For other sources it is
     * active only above the minimum, and gray when productBean is null.
     */
    public int getReduceDrawableRes(int sourceType, int totalCount, ProductBean productBean) {
        int drawableRes;
        if (sourceType == 1) {
            if (productBean != null && productBean.getBuyLimitMin() > 0 && totalCount == productBean.getBuyLimitMin()) {
                drawableRes = com.zalnonex.app.pandah4a.R.drawable.ic_en_product_detail_reduce_big_gray;
            } else if (totalCount > 0) {
                drawableRes = com.zalnonex.app.pandah4a.R.drawable.ic_en_product_detail_reduce_big;
            } else {
                drawableRes = com.zalnonex.app.pandah4a.R.drawable.ic_en_product_detail_reduce_big_gray;
            }
        } else {
            if (productBean != null && totalCount > productBean.getBuyLimitMin()) {
                drawableRes = com.zalnonex.app.pandah4a.R.drawable.ic_en_product_detail_reduce_big;
            } else {
                drawableRes = com.zalnonex.app.pandah4a.R.drawable.ic_en_product_detail_reduce_big_gray;
            }
        }

        return drawableRes;
    }

    public int changeCount(int sourceType, int totalCount, ProductBean productBean) {
        // For sourceType 1, a press at a minimum above 0 resets the count to 0, even though the
        // icon is drawn gray in that state. Example: minimum 2 and count 2 give 0; count 3 gives
        // 2; count 0 stays 0.
        if (sourceType == 1) {
            if (productBean != null && productBean.getBuyLimitMin() > 0 && totalCount == productBean.getBuyLimitMin()) {
                totalCount = 0;
            } else if (totalCount > 0) {
                totalCount--;
            }
        } else {
            // For other sources the count never drops below the product's minimum, and a null
            // productBean leaves it unchanged. Example: minimum 2 and count 2 stay 2.
            if (productBean != null && totalCount > productBean.getBuyLimitMin()) {
                totalCount--;
            }
        }
        return totalCount;
    }

    /**
     * 无SKU ，设置SKU数据
     *
     * @param productBean  商品bean
     * @param skuInfoModel sku
     */
    public void setNoSkuInfo(ProductBean productBean, SkuInfoModel skuInfoModel) {
        // Copies the product-level limit, promotion stock, discount limit and prices into the SKU
        // model so products without SKUs can use the same pricing and limit code. A null product
        // leaves the model untouched.
        if (productBean == null) {
            return;
        }
        skuInfoModel.setLimitNum(productBean.getLimitNum());
        skuInfoModel.setPromoteStock(productBean.getPromoteStockNum());
        skuInfoModel.setSkuDiscountLimitNum(productBean.getDiscountLimitNum());
        skuInfoModel.setOriginPrice(productBean.getOrgProductPrice());
        skuInfoModel.setSalePrice(productBean.getProductPrice());
    }
}
