@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList

/**
 * Returns a new read-only list of enumeration entries, backed by the entries array.
 */
public fun <E> enumEntries(entries: Array<E>): EnumEntries<E> where E : Enum<E> =
    EnumEntriesList(entries)
