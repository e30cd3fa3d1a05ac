/*
 * Supplies the logic behind a product detail screen whose list mixes spec-value items and add-on
 * tag items as one list of binder models. buildBinderModels creates that list. The selection
 * methods then read and change the selected and enabled flags on those same model objects in
 * place, so callers share state through the list, not through this class. A spec selection
 * resolves to a sku id by intersecting the sku id lists of the selected values, and that id is
 * matched against the valid combinations. Limit checks add the count being edited to the cart
 * count from CylaRaHelper, and the remaining methods build limit text, size views from the title
 * bar height and send browse and add-to-cart analytics events.
 */
package productdetail.helper;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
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
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;

import app.shortcut.AppsFlyerTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.advert.PriceFormatter;

import app.cart.actions.CartSkuActions;

import app.resources3.DrawableIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;

import org.jetbrains.annotations.NotNull;

import app.cylara.CylaRaHelper;

import app.sku.tag.SkuTagHelper;

import app.util3.StatusBarUtil;

import app.resources3.DimenIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * Has no fields, so each method works only on its arguments and on static helpers, and results
 * depend on the order in which the caller invokes them on the shared list.
 */
public class ProductDetailHelper {

    /**
     * Returns the sku id shared by all selected spec values, or 0 if there is none.
     */
    public long findCommonSkuId(int skuGroupSize, List<BaseProductDetailBinderModel> sourceList) {
        // Selected items are collected in list order, so the first selected spec value supplies
        // the candidate ids that every other selected value is tested against.
        List<SkuItemModel> selectedSkuItemModels = getSelectedSkuItems(sourceList);
        // A sku id can only be resolved once every spec group has a selection. With 3 groups and
        // only 2 values selected, this returns 0 before any intersection is tried.
        if (CollectionUtils.isEmpty(selectedSkuItemModels) || selectedSkuItemModels.size() < skuGroupSize) {
            return 0;
        }

        // The candidates come from the first selected value only. An id missing from that value
        // can never be returned, even if all the others share it.
        List<Long> shareSkuIds = selectedSkuItemModels.get(0).getSpecValueBean().getProductSkuId();
        if (CollectionUtils.isEmpty(shareSkuIds)) {
            return 0;
        }
        for (int i = 0; i < shareSkuIds.size(); i++) {
            // Records the index of the last selected item that contains the candidate. Reaching
            // size - 1 means the candidate is in every item. With a single selected item the inner
            // loop never runs, 0 equals size - 1, and the first candidate is returned directly.
            int sharedSkuId = 0;
            for (int j = 1; j < selectedSkuItemModels.size(); j++) {
                if (selectedSkuItemModels.get(j).getSpecValueBean().getProductSkuId().contains(shareSkuIds.get(i))) {
                    sharedSkuId = j;
                } else {
                    // Stops at the first item that lacks the candidate, so sharedSkuId stays below
                    // size - 1 and the next candidate is tried.
                    break;
                }
            }
            // Example: the selected values hold ids [11, 12], [12, 13] and [12]. Candidate 11
            // breaks at j = 1. Candidate 12 reaches j = 2, which equals size - 1, so 12 is
            // returned.
            if (sharedSkuId == selectedSkuItemModels.size() - 1) {
                return shareSkuIds.get(i);
            }

        }
        return 0;


    }

    public @Nullable SkuValidCombinationBean findValidCombination(int skuGroupSize, List<BaseProductDetailBinderModel> sourceList, List<SkuValidCombinationBean> validCombinations) {
        // The id is 0 when no common sku exists, and it is still compared below. So a result
        // appears only if some combination carries the same id.
        long commonSkuId = findCommonSkuId(skuGroupSize, sourceList);
        // Returns the first combination whose id matches, and null when none matches.
        // validCombinations must not be null, because it is iterated directly.
        for (SkuValidCombinationBean validCombinationBean : validCombinations) {
            if (validCombinationBean.getProductSkuId() == commonSkuId) {
                return validCombinationBean;
            }
        }
        return null;
    }

    /**
     * Keeps only spec-value items whose selected flag is set, in list order, and skips tag items
     * and any other binder models. An empty source list gives an empty result, not null.
     */
    public List<SkuItemModel> getSelectedSkuItems(List<BaseProductDetailBinderModel> sourceList) {
        List<SkuItemModel> skuItemModels = new ArrayList<>();
        for (BaseProductDetailBinderModel baseProductDetailBinderModel : sourceList) {
            if (!(baseProductDetailBinderModel instanceof SkuItemModel)) {
                continue;
            }
            SkuItemModel skuItemModel = (SkuItemModel) baseProductDetailBinderModel;
            if (skuItemModel.isSelected()) {
                skuItemModels.add(skuItemModel);
            }

        }
        return skuItemModels;
    }

