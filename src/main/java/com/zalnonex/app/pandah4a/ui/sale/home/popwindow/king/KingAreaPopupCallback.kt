package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.king

/**
 * The popup queue entry a king-area popup reports to: shown when the highlight appears, dismissed
 * when it closes (or when nothing could be shown), so the next popup may go ahead.
 */
interface KingAreaPopupCallback {

    fun onPopupShown()

    fun onPopupDismissed()
}
