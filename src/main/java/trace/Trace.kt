/*
 * Builds trace sections that collect key/value pairs and hand a summary to TraceWriter.endTrace on
 * finish. newSection gives a recording section, while newNoOpSection gives one that drops every
 * pair. Both end the trace of their traceId when finish is called.
 */
package trace

object Trace {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun newSection(traceId: Long, sectionName: String): Section {
        return LogSection(traceId, sectionName)
    }

    @JvmStatic
    fun newNoOpSection(traceId: Long): Section {
        return NoOpSection(traceId)
    }

    abstract class Section {
        /**
         * @return this, for chaining.
         */
        abstract fun put(key: String, value: Int): Section

        /**
         * @return this, for chaining.
         */
        abstract fun put(key: String, value: Any): Section

        /**
         * End the section.
         */
        abstract fun finish()
    }

    private class NoOpSection(private val traceId: Long) : Section() {
        override fun put(key: String, value: Int): Section {
            return this
        }

        override fun put(key: String, value: Any): Section {
            return this
        }

        /**
         * Ends the trace with its id alone and passes no text.
         */
        override fun finish() {
            TraceWriter.endTrace(traceId)
        }
    }

    private class LogSection(private val traceId: Long, private val name: String) : Section() {
        private val entries = ArrayList<String>()

        private fun addEntry(key: String, value: String) {
            entries.add("$key: $value")
        }

        override fun put(key: String, value: Int): Section {
            addEntry(key, value.toString())
            return this
        }

        override fun put(key: String, value: Any): Section {
            addEntry(key, value.toString())
            return this
        }

        /**
         * enabled is read here rather than in put, so pairs are always collected. For example,
         * name "load" with put("n", 3) and put("src", "db") ends as "load (n: 3, src: db)" when
         * enabled, and as "load" otherwise.
         */
        override fun finish() {
            TraceWriter.endTrace(
                traceId, buildString {
                    append(name)
                    if (enabled && entries.isNotEmpty()) {
                        append(entries.joinToString(", ", " (", ")"))
                    }
                }
            )
        }
    }
}
