/*
 * Nests a non-null RequestExtClient, which must be supplied at construction.
 */
package com.brarador.sdk.data.api.request

data class RequestExt (
        var client: RequestExtClient
)
