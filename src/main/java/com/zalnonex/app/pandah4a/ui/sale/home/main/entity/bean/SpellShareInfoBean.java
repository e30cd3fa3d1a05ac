/*
 * Carries the data for sharing a group order as a parcelable data bean: a group serial string, a
 * title, a product image and a city. writeToParcel lets BaseDataBean write its part first and then
 * appends the four strings. The parcel constructor mirrors this, calling super(in) before reading
 * the same four strings in the same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SpellShareInfoBean extends BaseDataBean {


    /**
     * groupSn : VA
     * title : Product test
     * productImg : ddhd
     * city :
     */
    private String groupSn;
    private String title;
    private String productImg;
    private String city;

    public SpellShareInfoBean() {
        super();
    }


    public String getGroupSn() {
        return groupSn;
    }

    public void setGroupSn(String groupSn) {
        this.groupSn = groupSn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public static final Parcelable.Creator<SpellShareInfoBean> CREATOR = new Parcelable.Creator<SpellShareInfoBean>() {
        @Override
        public SpellShareInfoBean createFromParcel(Parcel source) {
            return new SpellShareInfoBean(source);
        }

        @Override
        public SpellShareInfoBean[] newArray(int size) {
            return new SpellShareInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first. The parcel constructor's super(in) consumes it, so the
        // four strings that follow line up with their reads.
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupSn);
        dest.writeString(this.title);
        dest.writeString(this.productImg);
        dest.writeString(this.city);
    }

    /**
     * Reads only this class's four strings and skips the superclass part. It therefore lines up
     * only with a parcel that is already positioned past that part.
     */
    public void readFromParcel(Parcel source) {
        this.groupSn = source.readString();
        this.title = source.readString();
        this.productImg = source.readString();
        this.city = source.readString();
    }

    protected SpellShareInfoBean(Parcel in) {
        super(in);
        this.groupSn = in.readString();
        this.title = in.readString();
        this.productImg = in.readString();
        this.city = in.readString();
    }
}
