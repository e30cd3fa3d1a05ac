/*
 * Immutable offsets for the four sides, each zero unless given.
 */
package app.highlight

class MarginOffset(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
