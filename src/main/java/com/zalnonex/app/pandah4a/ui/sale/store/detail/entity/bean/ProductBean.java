/*
 * Holds one product as it arrives from list and search responses and from product-detail
 * responses, with overlapping data such as productId/id and productName/name kept side by side.
 * Apart from plain accessors, its only logic is isNeedSelectionPanel, which chooses between
 * needComboPanel and hasSku based on productCombineType. It is Parcelable on top of
 * BaseCurrencyBean: writeToParcel lets the parent write its part first and then writes every
 * declared field in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Adding a field therefore means adding a matching write and read at the
 * same position in both methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailProductDetailListBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductComboSummaryBean;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailDescBean;

import java.util.List;

/**
 * Flat data holder: no setter validates or derives anything, so callers get back exactly what was
 * parsed or assigned, including null strings and lists and the 0/1 flags kept as raw ints.
 */
public class ProductBean extends BaseCurrencyBean {

    /*列表接口参数*/
    /**门店id*/
    private long shopId;
    /**门店名称*/
    private String shopName;
    /**产品有无规格标记位; 0:无 1:有*/
    private int hasSku;
    /**最高数量限制*/
    private int limitNum;
    /**产品是否特价产品; 0:否 1:是*/
    private int isSpecial;
    /**营销标签 满多少份，享受xx折*/
    private String marketingTag;
    /**产品菜单id*/
    private int menuId;
    /**原价*/
    private int orgProductPrice;
    /**产品唯一标识id*/
    private long productId;
    /**产品图片*/
    private String productImg;
    /**产品标签*/
    private int productLabel;
    /**产品名称*/
    private String productName;
    /**售价 */
    private int productPrice;
    /**产品售卖方式*/
    private int productSaleType;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list stays
     * null after a parcel round trip and a non-null list comes back as a new ArrayList.
     */
    private List<String> productTags;
    /**折扣率*/
    private String promoteRate;
    /** 绑餐下单弹框用 */
    private long defaultSelectSkuId;

    /**折扣率*/
    private String discountRate;
    /**购买人数*/
    private int purchasedCount;
    /**支持最低商品数量*/
    private int buyLimitMin;
    /**折扣限购数量*/
    private int discountLimitNum;
    /**打折类型*/
    private int promoteType;
    /**折扣限购类型*/
    private int discountLimitType;
    /**活动标识*/
    private String promoteSn;
    /**产品售价文案*/
    private String productPriceStr;
    /**
     * 标记包装费
     */
    private int packingCharges;

    /**
     * 是否显示价格标签
     */
    private int hasPriceLabel;
    /**
     * 库存标记
     * -1 无限量; 0 无库存; 大于0 有库存
     */
    private int store;


    /*上面是列表和搜索返回, 下面菜品详情返回,属性有重合*/
    /**产品id*/
    private long id;
    /**产品名称*/
    private String name;
    /**价格*/
    private double price;
    /**门店logo*/
    private String shopLogo;
    /**图片*/
    private String img;
    /**菜品分类名称*/
    private String menuName;
    /**折扣值上限*/
    private int discountValueLimit;

    /**搜索keyword 中文转换的拼音*/
    private String searchPinYinProductName;
    /**产品有无规格标记位*/
    private int isHasSpec;
    /**搜索结果数 -- 搜索专享*/
    private int searchResultsNum;

    /**产品图片 老接口*/
    @Deprecated
    private String prouctImg;

    /**产品标签*/
    private String productTag;
    /**系统营销标签*/
    private String systemMarketingTag;
    /**销量标签*/
    private String salesTag;

    /**
     * 预估价
     */
    private int estimatedPrice = -1;
    /**
     * 会员等级
     */
    private int memberLevel = -1;

    /**
     * 会员相关信息
     */
    private MemberDiscountInfoBean memberDiscountInfo;
    /**
     * 会员价
     */
    private int memberPrice;

    /**
     * 新用户价
     */
    private Integer newUserPrice;

    /**
     * 最近30天销量
     */
    private long saleNumLast30Day;

    /**
     * 限购描述
     */
    private String limitDesc;

    /**
     * 优惠门槛文案
     */
    private String discountThresholdDesc;
    /**
     * 是否PandaSaving商品
     */
    private boolean makeUpFlag;
    /**
     * PandaSaving商品次序
     */
    private int makeUpSort;


