/*
 * Pairs a mutable prompt string with a Boolean check lambda that is run on demand.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.entity

class CheckParamModel(var prompt: String, val check: () -> Boolean)
