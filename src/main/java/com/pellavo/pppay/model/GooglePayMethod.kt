/*
 * Data holder for one nullable googleEncryptToken string, which has no default and must be passed
 * explicitly.
 */
package com.pellavo.pppay.model

data class GooglePayMethod (
    val googleEncryptToken: String?
)
