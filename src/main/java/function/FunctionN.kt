package function

import kotlin.jvm.internal.FunctionBase

/**
 * A [FunctionN] is a function that takes N arguments.
 */
interface FunctionN<R> : Function<R>, FunctionBase<R> {

    /**
     * Invokes this function with the given arguments.
     */
    operator fun invoke(vararg args: Any?): R
}
