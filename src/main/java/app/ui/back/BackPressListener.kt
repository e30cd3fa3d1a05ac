package app.ui.back

/**
 * 回退事件监听
 */
interface BackPressListener {
    /**
     * 回退
     */
    fun onBackPressed()
}
