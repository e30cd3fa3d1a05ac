/*
 * Payment request data passed between Android components as a Parcelable, with a pay type, payment
 * pattern, unique code and a map of extra strings. writeToParcel writes uniqueCode, payType and
 * paymentPattern, then the map's size followed by each key and value; the Parcel constructor reads
 * them back in that same order. Adding a field means changing both methods at the same position.
 */
package com.ixrotix.panda.android.lib.pay.base.consts.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PayParams implements Parcelable {
    private String uniqueCode;
    private int payType;
    private String paymentPattern;
    private Map<String, String> extra;

    public PayParams() {
    }

    /**
     * Sets only type and pattern; uniqueCode and extra stay null until their setters are called.
     */
    public PayParams( int payType, String paymentPattern ) {
        this.payType = payType;
        this.paymentPattern = paymentPattern;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode( String uniqueCode ) {
        this.uniqueCode = uniqueCode;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType( int payType ) {
        this.payType = payType;
    }

    public String getPaymentPattern() {
        return paymentPattern;
    }

    public void setPaymentPattern( String paymentPattern ) {
        this.paymentPattern = paymentPattern;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    /**
     * Keeps the given map as is, without copying it, so the caller's later changes to it show up
     * here.
     */
    public void setExtra( Map<String, String> extra ) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( uniqueCode );
        dest.writeInt( payType );
        dest.writeString( paymentPattern );

        // a missing map is written as an empty one
        dest.writeInt( extra == null ? 0 : extra.size() );
        if ( extra != null ) {
            for ( Map.Entry<String, String> entry : extra.entrySet() ) {
                dest.writeString( entry.getKey() );
                dest.writeString( entry.getValue() );
            }
        }
    }

    /**
     * Reads string, int, string, then the pair count, matching the write order exactly. Reading
     * out of order would shift every later value.
     */
    protected PayParams( Parcel in ) {
        this.uniqueCode = in.readString();
        this.payType = in.readInt();
        this.paymentPattern = in.readString();

        int extraSize = in.readInt();
        // Never left null: a map that was null when written comes back here as an empty HashMap,
        // and a non-null one comes back as a HashMap holding the same pairs.
        extra = new HashMap<>( extraSize );
        for ( int i = 0; i < extraSize; ++i ) {
            String key = in.readString();
            String value = in.readString();
            extra.put( key, value );
        }
    }

    /**
     * Must stay public static final and named CREATOR so Android can find it when it unparcels
     * this type.
     */
    public static final Creator<PayParams> CREATOR = new Creator<PayParams>() {
        @Override
        public PayParams createFromParcel( Parcel source ) {
            return new PayParams( source );
        }

        @Override
        public PayParams[] newArray( int size ) {
            return new PayParams[size];
        }
    };
}
