package app.uri

import android.net.Uri

/**
 * Transforms a [Uri], optionally using an extra argument.
 */
fun interface UriTransformer {
    /**
     * The result may be null, and extra may be null; what extra means is left to each
     * implementation.
     */
    fun transform(uri: Uri, extra: Any?): Uri?
}
