/*
 * Card data for the PingPong payment type. It adds no fields, so all of its state comes from
 * BaseTokenPayTypeModel. It still declares its own CREATOR so that unparcelling returns a
 * PingPongPayTypeModel.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.pay.card.add.entity.BaseTokenPayTypeModel;

/**
 * pingpong信用卡信息
 *
 */
public class PingPongPayTypeModel extends BaseTokenPayTypeModel {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the inherited data, and the constructor reads back only that same data.
        super.writeToParcel(dest, flags);
    }

    public PingPongPayTypeModel() {
    }

    protected PingPongPayTypeModel(Parcel in) {
        super(in);
    }

    /**
     * The factory Android looks up so that a parcel rebuilds as this subclass.
     */
    public static final Parcelable.Creator<PingPongPayTypeModel> CREATOR = new Parcelable.Creator<PingPongPayTypeModel>() {
        @Override
        public PingPongPayTypeModel createFromParcel(Parcel source) {
            return new PingPongPayTypeModel(source);
        }

        @Override
        public PingPongPayTypeModel[] newArray(int size) {
            return new PingPongPayTypeModel[size];
        }
    };
}
