/*
 * Carries the slim goods data for the fresh home feed and moves it between Android components as a
 * Parcelable. The fields are plain getter and setter state. super.writeToParcel first writes the
 * superclass part, then this class writes its twelve fields in a fixed order. The protected Parcel
 * constructor reads them back in exactly that order, and CREATOR sends unparcelling to that
 * constructor. A new field must take the same position in both methods, or every later value
 * shifts and is read as the wrong type.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.BaseGoodsBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity.HomeFlowAdvertListBean;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean.TorroZaBean;

import java.util.List;

/**
 * 极简商品数据
 */
public class GoodsBean extends BaseGoodsBean {

    /**
     * 商品图片
     */
    private String goodsPic;
    /**
     * 该市场商品活动，参考活动枚举信息
     */
    private String events;

    private String goodsTitle;

    /**
     * Parcelled as a typed list and rebuilt as a new ArrayList through GoodsLabelBean.CREATOR, so
     * every element must be a GoodsLabelBean.
     */
    private List<GoodsLabelBean> goodsLabels;

    /**
     * Written with writeParcelable, so a null rank survives the round trip and comes back null. It
     * is read with GoodsRankingBean's class loader.
     */
    private GoodsRankingBean hotSellRank;

    private String promotionLabelName;

    /**
     * 月销量
     * */
    private String buyNumStr;
    /**
     * Meal deal entries, parcelled the same way as goodsLabels but rebuilt through
     * TorroZaBean.CREATOR.
     */
    private List<TorroZaBean> activityGoods;

    /**
     * Parcelled like hotSellRank and read back with HomeFlowAdvertListBean's class loader.
     */
    private HomeFlowAdvertListBean flowAdVO;
    /**
     * 瀑布流场景的样式
     */
    private int flowSceneStyleType;
    /**
     * 近7天销量-无前缀数字
     */
    private long payNumL7d;

    /**
     * 新人价标签名称
     */
    private String newPersonPriceLabelName;

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getEvents() {
        return events;
    }

    public void setEvents(String events) {
        this.events = events;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public List<GoodsLabelBean> getGoodsLabels() {
        return goodsLabels;
    }

    public void setGoodsLabels(List<GoodsLabelBean> goodsLabels) {
        this.goodsLabels = goodsLabels;
    }

    public GoodsRankingBean getHotSellRank() {
        return hotSellRank;
    }

    public void setHotSellRank(GoodsRankingBean hotSellRank) {
        this.hotSellRank = hotSellRank;
    }

    public String getPromotionLabelName() {
        return promotionLabelName;
    }

    public void setPromotionLabelName(String promotionLabelName) {
        this.promotionLabelName = promotionLabelName;
    }

    public String getBuyNumStr() {
        return buyNumStr;
    }

    public void setBuyNumStr(String buyNumStr) {
        this.buyNumStr = buyNumStr;
    }

    public List<TorroZaBean> getActivityGoods() {
        return activityGoods;
    }

    public void setActivityGoods(List<TorroZaBean> activityGoods) {
        this.activityGoods = activityGoods;
    }

    public HomeFlowAdvertListBean getFlowAdVO() {
        return flowAdVO;
    }

    public void setFlowAdVO(HomeFlowAdvertListBean flowAdVO) {
        this.flowAdVO = flowAdVO;
    }

    public int getFlowSceneStyleType() {
        return flowSceneStyleType;
    }

    public void setFlowSceneStyleType(int flowSceneStyleType) {
        this.flowSceneStyleType = flowSceneStyleType;
    }

    public long getPayNumL7d() {
        return payNumL7d;
    }

    public void setPayNumL7d(long payNumL7d) {
        this.payNumL7d = payNumL7d;
    }

    public String getNewPersonPriceLabelName() {
        return newPersonPriceLabelName;
    }

    public void setNewPersonPriceLabelName(String newPersonPriceLabelName) {
        this.newPersonPriceLabelName = newPersonPriceLabelName;
    }

    public GoodsBean() {
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the values written below is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part must go first because the Parcel constructor calls super(in) before
        // it reads any field here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.goodsPic);
        dest.writeString(this.events);
        dest.writeString(this.goodsTitle);
        // A null list is written as a length of -1, and createTypedArrayList turns it back into
        // null rather than an empty list.
        dest.writeTypedList(this.goodsLabels);
        dest.writeParcelable(this.hotSellRank, flags);
        dest.writeString(this.promotionLabelName);
        dest.writeString(this.buyNumStr);
        dest.writeTypedList(this.activityGoods);
        dest.writeParcelable(this.flowAdVO, flags);
        // The primitives come last, as int then long. Reading them in another order or with
        // another width would corrupt newPersonPriceLabelName.
        dest.writeInt(this.flowSceneStyleType);
        dest.writeLong(this.payNumL7d);
        dest.writeString(this.newPersonPriceLabelName);
    }

    /**
     * Mirrors writeToParcel line by line. super(in) consumes the superclass values first, so the
     * parcel's read position is at goodsPic when this class starts reading.
     */
    protected GoodsBean(Parcel in) {
        super(in);
        this.goodsPic = in.readString();
        this.events = in.readString();
        this.goodsTitle = in.readString();
        this.goodsLabels = in.createTypedArrayList(GoodsLabelBean.CREATOR);
        this.hotSellRank = in.readParcelable(GoodsRankingBean.class.getClassLoader());
        this.promotionLabelName = in.readString();
        this.buyNumStr = in.readString();
        this.activityGoods = in.createTypedArrayList(TorroZaBean.CREATOR);
        this.flowAdVO = in.readParcelable(HomeFlowAdvertListBean.class.getClassLoader());
        this.flowSceneStyleType = in.readInt();
        this.payNumL7d = in.readLong();
        this.newPersonPriceLabelName = in.readString();
    }

    /**
     * Android finds this static field to rebuild GoodsBean, both for readParcelable and for typed
     * lists of GoodsBean.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel code then fills.
            return new GoodsBean[size];
        }
    };
}
