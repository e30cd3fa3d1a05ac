/*
 * Keeps a shopping bag in a local database, storing one row per unit of an item rather than a
 * quantity. Each row holds the item's JSON under a key of shop, product, SKU, a joined tag-ID
 * string and an add timestamp. add writes one row per unit with distinct timestamps, and reduce
 * deletes the newest rows first. The getList overloads and getAllData read rows back through
 * transform. Reads delete any row whose JSON cannot be parsed, so the database cleans itself as it
 * is read. Every call goes through the single instance returned by getInstance.
 */
package com.zalnonex.app.pandah4a.manager;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.local.db.cart.CartCacheDaoManager;
import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel;
import com.zalnonex.app.pandah4a.ui.account.cart.BusinessCylaRa;
import com.zalnonex.app.pandah4a.ui.account.cart.entity.CylaRa4StoreModel;
import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 购物车缓存管理，基于db的购物车缓存。
 */
public class CylaRaCacheOperateManager {

    /**
     * Private so that SingletonHolder.instance is the only instance.
     */
    private CylaRaCacheOperateManager() {
    }

    /**
     * 获得ShopBagCacheOperateManager实例
     */
    public static CylaRaCacheOperateManager getInstance() {
        return CylaRaCacheOperateManager.SingletonHolder.instance;
    }

    /**
     * The JVM initializes the holder class on first access, so the instance is created lazily,
     * exactly once, when getInstance is first called.
     */
    private static class SingletonHolder {
        private static CylaRaCacheOperateManager instance = new CylaRaCacheOperateManager();
    }

    /**
     * 更新购物车中已存在的商品
     * 正数为加入购物车/购物袋，负数为减少/移出购物车/购物袋
     *
     * @param cacheItemModel 新增商品
     * @param offsetCount 增量
     */
    public void update(CylaRaCacheItemModel cacheItemModel, int offsetCount) {
        // A zero offset or a null model is a no-op.
        if (offsetCount == 0 || cacheItemModel == null) {
            return;
        }
        if (offsetCount > 0) {
            this.add(cacheItemModel, offsetCount);
        } else {
            // The boolean result of reduce is dropped here, so callers of update cannot tell
            // whether anything was removed.
            this.reduce(cacheItemModel, Math.abs(offsetCount));
        }
    }

    /**
     * 购物车加入一件商品
     *
     * @param cacheItemModel 新增商品
     */
    public void add(CylaRaCacheItemModel cacheItemModel) {
        this.add(cacheItemModel, 1);
    }

    /**
     * 购物车加入多件商品
     *
     * @param cacheItemModel 新增商品
     * @param addCount 数量
     */
    public void add(CylaRaCacheItemModel cacheItemModel, int addCount) {
        // Null models and counts of zero or below are ignored.
        if (cacheItemModel == null || addCount <= 0) {
            return;
        }
        // This looks up a row with the model's own addTime, to decide whether that timestamp is
        // already taken.
        CylaRaCacheItemModel existData = getExistData(cacheItemModel);
        long addTime = System.currentTimeMillis();

        // Each unit is a separate row. The timestamp grows by i cumulatively: starting from t,
        // three units get t, t+1 and t+3, so their keys differ.
        for (int i = 0; i < addCount; i++) {
            addTime += i;
            // The model's own nonzero addTime is reused only for the first unit, and only when no
            // row with that time exists yet. Otherwise it would match the existing row's key.
            // Units after the first still step from it, e.g. t0, t0+1, t0+3.
            if (0 == i && existData == null && cacheItemModel.getAddTime() != 0) {
                addTime = cacheItemModel.getAddTime();
            }
            // Each unit is saved from the object returned by clone, with its own timestamp set, so
            // the caller's model keeps its addTime.
            CylaRaCacheItemModel cacheModelTemp = cacheItemModel.clone(cacheItemModel);
            cacheModelTemp.setAddTime(addTime);
            saveItem2Db(cacheModelTemp);
        }
    }

    /**
     * 减少购物车中一件商品
     *
     * @param cacheItemModel 商品模型
     */
    public boolean reduce(CylaRaCacheItemModel cacheItemModel) {
        return this.reduce(cacheItemModel, 1);
    }

