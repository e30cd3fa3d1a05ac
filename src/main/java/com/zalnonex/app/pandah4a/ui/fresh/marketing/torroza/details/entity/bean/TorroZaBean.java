/*
 * Models one meal-deal card on the aggregate listing: its activity id, deep link, picture, title,
 * three price strings and a seven-day sales count, along with the currency data inherited from
 * BaseCurrencyBean. The Parcel methods write the base data first and then the eight fields in a
 * fixed order, and the protected constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.details.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * 超值自选套餐聚合页bean
 */
public class TorroZaBean extends BaseCurrencyBean {
    /**
     * 营销活动id
     */
    private long specialTopicId;
    /**
     * 活动商品deeplink路径
     */
    private String deepLink;
    /**
     * 图片
     */
    private String pic;
    /**
     * 标题
     */
    private String title;
    /**
     * 活动价格
     */
    private String preferentialPrice;
    /**
     * 原价
     */
    private String originPrice;
    /**
     * 价格
     */
    private String price;
    /**
     * 近7日销量
     */
    private long payNumL7d;

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    /**
     * The field is named originPrice here, unlike originalPrice in TorroZaDetailsBean and
     * SyneNoGoodsBean, so code that copies values between these beans has to map the field
     * explicitly.
     */
    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * payNumL7d is a primitive long, so a missing count reads as 0 rather than null.
     */
    public long getPayNumL7d() {
        return payNumL7d;
    }

    public void setPayNumL7d(long payNumL7d) {
        this.payNumL7d = payNumL7d;
    }

    public TorroZaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, to match super(in) being the first step of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.specialTopicId);
        dest.writeString(this.deepLink);
        dest.writeString(this.pic);
        dest.writeString(this.title);
        dest.writeString(this.preferentialPrice);
        dest.writeString(this.originPrice);
        dest.writeString(this.price);
        dest.writeLong(this.payNumL7d);
    }

    /**
     * Reads longs and strings in exactly the order writeToParcel wrote them. Swapping two string
     * reads would quietly exchange their values rather than fail, because all six strings use the
     * same wire type.
     */
    protected TorroZaBean(Parcel in) {
        super(in);
        this.specialTopicId = in.readLong();
        this.deepLink = in.readString();
        this.pic = in.readString();
        this.title = in.readString();
        this.preferentialPrice = in.readString();
        this.originPrice = in.readString();
        this.price = in.readString();
        this.payNumL7d = in.readLong();
    }

    /**
     * Required by the Parcelable contract; newArray only allocates the array and leaves every slot
     * null.
     */
    public static final Parcelable.Creator<TorroZaBean> CREATOR = new Parcelable.Creator<TorroZaBean>() {
        @Override
        public TorroZaBean createFromParcel(Parcel source) {
            return new TorroZaBean(source);
        }

        @Override
        public TorroZaBean[] newArray(int size) {
            return new TorroZaBean[size];
        }
    };
}
