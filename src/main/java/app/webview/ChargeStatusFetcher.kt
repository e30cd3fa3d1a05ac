package app.webview

/**
 * Told by FileChooserChromeClient when the page asks to close its window (onCloseWindow).
 */
fun interface ChargeStatusFetcher {
    fun onClose()
}
