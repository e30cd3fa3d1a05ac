/*
 * Holds one payment account's strings, card details and numeric flags, and carries them through
 * Parcel. writeToParcel writes the seven fields in a fixed order that the protected Parcel
 * constructor reads back in the same order, and the nested BankCardInfo uses its own Parcelable
 * code. PayItemBean embeds one of these through writeParcelable.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo;

/**
 * 预选支付账号 Bean
 */
public class PaymentAccountBean extends BaseParcelableBean {

    /**
     * paypal 账号
     * cba 卡号 CBA00001234 组装出来
     * 微信openId
     */
    private String showDesc;
    /**
     * 服务器生成的支付标识
     */
    private String paymentCardToken;
    /**
     * 银行卡号的md5摘要
     * 单笔支付使用
     * 由于绑定支付时没有支付服务，把绑定支付的openid或者银行卡卡号（md5摘要）发给服务
     */
    private String cardNoMd5;
    /**
     * 信用卡支付-银行卡信息
     */
    private BankCardInfo bankCardInfo;

    /**
     * 是否首个订阅支付（例维萨卡第一次订阅支付）
     */
    private long cycleSumId;
    /**
     * 是否享受白拿优惠 0-非 1-是
     */
    private int isDiscount;

    /**
     * 是否CBA卡订阅
     * 0 不是卡订阅
     * 1 卡订阅
     */
    private int isCba;

    public PaymentAccountBean() {
        // 不能删除
    }

    /**
     * Sets only these two strings, leaving the other fields null or 0; the token comes first, so
     * swapped arguments still compile but land in the wrong fields.
     */
    public PaymentAccountBean(String paymentCardToken, String showDesc) {
        this.paymentCardToken = paymentCardToken;
        this.showDesc = showDesc;
    }

    /**
     * Sets only showDesc, so paymentCardToken stays null.
     */
    public PaymentAccountBean(String showDesc) {
        this.showDesc = showDesc;
    }

    public String getShowDesc() {
        return showDesc;
    }

    public void setShowDesc(String showDesc) {
        this.showDesc = showDesc;
    }

    public String getPaymentCardToken() {
        return paymentCardToken;
    }

    public void setPaymentCardToken(String paymentCardToken) {
        this.paymentCardToken = paymentCardToken;
    }

    public String getCardNoMd5() {
        return cardNoMd5;
    }

    public void setCardNoMd5(String cardNoMd5) {
        this.cardNoMd5 = cardNoMd5;
    }

    public BankCardInfo getBankCardInfo() {
        return bankCardInfo;
    }

    public void setBankCardInfo(BankCardInfo bankCardInfo) {
        this.bankCardInfo = bankCardInfo;
    }

    public long getCycleSumId() {
        return cycleSumId;
    }

    public void setCycleSumId(long cycleSumId) {
        this.cycleSumId = cycleSumId;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public int getIsCba() {
        return isCba;
    }

    public void setIsCba(int isCba) {
        this.isCba = isCba;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: cycleSumId goes out as a long, and reading it as an
     * int would shift isDiscount and isCba.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showDesc);
        dest.writeString(this.paymentCardToken);
        dest.writeString(this.cardNoMd5);
        dest.writeParcelable(this.bankCardInfo, flags);
        dest.writeLong(this.cycleSumId);
        dest.writeInt(this.isDiscount);
        dest.writeInt(this.isCba);
    }

    protected PaymentAccountBean(Parcel in) {
        this.showDesc = in.readString();
        this.paymentCardToken = in.readString();
        this.cardNoMd5 = in.readString();
        // BankCardInfo's class loader lets readParcelable resolve the nested card; a null
        // bankCardInfo comes back null.
        this.bankCardInfo = in.readParcelable(BankCardInfo.class.getClassLoader());
        this.cycleSumId = in.readLong();
        this.isDiscount = in.readInt();
        this.isCba = in.readInt();
    }

    public static final Parcelable.Creator<PaymentAccountBean> CREATOR = new Parcelable.Creator<PaymentAccountBean>() {
        @Override
        public PaymentAccountBean createFromParcel(Parcel source) {
            return new PaymentAccountBean(source);
        }

        @Override
        public PaymentAccountBean[] newArray(int size) {
            return new PaymentAccountBean[size];
        }
    };
}
