package callback

/**
 * Camera movement of a map page's map: a move starts, the camera changes while moving (Google
 * reports this repeatedly), and the move ends.
 */
interface OnCameraMoveListener {

    fun onCameraChangeStart()

    /**
     * @return true when the change is consumed
     */
    fun onCameraChange(): Boolean

    fun onCameraChangeFinish()
}