    /**
     * 用户端-营销标签
     */
    private String userMarketingTag;
    /**
     * 系统端-营销标签
     */
    private List<ProductMarketingTagBean> systemMarketingTags;

    /**
     * 产品是否是组合产品
     */
    private int isCombine;

    /**
     * 置顶标签
     */
    private int topLabel;

    /**
     * 排名类型
     */
    private String rankType;

    /**
     *  评分
     */
    private String score;

    /**
     * 取餐类型
     */
    private int pickUpType;

    /**
     * 预约取餐类型
     */
    private int forePickUpType;

    /**
     * 秒杀标记
     */
    private int secKillFlag;

    /**
     *  秒杀剩余时间
     */
    private long secKillRemainTimeMs;

    /**
     * 秒杀剩余库存
     */
    private int secKillStock;

    /**
     * 订单产品详情列表
     */
    private List<OrderDetailProductDetailListBean> orderProductDetailList;
    /**
     * 搜索
     */
    private int searchProduct;
    /**
     * 组合类型，2 为新套餐
     */
    private int productCombineType;
    /**
     * 是否需要弹出 选餐面板
     */
    private boolean needComboPanel;
    /**
     * 套餐概览
     */
    private ProductComboSummaryBean comboSummary;

    /**
     * 是否需要弹出选择面板：新套餐看选餐面板标记，否则看是否有规格
     */
    public boolean isNeedSelectionPanel(){
        // Combination type 2 marks a new-style combo (see isNewCombo). For those products only the
        // needComboPanel flag decides and hasSku is ignored. For example, type 2 with
        // needComboPanel false and hasSku 1 gives false.
        if(isNewCombo()){
            return needComboPanel;
        }else{
            // Every other combination type falls back to the spec flag, and only the exact value 1
            // counts. hasSku 1 gives true, while 0 or any other number gives false.
            return (hasSku == 1);
        }
    }




    /**
     * Leaves every field at its Java default except estimatedPrice and memberLevel, which start at
     * -1 from their initializers. A bean built here and never filled has those two at -1, all
     * other numbers and flags at 0, and all references null.
     */
    public ProductBean() {
    }



    public int getBuyLimitMin() {
        return buyLimitMin;
    }

    /**
     * comboDiscountContext, descList, promoteStockNum and productDesc are declared at the end of
     * the class, yet in the parcel they sit right after promoteRate. Their position is fixed by
     * the write order, not by the declaration order.
     */
    public String getComboDiscountContext() {
        return comboDiscountContext;
    }

    public ProductComboSummaryBean getComboSummary() {
        return comboSummary;
    }

    public long getDefaultSelectSkuId() {
        return defaultSelectSkuId;
    }

    /**
     * May return null. A null list survives parceling as null, because writeTypedList and
     * createTypedArrayList carry a null marker.
     */
    public List<ProductDetailDescBean> getDescList() {
        return descList;
    }

    public int getDiscountLimitNum() {
        return discountLimitNum;
    }

