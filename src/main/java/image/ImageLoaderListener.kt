package image

import coil3.n_2

/**
 * Every callback is a no-op by default, so implementers override only what they need.
 */
interface ImageLoaderListener {
    /**
     * Loading start
     */
    fun onStart(request: n_2?) {}

    /**
     * Loading cancel
     */
    fun onCancel(request: n_2) {}

    /**
     * Loading success
     */
    fun onSuccess(request: n_2?) {}
}
