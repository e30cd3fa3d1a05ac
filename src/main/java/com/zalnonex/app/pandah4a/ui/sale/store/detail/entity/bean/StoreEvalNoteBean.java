/*
 * Carries a shop id and its list of StoreEvalNoteItemBean notes across Parcel boundaries. Both the
 * constructor and writeToParcel skip any parent data, so the layout is only the int id followed by
 * the typed list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class StoreEvalNoteBean extends BaseParcelableBean {
    private int shopId;
    private List<StoreEvalNoteItemBean> shopNoteItemVOList;

    public StoreEvalNoteBean() {
        // empty constructor
    }

    /**
     * Reads the int id and then the list, in the same order writeToParcel uses; a null list comes
     * back as null.
     */
    protected StoreEvalNoteBean(Parcel in) {
        shopId = in.readInt();
        shopNoteItemVOList = in.createTypedArrayList(StoreEvalNoteItemBean.CREATOR);
    }

    /**
     * StoreEvaluateDataBean reaches this creator through readParcelable when it rebuilds its
     * shopNoteVO field.
     */
    public static final Parcelable.Creator<StoreEvalNoteBean> CREATOR = new Parcelable.Creator<StoreEvalNoteBean>() {
        @Override
        public StoreEvalNoteBean createFromParcel(Parcel in) {
            return new StoreEvalNoteBean(in);
        }

        @Override
        public StoreEvalNoteBean[] newArray(int size) {
            return new StoreEvalNoteBean[size];
        }
    };

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public List<StoreEvalNoteItemBean> getShopNoteItemVOList() {
        return shopNoteItemVOList;
    }

    public void setShopNoteItemVOList(List<StoreEvalNoteItemBean> shopNoteItemVOList) {
        this.shopNoteItemVOList = shopNoteItemVOList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopId);
        dest.writeTypedList(shopNoteItemVOList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
