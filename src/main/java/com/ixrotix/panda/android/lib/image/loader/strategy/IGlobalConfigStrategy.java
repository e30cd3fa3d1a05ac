/*
 * Declares process-wide defaults for image requests: an error image and a placeholder image, each
 * given as either a resource id or a Drawable, plus a function that rewrites request URLs.
 */
package com.ixrotix.panda.android.lib.image.loader.strategy;

import android.graphics.drawable.Drawable;

import java.util.function.Function;

public interface IGlobalConfigStrategy {


    /**
     * Setup the default error drawable
     */
    void setDefaultError(int resId);

    /**
     * Setup the default error drawable
     */
    void setDefaultError(Drawable drawable);

    /**
     * Setup the default placeholder drawable
     */
    void setDefaultPlaceholder(int resId);

    /**
     * Setup the default placeholder drawable
     */
    void setDefaultPlaceholder(Drawable drawable);

    /**
     * Replace the url for special image request.
     */
    void setUrlReplaceFunction(Function<String, String> function);

    /**
     * Returns the function stored by setUrlReplaceFunction; the interface sets no default, so what
     * comes back before a set depends on the implementation.
     */
    Function<String, String> getUrlReplaceFunction();

}
