package com.zalnonex.app.pandah4a.ui.account.collect.group.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 收藏商户-团购门店信息实体类
 */
public class CollectGroupStoreBean extends BaseCurrencyBean {

    private String shopImg;
    private String shopName;
    /**
     * 营业状态，0 为营业中
     */
    private int businessStatus;
    private String businessStatusStr;
    private float score;
    /**
     * 人均消费
     */
    private long perCapitaConsumption;
    private String distanceStr;
    /**
     * 商圈
     */
    private String lotName;
    /**
     * 近期销量
     */
    private int recentSales;
    private List<CollectGroupStoreVoucherBean> voucherList;

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getBusinessStatusStr() {
        return businessStatusStr;
    }

    public void setBusinessStatusStr(String businessStatusStr) {
        this.businessStatusStr = businessStatusStr;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public long getPerCapitaConsumption() {
        return perCapitaConsumption;
    }

    public void setPerCapitaConsumption(long perCapitaConsumption) {
        this.perCapitaConsumption = perCapitaConsumption;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getLotName() {
        return lotName;
    }

    public void setLotName(String lotName) {
        this.lotName = lotName;
    }

    public int getRecentSales() {
        return recentSales;
    }

    public void setRecentSales(int recentSales) {
        this.recentSales = recentSales;
    }

    public List<CollectGroupStoreVoucherBean> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<CollectGroupStoreVoucherBean> voucherList) {
        this.voucherList = voucherList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields first; the Parcel constructor reads back in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeInt(this.businessStatus);
        dest.writeString(this.businessStatusStr);
        dest.writeFloat(this.score);
        dest.writeLong(this.perCapitaConsumption);
        dest.writeString(this.distanceStr);
        dest.writeString(this.lotName);
        dest.writeInt(this.recentSales);
        dest.writeTypedList(this.voucherList);
    }

    public CollectGroupStoreBean() {
    }

    protected CollectGroupStoreBean(Parcel in) {
        super(in);
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.businessStatus = in.readInt();
        this.businessStatusStr = in.readString();
        this.score = in.readFloat();
        this.perCapitaConsumption = in.readLong();
        this.distanceStr = in.readString();
        this.lotName = in.readString();
        this.recentSales = in.readInt();
        this.voucherList = in.createTypedArrayList(CollectGroupStoreVoucherBean.CREATOR);
    }

    public static final Parcelable.Creator<CollectGroupStoreBean> CREATOR = new Parcelable.Creator<CollectGroupStoreBean>() {
        @Override
        public CollectGroupStoreBean createFromParcel(Parcel source) {
            return new CollectGroupStoreBean(source);
        }

        @Override
        public CollectGroupStoreBean[] newArray(int size) {
            return new CollectGroupStoreBean[size];
        }
    };
}
