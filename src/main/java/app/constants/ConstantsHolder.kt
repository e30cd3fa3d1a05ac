/*
 * Exposes the private constants TWO and THREE through read-only getters on the interface's
 * companion object.
 */
package app.constants

interface ConstantsHolder {
    companion object Constants {
        private const val ONE: Int = 1
        private const val TWO: Int = 2
        private const val THREE: Int = 3

        val two: Int get() = TWO
        val three: Int get() = THREE
    }
}
