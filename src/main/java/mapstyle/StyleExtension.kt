package mapstyle

/**
 * Something a map style is given on top of its base style (Mapbox's style extension); it is told
 * of the style's changes on the main thread. Implementations add nothing by default.
 */
interface StyleExtension
