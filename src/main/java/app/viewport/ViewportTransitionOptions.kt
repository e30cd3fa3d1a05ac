/*
 * Immutable options object holding a maximum transition duration, made only through the nested
 * builder, which starts at 3500 ms. The value is private, so it shows only through equals,
 * hashCode and toString.
 */
package app.viewport

class ViewportTransitionOptions private constructor(private val maxDurationMs: Long) {
    class ViewportTransitionOptionsBuilder {
        private var maxDurationMs = 3500L

        fun build(): ViewportTransitionOptions = ViewportTransitionOptions(maxDurationMs)
    }

    /**
     * Equal when both durations match; otherwise identity comparison, which fails for other types.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ViewportTransitionOptions) {
            return maxDurationMs == other.maxDurationMs
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return maxDurationMs.hashCode()
    }

    override fun toString(): String {
        return "DefaultViewportTransitionOptions(maxDurationMs=$maxDurationMs)"
    }
}
