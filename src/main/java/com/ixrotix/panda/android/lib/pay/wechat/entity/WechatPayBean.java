/*
 * Carries a set of payment parameters, all kept as strings. Fastjson maps them to and from JSON by
 * field name. As a Parcelable, the bean can be handed between Android components, with
 * writeToParcel and the Parcel constructor sharing one fixed field order. The CREATOR field lets
 * the framework rebuild it from a Parcel.
 */
package com.ixrotix.panda.android.lib.pay.wechat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class WechatPayBean implements Parcelable {

    private String appid;
    private String noncestr;

    /**
     * The JSON key "package" is a Java keyword, so this annotation maps that key onto the field
     * packages; every other field uses its own name as its JSON key.
     */
    @JSONField(name = "package")
    private String packages;

    private String partnerid;
    private String prepayid;
    private String timestamp;
    private String sign;
    private String tradeType;
    private String url;
    private String errorCode;

    public WechatPayBean() {
    }

    public String getAppid() {
        return appid;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackages() {
        return packages;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getUrl() {
        return url;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all ten fields in a fixed order that differs from their declaration order. A Parcel
     * stores no field names, so the Parcel constructor must read in exactly this sequence.
     * Swapping two lines in only one of the methods would silently shift values into the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packages);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.tradeType);
        dest.writeString(this.url);
        dest.writeString(this.errorCode);
    }

    /**
     * Mirrors writeToParcel with one readString per field in the same sequence. A new field has to
     * be added at the same position in both methods.
     */
    protected WechatPayBean(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packages = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
        this.tradeType = in.readString();
        this.url = in.readString();
        this.errorCode = in.readString();
    }

    /**
     * The framework uses this to recreate instances, for example when the bean is read back from a
     * Bundle or an Intent extra. newArray only allocates an array whose slots are null.
     */
    public static final Creator<WechatPayBean> CREATOR = new Creator<WechatPayBean>() {
        @Override
        public WechatPayBean createFromParcel(Parcel source) {
            return new WechatPayBean(source);
        }

        @Override
        public WechatPayBean[] newArray(int size) {
            return new WechatPayBean[size];
        }
    };
}
