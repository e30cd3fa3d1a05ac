/*
 * Declares an injector that supplies dependencies to a given Initializable through inject.
 */
package app.di

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface Injectable {
  fun inject(initializable: Initializable<*>)
}
