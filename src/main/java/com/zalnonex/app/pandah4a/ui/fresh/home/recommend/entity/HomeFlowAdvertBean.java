/*
 * Carries one home-feed advert and can be passed through a Parcel. Its data is a goods list, link,
 * titles, background color, picture, id and type, and Lombok generates its getters and setters.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.recommend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.fresh.home.main.entity.GoodsBean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class HomeFlowAdvertBean extends BaseCurrencyBean {
    /**
     * Rebuilds instances through the Parcel constructor below.
     */
    public static final Parcelable.Creator<HomeFlowAdvertBean> CREATOR = new Parcelable.Creator<HomeFlowAdvertBean>() {
        @Override
        public HomeFlowAdvertBean createFromParcel(Parcel source) {
            return new HomeFlowAdvertBean(source);
        }

        @Override
        public HomeFlowAdvertBean[] newArray(int size) {
            return new HomeFlowAdvertBean[size];
        }
    };

    private List<GoodsBean> goodsList;

    private String deepLink;

    private String adTitle;

    private String deputyTitle;

    private String backdropColor;

    private String pic;

    private long id;

    private int adType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and the rest follow in a fixed order that the Parcel
        // constructor must read back exactly; reordering either side would shift every later
        // value.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.goodsList);
        dest.writeString(deepLink);
        dest.writeString(this.adTitle);
        dest.writeString(this.deputyTitle);
        dest.writeString(this.backdropColor);
        dest.writeString(this.pic);
        dest.writeLong(this.id);
        dest.writeInt(this.adType);
    }

    /**
     * Leaves every field at its default: null list and strings, zero id and type.
     */
    public HomeFlowAdvertBean() {
    }

    protected HomeFlowAdvertBean(Parcel in) {
        super(in);
        // Reads the goods list with GoodsBean.CREATOR, matching writeTypedList above.
        this.goodsList = in.createTypedArrayList(GoodsBean.CREATOR);
        this.deepLink = in.readString();
        this.adTitle = in.readString();
        this.deputyTitle = in.readString();
        this.backdropColor = in.readString();
        this.pic = in.readString();
        this.id = in.readLong();
        this.adType = in.readInt();
    }
}
