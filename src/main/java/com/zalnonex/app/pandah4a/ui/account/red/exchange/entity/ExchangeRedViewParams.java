/*
 * Holds the arguments for the red packet exchange screen: which page opened it, given as one of
 * the two FROM_ constants, and an optional exchange code. It writes both to a Parcel so they
 * survive being passed between Android components.
 */
package com.zalnonex.app.pandah4a.ui.account.red.exchange.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ExchangeRedViewParams extends BaseViewParams {

    /**
     * 从我的页面进来
     */
    public static final int FROM_MINE_PAGE = 0;
    /**
     * 从确认订单页进来
     */
    public static final int FROM_CREATE_ORDER_PAGE = 1;

    /**
     * 来自 0 我的; 1：确认订单
     */
    private int sourcePageType;

    private String convertCode;

    /**
     * convertCode stays null after this constructor until setConvertCode is called.
     */
    public ExchangeRedViewParams(int sourcePageType) {
        this.sourcePageType = sourcePageType;
    }

    public String getConvertCode() {
        return convertCode;
    }

    public int getSourcePageType() {
        return sourcePageType;
    }

    public void setConvertCode(String convertCode) {
        this.convertCode = convertCode;
    }

    public void setSourcePageType(int sourcePageType) {
        this.sourcePageType = sourcePageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int is written before the string, and the Parcel constructor reads them in that same
        // order; swapping the order on one side only would misread both values.
        dest.writeInt(this.sourcePageType);
        dest.writeString(this.convertCode);
    }

    public ExchangeRedViewParams() {
    }

    protected ExchangeRedViewParams(Parcel in) {
        this.sourcePageType = in.readInt();
        this.convertCode = in.readString();
    }

    public static final Parcelable.Creator<ExchangeRedViewParams> CREATOR = new Parcelable.Creator<ExchangeRedViewParams>() {
        @Override
        public ExchangeRedViewParams createFromParcel(Parcel source) {
            return new ExchangeRedViewParams(source);
        }

        @Override
        public ExchangeRedViewParams[] newArray(int size) {
            return new ExchangeRedViewParams[size];
        }
    };
}
