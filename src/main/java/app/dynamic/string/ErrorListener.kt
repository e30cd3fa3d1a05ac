/*
 * Callback taking a Throwable, which DynamicStringManager passes on to ErrorReporter.
 */
package app.dynamic.string

interface ErrorListener{
    fun onError(e:Throwable)
}
