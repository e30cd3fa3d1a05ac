/*
 * Carries a membership order's price, discounted price and card name. It moves between components
 * through Parcel: writeToParcel writes the parent's part and then the three fields, and the
 * protected constructor, reached via CREATOR, reads them back in the same order after super(in).
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class OpenVipCreateOrderBean extends BaseDataBean {

    private long memberPrice;

    private long memberDiscountPrice;

    private String memberCardName;

    /**
     * Both prices are plain longs set independently; nothing here derives the discounted price
     * from the full price or checks that it is lower.
     */
    public long getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice( long memberPrice ) {
        this.memberPrice = memberPrice;
    }

    public long getMemberDiscountPrice() {
        return memberDiscountPrice;
    }

    public void setMemberDiscountPrice( long memberDiscountPrice ) {
        this.memberDiscountPrice = memberDiscountPrice;
    }

    public String getMemberCardName() {
        return memberCardName;
    }

    public void setMemberCardName( String memberCardName ) {
        this.memberCardName = memberCardName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The parent's data is written first to match the super(in) call in the Parcel
        // constructor.
        super.writeToParcel( dest, flags );
        // The order is memberPrice, memberDiscountPrice, then memberCardName, which may be null
        // because writeString accepts null.
        dest.writeLong( this.memberPrice );
        dest.writeLong( this.memberDiscountPrice );
        dest.writeString( this.memberCardName );
    }

    public void readFromParcel( Parcel source ) {
        this.memberPrice = source.readLong();
        this.memberDiscountPrice = source.readLong();
        this.memberCardName = source.readString();
    }

    public OpenVipCreateOrderBean() {
    }

    protected OpenVipCreateOrderBean( Parcel in ) {
        // The parent's part must be consumed first, so that the next readLong lands on
        // memberPrice.
        super( in );
        this.memberPrice = in.readLong();
        this.memberDiscountPrice = in.readLong();
        this.memberCardName = in.readString();
    }

    public static final Parcelable.Creator<OpenVipCreateOrderBean> CREATOR = new Parcelable.Creator<OpenVipCreateOrderBean>() {
        @Override
        public OpenVipCreateOrderBean createFromParcel( Parcel source ) {
            // Delegates to the protected constructor; newArray returns a null-filled array of the
            // given size.
            return new OpenVipCreateOrderBean( source );
        }

        @Override
        public OpenVipCreateOrderBean[] newArray( int size ) {
            return new OpenVipCreateOrderBean[size];
        }
    };
}
