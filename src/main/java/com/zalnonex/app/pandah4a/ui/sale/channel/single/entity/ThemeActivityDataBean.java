/*
 * Holds a themed activity's data on top of what BaseActivityDataBean carries: a header bean, a
 * list of store beans and an end flag. The Parcel constructor calls super(in) first to read the
 * parent's part. It then reads the header, the store list and the flag in the same order
 * writeToParcel wrote them.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.BaseActivityDataBean;
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ThemeActivityHeaderBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

public class ThemeActivityDataBean extends BaseActivityDataBean {

    private ThemeActivityHeaderBean headerVO;
    /**
     * 店铺列表
     */
    private List<RecommendStoreBean> shopIndexVOS;
    /**
     * 活动结束
     */
    private int themeEndFlag;

    public ThemeActivityHeaderBean getHeaderVO() {
        return headerVO;
    }

    public void setHeaderVO(ThemeActivityHeaderBean headerVO) {
        this.headerVO = headerVO;
    }

    public List<RecommendStoreBean> getShopIndexVOS() {
        return shopIndexVOS;
    }

    public void setShopIndexVOS(List<RecommendStoreBean> shopIndexVOS) {
        this.shopIndexVOS = shopIndexVOS;
    }

    public int getThemeEndFlag() {
        return themeEndFlag;
    }

    public void setThemeEndFlag(int themeEndFlag) {
        this.themeEndFlag = themeEndFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The header goes through writeParcelable with its class name, so it is read back with
        // ThemeActivityHeaderBean's class loader. A null header comes back as null.
        dest.writeParcelable(this.headerVO, flags);
        // The store list is written without element class names, so the constructor must rebuild
        // it with RecommendStoreBean.CREATOR. A null list comes back as null.
        dest.writeTypedList(this.shopIndexVOS);
        // The end flag is kept as a raw int and is not interpreted in this class. Which values
        // mean the activity has ended is left to the code that reads it.
        dest.writeInt(this.themeEndFlag);
    }

    public ThemeActivityDataBean() {
    }

    protected ThemeActivityDataBean(Parcel in) {
        super(in);
        this.headerVO = in.readParcelable(ThemeActivityHeaderBean.class.getClassLoader());
        this.shopIndexVOS = in.createTypedArrayList(RecommendStoreBean.CREATOR);
        this.themeEndFlag = in.readInt();
    }

    public static final Parcelable.Creator<ThemeActivityDataBean> CREATOR = new Parcelable.Creator<ThemeActivityDataBean>() {
        @Override
        public ThemeActivityDataBean createFromParcel(Parcel source) {
            return new ThemeActivityDataBean(source);
        }

        @Override
        public ThemeActivityDataBean[] newArray(int size) {
            return new ThemeActivityDataBean[size];
        }
    };
}
