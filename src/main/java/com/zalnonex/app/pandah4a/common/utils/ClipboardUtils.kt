package com.zalnonex.app.pandah4a.common.utils

import android.content.Context

/**
 * desc   : 复制到剪贴板，见 [copyToClipboard]
 */
object ClipboardUtils {

    /**
     * text 为 null 时不复制，也不回调 onCopied
     */
    @JvmStatic
    @JvmOverloads
    fun copy(context: Context, text: String?, onCopied: (() -> Unit)? = null) = copyToClipboard(context, text, onCopied)
}
