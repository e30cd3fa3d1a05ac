/*
 * Carries the full goods detail data on top of the shared goods fields, adding pictures, labels,
 * ranking, promotions, related goods, countdown seconds and pre-sale times. Accessors store and
 * return values unchanged; getters hand back the field itself, so a caller holding a returned list
 * sees later changes to it. Parcelling writes the parent's fields first, then this class's fields
 * in a fixed order, and the Parcel constructor reads them in that same order. CREATOR exposes that
 * constructor so the bean can be rebuilt from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsLabelBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsRankingBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean;

import java.util.List;

public class GoodsDetailsBean extends BaseGoodsBean {
    /**
     * 商品轮播图列表
     */
    private List<GoodsPictureBean> primaryPicList;

    /**
     * 距离活动的结束秒数
     */
    private long seconds;

    /**
     * 商品详情标题
     */
    private String goodsTitle;

    /**
     * 预计送达
     */
    private String deliveryTime;
    /**
     * 商品详情h5地址
     */
    private String goodsDetailH5Url;

    /**
     * 商品标签
     */
    private List<GoodsLabelBean> goodsLabels;

    /**
     * 活动商品是否有效
     */
    private boolean activityStatus;

    /**
     * 现金红包金额
     */
    private String redPacketPrice;

    /**
     * 热销榜上商品排名
     */
    private GoodsRankingBean hotSellRank;
    /**
     * 限制购买文案
     */
    private String restrictionText;

    /**
     * 推单组合
     */
    private GoodsCombineBean promotionCombination;

    /**
     * 优惠限制
     */
    private GoodsPromotionLimitBean preferentialMutualExclusion;
    /**
     * 活动商品
     */
    private List<TorroZaBean> activityGoods;

    /**
     * 是否有未领取的优惠券
     */
    private boolean unclaimedCoupon;

    /**
     * 新人专享价文案
     */
    private String newPersonPriceLabelName;

    /**
     * 推单关联商品列表
     */
    private List<GoodsBean> combineGoodsList;
    /**
     * 预售剩余秒数
     */
    private long presaleSeconds;
    /**
     * 预售开始时间
     */
    private String preSellStartTime;
    /**
     * 预售截止日期
     */
    private String preSellEndTime;

    /**
     * Elements are GoodsPictureBean, the item type that GoodsDetailsBannerAdapter binds; null when
     * never set.
     */
    public List<GoodsPictureBean> getPrimaryPicList() {
        return primaryPicList;
    }

    /**
     * Stored as given; nothing in this class counts it down.
     */
    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getGoodsDetailH5Url() {
        return goodsDetailH5Url;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public List<GoodsLabelBean> getGoodsLabels() {
        return goodsLabels;
    }

    /**
     * Plain boolean, parcelled as a single byte.
     */
    public boolean isActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(boolean activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getRedPacketPrice() {
        return redPacketPrice;
    }

    public void setRedPacketPrice(String redPacketPrice) {
        this.redPacketPrice = redPacketPrice;
    }

    public void setPrimaryPicList(List<GoodsPictureBean> primaryPicList) {
        this.primaryPicList = primaryPicList;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setGoodsDetailH5Url(String goodsDetailH5Url) {
        this.goodsDetailH5Url = goodsDetailH5Url;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public void setGoodsLabels(List<GoodsLabelBean> goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    /**
     * May be null; parcelled with writeParcelable, which keeps null as null.
     */
    public GoodsRankingBean getHotSellRank() {
        return hotSellRank;
    }

    /**
     * 设置热销榜
     *
     * @param hotSellRank hotSellRank
     */
    public void setHotSellRank(GoodsRankingBean hotSellRank) {
        this.hotSellRank = hotSellRank;
    }

    public String getRestrictionText() {
        return restrictionText;
    }

    public void setRestrictionText(String restrictionText) {
        this.restrictionText = restrictionText;
    }

    /**
     * 获取推单
     */
    public GoodsCombineBean getPromotionCombination() {
        // May be null when no combination was set.
        return promotionCombination;
    }

    /**
     * 获取互斥规则
     *
     * @return preferentialMutualExclusion
     */
    public GoodsPromotionLimitBean getPreferentialMutualExclusion() {
        return preferentialMutualExclusion;
    }

    public void setPreferentialMutualExclusion(GoodsPromotionLimitBean preferentialMutualExclusion) {
        this.preferentialMutualExclusion = preferentialMutualExclusion;
    }

    public void setPromotionCombination(GoodsCombineBean promotionCombination) {
        this.promotionCombination = promotionCombination;
    }

    /**
     * Typed list read back with TorroZaBean.CREATOR, so its elements come back as that type.
     */
    public List<TorroZaBean> getActivityGoods() {
        return activityGoods;
    }

    /**
     * 设置活动商品
     *
     * @param activityGoods activityGoods
     */
    public void setActivityGoods(List<TorroZaBean> activityGoods) {
        this.activityGoods = activityGoods;
    }

    /**
     * Defaults to false when never set.
     */
    public boolean isUnclaimedCoupon() {
        return unclaimedCoupon;
    }

    public void setUnclaimedCoupon(boolean unclaimedCoupon) {
        this.unclaimedCoupon = unclaimedCoupon;
    }

    public String getNewPersonPriceLabelName() {
        return this.newPersonPriceLabelName;
    }

    public void setNewPersonPriceLabelName(String newPersonPriceLabelName) {
        this.newPersonPriceLabelName = newPersonPriceLabelName;
    }

    /**
     * 获取推单列表
     *
     * @return combineGoodsList
     */
    public List<GoodsBean> getCombineGoodsList() {
        // Element type is GoodsBean, which the parcel code rebuilds through GoodsBean.CREATOR.
        return combineGoodsList;
    }

    /**
     * 设置推单列表
     *
     * @param combineGoodsList combineGoodsList
     */
    public void setCombineGoodsList(List<GoodsBean> combineGoodsList) {
        this.combineGoodsList = combineGoodsList;
    }

    /**
     * 获取预售剩余秒数
     *
     * @return presaleSeconds
     */
    public long getPresaleSeconds() {
        // Held as a plain long like seconds; no timer in this class changes it.
        return presaleSeconds;
    }

    /**
     * 设置预售剩余秒数
     *
     * @param presaleSeconds presaleSeconds
     */
    public void setPresaleSeconds(long presaleSeconds) {
        this.presaleSeconds = presaleSeconds;
    }

    /**
     * 获取预售开始时间
     *
     * @return preSellStartTime
     */
    public String getPreSellStartTime() {
        // Kept as text; no date parsing happens here.
        return preSellStartTime;
    }

    /**
     * 设置预售开始时间
     *
     * @param preSellStartTime preSellStartTime
     */
    public void setPreSellStartTime(String preSellStartTime) {
        this.preSellStartTime = preSellStartTime;
    }

    /**
     * 获取预售结束时间
     *
     * @return preSellEndTime
     */
    public String getPreSellEndTime() {
        return preSellEndTime;
    }

    /**
     * 设置预售结束时间
     *
     * @param preSellEndTime preSellEndTime
     */
    public void setPreSellEndTime(String preSellEndTime) {
        this.preSellEndTime = preSellEndTime;
    }

    /**
     * Used for beans built without a parcel; the parent's no-argument constructor runs first.
     */
    public GoodsDetailsBean() {

    }

    @Override
    public int describeContents() {
        // 0 because no field written is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeTypedList stores the element count and each element's data without class names, so
        // the reader must use the element class's CREATOR; a null list is stored as a marker and
        // reads back as null.
        dest.writeTypedList(this.primaryPicList);
        dest.writeLong(this.seconds);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.deliveryTime);
        dest.writeString(this.goodsDetailH5Url);
        dest.writeTypedList(this.goodsLabels);
        // One byte: 1 for true, 0 for false.
        dest.writeByte(this.activityStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.redPacketPrice);
        // Nested beans go through writeParcelable, which stores the class name and handles null.
        dest.writeParcelable(this.hotSellRank, flags);
        dest.writeString(this.restrictionText);
        dest.writeParcelable(this.promotionCombination, flags);
        dest.writeParcelable(this.preferentialMutualExclusion, flags);
        // Read back with TorroZaBean.CREATOR; the order here must match the constructor.
        dest.writeTypedList(this.activityGoods);
        dest.writeByte(this.unclaimedCoupon ? (byte) 1 : (byte) 0);
        dest.writeString(this.newPersonPriceLabelName);
        dest.writeTypedList(this.combineGoodsList);
        dest.writeLong(this.presaleSeconds);
        dest.writeString(this.preSellStartTime);
        dest.writeString(this.preSellEndTime);
    }

    /**
     * Reads exactly the sequence writeToParcel wrote, with the parent's fields first through
     * super(in).
     */
    protected GoodsDetailsBean(Parcel in) {
        super(in);
        // GoodsPictureBean.CREATOR rebuilds every element, so an element of another subclass would
        // come back as GoodsPictureBean.
        this.primaryPicList = in.createTypedArrayList(GoodsPictureBean.CREATOR);
        this.seconds = in.readLong();
        this.goodsTitle = in.readString();
        this.deliveryTime = in.readString();
        this.goodsDetailH5Url = in.readString();
        this.goodsLabels = in.createTypedArrayList(GoodsLabelBean.CREATOR);
        // Any nonzero byte reads as true.
        this.activityStatus = in.readByte() != 0;
        this.redPacketPrice = in.readString();
        this.hotSellRank = in.readParcelable(GoodsRankingBean.class.getClassLoader());
        this.restrictionText = in.readString();
        this.promotionCombination = in.readParcelable(GoodsCombineBean.class.getClassLoader());
        this.preferentialMutualExclusion = in.readParcelable(GoodsPromotionLimitBean.class.getClassLoader());
        this.activityGoods = in.createTypedArrayList(TorroZaBean.CREATOR);
        this.unclaimedCoupon = in.readByte() != 0;
        this.newPersonPriceLabelName = in.readString();
        // Uses GoodsBean.CREATOR to match the typed list written for combineGoodsList.
        this.combineGoodsList = in.createTypedArrayList(GoodsBean.CREATOR);
        this.presaleSeconds = in.readLong();
        this.preSellStartTime = in.readString();
        // Last value written, so any new field must be read after this one.
        this.preSellEndTime = in.readString();
    }

    /**
     * The Parcel constructor is protected, so this is the public path for rebuilding the bean from
     * a Parcel.
     */
    public static final Parcelable.Creator<GoodsDetailsBean> CREATOR = new Parcelable.Creator<GoodsDetailsBean>() {
        @Override
        public GoodsDetailsBean createFromParcel(Parcel source) {
            return new GoodsDetailsBean(source);
        }

        @Override
        public GoodsDetailsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcelable contract asks
            // for.
            return new GoodsDetailsBean[size];
        }
    };
}
