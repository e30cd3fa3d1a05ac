package anchor

import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

/**
 * Where a map mark's icon sits on its point.
 */
object MarkAnchor {
    /**
     * The marks' usual anchor: the icon's bottom on the point, so the mark stands above its place
     * (the shop-name marks of the pick-up map use the same).
     */
    @JvmField
    val DEFAULT: IconAnchor = IconAnchor.BOTTOM
}
