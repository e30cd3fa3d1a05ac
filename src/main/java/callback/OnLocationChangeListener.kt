package callback

/**
 * A new device location fix shown on a map page's map, latitude first.
 */
interface OnLocationChangeListener {

    fun onLocationChanged(latitude: Double, longitude: Double)
}
