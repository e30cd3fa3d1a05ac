package app.di

import androidx.annotation.RestrictTo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.d1_2

/**
 * Restricted to the library group, so nothing outside it should use these contexts.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class CoroutineDispatchers {
  internal fun mainContext(): CoroutineContext = d1_2.c()
  internal fun ioContext(): CoroutineContext = d1_2.b()
}
