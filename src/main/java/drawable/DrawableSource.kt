package drawable

/**
 * A decoded image that a drawable can be made from: Fresco's CloseableImage (size, close state,
 * quality and extras), under the name this package gives it.
 */
typealias DrawableSource = com.facebook.imagepipeline.image.CloseableImage
