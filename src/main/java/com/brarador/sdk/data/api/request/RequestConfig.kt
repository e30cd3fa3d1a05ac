/*
 * A mutable holder for one request, made of a payment, an optional data part and an ext part.
 */
package com.brarador.sdk.data.api.request

import vallavia.models.RequestPayment

class RequestConfig(
    var payment: RequestPayment,
    var data: RequestData?,
    var ext: RequestExt
)
