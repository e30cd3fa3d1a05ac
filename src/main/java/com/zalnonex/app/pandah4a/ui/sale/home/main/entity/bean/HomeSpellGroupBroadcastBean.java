/*
 * Carries the group-buy broadcast shown on the home page and makes it Parcelable. It holds a list
 * of SpellGroupProductBean plus subtitle, link and image strings. Because it extends
 * BaseCurrencyBean, the parent writes its data into the parcel first, and the Parcel constructor
 * reads it back first through super(in). The five own fields follow in a fixed order shared by
 * writeToParcel and the constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

/**
 * 首页拼团播报
 */
public class HomeSpellGroupBroadcastBean extends BaseCurrencyBean {

    /**
     * Each element is rebuilt through SpellGroupProductBean.CREATOR, which reads the ProductBean
     * data before the element's own fields.
     */
    private List<SpellGroupProductBean> productVOList;
    private String subTitle;
    private String url;
    private String iconImg;
    private String activityTitleImg;

    public List<SpellGroupProductBean> getProductVOList() {
        return productVOList;
    }

    public void setProductVOList(List<SpellGroupProductBean> productVOList) {
        this.productVOList = productVOList;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconImg() {
        return iconImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public String getActivityTitleImg() {
        return activityTitleImg;
    }

    public void setActivityTitleImg(String activityTitleImg) {
        this.activityTitleImg = activityTitleImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data must go first so it lines up with super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.productVOList);
        // The four strings are written with writeString, so null values survive as null. Since all
        // four share a type, swapping two writes would silently move text into the wrong field.
        dest.writeString(this.subTitle);
        dest.writeString(this.url);
        dest.writeString(this.iconImg);
        dest.writeString(this.activityTitleImg);
    }

    public HomeSpellGroupBroadcastBean() {
    }

    protected HomeSpellGroupBroadcastBean(Parcel in) {
        super(in);
        // Yields null when a null list was written, so readers of getProductVOList should expect
        // null as well as empty.
        this.productVOList = in.createTypedArrayList(SpellGroupProductBean.CREATOR);
        this.subTitle = in.readString();
        this.url = in.readString();
        this.iconImg = in.readString();
        this.activityTitleImg = in.readString();
    }

    public static final Parcelable.Creator<HomeSpellGroupBroadcastBean> CREATOR = new Parcelable.Creator<HomeSpellGroupBroadcastBean>() {
        @Override
        public HomeSpellGroupBroadcastBean createFromParcel(Parcel source) {
            return new HomeSpellGroupBroadcastBean(source);
        }

        @Override
        public HomeSpellGroupBroadcastBean[] newArray(int size) {
            return new HomeSpellGroupBroadcastBean[size];
        }
    };
}
