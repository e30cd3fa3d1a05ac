/*
 * Holds one shared IntRange from 0 inclusive to 262144 exclusive, built with until.
 */
package app.constants2;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class CacheSizeRange {

    public static final IntRange cacheSizeRange = RangesKt.until(0, 262144);
}
