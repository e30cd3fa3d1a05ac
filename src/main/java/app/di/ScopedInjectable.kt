package app.di

import androidx.annotation.RestrictTo

/**
 * Marker type that adds no members to Injectable.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal interface ScopedInjectable : Injectable
