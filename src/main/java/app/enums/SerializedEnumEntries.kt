package app.enums

import java.io.Serializable

internal class SerializedEnumEntries<E : Enum<E>>(entries: Array<out E>) : Serializable {
    /**
     * The enum class taken from the component type of the entries array.
     */
    private val enumClass: Class<E>

    /**
     * Only the enum class is kept. readResolve rebuilds the entries from it, so the constants
     * themselves are never serialized.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        enumClass = entries.javaClass.componentType as Class<E>
    }

    /**
     * Rebuilds the entries from the enum class's constants on deserialization.
     */
    private fun readResolve(): Any {
        return enumEntries(enumClass.enumConstants)
    }

    private companion object {
        private const val serialVersionUID: Long = 0
    }
}
