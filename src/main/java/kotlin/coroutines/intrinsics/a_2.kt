/*
 * Names three coroutine states: suspended, not yet decided, and resumed.
 */
package kotlin.coroutines.intrinsics

internal enum class a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
