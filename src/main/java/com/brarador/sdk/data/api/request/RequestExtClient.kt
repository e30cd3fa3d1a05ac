/*
 * Holds app and version strings, both non-null and required at construction.
 */
package com.brarador.sdk.data.api.request

data class RequestExtClient (
        var app: String,
        var version: String
)
