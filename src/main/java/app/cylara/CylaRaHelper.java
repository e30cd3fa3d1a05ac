/*
 * Server cart results come in through buildChangedStatus. It passes the "ins" list and then the
 * "outs" list to addStoreItemsToCache, which turns every purchasable item into one CylaRaCache
 * entry per purchase time. Going out, getProductCarts reads one shop's cached entries in add-time
 * order and maps them to ProductCart objects, and getCartString serialises that list to JSON. The
 * counting helpers read the same singleton cache, so their results depend on what
 * addStoreItemsToCache has already written.
 */
package app.cylara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaContainerDataBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaItemTagBean;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean.CylaRaStoreContainerBean;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCart;
import com.zalnonex.app.pandah4a.ui.order.create.business.entity.ProductCartComboModel;
import com.zalnonex.app.pandah4a.ui.other.entity.AddCartEventParams;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.zalnonex.app.pandah4a.ui.other.entity.event.ShopCarChangedStatusModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuInfoModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.shortcut.CylaRaCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * Static helpers that move shop-bag items between server container beans, the local CylaRaCache
 * and cart request models.
 */
public interface CylaRaHelper {
    /**
     * Builds a one-unit add-to-cart request from a cached entry by copying its product identity
     * into a fresh ProductBean and its tags into a SkuInfoModel. The event name is fixed as
     * "addtocart_click".
     */
    static AddCartEventParams toAddCartEventParams(IBaseView baseView, CylaRaCacheItemModel itemModel) {
        ProductBean cacheProductBean = new ProductBean();
        cacheProductBean.setProductId(itemModel.getProductId());
        cacheProductBean.setShopId(itemModel.getShopId());
        cacheProductBean.setProductName(itemModel.getProductName());
        cacheProductBean.setMenuId(itemModel.getMenuId());
        cacheProductBean.setSecKillFlag(itemModel.getSecKillFlag());

        SkuInfoModel skuInfoModel = new SkuInfoModel();
        // The count is 1 because addStoreItemsToCache stores one cache entry per purchased unit.
        skuInfoModel.setCount(1);
        skuInfoModel.setTagList(itemModel.getTagList());

        return new AddCartEventParams(baseView, cacheProductBean, null, 0L, "addtocart_click", skuInfoModel);
    }

    @Nullable
    static List<ProductCart> getProductCarts(long shopId) {
        // Sorting by add time keeps the purchase order. An item bought three times appears as
        // three separate ProductCart entries. A shop with no cached items yields null rather than
        // an empty list, and getCartString passes that null to JsonUtils.
        List<CylaRaCacheItemModel> itemsByShop = CylaRaCache.getInstance().getItemsByShop(shopId);
        if (CollectionUtils.isNotEmpty(itemsByShop)) {
            return itemsByShop.stream()
                    .sorted(Comparator.comparing(CylaRaCacheItemModel::getAddTime))
                    .map(model -> {
                        // When getItemTagIds gives null or an empty list, an empty list is used
                        // instead, so ProductCart never receives null tags.
                        ProductCart productCart = new ProductCart(model.getProductId(), model.getSkuId(), CollectionUtils.isNotEmpty(getItemTagIds(model)) ? getItemTagIds(model) : Collections.emptyList());
                        productCart.setPickUpType(model.getPickUpType());
                        productCart.setSecKillFlag(model.getSecKillFlag());
                        productCart.setProductCombineType(model.getProductCombineType());
                        // The combo model is attached only when the cached entry carries combo
                        // items.
                        if (model.getComboItems() != null) {
                            productCart.setCombo(new ProductCartComboModel(model.getComboItems()));
                        }
                        return productCart;
                    })
                    .collect(Collectors.toList());
        }
        return null;
    }

