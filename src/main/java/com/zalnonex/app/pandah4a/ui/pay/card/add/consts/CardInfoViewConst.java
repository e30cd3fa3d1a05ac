/*
 * Shared constants for the add-card form: integer codes for expiry month, expiry year and
 * first-name fields, and string keys naming each card and billing field, such as the card number
 * key that CardNumberView reads from a scan result bundle.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.consts;

public interface CardInfoViewConst {

    int TYPE_EXPIRY_MONTH = 1;
    int TYPE_EXPIRY_YEAR = 2;
    int TYPE_FIRST_NAME = 3;

    String KEY_CARD_NUMBER = "key_card_number";
    String KEY_HOLDER_NAME = "key_holder_name";
    String KEY_EXPIRY_DATE = "key_expiry_date";
    String KEY_CVC = "key_cvc";
    String KEY_PHONE = "key_phone";
    String KEY_EMAIL = "key_email";
    String KEY_COUNTRY = "key_country";
    String KEY_STATE = "key_state";
    String KEY_CITY = "key_city";
    String KEY_ADDRESS = "key_address";
    String KEY_POST_CODE = "key_post_code";
    String KEY_DEFAULT = "key_default";
}
