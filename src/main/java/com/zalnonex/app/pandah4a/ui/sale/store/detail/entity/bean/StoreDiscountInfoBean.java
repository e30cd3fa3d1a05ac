/*
 * Describes one store discount rule as six int codes and amounts followed by two doubles, and
 * parcels all eight values with no base-class data. The Parcel constructor reads the same sequence
 * back. Nothing in this class checks or relates the values; for instance threshold, value and
 * maxValue are stored exactly as given, and the type, mutexType and crowd codes are not
 * interpreted here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class StoreDiscountInfoBean extends BaseParcelableBean {

    /**
     * 最大折扣数
     */
    private int maxValue;
    /**
     * 门槛活动
     */
    private int threshold;
    /**
     * 商超活动类型
     */
    private int type;
    /**
     * 优惠数
     */
    private int value;
    /**
     * 互斥类型
     */
    private int mutexType;
    /**
     * 人群
     */
    private int crowd;

    /**
     * 距离结束
     */
    private double distanceEnd;
    /**
     * 距离开始
     */
    private double distanceStart;

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getMutexType() {
        return mutexType;
    }

    public void setMutexType(int mutexType) {
        this.mutexType = mutexType;
    }

    public int getCrowd() {
        return crowd;
    }

    public void setCrowd(int crowd) {
        this.crowd = crowd;
    }

    public double getDistanceEnd() {
        return distanceEnd;
    }

    public void setDistanceEnd(double distanceEnd) {
        this.distanceEnd = distanceEnd;
    }

    public double getDistanceStart() {
        return distanceStart;
    }

    public void setDistanceStart(double distanceStart) {
        this.distanceStart = distanceStart;
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six ints are written in declaration order, and the constructor reads them in the
        // same order; reordering one side would assign each value to the wrong field.
        dest.writeInt(this.maxValue);
        dest.writeInt(this.threshold);
        dest.writeInt(this.type);
        dest.writeInt(this.value);
        dest.writeInt(this.mutexType);
        dest.writeInt(this.crowd);
        // distanceEnd is written before distanceStart, the reverse of their declaration order. The
        // reader keeps the same end-then-start order, and swapping only one side would exchange
        // the two values without any error.
        dest.writeDouble(this.distanceEnd);
        dest.writeDouble(this.distanceStart);
    }


    /**
     * The no-arg constructor leaves all six ints and both doubles at zero.
     */
    public StoreDiscountInfoBean() {
    }

    /**
     * The read types and order mirror writeToParcel: six readInt calls, then the end distance and
     * the start distance.
     */
    protected StoreDiscountInfoBean(Parcel in) {
        this.maxValue = in.readInt();
        this.threshold = in.readInt();
        this.type = in.readInt();
        this.value = in.readInt();
        this.mutexType = in.readInt();
        this.crowd = in.readInt();
        this.distanceEnd = in.readDouble();
        this.distanceStart = in.readDouble();
    }

    public static final Parcelable.Creator<StoreDiscountInfoBean> CREATOR = new Parcelable.Creator<StoreDiscountInfoBean>() {
        @Override
        public StoreDiscountInfoBean createFromParcel(Parcel source) {
            return new StoreDiscountInfoBean(source);
        }

        @Override
        public StoreDiscountInfoBean[] newArray(int size) {
            return new StoreDiscountInfoBean[size];
        }
    };
}
