/*
 * Describes one search filter entry: its id, display name, normal and selected icon URLs, a second
 * pair of normal and selected image URLs, and a type code. filterType is meant to be compared with
 * FILTER_TYPE_FILTER or FILTER_TYPE_SORT. The bean moves through an Android Parcel as seven fields
 * in a fixed order, and writeToParcel and the Parcel constructor must keep the same order.
 * FilterGroupBean uses CREATOR to rebuild its list of items.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.entity.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 搜索过滤 item.
 *
 */
public class FilterItemBean extends BaseParcelableBean {

    /**
     * Values for filterType: 0 marks an item that narrows results, 1 marks an item that sorts
     * them.
     */
    public static final int FILTER_TYPE_FILTER = 0;

    public static final int FILTER_TYPE_SORT = 1;

    /**
     * 过滤 id
     */
    private int id;

    /**
     * 过滤名称
     */
    private String filterName;

    /**
     * 图标 url
     */
    private String iconUrl;

    /**
     * 图标选中
     */
    private String iconActiveUrl;

    /**
     * 过滤类型：0-用于筛选，1-用于排序
     */
    private int filterType;

    /**
     * 底部展开图标
     */
    private String imgUrl;

    /**
     * 底部展开图标-选中态
     */
    private String imgActiveUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getIconActiveUrl() {
        return iconActiveUrl;
    }

    public void setIconActiveUrl(String iconActiveUrl) {
        this.iconActiveUrl = iconActiveUrl;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgActiveUrl() {
        return imgActiveUrl;
    }

    public void setImgActiveUrl(String imgActiveUrl) {
        this.imgActiveUrl = imgActiveUrl;
    }

    // Parcelable
    public FilterItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's seven fields, with no call to a superclass writer; the ints and
     * strings alternate in the order the constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.filterName);
        dest.writeString(this.iconUrl);
        dest.writeString(this.iconActiveUrl);
        dest.writeInt(this.filterType);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgActiveUrl);
    }

    /**
     * The reads mirror writeToParcel one for one. Swapping two string reads would give no error
     * but would put, for example, the icon URL into filterName.
     */
    protected FilterItemBean(Parcel in) {
        this.id = in.readInt();
        this.filterName = in.readString();
        this.iconUrl = in.readString();
        this.iconActiveUrl = in.readString();
        this.filterType = in.readInt();
        this.imgUrl = in.readString();
        this.imgActiveUrl = in.readString();
    }

    /**
     * FilterGroupBean passes this to createTypedArrayList, so each element in its list is built
     * here.
     */
    public static final Parcelable.Creator<FilterItemBean> CREATOR = new Parcelable.Creator<FilterItemBean>() {

        @Override
        public FilterItemBean createFromParcel(Parcel source) {
            return new FilterItemBean(source);
        }

        @Override
        public FilterItemBean[] newArray(int size) {
            return new FilterItemBean[size];
        }
    };
}
