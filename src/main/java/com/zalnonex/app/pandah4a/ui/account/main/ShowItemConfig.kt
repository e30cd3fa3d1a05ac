/*
 * Keeps a process-wide mutable flag in a companion object, initially false.
 */
package com.zalnonex.app.pandah4a.ui.account.main

class ShowItemConfig {
    companion object {
        var isShowAccountLogOff = false
    }
}
