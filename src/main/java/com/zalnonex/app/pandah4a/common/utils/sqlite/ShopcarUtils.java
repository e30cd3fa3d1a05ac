/*
 * Keeps the local shopping cart in the SQLite table shopcar, one row per cart line. A line is
 * identified by its shop, product, sku and tag id list; tagidTostring packs the tag ids into a
 * comma string and stringTolist unpacks them. add raises the count of a matching line or inserts a
 * new one, while reduce lowers or removes a product only when it has a single line. modify and
 * remove locate lines by the same four fields, and getAllList groups every line by shop. The
 * updateStore methods copy stock values onto all lines of a product inside one transaction.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.AppContext;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.helper.SQLiteUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.shopcar.ShopcarItem;
import com.zalnonex.app.pandah4a.ui.homepager.model.ShopCarData;
import com.white.lib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopcarUtils {
    private final String TABLE_NAME = "shopcar";
    /**
     * Shared instance made by the first getInstance call, keeping that call's Context.
     */
    private static ShopcarUtils utils;
    private SQLiteUtils dbUtils;

    public ShopcarUtils(Context context) {
        dbUtils = SQLiteUtils.getInstance(context);
    }

    /**
     * Reads only the first row, then always closes the cursor; null when the cursor is null or
     * empty.
     */
    private ShopcarItem getByCursor(Cursor cursor) {
        ShopcarItem item = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                item = getModel(cursor);
            }
            cursor.close();
        }
        return item;
    }

    /**
     * Inserts pass false so shopcar_id is left out. modify passes true and writes the item's own
     * id back, and that id came from the row it was read from.
     */
    private ContentValues getContentValues(ShopcarItem item, boolean containsId) {
        ContentValues cv = new ContentValues();
        if (containsId) {
            cv.put("shopcar_id", item.getId());
        }
        cv.put("product_id", item.getProductId());
        cv.put("product_sku_id", item.getSkuId());
        cv.put("shop_id", item.getShopId());
        cv.put("product_count", item.getCount());
        cv.put("product_name", item.getName());
        cv.put("product_sku_name", item.getSkuName());
        // The price is stored as text from getPriceStr and read back through setPrice with a
        // String.
        cv.put("product_price", item.getPriceStr());
        cv.put("product_store", item.getStore());
        cv.put("product_tagId", tagidTostring(item.getTagId()));
        cv.put("product_stallId", item.getStallId());
        cv.put("product_stallname", item.getStallName());
        return cv;
    }

    /**
     * Double-checked creation, so that concurrent first callers build only one instance.
     */
    public static ShopcarUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (ShopcarUtils.class) {
                if (utils == null) {
                    utils = new ShopcarUtils(context);
                }
            }
        }
        return utils;
    }

    /**
     * The result is an empty list, not null, when the cursor is null; the cursor is closed after
     * the last row.
     */
    private List<ShopcarItem> getListByCursor(Cursor cursor) {
        List<ShopcarItem> list = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ShopcarItem item = getModel(cursor);
                if (item != null) {
                    list.add(item);
                }
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Column names here must match those written in getContentValues; the tag string is turned
     * back into a list of ids.
     */
    private ShopcarItem getModel(Cursor cursor) {
        if (cursor != null) {
            ShopcarItem obj = new ShopcarItem();
            obj.setId(cursor.getLong(cursor.getColumnIndex("shopcar_id")));
            obj.setProductId(cursor.getLong(cursor.getColumnIndex("product_id")));
            obj.setSkuId(cursor.getLong(cursor.getColumnIndex("product_sku_id")));
            obj.setShopId(cursor.getLong(cursor.getColumnIndex("shop_id")));
            obj.setCount(cursor.getInt(cursor.getColumnIndex("product_count")));
            obj.setName(cursor.getString(cursor.getColumnIndex("product_name")));
            obj.setPrice(cursor.getString(cursor.getColumnIndex("product_price")));
            obj.setSkuName(cursor.getString(cursor.getColumnIndex("product_sku_name")));
            obj.setStore(cursor.getInt(cursor.getColumnIndex("product_store")));
            obj.setTagId(stringTolist(cursor.getString(cursor.getColumnIndex("product_tagId"))));
            obj.setStallId(cursor.getLong(cursor.getColumnIndex("product_stallId")));
            obj.setStallName(cursor.getString(cursor.getColumnIndex("product_stallname")));
            return obj;
        }
        return null;
    }

    /**
     * True when at least one row matches all four identity fields, counted without reading the
     * rows.
     */
    private boolean isExist(ShopcarItem item) {
        String[] args = new String[4];
        args[0] = String.valueOf(item.getShopId());
        args[1] = String.valueOf(item.getProductId());
        args[2] = String.valueOf(item.getSkuId());
        args[3] = tagidTostring(item.getTagId());
        Cursor cursor = dbUtils.query(TABLE_NAME, "shop_id=? and product_id=? and product_sku_id=? and " + "product_tagId=?", args);
        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count >= 1;
    }

    /**
     * Reverses tagidTostring: "3,7" becomes [3, 7]. An empty string splits into one empty piece,
     * and Long.valueOf then throws, so the result is an empty list. A null string also ends as an
     * empty list. A bad piece stops parsing but keeps the ids read before it.
     */
    private List<Long> stringTolist(String str) {
        List<Long> list = new ArrayList<Long>();
        try {
            String[] str_xu_2 = str.split(",");
            for (int i = 0; i < str_xu_2.length; i++) {
                list.add(Long.valueOf(str_xu_2[i]));

            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * Joins ids with commas: [3, 7] becomes "3,7". An empty list gives "", and a null list throws
     * inside the try and also gives "". Equal lists therefore always give equal strings, which the
     * four-field queries rely on.
     */
    private String tagidTostring(List<Long> tagid) {
        String tagIdStr = "";
        try {
            for (int i = 0; i < tagid.size(); i++) {
                tagIdStr = tagIdStr + tagid.get(i).toString() + ",";
            }
            // Compares references, which works because the variable is still the same "" literal
            // when no id was appended; otherwise it drops the trailing comma.
            if (tagIdStr != "") {
                tagIdStr = tagIdStr.substring(0, tagIdStr.length() - 1);
            }
        } catch (Exception e) {
        }

        return tagIdStr;
    }

    /**
     * Matches on shop, product, sku and tags. A match has its stored count raised by exactly one,
     * whatever the count on the item passed in. With no match, the item is inserted with its own
     * count.
     */
    public void add(ShopcarItem item) {
        ShopcarItem locItem = getExistData(item);
        if (locItem != null) {
            int newCount = locItem.getCount() + 1;
            locItem.setCount(newCount);
            modify(locItem);
        } else {
            ContentValues contentValue = getContentValues(item, false);
            dbUtils.insert(TABLE_NAME, contentValue);
        }
    }

    /**
     * Removes every line of the given shop.
     */
    public void clear(long shopId) {
        String[] args = new String[1];
        args[0] = String.valueOf(shopId);
        dbUtils.delete(TABLE_NAME, "shop_id=?", args);
    }

    /**
     * Groups all lines by shop id. Lines keep cursor order within a shop, but the shops come out
     * in HashMap order, which is not the order they were stored.
     */
    public List<ShopCarData> getAllList() {
        List<ShopCarData> list = new ArrayList<>();
        List<ShopcarItem> sourceList = getListByCursor(dbUtils.query(TABLE_NAME, null));
        Map<Long, List<ShopcarItem>> map = new HashMap<>();
        for (int i = 0; i < sourceList.size(); i++) {
            if (map.containsKey(sourceList.get(i).getShopId())) {
                map.get(sourceList.get(i).getShopId()).add(sourceList.get(i));
            } else {
                List<ShopcarItem> items = new ArrayList<>();
                items.add(sourceList.get(i));
                map.put(sourceList.get(i).getShopId(), items);

            }
        }
        for (Map.Entry<Long, List<ShopcarItem>> entry : map.entrySet()) {
            ShopCarData shopCarData = new ShopCarData();
            shopCarData.setShopid(entry.getKey());
            shopCarData.setShopcarItemList(entry.getValue());
            list.add(shopCarData);
        }
        return list;
    }

    /**
     * Returns the first line for the product whatever its sku or tags, or null when there is none.
     */
    public ShopcarItem getExistData(long shopId, long productId) {
        String[] args = new String[2];
        args[0] = String.valueOf(shopId);
        args[1] = String.valueOf(productId);
        Cursor cursor = dbUtils.query(TABLE_NAME, "shop_id=? and product_id=? ", args);
        if (cursor != null) {
            return getByCursor(cursor);
        }
        return null;
    }

    /**
     * Same four-field match as add uses; returns the first matching line or null.
     */
    public ShopcarItem getExistData(ShopcarItem obj) {
        String[] args = new String[4];
        args[0] = String.valueOf(obj.getShopId());
        args[1] = String.valueOf(obj.getProductId());
        args[2] = String.valueOf(obj.getSkuId());
        args[3] = tagidTostring(obj.getTagId());
        Cursor cursor = dbUtils.query(TABLE_NAME, "shop_id=? and product_id=? and product_sku_id=? and  product_tagId=?", args);
        if (cursor != null) {
            return getByCursor(cursor);
        }
        return null;
    }

    public List<ShopcarItem> getList(long shopId) {
        String[] args = new String[1];
        args[0] = String.valueOf(shopId);
        return getListByCursor(dbUtils.query(TABLE_NAME, "shop_id=?", args));

    }

    /**
     * Returns every sku and tag variant of the product in that shop, which reduce uses to count
     * them.
     */
    public List<ShopcarItem> getList(long shopId, long productId) {
        String[] args = new String[2];
        args[0] = String.valueOf(shopId);
        args[1] = String.valueOf(productId);
        return getListByCursor(dbUtils.query(TABLE_NAME, "shop_id=? and product_id=?", args));
    }

    /**
     * The argument order here is shop, product, tags, then sku, matching the placeholder order in
     * the where clause; swapping either one would match the wrong column.
     */
    public void modify(ShopcarItem item) {
        String[] args = new String[4];
        args[0] = String.valueOf(item.getShopId());
        args[1] = String.valueOf(item.getProductId());
        args[2] = tagidTostring(item.getTagId());
        args[3] = String.valueOf(item.getSkuId());
        ContentValues contentValue = getContentValues(item, true);
        dbUtils.update(TABLE_NAME, contentValue, "shop_id=? and product_id=? and product_tagId=? and product_sku_id=?", args);
    }

    /**
     * Example: one line with count 2 becomes count 1 through modify, and one line with count 1 is
     * removed. Two or more lines show a toast and return false, and no lines return false without
     * a toast. True only when the single line changed.
     */
    public boolean reduce(long shopId, long productId) {
        List<ShopcarItem> list = getList(shopId, productId);
        int count = list.size();
        if (count == 1) {
            ShopcarItem item = list.get(0);
            int newCount = item.getCount() - 1;
            if (newCount == 0) {
                remove(item);
            } else {
                item.setCount(newCount);
                modify(item);
            }
            return true;
        } else if (count > 1) {
            ToastUtil.show(R.string.多规格的商品只能去购物车删除哦);
        }
        return false;
    }

    /**
     * Deletes every line matching the four fields, with the arguments in the same order as in
     * modify.
     */
    public void remove(ShopcarItem item) {
        String[] args = new String[4];
        args[0] = String.valueOf(item.getShopId());
        args[1] = String.valueOf(item.getProductId());
        args[2] = tagidTostring(item.getTagId());
        args[3] = String.valueOf(item.getSkuId());
        dbUtils.delete(TABLE_NAME, "shop_id=? and product_id=? and product_tagId=? and product_sku_id=?", args);
    }

    /**
     * Copies only the stock value onto every line of that shop and product, across all sku and tag
     * variants; a null item is skipped.
     */
    public void updateStore(ShopcarItem item) {
        if (item != null) {
            String[] args = new String[2];
            args[0] = String.valueOf(item.getShopId());
            args[1] = String.valueOf(item.getProductId());
            ContentValues values = new ContentValues();
            values.put("product_store", item.getStore());
            dbUtils.update(TABLE_NAME, values, "shop_id=? and product_id=?", args);
        }
    }

    /**
     * Each item goes through the single-item update inside one transaction. A throw skips
     * setTransactionSuccessful and is logged, and endTransaction runs in finally so the
     * transaction is always closed.
     */
    public void updateStore(List<ShopcarItem> shopcarItems) {
        if (shopcarItems != null) {
            try {
                dbUtils.beginTransaction();
                for (int i = 0, size = shopcarItems.size(); i < size; i++) {
                    ShopcarItem item = shopcarItems.get(i);
                    updateStore(item);
                }
                dbUtils.setTransactionSuccessful();
            } catch (Exception e) {
                LogUtils.logFormat(ShopcarUtils.this, "updateStore", "批量更新购物车库存异常");
                if (AppContext.isDebudEnv()) {
                    e.printStackTrace();
                }
            } finally {
                dbUtils.endTransaction();
            }
        }
    }

    /**
     * Wraps each Product in a ShopcarItem only to carry its ids and stock into the batch update; a
     * null list does nothing.
     */
    public void updateStoreOfProList(List<Product> proList) {
        if (proList != null) {
            List<ShopcarItem> items = new ArrayList<>();
            for (int i = 0, size = proList.size(); i < size; i++) {
                Product item = proList.get(i);
                items.add(new ShopcarItem(item));
            }
            updateStore(items);
        }
    }
}
