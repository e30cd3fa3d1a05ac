/*
 * Holds two token strings, tokenUuid and clientToken, and flattens them into a Parcel in a fixed
 * order. This lets BrainTreeTokenBean embed it as a nested Parcelable and rebuild it through
 * CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class BrainTreeTokenDataBean extends BaseParcelableBean {

    private String tokenUuid;
    private String clientToken;

    public BrainTreeTokenDataBean() {
    }

    public String getClientToken() {
        return clientToken;
    }

    public String getTokenUuid() {
        return tokenUuid;
    }

    public void readFromParcel(Parcel in) {
        this.tokenUuid = in.readString();
        this.clientToken = in.readString();
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setTokenUuid(String tokenUuid) {
        this.tokenUuid = tokenUuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these two fields are written. The protected constructor and readFromParcel both
        // read tokenUuid and then clientToken, so swapping the order on one side alone would put
        // each value into the other's field without any error.
        dest.writeString(this.tokenUuid);
        dest.writeString(this.clientToken);
    }

    protected BrainTreeTokenDataBean(Parcel in) {
        this.tokenUuid = in.readString();
        this.clientToken = in.readString();
    }

    public static final Creator<BrainTreeTokenDataBean> CREATOR = new Creator<BrainTreeTokenDataBean>() {
        @Override
        public BrainTreeTokenDataBean createFromParcel(Parcel source) {
            return new BrainTreeTokenDataBean(source);
        }

        @Override
        public BrainTreeTokenDataBean[] newArray(int size) {
            return new BrainTreeTokenDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