    /**
     * 减少购物车中多件商品
     *
     * @param cacheItemModel 商品模型
     * @param reduceNum 减少数量
     */
    public boolean reduce(CylaRaCacheItemModel cacheItemModel, int reduceNum) {
        // Returns false only for a null model or a non-positive count; every other path returns
        // true.
        if (cacheItemModel == null || reduceNum <= 0) {
            return false;
        }
        // Rows are matched on shop, product, SKU and tag string, so items with other tags are not
        // touched.
        List<CylaRaCacheItemModel> cacheModelList = this.getList(cacheItemModel.getShopId(), cacheItemModel.getProductId()
                , cacheItemModel.getSkuId(), BusinessCylaRa.getTagIdList(cacheItemModel));
        // If the rows are no more than the amount to remove, all of them are deleted at once. This
        // includes the empty case: 0 rows with reduceNum 1 still returns true.
        if (ToolList.getSize(cacheModelList) <= reduceNum) {
            removeSkuMoreItem(cacheItemModel);
            return true;
        }
        // The rows are sorted ascending by add time, so the newest rows come last.
        List<CylaRaCacheItemModel> sortedCacheList = cacheModelList.stream().sorted(Comparator.comparing(CylaRaCacheItemModel::getAddTime)).collect(Collectors.toList());
        int size = sortedCacheList.size();
        // Skipping the oldest size - reduceNum rows deletes the newest ones. With 5 rows and
        // reduceNum 2, 3 are skipped and the 2 latest are deleted, each by its exact timestamp.
        sortedCacheList.stream().skip(Math.max(size - reduceNum, 0)).forEach(itemModel -> {
            CartCacheDaoManager.getInstance().deleteItemCart(itemModel.getShopId(), itemModel.getProductId()
                    , itemModel.getSkuId(), tagIdToString(BusinessCylaRa.getTagIdList(itemModel)), itemModel.getAddTime());
        });
        return true;
    }

    /**
     * 删除购物车中同SKU所有商品
     *
     * @param cacheItemModel 商品模型
     */
    public void removeSkuMoreItem(CylaRaCacheItemModel cacheItemModel) {
        // Deletes every row of this shop, product, SKU and tag string, whatever its timestamp. The
        // model must be non-null.
        CartCacheDaoManager.getInstance().deleteItemCart(cacheItemModel.getShopId(), cacheItemModel.getProductId()
                , cacheItemModel.getSkuId(), tagIdToString(BusinessCylaRa.getTagIdList(cacheItemModel)));
    }

    /**
     * 查询某门店在购物车中所有商品
     *
     * @param shopId 门店ID
     */
    public List<CylaRaCacheItemModel> getList(long shopId) {
        // Like every getList overload, this returns only rows whose JSON parses. Bad rows are
        // deleted as a side effect.
        return transform(CartCacheDaoManager.getInstance().getCartValues(shopId));
    }

    /**
     * 查询某门店在购物车中指定商品
     *
     * @param shopId 门店ID
     * @param productId 商品ID
     */
    public List<CylaRaCacheItemModel> getList(long shopId, long productId) {
        return transform(CartCacheDaoManager.getInstance().getCartValues(shopId, productId));
    }

    /**
     * 查询某门店在购物车中指定商品
     *
     * @param shopId 门店ID
     * @param productId 商品ID
     * @param skuId 商品SkuId
     */
    public List<CylaRaCacheItemModel> getList(long shopId, long productId, long skuId) {
        return transform(CartCacheDaoManager.getInstance().getCartValues(shopId, productId, skuId));
    }

    /**
     * 查询某门店在购物车中指定商品
     *
     * @param shopId 门店ID
     * @param productId 商品ID
     * @param skuId 商品SkuId
     * @param tagIdList 属性tagId列表
     */
    public List<CylaRaCacheItemModel> getList(long shopId, long productId, long skuId, List<String> tagIdList) {
        // The tags are matched as one joined string, so the same tag IDs in a different order form
        // a different key.
        return transform(CartCacheDaoManager.getInstance().getCartValues(shopId, productId, skuId,
                tagIdToString(tagIdList)));
    }

    /**
     * 查询匹配的商品对象
     *
     * @param shopId 门店ID
     * @param productId 商品ID
     * @param skuId 商品SkuId
     * @param tagIdList 属性tagId列表
     * @param addTime 加入时间戳
     */
    public CylaRaCacheItemModel loadShopCarData(long shopId, long productId, long skuId, List<String> tagIdList, long addTime) {
        // Returns the single row matching all five key parts, or null when it is absent or empty.
        String cartCacheJson = CartCacheDaoManager.getInstance().getCartValue(shopId, productId,
                skuId, tagIdToString(tagIdList), addTime);
        if (ToolText.isNotEmpty(cartCacheJson)) {
            try {
                return ToolJson.json2Object(cartCacheJson, CylaRaCacheItemModel.class);
            } catch (Exception e) {
                // On a parse failure, this deletes all rows for the shop, product, SKU and tags,
                // not just the one with this timestamp, and then returns null.
                CartCacheDaoManager.getInstance().deleteItemCart(shopId, productId, skuId, tagIdToString(tagIdList));
            }
        }
        return null;
    }

