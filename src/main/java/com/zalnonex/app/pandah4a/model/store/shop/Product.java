/*
 * Models one product entry as a large set of independently stored fields: names, images, several
 * price forms, purchase limits, stock, menu and stall placement, and list data such as itemType,
 * stickyHeadName, position and count. Product gets getShopStatus and isShopOpen from BaseShop. No
 * method here computes or validates one field from another; getters return what was stored and
 * setters overwrite it. The two-argument constructor is the one SpecialProduct uses to set
 * itemType and stickyHeadName at creation.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.model.shop.BaseShop;

import java.util.List;

public class Product extends BaseShop {
    /**
     * 特价商品
     */
    public static final int SPECIAL = 1;

    /**
     * productType, productLabel and productSaleType are plain int codes; this class defines no
     * allowed values for them and checks none.
     */
    private int productType;

    /**
     * Starts at 0L, which is also Java's default for a long field, so the initializer changes
     * nothing by itself; setHasSku accepts any long.
     */
    private long hasSku = 0L;
    private int productLabel;
    /**
     * 是否为特价商品
     */
    private int isSpecial;
    /**
     * 货币符号
     */
    private String currency;
    /**
     * name and productName are separate fields with separate accessors; setting one leaves the
     * other as it was.
     */
    private String name;
    /**
     * productSkuId is independent of productId, and nothing here ties a SKU to its product or
     * checks hasSku.
     */
    private long productSkuId;
    /**
     * 商品sku规格名称
     */
    private String productSkuName;
    /**
     * 商品id
     */
    private long productId;
    private String productName;
    /**
     * 商品图片
     */
    private String productImg;
    /**
     * 商品价格
     */
    private String productPriceStr;
    /**
     * 是否限购
     */
    private int isLimit;
    /**
     * 商品优惠率
     */
    private String promoteRate;
    /**
     * 原价
     */
    private int orgProductPrice;
    /**
     * 商品现价
     */
    private int productPrice;

    private int store;
    private String discountRate;
    /**
     * discountLimitNum, limitNum and buyLimitMin are kept apart from isLimit and count; no method
     * in this class compares a count against any of these limits.
     */
    private int discountLimitNum;
    /**
     * 最小购买量
     */
    private int buyLimitMin;
    private String details;
    /**
     * price is a double while productPrice and orgProductPrice are int and productPriceStr is a
     * String; none is derived from another, so updating one does not refresh the rest.
     */
    private double price;
    /**
     * packingCharges, startSendPriceStr and sendPriceStr stay as strings with no parsing here.
     */
    private String packingCharges;
    private int limitNum;
    /**
     * 优惠商品库存
     */
    private int promoteStockNum;
    private int productSaleType;
    /**
     * 是否有价格标签
     */
    private int hasPriceLabel;

    /**
     * Null until set; the getter returns this same list, so changes a caller makes to it are seen
     * by the product.
     */
    private List<Long> productTagArray;

    private int categoryId;
    private int sellCount;
    private String startSendPriceStr;
    private String sendPriceStr;
    private String img;
    /**
     * menuId and fatherMenuId are separate values, and fatherMenuName and fartherProductCount
     * likewise have their own setters; none is filled from another.
     */
    private long menuId;
    private int tag;
    /**
     * id is separate from productId; each has its own accessors and neither is copied into the
     * other.
     */
    private long id;
    private String fatherMenuName;
    /**
     * Explicitly 0L, matching the default for a long field.
     */
    private long fatherMenuId = 0L;
    private int fartherProductCount;
    /**
     * Defaults to an empty string, so getShopLogo returns an empty string rather than null until
     * setShopLogo stores something else.
     */
    private String shopLogo = "";
    private long stallId;
    private String stallName;
    /**
     * Left at 0 by the no-argument constructor and set by the two-argument one.
     */
    private int itemType;
    /**
     * shopId sits beside the status from BaseShop; BaseShop declares no setter for that status and
     * none is added here.
     */
    private long shopId;
    /**
     * Public, so code may write it directly as well as through setStickyHeadName; both routes
     * change the same field that the two-argument constructor sets.
     */
    public String stickyHeadName;
    /**
     * position and count are plain ints with no bounds enforced; their setters accept negative
     * values too.
     */
    private int position;
    private int count;

    /**
     * Leaves every field at its Java default except hasSku, fatherMenuId and shopLogo, which keep
     * their initializers.
     */
    public Product() {
    }

    public int getBuyLimitMin() {
        return buyLimitMin;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDetails() {
        return details;
    }

    public int getDiscountLimitNum() {
        return discountLimitNum;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public int getFartherProductCount() {
        return fartherProductCount;
    }

    public long getFatherMenuId() {
        return fatherMenuId;
    }

    public String getFatherMenuName() {
        return fatherMenuName;
    }

    public int getHasPriceLabel() {
        return hasPriceLabel;
    }

    public long getHasSku() {
        return hasSku;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public long getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public int getOrgProductPrice() {
        return orgProductPrice;
    }

    public String getPackingCharges() {
        return packingCharges;
    }

    public int getPosition() {
        return position;
    }

    public double getPrice() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public int getProductLabel() {
        return productLabel;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public String getProductPriceStr() {
        return productPriceStr;
    }

    public int getProductSaleType() {
        return productSaleType;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public String getProductSkuName() {
        return productSkuName;
    }

    public List<Long> getProductTagArray() {
        return productTagArray;
    }

    public int getProductType() {
        return productType;
    }

    public String getPromoteRate() {
        return promoteRate;
    }

    public int getPromoteStockNum() {
        return promoteStockNum;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getSendPriceStr() {
        return sendPriceStr;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getStartSendPriceStr() {
        return startSendPriceStr;
    }

    public String getStickyHeadName() {
        return stickyHeadName;
    }

    public int getStore() {
        return store;
    }

    public int getTag() {
        return tag;
    }

    public void setBuyLimitMin(int buyLimitMin) {
        this.buyLimitMin = buyLimitMin;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDiscountLimitNum(int discountLimitNum) {
        this.discountLimitNum = discountLimitNum;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setFartherProductCount(int fartherProductCount) {
        this.fartherProductCount = fartherProductCount;
    }

    public void setFatherMenuId(long fatherMenuId) {
        this.fatherMenuId = fatherMenuId;
    }

    public void setFatherMenuName(String fatherMenuName) {
        this.fatherMenuName = fatherMenuName;
    }

    public void setHasPriceLabel(int hasPriceLabel) {
        this.hasPriceLabel = hasPriceLabel;
    }

    public void setHasSku(long hasSku) {
        this.hasSku = hasSku;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setMenuId(long menuId) {
        this.menuId = menuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgProductPrice(int orgProductPrice) {
        this.orgProductPrice = orgProductPrice;
    }

    public void setPackingCharges(String packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductLabel(int productLabel) {
        this.productLabel = productLabel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceStr(String productPriceStr) {
        this.productPriceStr = productPriceStr;
    }

    public void setProductSaleType(int productSaleType) {
        this.productSaleType = productSaleType;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setProductSkuName(String productSkuName) {
        this.productSkuName = productSkuName;
    }

    public void setProductTagArray(List<Long> productTagArray) {
        this.productTagArray = productTagArray;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromoteRate(String promoteRate) {
        this.promoteRate = promoteRate;
    }

    public void setPromoteStockNum(int promoteStockNum) {
        this.promoteStockNum = promoteStockNum;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setSendPriceStr(String sendPriceStr) {
        this.sendPriceStr = sendPriceStr;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setStallId(long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    public void setStartSendPriceStr(String startSendPriceStr) {
        this.startSendPriceStr = startSendPriceStr;
    }

    public void setStickyHeadName(String stickyHeadName) {
        this.stickyHeadName = stickyHeadName;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Sets only itemType and stickyHeadName; every other field keeps its default or initializer,
     * as with the no-argument constructor.
     */
    public Product(int itemType, String stickyHeadName) {
        this.itemType = itemType;
        this.stickyHeadName = stickyHeadName;
    }

    /**
     * Returns the literal 1 instead of reading SPECIAL, so the two agree only while SPECIAL stays
     * 1.
     */
    public static int getSPECIAL() {
        return 1;
    }
}
