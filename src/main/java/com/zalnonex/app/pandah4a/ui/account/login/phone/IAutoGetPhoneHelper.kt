/*
 * Contract for a class that hands out its LoginAutoGetPhoneForGoogleHelper instance.
 */
package com.zalnonex.app.pandah4a.ui.account.login.phone

import com.zalnonex.app.pandah4a.ui.account.login.helper.LoginAutoGetPhoneForGoogleHelper

interface IAutoGetPhoneHelper {

    fun getAutoGetPhoneHelper(): LoginAutoGetPhoneForGoogleHelper
}
