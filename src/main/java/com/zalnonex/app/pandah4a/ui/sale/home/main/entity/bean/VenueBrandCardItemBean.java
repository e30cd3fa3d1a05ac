/*
 * Describes one brand card entry: brand id, name and logo, discount and marketing labels, a deep
 * link, a slogan, plus source floor, shop and product ids with a source type and rank. It extends
 * BaseCurrencyBean and parcels the base fields first, then its own twelve fields in a fixed order
 * that the Parcel constructor mirrors. RecommendBrandCardBean holds a list of these and rebuilds
 * each one through CREATOR. Strings are kept as received and may be null, and writeString and
 * readString carry null through unchanged.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

public class VenueBrandCardItemBean extends BaseCurrencyBean {

    private long brandId;
    private String brandName;
    private String brandLogo;
    private String discountLabel;
    private String marketingLabel;
    /**
     * The three source ids are longs, while sourceType and sourceRank are ints. The parcel code
     * uses writeLong/readLong and writeInt/readInt to match, and swapping one type shifts every
     * field after it.
     */
    private long sourceFloorId;
    private int sourceType;
    private long sourceShopId;
    private long sourceProductId;
    private int sourceRank;
    private String deepLink;
    private String slogan;

    /**
     * Leaves every id and rank at 0 and every string at null until the setters or the Parcel
     * constructor fill them.
     */
    public VenueBrandCardItemBean() {
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDiscountLabel() {
        return discountLabel;
    }

    public String getMarketingLabel() {
        return marketingLabel;
    }

    public String getSlogan() {
        return slogan;
    }

    public long getSourceFloorId() {
        return sourceFloorId;
    }

    public long getSourceProductId() {
        return sourceProductId;
    }

    public int getSourceRank() {
        return sourceRank;
    }

    public long getSourceShopId() {
        return sourceShopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDiscountLabel(String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setMarketingLabel(String marketingLabel) {
        this.marketingLabel = marketingLabel;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setSourceFloorId(long sourceFloorId) {
        this.sourceFloorId = sourceFloorId;
    }

    public void setSourceProductId(long sourceProductId) {
        this.sourceProductId = sourceProductId;
    }

    public void setSourceRank(int sourceRank) {
        this.sourceRank = sourceRank;
    }

    public void setSourceShopId(long sourceShopId) {
        this.sourceShopId = sourceShopId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseCurrencyBean's fields come first, and the constructor's super(in) consumes them
        // before brandId is read.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.brandLogo);
        dest.writeString(this.discountLabel);
        dest.writeString(this.marketingLabel);
        dest.writeLong(this.sourceFloorId);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.sourceShopId);
        dest.writeLong(this.sourceProductId);
        dest.writeInt(this.sourceRank);
        dest.writeString(this.deepLink);
        dest.writeString(this.slogan);
    }

    protected VenueBrandCardItemBean(Parcel in) {
        // Reads in the same order as writeToParcel: brandId, brandName, brandLogo, discountLabel,
        // marketingLabel, sourceFloorId, sourceType, sourceShopId, sourceProductId, sourceRank,
        // deepLink, slogan. If writeToParcel wrote slogan before deepLink while this kept its
        // order, each field would silently receive the other's text.
        super(in);
        this.brandId = in.readLong();
        this.brandName = in.readString();
        this.brandLogo = in.readString();
        this.discountLabel = in.readString();
        this.marketingLabel = in.readString();
        this.sourceFloorId = in.readLong();
        this.sourceType = in.readInt();
        this.sourceShopId = in.readLong();
        this.sourceProductId = in.readLong();
        this.sourceRank = in.readInt();
        this.deepLink = in.readString();
        this.slogan = in.readString();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, so code outside the package
     * rebuilds items only through CREATOR.
     */
    public static final Parcelable.Creator<VenueBrandCardItemBean> CREATOR = new Parcelable.Creator<VenueBrandCardItemBean>() {
        @Override
        public VenueBrandCardItemBean createFromParcel(Parcel source) {
            return new VenueBrandCardItemBean(source);
        }

        @Override
        public VenueBrandCardItemBean[] newArray(int size) {
            return new VenueBrandCardItemBean[size];
        }
    };
}
