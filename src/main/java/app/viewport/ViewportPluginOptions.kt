/*
 * Immutable options object with a single flag, made only through the nested builder because the
 * constructor is private. The builder's field starts true, and build passes it through.
 */
package app.viewport

class ViewportPluginOptions private constructor(val transitionsToIdleUponUserInteraction: Boolean) {
    class ViewportPluginOptionsBuilder {
        private var transitionsToIdleUponUserInteraction: Boolean = true

        fun build(): ViewportPluginOptions = ViewportPluginOptions(transitionsToIdleUponUserInteraction)
    }

    /**
     * Equal when both are ViewportPluginOptions with the same flag; for any other type
     * super.equals compares identity and returns false, so hashCode only needs the flag.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ViewportPluginOptions) {
            return transitionsToIdleUponUserInteraction == other.transitionsToIdleUponUserInteraction
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return transitionsToIdleUponUserInteraction.hashCode()
    }

    override fun toString(): String {
        return "ViewportPluginOptions(transitionsToIdleUponUserInteraction=$transitionsToIdleUponUserInteraction)"
    }
}
