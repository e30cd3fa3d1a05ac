/*
 * Keeps local cart items in CartCacheManager, one stored row per unit, keyed by shop, product,
 * sku, comma-joined tag ids and add time, with the item serialized as JSON. addItems writes one
 * row per requested unit with distinct timestamps. The read methods decode rows through
 * toItemModels, which drops and deletes rows that fail to parse. Removal works either on one row
 * by its full key or on a whole sku and tag group.
 */
package app.shortcut;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.CylaRa4StoreModel;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import app.cart.CartCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import app.cylara.CylaRaHelper;

/**
 * 本地缓存的操作
 */
public class CylaRaCache {

    @Nullable
    private CylaRa4StoreModel findStoreBag(List<CylaRa4StoreModel> storeBagList, long findStoreId) {
        // Linear scan returning the first bag for the shop, or null.
        return storeBagList.stream().filter(u -> u.getShopId() == findStoreId).findFirst().orElse(null);
    }

    @Nullable
    private CylaRaCacheItemModel findExistingItem(CylaRaCacheItemModel model) {
        // The key includes the model's own add time, so only a row with that exact timestamp
        // matches.
        return findItem(model.getShopId(), model.getProductId(), model.getSkuId(),
                        CylaRaHelper.getItemTagIds(model), model.getAddTime());
    }

    public static CylaRaCache getInstance() {
        return CylaRaCacheHolder.getInstance();
    }

    private void deleteItem(CylaRaCacheItemModel cartItem) {
        // Deletes a single row: unlike removeItem, the key includes the add time.
        CartCacheManager.getInstance().deleteItem(cartItem.getShopId(), cartItem.getProductId(), cartItem.getSkuId(),
                                                  joinSkuIds(CylaRaHelper.getItemTagIds(cartItem)), cartItem.getAddTime());
    }

    private void saveItem(CylaRaCacheItemModel cartItem) {
        String tagJson = "";
        // A serialization failure leaves the JSON empty, and the check below then skips the save.
        try {
            tagJson = JsonUtils.toJson(cartItem);
        } catch (Exception e) {
        }

        if (StringUtilsKt.isNotEmpty(tagJson)) {
            CartCacheManager.getInstance().saveItem(cartItem.getShopId(), cartItem.getProductId(), cartItem.getSkuId(),
                                                    cartItem.getMenuId(), joinSkuIds(CylaRaHelper.getItemTagIds(cartItem)),
                                                    tagJson, cartItem.getAddTime());
        }
    }

    @NonNull
    private String joinSkuIds(List<String> itemTagIds) {
        // Null or empty lists give an empty string; otherwise ids join in list order, so [3, 7]
        // gives "3,7" while [7, 3] gives a different key.
        return CollectionUtils.isEmpty(itemTagIds) ? "" : TextUtils.join(",", itemTagIds);
    }

    @NonNull
    private List<CylaRaCacheItemModel> toItemModels(@NonNull List<ShopCartCacheModel> cache) {
        List<CylaRaCacheItemModel> itemModelList = new ArrayList<>(cache.size());
        for (ShopCartCacheModel cylaRaCacheModel : cache) {
            try {
                itemModelList.add(JsonUtils.fromJson(
                        cylaRaCacheModel.getCartJson(), CylaRaCacheItemModel.class));
            } catch (Exception e) {
                // A row whose JSON cannot be parsed is deleted from the store and left out, so the
                // result can be shorter than the input.
                CartCacheManager.getInstance().removeItem(cylaRaCacheModel);
            }
        }
        return itemModelList;
    }

    /**
     * 单个新增一条本地缓存
     *
     * @param cartItem 本地缓存实体
     */
    public void addItem(CylaRaCacheItemModel cartItem) {
        addItems(cartItem, 1);
    }

