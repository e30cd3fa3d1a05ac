/*
 * Chooses between injection and self-setup for an Initializable. If the key finds a registered
 * injector, that injector injects into the receiver and is returned. Otherwise the receiver
 * initializes itself from the fallback parameter, and that result is returned. Each path logs
 * which one ran.
 */
package app.di

import androidx.annotation.RestrictTo
import core.FormAnalyticsRequestFactory

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun <FallbackInitializeParam> Initializable<FallbackInitializeParam>.injectWithFallback(
  injectorKey: String?,
  fallbackInitializeParam: FallbackInitializeParam
): Injectable? {
  val analytics = FormAnalyticsRequestFactory.create(shouldSDKLog = false)
  // A null key and a key with no live registered injector both fall through to the run branch;
  // apply returns the non-null injector, so run never follows a successful injection.
  return injectorKey?.let { InjectorRegistry.findInjector(it) }?.apply {
    analytics.log("Injector available, injecting dependencies into " + this@injectWithFallback.javaClass.canonicalName)
    inject(this@injectWithFallback)
  } ?: run {
    analytics.log("Injector unavailable, initializing dependencies of " + javaClass.canonicalName)
    initialize(fallbackInitializeParam)
  }
}
