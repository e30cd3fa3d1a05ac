/*
 * Holds the activity data for a page: a header bean and a list of store beans, added to the fields
 * of BaseActivityDataBean. Parceling writes the superclass first, then the header, then the
 * stores, and the Parcel constructor reads them back in that order.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.BaseActivityDataBean;

import java.util.List;

/**
 * 商城首页-活动数据
 */
public class ReductionActDataBean extends BaseActivityDataBean {
    public static final Parcelable.Creator<ReductionActDataBean> CREATOR = new Parcelable.Creator<ReductionActDataBean>() {
        @Override
        public ReductionActDataBean createFromParcel(Parcel source) {
            return new ReductionActDataBean(source);
        }

        @Override
        public ReductionActDataBean[] newArray(int size) {
            return new ReductionActDataBean[size];
        }
    };
    private ThemeActivityHeaderBean headerVO;
    private List<ReductionActStoreBean> shopIndexVOS;

    public ThemeActivityHeaderBean getHeaderVO() {
        return headerVO;
    }

    public void setHeaderVO(ThemeActivityHeaderBean headerVO) {
        this.headerVO = headerVO;
    }

    public List<ReductionActStoreBean> getShopIndexVOS() {
        return shopIndexVOS;
    }

    public void setShopIndexVOS(List<ReductionActStoreBean> shopIndexVOS) {
        this.shopIndexVOS = shopIndexVOS;
    }

    public ReductionActDataBean() {
    }

    protected ReductionActDataBean(Parcel in) {
        super(in);
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored. A null header round-trips as null.
        this.headerVO = in.readParcelable(ThemeActivityHeaderBean.class.getClassLoader());
        // createTypedArrayList builds each store through ReductionActStoreBean.CREATOR and returns
        // null if a null list was written.
        this.shopIndexVOS = in.createTypedArrayList(ReductionActStoreBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.headerVO, flags);
        // writeTypedList stores no class names, so the reader must already know the element type.
        // This is why the constructor names ReductionActStoreBean.CREATOR explicitly.
        dest.writeTypedList(this.shopIndexVOS);
    }
}
