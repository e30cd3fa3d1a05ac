package app.crop

/** Where a crop keeps the image when it covers a view of another shape. */
object CropTypes {

    /** The part kept vertically: the top, the middle or the bottom of the image. */
    enum class CropType {
        TOP,
        CENTER,
        BOTTOM
    }
}
