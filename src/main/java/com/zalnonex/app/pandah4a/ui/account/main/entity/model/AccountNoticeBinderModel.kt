/*
 * Holds the notice text that AccountNoticeBinder writes into its row.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity.model

data class AccountNoticeBinderModel(
    var notice: String,
)
