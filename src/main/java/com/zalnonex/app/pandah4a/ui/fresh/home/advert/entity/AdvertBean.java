/*
 * Holds one advertisement's image, deep link and tracking payload, and makes it parcelable.
 * writeToParcel puts the base data first, then pic, deepLink and the tracking bean, and the Parcel
 * constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import lombok.Getter;
import lombok.Setter;

/**
 * advert.
 *
 */

@Setter
@Getter
public class AdvertBean extends BaseDataBean {
    /**
     * 图片
     */
    private String pic;
    /**
     * 跳转链接
     */
    private String deepLink;
    /**
     * 广告埋点对象
     */
    private AdTrackEventBean adBuriedPoint;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pic);
        dest.writeString(this.deepLink);
        // writeParcelable stores the object's class name along with its data, so reading it back
        // needs a class loader that can find AdTrackEventBean; a null field comes back as null.
        dest.writeParcelable(this.adBuriedPoint, flags);
    }

    public AdvertBean() {
    }

    protected AdvertBean(Parcel in) {
        super(in);
        this.pic = in.readString();
        this.deepLink = in.readString();
        this.adBuriedPoint = in.readParcelable(AdTrackEventBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AdvertBean> CREATOR = new Parcelable.Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel source) {
            return new AdvertBean(source);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };
}
