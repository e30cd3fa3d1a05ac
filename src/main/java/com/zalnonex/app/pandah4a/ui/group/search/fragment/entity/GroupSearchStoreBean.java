/*
 * Holds one store entry of the group search results, with display data such as rating, price,
 * distance, business status, vouchers, tags and coordinates. The data moves between screens as a
 * Parcelable. writeToParcel writes the superclass state first and then every field in a fixed
 * order, and the Parcel constructor reads them back in exactly that order after super(in). The
 * vouchers, tags and promotion label are written through their own Parcelable code, so a change to
 * those classes also changes this bean's parcel layout.
 */
package com.zalnonex.app.pandah4a.ui.group.search.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * The BaseCurrencyBean state comes first in the parcel stream, ahead of shopId.
 */
public class GroupSearchStoreBean extends BaseCurrencyBean {

    private long shopId;
    private String shopImg;
    private String shopName;
    /**
     * 评分
     */
    private float score;
    /**
     * 人均价格
     */
    private long perCapitaConsumption;
    /**
     * Kept as a separate string beside the numeric perCapitaConsumption; this bean never derives
     * one from the other.
     */
    private String perCapitaDesc;
    /**
     * Distance arrives as ready-made text; nothing here computes it from longitude and latitude.
     */
    private String distanceStr;
    /**
     * 商圈
     */
    private String lotName;
    /**
     * 营业状态描述
     */
    private String businessStatusStr;
    /**
     * 商家营业状态
     */
    private int businessStatus;
    /**
     * 近期销量
     */
    private int recentSales;
    /**
     * May be null, because the parcel round trip turns a null list back into null rather than an
     * empty list.
     */
    private List<GroupSimpleVoucherBean> voucherList;
    /**
     * 店铺种类
     */
    private String shopCategory;
    /**
     * 商铺入驻大渠道
     */
    private String shopChannel;

    /**
     * 是否为近期浏览
     */
    private int isRecentBrowse;

    /**
     * 门店评价总数
     */
    private int reviewCount;

    /**
     * Each tag's labelType may match the TYPE_ constants declared in GroupSearchStoreTagBean.
     */
    private List<GroupSearchStoreTagBean> tags;
    /**
     * 二级分类
     */
    private int secondShopType;
    /**
     * 优惠标签
     */
    private GroupStorePromotionLabelBean promotionTag;

    /**
     * 经纬度
     */
    private String longitude;
    /**
     * Like longitude, this is kept as a string, so callers must parse it before using it as a
     * number.
     */
    private String latitude;
    private String address;
    private String servicePhone;

    public String getAddress() {
        return address;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getBusinessStatusStr() {
        return businessStatusStr;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public int getIsRecentBrowse() {
        return isRecentBrowse;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLotName() {
        return lotName;
    }

    public long getPerCapitaConsumption() {
        return perCapitaConsumption;
    }

    public String getPerCapitaDesc() {
        return perCapitaDesc;
    }

    public GroupStorePromotionLabelBean getPromotionTag() {
        return promotionTag;
    }

    public int getRecentSales() {
        return recentSales;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public float getScore() {
        return score;
    }

    public int getSecondShopType() {
        return secondShopType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getShopCategory() {
        return shopCategory;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public List<GroupSearchStoreTagBean> getTags() {
        return tags;
    }

    public List<GroupSimpleVoucherBean> getVoucherList() {
        return voucherList;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setBusinessStatusStr(String businessStatusStr) {
        this.businessStatusStr = businessStatusStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public void setIsRecentBrowse(int isRecentBrowse) {
        this.isRecentBrowse = isRecentBrowse;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public void setPerCapitaConsumption(long perCapitaConsumption) {
        this.perCapitaConsumption = perCapitaConsumption;
    }

    public void setPerCapitaDesc(String perCapitaDesc) {
        this.perCapitaDesc = perCapitaDesc;
    }

    public void setPromotionTag(GroupStorePromotionLabelBean promotionTag) {
        this.promotionTag = promotionTag;
    }

    public void setRecentSales(int recentSales) {
        this.recentSales = recentSales;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setSecondShopType(int secondShopType) {
        this.secondShopType = secondShopType;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setShopCategory(String shopCategory) {
        this.shopCategory = shopCategory;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTags(List<GroupSearchStoreTagBean> tags) {
        this.tags = tags;
    }

    public void setVoucherList(List<GroupSimpleVoucherBean> voucherList) {
        this.voucherList = voucherList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. Each write has a matching read at the same position in the
     * Parcel constructor. Adding, removing or reordering a field means changing both in step, or
     * every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeFloat(this.score);
        dest.writeLong(this.perCapitaConsumption);
        dest.writeString(this.perCapitaDesc);
        dest.writeString(this.distanceStr);
        dest.writeString(this.lotName);
        dest.writeString(this.businessStatusStr);
        dest.writeInt(this.businessStatus);
        dest.writeInt(this.recentSales);
        // writeTypedList writes a count of -1 for a null list, and createTypedArrayList turns that
        // back into null.
        dest.writeTypedList(this.voucherList);
        dest.writeString(this.shopCategory);
        dest.writeString(this.shopChannel);
        dest.writeInt(this.isRecentBrowse);
        dest.writeInt(this.reviewCount);
        dest.writeTypedList(this.tags);
        dest.writeInt(this.secondShopType);
        // writeParcelable stores the class name with the object; a null promotionTag is written as
        // null and reads back as null.
        dest.writeParcelable(this.promotionTag, flags);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.address);
        dest.writeString(this.servicePhone);
    }

    public GroupSearchStoreBean() {
    }

    /**
     * super(in) must run first so the base class consumes exactly what its writeToParcel wrote,
     * before this class reads shopId.
     */
    protected GroupSearchStoreBean(Parcel in) {
        super(in);
        this.shopId = in.readLong();
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.score = in.readFloat();
        this.perCapitaConsumption = in.readLong();
        this.perCapitaDesc = in.readString();
        this.distanceStr = in.readString();
        this.lotName = in.readString();
        this.businessStatusStr = in.readString();
        this.businessStatus = in.readInt();
        this.recentSales = in.readInt();
        // The voucher list is rebuilt with GroupSimpleVoucherBean.CREATOR, mirroring the
        // writeTypedList call at the same position in writeToParcel.
        this.voucherList = in.createTypedArrayList(GroupSimpleVoucherBean.CREATOR);
        this.shopCategory = in.readString();
        this.shopChannel = in.readString();
        this.isRecentBrowse = in.readInt();
        this.reviewCount = in.readInt();
        this.tags = in.createTypedArrayList(GroupSearchStoreTagBean.CREATOR);
        this.secondShopType = in.readInt();
        // The class loader lets the Parcel resolve the stored class name to
        // GroupStorePromotionLabelBean.
        this.promotionTag = in.readParcelable(GroupStorePromotionLabelBean.class.getClassLoader());
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.address = in.readString();
        this.servicePhone = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the bean from a Parcel; newArray
     * only allocates an empty typed array.
     */
    public static final Parcelable.Creator<GroupSearchStoreBean> CREATOR = new Parcelable.Creator<GroupSearchStoreBean>() {
        @Override
        public GroupSearchStoreBean createFromParcel(Parcel source) {
            return new GroupSearchStoreBean(source);
        }

        @Override
        public GroupSearchStoreBean[] newArray(int size) {
            return new GroupSearchStoreBean[size];
        }
    };
}
