/*
 * Pairs an optional red packet with a recommended brand card and makes the pair Parcelable.
 * writeToParcel writes the two nested objects in order and the protected constructor reads them
 * back in that same order, so both sides must change together, and CREATOR hands parcels to that
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

public class HomeBrandRecommendBean extends BaseParcelableBean {
    private RedItemBean redPacket;
    private RecommendBrandCardBean brandCard;

    public HomeBrandRecommendBean() {
    }

    public RedItemBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedItemBean redPacket) {
        this.redPacket = redPacket;
    }

    public RecommendBrandCardBean getBrandCard() {
        return brandCard;
    }

    public void setBrandCard(RecommendBrandCardBean brandCard) {
        this.brandCard = brandCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null; writeParcelable records that and readParcelable restores it as
        // null.
        dest.writeParcelable(this.redPacket, flags);
        dest.writeParcelable(this.brandCard, flags);
    }

    protected HomeBrandRecommendBean(Parcel in) {
        // Each read passes the class loader of the expected type so the framework can locate that
        // class when it rebuilds the nested object.
        this.redPacket = in.readParcelable(RedItemBean.class.getClassLoader());
        this.brandCard = in.readParcelable(RecommendBrandCardBean.class.getClassLoader());
    }

    public static final Creator<HomeBrandRecommendBean> CREATOR = new Creator<HomeBrandRecommendBean>() {
        @Override
        public HomeBrandRecommendBean createFromParcel(Parcel source) {
            return new HomeBrandRecommendBean(source);
        }

        @Override
        public HomeBrandRecommendBean[] newArray(int size) {
            return new HomeBrandRecommendBean[size];
        }
    };
}
