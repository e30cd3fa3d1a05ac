// Stand-in for the Citcon CPay SDK whose glue sits in com.brarador (its jar is not in the tree).
// A gateway call's state with its data or error.
package com.brarador.sdk.utils

import vallavia.models.ErrorMessage

data class Resource<out T>(val status: Status, val data: T?, val message: ErrorMessage?)
