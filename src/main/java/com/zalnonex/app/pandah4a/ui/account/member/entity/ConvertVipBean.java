/*
 * Carries the server's data for the redeem-membership popup. It holds which of three popup
 * variants to show (processType, compared with the CONVERT_TYPE_* constants), the redeem code, the
 * title texts and four integer prices. It also holds two text-and-highlight pairs: one for the
 * renew variant and one for the red-packet variant. Objects move between Android components
 * through Parcel: writeToParcel writes the parent's part and then the twelve fields, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Apart from
 * parcelling, it is a plain holder whose setters do no checking.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ConvertVipBean extends BaseDataBean {

    /**
     * 没有兑换会员弹窗的类型
     */
    public static final int CONVERT_TYPE_DEFAULT = 0;

    /**
     * 可以提示续费的兑换会员弹窗的类型
     */
    public static final int CONVERT_TYPE_RENEW = 1;

    /**
     * 可以提示领取红包继续开通会员的兑换会员弹窗的类型
     */
    public static final int CONVERT_TYPE_RED_PACK = 2;

    /**
     * 弹窗类型 0-没有兑换会员弹窗 1-可以提示续费的兑换会员弹窗 2-可以提示领取红包继续开通会员的兑换会员弹窗
     */
    private int processType;

    /**
     * 兑换码
     */
    private String convertCode;

    /**
     * 标题
     */
    private String exchangeTitle;

    /**
     * 副标题
     */
    private String exchangeSubTitle;

    /**
     * 续费优惠金额（用户兑换续费类型）
     */
    private int memberBuyPriceRenew;

    /**
     * VIP原价
     */
    private int memberOrgPrice;

    /**
     * VIP购买价格
     */
    private int memberBuyPrice;

    /**
     * 续费后的价格
     */
    private int renewPrice;

    /**
     * 用户兑换续费开通者提示文案
     */
    private String memberExtendDesc;

    /**
     * 用户兑换续费开通者提示文案高亮词
     */
    private String memberExtendDescLight;

    /**
     * 红包开通会员提示文案
     */
    private String redPacketDesc;
    /**
     * 红包开通会员提示文案高亮字
     */
    private String redPacketDescLight;

    /**
     * The value comes back unchecked, so a caller that compares it with CONVERT_TYPE_DEFAULT,
     * CONVERT_TYPE_RENEW or CONVERT_TYPE_RED_PACK must handle any other int itself; a bean that
     * was never filled reads 0, which matches CONVERT_TYPE_DEFAULT.
     */
    public int getProcessType() {
        return processType;
    }

    public void setProcessType( int processType ) {
        this.processType = processType;
    }

    public String getConvertCode() {
        return convertCode;
    }

    public void setConvertCode( String convertCode ) {
        this.convertCode = convertCode;
    }

    public String getExchangeTitle() {
        return exchangeTitle;
    }

    public void setExchangeTitle( String exchangeTitle ) {
        this.exchangeTitle = exchangeTitle;
    }

    public String getExchangeSubTitle() {
        return exchangeSubTitle;
    }

    public void setExchangeSubTitle( String exchangeSubTitle ) {
        this.exchangeSubTitle = exchangeSubTitle;
    }

    /**
     * Like memberOrgPrice, memberBuyPrice and renewPrice, this is a bare int; nothing in the bean
     * converts, formats or relates the four prices, so any arithmetic between them is up to the
     * caller.
     */
    public int getMemberBuyPriceRenew() {
        return memberBuyPriceRenew;
    }

    public void setMemberBuyPriceRenew( int memberBuyPriceRenew ) {
        this.memberBuyPriceRenew = memberBuyPriceRenew;
    }

    public int getMemberOrgPrice() {
        return memberOrgPrice;
    }

    public void setMemberOrgPrice( int memberOrgPrice ) {
        this.memberOrgPrice = memberOrgPrice;
    }

    public int getMemberBuyPrice() {
        return memberBuyPrice;
    }

    public void setMemberBuyPrice( int memberBuyPrice ) {
        this.memberBuyPrice = memberBuyPrice;
    }

    public int getRenewPrice() {
        return renewPrice;
    }

    public void setRenewPrice( int renewPrice ) {
        this.renewPrice = renewPrice;
    }

    public String getMemberExtendDesc() {
        return memberExtendDesc;
    }

    public void setMemberExtendDesc( String memberExtendDesc ) {
        this.memberExtendDesc = memberExtendDesc;
    }

    /**
     * The highlight text is stored apart from memberExtendDesc, and nothing here checks that it
     * actually occurs inside that description.
     */
    public String getMemberExtendDescLight() {
        return memberExtendDescLight;
    }

    public void setMemberExtendDescLight( String memberExtendDescLight ) {
        this.memberExtendDescLight = memberExtendDescLight;
    }

    public String getRedPacketDesc() {
        return redPacketDesc;
    }

    public void setRedPacketDesc( String redPacketDesc ) {
        this.redPacketDesc = redPacketDesc;
    }

    /**
     * As with the renew pair, redPacketDescLight is not checked against redPacketDesc; either may
     * be null if the server omitted it.
     */
    public String getRedPacketDescLight() {
        return redPacketDescLight;
    }

    public void setRedPacketDescLight( String redPacketDescLight ) {
        this.redPacketDescLight = redPacketDescLight;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The parent's state goes first, because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel( dest, flags );
        // The fields follow in declaration order, from processType through redPacketDescLight. A
        // new field must be added at the same position here and in the Parcel constructor, or
        // every later read picks up the wrong value. Null strings are allowed, since writeString
        // records null and readString returns it.
        dest.writeInt( this.processType );
        dest.writeString( this.convertCode );
        dest.writeString( this.exchangeTitle );
        dest.writeString( this.exchangeSubTitle );
        dest.writeInt( this.memberBuyPriceRenew );
        dest.writeInt( this.memberOrgPrice );
        dest.writeInt( this.memberBuyPrice );
        dest.writeInt( this.renewPrice );
        dest.writeString( this.memberExtendDesc );
        dest.writeString( this.memberExtendDescLight );
        dest.writeString( this.redPacketDesc );
        dest.writeString( this.redPacketDescLight );
    }

    /**
     * Leaves every int at 0 and every string null, so processType starts as CONVERT_TYPE_DEFAULT.
     */
    public ConvertVipBean() {
    }

    protected ConvertVipBean( Parcel in ) {
        // Reads mirror writeToParcel one for one. For example, after the parent's part, the fifth
        // value read is memberBuyPriceRenew, matching the fifth value written.
        super( in );
        this.processType = in.readInt();
        this.convertCode = in.readString();
        this.exchangeTitle = in.readString();
        this.exchangeSubTitle = in.readString();
        this.memberBuyPriceRenew = in.readInt();
        this.memberOrgPrice = in.readInt();
        this.memberBuyPrice = in.readInt();
        this.renewPrice = in.readInt();
        this.memberExtendDesc = in.readString();
        this.memberExtendDescLight = in.readString();
        this.redPacketDesc = in.readString();
        this.redPacketDescLight = in.readString();
    }

    public static final Parcelable.Creator<ConvertVipBean> CREATOR = new Parcelable.Creator<ConvertVipBean>() {
        @Override
        public ConvertVipBean createFromParcel( Parcel source ) {
            // Delegates to the protected Parcel constructor; newArray only allocates a null-filled
            // array of the requested size.
            return new ConvertVipBean( source );
        }

        @Override
        public ConvertVipBean[] newArray( int size ) {
            return new ConvertVipBean[size];
        }
    };
}
