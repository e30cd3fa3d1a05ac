/*
 * Collects the values sent when creating a member order, such as buy price, first-month price,
 * card type, city and address ids, the auto-renew flag and the order type. It is a plain mutable
 * holder with no validation: callers set fields through setters, and the public constants name the
 * accepted values for autoRenew and memberOrderType. Fields left unset keep Java defaults, so a
 * fresh instance has autoRenew equal to NOT_OPEN_AUTO_RENEW, memberOrderType equal to
 * ORDER_TYPE_DEFAULT and null strings.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.entity;

public class MemberCreateOrderRequestParams {
    /**
     * Values for autoRenew, matching the 0 and 1 meanings described on that field.
     */
    public static final int NOT_OPEN_AUTO_RENEW = 0;
    public static final int AUTO_RENEW = 1;
    public static final int SOURCE_STORE = 2;

    /**
     * Zero is also what memberOrderType holds when it is never set.
     */
    public static final int ORDER_TYPE_DEFAULT = 0;
    /**
     * 订单类型(会员购买:2，会员自动续费:3)
     */
    public static final int BUY = 2;
    public static final int RENEW = 3;

    /**
     * 是否开启自动续费,0-不开启,1-开启
     */
    private int autoRenew;

    private int fetchChannelType;

    /**
     * 配送地址id
     */
    private long addressConfigId;
    private long memberCityId;
    private int memberCardType;

    private double buyPrice;

    private double firstMonthPrice;

    /**
     * 订单类型
     */
    private int memberOrderType;
    /**
     * 转会员码
     */
    private String convertCode;

    private String blackBox;

    private String automaticPayBizRecordId;

    /**
     * 来源
     */
    private int source;

    public long getAddressConfigId() {
        return addressConfigId;
    }

    public int getAutoRenew() {
        return autoRenew;
    }

    public String getAutomaticPayBizRecordId() {
        return automaticPayBizRecordId;
    }

    public String getBlackBox() {
        return blackBox;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public String getConvertCode() {
        return convertCode;
    }

    public int getFetchChannelType() {
        return fetchChannelType;
    }

    public double getFirstMonthPrice() {
        return firstMonthPrice;
    }

    public int getMemberCardType() {
        return memberCardType;
    }

    public long getMemberCityId() {
        return memberCityId;
    }

    public int getMemberOrderType() {
        return memberOrderType;
    }

    public int getSource() {
        return source;
    }

    public void setAddressConfigId(long addressConfigId) {
        this.addressConfigId = addressConfigId;
    }

    /**
     * Stores any int as given, and nothing limits it to NOT_OPEN_AUTO_RENEW or AUTO_RENEW.
     */
    public void setAutoRenew(int autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setAutomaticPayBizRecordId(String automaticPayBizRecordId) {
        this.automaticPayBizRecordId = automaticPayBizRecordId;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setConvertCode(String convertCode) {
        this.convertCode = convertCode;
    }

    public void setFetchChannelType(int fetchChannelType) {
        this.fetchChannelType = fetchChannelType;
    }

    public void setFirstMonthPrice(double firstMonthPrice) {
        this.firstMonthPrice = firstMonthPrice;
    }

    public void setMemberCardType(int memberCardType) {
        this.memberCardType = memberCardType;
    }

    public void setMemberCityId(long memberCityId) {
        this.memberCityId = memberCityId;
    }

    /**
     * Accepts any int. BUY, RENEW and ORDER_TYPE_DEFAULT are the named values, and the setter does
     * not check for them.
     */
    public void setMemberOrderType(int memberOrderType) {
        this.memberOrderType = memberOrderType;
    }

    /**
     * Stores the value unchanged, and no range is enforced.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
