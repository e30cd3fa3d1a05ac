/*
 * Names the string keys for card holder properties: email, name on card, first address line, city
 * and country.
 */
package com.ixrotix.panda.android.lib.pay.card.consts;

/**
 * CardPropertyConst is  信用卡属性集.
 *
 */
public interface CardPropertyConst {
    String KEY_EMAIL = "email";
    String KEY_NAMEONCARD = "nameOnCard";
    String KEY_ADDRESSLINE1 = "addressLine1";
    String KEY_ADDRESSCITY = "addressCity";
    String KEY_ADDRESSCOUNTRY = "addressCountry";
}
