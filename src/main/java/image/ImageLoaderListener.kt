package image

import coil3.request.ImageRequest

/**
 * Every callback is a no-op by default, so implementers override only what they need.
 */
interface ImageLoaderListener {
    /**
     * Loading start
     */
    fun onStart(request: ImageRequest?) {}

    /**
     * Loading cancel
     */
    fun onCancel(request: ImageRequest) {}

    /**
     * Loading success
     */
    fun onSuccess(request: ImageRequest?) {}
}
