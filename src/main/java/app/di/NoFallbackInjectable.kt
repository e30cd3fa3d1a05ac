package app.di

import androidx.annotation.RestrictTo

/**
 * initialize returns Nothing, so any fallback call always throws.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface NoFallbackInjectable : Initializable<Unit> {

  // Such classes can only be set up through an injector.
  override fun initialize(arg: Unit): Nothing = throw IllegalStateException(
    javaClass.canonicalName + " does not support injection fallback"
  )
}
