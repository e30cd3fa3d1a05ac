package map2

/**
 * Told when the user has moved the map camera far from the place it was showing, so the page can
 * bring the camera back (GroupStoreListWithMapActivity re-centres on the user's location).
 */
interface MoveMapCameraListener {
    fun onMoveMapCamera()
}
