/*
 * Holds the values read from a scanned payment QR code: shop, amount in minor units, EMV-style
 * message fields, currency code and symbol, a user verification token, the payload and a QR type
 * number. It shares most fields with the collection-order result bean but has no order number and
 * adds the token, qrType and currencySymbol. Here writeToParcel and the Parcel constructor handle
 * only this class's own eleven values and never call the base class, so they stay in step only
 * while both lists match.
 */
package com.zalnonex.app.pandah4a.ui.account.balance.qrcode.scan.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @description: base64qrcode能解析出的对象
 */
public class ScanQrPayResultModel extends BaseParcelableModel {

    /** 店铺名称*/
    private String shopName;
    /** 金额 单位分*/
    private int amount;
    /** 消息类型（动态静态）*/
    private String msgType;
    /** 初始化方式*/
    private String msgId;
    /** 商家面向的国家*/
    private String merchantCountry;
    /** 商户分类码*/
    private String mcc;

    /** 交易货币代码*/
    private String trxCurrency;

    /** 用户校验口令*/
    private String userVerifyToken;

    /**
     * 根据EMV规则组合的Payload字符串
     * 例：000201
     * 01 (以2个ASCII字符编码的值“01”)
     * 02 (为Payload区指定长度信息，0x32是字符2的十六进制字节编码)
     * 11 (实际有效载荷，0x31, 0x31 是两个字符 1 的十六进制字节编码)
     */
    private String payload;

    /** 0 1 2 二维码类型 1支付宝 2微信 0银联*/
    private int qrType;
    /** 货币符号*/
    private String currencySymbol;


    /**
     * Amount in the smallest currency unit; for example 990 with a two-decimal currency reads as
     * 9.90 once scaled and shown with currencySymbol.
     */
    public int getAmount() {
        return amount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMerchantCountry() {
        return merchantCountry;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Returns the raw number; only 0, 1 and 2 carry a meaning in the field comment, and nothing
     * here maps it to a type.
     */
    public int getQrType() {
        return qrType;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTrxCurrency() {
        return trxCurrency;
    }

    public String getUserVerifyToken() {
        return userVerifyToken;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMerchantCountry(String merchantCountry) {
        this.merchantCountry = merchantCountry;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * Stores any int as given, with no check that it falls in 0 to 2.
     */
    public void setQrType(int qrType) {
        this.qrType = qrType;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTrxCurrency(String trxCurrency) {
        this.trxCurrency = trxCurrency;
    }

    public void setUserVerifyToken(String userVerifyToken) {
        this.userVerifyToken = userVerifyToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No super.writeToParcel call; the Parcel constructor likewise skips super(in), so the
        // stream starts directly with shopName.
        dest.writeString(this.shopName);
        dest.writeInt(this.amount);
        dest.writeString(this.msgType);
        dest.writeString(this.msgId);
        dest.writeString(this.merchantCountry);
        dest.writeString(this.mcc);
        dest.writeString(this.trxCurrency);
        dest.writeString(this.userVerifyToken);
        dest.writeString(this.payload);
        // qrType is the second int, after amount; the reader must use readInt at this same
        // position.
        dest.writeInt(this.qrType);
        dest.writeString(this.currencySymbol);
    }

    public ScanQrPayResultModel() {
    }

    /**
     * Mirrors writeToParcel value for value: nine strings and two ints, in the same order.
     */
    protected ScanQrPayResultModel(Parcel in) {
        this.shopName = in.readString();
        this.amount = in.readInt();
        this.msgType = in.readString();
        this.msgId = in.readString();
        this.merchantCountry = in.readString();
        this.mcc = in.readString();
        this.trxCurrency = in.readString();
        this.userVerifyToken = in.readString();
        this.payload = in.readString();
        this.qrType = in.readInt();
        this.currencySymbol = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static creator Android finds by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ScanQrPayResultModel> CREATOR = new Parcelable.Creator<ScanQrPayResultModel>() {
        @Override
        public ScanQrPayResultModel createFromParcel(Parcel source) {return new ScanQrPayResultModel(source);}

        @Override
        public ScanQrPayResultModel[] newArray(int size) {return new ScanQrPayResultModel[size];}
    };
}
