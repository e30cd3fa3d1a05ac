/*
 * Describes the order terminal; each instance built without arguments gets "05".
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.entity

data class Device(val orderTerminal: String = "05")
