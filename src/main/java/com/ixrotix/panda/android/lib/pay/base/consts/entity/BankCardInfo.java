/*
 * Card entry data whose setters return this, so a value can be built in one chain such as new
 * BankCardInfo().setCardNumber(n).setValidYear(y). It is Parcelable: the fixed fields are written
 * in order, then the extra map as a count followed by key/value string pairs, and the Parcel
 * constructor reads them back in the same order.
 */
package com.ixrotix.panda.android.lib.pay.base.consts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class BankCardInfo implements Parcelable {
    private String cardNumber;
    private int validYear;
    private int validMonth;
    private String cvcNumber;
    /**
     * Null until setExtra is called, but never null on a copy rebuilt from a parcel.
     */
    private Map<String, String> extra;

    public String getCardNumber() {
        return cardNumber;
    }

    public BankCardInfo setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public int getValidYear() {
        return validYear;
    }

    public BankCardInfo setValidYear(int validYear) {
        this.validYear = validYear;
        return this;
    }

    public int getValidMonth() {
        return validMonth;
    }

    public BankCardInfo setValidMonth(int validMonth) {
        this.validMonth = validMonth;
        return this;
    }

    public String getCvcNumber() {
        return cvcNumber;
    }

    public BankCardInfo setCvcNumber(String cvcNumber) {
        this.cvcNumber = cvcNumber;
        return this;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * Stores the caller's map itself, so later edits to that map also change this object and the
     * next parcel write.
     */
    public BankCardInfo setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeInt(validYear);
        dest.writeInt(validMonth);
        dest.writeString(cvcNumber);

        // a missing map is written as an empty one
        dest.writeInt(extra == null ? 0 : extra.size());
        // The count is already written, so a null map needs nothing more. For {"a":"1","b":"2"}
        // the output is 2, then a, 1, b, 2, in the map's own iteration order.
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }

    public BankCardInfo() {

    }

    protected BankCardInfo(Parcel in) {
        this.cardNumber = in.readString();
        this.validYear = in.readInt();
        this.validMonth = in.readInt();
        this.cvcNumber = in.readString();

        // Read first so the loop knows how many pairs follow; a count of 0, which is also what a
        // null map writes, gives an empty map.
        int extraSize = in.readInt();
        // Always a HashMap sized from the count, whatever Map type was written, so any ordering
        // the source map had is not kept on the rebuilt copy.
        extra = new HashMap<>(extraSize);
        for (int i = 0; i < extraSize; ++i) {
            String key = in.readString();
            String value = in.readString();
            extra.put(key, value);
        }
    }

    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel source) {
            return new BankCardInfo(source);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            return new BankCardInfo[size];
        }
    };
}
