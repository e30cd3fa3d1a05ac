/*
 * Declares how a class sets up its own dependencies from a fallback parameter of a type it
 * chooses.
 */
package app.di

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface Initializable<FallbackInitializeParam> {
  fun initialize(fallbackInitializeParam: FallbackInitializeParam): Injectable?
}
