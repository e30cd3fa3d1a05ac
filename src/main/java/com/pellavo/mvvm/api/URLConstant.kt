/*
 * Holds the base URLs for the dev test, sandbox and production environments as compile-time
 * constants, read as URLConstant.BASE_URL_PROD and so on.
 */
package com.pellavo.mvvm.api

class URLConstant {
    companion object {
        /**
         * dev test.
         */
        const val BASE_URL_TEST: String = "https://test-acquirer-payment.example/"

        /**
         * sandbox.
         */
        const val BASE_URL_SANDBOX: String = "https://sandbox-acquirer-payment.example/"

        /**
         * product
         */
        const val BASE_URL_PROD: String = "https://acquirer-payment.example/"
    }
}
