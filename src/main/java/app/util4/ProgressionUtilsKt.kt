/*
 * Computes the last value a stepped Int or Long progression actually reaches between start and
 * end. Step zero throws.
 */
package app.util4

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int = when {
    // For start 0, end 10, step 3: mod(10,3)=1 and mod(0,3)=0, so the difference is 1 and the
    // result is 9.
    step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
    // For start 10, end 0, step -3: differenceModulo(10,0,3)=1, so the result is 0+1=1, matching
    // 10, 7, 4, 1.
    step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long = when {
    step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
    step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
    else -> throw IllegalArgumentException("Step is zero.")
}

private fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
    return modLong(modLong(a, c) - modLong(b, c), c)
}

/**
 * Returns a non-negative remainder, so mod(-1,3) is 2. Reducing each operand before subtracting
 * keeps the difference from overflowing.
 */
private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return mod + if (mod < 0) b else 0
}

private fun modLong(a: Long, b: Long): Long {
    val mod = a % b
    return mod + if (mod < 0) b else 0
}