    /**
     * 批量新增本地缓存
     *
     * @param cartItem 待追加本地缓存实体
     * @param count    新增多少份
     */
    public void addItems(CylaRaCacheItemModel cartItem, int count) {
        // Null items and counts of zero or less do nothing.
        if (cartItem == null || count <= 0) {
            return;
        }

        // Checked with the incoming add time; only when no row has that time is it reused for the
        // first copy.
        CylaRaCacheItemModel existingItem = findExistingItem(cartItem);
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            // The added offset grows each pass, so with start time T the copies get T, T+1, T+3,
            // T+6, keeping each row's add time distinct within one call.
            currentTime += i;
            // A new item that carries add time A keeps it for the first copy, and later copies
            // build on it: A, A+1, A+3.
            if (i == 0 && existingItem == null && cartItem.getAddTime() != 0) {
                // 新建的才需要使用原cartItem里的时间戳，累加的直接用当前时间戳
                currentTime = cartItem.getAddTime();
            }

            CylaRaCacheItemModel cylaRaCacheModel = cartItem.clone(cartItem);
            // The time is set on the clone, so every saved row gets its own value.
            cylaRaCacheModel.setAddTime(currentTime);

            saveItem(cylaRaCacheModel);
        }
    }

    /**
     * 返回所有商家维度的本地缓存Bag
     *
     * @return 所有商家维度的本地缓存Bag
     */
    @NonNull
    public List<CylaRa4StoreModel> getAllStoreBags() {

        List<CylaRaCacheItemModel> cartItemList = toItemModels(CartCacheManager.getInstance().getAllCarts());
        // An empty store, or one whose rows all failed to parse, yields an immutable empty list.
        if (CollectionUtils.isEmpty(cartItemList)) {
            return Collections.emptyList();
        }

        List<CylaRa4StoreModel> list = new ArrayList<>();
        for (CylaRaCacheItemModel cartItem : cartItemList) {
            // Bags appear in order of each shop's first item; items for shops 5, 9, 5 give a bag
            // for 5 with two items, then a bag for 9 with one.
            CylaRa4StoreModel existStoreBag = findStoreBag(list, cartItem.getShopId());
            if (existStoreBag == null) {
                // 新增一个商家维度的缓存实体
                CylaRa4StoreModel storeModel = new CylaRa4StoreModel(cartItem.getShopId());
                List<CylaRaCacheItemModel> bagCacheItemModelList = new ArrayList<>();
                bagCacheItemModelList.add(cartItem);
                storeModel.setBagCacheItemModelList(bagCacheItemModelList);
                list.add(storeModel);
            } else {
                existStoreBag.getBagCacheItemModelList().add(cartItem);
            }
        }

        return list;
    }

    /**
     * 获取某个商家下面的所有商品规格缓存
     *
     * @param shopId 商家id
     * @return 商家下面的所有商品规格缓存
     */
    @NonNull
    public List<CylaRaCacheItemModel> getItemsByShop(long shopId) {
        return toItemModels(CartCacheManager.getInstance().getShopCarts(shopId));
    }

    /**
     * 获取某个商品下面的本地缓存列表
     *
     * @param shopId 店铺id
     * @param productId 商品id
     * @return 某个商品下面的本地缓存列表
     */
    @NonNull
    public List<CylaRaCacheItemModel> getItemsByShopProduct(long shopId, long productId) {
        return toItemModels(CartCacheManager.getInstance().getProductCarts(shopId, productId));
    }

    /**
     * 查询某个商品规格下面的本地缓存列表
     *
     * @param shopId 店铺id
     * @param productId 商品id
     * @param skuId 规格id
     * @param itemTagIds 商品标签列表
     * @return 本地缓存列表
     */
    @NonNull
    public List<CylaRaCacheItemModel> getItemsBySku(long shopId, long productId, long skuId,
                                                     @Nullable List<String> itemTagIds) {
        return toItemModels(CartCacheManager.getInstance().getCarts(shopId, productId, skuId, joinSkuIds(itemTagIds)));
    }

    /**
     * 查询某个商品规格下面指定添加时间的一条本地缓存
     *
     * @param shopId 店铺id
     * @param productId 商品id
     * @param skuId 商品规格id
     * @param itemTagIds 商品标签列表
     * @param findAddTime 添加时间
     * @return 本地缓存实体
     */
    @Nullable
    public CylaRaCacheItemModel findItem(long shopId, long productId, long skuId,
                                          @Nullable List<String> itemTagIds, long findAddTime) {
        String tagJson = CartCacheManager.getInstance().getItemTag(shopId, productId, skuId, joinSkuIds(itemTagIds), findAddTime);
        if (StringUtilsKt.isNotEmpty(tagJson)) {
            try {
                return JsonUtils.fromJson(tagJson, CylaRaCacheItemModel.class);
            } catch (Exception e) {
                // A corrupt row triggers deletion of the whole sku and tag group, not only this
                // add time, and null is returned.
                CartCacheManager.getInstance().deleteProduct(shopId, productId, skuId, joinSkuIds(itemTagIds));
            }
        }

        return null;
    }

    /**
     * 删除一条最新添加的本地缓存
     *
     * @param cartItem 本地缓存实体类
     * @return 是否执行了删除
     */
    public boolean ensureSingle(CylaRaCacheItemModel cartItem) {
        // With one row or none for the sku and tags, the whole group is removed; otherwise only
        // the newest row is deleted.
        return trimToCount(cartItem, 1);
    }

    /**
     * 删除指定条数最新添加的本地缓存，不超过指定条数时全部删除
     *
     * @param cartItem 本地缓存实体类
     * @param count 删除几条
     * @return 是否执行了删除
     */
    public boolean trimToCount(CylaRaCacheItemModel cartItem, int count) {
        if (cartItem == null || count <= 0) {
            return false;
        }

        List<CylaRaCacheItemModel> itemsExist = getItemsBySku(cartItem.getShopId(), cartItem.getProductId(),
                                                               cartItem.getSkuId(), CylaRaHelper.getItemTagIds(cartItem));

        // At or below the count, the whole group goes through removeItem, and true is returned
        // even when no rows existed.
        if (CollectionUtils.size(itemsExist) <= count) {
            removeItem(cartItem);
            return true;
        }

        // Rows are sorted oldest first and the oldest (size minus count) are skipped, so 5 rows
        // with count 2 delete the two newest.
        itemsExist.stream().sorted(Comparator.comparing(CylaRaCacheItemModel::getAddTime))
                .collect(Collectors.toList())
                .stream()
                .skip(Math.max(itemsExist.size() - count, 0))
                .forEach(this::deleteItem);
        return true;
    }

    /**
     * 清理指定商家的本地缓存数据
     *
     * @param shopId 商户id
     */
    public void clearShop(long shopId) {
        CartCacheManager.getInstance().deleteShop(shopId);
    }

    /**
     * 清空所有的本地缓存
     */
    public void clearAll() {
        CartCacheManager.getInstance().clearAll();
    }

    /**
     * 删除某一条指定本地缓存数据
     *
     * @param cylaRaCartModel 本地缓存实体类
     */
    public void removeItem(CylaRaCacheItemModel cylaRaCartModel) {
        // No add time is passed, unlike deleteItem, so this targets the sku and tag group as a
        // whole.
        CartCacheManager.getInstance().deleteProduct(cylaRaCartModel.getShopId(), cylaRaCartModel.getProductId(), cylaRaCartModel.getSkuId(),
                                                     joinSkuIds(CylaRaHelper.getItemTagIds(cylaRaCartModel)));
    }

    private static class CylaRaCacheHolder {
        /**
         * Created when the holder class is first initialized by getInstance.
         */
        private static CylaRaCache instance = new CylaRaCache();

        static CylaRaCache getInstance() {
            return instance;
        }
    }

    private CylaRaCache() {
    }
}
