/*
 * Holds the figures, flags and lists that make up a membership purchase detail: prices,
 * countdowns, saving amounts, benefit lists, red packets, payment items and a nested
 * tips-and-popup bean. Apart from the Parcel code, every member is a plain getter or setter. The
 * Parcelable code moves the whole object between Android components. writeToParcel lets
 * BaseDataBean write first and then writes this class's fields in a fixed order. The Parcel
 * constructor calls super(in) and reads them back in exactly that order, and CREATOR sends every
 * rebuild through that constructor. Any field added, removed or retyped must be changed at the
 * same position in both methods, or every later read picks up the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.order.create.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.List;

public class MemberBuyDetailOrderShowResBean extends BaseDataBean {

    /**
     * Android's Parcel machinery finds this static field by the name CREATOR to rebuild instances.
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Creator<MemberBuyDetailOrderShowResBean> CREATOR = new Creator<MemberBuyDetailOrderShowResBean>() {
        @Override
        public MemberBuyDetailOrderShowResBean createFromParcel(Parcel source) {
            return new MemberBuyDetailOrderShowResBean(source);
        }

        @Override
        public MemberBuyDetailOrderShowResBean[] newArray(int size) {
            return new MemberBuyDetailOrderShowResBean[size];
        }
    };
    /**
     * Written with writeTypedList and rebuilt with PayItemBean.CREATOR, so PayItemBean must be
     * Parcelable. A null list is written as a null marker and comes back as null, not as an empty
     * list.
     */
    private List<PayItemBean> patternDTOList;
    /**
     * These three flags start false. Each goes into the parcel as a single byte rather than as a
     * boolean.
     */
    private boolean isHidePayTips = false;
    private boolean isPayOffer = false;
    private boolean isMemberCombineProtocolSelected = false;

    private int memberLevel;
    private int gracePeriod;
    private long addressConfigId;
    private long memberCityId;

    private int memberCardType;

    // 会员原价
    private long memberOrderPrice;

    /**
     * Unlike the neighbouring prices, which are long, this one is an int and goes through
     * writeInt/readInt. Changing its type means changing both Parcel calls.
     */
    private int memberPrice;

    // 续费购买价格
    private long memberBuyPriceRenew;

    // 立即购买价格
    private long memberBuyPrice;

    // 当前订单使用的红包
    private RedItemBean currentOrderRedPacket;

    // 当前订单节省
    private int currentOrderThriftAmount;

    /**
     * totalThriftAmount is an int while thriftAmount is a long. Each keeps the Parcel call that
     * matches its own type, so the two cannot simply be swapped.
     */
    private int totalThriftAmount;

    /**
     * Although deprecated, this field is still written and read in the parcel. Removing it needs
     * the write and the read deleted together.
     */
    @Deprecated
    private MemberBenefitDetailV2Bean mainBenefit;
    private List<MemberBenefitDetailV2Bean> mainBenefits;
    private List<MemberBenefitDetailV2Bean> subBenefitList;

    // 大额权益总个数
    private int otherBenefitAmountCount;

    /**
     * The state and flag fields from here on are ints, not booleans. Callers compare their values,
     * and they are parcelled with writeInt/readInt.
     */
    private int defaultState;

    private int memberExpireFlag;
    private String memberExpireStr;
    private int autoRenewOpenFlag;
    private long thriftAmount;

    private int buyAttractFlag;

    private int haveOtherBigMemberRedPacket;

    /**
     * The two countdowns are longs and are carried as plain numbers. Nothing in this class
     * decrements them.
     */
    private long buyPriceCountDown;

    private long buyPriceRenewCountDown;

    // 续费全价
    private long renewPrice;

    private List<OpenVipCouponDetail> memberRedPacks;

    private int memberRedPackBenefitAmount;

    // 折叠大会员权益
    private int isCollapseBenefitWindows;
    // 协议
    private String protocolUrl;

    // 联合提示和弹窗内容
    private MemberCombinedTipsAndPopupBean memberCombinedTipsAndPopup;


    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public int getAutoRenewOpenFlag() {
        return autoRenewOpenFlag;
    }

    public int getBuyAttractFlag() {
        return buyAttractFlag;
    }

    public long getBuyPriceCountDown() {
        return buyPriceCountDown;
    }

    public long getBuyPriceRenewCountDown() {
        return buyPriceRenewCountDown;
    }

    public RedItemBean getCurrentOrderRedPacket() {
        return currentOrderRedPacket;
    }

    public int getCurrentOrderThriftAmount() {
        return currentOrderThriftAmount;
    }

    public int getDefaultState() {
        return defaultState;
    }

    public int getGracePeriod() {
        return gracePeriod;
    }

    public int getHaveOtherBigMemberRedPacket() {
        return haveOtherBigMemberRedPacket;
    }

    public int getIsCollapseBenefitWindows() {
        return isCollapseBenefitWindows;
    }

    public MemberBenefitDetailV2Bean getMainBenefit() {
        return mainBenefit;
    }

    public List<MemberBenefitDetailV2Bean> getMainBenefits() {
        return mainBenefits;
    }

    public long getMemberBuyPrice() {
        return memberBuyPrice;
    }

    public long getMemberBuyPriceRenew() {
        return memberBuyPriceRenew;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public MemberCombinedTipsAndPopupBean getMemberCombinedTipsAndPopup() {
        return memberCombinedTipsAndPopup;
    }

    public int getMemberExpireFlag() {
        return memberExpireFlag;
    }

    public String getMemberExpireStr() {
        return memberExpireStr;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public long getMemberOrderPrice() {
        return memberOrderPrice;
    }

    public int getMemberPrice() {
        return memberPrice;
    }

    public int getMemberRedPackBenefitAmount() {
        return memberRedPackBenefitAmount;
    }

    public List<OpenVipCouponDetail> getMemberRedPacks() {
        return memberRedPacks;
    }

    public int getOtherBenefitAmountCount() {
        return otherBenefitAmountCount;
    }

    public List<PayItemBean> getPatternDTOList() {
        return patternDTOList;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public long getRenewPrice() {
        return renewPrice;
    }

    public List<MemberBenefitDetailV2Bean> getSubBenefitList() {
        return subBenefitList;
    }

    public long getThriftAmount() {
        return thriftAmount;
    }

    public int getTotalThriftAmount() {
        return totalThriftAmount;
    }

    /**
     * The boolean accessors keep the field's is-prefix in the getter. Their setters, such as
     * setHidePayTips, drop it.
     */
    public boolean isHidePayTips() {
        return isHidePayTips;
    }

    public boolean isMemberCombineProtocolSelected() {
        return isMemberCombineProtocolSelected;
    }

    public boolean isPayOffer() {
        return isPayOffer;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    public void setAutoRenewOpenFlag(int autoRenewOpenFlag) {
        this.autoRenewOpenFlag = autoRenewOpenFlag;
    }

    public void setBuyAttractFlag(int buyAttractFlag) {
        this.buyAttractFlag = buyAttractFlag;
    }

    public void setBuyPriceCountDown(long buyPriceCountDown) {
        this.buyPriceCountDown = buyPriceCountDown;
    }

    public void setBuyPriceRenewCountDown(long buyPriceRenewCountDown) {
        this.buyPriceRenewCountDown = buyPriceRenewCountDown;
    }

    public void setCurrentOrderRedPacket(RedItemBean currentOrderRedPacket) {
        this.currentOrderRedPacket = currentOrderRedPacket;
    }

    public void setCurrentOrderThriftAmount(int currentOrderThriftAmount) {
        this.currentOrderThriftAmount = currentOrderThriftAmount;
    }

    public void setDefaultState(int defaultState) {
        this.defaultState = defaultState;
    }

    public void setGracePeriod(int gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public void setHaveOtherBigMemberRedPacket(int haveOtherBigMemberRedPacket) {
        this.haveOtherBigMemberRedPacket = haveOtherBigMemberRedPacket;
    }

    public void setHidePayTips(boolean hidePayTips) {
        isHidePayTips = hidePayTips;
    }

    public void setIsCollapseBenefitWindows(int isCollapseBenefitWindows) {
        this.isCollapseBenefitWindows = isCollapseBenefitWindows;
    }

    public void setMainBenefit(MemberBenefitDetailV2Bean mainBenefit) {
        this.mainBenefit = mainBenefit;
    }

    public void setMainBenefits(List<MemberBenefitDetailV2Bean> mainBenefits) {
        this.mainBenefits = mainBenefits;
    }

    public void setMemberBuyPrice(long memberBuyPrice) {
        this.memberBuyPrice = memberBuyPrice;
    }

    public void setMemberBuyPriceRenew(long memberBuyPriceRenew) {
        this.memberBuyPriceRenew = memberBuyPriceRenew;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setMemberCombineProtocolSelected(boolean memberCombineProtocolSelected) {
        isMemberCombineProtocolSelected = memberCombineProtocolSelected;
    }

    public void setMemberCombinedTipsAndPopup(MemberCombinedTipsAndPopupBean memberCombinedTipsAndPopup) {
        this.memberCombinedTipsAndPopup = memberCombinedTipsAndPopup;
    }

    public void setMemberExpireFlag(int memberExpireFlag) {
        this.memberExpireFlag = memberExpireFlag;
    }

    public void setMemberExpireStr(String memberExpireStr) {
        this.memberExpireStr = memberExpireStr;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberOrderPrice(long memberOrderPrice) {
        this.memberOrderPrice = memberOrderPrice;
    }

    public void setMemberPrice(int memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberRedPackBenefitAmount(int memberRedPackBenefitAmount) {
        this.memberRedPackBenefitAmount = memberRedPackBenefitAmount;
    }

    public void setMemberRedPacks(List<OpenVipCouponDetail> memberRedPacks) {
        this.memberRedPacks = memberRedPacks;
    }

    public void setOtherBenefitAmountCount(int otherBenefitAmountCount) {
        this.otherBenefitAmountCount = otherBenefitAmountCount;
    }

    public void setPatternDTOList(List<PayItemBean> patternDTOList) {
        this.patternDTOList = patternDTOList;
    }

    public void setPayOffer(boolean payOffer) {
        isPayOffer = payOffer;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setRenewPrice(long renewPrice) {
        this.renewPrice = renewPrice;
    }

    public void setSubBenefitList(List<MemberBenefitDetailV2Bean> subBenefitList) {
        this.subBenefitList = subBenefitList;
    }

    public void setThriftAmount(long thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    public void setTotalThriftAmount(int totalThriftAmount) {
        this.totalThriftAmount = totalThriftAmount;
    }

    /**
     * The order of the write calls below is the wire format. It must match the assignment order in
     * the Parcel constructor, after the parent's fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first because the Parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.patternDTOList);
        // Booleans are encoded as one byte each: true becomes 1 and false becomes 0.
        dest.writeByte(this.isHidePayTips ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPayOffer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMemberCombineProtocolSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memberLevel);
        dest.writeInt(this.gracePeriod);
        dest.writeLong(this.addressConfigId);
        dest.writeLong(this.memberCityId);
        dest.writeInt(this.memberCardType);
        dest.writeLong(this.memberOrderPrice);
        dest.writeInt(this.memberPrice);
        dest.writeLong(this.memberBuyPriceRenew);
        dest.writeLong(this.memberBuyPrice);
        // writeParcelable records the object's class name and then its contents. A null reference
        // writes only a null marker, and the matching readParcelable returns null for it.
        dest.writeParcelable(this.currentOrderRedPacket, flags);
        dest.writeInt(this.currentOrderThriftAmount);
        dest.writeInt(this.totalThriftAmount);
        dest.writeParcelable(this.mainBenefit, flags);
        // Two separate typed lists follow the deprecated single benefit. Both are rebuilt with
        // MemberBenefitDetailV2Bean.CREATOR.
        dest.writeTypedList(this.mainBenefits);
        dest.writeTypedList(this.subBenefitList);
        dest.writeInt(this.otherBenefitAmountCount);
        dest.writeInt(this.defaultState);
        dest.writeInt(this.memberExpireFlag);
        dest.writeString(this.memberExpireStr);
        dest.writeInt(this.autoRenewOpenFlag);
        dest.writeLong(this.thriftAmount);
        dest.writeInt(this.buyAttractFlag);
        dest.writeInt(this.haveOtherBigMemberRedPacket);
        dest.writeLong(this.buyPriceCountDown);
        dest.writeLong(this.buyPriceRenewCountDown);
        dest.writeLong(this.renewPrice);
        dest.writeTypedList(this.memberRedPacks);
        dest.writeInt(this.memberRedPackBenefitAmount);
        dest.writeInt(this.isCollapseBenefitWindows);
        dest.writeString(this.protocolUrl);
        // The nested bean is written last, so new fields placed after it must also be read after
        // the matching readParcelable.
        dest.writeParcelable(this.memberCombinedTipsAndPopup, flags);
    }

    /**
     * The no-argument constructor leaves every field at its Java default: null for references, 0
     * for numbers and false for the flags.
     */
    public MemberBuyDetailOrderShowResBean() {
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, reading each value in the same
     * order it was written.
     */
    protected MemberBuyDetailOrderShowResBean(Parcel in) {
        super(in);
        this.patternDTOList = in.createTypedArrayList(PayItemBean.CREATOR);
        // Any non-zero byte counts as true. For example, the stored 1 for a true isHidePayTips
        // reads back as true and a 0 reads back as false.
        this.isHidePayTips = in.readByte() != 0;
        this.isPayOffer = in.readByte() != 0;
        this.isMemberCombineProtocolSelected = in.readByte() != 0;
        this.memberLevel = in.readInt();
        this.gracePeriod = in.readInt();
        this.addressConfigId = in.readLong();
        this.memberCityId = in.readLong();
        this.memberCardType = in.readInt();
        this.memberOrderPrice = in.readLong();
        this.memberPrice = in.readInt();
        this.memberBuyPriceRenew = in.readLong();
        this.memberBuyPrice = in.readLong();
        // The class loader of the expected type is used to resolve the class name that
        // writeParcelable stored.
        this.currentOrderRedPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.currentOrderThriftAmount = in.readInt();
        this.totalThriftAmount = in.readInt();
        this.mainBenefit = in.readParcelable(MemberBenefitDetailV2Bean.class.getClassLoader());
        this.mainBenefits = in.createTypedArrayList(MemberBenefitDetailV2Bean.CREATOR);
        this.subBenefitList = in.createTypedArrayList(MemberBenefitDetailV2Bean.CREATOR);
        this.otherBenefitAmountCount = in.readInt();
        this.defaultState = in.readInt();
        this.memberExpireFlag = in.readInt();
        this.memberExpireStr = in.readString();
        this.autoRenewOpenFlag = in.readInt();
        this.thriftAmount = in.readLong();
        this.buyAttractFlag = in.readInt();
        this.haveOtherBigMemberRedPacket = in.readInt();
        this.buyPriceCountDown = in.readLong();
        this.buyPriceRenewCountDown = in.readLong();
        this.renewPrice = in.readLong();
        // The red-pack list is rebuilt through OpenVipCouponDetail.CREATOR, so that type must
        // supply a CREATOR of its own.
        this.memberRedPacks = in.createTypedArrayList(OpenVipCouponDetail.CREATOR);
        this.memberRedPackBenefitAmount = in.readInt();
        this.isCollapseBenefitWindows = in.readInt();
        this.protocolUrl = in.readString();
        // This is the last read, mirroring the last write. Stopping short or reading further would
        // leave the parcel position out of step for any caller that continues reading.
        this.memberCombinedTipsAndPopup = in.readParcelable(MemberCombinedTipsAndPopupBean.class.getClassLoader());
    }
}
