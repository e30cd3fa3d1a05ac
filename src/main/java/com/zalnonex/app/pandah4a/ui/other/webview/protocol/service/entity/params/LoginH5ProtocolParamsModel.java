/*
 * Holds the two integer options a web page passes to the login protocol, noNeedLuckyRedpacket and
 * channel, and makes them Parcelable. writeToParcel calls no parent method and writes only these
 * two ints, so the Parcel constructor reads exactly two ints back.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * uc.login h5传递的参数
 */
public class LoginH5ProtocolParamsModel extends BaseParcelableModel {

    /**
     * 是否取消发送福袋
     */
    private int noNeedLuckyRedpacket;

    /**
     * Kept as a raw int with no range check; it stays 0 until setChannel is called or a Parcel is
     * read.
     */
    private int channel;


    public int getNoNeedLuckyRedpacket() {
        return noNeedLuckyRedpacket;
    }

    public void setNoNeedLuckyRedpacket(int noNeedLuckyRedpacket) {
        this.noNeedLuckyRedpacket = noNeedLuckyRedpacket;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two ints in the order noNeedLuckyRedpacket, channel. The protected constructor reads
        // them back in the same order, so a new field must be added to both.
        dest.writeInt(this.noNeedLuckyRedpacket);
        dest.writeInt(this.channel);
    }

    public LoginH5ProtocolParamsModel() {
    }

    protected LoginH5ProtocolParamsModel(Parcel in) {
        this.noNeedLuckyRedpacket = in.readInt();
        this.channel = in.readInt();
    }

    public static final Parcelable.Creator<LoginH5ProtocolParamsModel> CREATOR = new Parcelable.Creator<LoginH5ProtocolParamsModel>() {
        @Override
        public LoginH5ProtocolParamsModel createFromParcel(Parcel source) {return new LoginH5ProtocolParamsModel(source);}

        @Override
        public LoginH5ProtocolParamsModel[] newArray(int size) {return new LoginH5ProtocolParamsModel[size];}
    };
}
