package function

/**
 * A [Function4] is a function that takes 4 arguments.
 */
interface Function4<P1 , P2 , P3 , P4 , R> : Function<R> {

    /**
     * Invokes this function with the given arguments.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
