/*
 * Maps distance-unit codes 0, 1 and 2 to unit strings.
 */
package app.ui.units

interface DistanceUnit {

    /**
     * 按照DISTANCE_UNIT与单位的映射关系，取对应的单位字符串
     **/
    companion object LazyHolder {
        val unitMap = mapOf<Int, String>(0 to "km", 1 to "mile", 2 to "m")
    }
}
