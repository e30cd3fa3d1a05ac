/*
 * Bundles a store's red-packet data for one user: three lists of red packets, a member-benefit
 * entry, membership values, price and discount texts, and two ints for display type and a
 * countdown. It extends BaseDataBean and is sent between Android components as a Parcelable. The
 * base data travels first, then this class's twelve fields in one fixed order shared by
 * writeToParcel and the Parcel constructor. Nested red packets are stored through
 * StoreRedPacketBean's own parcel methods, so a change there also changes what this stream
 * contains.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class StoreRedPacketListBean extends BaseDataBean {
    /**
     * 当前商品的红包优惠信息
     */
    private List<StoreRedPacketBean> redPacketList;
    /**
     * 购物红包用户享受会员优惠后的商品总金额
     */
    private String memberShopPriceSum;
    /**
     * 购物红包用户享受会员优惠金额
     */
    private String shopPriceSum;
    /**
     * 会员折扣
     */
    private String discountRate;

    /**
     * 用户是否是店铺会员
     */
    private int isMember;
    /**
     * 用户会员等级
     */
    private int memberLevel;

    /**
     * 用户会员权益
     */
    private StoreRedPacketBean memberBenefitVO;
    /**
     * 会员优惠
     */
    private String memberDiscount;
    /**
     * 店铺会员券列表
     */
    private List<StoreRedPacketBean> memberRedPacketList;
    /**
     * 可用的红包列表
     */
    private List<StoreRedPacketBean> usableMaxRedPacketList;
    /**
     * 店铺首页红包展示类型
     */
    private int shopHomeRedPacketShowType;
    /**
     * 未送达状态下，可申请退款倒计时
     */
    private int gracePeriod;

    /**
     * Money and rate values such as this one are kept as Strings and passed through without
     * parsing, so their format is whatever the source supplied.
     */
    public String getDiscountRate() {
        return discountRate;
    }

    /**
     * Returned as a raw int. This class attaches no time unit to it and never counts it down.
     */
    public int getGracePeriod() {
        return gracePeriod;
    }

    public int getIsMember() {
        return isMember;
    }

    /**
     * May be null, either when it was never set or when the parcel carried a null entry, because
     * writeParcelable and readParcelable round-trip null.
     */
    public StoreRedPacketBean getMemberBenefitVO() {
        return memberBenefitVO;
    }

    public String getMemberDiscount() {
        return memberDiscount;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public List<StoreRedPacketBean> getMemberRedPacketList() {
        return memberRedPacketList;
    }

    public String getMemberShopPriceSum() {
        return memberShopPriceSum;
    }

    /**
     * Returns the stored list itself rather than a new one. A caller's changes to it therefore
     * show up in this bean and in any later parcel made from it.
     */
    public List<StoreRedPacketBean> getRedPacketList() {
        return redPacketList;
    }

    public int getShopHomeRedPacketShowType() {
        return shopHomeRedPacketShowType;
    }

    public String getShopPriceSum() {
        return shopPriceSum;
    }

    public List<StoreRedPacketBean> getUsableMaxRedPacketList() {
        return usableMaxRedPacketList;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public void setGracePeriod(int gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setMemberBenefitVO(StoreRedPacketBean memberBenefitVO) {
        this.memberBenefitVO = memberBenefitVO;
    }

    public void setMemberDiscount(String memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberRedPacketList(List<StoreRedPacketBean> memberRedPacketList) {
        this.memberRedPacketList = memberRedPacketList;
    }

    public void setMemberShopPriceSum(String memberShopPriceSum) {
        this.memberShopPriceSum = memberShopPriceSum;
    }

    public void setRedPacketList(List<StoreRedPacketBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public void setShopHomeRedPacketShowType(int shopHomeRedPacketShowType) {
        this.shopHomeRedPacketShowType = shopHomeRedPacketShowType;
    }

    public void setShopPriceSum(String shopPriceSum) {
        this.shopPriceSum = shopPriceSum;
    }

    public void setUsableMaxRedPacketList(List<StoreRedPacketBean> usableMaxRedPacketList) {
        this.usableMaxRedPacketList = usableMaxRedPacketList;
    }

    /**
     * Leaves all three lists and memberBenefitVO null, so readers must check for null before
     * iterating.
     */
    public StoreRedPacketListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors for this object's contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first, matching the super(in) call that starts the reading
        // constructor.
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length and then each element, or a marker for a null list.
        // createTypedArrayList therefore gives back null for a null list and an empty ArrayList
        // for an empty one, keeping the two cases apart.
        dest.writeTypedList(this.redPacketList);
        dest.writeString(this.memberShopPriceSum);
        dest.writeString(this.shopPriceSum);
        dest.writeString(this.discountRate);
        dest.writeInt(this.isMember);
        dest.writeInt(this.memberLevel);
        // writeParcelable records the object's class name before its data, which is why the reader
        // needs a class loader. The lists use typed writes instead and need only CREATOR.
        dest.writeParcelable(this.memberBenefitVO, flags);
        dest.writeString(this.memberDiscount);
        dest.writeTypedList(this.memberRedPacketList);
        dest.writeTypedList(this.usableMaxRedPacketList);
        dest.writeInt(this.shopHomeRedPacketShowType);
        dest.writeInt(this.gracePeriod);
    }

    /**
     * Reads back in writeToParcel's order: super(in) first, then the twelve fields. For example,
     * the seventh read is memberBenefitVO, and the ninth and tenth are memberRedPacketList and
     * usableMaxRedPacketList.
     */
    protected StoreRedPacketListBean(Parcel in) {
        super(in);
        this.redPacketList = in.createTypedArrayList(StoreRedPacketBean.CREATOR);
        this.memberShopPriceSum = in.readString();
        this.shopPriceSum = in.readString();
        this.discountRate = in.readString();
        this.isMember = in.readInt();
        this.memberLevel = in.readInt();
        // Resolves the class name written by writeParcelable with StoreRedPacketBean's class
        // loader, and yields null when null was written.
        this.memberBenefitVO = in.readParcelable(StoreRedPacketBean.class.getClassLoader());
        this.memberDiscount = in.readString();
        this.memberRedPacketList = in.createTypedArrayList(StoreRedPacketBean.CREATOR);
        this.usableMaxRedPacketList = in.createTypedArrayList(StoreRedPacketBean.CREATOR);
        this.shopHomeRedPacketShowType = in.readInt();
        this.gracePeriod = in.readInt();
    }

    public static final Parcelable.Creator<StoreRedPacketListBean> CREATOR = new Parcelable.Creator<StoreRedPacketListBean>() {
        @Override
        public StoreRedPacketListBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which starts reading at the parcel's current
            // position.
            return new StoreRedPacketListBean(source);
        }

        @Override
        public StoreRedPacketListBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill.
            return new StoreRedPacketListBean[size];
        }
    };
}
