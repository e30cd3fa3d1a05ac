/*
 * A closed set of placement options, each a singleton object, so a when over them can be
 * exhaustive.
 */
package app.highlight

sealed class Constraint {
    object Top : Constraint()

    object Bottom : Constraint()

    object Start : Constraint()

    object End : Constraint()

    object Center : Constraint()

    object CenterVertical : Constraint()

    object CenterHorizontal : Constraint()

    object Fill : Constraint()
}
