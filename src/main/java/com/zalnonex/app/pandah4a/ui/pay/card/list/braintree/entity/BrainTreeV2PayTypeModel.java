/*
 * Wraps one saved card record as a pay-type model, so it can travel through code that works with
 * BasePayTypeModel and be passed between Android components as a Parcelable. Writing puts the
 * base-class fields first and the card after them. The Parcel constructor reads them back in that
 * same order, so the two sides must change together.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.braintree.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BasePayTypeModel;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean;

public class BrainTreeV2PayTypeModel extends BasePayTypeModel {

    /**
     * May be null: the no-argument constructor leaves it unset, and writeParcelable/readParcelable
     * carry a null through unchanged.
     */
    private PingPongCardBean cardBean;

    public BrainTreeV2PayTypeModel(PingPongCardBean cardBean) {
        this.cardBean = cardBean;
    }

    public PingPongCardBean getCardBean() {
        return cardBean;
    }

    public void setCardBean(PingPongCardBean cardBean) {
        this.cardBean = cardBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.cardBean, flags);
    }

    public void readFromParcel(Parcel source) {
        // Restores only the card field, using this class's loader so the PingPongCardBean type can
        // be resolved from the parcel.
        this.cardBean = source.readParcelable(PingPongCardBean.class.getClassLoader());
    }

    public BrainTreeV2PayTypeModel() {
    }

    /**
     * Mirrors writeToParcel: base fields come first via super(in), then the card.
     */
    protected BrainTreeV2PayTypeModel(Parcel in) {
        super(in);
        this.cardBean = in.readParcelable(PingPongCardBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrainTreeV2PayTypeModel> CREATOR = new Parcelable.Creator<BrainTreeV2PayTypeModel>() {
        @Override
        public BrainTreeV2PayTypeModel createFromParcel(Parcel source) {
            return new BrainTreeV2PayTypeModel(source);
        }

        @Override
        public BrainTreeV2PayTypeModel[] newArray(int size) {
            return new BrainTreeV2PayTypeModel[size];
        }
    };
}
