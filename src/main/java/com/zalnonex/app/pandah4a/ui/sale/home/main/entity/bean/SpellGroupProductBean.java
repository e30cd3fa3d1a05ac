/*
 * Extends ProductBean with the extra fields a group-buy product needs and keeps them Parcelable.
 * The extras are a link, a badge image, a sold count, a price display int and a price title.
 * writeToParcel lets ProductBean write first and then appends five fields. The Parcel constructor
 * calls super(in) first and then reads the same five in the same order. Lists of this type inside
 * HomeSpellGroupBroadcastBean are rebuilt through its CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

/**
 * 拼团商品
 */
public class SpellGroupProductBean extends ProductBean {

    private String url;
    private String productBadgeImg;
    private int productSaleNum;
    /**
     * Stored as an int, not a boolean. This class keeps whatever value it is given and attaches no
     * meaning to it.
     */
    private int priceShow;
    private String spellSelfPriceShowTitle;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductBadgeImg() {
        return productBadgeImg;
    }

    public void setProductBadgeImg(String productBadgeImg) {
        this.productBadgeImg = productBadgeImg;
    }

    public int getProductSaleNum() {
        return productSaleNum;
    }

    public void setProductSaleNum(int productSaleNum) {
        this.productSaleNum = productSaleNum;
    }

    public int getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(int priceShow) {
        this.priceShow = priceShow;
    }

    public String getSpellSelfPriceShowTitle() {
        return spellSelfPriceShowTitle;
    }

    public void setSpellSelfPriceShowTitle(String spellSelfPriceShowTitle) {
        this.spellSelfPriceShowTitle = spellSelfPriceShowTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields come first, matching super(in) in the constructor. Reading the own fields
        // before super(in) would consume ProductBean's data instead.
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.productBadgeImg);
        // productSaleNum and priceShow go out as two consecutive ints. Because both are ints,
        // swapping their order on one side would silently exchange the values.
        dest.writeInt(this.productSaleNum);
        dest.writeInt(this.priceShow);
        dest.writeString(this.spellSelfPriceShowTitle);
    }

    public SpellGroupProductBean() {
    }

    protected SpellGroupProductBean(Parcel in) {
        super(in);
        this.url = in.readString();
        this.productBadgeImg = in.readString();
        this.productSaleNum = in.readInt();
        this.priceShow = in.readInt();
        this.spellSelfPriceShowTitle = in.readString();
    }

    /**
     * createFromParcel goes through the protected constructor, so the parent data is always read
     * before the subclass fields.
     */
    public static final Parcelable.Creator<SpellGroupProductBean> CREATOR = new Parcelable.Creator<SpellGroupProductBean>() {
        @Override
        public SpellGroupProductBean createFromParcel(Parcel source) {
            return new SpellGroupProductBean(source);
        }

        @Override
        public SpellGroupProductBean[] newArray(int size) {
            return new SpellGroupProductBean[size];
        }
    };
}
