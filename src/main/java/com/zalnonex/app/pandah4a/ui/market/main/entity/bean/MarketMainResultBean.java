/*
 * Top-level Parcelable data for the main view: one fresh module and a list of recommend groups, on
 * top of BaseDataBean. writeToParcel writes the superclass part, then the module, then the group
 * list. The Parcel constructor reads them in that same order.
 */
package com.zalnonex.app.pandah4a.ui.market.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class MarketMainResultBean extends BaseDataBean implements Parcelable {
    private MarketFreshModuleBean pandaFreshModule;
    private List<MarketRecommendGroupBean> smGroupList;

    public MarketFreshModuleBean getPandaFreshModule() {
        return pandaFreshModule;
    }

    public void setPandaFreshModule(MarketFreshModuleBean pandaFreshModule) {
        this.pandaFreshModule = pandaFreshModule;
    }

    public List<MarketRecommendGroupBean> getSmGroupList() {
        return smGroupList;
    }

    public void setSmGroupList(List<MarketRecommendGroupBean> smGroupList) {
        this.smGroupList = smGroupList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name with the object, so readParcelable needs a class
        // loader that can find MarketFreshModuleBean. A null module is written and read back as
        // null.
        dest.writeParcelable(this.pandaFreshModule, flags);
        dest.writeTypedList(this.smGroupList);
    }

    public MarketMainResultBean() {}

    protected MarketMainResultBean(Parcel in) {
        super(in);
        // The class loader of MarketFreshModuleBean is passed so the stored class name can be
        // resolved when the bean is rebuilt.
        this.pandaFreshModule = in.readParcelable(MarketFreshModuleBean.class.getClassLoader());
        this.smGroupList = in.createTypedArrayList(MarketRecommendGroupBean.CREATOR);
    }

    public static final Parcelable.Creator<MarketMainResultBean> CREATOR = new Parcelable.Creator<MarketMainResultBean>() {
        @Override
        public MarketMainResultBean createFromParcel(Parcel source) {return new MarketMainResultBean(source);}

        @Override
        public MarketMainResultBean[] newArray(int size) {return new MarketMainResultBean[size];}
    };
}
