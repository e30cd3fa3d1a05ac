/*
 * Holds the list of numeric pay type codes that this client can handle.
 */
package com.zalnonex.app.pandah4a.ui.pay.consts

interface PayType {

    /**
     * The list is a mutable ArrayList held in a companion, so every caller shares one instance.
     */
    companion object {
        /**
         * Pay type codes supported by this client.
         */
        val SUPPORT_PAY_TYPE_LIST = arrayListOf(
            16, 17,
            47,
            50,
            54, 57, 67, 53, 56, 63, 59, 64, 65, 62, 60, 55, 68, 69, 70, 75, 48, 71, 72, 73, 74, 77, 79, 80, 81, 82, 83, 84,
            85
        )
    }
}
