/*
 * Carries the rider details shown beside the tip options (an icon, a name, two lines of
 * introduction and a recommended-tip message) so they can pass between Android components as a
 * Parcelable. Values are filled through the setters after the no-argument constructor.
 * writeToParcel and the protected Parcel constructor form a pair that must stay in step.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.entity.tip;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class DeliveryInfoBean extends BaseParcelableBean {
    /**
     * Android uses this creator to rebuild instances. createFromParcel delegates to the protected
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<DeliveryInfoBean> CREATOR = new Parcelable.Creator<DeliveryInfoBean>() {
        @Override
        public DeliveryInfoBean createFromParcel(Parcel source) {
            return new DeliveryInfoBean(source);
        }

        @Override
        public DeliveryInfoBean[] newArray(int size) {
            return new DeliveryInfoBean[size];
        }
    };
    /**
     * deliveryImg : 骑手图标
     * deliveryName : 骑手名
     * deliveryDescFirst ：骑手介绍第一行
     * deliveryDescSecond ：骑手介绍第二行
     * recommendedTips : 推荐提示
     */

    private String deliveryImg;
    private String deliveryName;
    private String deliveryDescFirst;
    private String deliveryDescSecond;
    private String recommendedTips;

    public DeliveryInfoBean() {
    }


    public String getDeliveryImg() {
        return deliveryImg;
    }

    public void setDeliveryImg(String deliveryImg) {
        this.deliveryImg = deliveryImg;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryDescFirst() {
        return deliveryDescFirst;
    }

    public void setDeliveryDescFirst(String deliveryDescFirst) {
        this.deliveryDescFirst = deliveryDescFirst;
    }

    public String getDeliveryDescSecond() {
        return deliveryDescSecond;
    }

    public void setDeliveryDescSecond(String deliveryDescSecond) {
        this.deliveryDescSecond = deliveryDescSecond;
    }

    public String getRecommendedTips() {
        return recommendedTips;
    }

    public void setRecommendedTips(String recommendedTips) {
        this.recommendedTips = recommendedTips;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in a fixed order that the Parcel constructor reads back one
        // by one. Reordering or adding a field on only one side shifts every later value into the
        // wrong field.
        dest.writeString(this.deliveryImg);
        dest.writeString(this.deliveryName);
        dest.writeString(this.deliveryDescFirst);
        dest.writeString(this.deliveryDescSecond);
        dest.writeString(this.recommendedTips);
    }

    /**
     * A field comes back null if it was null when written, since writeString and readString carry
     * nulls through.
     */
    protected DeliveryInfoBean(Parcel in) {
        this.deliveryImg = in.readString();
        this.deliveryName = in.readString();
        this.deliveryDescFirst = in.readString();
        this.deliveryDescSecond = in.readString();
        this.recommendedTips = in.readString();
    }

}
