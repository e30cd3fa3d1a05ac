/*
 * Holds one membership card period (type, name, auto-renew flag and its price options) and moves
 * it between Android components through a Parcel. writeToParcel and the Parcel constructor handle
 * the four fields in one fixed order, and the nested price list is rebuilt through
 * MemberCardPriceModel.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

import java.util.List;

public class MemberCardPeriodModel extends BaseParcelableModel {
    private int cardType;
    private String cardName;
    private int autoRenew;
    /**
     * May be null; writeTypedList records a null marker and createTypedArrayList then returns
     * null, so a null list comes back null rather than empty.
     */
    private List<MemberCardPriceModel> priceList;

    public MemberCardPeriodModel() {
    }

    public int getAutoRenew() {
        return autoRenew;
    }

    public String getCardName() {
        return cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public List<MemberCardPriceModel> getPriceList() {
        return priceList;
    }

    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setPriceList(List<MemberCardPriceModel> priceList) {
        this.priceList = priceList;
    }


    /**
     * Fields go out as card type, name, auto-renew, price list; the Parcel constructor must read
     * them in this same order and with the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.cardType);
        dest.writeString(this.cardName);
        dest.writeInt(this.autoRenew);
        // Each price option is written by its own writeToParcel, so changes to
        // MemberCardPriceModel's layout carry into this parcel too.
        dest.writeTypedList(this.priceList);
    }

    protected MemberCardPeriodModel(Parcel in) {
        this.cardType = in.readInt();
        this.cardName = in.readString();
        this.autoRenew = in.readInt();
        this.priceList = in.createTypedArrayList(MemberCardPriceModel.CREATOR);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<MemberCardPeriodModel> CREATOR = new Parcelable.Creator<MemberCardPeriodModel>() {
        @Override
        public MemberCardPeriodModel createFromParcel(Parcel source) {
            return new MemberCardPeriodModel(source);
        }

        @Override
        public MemberCardPeriodModel[] newArray(int size) {
            return new MemberCardPeriodModel[size];
        }
    };
}
