/*
 * Holds the bound cards returned in a network data response and makes them parcelable. Base
 * response fields are written first, then the cards as a typed list. The Parcel constructor reads
 * them back in that order and rebuilds each element with ElvavelCardBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

/**
 * 类说明: elvavel 卡集合
 */
public class ElvavelCardListBean extends BaseDataBean {

    private List<ElvavelCardBean> cardModels;

    public List<ElvavelCardBean> getCardModels() {
        return cardModels;
    }

    public void setCardModels(List<ElvavelCardBean> cardModels) {
        this.cardModels = cardModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and comes back from createTypedArrayList as null, so
        // an absent list stays null. An empty list comes back as an empty ArrayList.
        dest.writeTypedList(this.cardModels);
    }

    public void readFromParcel(Parcel source) {
        this.cardModels = source.createTypedArrayList(ElvavelCardBean.CREATOR);
    }

    public ElvavelCardListBean() {
    }

    protected ElvavelCardListBean(Parcel in) {
        super(in);
        // Runs after super(in) because the list follows the base fields in the parcel.
        this.cardModels = in.createTypedArrayList(ElvavelCardBean.CREATOR);
    }

    public static final Parcelable.Creator<ElvavelCardListBean> CREATOR = new Parcelable.Creator<ElvavelCardListBean>() {
        @Override
        public ElvavelCardListBean createFromParcel(Parcel source) {
            return new ElvavelCardListBean(source);
        }

        @Override
        public ElvavelCardListBean[] newArray(int size) {
            return new ElvavelCardListBean[size];
        }
    };
}
