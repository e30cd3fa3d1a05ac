/*
 * Models one home-screen ad or popup entry. It has a set of int type codes declared as constants,
 * scalar fields such as ids, urls, weight and display width, and a nested payload object or
 * red-envelope list for each popup kind. Only plain getters and setters touch the fields, and
 * nothing here chooses which payload is set. writeToParcel flattens the base data, then the
 * scalars, the list and the nested Parcelables in one fixed order. The protected Parcel
 * constructor reads them back in that same order, and CREATOR is what the platform uses to rebuild
 * instances.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.account.member.success.entity.BuyMemberSuccessBean;
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.entity.PandaPassDriveTrafficPopupBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.red.entity.HomeAdRedBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity.SaveMoneyCouponContainerBean;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedContainerBean;

import java.util.List;

/**
 * The constants below fall into families by prefix. The RED_PACKET_TYPE_ and SPELL_ORDER_TYPE_
 * values run 0, 2, 3, 4, 5, 7, 10, 11 with gaps, and the rest run from 14 to 19. No method in this
 * class reads any of them.
 */
public class HomeAdDataBean extends BaseDataBean {

    /**
     * 红包
     */
    public static final int RED_PACKET_TYPE_RED = 0;

    /**
     * 图片
     */
    public static final int RED_PACKET_TYPE_IMAGE = 2;
    /**
     * 会员
     */
    public static final int RED_PACKET_TYPE_MEMBER = 3;
    /**
     * 新人
     */
    public static final int RED_PACKET_TYPE_NEWCOMER = 4;
    /**
     * 主题红包
     */
    public static final int RED_PACKET_TYPE_THEME_RED = 5;
    /**
     * 智能优惠券
     */
    public static final int RED_PACKET_TYPE_SMART_COUPON = 7;

    /**
     * 邀请有礼弹窗
     */
    public static final int RED_PACKET_TYPE_INVITE_COMMON = 10;


    /**
     * 拼单邀请弹窗
     */
    public static final int SPELL_ORDER_TYPE_INVITE = 11;


    /**
     * 跳转店铺详情
     */
    public static final int RED_PACKET_DESTINATION_SHOP = 3;


    /**
     * The destination values 3 and 6 reuse numbers from other constant families (3 is also
     * RED_PACKET_TYPE_MEMBER), so a destination code and a type code can only be told apart by
     * which value they are compared with, not by the number itself.
     */
    public static final int RED_PACKET_DESTINATION_KING_AREA = 6;

    /**
     * 节省买单弹窗
     */
    public static final int RED_PACKET_SAVE_MONEY = 14;

    /**
     * 购买会员成功
     */
    public static final int BUY_MEMBER_SUCCESS = 15;

    /**
     * 新人紧急红包
     */
    public static final int RED_PACKET_NEWCOMER_URGENT = 16;

    /**
     * 新人补推
     */
    public static final int RED_PACKET_NEWCOMER_SUPPLY = 17;

    /**
     * pandaPass会员活动弹窗
     */
    public static final int RED_PACKET_PANDA_PASS_DRIVE_TRAFFIC = 18;

    /**
     * 会员升级提醒
     */
    public static final int MEMBER_UPGRADE_TIP = 19;

    /**
     * id
     */
    private long id;

    /**
     * 广告ID
     */
    private String adId;

    /**
     * 广告类型
     */
    private int adType;

    /**
     * 背景图片
     */
    private String bgImg;

    /**
     * 跳转URL
     */
    private String url;

    /**
     * 类型
     */
    private int type;

    /**
     * No constant in this class is checked against it; setDestination accepts any int, and the
     * value is parcelled right after type.
     */
    private int destination;

    /**
     * 是否可订购
     */
    private int canOrder;

    /**
     * 店铺ID
     */
    private long shopId;

    /**
     * 目标用户类型
     */
    private int userTarget;

    /**
     * 红包列表
     */
    private List<HomeAdRedBean> redEnvelopes;

    /**
     * 新人红包的数据
     */
    private NewcomerRedContainerDataBean newUserRedPacketPopup;

    /**
     * 红包组数据
     */
    private ThemeRedContainerBean redPacketGroupPopupInfo;

    /**
     * 模块广告弹窗
     */
    private HomeKingAreaAdvertisementBean moduleAdvertisementPopupVO;

    /**
     * 投放场景
     */
    private int drainageScene;

    /**
     * 打开方式
     */
    private int openType;

    /**
     * Android跳转链接
     */
    private String androidUrl;

    /**
     * 邀请有礼弹窗VO
     */
    private HomeAdInviteCommonBean inviteCommonEntranceVO;

    /**
     * 拼单邀请弹窗VO
     */
    private SpellOrderInviteBean payGroupPopupVO;


    /**
     * 类目卡片类型
     */
    private String cardType;

