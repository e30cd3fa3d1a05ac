/*
 * Holds one recommended product (shop id, recommendation kind, name, price text, a count and a
 * list of picture strings) and serializes it to and from an Android Parcel. The Parcel
 * constructor, readFromParcel and writeToParcel all handle the six fields in one fixed order:
 * long, int, string, string, int, string list. CREATOR turns parcel data back into instances
 * through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class GroupStoreRecommendedProductBean extends BaseParcelableBean {
    /**
     * 运营推荐（商家标签）
     */
    public static int RECOMMEND_TYPE_MERCHANT_SIGN = 0;
    /**
     * 网友推荐
     */
    public static int RECOMMEND_TYPE_NETIZENS = 1;
    private long shopId;
    //推荐类型：0-商家标签，1-网友推荐
    private int recommendType;
    private String productName;
    /**
     * The price is kept as text and passed through unparsed, so its formatting is whatever the
     * data supplies.
     */
    private String price;
    private int recommendNumber;
    private List<String> productPics;

    public GroupStoreRecommendedProductBean() {
    }

    /**
     * Field order must match writeToParcel exactly; a null productPics list comes back as null.
     */
    protected GroupStoreRecommendedProductBean(Parcel source) {
        this.shopId = source.readLong();
        this.recommendType = source.readInt();
        this.productName = source.readString();
        this.price = source.readString();
        this.recommendNumber = source.readInt();
        this.productPics = source.createStringArrayList();
    }

    public long getShopId() {
        return shopId;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public int getRecommendNumber() {
        return recommendNumber;
    }

    public List<String> getProductPics() {
        return productPics;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommendNumber(int recommendNumber) {
        this.recommendNumber = recommendNumber;
    }

    public void setProductPics(List<String> productPics) {
        this.productPics = productPics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance with the same read order as the Parcel constructor, so the two
     * must be changed together.
     */
    public void readFromParcel(Parcel source) {
        this.shopId = source.readLong();
        this.recommendType = source.readInt();
        this.productName = source.readString();
        this.price = source.readString();
        this.recommendNumber = source.readInt();
        this.productPics = source.createStringArrayList();
    }

    /**
     * Writes in the order both read paths expect; writeStringList marks a null list so it is
     * restored as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shopId);
        dest.writeInt(this.recommendType);
        dest.writeString(this.productName);
        dest.writeString(this.price);
        dest.writeInt(this.recommendNumber);
        dest.writeStringList(this.productPics);
    }

    /**
     * Android looks up this field to recreate instances; newArray slots start as null.
     */
    public static final Parcelable.Creator<GroupStoreRecommendedProductBean> CREATOR = new Parcelable.Creator<GroupStoreRecommendedProductBean>() {
        @Override
        public GroupStoreRecommendedProductBean createFromParcel(Parcel source) {
            return new GroupStoreRecommendedProductBean(source);
        }

        @Override
        public GroupStoreRecommendedProductBean[] newArray(int size) {
            return new GroupStoreRecommendedProductBean[size];
        }
    };
}
