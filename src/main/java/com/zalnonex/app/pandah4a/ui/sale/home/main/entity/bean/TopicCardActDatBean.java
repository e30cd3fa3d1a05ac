/*
 * Describes one topic card activity as a BaseActivityDataBean, which is the type HomeActivityModel
 * holds. It carries an id, titles, a list position, a link, a card skin, card type strings, and
 * two nested lists of store beans and group-order product beans. writeToParcel writes the
 * superclass part first and then every field in declaration order. The parcel constructor calls
 * super(in) and reads the fields back in that order, rebuilding each list through its element
 * type's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopicCardActDatBean extends BaseActivityDataBean {

    /**
     * 卡券背景
     * 0-优惠券样式
     * 1折扣样式
     */
    public static final int CARD_SKIN_DISCOUNT = 1;

    private String activityId;

    private String title;

    private String subtitle;

    /**
     * 列表页位置
     */
    private int recommendIndex;

    private String url;

    /**
     * Expected to be 0 or CARD_SKIN_DISCOUNT. Nothing checks this, and any other int is parcelled
     * unchanged.
     */
    private int cardSkin;

    private List<TopicCardStoreBean> shopList;

    private List<SpellGroupProductBean> productList;

    private String cardType;

    private String cardTypeId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getRecommendIndex() {
        return recommendIndex;
    }

    public void setRecommendIndex(int recommendIndex) {
        this.recommendIndex = recommendIndex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCardSkin() {
        return cardSkin;
    }

    public void setCardSkin(int cardSkin) {
        this.cardSkin = cardSkin;
    }

    public List<TopicCardStoreBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<TopicCardStoreBean> shopList) {
        this.shopList = shopList;
    }

    public List<SpellGroupProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<SpellGroupProductBean> productList) {
        this.productList = productList;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public static final Parcelable.Creator<TopicCardActDatBean> CREATOR = new Parcelable.Creator<TopicCardActDatBean>() {
        @Override
        public TopicCardActDatBean createFromParcel(Parcel source) {
            return new TopicCardActDatBean(source);
        }

        @Override
        public TopicCardActDatBean[] newArray(int size) {
            return new TopicCardActDatBean[size];
        }
    };

    public TopicCardActDatBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.activityId);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.recommendIndex);
        dest.writeString(this.url);
        dest.writeInt(this.cardSkin);
        // writeTypedList writes a count and then each element. A null list is written as count -1,
        // which createTypedArrayList turns back into null, so a null list stays null rather than
        // becoming empty.
        dest.writeTypedList(this.shopList);
        dest.writeTypedList(this.productList);
        dest.writeString(this.cardType);
        dest.writeString(this.cardTypeId);
    }

    protected TopicCardActDatBean(Parcel in) {
        super(in);
        this.activityId = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.recommendIndex = in.readInt();
        this.url = in.readString();
        this.cardSkin = in.readInt();
        // The creators must match the element types written above. Otherwise the element data
        // would be misread and so would the two strings after it.
        this.shopList = in.createTypedArrayList(TopicCardStoreBean.CREATOR);
        this.productList = in.createTypedArrayList(SpellGroupProductBean.CREATOR);
        this.cardType = in.readString();
        this.cardTypeId = in.readString();
    }
}
