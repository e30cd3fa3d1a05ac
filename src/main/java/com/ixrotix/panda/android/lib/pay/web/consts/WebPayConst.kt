/*
 * String keys for a payment token and for the payer's first name, last name, phone and email.
 */
package com.ixrotix.panda.android.lib.pay.web.consts

const val KEY_PAYMENT_TOKEN = "key_payment_token"
const val KEY_FIRST_NAME = "key_first_name"
const val KEY_LAST_NAME = "key_last_name"
const val KEY_USER_TELEPHONE = "key_user_telephone"
const val KEY_EMAIL = "key_email"
