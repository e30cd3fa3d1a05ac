/*
 * Response data listing the stores where a red packet can be used, held in the field list and
 * carried across Parcels. writeToParcel writes the base-class state first and then the list. The
 * Parcel constructor reads them back in the same order, so both orders must stay matched.
 * RecommendStoreBean.CREATOR rebuilds each element.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

/**
 * @Description 能用到红包的店铺数据
 */
public class EnRedApplianceStoreContainerDateBean extends BaseDataBean {

    private List<RecommendStoreBean> list;


    public List<RecommendStoreBean> getList() {
        return list;
    }

    public void setList(List<RecommendStoreBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length followed by each element's own parcel form; a null list
        // is written as length -1.
        dest.writeTypedList(this.list);
    }

    public EnRedApplianceStoreContainerDateBean() {
    }

    protected EnRedApplianceStoreContainerDateBean(Parcel in) {
        super(in);
        // createTypedArrayList returns null when it reads length -1, so a list that was null stays
        // null rather than becoming empty.
        this.list = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public static final Parcelable.Creator<EnRedApplianceStoreContainerDateBean> CREATOR =
            new Parcelable.Creator<EnRedApplianceStoreContainerDateBean>() {
        @Override
        public EnRedApplianceStoreContainerDateBean createFromParcel(Parcel source) {
            return new EnRedApplianceStoreContainerDateBean(source);
        }

        @Override
        public EnRedApplianceStoreContainerDateBean[] newArray(int size) {
            return new EnRedApplianceStoreContainerDateBean[size];
        }
    };
}
