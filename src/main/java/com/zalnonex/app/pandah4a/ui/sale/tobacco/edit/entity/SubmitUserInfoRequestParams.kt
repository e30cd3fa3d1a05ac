/*
 * Holds a user's last, middle and first name and date of birth, all as plain strings.
 */
package com.zalnonex.app.pandah4a.ui.sale.tobacco.edit.entity

data class SubmitUserInfoRequestParams(
    val lastName: String,
    val middleName: String,
    val firstName: String,
    val dateOfBirth: String
)
