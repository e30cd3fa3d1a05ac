/*
 * Wraps a single nullable consumer_id; data-class equality compares only that field.
 */
package com.brarador.sdk.data.api.request

data class RequestData (
        var consumer_id: String?
)
