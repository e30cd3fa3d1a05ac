/*
 * Payment settings received as a data bean: three int switches for fee merging and postcode
 * handling, a marketing-discount string and a public-key string. These are parcelled after the
 * base-class fields. The code only stores and passes these values and gives no meaning to
 * particular int values.
 */
package com.zalnonex.app.pandah4a.ui.pay.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PaymentConfigBean extends BaseDataBean {
    /**
     * The three int fields are written with writeInt and read with readInt in declaration order,
     * and the Parcel methods below rely on that order.
     */
    private int paymentFeeMerge;
    private int postcodeShowOptional;
    private int postcodeClose;
    private String marketingDiscount;
    private String secretPublicKey;

    public String getMarketingDiscount() {
        return marketingDiscount;
    }

    public int getPaymentFeeMerge() {
        return paymentFeeMerge;
    }

    public int getPostcodeClose() {
        return postcodeClose;
    }

    public int getPostcodeShowOptional() {
        return postcodeShowOptional;
    }

    public String getSecretPublicKey() {
        return secretPublicKey;
    }

    public void setMarketingDiscount(String marketingDiscount) {
        this.marketingDiscount = marketingDiscount;
    }

    public void setPaymentFeeMerge(int paymentFeeMerge) {
        this.paymentFeeMerge = paymentFeeMerge;
    }

    public void setPostcodeClose(int postcodeClose) {
        this.postcodeClose = postcodeClose;
    }

    public void setPostcodeShowOptional(int postcodeShowOptional) {
        this.postcodeShowOptional = postcodeShowOptional;
    }

    public void setSecretPublicKey(String secretPublicKey) {
        this.secretPublicKey = secretPublicKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must come first, matching super(in) in the Parcel constructor; otherwise
        // the base fields and these five would be read from each other's slots.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.paymentFeeMerge);
        dest.writeInt(this.postcodeShowOptional);
        dest.writeInt(this.postcodeClose);
        dest.writeString(this.marketingDiscount);
        dest.writeString(this.secretPublicKey);
    }

    public PaymentConfigBean() {
        super();
    }

    /**
     * Reads the three ints, then the two strings, in the order writeToParcel wrote them. Swapping
     * the two postcode reads, for example, would give postcodeClose the value of
     * postcodeShowOptional.
     */
    protected PaymentConfigBean(Parcel in) {
        super(in);
        this.paymentFeeMerge = in.readInt();
        this.postcodeShowOptional = in.readInt();
        this.postcodeClose = in.readInt();
        this.marketingDiscount = in.readString();
        this.secretPublicKey = in.readString();
    }

    /**
     * Static creator that Android looks up to rebuild this type from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<PaymentConfigBean> CREATOR = new Parcelable.Creator<PaymentConfigBean>() {
        @Override
        public PaymentConfigBean createFromParcel(Parcel source) {
            return new PaymentConfigBean(source);
        }

        @Override
        public PaymentConfigBean[] newArray(int size) {
            return new PaymentConfigBean[size];
        }
    };
}
