/*
 * Bundles the keys and client details returned for setting up payments: a public key string,
 * nested client info for Braintree and for a second provider, an add-card version string, a holder
 * name and a card public key. It extends a base data bean. writeToParcel writes the base state
 * first and then its own fields, and the Parcel constructor calls super(in) before reading, so the
 * two sides mirror each other. The nested beans go through writeParcelable and readParcelable and
 * may be null.
 */
package com.zalnonex.app.pandah4a.ui.pay.google.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PublishableKeyBean extends BaseDataBean {

    private String publicKey;
    /**
     * Either nested client DTO may be absent; a null is written and read back as null.
     */
    private BraintreeClientInfoResBean braintreeClientDTO;
    private PingPongPayClientInfoBean pingPongClientDTO;
    private String stAddCardVersion;
    private String holderName;
    private String cardPublicKey;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public BraintreeClientInfoResBean getBraintreeClientDTO() {
        return braintreeClientDTO;
    }

    public void setBraintreeClientDTO(BraintreeClientInfoResBean braintreeClientDTO) {
        this.braintreeClientDTO = braintreeClientDTO;
    }

    public PingPongPayClientInfoBean getPingPongClientDTO() {
        return pingPongClientDTO;
    }

    public void setPingPongClientDTO(PingPongPayClientInfoBean pingPongClientDTO) {
        this.pingPongClientDTO = pingPongClientDTO;
    }

    public String getStAddCardVersion() {
        return stAddCardVersion;
    }

    public void setStAddCardVersion(String stAddCardVersion) {
        this.stAddCardVersion = stAddCardVersion;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getCardPublicKey() {
        return cardPublicKey;
    }

    public void setCardPublicKey(String cardPublicKey) {
        this.cardPublicKey = cardPublicKey;
    }

    /**
     * Leaves every field null so the object can be filled through setters.
     */
    public PublishableKeyBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields must come first because the Parcel constructor consumes them
        // through super(in) before reading publicKey.
        super.writeToParcel(dest, flags);
        dest.writeString(this.publicKey);
        dest.writeParcelable(this.braintreeClientDTO, flags);
        dest.writeParcelable(this.pingPongClientDTO, flags);
        dest.writeString(this.stAddCardVersion);
        dest.writeString(this.holderName);
        dest.writeString(this.cardPublicKey);
    }

    protected PublishableKeyBean(Parcel in) {
        // Has to run before the reads below so the parcel position sits just past the base class
        // data.
        super(in);
        this.publicKey = in.readString();
        // Each nested bean is read with its own class loader so that class's CREATOR can be found.
        this.braintreeClientDTO = in.readParcelable(BraintreeClientInfoResBean.class.getClassLoader());
        this.pingPongClientDTO = in.readParcelable(PingPongPayClientInfoBean.class.getClassLoader());
        this.stAddCardVersion = in.readString();
        this.holderName = in.readString();
        this.cardPublicKey = in.readString();
    }

    public static final Parcelable.Creator<PublishableKeyBean> CREATOR = new Parcelable.Creator<PublishableKeyBean>() {
        @Override
        public PublishableKeyBean createFromParcel(Parcel source) {
            return new PublishableKeyBean(source);
        }

        @Override
        public PublishableKeyBean[] newArray(int size) {
            return new PublishableKeyBean[size];
        }
    };
}
