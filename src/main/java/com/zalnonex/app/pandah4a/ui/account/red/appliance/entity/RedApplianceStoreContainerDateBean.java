/*
 * Response data listing the stores where a red packet can be used, held in shopList and carried
 * across Parcels. writeToParcel writes the base-class state first and then shopList. The Parcel
 * constructor reads them back in the same order. RecommendStoreBean.CREATOR rebuilds each store
 * element.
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
public class RedApplianceStoreContainerDateBean extends BaseDataBean {

    private List<RecommendStoreBean> shopList;


    public List<RecommendStoreBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<RecommendStoreBean> shopList) {
        this.shopList = shopList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // shopList must come after the base-class state, because the Parcel constructor calls
        // super(in) before reading the list.
        dest.writeTypedList(this.shopList);
    }

    public RedApplianceStoreContainerDateBean() {
    }

    protected RedApplianceStoreContainerDateBean(Parcel in) {
        super(in);
        // A null shopList is written as length -1 and read back as null, not as an empty list.
        this.shopList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }

    public static final Parcelable.Creator<RedApplianceStoreContainerDateBean> CREATOR =
            new Parcelable.Creator<RedApplianceStoreContainerDateBean>() {
                @Override
                public RedApplianceStoreContainerDateBean createFromParcel(Parcel source) {
                    return new RedApplianceStoreContainerDateBean(source);
                }

                @Override
                public RedApplianceStoreContainerDateBean[] newArray(int size) {
                    return new RedApplianceStoreContainerDateBean[size];
                }
            };
}
