/*
 * Carries one non-null sign string, which must be passed at construction because it has no
 * default.
 */
package com.pellavo.pppay.model

data class PPSignResponse(
    val sign: String
)
