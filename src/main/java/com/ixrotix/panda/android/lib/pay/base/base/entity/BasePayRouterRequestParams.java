/*
 * Abstract base that gives request beans six shared routing fields with getters and setters. It
 * declares no abstract methods, so being abstract only stops it from being created directly; each
 * subclass inherits these fields as they are.
 */
package com.ixrotix.panda.android.lib.pay.base.base.entity;

public abstract class BasePayRouterRequestParams {
    private String routingPayChannel;
    /**
     * Both ints read 0 when unset, so an unset value cannot be told apart from one set to 0.
     */
    private int routingFloatingType;
    private int floatingAmount;
    /**
     * Kept as a String, so any numeric parsing or format checking happens wherever the value is
     * read; this class accepts any string or null.
     */
    private String routingFloatingRate;
    private String channelRecordId;
    private String paymentRedirectUrl;

    public String getRoutingPayChannel() {
        return routingPayChannel;
    }

    public void setRoutingPayChannel(String routingPayChannel) {
        this.routingPayChannel = routingPayChannel;
    }

    public int getRoutingFloatingType() {
        return routingFloatingType;
    }

    public void setRoutingFloatingType(int routingFloatingType) {
        this.routingFloatingType = routingFloatingType;
    }

    public int getFloatingAmount() {
        return floatingAmount;
    }

    public void setFloatingAmount(int floatingAmount) {
        this.floatingAmount = floatingAmount;
    }

    public String getRoutingFloatingRate() {
        return routingFloatingRate;
    }

    public void setRoutingFloatingRate(String routingFloatingRate) {
        this.routingFloatingRate = routingFloatingRate;
    }

    public String getChannelRecordId() {
        return channelRecordId;
    }

    public void setChannelRecordId(String channelRecordId) {
        this.channelRecordId = channelRecordId;
    }

    public String getPaymentRedirectUrl() {
        return paymentRedirectUrl;
    }

    public void setPaymentRedirectUrl(String paymentRedirectUrl) {
        this.paymentRedirectUrl = paymentRedirectUrl;
    }
}
