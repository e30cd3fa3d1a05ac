/*
 * Uses Throwable.addSuppressed when the platform level reads 19 or more, and otherwise the base
 * class.
 */
package exceptions

import app.util4.ThrowableSuppressor

open class ThrowableSuppressionHelper : ThrowableSuppressor() {

    private object SdkVersion {
        /**
         * Read by reflection; if Build cannot be read or the value is not positive, it is null and
         * isAtLeastSdk treats the level as high enough.
         */
        @JvmField
        val sdkInt: Int? = kotlin.runCatching {
            val buildClazz = Class.forName("android.os.Build\$VERSION")
            val sdkField = buildClazz.getField("SDK_INT")
            sdkField.get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    private fun isAtLeastSdk(number: Int): Boolean {
        return SdkVersion.sdkInt?.let { it >= number } ?: true
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isAtLeastSdk(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