    /**
     * Joins spec names and tag counts with "、". For example, "Large/Spicy" with one tag named Egg
     * and count 2 gives "Large、Spicy、Eggx2". The joining "、" is added only when both parts have
     * content, and with no content at all the result is "".
     */
    static String buildTagText(@Nullable String specNames, @Nullable List<CylaRaItemTagBean> skuTagList) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.hasContent(specNames)) {
            sb.append(specNames.replace("/", "、"));
        }
        if (CollectionUtils.isNotEmpty(skuTagList)) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            for (int i = 0; i < skuTagList.size(); i++) {
                CylaRaItemTagBean skuTag = skuTagList.get(i);
                sb.append(skuTag.getProductTagName()).append("x").append(skuTag.getTagCount());
                if (i != skuTagList.size() - 1) {
                    sb.append("、");
                }
            }
        }

        return sb.toString();
    }

    static int getTagCountSum(@Nullable List<CylaRaItemTagBean> skuTagList) {
        // Null or empty gives 0. Otherwise the tag counts are added up, so counts 2 and 3 give 5.
        return skuTagList == null || CollectionUtils.isEmpty(skuTagList) ? 0 : skuTagList.stream().mapToInt(CylaRaItemTagBean::getTagCount).sum();
    }

    /**
     * Encodes each tag as "id-count", so tag 12 with count 2 becomes "12-2". A null or empty input
     * returns null, not an empty list.
     */
    @Nullable
    static List<String> getTagIdCountList(@Nullable List<CylaRaItemTagBean> skuTagList) {
        if (CollectionUtils.isNotEmpty(skuTagList)) {
            List<String> tagIdCountList = new ArrayList<>(skuTagList.size());
            skuTagList.stream().forEach(bean -> tagIdCountList.add(bean.getProductTagId() + "-" + bean.getTagCount()));
            return tagIdCountList;
        }

        return null;
    }

    /**
     * Leaves buyMinChanged at its default when both lists are empty and skips the cache entirely
     * in that case. Otherwise the callback runs only for "ins" entries, and buyMinChanged is true
     * if any store in either list reports a buy-limit change.
     */
    @NonNull
    static ShopCarChangedStatusModel buildChangedStatus(@NonNull CylaRaContainerDataBean containerDataBean,
                                                        @Nullable Consumer<CylaRaCacheItemModel> handleAddedItem) {
        ShopCarChangedStatusModel model = new ShopCarChangedStatusModel();
        if (CollectionUtils.isEmpty(containerDataBean.getIns()) && CollectionUtils.isEmpty(containerDataBean.getOuts())) {
            model.setTagLimitChanged(containerDataBean.isTagLimitChange());
            return model;
        }

        boolean buyLimitMinChange = CylaRaHelper.addStoreItemsToCache(containerDataBean.getIns(), handleAddedItem);

        // This call is made no matter what the first call returned, so "outs" items are always
        // cached. Its result is only OR'd into the flag.
        if (CylaRaHelper.addStoreItemsToCache(containerDataBean.getOuts(), null)) {
            buyLimitMinChange = true;
        }

        model.setBuyMinChanged(buyLimitMinChange);
        model.setTagLimitChanged(containerDataBean.isTagLimitChange());
        return model;
    }

    @Nullable
    static String getCartString(long shopId) {
        return JsonUtils.toJson(CylaRaHelper.getProductCarts(shopId));
    }

    /**
     * Each cache entry is one unit, so the number of matching entries is the quantity held for
     * this product, sku and tag set.
     */
    static int countCartItemsByTags(long shopId, long productId, long skuId, @Nullable List<String> tagIds) {
        return CollectionUtils.size(CylaRaCache.getInstance().getItemsBySku(shopId, productId, skuId, tagIds));
    }

    /**
     * Only items with both the off-shelves flag and the sold-out flag at 0 are cached.
     */
    static boolean addStoreItemsToCache(@NonNull List<CylaRaStoreContainerBean> storeBeans, @Nullable Consumer<CylaRaCacheItemModel> handleAddedItem) {
        boolean buyLimitMinChange = false;

        for (CylaRaStoreContainerBean storeBean : storeBeans) {
            storeBean.getItems().stream().filter(item -> item.getIsOffShelves() == 0 && item.getIsSoldOut() == 0).forEach(item -> {
                // The same model instance is updated and passed to addItem once per purchase time,
                // so each call carries that iteration's add time and flash-sale flag.
                CylaRaCacheItemModel cacheItemModel = new CylaRaCacheItemModel(storeBean.getShopId(), item);
                // Example: promoteNum 2 with three purchase times stores entries with flags
                // secKillFlag, secKillFlag, 0.
                for (int i = 0; i < item.getPurchaseTimeList().size(); i++) {
                    cacheItemModel.setAddTime(item.getPurchaseTimeList().get(i));
                    // 如果是秒杀商品，前PromoteNum件属于秒杀商品，秒杀数量在后面的全部按原价处理
                    cacheItemModel.setSecKillFlag(i < item.getPromoteNum() ? item.getSecKillFlag() : 0);
                    CylaRaCache.getInstance().addItem(cacheItemModel);
                    // The callback fires after every addItem, so once per unit and not once per
                    // item.
                    if (handleAddedItem != null) {
                        handleAddedItem.accept(cacheItemModel);
                    }
                }
            });

            // A store's buy-limit flag counts even when all of its items were filtered out.
            if (storeBean.isBuyLimitMinChange()) {
                buyLimitMinChange = true;
            }
        }
        return buyLimitMinChange;
    }

    @Nullable
    static List<String> getItemTagIds(CylaRaCacheItemModel item) {
        // Prefers the item's explicit tag-id list and otherwise derives "id-count" strings from
        // its tag beans. The result can be null when both are empty.
        return CollectionUtils.isNotEmpty(item.getTagId()) ? item.getTagId() : CylaRaHelper.getTagIdCountList(item.getTagList());
    }

    static int getCartCount(long shopId, long productId) {
        // Counts cached units for the product across all of its skus and tags.
        return CollectionUtils.size(CylaRaCache.getInstance().getItemsByShopProduct(shopId, productId));
    }
}
