package app.sdk.internal

/**
 * Marker annotation for classes.
 *
 * This annotation is retained at source level only; it does not affect runtime behavior.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class SdkInternal