    public boolean checkGroupBuyMinimum(@NonNull List<BaseProductDetailBinderModel> dataList,
                                        @NonNull EnProductDetailAdapter adapter,
                                        @NonNull RecyclerView rvContent,
                                        @NonNull AppBarLayout appBarLayout) {
        // Collects every tag item whose group has a positive minimum that its selected count has
        // not reached yet. One entry is collected per tag, so a group with 3 tags adds 3 entries.
        List<TagItemModel> tagItemModels = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dataList)) {
            for (BaseProductDetailBinderModel baseProductDetailBinderModel : dataList) {
                if (!(baseProductDetailBinderModel instanceof TagItemModel)) {
                    continue;
                }
                TagItemModel tagItemModel = (TagItemModel) baseProductDetailBinderModel;
                if (tagItemModel.getGroupBuyLimitMin() > 0 && tagItemModel.getGroupSelectedCount() < tagItemModel.getGroupBuyLimitMin()) {
                    // Turns the adapter highlight on as soon as any group falls short. Nothing
                    // here turns it back off, so clearing it is left to the caller.
                    adapter.setMinLimitHighlight(true);
                    tagItemModels.add(tagItemModel);
                }
            }
        }
        // Scrolls to the start index of the first short tag, which is the earliest in list order
        // because the items are walked in order. When nothing is short, no scroll happens.
        scrollToTagStart(rvContent, appBarLayout, tagItemModels);
        // Refreshes every row regardless of the outcome, so a highlight set above is drawn at
        // once.
        adapter.notifyDataSetChanged();
        return CollectionUtils.isNotEmpty(tagItemModels);
    }

    public boolean isBelowTagLimitLower(@Nullable SkuDetailBean skuDetailBean, boolean ifCheckDecrease, int skuCartCount) {
        // Applies only when ifCheckDecrease is false and a non-zero lower tag limit exists.
        // Example: a lower limit of 2 with 1 in the cart gives true.
        return !ifCheckDecrease && skuDetailBean != null && skuDetailBean.getTagLimitLower() != 0 && skuCartCount < skuDetailBean.getTagLimitLower();
    }

    public boolean isTagLimitExceeded(@Nullable SkuDetailBean skuDetailBean, boolean ifCheckAdd, int skuCartCount) {
        // Looks one unit ahead. With a tag limit of 5 and 5 already counted, 5 + 1 > 5 gives true,
        // so the add is blocked before the count goes past the limit. A limit of 0 means no limit.
        return ifCheckAdd && skuDetailBean != null && skuDetailBean.getTagLimit() != 0 && skuCartCount + 1 > skuDetailBean.getTagLimit();
    }

    public boolean isAtLimit(@Nullable ProductBean productBean, @NonNull ProductDetailsViewParams productDetailsViewParams, int skuCartCount) {
        // Uses equality, so it is true only when the combined count sits exactly on the limit. A
        // limit of 0 disables the check.
        return productBean != null && productBean.getLimitNum() != 0 && calcTotalCount(productDetailsViewParams, skuCartCount) == productBean.getLimitNum();
    }

    public boolean isLimitReached(@Nullable ProductBean productBean, @NonNull ProductDetailsViewParams productDetailsViewParams, int skuCartCount) {
        // Uses the same test as isAtLimit: the combined edited and cart count equals a non-zero
        // limit.
        return productBean != null && productBean.getLimitNum() != 0 && calcTotalCount(productDetailsViewParams, skuCartCount) == productBean.getLimitNum();
    }

    public boolean isLimitExceeded(@NonNull ProductBean productBean, @NonNull ProductDetailsViewParams productDetailsViewParams, int skuCartCount) {
        // Source type 1 checks the edited count alone against a positive limit. Every other source
        // type adds the cart count first through isOverLimit. Example: a limit of 5, an edited
        // count of 3 and 3 in the cart exceed the limit only when the source type is not 1.
        return (productDetailsViewParams.getSourceType() != 1 && isOverLimit(productBean, productDetailsViewParams, skuCartCount)
                || (productDetailsViewParams.getSourceType() == 1 && productBean.getLimitNum() > 0 && skuCartCount > productBean.getLimitNum()));
    }

    private boolean isOverLimit(@Nullable ProductBean productBean, @NonNull ProductDetailsViewParams productDetailsViewParams, int skuCartCount) {
        // Strictly greater than the limit, so a total that equals the limit is allowed here and
        // reported by isAtLimit instead.
        return productBean != null && productBean.getLimitNum() != 0 && calcTotalCount(productDetailsViewParams, skuCartCount) > productBean.getLimitNum();
    }

    public int calcTotalCount(@NonNull ProductDetailsViewParams productDetailsViewParams, int skuCartCount) {
        // Adds the quantity CylaRaHelper reports for this shop and product to the count being
        // edited. The product id in the view params is a string and is converted to a long for the
        // lookup.
        return skuCartCount + CylaRaHelper.getCartCount(productDetailsViewParams.getShopId(), NumberUtils.toLong(productDetailsViewParams.getProductId()));
    }

    /**
     * Updates enable flags relative to the value the user just touched. Values in the same group
     * are handled by enableSameGroup, and values in other groups by applySkuEnable. Tag items are
     * skipped.
     */
    public void updateSkuEnable(List<BaseProductDetailBinderModel> sourceList, @NonNull SkuItemModel compareSkuItemModel) {
        for (int i = 0; i < sourceList.size(); i++) {
            if (!(sourceList.get(i) instanceof SkuItemModel)) {
                continue;
            }
            SkuItemModel skuItemModel = (SkuItemModel) sourceList.get(i);
            if (skuItemModel == null) {
                continue;
            }
            // Groups are matched by name here, whereas deselectConflicting matches them by group
            // id.
            if (StringUtilsKt.isEqual(compareSkuItemModel.getSkuGroupName(), skuItemModel.getSkuGroupName())) {
                enableSameGroup(skuItemModel, compareSkuItemModel);
            } else {
                applySkuEnable(skuItemModel, compareSkuItemModel);
            }
        }
    }

    private void applySkuEnable(SkuItemModel skuItemModel, @NotNull SkuItemModel compareSkuItemModel) {
        if (skuItemModel.getSpecValueBean() == null) {
            return;
        }
        // A value in another group stays enabled only if it shares at least one sku id with the
        // touched value. When the touched value has no sku ids, the flag is left as it was.
        if (CollectionUtils.isNotEmpty(compareSkuItemModel.getSpecValueBean().getProductSkuId())) {
            skuItemModel.setEnable(!Collections.disjoint(compareSkuItemModel.getSpecValueBean().getProductSkuId(), skuItemModel.getSpecValueBean().getProductSkuId()));
        }
    }

    private void enableSameGroup(SkuItemModel skuItemModel, @NotNull SkuItemModel compareSkuItemModel) {
        if (skuItemModel.getSpecValueBean() == null) {
            return;
        }
        // Same-group values are re-enabled only when the touched value carries no sku ids.
        // Otherwise their flags are left unchanged.
        if (CollectionUtils.isEmpty(compareSkuItemModel.getSpecValueBean().getProductSkuId())) {
            skuItemModel.setEnable(true);
        }
    }

    public void scrollToPosition(@NonNull RecyclerView rvContent, @NonNull AppBarLayout appBarLayout, int position) {
        // The cast assumes the list uses a LinearLayoutManager. A null manager skips only the
        // final positioning step.
        LinearLayoutManager manager = (LinearLayoutManager) rvContent.getLayoutManager();
        // Collapses the app bar first, so the target row is not hidden under the expanded header.
        appBarLayout.setExpanded(false);
        rvContent.smoothScrollToPosition(position);
        if (manager != null) {
            // Follows the smooth scroll with an immediate jump that pins the row to the top edge
            // with no offset.
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    private void scrollToTagStart(@NonNull RecyclerView rvContent, @NonNull AppBarLayout appBarLayout, List<TagItemModel> tagItemModels) {
        if (CollectionUtils.isNotEmpty(tagItemModels)) {
            scrollToPosition(rvContent, appBarLayout, tagItemModels.get(0).getStartIndex());
        }
    }

    public void trackAddToCartEvent(IBaseView<ProductDetailsViewParams> baseView, int addNum, int statusOperate, SkuInfoModel skuInfoModel, ProductBean productBean, SkuDetailBean skuDetailBean) {
        EnProductDetailActivitySensorsParams params;
        // A product with valid combinations is priced from the chosen sku plus its tags. Otherwise
        // the product-level prices are used.
        if (skuDetailBean != null && CollectionUtils.isNotEmpty(skuDetailBean.getValidCombination())) {
            params = buildSensorParamsWithTags(addNum, statusOperate, skuInfoModel, productBean, skuDetailBean);
        } else {
            params = buildSensorParams(addNum, statusOperate, skuInfoModel, productBean, skuDetailBean);
        }
        // The AppsFlyer event is sent for every call, whereas the analytics event below is sent
        // only when the view has an analytics object.
        AppsFlyerTracker.getInstance().trackAddToCartAsync(new AddCartEventParams(baseView, productBean, baseView.getViewParams().getMerchantCategoryName(), baseView.getViewParams().getMerchantCategoryId(), "addtocart_click", skuInfoModel));

        if (baseView.getAnaly() != null) {
            // The lambda reads params, productBean and the view params when the event is built, so
            // these must not be null at that point.
            baseView.getAnaly().trackEvent("addtocart_click", builder -> builder.put("add_num", params.getAddNum())
                    .put("merchant_id", params.getMerchantId())
                    .put("item_id", params.getProductId())
                    .put("product_name", params.getProductName())
                    .put("product_price", params.getProductSalePrice())
                    .put("product_price_2", params.getProductOrgPrice())
                    .put("add_status", params.getAddStatus())
                    .put("specialprice_ornot", params.isDiscount())
                    .put("limit_num", params.getLimitNum())
                    .put("min_req", params.getMinReq())
                    .put("sku_num", params.getSkuNum())
                    .put("extra_add", params.getExtraAdd())
                    .put("merchant_category", baseView.getViewParams().getMerchantCategoryName())
                    .put("product_combine_type", productBean.getProductCombineType())
                    .put("cate_id", baseView.getViewParams().getMerchantCategoryId())
                    .put("spm", baseView.getPage().getSpm())
                    .put("extragroup_limit", params.getExtraGroupLimit()));
        }

    }

    public List<BaseProductDetailBinderModel> buildBinderModels(SkuTagHelper tagHelper, SkuDetailBean skuDetailBean) {
        List<BaseProductDetailBinderModel> sourceList = new ArrayList<>();
        // Sku items must be added before tag items. addTagItems starts numbering from the current
        // list size, so each tag's start index equals its own position in the list.
        addSkuItems(skuDetailBean, sourceList);
        addTagItems(tagHelper, skuDetailBean, sourceList);
        return sourceList;

    }

    public void vibrate2(Context context) {
        // Vibrates for 50 ms at the default amplitude on API 26 and above. On older versions it
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    private void addSkuItems(SkuDetailBean skuDetailBean, List<BaseProductDetailBinderModel> sourceList) {
        // Creates one enabled, unselected item per spec value, in server order, grouped by spec
        // group. skuDetailBean and its sku list must be non-null.
        for (SkuBean skuBean : skuDetailBean.getSku()) {
            for (SpecValueBean specValueBean : skuBean.getSpecValues()) {
                SkuItemModel skuItemModel = new SkuItemModel();
                skuItemModel.
                        setSkuGroupId(skuBean.getSpecGroupId()).
                        setSkuGroupName(skuBean.getSpecGroupName()).
                        setSpecValueBean(specValueBean).
                        setEnable(true);
                sourceList.add(skuItemModel);

            }
        }
    }

    private void addTagItems(SkuTagHelper tagHelper, SkuDetailBean skuDetailBean, List<BaseProductDetailBinderModel> sourceList) {
        if (CollectionUtils.isEmpty(skuDetailBean.getTagModels())) {
            return;
        }
        // Example: after 4 spec items, the tags get start indexes 4, 5, 6 and so on, in the order
        // the groups and their values are walked.
        int size = sourceList.size();
        for (TagGroupBean tagGroupBean : skuDetailBean.getTagModels()) {
            for (TagBean tagBean : tagGroupBean.getTagValues()) {
                TagItemModel tagItemModel = new TagItemModel();
                // Each item also carries its group's minimum, maximum and selected count, which
                // checkGroupBuyMinimum and updateTagSelectedCount later read and rewrite.
                tagItemModel.setStartIndex(size++);
                tagItemModel.setTagBean(tagBean).
                        setTagGroupId(tagGroupBean.getTagGroupId()).
                        setTagGroupName(tagGroupBean.getTagGroupName()).
                        setGroupBuyLimitMax(tagGroupBean.getBuyLimitMax()).
                        setGroupBuyLimitMin(tagGroupBean.getBuyLimitMin()).
                        setGroupSelectedCount(tagGroupBean.getSelectedCount());
                // Copies the existing count for this tag from the helper, so items that are
                // rebuilt keep the quantities the user already chose.
                tagHelper.copyTagCount(tagBean, tagItemModel);
                sourceList.add(tagItemModel);
            }

        }
    }

    /**
     * track the event of view product.
     * <p>
     * event name:product_browse
     */

    public void trackBrowseEvent(IBaseView baseView, ProductDetailsViewParams viewParams, ProductBean productBean, SkuDetailBean skuDetailBean) {
        // Prices come from the product, not from a sku, because no sku has been chosen when the
        // page is browsed.
        EnProductDetailActivitySensorsParams params = buildBrowseParams(viewParams.getSourcePage(), productBean, skuDetailBean);
        if (baseView.getAnaly() != null) {
            baseView.getAnaly().trackEvent("product_browse", builder -> builder.put("source_page", params.getSourcePage())
                    .put("merchant_id", params.getMerchantId())
                    .put("item_id", params.getProductId())
                    .put("product_name", params.getProductName())
                    .put("product_price", params.getProductSalePrice())
                    .put("product_price_2", params.getProductOrgPrice())
                    .put("specialprice_ornot", params.isDiscount())
                    .put("limit_num", params.getLimitNum())
                    .put("min_req", params.getMinReq())
                    .put("description_ornot", params.getProductDescLength())
                    .put("sku_num", params.getSkuNum())
                    .put("extragroup", params.getExtraGroup())
                    .put("extragroup_limit", params.getExtraGroupLimit())
                    .put("extra_limit", params.getExtraLimit())
                    .put("merchant_category", viewParams.getMerchantCategoryName())
                    .put("merchant_name", viewParams.getShopName()));
        }

    }

    public EnProductDetailActivitySensorsParams buildSensorParams(int addNum, int statusOperate, SkuInfoModel skuInfoModel, ProductBean productBean, SkuDetailBean skuDetailBean) {
        // Each price is formatted and then parsed back to a double, so the tracked value carries
        // the same rounding as the displayed price.
        double salePrice = NumberUtils.toDouble(PriceFormatter.formatPrice(productBean.getProductPrice()));
        double originPrice = NumberUtils.toDouble(PriceFormatter.formatPrice(productBean.getOrgProductPrice()));
        return new EnProductDetailActivitySensorsParams()
                .setAddNum(addNum)
                .setMerchantId(productBean.getShopId())
                .setProductId(productBean.getProductId())
                .setProductName(productBean.getProductName())
                .setProductSalePrice(salePrice)
                .setProductOrgPrice(originPrice)
                .setAddStatus(statusOperate == 1 ? "更新商品" : "加购商品")
                .setDiscount(DoubleUtils.isGreater(originPrice, salePrice))
                .setLimitNum(productBean.getLimitNum())
                .setMinReq(productBean.getBuyLimitMin())
                .setSkuNum(getSkuCount(skuDetailBean))
                .setExtraAdd(CylaRaHelper.getTagCountSum(skuInfoModel.getTagList()))
                .setExtraGroupLimit(countGroupsWithLimit(skuDetailBean));
    }

    public EnProductDetailActivitySensorsParams buildSensorParamsWithTags(int addNum, int statusOperate, SkuInfoModel skuInfoModel, ProductBean productBean, SkuDetailBean skuDetailBean) {
        // The sale price is the sku price plus the summed prices of the chosen tags, formatted as
        // an amount and parsed back. Example: a sku at 5.00 with tags at 0.50 and 1.00 is tracked
        // as 6.50.
        double salePrice = NumberUtils.toDouble(PriceFormatter.formatAmount(NumberUtils.toDouble(skuInfoModel.getSalePrice() + CartSkuActions.sumTagPrice(skuInfoModel.getTagList()))));
        // The original price is built the same way from the sku's original price and the original
        // prices of the tags.
        double originPrice = NumberUtils.toDouble(PriceFormatter.formatAmount(NumberUtils.toDouble(skuInfoModel.getOriginPrice() + CartSkuActions.sumOrgTagPrice(skuInfoModel.getTagList()))));
        return new EnProductDetailActivitySensorsParams()
                .setAddNum(addNum)
                .setMerchantId(productBean.getShopId())
                .setProductId(productBean.getProductId())
                .setProductName(productBean.getProductName())
                .setProductSalePrice(salePrice)
                .setProductOrgPrice(originPrice)
                .setAddStatus(statusOperate == 1 ? "更新商品" : "加购商品")
                .setDiscount(DoubleUtils.isGreaterThan(originPrice, salePrice))
                .setLimitNum(productBean.getLimitNum())
                .setMinReq(productBean.getBuyLimitMin())
                .setSkuNum(getSkuCount(skuDetailBean))
                .setExtraAdd(CylaRaHelper.getTagCountSum(skuInfoModel.getTagList()))
                .setExtraGroupLimit(countGroupsWithLimit(skuDetailBean));
    }

    public EnProductDetailActivitySensorsParams buildBrowseParams(String sourcePage, ProductBean productBean, SkuDetailBean skuDetailBean) {
        double salePrice = NumberUtils.toDouble(PriceFormatter.formatPrice(productBean.getProductPrice()));
        double originPrice = NumberUtils.toDouble(PriceFormatter.formatPrice(productBean.getOrgProductPrice()));
        return new EnProductDetailActivitySensorsParams().setSourcePage(sourcePage)
                .setMerchantId(productBean.getShopId())
                .setProductId(productBean.getProductId())
                .setProductName(productBean.getProductName())
                .setProductSalePrice(salePrice)
                .setProductOrgPrice(originPrice)
                .setDiscount(productBean.getOrgProductPrice() > productBean.getProductPrice())
                .setLimitNum(productBean.getLimitNum())
                .setMinReq(productBean.getBuyLimitMin())
                .setProductDescLength(productBean.getProductDesc().length())
                .setSkuNum(getSkuCount(skuDetailBean))
                .setExtraGroup(getTagModelCount(skuDetailBean))
                .setExtraGroupLimit(countGroupsWithLimit(skuDetailBean))
                .setExtraLimit(countTagsWithLimit(skuDetailBean));
    }

    public int getSkuCount(SkuDetailBean skuDetailBean) {
        // Counts spec groups, not individual spec values or skus. A null or empty sku list gives
        // 0.
        return skuDetailBean != null && CollectionUtils.isNotEmpty(skuDetailBean.getSku()) ? skuDetailBean.getSku().size() : 0;
    }

    public int getTagModelCount(SkuDetailBean skuDetailBean) {
        return skuDetailBean != null && CollectionUtils.isNotEmpty(skuDetailBean.getTagModels()) ? skuDetailBean.getTagModels().size() : 0;
    }

    private int countGroupsWithLimit(SkuDetailBean skuDetailBean) {
        int count = 0;
        if (skuDetailBean != null && CollectionUtils.isNotEmpty(skuDetailBean.getTagModels())) {
            for (TagGroupBean tagModel : skuDetailBean.getTagModels()) {
                // Counts groups that have either a positive maximum or a positive minimum. Null
                // groups are skipped.
                if (tagModel != null && (tagModel.getBuyLimitMax() > 0 || tagModel.getBuyLimitMin() > 0)) {
                    count++;
                }
            }
        }
        return count;
    }

    private int countTagsWithLimit(SkuDetailBean skuDetailBean) {
        int count = 0;
        if (skuDetailBean != null && CollectionUtils.isNotEmpty(skuDetailBean.getTagModels())) {
            for (TagGroupBean tagModel : skuDetailBean.getTagModels()) {
                if (tagModel != null && CollectionUtils.isNotEmpty(tagModel.getTagValues())) {
                    for (TagBean tagBean : tagModel.getTagValues()) {
                        // Counts individual tags with a positive maximum, across all groups,
                        // unlike countGroupsWithLimit, which counts at group level.
                        if (tagBean != null && tagBean.getBuyLimitMax() > 0) {
                            count++;
                        }
                    }

                }
            }
        }
        return count;
    }

    public void setHeightWithTitle(Context context, View view) {
        // The cast requires that the view sits directly inside a ConstraintLayout. The height
        // becomes the title bar plus the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = getTitleBarHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public void setScreenHeight(Context context, View view) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Uses the same ConstraintLayout cast, setting the view's height to the full screen height
        // reported by ScreenUtils.
        layoutParams.height = ScreenUtils.getScreenHeight(context);
        view.setLayoutParams(layoutParams);
    }

    public float calcScrollRatio(Context context, int verticalOffset, int scrollRange) {
        // Divides the distance scrolled by the range left above the title bar. Example: an offset
        // of -150, a range of 400 and a title height of 100 give 150 / 300 = 0.5.
        float v = Math.abs(verticalOffset) / NumberUtils.toFloat(scrollRange - getTitleBarHeight(context));
        // A zero range forces the ratio to 0, whatever the division produced.
        if (scrollRange == 0) {
            v = 0;
        }
        // Clamps at 1 once the scroll passes the usable range. Negative results are not clamped.
        if (v > 1) {
            return 1;
        }
        return v;
    }

    public int getTitleBarHeight(Context context) {
        // Adds the base title height to the status bar height, so the result covers everything
        // drawn above the content.
        return context.getResources().getDimensionPixelSize(DimenIds.m_base_title_height) + StatusBarUtil.getStatusBarHeight(context);
    }

    public void updateTagSelectedCount(List<BaseProductDetailBinderModel> dataList, long tagGroupId) {
        // Gives every tag in the group the same group total. Example: counts of 1, 2 and 0 set
        // each item's selected count to 3.
        List<TagItemModel> tagItemModels = filterTagItems(dataList, tagGroupId);
        for (TagItemModel tagItemModel : tagItemModels) {
            // The total is summed again for each item. It does not change inside the loop, because
            // only selected counts are written, not the per-tag counts.
            tagItemModel.setGroupSelectedCount(sumTagCount(dataList, tagGroupId));
        }
    }

    public List<TagItemModel> filterTagItems(List<BaseProductDetailBinderModel> dataList, long tagGroupId) {
        List<TagItemModel> tagItemModels = new ArrayList<>();
        for (BaseProductDetailBinderModel model : dataList) {
            if (!isTagOfGroup(tagGroupId, model)) {
                continue;
            }
            tagItemModels.add((TagItemModel) model);
        }
        return tagItemModels;
    }

    private boolean isTagOfGroup(long tagGroupId, BaseProductDetailBinderModel model) {
        // Matches on the tag group id only. Spec items and tags of other groups are excluded.
        return model instanceof TagItemModel && ((TagItemModel) model).getTagGroupId() == tagGroupId;
    }

    public int sumTagCount(List<BaseProductDetailBinderModel> dataList, long tagGroupId) {
        int sum = 0;
        List<TagItemModel> tagItemModels = filterTagItems(dataList, tagGroupId);
        for (TagItemModel tagItemModel : tagItemModels) {
            // Sums each tag's own count, not the stored group selected count, so the result
            // reflects the latest per-tag edits.
            sum += tagItemModel.getCount();
        }
        return sum;
    }

    public int decrementQuantity(int adapterType, int productCount, @Nullable ProductBean productBean) {
        if (adapterType == 1) {
            // In adapter type 1, a count sitting on a positive minimum drops straight to 0.
            // Example: a minimum of 3 and a count of 3 return 0 rather than 2.
            if (productBean != null && productBean.getBuyLimitMin() > 0 && productCount == productBean.getBuyLimitMin()) {
                return 0;
            }
            // Otherwise it steps down by one, and a count of 0 is returned unchanged.
            if (productCount > 0) {
                productCount--;
                return productCount;
            }
        } else if (productBean != null && productCount > productBean.getBuyLimitMin()) {
            productCount--;
        }
        return productCount;
    }

    public int getReduceIconRes(int adapterType, int productCount, @Nullable ProductBean productBean) {
        if (adapterType == 1) {
            // Mirrors decrementQuantity: the gray icon shows whenever a tap would not step the
            // count down by one.
            if (productBean != null && productBean.getBuyLimitMin() > 0 && productCount == productBean.getBuyLimitMin()) {
                return DrawableIds.ic_en_product_detail_reduce_big_gray;
            }
            if (productCount > 0) {
                return DrawableIds.ic_en_product_detail_reduce_big;
            }
            return DrawableIds.ic_en_product_detail_reduce_big_gray;
        }
        // For other adapter types, the active icon shows only while the count is above the
        // minimum. A null product shows the gray icon.
        if (productBean != null && productCount > productBean.getBuyLimitMin()) {
            return DrawableIds.ic_en_product_detail_reduce_big;
        }
        return DrawableIds.ic_en_product_detail_reduce_big_gray;
    }

    public void fillSkuInfo(@Nullable ProductBean productBean, @NonNull SkuInfoModel skuInfoModel) {
        if (productBean == null) {
            return;
        }
        // Copies limits, stock and both prices from the product. With a null product, the model
        // keeps its previous values.
        skuInfoModel.setLimitNum(productBean.getLimitNum());
        skuInfoModel.setPromoteStock(productBean.getPromoteStockNum());
        skuInfoModel.setSkuDiscountLimitNum(productBean.getDiscountLimitNum());
        skuInfoModel.setOriginPrice(productBean.getOrgProductPrice());
        skuInfoModel.setSalePrice(productBean.getProductPrice());
    }

    @NonNull
    public SpannableStringBuilder buildLimitText(Context context, @Nullable ProductBean productBean, @Nullable SkuDetailBean skuDetailBean, @Nullable SkuValidCombinationBean skuValidCombinationBean) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if (productBean != null && StringUtilsKt.isNotEmpty(productBean.getDiscountThresholdDesc())) {
            // The discount threshold text is colored with a span, and each part ends with a
            // separator that is removed from the last part below.
            stringBuilder.append(productBean.getDiscountThresholdDesc(), new ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_fb4450)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE).append(" · ");
        }
        // Only one limit part is shown, in this order of preference: the product's numeric limit,
        // then the chosen combination's limit text, then the product's limit text.
        if (productBean != null && productBean.getLimitNum() > 0) {
            // The limit is already known to be positive here, so the max with 0 does not change
            // the value passed to the format string.
            String buyLimitText = context.getString(StringIds.en_buy_limit_to, Math.max(productBean.getLimitNum(), 0));
            stringBuilder.append(buyLimitText).append(" · ");
        } else if (hasValidCombination(skuDetailBean) && skuValidCombinationBean != null && StringUtilsKt.isNotEmpty(skuValidCombinationBean.getLimitDesc())) {
            stringBuilder.append(skuValidCombinationBean.getLimitDesc()).append(" · ");
        } else if (productBean != null && StringUtilsKt.isNotEmpty(productBean.getLimitDesc())) {
            stringBuilder.append(productBean.getLimitDesc()).append(" · ");
        }
        // A minimum of 1 adds nothing, because buying one is already required.
        if (productBean != null && productBean.getBuyLimitMin() > 1) {
            stringBuilder.append(context.getString(StringIds.en_buy_at_least, productBean.getBuyLimitMin())).append(" · ");
        }
        if (stringBuilder.length() > 0) {
            // Removes the trailing three-character separator. Example: "Limit 2 · " becomes "Limit
            // 2". An empty builder is returned unchanged.
            stringBuilder.delete(stringBuilder.length() - 3, stringBuilder.length());
        }
        return stringBuilder;
    }

    public boolean hasValidCombination(@Nullable SkuDetailBean skuDetailBean) {
        // Requires both a non-empty spec list and a non-empty combination list.
        return skuDetailBean != null && CollectionUtils.isNotEmpty(skuDetailBean.getSku()) && CollectionUtils.isNotEmpty(skuDetailBean.getValidCombination());
    }

    private boolean isSameGroupDifferentSpec(SkuItemModel parentModel, BaseProductDetailBinderModel model) {
        // Matches items in the same spec group by id whose value names differ. The touched item
        // itself is therefore never matched.
        return model instanceof SkuItemModel
                && parentModel.getSkuGroupId() == ((SkuItemModel) model).getSkuGroupId()
                && !StringUtilsKt.isEqual(parentModel.getSpecValueBean().getSpecValueName(), ((SkuItemModel) model).getSpecValueBean().getSpecValueName());

    }

    /**
     * Clears the selection of every other value in the touched value's group, so each group keeps
     * at most the touched value selected. The touched value's own flag is not changed here.
     */
    public void deselectConflicting(List<BaseProductDetailBinderModel> productDetailBinderModels, SkuItemModel parentModel) {
        for (BaseProductDetailBinderModel model : productDetailBinderModels) {
            if (isSameGroupDifferentSpec(parentModel, model)) {
                ((SkuItemModel) model).setSelected(false);
            }
        }

    }

    public void selectBySkuId(List<BaseProductDetailBinderModel> productDetailBinderModels, long skuId) {
        for (BaseProductDetailBinderModel model : productDetailBinderModels) {
            if (model instanceof SkuItemModel) {
                SkuItemModel skuItemModel = (SkuItemModel) model;
                // Selects every spec value whose sku id list contains the id and clears all the
                // others, so one id can select a value in each group at once.
                skuItemModel.setSelected(skuItemModel.getSpecValueBean().getProductSkuId().contains(skuId));
            }
        }
    }

    public long resolveSkuId(long currentSkuId, @Nullable SkuDetailBean skuDetailBean, @Nullable SkuValidCombinationBean skuValidCombinationBean) {
        // The sku id is taken from the first positive source: the chosen combination, then the
        // current id, then the default id, then the first valid combination. Otherwise it is 0.
        if (skuValidCombinationBean != null && skuValidCombinationBean.getProductSkuId() > 0L) {
            return skuValidCombinationBean.getProductSkuId();
        }
        if (currentSkuId > 0L) {
            return currentSkuId;
        }
        if (skuDetailBean != null && skuDetailBean.getDefaultSkuId() > 0L) {
            return skuDetailBean.getDefaultSkuId();
        }
        // Returns 0 when there is no detail, the combination list is empty, or its first entry is
        // null.
        if (skuDetailBean == null || !CollectionUtils.isNotEmpty(skuDetailBean.getValidCombination()) || skuDetailBean.getValidCombination().get(0) == null) {
            return 0L;
        }
        return skuDetailBean.getValidCombination().get(0).getProductSkuId();
    }

}
