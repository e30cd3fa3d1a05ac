/*
 * Collects String helpers that accept null. The emptiness checks use Kotlin contracts, so callers
 * get smart casts to non-null; the rest cover contains, split, trim, replace and price formatting.
 * Several helpers shadow standard library names inside this package, so their bodies cast to
 * CharSequence when they need the library version. split uses allEmpty and isEmptyAt to tidy the
 * pieces that the library split leaves behind.
 */
@file:OptIn(ExperimentalContracts::class)

package com.ixrotix.panda.android.lib.tool

import java.math.BigDecimal
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

// The casts to CharSequence pick the standard library functions instead of the ones in this package.
infix fun String?.contains(other: String?): Boolean =
    this != null && this.length != 0 && other != null && (this as CharSequence).contains(other)

fun nullToEmpty(str: String?): String = str.orEmpty()

fun String?.containsChinese(): Boolean {
    if (isNullOrEmpty()) {
        return false
    }
    // True if any char lies between U+4E00 and U+9FA5 inclusive.
    return this != null && toCharArray().any { it >= '\u4E00' && it <= '\u9FA5' }
}

/**
 * An empty list counts as all empty, since zero matches equals a size of zero.
 */
fun List<String>.allEmpty(): Boolean = filter { it.isEmpty() }.size == size

/**
 * An index outside the list counts as empty.
 */
fun List<String>.isEmptyAt(index: Int): Boolean = getOrNull(index).let { it == null || it.isEmpty() }

fun String?.isEmptyOrNull(): Boolean {
    // The contract lets callers treat the receiver as non-null after a false result.
    contract { returns(false) implies (this@isEmptyOrNull != null) }
    return this == null || this.isEmpty()
}

fun String?.isNotEmpty(): Boolean {
    contract { returns(true) implies (this@isNotEmpty != null) }
    return this.isNullOrEmpty().not()
}

fun String?.hasContent(): Boolean {
    contract { returns(true) implies (this@hasContent != null) }
    return this.isNullOrEmpty().not()
}

fun String?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}

/**
 * 同 [String.isNullOrEmpty] in the argument form callers use
 */
@JvmName("isNullOrEmptyText")
fun isNullOrEmpty(str: String?): Boolean {
    contract { returns(false) implies (str != null) }
    return str.isNullOrEmpty()
}

fun String?.length(): Int = this?.length ?: 0

fun String?.equalsIgnoreCase(other: String?): Boolean = this.equals(other, true)

fun String?.split(other: String?): Array<String>? {
    if (this == null || isEmpty()) {
        return null
    }
    if (other == null) {
        return arrayOf(this)
    }
    val mutableList = (this as CharSequence).split(other).toMutableList()
    // An empty delimiter makes the library split return an empty piece at each end, so "abc" gives
    // ["", "a", "b", "c", ""], and removing both ends leaves [a, b, c].
    if ("" == other && mutableList.isEmptyAt(0) && mutableList.isEmptyAt(mutableList.lastIndex)) {
        mutableList.removeAt(mutableList.size - 1)
        mutableList.removeAt(0)
    } else if (mutableList.allEmpty()) {
        // Text made only of delimiters, such as ",," split on ",", gives an empty array.
        return emptyArray()
    } else if (this.endsWith(other) && mutableList.isEmptyAt(mutableList.lastIndex)) {
        // A single trailing empty piece is dropped, so "a,b," gives [a, b]; leading empty pieces
        // are kept.
        mutableList.removeAt(mutableList.size - 1)
    }
    return mutableList.toTypedArray()
}

fun String?.trim(): String? = this?.let { (it as CharSequence).trim().toString() }

fun isEmpty(str: CharSequence?): Boolean = str == null || str.length == 0

fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.size == 0

fun isTextEmpty(str: String?): Boolean = str.isNullOrEmpty()

fun isTextNotEmpty(str: String?): Boolean = !str.isNullOrEmpty()

fun hasText(str: String?): Boolean = !str.isNullOrEmpty()

fun String?.hasNoContent(): Boolean = this.isNullOrEmpty()

fun String?.isEmptyText(): Boolean = this.isNullOrEmpty()

val String?.isContentEmpty: Boolean
    get() = this.isNullOrEmpty()

fun isNotBlank(str: String?): Boolean = str != null && (str as CharSequence).isNotBlank()

fun length2(str: CharSequence?): Int = str?.length ?: 0

/** Both null counts as equal; otherwise the texts must match exactly. */
fun isEqual(str1: String?, str2: String?): Boolean = str1 == str2

/** Replaces every occurrence of [target]; null text stays null, a null or empty target changes nothing. */
fun replace(str: String?, target: String?, replacement: String?): String? {
    if (str == null || target == null || target.length == 0) {
        return str
    }
    // A null replacement counts as empty, so each occurrence of the target is deleted.
    return str.replace(target, replacement.orEmpty())
}

/** A numeric price without trailing zeros ("12.50" gives "12.5", "12.00" gives "12"); other text is kept, null gives "". */
fun formatPrice(price: String?): String {
    if (price == null) {
        return ""
    }
    // Only the parse sees the trimmed text; on failure the original, untrimmed price is returned.
    // "100" stays "100" because toPlainString avoids exponent form.
    return runCatching { BigDecimal((price as CharSequence).trim().toString()).stripTrailingZeros().toPlainString() }.getOrDefault(price)
}

@JvmName("hasContentOf")
fun hasContent(str: String?): Boolean = !str.isNullOrEmpty()
