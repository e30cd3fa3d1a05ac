/*
 * Holds the fields shared by voucher detail responses: prices, validity times, stock and sales
 * counts, refund and reservation flags, shop data, and the goods, rule and menu lists. Status
 * values arrive as plain ints, and the constants at the top name some of them for callers. The
 * whole bean is parcelled field by field after the base class's fields, and VoucherDetailDataBean
 * appends its own fields after these. Any change to the write order must be mirrored in the Parcel
 * constructor, or every later field is read from the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class BaseVoucherDetailBean extends BaseDataBean {
    /**
     * 券类型：组合券
     */
    public static final int VOUCHER_TYPE_GROUP = 2;
    /**
     * 券类型：现金券
     */
    public static final int VOUCHER_TYPE_MONEY = 1;
    /**
     * 卖完
     */
    public static final int VOUCHER_SALE_TYPE_OVER = 1;
    /**
     * 下架
     */
    public static final int VOUCHER_SALE_TYPE_REMOVED = 2;
    /**
     * 有效期类型 相对有效期
     */
    public static final int VALIDITY_TYPE_RELATIVE = 1;
    /**
     * 结束时间
     */
    private String endTimeStr;
    /**
     * 原价(元)
     */
    private String originalPrice;
    /**
     * 0:不支持退单、1:支持退单
     */
    private int isAnyTimeReturn;
    /**
     * 0:不支持过期退款、1:支持过期退款
     */
    private int isOverdueReturn;
    /**
     * 是否预定  1:需要预定、2:不需要预定
     */
    private int isReservation;
    /**
     * 是否不限量 0:否、1:是;
     */
    private int isStockOut;
    /**
     * 最近销量
     */
    private int saleNum;
    /**
     * 店铺Id
     */
    private long shopId;
    /**
     * 店铺信息
     */
    private VoucherShopInfoBean shopInfo;
    /**
     * 代金券商品列表
     */
    private List<VoucherGoodsBean> goodsItemList;
    /**
     * 代金券限购数量
     */
    private int shopLimit;
    /**
     * 售价(元)
     */
    private String salePrice;
    /**
     * 开始时间
     */
    private String startTimeStr;
    /**
     * 卡券初始库存
     */
    private int stockNum;
    /**
     * Rule entries, parcelled as a typed list with VoucherRuleBean.CREATOR; a null list is read
     * back as null and an empty one as empty.
     */
    private List<VoucherRuleBean> ruleItemList;
    /**
     * A plain int count of days, 0 until set; it travels in the Parcel between ruleItemList and
     * voucherName.
     */
    private int validDays;
    /**
     * 代金券名字
     */
    private String voucherName;
    /**
     * 营业者展示名字
     */
    private String voucherShopName;
    /**
     * 编号
     */
    private String voucherSn;
    /**
     * 券类型: 1现金券；2组合券；
     */
    private int voucherType;

    /**
     * 代金券类型：1原来的代金券，2现在的代金券
     */
    private int type;
    /**
     * 返利文案
     */
    private String rebateStr;
    /**
     * 每个订单限购数量
     */
    private int perVoucherNum;
    /**
     * 套餐价
     */
    private String couponPackagePrice;

    /**
     * 套餐原价
     */
    private String couponPackageOriginalPrice;

    /**
     * 最低消费张数
     */
    private String voucherThresholdStr;

    /**
     * 最近销售
     */
    private int recentSales;

    /**
     * 菜单列表
     */
    private List<VoucherMenuListBean> menuList;

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * Prices here are kept as text, so any sum or comparison needs the caller to parse them and to
     * cope with null.
     */
    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * Refund, reservation and stock flags are plain ints; only the field notes give their
     * meanings, and no check limits them to those values.
     */
    public int getIsAnyTimeReturn() {
        return isAnyTimeReturn;
    }

    public void setIsAnyTimeReturn(int isAnyTimeReturn) {
        this.isAnyTimeReturn = isAnyTimeReturn;
    }

    public int getIsOverdueReturn() {
        return isOverdueReturn;
    }

    public void setIsOverdueReturn(int isOverdueReturn) {
        this.isOverdueReturn = isOverdueReturn;
    }

    public int getIsReservation() {
        return isReservation;
    }

    public void setIsReservation(int isReservation) {
        this.isReservation = isReservation;
    }

    public int getIsStockOut() {
        return isStockOut;
    }

    public void setIsStockOut(int isStockOut) {
        this.isStockOut = isStockOut;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    /**
     * shopId is a long, written with writeLong and read with readLong; changing its type means
     * changing both calls.
     */
    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * May be null, both when never set and after a Parcel round trip of a null shop info.
     */
    public VoucherShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(VoucherShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's edits change this bean and
     * whatever it parcels next.
     */
    public List<VoucherGoodsBean> getGoodsItemList() {
        return goodsItemList;
    }

    public void setGoodsItemList(List<VoucherGoodsBean> goodsItemList) {
        this.goodsItemList = goodsItemList;
    }

    public int getShopLimit() {
        return shopLimit;
    }

    public void setShopLimit(int shopLimit) {
        this.shopLimit = shopLimit;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public List<VoucherRuleBean> getRuleItemList() {
        return ruleItemList;
    }

    public void setRuleItemList(List<VoucherRuleBean> ruleItemList) {
        this.ruleItemList = ruleItemList;
    }

    public int getValidDays() {
        return validDays;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getVoucherShopName() {
        return voucherShopName;
    }

    public void setVoucherShopName(String voucherShopName) {
        this.voucherShopName = voucherShopName;
    }

    public String getVoucherSn() {
        return voucherSn;
    }

    public void setVoucherSn(String voucherSn) {
        this.voucherSn = voucherSn;
    }

    /**
     * Per the field note, the int is VOUCHER_TYPE_MONEY (1) or VOUCHER_TYPE_GROUP (2); other
     * values are stored as given.
     */
    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRebateStr() {
        return rebateStr;
    }

    public void setRebateStr(String rebateStr) {
        this.rebateStr = rebateStr;
    }

    public int getPerVoucherNum() {
        return perVoucherNum;
    }

    public void setPerVoucherNum(int perVoucherNum) {
        this.perVoucherNum = perVoucherNum;
    }

    /**
     * Package prices are strings like the other prices and are parcelled right after
     * perVoucherNum.
     */
    public String getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public void setCouponPackagePrice(String couponPackagePrice) {
        this.couponPackagePrice = couponPackagePrice;
    }

    public String getCouponPackageOriginalPrice() {
        return couponPackageOriginalPrice;
    }

    public void setCouponPackageOriginalPrice(String couponPackageOriginalPrice) {
        this.couponPackageOriginalPrice = couponPackageOriginalPrice;
    }

    public String getVoucherThresholdStr() {
        return voucherThresholdStr;
    }

    public void setVoucherThresholdStr(String voucherThresholdStr) {
        this.voucherThresholdStr = voucherThresholdStr;
    }

    public int getRecentSales() {
        return recentSales;
    }

    public void setRecentSales(int recentSales) {
        this.recentSales = recentSales;
    }

    public List<VoucherMenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<VoucherMenuListBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * Returning 0 reports that the parcelled contents hold no file descriptors;
     * VoucherDetailDataBean returns the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class fields go first, because super(in) in the Parcel constructor reads them
        // first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.endTimeStr);
        dest.writeString(this.originalPrice);
        dest.writeInt(this.isAnyTimeReturn);
        dest.writeInt(this.isOverdueReturn);
        dest.writeInt(this.isReservation);
        dest.writeInt(this.isStockOut);
        dest.writeInt(this.saleNum);
        dest.writeLong(this.shopId);
        // writeParcelable also records the class name, which is why the read side passes
        // VoucherShopInfoBean's class loader; null is written as a marker and read back as null.
        dest.writeParcelable(this.shopInfo, flags);
        // Typed lists are written as a size followed by each element without its class name, so
        // the read side must name each element's CREATOR.
        dest.writeTypedList(this.goodsItemList);
        dest.writeInt(this.shopLimit);
        dest.writeString(this.salePrice);
        dest.writeString(this.startTimeStr);
        dest.writeInt(this.stockNum);
        dest.writeTypedList(this.ruleItemList);
        dest.writeInt(this.validDays);
        dest.writeString(this.voucherName);
        dest.writeString(this.voucherShopName);
        dest.writeString(this.voucherSn);
        dest.writeInt(this.voucherType);
        // voucherType and type are adjacent ints, so swapping their order on only one side would
        // exchange their values with no error; for example, a voucherType of 2 would be read back
        // as type.
        dest.writeInt(this.type);
        dest.writeString(this.rebateStr);
        dest.writeInt(this.perVoucherNum);
        dest.writeString(this.couponPackagePrice);
        dest.writeString(this.couponPackageOriginalPrice);
        dest.writeString(this.voucherThresholdStr);
        dest.writeInt(this.recentSales);
        // menuList is the last field this class writes; VoucherDetailDataBean writes its own
        // fields right after it.
        dest.writeTypedList(this.menuList);
    }

    public BaseVoucherDetailBean() {
    }

    protected BaseVoucherDetailBean(Parcel in) {
        // Reads in exactly the write order, one call per field with the matching type; the first
        // mismatch shifts every later read.
        super(in);
        this.endTimeStr = in.readString();
        this.originalPrice = in.readString();
        this.isAnyTimeReturn = in.readInt();
        this.isOverdueReturn = in.readInt();
        this.isReservation = in.readInt();
        this.isStockOut = in.readInt();
        this.saleNum = in.readInt();
        this.shopId = in.readLong();
        // The class loader lets the Parcel resolve the class name that writeParcelable stored for
        // shopInfo.
        this.shopInfo = in.readParcelable(VoucherShopInfoBean.class.getClassLoader());
        this.goodsItemList = in.createTypedArrayList(VoucherGoodsBean.CREATOR);
        this.shopLimit = in.readInt();
        this.salePrice = in.readString();
        this.startTimeStr = in.readString();
        this.stockNum = in.readInt();
        this.ruleItemList = in.createTypedArrayList(VoucherRuleBean.CREATOR);
        this.validDays = in.readInt();
        this.voucherName = in.readString();
        this.voucherShopName = in.readString();
        this.voucherSn = in.readString();
        this.voucherType = in.readInt();
        this.type = in.readInt();
        this.rebateStr = in.readString();
        this.perVoucherNum = in.readInt();
        this.couponPackagePrice = in.readString();
        this.couponPackageOriginalPrice = in.readString();
        this.voucherThresholdStr = in.readString();
        this.recentSales = in.readInt();
        // createTypedArrayList returns a new list, so the rebuilt bean shares no list objects with
        // the bean that was written.
        this.menuList = in.createTypedArrayList(VoucherMenuListBean.CREATOR);
    }

    /**
     * Rebuilds only the base fields; a Parcel holding a VoucherDetailDataBean must be read with
     * that class's CREATOR, since this one stops after menuList.
     */
    public static final Parcelable.Creator<BaseVoucherDetailBean> CREATOR = new Parcelable.Creator<BaseVoucherDetailBean>() {
        @Override
        public BaseVoucherDetailBean createFromParcel(Parcel source) {
            return new BaseVoucherDetailBean(source);
        }

        @Override
        public BaseVoucherDetailBean[] newArray(int size) {
            return new BaseVoucherDetailBean[size];
        }
    };
}
