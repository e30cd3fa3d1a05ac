package app.uri

import android.net.Uri

/**
 * Default transformer that returns URIs untouched.
 */
object PassThroughUriTransformer : UriTransformer {
    /**
     * Ignores extra and returns the same Uri instance, so the result is never null.
     */
    override fun transform(uri: Uri, extra: Any?): Uri = uri
}
