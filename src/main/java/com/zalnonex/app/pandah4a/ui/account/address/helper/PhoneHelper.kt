package com.zalnonex.app.pandah4a.ui.account.address.helper

import phone.PhoneValidator

/**
 * Checks a phone number against the length its country calling code allows (as the address
 * forms check it, through PhoneValidator).
 */
class PhoneHelper {

    /**
     * True when the phone's length fits the country code.
     */
    fun checkPhone(countryCode: String, phone: String): Boolean =
        PhoneValidator.isValidLength(countryCode, phone)
}
