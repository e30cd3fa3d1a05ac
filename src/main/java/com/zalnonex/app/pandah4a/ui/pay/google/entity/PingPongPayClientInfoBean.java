/*
 * Holds client configuration for a payment provider as twelve plain strings: request, client,
 * account and merchant identifiers, a sign type and salt, a currency, result and notification
 * URLs, and a certificate string. Nothing here validates, parses or transforms the values; they
 * are stored through setters and copied through a parcel. Instances travel nested inside
 * PublishableKeyBean, which writes them with writeParcelable and reads them back through this
 * class's CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.pay.google.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PingPongPayClientInfoBean extends BaseParcelableBean {

    /**
     * None of the identifier strings below is checked for null, emptiness or format, so whatever
     * is set passes straight through.
     */
    private String requestId;
    private String clientId;
    private String accId;
    private String signType;
    /**
     * Stored next to signType as opaque text; no signing or hashing is done in this class.
     */
    private String salt;
    private String currency;
    private String merchantTransactionId;
    /**
     * Both URL fields are kept as strings; nothing here parses or checks them.
     */
    private String shopperResultUrl;
    private String notificationUrl;
    /**
     * Kept separately from merchantTransactionId, and each is parcelled on its own.
     */
    private String primaryMerchantTransactionId;
    private String merchantUserId;
    /**
     * A certificate carried as one string and copied through the parcel unchanged.
     */
    private String applePayCertStr;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    public String getShopperResultUrl() {
        return shopperResultUrl;
    }

    public void setShopperResultUrl(String shopperResultUrl) {
        this.shopperResultUrl = shopperResultUrl;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public String getPrimaryMerchantTransactionId() {
        return primaryMerchantTransactionId;
    }

    public void setPrimaryMerchantTransactionId(String primaryMerchantTransactionId) {
        this.primaryMerchantTransactionId = primaryMerchantTransactionId;
    }

    public String getMerchantUserId() {
        return merchantUserId;
    }

    public void setMerchantUserId(String merchantUserId) {
        this.merchantUserId = merchantUserId;
    }

    public String getApplePayCertStr() {
        return applePayCertStr;
    }

    public void setApplePayCertStr(String applePayCertStr) {
        this.applePayCertStr = applePayCertStr;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all twelve strings in declaration order. writeString accepts null, so unset
        // fields come back as null.
        dest.writeString(this.requestId);
        dest.writeString(this.clientId);
        dest.writeString(this.accId);
        dest.writeString(this.signType);
        dest.writeString(this.salt);
        dest.writeString(this.currency);
        dest.writeString(this.merchantTransactionId);
        dest.writeString(this.shopperResultUrl);
        dest.writeString(this.notificationUrl);
        dest.writeString(this.primaryMerchantTransactionId);
        dest.writeString(this.merchantUserId);
        dest.writeString(this.applePayCertStr);
    }

    /**
     * Leaves every field null so the object can be filled through setters.
     */
    public PingPongPayClientInfoBean() {
    }

    /**
     * Reads the same twelve strings in the same order they were written. If a field is added to
     * only one side, every later value shifts. For example, dropping the salt read would put the
     * salt text into currency, and each field after it would move up by one.
     */
    protected PingPongPayClientInfoBean(Parcel in) {
        this.requestId = in.readString();
        this.clientId = in.readString();
        this.accId = in.readString();
        this.signType = in.readString();
        this.salt = in.readString();
        this.currency = in.readString();
        this.merchantTransactionId = in.readString();
        this.shopperResultUrl = in.readString();
        this.notificationUrl = in.readString();
        this.primaryMerchantTransactionId = in.readString();
        this.merchantUserId = in.readString();
        this.applePayCertStr = in.readString();
    }

    /**
     * Also used when PublishableKeyBean reads this bean back with readParcelable.
     */
    public static final Parcelable.Creator<PingPongPayClientInfoBean> CREATOR = new Parcelable.Creator<PingPongPayClientInfoBean>() {
        @Override
        public PingPongPayClientInfoBean createFromParcel(Parcel source) {
            return new PingPongPayClientInfoBean(source);
        }

        @Override
        public PingPongPayClientInfoBean[] newArray(int size) {
            return new PingPongPayClientInfoBean[size];
        }
    };
}
