/*
 * String keys naming each fee, discount and amount line of a checkout price breakdown, kept in one
 * interface so lookups compare against one shared value instead of repeated literals.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common;

public interface FeeKeyConst {
    String KEY_TAXES_MERGE_FEE = "taxesMerge";
    String KEY_PRODUCTDISCOUNT = "productDiscount";
    String KEY_VOUCHERDISCOUNT = "voucherDiscount";
    String KEY_DELIVERYDISCOUNT = "deliveryDiscount";
    String KEY_MEMBERDELIVERYDISCOUNT = "memberDeliveryDiscount";
    String KEY_REDPACKETDISCOUNT = "redPacketDiscount";
    String KEY_SHOPFIRSTDISCOUNT = "shopFirstDiscount";
    String KEY_FIRSTDISCOUNT = "firstDiscount";
    String KEY_EXCLUSIVEDISCOUNT = "exclusiveDiscount";
    String KEY_PLATFORMFEE = "platformFee";
    String KEY_TAX = "tax";
    String KEY_DELIVERY = "delivery";
    String KEY_DISCOUNT_DELIVERY = "discountDelivery";
    String KEY_TIPFEEMERGE = "tipFeeMerge";
    String KEY_AUTOCHARGE = "autoCharge";
    String KEY_FULLDISCOUNT = "fullDiscount";
    String KEY_PRODUCT = "product";
    String KEY_PACKAGING = "packaging";
    String KEY_TABLEWARE = "tableware";
    String KEY_TAKEDISCOUNT = "takeDiscount";
    String KEY_SECKILL_EXCLUSIVEDISCOUNT = "seckillExclusiveDiscount";
    /**
     * Unlike most keys, which are single camelCase words, this one and the two AMOUNT_ keys use a
     * lower-case underscore form, so they cannot be rebuilt from the constant's name and must be
     * referenced directly.
     */
    String KEY_PAY_DISCOUNT = "app_pay_discount_key";
    String KEY_SMALLORDER = "smallOrder";
    String AMOUNT_PAY_KEY = "app_pay_amount_key";
    String AMOUNT_TIP_KEY = "app_amount_tip_key";
    String KEY_ORDER_PAYMENT_FEE = "orderPaymentFee";
}