    public int getDiscountLimitType() {
        return discountLimitType;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getDiscountThresholdDesc() {
        return discountThresholdDesc;
    }

    public int getDiscountValueLimit() {
        return discountValueLimit;
    }

    /**
     * Returns -1 unless a setter or a parcel read assigned another value, so a caller cannot tell
     * an unset estimate from an explicit -1.
     */
    public int getEstimatedPrice() {
        return estimatedPrice;
    }

    public int getForePickUpType() {
        return forePickUpType;
    }

    public int getHasPriceLabel() {
        return hasPriceLabel;
    }

    public int getHasSku() {
        return hasSku;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsCombine() {
        return isCombine;
    }

    public int getIsHasSpec() {
        return isHasSpec;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getMakeUpSort() {
        return makeUpSort;
    }

    public String getMarketingTag() {
        return marketingTag;
    }

    public MemberDiscountInfoBean getMemberDiscountInfo() {
        return memberDiscountInfo;
    }

    /**
     * Defaults to -1 rather than 0, so a level of 0 can be told apart from one that was never
     * assigned.
     */
    public int getMemberLevel() {
        return memberLevel;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getName() {
        return name;
    }

    /**
     * Boxed Integer, so the result may be null and must be checked before unboxing. A null
     * survives parceling because writeValue/readValue are used here instead of writeInt.
     */
    public Integer getNewUserPrice() {
        return newUserPrice;
    }

    public List<OrderDetailProductDetailListBean> getOrderProductDetailList() {
        return orderProductDetailList;
    }

    public int getOrgProductPrice() {
        return orgProductPrice;
    }

    public int getPackingCharges() {
        return packingCharges;
    }

    public int getPickUpType() {
        return pickUpType;
    }

    /**
     * A double, unlike the int prices productPrice, orgProductPrice and memberPrice. It is
     * parceled with writeDouble, which keeps its fractional part.
     */
    public double getPrice() {
        return price;
    }

    public int getProductCombineType() {
        return productCombineType;
    }

    public String getProductDesc() {
        return productDesc;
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

    public String getProductTag() {
        return productTag;
    }

    public List<String> getProductTags() {
        return productTags;
    }

    public String getPromoteRate() {
        return promoteRate;
    }

    public String getPromoteSn() {
        return promoteSn;
    }

    public int getPromoteStockNum() {
        return promoteStockNum;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public String getProuctImg() {
        return prouctImg;
    }

    public int getPurchasedCount() {
        return purchasedCount;
    }

    public String getRankType() {
        return rankType;
    }

    public long getSaleNumLast30Day() {
        return saleNumLast30Day;
    }

    public String getSalesTag() {
        return salesTag;
    }

    public String getScore() {
        return score;
    }

    public String getSearchPinYinProductName() {
        return searchPinYinProductName;
    }

    public int getSearchProduct() {
        return searchProduct;
    }

    public int getSearchResultsNum() {
        return searchResultsNum;
    }

    public int getSecKillFlag() {
        return secKillFlag;
    }

    public long getSecKillRemainTimeMs() {
        return secKillRemainTimeMs;
    }

    public int getSecKillStock() {
        return secKillStock;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * Returns the raw stock marker as stored: -1 unlimited, 0 none, and a positive number for the
     * remaining count, per the field's note. No method in this class interprets it.
     */
    public int getStore() {
        return store;
    }

    public String getSystemMarketingTag() {
        return systemMarketingTag;
    }

    public List<ProductMarketingTagBean> getSystemMarketingTags() {
        return systemMarketingTags;
    }

    public int getTopLabel() {
        return topLabel;
    }

    public String getUserMarketingTag() {
        return userMarketingTag;
    }

    public boolean isMakeUpFlag() {
        return makeUpFlag;
    }

    public boolean isNeedComboPanel() {
        return needComboPanel;
    }

    /**
     * True only when the combination type is exactly 2. isNeedSelectionPanel uses this to choose
     * between the needComboPanel rule and the hasSku rule.
     */
    public boolean isNewCombo() {
        return productCombineType == 2;
    }

    public void setBuyLimitMin(int buyLimitMin) {
        this.buyLimitMin = buyLimitMin;
    }

    public void setComboDiscountContext(String comboDiscountContext) {
        this.comboDiscountContext = comboDiscountContext;
    }

    public void setComboSummary(ProductComboSummaryBean comboSummary) {
        this.comboSummary = comboSummary;
    }

    public void setDefaultSelectSkuId(long defaultSelectSkuId) {
        this.defaultSelectSkuId = defaultSelectSkuId;
    }

    public void setDescList(List<ProductDetailDescBean> descList) {
        this.descList = descList;
    }

    public void setDiscountLimitNum(int discountLimitNum) {
        this.discountLimitNum = discountLimitNum;
    }

    public void setDiscountLimitType(int discountLimitType) {
        this.discountLimitType = discountLimitType;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setDiscountThresholdDesc(String discountThresholdDesc) {
        this.discountThresholdDesc = discountThresholdDesc;
    }

    public void setDiscountValueLimit(int discountValueLimit) {
        this.discountValueLimit = discountValueLimit;
    }

    /**
     * Passing -1 puts the bean back into the same state as a freshly constructed one.
     */
    public void setEstimatedPrice(int estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public void setForePickUpType(int forePickUpType) {
        this.forePickUpType = forePickUpType;
    }

    public void setHasPriceLabel(int hasPriceLabel) {
        this.hasPriceLabel = hasPriceLabel;
    }

    /**
     * Affects isNeedSelectionPanel only while isNewCombo is false. For type-2 combos, this value
     * is ignored there.
     */
    public void setHasSku(int hasSku) {
        this.hasSku = hasSku;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsCombine(int isCombine) {
        this.isCombine = isCombine;
    }

    public void setIsHasSpec(int isHasSpec) {
        this.isHasSpec = isHasSpec;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public void setMakeUpFlag(boolean makeUpFlag) {
        this.makeUpFlag = makeUpFlag;
    }

    public void setMakeUpSort(int makeUpSort) {
        this.makeUpSort = makeUpSort;
    }

    public void setMarketingTag(String marketingTag) {
        this.marketingTag = marketingTag;
    }

    public void setMemberDiscountInfo(MemberDiscountInfoBean memberDiscountInfo) {
        this.memberDiscountInfo = memberDiscountInfo;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Read by isNeedSelectionPanel only when productCombineType is 2. For other products, this
     * flag has no effect on that check.
     */
    public void setNeedComboPanel(boolean needComboPanel) {
        this.needComboPanel = needComboPanel;
    }

    /**
     * null is accepted and stored unchanged.
     */
    public void setNewUserPrice(Integer newUserPrice) {
        this.newUserPrice = newUserPrice;
    }

    public void setOrderProductDetailList(List<OrderDetailProductDetailListBean> orderProductDetailList) {
        this.orderProductDetailList = orderProductDetailList;
    }

    public void setOrgProductPrice(int orgProductPrice) {
        this.orgProductPrice = orgProductPrice;
    }

    public void setPackingCharges(int packingCharges) {
        this.packingCharges = packingCharges;
    }

    public void setPickUpType(int pickUpType) {
        this.pickUpType = pickUpType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Setting 2 switches isNeedSelectionPanel from the hasSku rule to the needComboPanel rule. For
     * example, hasSku 1 with needComboPanel false flips the result from true to false.
     */
    public void setProductCombineType(int productCombineType) {
        this.productCombineType = productCombineType;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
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

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setProductTags(List<String> productTags) {
        this.productTags = productTags;
    }

    public void setPromoteRate(String promoteRate) {
        this.promoteRate = promoteRate;
    }

    public void setPromoteSn(String promoteSn) {
        this.promoteSn = promoteSn;
    }

    public void setPromoteStockNum(int promoteStockNum) {
        this.promoteStockNum = promoteStockNum;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public void setProuctImg(String prouctImg) {
        this.prouctImg = prouctImg;
    }

    public void setPurchasedCount(int purchasedCount) {
        this.purchasedCount = purchasedCount;
    }

    public void setRankType(String rankType) {
        this.rankType = rankType;
    }

    public void setSaleNumLast30Day(long saleNumLast30Day) {
        this.saleNumLast30Day = saleNumLast30Day;
    }

    public void setSalesTag(String salesTag) {
        this.salesTag = salesTag;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSearchPinYinProductName(String searchPinYinProductName) {
        this.searchPinYinProductName = searchPinYinProductName;
    }

    public void setSearchProduct(int searchProduct) {
        this.searchProduct = searchProduct;
    }

    public void setSearchResultsNum(int searchResultsNum) {
        this.searchResultsNum = searchResultsNum;
    }

    public void setSecKillFlag(int secKillFlag) {
        this.secKillFlag = secKillFlag;
    }

    public void setSecKillRemainTimeMs(long secKillRemainTimeMs) {
        this.secKillRemainTimeMs = secKillRemainTimeMs;
    }

    public void setSecKillStock(int secKillStock) {
        this.secKillStock = secKillStock;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setSystemMarketingTag(String systemMarketingTag) {
        this.systemMarketingTag = systemMarketingTag;
    }

    public void setSystemMarketingTags(List<ProductMarketingTagBean> systemMarketingTags) {
        this.systemMarketingTags = systemMarketingTags;
    }

    public void setTopLabel(int topLabel) {
        this.topLabel = topLabel;
    }

    public void setUserMarketingTag(String userMarketingTag) {
        this.userMarketingTag = userMarketingTag;
    }

    /**
     * 0 tells the Parcelable framework that the flattened form holds no special objects such as
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's state is written first, so the Parcel constructor must call super(in)
        // before reading any field here. Otherwise every later read would be shifted.
        super.writeToParcel(dest, flags);
        // From here each field is written in a fixed sequence that the Parcel constructor reads
        // back one to one. A Parcel carries no field names, so reordering, inserting or removing a
        // line in only one of the two methods makes later values land in the wrong fields or be
        // read as the wrong type.
        dest.writeLong(this.shopId);
        dest.writeString(this.shopName);
        dest.writeInt(this.hasSku);
        dest.writeInt(this.limitNum);
        dest.writeInt(this.isSpecial);
        dest.writeString(this.marketingTag);
        dest.writeInt(this.menuId);
        dest.writeInt(this.orgProductPrice);
        dest.writeLong(this.productId);
        dest.writeString(this.productImg);
        dest.writeInt(this.productLabel);
        dest.writeString(this.productName);
        dest.writeInt(this.productPrice);
        dest.writeInt(this.productSaleType);
        dest.writeStringList(this.productTags);
        dest.writeString(this.promoteRate);
        dest.writeString(this.comboDiscountContext);
        dest.writeInt(this.promoteStockNum);
        dest.writeString(this.productDesc);
        // A typed list is written as a count followed by each element through that element's own
        // writeToParcel. The reader therefore needs the element type's CREATOR, here
        // ProductDetailDescBean.CREATOR.
        dest.writeTypedList(this.descList);
        dest.writeInt(this.packingCharges);
        dest.writeInt(this.hasPriceLabel);
        dest.writeInt(this.store);
        dest.writeInt(this.buyLimitMin);
        dest.writeInt(this.discountLimitNum);
        dest.writeInt(this.promoteType);
        dest.writeInt(this.discountLimitType);
        dest.writeString(this.promoteSn);
        dest.writeString(this.productPriceStr);
        dest.writeString(this.discountRate);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.shopLogo);
        dest.writeString(this.img);
        dest.writeString(this.menuName);
        dest.writeInt(this.discountValueLimit);
        dest.writeString(this.searchPinYinProductName);
        dest.writeInt(this.isHasSpec);
        dest.writeInt(this.searchResultsNum);
        dest.writeString(this.prouctImg);
        dest.writeString(this.productTag);
        dest.writeString(this.systemMarketingTag);
        dest.writeString(this.salesTag);
        dest.writeLong(this.defaultSelectSkuId);
        dest.writeInt(this.purchasedCount);
        dest.writeInt(this.estimatedPrice);
        dest.writeInt(this.memberLevel);
        dest.writeInt(this.memberPrice);
        // writeParcelable records the object's class name before its contents so readParcelable
        // can rebuild it. A null member info is written and read back as null.
        dest.writeParcelable(this.memberDiscountInfo, flags);
        dest.writeLong(this.saleNumLast30Day);
        dest.writeString(this.limitDesc);
        // writeValue tags the value with its type, which lets a null newUserPrice round-trip;
        // writeInt could not carry null.
        dest.writeValue(this.newUserPrice);
        dest.writeString(this.discountThresholdDesc);
        // Booleans are written as a single byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte(this.makeUpFlag ? (byte) 1 : (byte) 0);
        dest.writeInt(this.makeUpSort);
        dest.writeString(this.userMarketingTag);
        dest.writeTypedList(this.systemMarketingTags);
        dest.writeInt(this.isCombine);
        dest.writeInt(this.topLabel);
        dest.writeString(this.rankType);
        dest.writeString(this.score);
        dest.writeInt(this.pickUpType);
        dest.writeInt(this.forePickUpType);
        dest.writeInt(this.secKillFlag);
        dest.writeLong(this.secKillRemainTimeMs);
        dest.writeInt(this.secKillStock);
        dest.writeTypedList(this.orderProductDetailList);
        dest.writeInt(this.searchProduct);
        dest.writeInt(this.productCombineType);
        dest.writeByte(this.needComboPanel ? (byte) 1 : (byte) 0);
        // comboSummary is the last value written. A field appended after it must also be read at
        // the very end of the Parcel constructor.
        dest.writeParcelable(this.comboSummary, flags);
    }

    /**
     * Rebuilds a product only from a Parcel filled by writeToParcel, reading values in exactly
     * that method's order; CREATOR.createFromParcel calls it. Field initializers still run first,
     * so estimatedPrice and memberLevel are -1 only until the parceled values overwrite them.
     */
    protected ProductBean(Parcel in) {
        // Consumes the parent's part of the parcel, so the first read below lines up with shopId,
        // the first value written after super.writeToParcel.
        super(in);
        this.shopId = in.readLong();
        this.shopName = in.readString();
        this.hasSku = in.readInt();
        this.limitNum = in.readInt();
        this.isSpecial = in.readInt();
        this.marketingTag = in.readString();
        this.menuId = in.readInt();
        this.orgProductPrice = in.readInt();
        this.productId = in.readLong();
        this.productImg = in.readString();
        this.productLabel = in.readInt();
        this.productName = in.readString();
        this.productPrice = in.readInt();
        this.productSaleType = in.readInt();
        // Returns null when the writer wrote a null list, and otherwise a fresh ArrayList.
        this.productTags = in.createStringArrayList();
        this.promoteRate = in.readString();
        this.comboDiscountContext = in.readString();
        this.promoteStockNum = in.readInt();
        this.productDesc = in.readString();
        // The element CREATOR must be the same type that writeTypedList wrote for descList, or the
        // elements are misread.
        this.descList = in.createTypedArrayList(ProductDetailDescBean.CREATOR);
        this.packingCharges = in.readInt();
        this.hasPriceLabel = in.readInt();
        this.store = in.readInt();
        this.buyLimitMin = in.readInt();
        this.discountLimitNum = in.readInt();
        this.promoteType = in.readInt();
        this.discountLimitType = in.readInt();
        this.promoteSn = in.readString();
        this.productPriceStr = in.readString();
        this.discountRate = in.readString();
        this.id = in.readLong();
        this.name = in.readString();
        this.price = in.readDouble();
        this.shopLogo = in.readString();
        this.img = in.readString();
        this.menuName = in.readString();
        this.discountValueLimit = in.readInt();
        this.searchPinYinProductName = in.readString();
        this.isHasSpec = in.readInt();
        this.searchResultsNum = in.readInt();
        this.prouctImg = in.readString();
        this.productTag = in.readString();
        this.systemMarketingTag = in.readString();
        this.salesTag = in.readString();
        this.defaultSelectSkuId = in.readLong();
        this.purchasedCount = in.readInt();
        this.estimatedPrice = in.readInt();
        this.memberLevel = in.readInt();
        this.memberPrice = in.readInt();
        // The class loader lets the Parcel resolve the class name that writeParcelable stored.
        this.memberDiscountInfo = in.readParcelable(MemberDiscountInfoBean.class.getClassLoader());
        this.saleNumLast30Day = in.readLong();
        this.limitDesc = in.readString();
        // readValue returns Object, hence the cast. It yields null when writeValue wrote null.
        this.newUserPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discountThresholdDesc = in.readString();
        // Reverses the 1/0 byte written for makeUpFlag.
        this.makeUpFlag = in.readByte() != 0;
        this.makeUpSort = in.readInt();
        this.userMarketingTag = in.readString();
        // Uses ProductMarketingTagBean.CREATOR, which reads each tag in the order that tag's
        // writeToParcel wrote it.
        this.systemMarketingTags = in.createTypedArrayList(ProductMarketingTagBean.CREATOR);
        this.isCombine = in.readInt();
        this.topLabel = in.readInt();
        this.rankType = in.readString();
        this.score = in.readString();
        this.pickUpType = in.readInt();
        this.forePickUpType = in.readInt();
        this.secKillFlag = in.readInt();
        this.secKillRemainTimeMs = in.readLong();
        this.secKillStock = in.readInt();
        this.orderProductDetailList = in.createTypedArrayList(OrderDetailProductDetailListBean.CREATOR);
        this.searchProduct = in.readInt();
        this.productCombineType = in.readInt();
        this.needComboPanel = in.readByte() != 0;
        // Last read, matching the last write; a missing or extra read anywhere above would shift
        // this one too.
        this.comboSummary = in.readParcelable(ProductComboSummaryBean.class.getClassLoader());
    }

    /**
     * Framework entry point used when unparceling a ProductBean or an array of them.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * whose entries are null.
     */
    public static final Parcelable.Creator<ProductBean> CREATOR = new Parcelable.Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            return new ProductBean[size];
        }
    };

    /**
     * 优惠折多少钱
     */
    private String comboDiscountContext;
    /**
     * 套餐组详情
     */
    private List<ProductDetailDescBean> descList;

    /**
     * 无限量扣减后最后剩于库存
     */
    private int promoteStockNum;
    /**
     * 产品描述 新接口
     */
    private String productDesc;
}
