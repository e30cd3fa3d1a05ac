package app.uri

/**
 * Simple holder for the current [UriTransformer]; defaults to [PassThroughUriTransformer].
 */
object UriTransformerHolder {
    /**
     * Exposed to Java as a plain static field, and any assignment replaces the transformer for
     * every later caller.
     */
    @JvmField
    var transformer: UriTransformer = PassThroughUriTransformer
}
