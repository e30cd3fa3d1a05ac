/*
 * Hands out the main-thread and IO coroutine contexts from kotlinx Dispatchers, so callers can get
 * their contexts from one injectable object.
 */
package app.di

import androidx.annotation.RestrictTo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CoroutineDispatchers {
  fun mainContext(): CoroutineContext = Dispatchers.Main
  fun ioContext(): CoroutineContext = Dispatchers.IO
}
