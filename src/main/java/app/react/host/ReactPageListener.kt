/*
 * Callback contract notified with a BaseNativeHandler when a React page is created and when it is
 * destroyed.
 */
package app.react.host

import app.react.handler.BaseNativeHandler

interface ReactPageListener {

    fun onPageCreated(nativeHandler: BaseNativeHandler)

    fun onPageDestroyed(nativeHandler: BaseNativeHandler)
}