    /**
     * 类目卡片ID
     */
    private String cardId;

    /**
     * 节省买单弹窗
     */
    private SaveMoneyCouponContainerBean saveMoneyInfo;

    /**
     * 购买成功会员详情
     */
    private BuyMemberSuccessBean memberCenterDetailVO;

    /**
     * 浮窗宽度
     */
    private int displayWidth;

    /**
     * pandaPass会员试用弹窗
     */
    private PandaPassDriveTrafficPopupBean ppTrialPopupVO;

    /**
     * 会员升级提醒VO
     */
    private MemberIndexUpgradeBean memberIndexUpgradeVO;


    /**
     * 权重值
     */
    private int weight;

    /**
     * Leaves every nested payload and redEnvelopes null and every int and long at 0 until set; any
     * payload may still be null when parcelled.
     */
    public HomeAdDataBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDestination() {
        return destination;
    }

    public void setDestination(int destination) {
        this.destination = destination;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getUserTarget() {
        return userTarget;
    }

    public int getCanOrder() {
        return canOrder;
    }

    public void setCanOrder(int canOrder) {
        this.canOrder = canOrder;
    }

    public void setUserTarget(int userTarget) {
        this.userTarget = userTarget;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean.
     */
    public List<HomeAdRedBean> getRedEnvelopes() {
        return redEnvelopes;
    }

    public void setRedEnvelopes(List<HomeAdRedBean> redEnvelopes) {
        this.redEnvelopes = redEnvelopes;
    }

    public NewcomerRedContainerDataBean getNewUserRedPacketPopup() {
        return newUserRedPacketPopup;
    }

    public void setNewUserRedPacketPopup(NewcomerRedContainerDataBean newUserRedPacketPopup) {
        this.newUserRedPacketPopup = newUserRedPacketPopup;
    }

    public ThemeRedContainerBean getRedPacketGroupPopupInfo() {
        return redPacketGroupPopupInfo;
    }

    public void setRedPacketGroupPopupInfo(ThemeRedContainerBean redPacketGroupPopupInfo) {
        this.redPacketGroupPopupInfo = redPacketGroupPopupInfo;
    }

    public HomeKingAreaAdvertisementBean getModuleAdvertisementPopupVO() {
        return moduleAdvertisementPopupVO;
    }

    public void setModuleAdvertisementPopupVO(
            HomeKingAreaAdvertisementBean moduleAdvertisementPopupVO) {
        this.moduleAdvertisementPopupVO = moduleAdvertisementPopupVO;
    }

    public int getDrainageScene() {
        return drainageScene;
    }

    public void setDrainageScene(int drainageScene) {
        this.drainageScene = drainageScene;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public HomeAdInviteCommonBean getInviteCommonEntranceVO() {
        return inviteCommonEntranceVO;
    }

    public void setInviteCommonEntranceVO(HomeAdInviteCommonBean inviteCommonEntranceVO) {
        this.inviteCommonEntranceVO = inviteCommonEntranceVO;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public SpellOrderInviteBean getPayGroupPopupVO() {
        return payGroupPopupVO;
    }

    public void setPayGroupPopupVO(SpellOrderInviteBean payGroupPopupVO) {
        this.payGroupPopupVO = payGroupPopupVO;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public SaveMoneyCouponContainerBean getSaveMoneyInfo() {
        return saveMoneyInfo;
    }

    public void setSaveMoneyInfo(SaveMoneyCouponContainerBean saveMoneyInfo) {
        this.saveMoneyInfo = saveMoneyInfo;
    }

    public BuyMemberSuccessBean getMemberCenterDetailVO() {
        return memberCenterDetailVO;
    }

    public void setMemberCenterDetailVO(BuyMemberSuccessBean memberCenterDetailVO) {
        this.memberCenterDetailVO = memberCenterDetailVO;
    }

    public int getDisplayWidth() {
        return displayWidth;
    }

    public void setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public PandaPassDriveTrafficPopupBean getPpTrialPopupVO() {
        return ppTrialPopupVO;
    }

    public void setPpTrialPopupVO(PandaPassDriveTrafficPopupBean ppTrialPopupVO) {
        this.ppTrialPopupVO = ppTrialPopupVO;
    }

    public MemberIndexUpgradeBean getMemberIndexUpgradeVO() {
        return memberIndexUpgradeVO;
    }

    public void setMemberIndexUpgradeVO(
            MemberIndexUpgradeBean memberIndexUpgradeVO) {
        this.memberIndexUpgradeVO = memberIndexUpgradeVO;
    }


    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special contents such as file descriptors for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then this class's fields in a fixed order that does not follow
        // declaration order: canOrder is declared after destination but written last, after
        // weight, and the constructor reads it last too.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.id);
        dest.writeString(this.adId);
        dest.writeInt(this.adType);
        dest.writeString(this.bgImg);
        dest.writeString(this.url);
        dest.writeInt(this.type);
        dest.writeInt(this.destination);
        // shopId is a long and must stay paired with readLong in the constructor.
        dest.writeLong(this.shopId);
        dest.writeInt(this.userTarget);
        // writeTypedList writes each HomeAdRedBean without its class name, so the reader must
        // supply the element type; a null list is recorded as null and read back as null by
        // createTypedArrayList.
        dest.writeTypedList(this.redEnvelopes);
        // writeParcelable records the concrete class name before the object, and a null payload is
        // written as a null marker, so each nested field may be unset without breaking the read
        // side.
        dest.writeParcelable(this.newUserRedPacketPopup, flags);
        dest.writeParcelable(this.redPacketGroupPopupInfo, flags);
        dest.writeParcelable(this.moduleAdvertisementPopupVO, flags);
        dest.writeInt(this.drainageScene);
        dest.writeInt(this.openType);
        dest.writeString(this.androidUrl);
        dest.writeParcelable(this.inviteCommonEntranceVO, flags);
        dest.writeParcelable(this.payGroupPopupVO, flags);
        dest.writeString(this.cardType);
        dest.writeString(this.cardId);
        dest.writeParcelable(this.saveMoneyInfo, flags);
        dest.writeParcelable(this.memberCenterDetailVO, flags);
        // displayWidth is an int written between two Parcelables; moving it relative to them would
        // make readInt consume part of a Parcelable record.
        dest.writeInt(this.displayWidth);
        dest.writeParcelable(this.ppTrialPopupVO, flags);
        dest.writeParcelable(this.memberIndexUpgradeVO, flags);
        dest.writeInt(this.weight);
        // canOrder is the final entry; a field added later has to be appended after it here and
        // read after it in the constructor, or every read past the insertion point shifts.
        dest.writeInt(this.canOrder);
    }

    protected HomeAdDataBean(Parcel in) {
        // Must run before any field read because the base class data sits at the front of the
        // Parcel.
        super(in);
        this.id = in.readLong();
        this.adId = in.readString();
        this.adType = in.readInt();
        this.bgImg = in.readString();
        this.url = in.readString();
        this.type = in.readInt();
        this.destination = in.readInt();
        this.shopId = in.readLong();
        this.userTarget = in.readInt();
        // Rebuilds the list as a new ArrayList through HomeAdRedBean.CREATOR, so the list read
        // back is a different instance from the one written.
        this.redEnvelopes = in.createTypedArrayList(HomeAdRedBean.CREATOR);
        // The class loader given here loads the class named in the Parcel; passing the declared
        // type's loader lets any class reachable from that loader be found.
        this.newUserRedPacketPopup = in.readParcelable(
                NewcomerRedContainerDataBean.class.getClassLoader());
        this.redPacketGroupPopupInfo = in.readParcelable(
                ThemeRedContainerBean.class.getClassLoader());
        this.moduleAdvertisementPopupVO = in.readParcelable(
                HomeKingAreaAdvertisementBean.class.getClassLoader());
        this.drainageScene = in.readInt();
        this.openType = in.readInt();
        this.androidUrl = in.readString();
        // Follows the same pattern as the nested reads above: null when writeParcelable recorded
        // null, otherwise an instance of the recorded class.
        this.inviteCommonEntranceVO = in.readParcelable(
                HomeAdInviteCommonBean.class.getClassLoader());
        this.payGroupPopupVO = in.readParcelable(SpellOrderInviteBean.class.getClassLoader());
        this.cardType = in.readString();
        this.cardId = in.readString();
        this.saveMoneyInfo = in.readParcelable(
                SaveMoneyCouponContainerBean.class.getClassLoader());
        this.memberCenterDetailVO = in.readParcelable(BuyMemberSuccessBean.class.getClassLoader());
        // Read between memberCenterDetailVO and ppTrialPopupVO, the same position displayWidth
        // holds in writeToParcel.
        this.displayWidth = in.readInt();
        this.ppTrialPopupVO = in.readParcelable(
                PandaPassDriveTrafficPopupBean.class.getClassLoader());
        this.memberIndexUpgradeVO = in.readParcelable(
                MemberIndexUpgradeBean.class.getClassLoader());
        this.weight = in.readInt();
        // Read last to mirror the final writeInt in writeToParcel.
        this.canOrder = in.readInt();
    }

    /**
     * The platform looks up this static field by name to unparcel the bean, and createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<HomeAdDataBean> CREATOR = new Parcelable.Creator<HomeAdDataBean>() {
        @Override
        public HomeAdDataBean createFromParcel(Parcel source) {
            return new HomeAdDataBean(source);
        }

        @Override
        public HomeAdDataBean[] newArray(int size) {
            // Returns an array of nulls sized for the platform to fill.
            return new HomeAdDataBean[size];
        }
    };
}
