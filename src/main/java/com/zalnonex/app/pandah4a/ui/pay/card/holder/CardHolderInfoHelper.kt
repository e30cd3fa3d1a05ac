/*
 * Stores card holder name and email in a private preference file, one entry per user and pay type.
 * Each key is the user id text, then the name or email key, then payType. For example, user 42
 * with payType 3 reads the name from "42key_card_holder_name3". With no login info the prefix is
 * the text null.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.holder

import android.content.Context
import app.flags.LoginManager
import app.prefs.PreferencesEditor

/**
 * 持卡者信息，名称、邮箱处理类
 *
 */
class CardHolderInfoHelper(context: Context) : PreferencesEditor(context, "card_holder_info_helper", 0) {

    private val nameKey: String = "key_card_holder_name"
    private val emailKey: String = "key_card_holder_email"

    fun getCardHolderName(payType: Int): String {
        return getString(LoginManager.getInstance().loginInfo?.userId.toString() + nameKey + payType, "")
    }

    fun getCardHolderEmail(payType: Int): String {
        return getString(LoginManager.getInstance().loginInfo?.userId.toString() + emailKey + payType, "")
    }

    fun saveCardHolderInfo(payType: Int, cardHolderName: String, userEmail: String?) {
        putString(LoginManager.getInstance().loginInfo?.userId.toString() + nameKey + payType, cardHolderName)
        putString(LoginManager.getInstance().loginInfo?.userId.toString() + emailKey + payType, userEmail ?: "")
        apply()
    }
}
