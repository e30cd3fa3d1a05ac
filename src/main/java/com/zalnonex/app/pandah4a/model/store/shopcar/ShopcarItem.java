/*
 * Models one shopping-cart line: its shop, product, chosen SKU and SKU name, price, quantity,
 * stock, tag ids and stall. A new item is built by copying another item, from a Product alone, or
 * from a Product or ShopProductSearch plus an optional SkusInfo, which then supplies the price,
 * tags and SKU id; the product-based constructors start the quantity at 1. The price is stored
 * unformatted: getPrice formats it on each read through FilterDataUtils.filterMoney, and
 * getPriceStr returns it as stored. update() refreshes only some fields of an existing item.
 */
package com.zalnonex.app.pandah4a.model.store.shopcar;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Product;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.ui.store.model.ShopProductSearch;

import java.util.List;

public class ShopcarItem extends BaseModel {
    /**
     * Never set by the Product-based constructors, so it stays 0 unless setId is called or it is
     * copied from another item.
     */
    private long id;
    /** 门店ID */
    private long shopId;
    /** skuId */
    private long skuId;
    /** sku名称 */
    private String skuName;
    /** 商品ID*/
    private long productId;
    private String name;
    private String price;
    /**
     * Read and written through getCount/setCount rather than a buyCount accessor.
     */
    private int buyCount;
    private int store;
    /**标签属于*/
    private List<Long> tagId;
    /**
     * Filled only by the SKU-aware constructors and the copy constructor; the Product-only
     * constructor leaves it 0 and stallName null.
     */
    private long stallId;
    private String stallName;


    public ShopcarItem() {
    }

    /**
     * Copies all eleven fields; tagId is assigned by reference, so the copy and the source share
     * one List object.
     */
    public ShopcarItem(ShopcarItem shopcarItem) {
        this.id = shopcarItem.getId();
        this.shopId = shopcarItem.getShopId();
        this.skuId = shopcarItem.getSkuId();
        this.skuName = shopcarItem.getSkuName();
        this.productId = shopcarItem.getProductId();
        this.name = shopcarItem.getName();
        this.price = shopcarItem.getPriceStr();
        // getPriceStr() returns the raw field, so the copy holds the unformatted amount, as
        // update() does.
        this.buyCount = shopcarItem.getCount();
        this.store = shopcarItem.getStore();
        this.tagId = shopcarItem.getTagId();
        this.stallId = shopcarItem.getStallId();
        this.stallName = shopcarItem.getStallName();
    }

    /**
     * With a null product every field keeps its default, including a count of 0 rather than 1.
     * Stall fields and id are not set here.
     */
    public ShopcarItem(Product product) {
        if (product != null) {
            setProductId(product.getProductId());
            setShopId(product.getShopId());
            setName(product.getProductName());
            // Uses the product's price string, as the Product/SkusInfo constructor does.
            setPrice(product.getProductPriceStr());
            setCount(1);
            setStore(product.getStore());
            setSkuId(product.getProductSkuId());
            setTagId(product.getProductTagArray());
            setSkuName(product.getProductSkuName());
        }
    }

    /**
     * Product fields are read first; a non-null skusInfo then supplies tags, price and SKU id.
     * Without it the product price is used, while skuId stays 0 and tagId stays null. Null stall
     * and SKU names become "" so callers get no null strings.
     */
    public ShopcarItem(Product product, SkusInfo skusInfo, String skuName) {
        if (product != null) {
            setProductId(product.getProductId());
            setShopId(product.getShopId());
            setCount(1);
            setName(product.getProductName());
            setStore(product.getStore());
            setStallId(product.getStallId());
            setStallName(product.getStallName() == null ? "" : product.getStallName());

        }

        if (skusInfo != null) {
            setTagId(skusInfo.getTaglist());
            setPrice(skusInfo.getPrice());
            setSkuId(skusInfo.getSkuId());
        } else if (product != null) {
            setPrice(product.getProductPriceStr());
        }
        // Runs even when product is null, so skuName is never null after this constructor.
        setSkuName(skuName == null ? "" : skuName);

    }

    /**
     * Same flow as the Product constructor above, with a search result as the product source.
     */
    public ShopcarItem(ShopProductSearch productSearch, SkusInfo skusInfo, String skuName) {
        if (productSearch != null) {
            setProductId(productSearch.getProductId());
            setShopId(productSearch.getShopId());
            setCount(1);
            setName(productSearch.getProductName());
            setStore(productSearch.getStore());
            setStallId(productSearch.getStallId());
            setStallName(productSearch.getStallName() == null ? "" : productSearch.getStallName());
        }

        if (skusInfo != null) {
            setTagId(skusInfo.getTaglist());
            setPrice(skusInfo.getPrice());
            setSkuId(skusInfo.getSkuId());
        } else if (productSearch != null) {
            setPrice(productSearch.getProductPriceStr());
        }
        setSkuName(skuName == null ? "" : skuName);

    }

    public int getCount() {
        return buyCount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** 获取格式化后金额 */
    public String getPrice() {
        // Formats on every call, so setPrice and the constructors should be given the raw amount,
        // never this method's output.
        return FilterDataUtils.filterMoney(price);
    }

    /** 获取未格式化原始金额 */
    public String getPriceStr() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public long getShopId() {
        return shopId;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public int getStore() {
        return store;
    }

    public List<Long> getTagId() {
        return tagId;
    }

    public void setCount(int count) {
        buyCount = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setTagId(List<Long> tagId) {
        this.tagId = tagId;
    }

    /**
     * A null argument is ignored. shopId, store, tagId, stall fields, skuName and id are left
     * unchanged.
     */
    public void update(ShopcarItem shopcarItem) {
        if (shopcarItem == null) {
            return;
        }
        setName(shopcarItem.getName());
        setPrice(shopcarItem.getPriceStr());
        setCount(shopcarItem.getCount());
        setSkuId(shopcarItem.getSkuId());
        setProductId(shopcarItem.getProductId());
    }
}
