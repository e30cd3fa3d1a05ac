/*
 * Listener through which map lifecycle, error and progress events reach an implementer.
 */
package map2

interface MapCallback {
    fun onStart()
    fun onStop()
    fun onError()
    fun onProgress(progress: Long)
    fun onMapReady()
}
