/*
 * Server paths for the Stripe module: the pay-channel info query and the v1 and v2 card-binding
 * endpoints.
 */
package com.ixrotix.panda.android.lib.pay.stripe.api

const val URL_PUBLISH_KEY = "/api/app/user/payment/v2/query/payChannelInfo"
const val URL_BIND_CARD_V2 = "/api/app/user/payment/v2/channel/createCard"
const val URL_BIND_CARD_V1 = "/api/user/pandaPay/biz/stripeCreateAndAttachPaymentMethod"
