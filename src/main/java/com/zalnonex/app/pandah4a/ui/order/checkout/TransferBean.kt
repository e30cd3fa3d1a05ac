package com.zalnonex.app.pandah4a.ui.order.checkout

/**
 * The pick-up user handed back by the pick-up user page.
 */
class TransferBean(val countryCode: String?, val phone: String?)
