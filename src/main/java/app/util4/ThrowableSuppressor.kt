/*
 * Attaches suppressed exceptions to a Throwable through a reflective lookup made once, when
 * SuppressedMethods is first used. It also supplies a default Random backed by java.util.Random,
 * and subclasses can override both methods.
 */
package app.util4

import java.lang.reflect.Method
import kotlin.random.asKotlinRandom

open class ThrowableSuppressor {
    private object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            // The match takes the first public addSuppressed whose last parameter is Throwable.
            it.name == "addSuppressed" && it.parameterTypes.last() == Throwable::class.java
        }
        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "getSuppressed"
        }
    }

    open fun getDefaultRandom(): kotlin.random.Random {
        return java.util.Random().asKotlinRandom()
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // When no such method was found, the exception is silently not attached.
        if (SuppressedMethods.addSuppressedMethod != null) {
            SuppressedMethods.addSuppressedMethod.invoke(cause, exception)
        }
    }
}
