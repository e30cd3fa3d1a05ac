/*
 * Passes one PayItemBean between screens as parcelable view parameters. writeToParcel writes the
 * base class data and then the nested bean; CREATOR rebuilds an instance through the Parcel
 * constructor, which reads the bean using the PayItemBean class loader.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.holder.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

public class CardHolderInfoViewParams extends BaseViewParams {

    private PayItemBean payItemBean;

    public CardHolderInfoViewParams(PayItemBean payItemBean) {
        this.payItemBean=payItemBean;
    }

    public PayItemBean getPayItemBean() {
        return payItemBean;
    }

    public void setPayItemBean(PayItemBean payItemBean) {
        this.payItemBean = payItemBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class as well, so the reader needs the matching class
        // loader.
        dest.writeParcelable(this.payItemBean,flags);
    }

    /**
     * Leaves payItemBean null until setPayItemBean is called, so getPayItemBean can return null
     * for instances made this way.
     */
    public CardHolderInfoViewParams() {
    }

    protected CardHolderInfoViewParams(Parcel in) {
        this.payItemBean=in.readParcelable(PayItemBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardHolderInfoViewParams> CREATOR = new Parcelable.Creator<CardHolderInfoViewParams>() {
        @Override
        public CardHolderInfoViewParams createFromParcel(Parcel source) {
            return new CardHolderInfoViewParams(source);
        }

        @Override
        public CardHolderInfoViewParams[] newArray(int size) {
            return new CardHolderInfoViewParams[size];
        }
    };
}
