/*
 * String keys, used as parameter or event names, exposed as constants.
 */
@file:JvmName("AppFlyerParamsKeyConst")

package com.zalnonex.app.pandah4a.manager.consts

val KEY_LANGUAGE = "af_language"
val KEY_START_HOME = "af_appstart"
val KEY_FIRST_PURCHASE = "first_purchase"
val KEY_OLD_PURCHASE = "af_olduser_purchase"
