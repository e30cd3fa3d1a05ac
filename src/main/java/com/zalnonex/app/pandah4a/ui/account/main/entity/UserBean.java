/*
 * Holds a user's profile and membership data for the account area, and moves it across an Android
 * Parcel. The data includes names, phone, membership state, prices and countdowns, counts, URLs,
 * an entry list and benefit descriptions. writeToParcel and the Parcel constructor are its only
 * logic. Both handle the superclass part first and then all 41 fields in one identical order, with
 * the two lists nested through AccountFunEntryBean and UserMemberBenefitDesc parcel code. Getters
 * and setters read and replace fields directly, with no checks and no copies.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class UserBean extends BaseDataBean {

    /**
     * Both constants equal 1. isMember and isOpenMember are stored as plain ints and never checked
     * against them, so any other value passes through setters and the parcel unchanged.
     */
    public static final int IS_MEMBER        = 1;
    public static final int CITY_OPEN_MEMBER = 1;
    /**
     * String fields stay null until set: the default constructor assigns nothing, and readString
     * gives back null when null was written.
     */
    private String                      userPic;
    private String                      userName;
    private int                         isMember;
    /**
     * 当前城市是否开通会员
     */
    private int                         isOpenMember;
    private int                         redPacketNum;
    private String                      userNick;
    private String                      userPhone;
    /**
     * cityId and memberCityId are independent longs; nothing in this class keeps them equal.
     */
    private long                        cityId;
    private String                      invitationPage;
    private String                      memberDesc;
    private String                      notice;
    /**
     * memberVersion is a raw int with no range enforced here.
     */
    private int                         memberVersion;
    private long                        memberCityId;
    private int                         voucherNum;
    private String                      callingCode;
    private int                         isOpenSCIS;
    private int                         hasSCISCard;
    private String                      invitationDesc;
    private String                      eduEmailVerifyUrl;
    /**
     * 任务中心地址
     */
    private String                      taskCenterUrl;
    /**
     * 个人中心描述文案
     */
    private String                      userCenterDesc;
    /**
     * Like the other int flags, this is copied as is; no code here turns it into a boolean.
     */
    private int                         isShowNoPasswordList;
    /**
     * The countdown and price values are longs written with writeLong, so values beyond int range
     * survive the parcel. No unit conversion or formatting happens in this class.
     */
    private long                        buyPriceCountDown;
    /**
     * 续约月份购买会员价格过期时间
     */
    private long                        buyPriceRenewCountDown;
    /**
     * 续约月份购买会员价格
     */
    private long                        memberBuyPriceRenew;
    /**
     * 下个月购买会员价格
     */
    private long                        memberBuyPrice;
    /**
     * 是否开通自动续费，0否1是
     */
    private int                         autoRenewOpenFlag;
    /**
     * 个人中心入口展示列表
     */
    private List<AccountFunEntryBean>   entranceList;
    /**
     * 人群分组
     */
    private int                         userGroupFocus;
    /**
     * benefitCount is stored separately from userMemberBenefitDescList; nothing here ties it to
     * that list's size.
     */
    private int                         benefitCount;
    /**
     * 充值卡使用说明
     */
    private String                      benefitDesc;
    /**
     * 节省总额
     */
    private int                         thriftAmount;
    /**
     * 返现开关 0：关闭；1：开启
     */
    private int                         cashbackActivitySwitch;
    /**
     * 用户会员权益
     */
    private List<UserMemberBenefitDesc> userMemberBenefitDescList;
    /**
     * 0 未过宽限期，1 宽限期
     */
    private int                         graceState;
    /**
     * 会员等级
     */
    private int                         memberLevel;
    /**
     * 宽限期时间
     */
    private String                      graceTime;
    /**
     * 默认选择的卡
     */
    private int                         defaultSelectedCardType;

    /**
     * Sits outside the aligned block but is still parceled. It is the third value from the end in
     * both parcel methods.
     */
    private String memberCardBubbleText;
    /**
     * 普通会员-当月-价格
     */
    private long memberPerMonthPrice;
    /**
     * 普通会员-续费-价格
     */
    private long memberPerMonthPriceRenew;

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors. Every field is a primitive, a
        // string or a list of parcelable beans.
        return 0;
    }


    public int getAutoRenewOpenFlag() {
        return autoRenewOpenFlag;
    }

    public int getBenefitCount() {
        return benefitCount;
    }

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public long getBuyPriceCountDown() {
        return buyPriceCountDown;
    }

    public long getBuyPriceRenewCountDown() {
        return buyPriceRenewCountDown;
    }

    public String getCallingCode() {
        return callingCode;
    }

    public int getCashbackActivitySwitch() {
        return cashbackActivitySwitch;
    }

    public long getCityId() {
        return cityId;
    }

    public int getDefaultSelectedCardType() {
        return defaultSelectedCardType;
    }

    public String getEduEmailVerifyUrl() {
        return eduEmailVerifyUrl;
    }

    public List<AccountFunEntryBean> getEntranceList() {
        // Returns the stored list itself, so changes a caller makes to it also change this bean.
        // It is null when never set or when a null list was parceled.
        return entranceList;
    }

    public int getGraceState() {
        return graceState;
    }

    public String getGraceTime() {
        return graceTime;
    }

    public int getHasSCISCard() {
        return hasSCISCard;
    }

    public String getInvitationDesc() {
        return invitationDesc;
    }

    public String getInvitationPage() {
        return invitationPage;
    }

    public int getIsMember() {
        return isMember;
    }

    public int getIsOpenMember() {
        return isOpenMember;
    }

    public int getIsOpenSCIS() {
        return isOpenSCIS;
    }

    public int getIsShowNoPasswordList() {
        return isShowNoPasswordList;
    }

    public long getMemberBuyPrice() {
        return memberBuyPrice;
    }

    public long getMemberBuyPriceRenew() {
        return memberBuyPriceRenew;
    }

    public String getMemberCardBubbleText() {
        return memberCardBubbleText;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public String getMemberDesc() {
        return memberDesc;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public long getMemberPerMonthPrice() {
        return memberPerMonthPrice;
    }

    public long getMemberPerMonthPriceRenew() {
        return memberPerMonthPriceRenew;
    }

    public int getMemberVersion() {
        return memberVersion;
    }

    public String getNotice() {
        return notice;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public String getTaskCenterUrl() {
        return taskCenterUrl;
    }

    public int getThriftAmount() {
        return thriftAmount;
    }

    public String getUserCenterDesc() {
        return userCenterDesc;
    }

    public int getUserGroupFocus() {
        return userGroupFocus;
    }

    public List<UserMemberBenefitDesc> getUserMemberBenefitDescList() {
        // Same sharing as getEntranceList: the returned list is the field itself, and it may be
        // null.
        return userMemberBenefitDescList;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getVoucherNum() {
        return voucherNum;
    }

    public void setAutoRenewOpenFlag(int autoRenewOpenFlag) {
        this.autoRenewOpenFlag = autoRenewOpenFlag;
    }

    public void setBenefitCount(int benefitCount) {
        this.benefitCount = benefitCount;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }

    public void setBuyPriceCountDown(long buyPriceCountDown) {
        this.buyPriceCountDown = buyPriceCountDown;
    }

    public void setBuyPriceRenewCountDown(long buyPriceRenewCountDown) {
        this.buyPriceRenewCountDown = buyPriceRenewCountDown;
    }

    public void setCallingCode(String callingCode) {
        this.callingCode = callingCode;
    }

    public void setCashbackActivitySwitch(int cashbackActivitySwitch) {
        this.cashbackActivitySwitch = cashbackActivitySwitch;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setDefaultSelectedCardType(int defaultSelectedCardType) {
        this.defaultSelectedCardType = defaultSelectedCardType;
    }

    public void setEduEmailVerifyUrl(String eduEmailVerifyUrl) {
        this.eduEmailVerifyUrl = eduEmailVerifyUrl;
    }

    public void setEntranceList(List<AccountFunEntryBean> entranceList) {
        // Keeps the caller's list reference without copying. Later edits to that list are seen
        // here and are included in the next writeToParcel.
        this.entranceList = entranceList;
    }

    public void setGraceState(int graceState) {
        this.graceState = graceState;
    }

    public void setGraceTime(String graceTime) {
        this.graceTime = graceTime;
    }

    public void setHasSCISCard(int hasSCISCard) {
        this.hasSCISCard = hasSCISCard;
    }

    public void setInvitationDesc(String invitationDesc) {
        this.invitationDesc = invitationDesc;
    }

    public void setInvitationPage(String invitationPage) {
        this.invitationPage = invitationPage;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setIsOpenMember(int isOpenMember) {
        this.isOpenMember = isOpenMember;
    }

    public void setIsOpenSCIS(int isOpenSCIS) {
        this.isOpenSCIS = isOpenSCIS;
    }

    public void setIsShowNoPasswordList(int isShowNoPasswordList) {
        this.isShowNoPasswordList = isShowNoPasswordList;
    }

    public void setMemberBuyPrice(long memberBuyPrice) {
        this.memberBuyPrice = memberBuyPrice;
    }

    public void setMemberBuyPriceRenew(long memberBuyPriceRenew) {
        this.memberBuyPriceRenew = memberBuyPriceRenew;
    }

    public void setMemberCardBubbleText(String memberCardBubbleText) {
        this.memberCardBubbleText = memberCardBubbleText;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    public void setMemberDesc(String memberDesc) {
        this.memberDesc = memberDesc;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberPerMonthPrice(long memberPerMonthPrice) {
        this.memberPerMonthPrice = memberPerMonthPrice;
    }

    public void setMemberPerMonthPriceRenew(long memberPerMonthPriceRenew) {
        this.memberPerMonthPriceRenew = memberPerMonthPriceRenew;
    }

    public void setMemberVersion(int memberVersion) {
        this.memberVersion = memberVersion;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public void setTaskCenterUrl(String taskCenterUrl) {
        this.taskCenterUrl = taskCenterUrl;
    }

    public void setThriftAmount(int thriftAmount) {
        this.thriftAmount = thriftAmount;
    }

    public void setUserCenterDesc(String userCenterDesc) {
        this.userCenterDesc = userCenterDesc;
    }

    public void setUserGroupFocus(int userGroupFocus) {
        this.userGroupFocus = userGroupFocus;
    }

    public void setUserMemberBenefitDescList(List<UserMemberBenefitDesc> userMemberBenefitDescList) {
        // Stores the reference as given. A null is legal and is parceled as a null marker.
        this.userMemberBenefitDescList = userMemberBenefitDescList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setVoucherNum(int voucherNum) {
        this.voucherNum = voucherNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first, because the Parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        // The sequence below is the parcel layout. Each write must match the read at the same
        // position in the Parcel constructor, type included: writing an int where a long is read
        // shifts every later field.
        dest.writeString(this.userPic);
        dest.writeString(this.userName);
        dest.writeInt(this.isMember);
        dest.writeInt(this.isOpenMember);
        dest.writeInt(this.redPacketNum);
        dest.writeString(this.userNick);
        dest.writeString(this.userPhone);
        dest.writeLong(this.cityId);
        dest.writeString(this.invitationPage);
        dest.writeString(this.memberDesc);
        dest.writeString(this.notice);
        dest.writeInt(this.memberVersion);
        dest.writeLong(this.memberCityId);
        dest.writeInt(this.voucherNum);
        dest.writeString(this.callingCode);
        dest.writeInt(this.isOpenSCIS);
        dest.writeInt(this.hasSCISCard);
        dest.writeString(this.invitationDesc);
        dest.writeString(this.eduEmailVerifyUrl);
        dest.writeString(this.taskCenterUrl);
        dest.writeString(this.userCenterDesc);
        dest.writeInt(this.isShowNoPasswordList);
        dest.writeLong(this.buyPriceCountDown);
        dest.writeLong(this.buyPriceRenewCountDown);
        dest.writeLong(this.memberBuyPriceRenew);
        dest.writeLong(this.memberBuyPrice);
        dest.writeInt(this.autoRenewOpenFlag);
        // Writes the list size, then each AccountFunEntryBean's own parcel data; for example, two
        // entries become the count 2 followed by two records. A null list writes only a null
        // marker.
        dest.writeTypedList(this.entranceList);
        dest.writeInt(this.userGroupFocus);
        dest.writeInt(this.benefitCount);
        dest.writeString(this.benefitDesc);
        dest.writeInt(this.thriftAmount);
        dest.writeInt(this.cashbackActivitySwitch);
        // Same scheme for the benefit list. Each element is written by
        // UserMemberBenefitDesc.writeToParcel as title, subtitle and benefit type.
        dest.writeTypedList(this.userMemberBenefitDescList);
        dest.writeInt(this.graceState);
        dest.writeInt(this.memberLevel);
        dest.writeString(this.graceTime);
        dest.writeInt(this.defaultSelectedCardType);
        dest.writeString(this.memberCardBubbleText);
        // These are the last values written. A new field appended after them must also be read
        // last in the constructor.
        dest.writeLong(this.memberPerMonthPrice);
        dest.writeLong(this.memberPerMonthPriceRenew);
    }

    /**
     * Leaves every field at its Java default: null for strings and lists, 0 for numbers. Callers
     * then fill it through setters.
     */
    public UserBean() {
    }

    protected UserBean(Parcel in) {
        // Restores the superclass part first, mirroring the first call in writeToParcel.
        super(in);
        this.userPic = in.readString();
        this.userName = in.readString();
        this.isMember = in.readInt();
        this.isOpenMember = in.readInt();
        this.redPacketNum = in.readInt();
        this.userNick = in.readString();
        this.userPhone = in.readString();
        this.cityId = in.readLong();
        this.invitationPage = in.readString();
        this.memberDesc = in.readString();
        this.notice = in.readString();
        this.memberVersion = in.readInt();
        this.memberCityId = in.readLong();
        this.voucherNum = in.readInt();
        this.callingCode = in.readString();
        this.isOpenSCIS = in.readInt();
        this.hasSCISCard = in.readInt();
        this.invitationDesc = in.readString();
        this.eduEmailVerifyUrl = in.readString();
        this.taskCenterUrl = in.readString();
        this.userCenterDesc = in.readString();
        this.isShowNoPasswordList = in.readInt();
        this.buyPriceCountDown = in.readLong();
        this.buyPriceRenewCountDown = in.readLong();
        this.memberBuyPriceRenew = in.readLong();
        this.memberBuyPrice = in.readLong();
        this.autoRenewOpenFlag = in.readInt();
        // AccountFunEntryBean.CREATOR rebuilds each element into a new ArrayList. The result is
        // null when a null list was written.
        this.entranceList = in.createTypedArrayList(AccountFunEntryBean.CREATOR);
        this.userGroupFocus = in.readInt();
        this.benefitCount = in.readInt();
        this.benefitDesc = in.readString();
        this.thriftAmount = in.readInt();
        this.cashbackActivitySwitch = in.readInt();
        // Reads back the benefit list by the same scheme, through UserMemberBenefitDesc.CREATOR,
        // so its three per-element values must match that class's writer.
        this.userMemberBenefitDescList = in.createTypedArrayList(UserMemberBenefitDesc.CREATOR);
        this.graceState = in.readInt();
        this.memberLevel = in.readInt();
        this.graceTime = in.readString();
        this.defaultSelectedCardType = in.readInt();
        this.memberCardBubbleText = in.readString();
        this.memberPerMonthPrice = in.readLong();
        // Last read, pairing with the last write. Stopping earlier or reading further would leave
        // the parcel out of step for anything read after this object.
        this.memberPerMonthPriceRenew = in.readLong();
    }

    /**
     * Used by Parcel reads and by createTypedArrayList in other beans to rebuild UserBean.
     * newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