    /**
     * 移除某门店的购物车
     *
     * @param shopId 门店ID
     */
    public void remove(long shopId) {
        // Deletes every row of one shop.
        CartCacheDaoManager.getInstance().deleteItemCarts(shopId);
    }

    /**
     * 查询购物车中所有商品
     */
    public List<CylaRa4StoreModel> getAllData() {
        // Groups all rows by shop in the order each shop is first seen. Each row appends to its
        // shop's list.
        List<CylaRaCacheItemModel> cacheItemModelList = transform(CartCacheDaoManager.getInstance().getAllCartValue());
        if (ToolList.isNullOrEmpty(cacheItemModelList)) {
            // This list is immutable, so callers must not add to the empty result.
            return Collections.emptyList();
        }
        List<CylaRa4StoreModel> cylaRa4StoreModelList = new ArrayList<>();
        for (CylaRaCacheItemModel cacheItemModel : cacheItemModelList) {
            // This is a linear search through the groups built so far, giving one
            // CylaRa4StoreModel per shop.
            CylaRa4StoreModel cylaRa4StoreModel = getDataByShopId(cylaRa4StoreModelList, cacheItemModel.getShopId());
            if (cylaRa4StoreModel == null) {
                cylaRa4StoreModel = new CylaRa4StoreModel(cacheItemModel.getShopId());
                List<CylaRaCacheItemModel> cacheItemModelTempList = new ArrayList<>();
                cacheItemModelTempList.add(cacheItemModel);
                cylaRa4StoreModel.setBagCacheItemModelList(cacheItemModelTempList);
                cylaRa4StoreModelList.add(cylaRa4StoreModel);
            } else {
                cylaRa4StoreModel.getBagCacheItemModelList().add(cacheItemModel);
            }
        }
        return cylaRa4StoreModelList;
    }

    public void removeAll() {
        CartCacheDaoManager.getInstance().deleteAll();
    }

    /**
     * Returns the first group with a matching shop ID, or null so that the caller creates a new
     * group.
     */
    private CylaRa4StoreModel getDataByShopId(List<CylaRa4StoreModel> cylaRa4StoreModelList, long shopId) {
        return cylaRa4StoreModelList.stream().filter(cylaRa4StoreModel -> cylaRa4StoreModel.getShopId() == shopId)
                .findFirst()
                .orElse(null);
    }

    /**
     * Writes one row. The menu ID is stored too, although it is not part of any lookup here.
     */
    private void saveItem2Db(CylaRaCacheItemModel cacheItemModel) {
        String cartJson = "";
        try {
            // If serialization throws, cartJson stays empty and the row is silently not saved.
            cartJson = ToolJson.object2Json(cacheItemModel);
        } catch (Exception e) {
            // obj转换异常，不处理
        }
        if (ToolText.isNotEmpty(cartJson)) {
            CartCacheDaoManager.getInstance().saveCartValue(
                    cacheItemModel.getShopId()
                    , cacheItemModel.getProductId()
                    , cacheItemModel.getSkuId()
                    , cacheItemModel.getMenuId()
                    , tagIdToString(BusinessCylaRa.getTagIdList(cacheItemModel))
                    , cartJson
                    , cacheItemModel.getAddTime());
        }
    }

    /**
     * Looks for an existing row with the model's exact key, including its addTime.
     */
    private CylaRaCacheItemModel getExistData(CylaRaCacheItemModel cacheItemModel) {
        return loadShopCarData(cacheItemModel.getShopId()
                , cacheItemModel.getProductId()
                , cacheItemModel.getSkuId()
                , BusinessCylaRa.getTagIdList(cacheItemModel)
                , cacheItemModel.getAddTime());
    }

    /**
     * A null or empty list maps to an empty string. Otherwise the IDs are joined with commas, e.g.
     * ["3","7"] becomes "3,7". This string is the tag part of every key.
     */
    private String tagIdToString(List<String> data) {
        if (ToolList.isNullOrEmpty(data)) {
            return "";
        }
        return TextUtils.join(",", data);
    }

    /**
     * Expects a non-null list from the DAO. It keeps the rows' order and drops any row that fails
     * to parse.
     */
    private List<CylaRaCacheItemModel> transform(List<ShopCartCacheModel> cartCacheModelList) {
        List<CylaRaCacheItemModel> shopCarItemList = new ArrayList<>(cartCacheModelList.size());
        for (ShopCartCacheModel cartCacheModel : cartCacheModelList) {
            try {
                shopCarItemList.add(ToolJson.json2Object(cartCacheModel.getCartJson(), CylaRaCacheItemModel.class));
            } catch (Exception e) {
                // An unparsable row is removed from the database by its own record, so it is
                // skipped on later reads as well.
                CartCacheDaoManager.getInstance().deleteItemCart(cartCacheModel);
            }
        }
        return shopCarItemList;
    }
}
