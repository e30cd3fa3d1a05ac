/*
 * Parcelable data for a group's store list: a background image URL plus a list of
 * RecommendStoreBean, written after whatever BaseDataBean writes. writeToParcel and the Parcel
 * constructor must handle fields in the same order: superclass first, then the URL, then the list.
 */
package com.zalnonex.app.pandah4a.ui.market.list.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

public class MarketGroupListBean extends BaseDataBean implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.detailBgImgUrl);
        // writeTypedList marks a null list on its own, so createTypedArrayList gives back null,
        // not an empty list.
        dest.writeTypedList(this.dataList);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this type from a Parcel; it passes
     * the Parcel to the protected constructor.
     */
    public static final Creator<MarketGroupListBean> CREATOR = new Creator<MarketGroupListBean>() {
        @Override
        public MarketGroupListBean createFromParcel(Parcel source) {return new MarketGroupListBean(source);}

        @Override
        public MarketGroupListBean[] newArray(int size) {return new MarketGroupListBean[size];}
    };

    private String detailBgImgUrl;

    private List<RecommendStoreBean> dataList;

    public List<RecommendStoreBean> getDataList() {
        return dataList;
    }

    public String getDetailBgImgUrl() {
        return detailBgImgUrl;
    }

    public void setDetailBgImgUrl(String detailBgImgUrl) {
        this.detailBgImgUrl = detailBgImgUrl;
    }

    public void setDataList(List<RecommendStoreBean> dataList) {
        this.dataList = dataList;
    }

    public MarketGroupListBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    protected MarketGroupListBean(Parcel in) {
        super(in);
        this.detailBgImgUrl = in.readString();
        // Each element is rebuilt through RecommendStoreBean.CREATOR, so the element format
        // belongs to that class.
        this.dataList = in.createTypedArrayList(RecommendStoreBean.CREATOR);
    }
}
