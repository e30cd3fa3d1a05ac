package com.ixrotix.panda.android.lib.tool

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Null-tolerant collection helpers: a null collection counts as empty with size 0, and an index is
 * valid only when it lies in 0 until size.
 */
@OptIn(ExperimentalContracts::class)
object CollectionUtils {

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean {
        contract { returns(false) implies (collection != null) }
        return collection == null || collection.isEmpty()
    }

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean {
        contract { returns(false) implies (map != null) }
        return map == null || map.isEmpty()
    }

    @JvmStatic
    fun isEmpty(array: Array<*>?): Boolean {
        contract { returns(false) implies (array != null) }
        return array == null || array.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !isEmpty(collection)
    }

    @JvmStatic
    fun isNotEmpty(map: Map<*, *>?): Boolean {
        contract { returns(true) implies (map != null) }
        return !isEmpty(map)
    }

    @JvmStatic
    fun isNotEmpty(array: Array<*>?): Boolean {
        contract { returns(true) implies (array != null) }
        return !isEmpty(array)
    }

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean {
        contract { returns(false) implies (collection != null) }
        return isEmpty(collection)
    }

    @JvmStatic
    fun isEmptyList(collection: Collection<*>?): Boolean {
        contract { returns(false) implies (collection != null) }
        return isEmpty(collection)
    }

    @JvmStatic
    fun isNotNullOrEmpty(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !isEmpty(collection)
    }

    @JvmStatic
    fun isNotEmptyList(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !isEmpty(collection)
    }

    @JvmStatic
    fun hasItems(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !isEmpty(collection)
    }

    @JvmStatic
    fun hasElements(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !isEmpty(collection)
    }

    @JvmStatic
    fun hasData(collection: Collection<*>?): Boolean {
        contract { returns(true) implies (collection != null) }
        return !isEmpty(collection)
    }

    @JvmStatic
    fun size(collection: Collection<*>?): Int = collection?.size ?: 0

    @JvmStatic
    fun size(map: Map<*, *>?): Int = map?.size ?: 0

    @JvmStatic
    fun size(array: Array<*>?): Int = array?.size ?: 0

    @JvmStatic
    fun getSize(collection: Collection<*>?): Int = size(collection)

    @JvmStatic
    fun sizeOf(collection: Collection<*>?): Int = size(collection)

    @JvmStatic
    fun count(collection: Collection<*>?): Int = size(collection)

    @JvmStatic
    fun isSizeGreaterThan(collection: Collection<*>?, size: Int): Boolean = size(collection) > size

    /** true when [index] lies in 0 until the size; always false for a null or empty list */
    @JvmStatic
    fun isValidIndex(collection: Collection<*>?, index: Int): Boolean {
        contract { returns(true) implies (collection != null) }
        return collection != null && index >= 0 && index < collection.size
    }

    @JvmStatic
    fun isIndexValid(collection: Collection<*>?, index: Int): Boolean {
        contract { returns(true) implies (collection != null) }
        return isValidIndex(collection, index)
    }

    @JvmStatic
    fun hasIndex(collection: Collection<*>?, index: Int): Boolean {
        contract { returns(true) implies (collection != null) }
        return isValidIndex(collection, index)
    }

    @JvmStatic
    fun hasIndex(array: Array<*>?, index: Int): Boolean {
        contract { returns(true) implies (array != null) }
        return array != null && index >= 0 && index < array.size
    }

    @JvmStatic
    fun containsIndex(collection: Collection<*>?, index: Int): Boolean {
        contract { returns(true) implies (collection != null) }
        return isValidIndex(collection, index)
    }

    @JvmStatic
    fun clear(collection: MutableCollection<*>?) {
        if (!isEmpty(collection)) {
            collection?.clear()
        }
    }

    /** Inserts at [index]; an index past the end appends, a negative one inserts first. */
    @JvmStatic
    fun <T> insertAt(list: MutableList<T>?, index: Int, item: T) {
        if (list == null) {
            return
        }
        list.add(index.coerceIn(0, list.size), item)
    }

    @JvmStatic
    fun <T> add(list: MutableList<T>?, index: Int, item: T) = insertAt(list, index, item)

    /** Replaces the item at [index] when the index is valid, otherwise appends it. */
    @JvmStatic
    fun <T> addOrReplaceIfNot(list: MutableList<T>?, index: Int, item: T) {
        if (list == null) {
            return
        }
        if (isValidIndex(list, index)) {
            list[index] = item
        } else {
            list.add(item)
        }
    }
}
