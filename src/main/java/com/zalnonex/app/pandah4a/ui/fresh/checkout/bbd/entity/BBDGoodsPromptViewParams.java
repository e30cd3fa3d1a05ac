/*
 * Carries the list of checkout goods that a prompt screen receives, and passes it between screens
 * as a Parcelable view parameter. Callers hand the goods in through the public constructor. The
 * Parcel constructor, reached through CREATOR, rebuilds the list with CheckoutGoodsBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.bbd.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.checkout.list.entity.CheckoutGoodsBean;

import java.util.List;

public class BBDGoodsPromptViewParams extends BaseViewParams{

    private List<CheckoutGoodsBean> bbdGoodsList;

    public BBDGoodsPromptViewParams(List<CheckoutGoodsBean> bbdGoodsList) {
        this.bbdGoodsList = bbdGoodsList;
    }

    public List<CheckoutGoodsBean> getBbdGoodsList() {
        return bbdGoodsList;
    }

    public void setBbdGoodsList(List<CheckoutGoodsBean> bbdGoodsList) {
        this.bbdGoodsList = bbdGoodsList;
    }

    public BBDGoodsPromptViewParams() {
    }

    public static final Creator<BBDGoodsPromptViewParams> CREATOR = new Creator<BBDGoodsPromptViewParams>() {
        @Override
        public BBDGoodsPromptViewParams createFromParcel(Parcel source) {
            return new BBDGoodsPromptViewParams(source);
        }

        @Override
        public BBDGoodsPromptViewParams[] newArray(int size) {
            return new BBDGoodsPromptViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes only each element's own fields and no class name, so the reader
        // must name CheckoutGoodsBean.CREATOR to rebuild them.
        dest.writeTypedList(this.bbdGoodsList);
    }

    protected BBDGoodsPromptViewParams(Parcel in) {
        // If the list was null when written, createTypedArrayList returns null here rather than an
        // empty list.
        this.bbdGoodsList = in.createTypedArrayList(CheckoutGoodsBean.CREATOR);
    }
}
