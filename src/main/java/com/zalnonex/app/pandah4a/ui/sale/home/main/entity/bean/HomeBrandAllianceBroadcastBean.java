/*
 * Holds one brand-alliance venue broadcast for the home screen and carries it between Android
 * components as a Parcelable. Scalar fields, a typed list of brand cards, a red-packet summary and
 * a nested HomeBrandRecommendBean are filled either through setters or by the parcel constructor.
 * writeToParcel first lets BaseCurrencyBean write its own data and then appends this class's
 * fields. The protected constructor reads them back in exactly the same sequence, and CREATOR is
 * the entry point the framework uses to call that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.List;

public class HomeBrandAllianceBroadcastBean extends BaseCurrencyBean {
    private String titleImg;
    private String subtitle;
    private int venueId;
    private int brandTotal;
    private List<VenueBrandCardItemBean> brandCarouselList;
    private RedItemBean redPacketSummary;
    private String deepLink;
    private int templateType;

    public HomeBrandRecommendBean getHomeRecommend() {
        return homeRecommend;
    }

    public void setHomeRecommend(HomeBrandRecommendBean homeRecommend) {
        this.homeRecommend = homeRecommend;
    }

    /**
     * Although declared after its accessors, this field is written and read last, so its place in
     * the parcel is fixed by writeToParcel rather than by its position in the class.
     */
    private HomeBrandRecommendBean homeRecommend;

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public RedItemBean getRedPacketSummary() {
        return redPacketSummary;
    }

    public void setRedPacketSummary(RedItemBean redPacketSummary) {
        this.redPacketSummary = redPacketSummary;
    }

    public HomeBrandAllianceBroadcastBean() {
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getVenueId() {
        return venueId;
    }

    public void setVenueId(int venueId) {
        this.venueId = venueId;
    }

    public int getBrandTotal() {
        return brandTotal;
    }

    public void setBrandTotal(int brandTotal) {
        this.brandTotal = brandTotal;
    }

    public List<VenueBrandCardItemBean> getBrandCarouselList() {
        return brandCarouselList;
    }

    public void setBrandCarouselList(List<VenueBrandCardItemBean> brandCarouselList) {
        this.brandCarouselList = brandCarouselList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first because the parcel constructor calls super(in) before
        // reading anything else, so both sides have to stay in step.
        super.writeToParcel(dest, flags);
        // venueId is written ahead of titleImg even though it is declared after it, and the
        // constructor reads in this same order, so a new field must be added at the same position
        // on both sides.
        dest.writeInt(this.venueId);
        dest.writeString(this.titleImg);
        dest.writeString(this.subtitle);
        dest.writeInt(this.brandTotal);
        // A null list is written as a length of -1, and createTypedArrayList then returns null
        // rather than an empty list.
        dest.writeTypedList(this.brandCarouselList);
        dest.writeParcelable(this.redPacketSummary, flags);
        dest.writeString(this.deepLink);
        dest.writeInt(this.templateType);
        dest.writeParcelable(this.homeRecommend, flags);
    }

    protected HomeBrandAllianceBroadcastBean(Parcel in) {
        super(in);
        this.venueId = in.readInt();
        this.titleImg = in.readString();
        this.subtitle = in.readString();
        this.brandTotal = in.readInt();
        this.brandCarouselList = in.createTypedArrayList(VenueBrandCardItemBean.CREATOR);
        // readParcelable returns null when writeParcelable was given null, so redPacketSummary and
        // homeRecommend can come back null.
        this.redPacketSummary = in.readParcelable(RedItemBean.class.getClassLoader());
        this.deepLink = in.readString();
        this.templateType = in.readInt();
        this.homeRecommend = in.readParcelable(HomeBrandRecommendBean.class.getClassLoader());
    }

    public static final Creator<HomeBrandAllianceBroadcastBean> CREATOR = new Creator<HomeBrandAllianceBroadcastBean>() {
        @Override
        public HomeBrandAllianceBroadcastBean createFromParcel(Parcel source) {
            return new HomeBrandAllianceBroadcastBean(source);
        }

        @Override
        public HomeBrandAllianceBroadcastBean[] newArray(int size) {
            return new HomeBrandAllianceBroadcastBean[size];
        }
    };
}
