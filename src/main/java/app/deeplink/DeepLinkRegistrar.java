/*
 * Callback that fills a router with its parsers when the router first needs them.
 */
package app.deeplink;

import androidx.annotation.NonNull;

public interface DeepLinkRegistrar {
    void register(@NonNull DeepLinkRouter router);
}
